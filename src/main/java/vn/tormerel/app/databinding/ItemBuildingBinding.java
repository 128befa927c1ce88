/*
 * Declares the views and bindable data of one building row in the item_building layout, plus
 * static factories that inflate or bind it. The row holds a search result, a click callback and a
 * flag telling whether it is the last row. Each of these has an abstract setter and a getter that
 * returns the protected field. Every factory goes through ViewDataBinding with
 * R.layout.item_building, and the shorter overloads use DataBindingUtil's default component.
 */
package vn.tormerel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.tormerel.app.R;
import vn.tormerel.app.ui.choose_building.adapter_building.ChooseBuildingAdapter;
import vn.tormerel.remote.response.place.search_object.SearchObject;

@SuppressWarnings("unchecked")
public abstract class ItemBuildingBinding extends ViewDataBinding {
  @NonNull
  public final TextView buildingAddressTv;

  @NonNull
  public final TextView buildingNameTv;

  @NonNull
  public final ImageButton imageBuilding;

  @Bindable
  protected SearchObject mSearchObject;

  /**
   * Receiver for row clicks; the concrete binding passes it the current mSearchObject and skips
   * the call when this field is null.
   */
  @Bindable
  protected ChooseBuildingAdapter.BuildingOnClick mBuildingCallBack;

  /**
   * Boxed so it can be null; the concrete binding unboxes it with safeUnbox, so null acts as
   * false.
   */
  @Bindable
  protected Boolean mIsEndItem;

  /**
   * Receives the three views taken from the inflated item_building hierarchy; the root and the
   * remaining views are held by ViewDataBinding and the subclass.
   */
  protected ItemBuildingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buildingAddressTv, TextView buildingNameTv, ImageButton imageBuilding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buildingAddressTv = buildingAddressTv;
    this.buildingNameTv = buildingNameTv;
    this.imageBuilding = imageBuilding;
  }

  public abstract void setSearchObject(@Nullable SearchObject SearchObject);

  @Nullable
  public SearchObject getSearchObject() {
    return mSearchObject;
  }

  public abstract void setBuildingCallBack(@Nullable ChooseBuildingAdapter.BuildingOnClick BuildingCallBack);

  @Nullable
  public ChooseBuildingAdapter.BuildingOnClick getBuildingCallBack() {
    return mBuildingCallBack;
  }

  /**
   * Abstract so the concrete binding can flag the end-of-list visibility for its next binding
   * pass.
   */
  public abstract void setIsEndItem(@Nullable Boolean IsEndItem);

  @Nullable
  public Boolean getIsEndItem() {
    return mIsEndItem;
  }

  /**
   * Root supplies layout params, and attachToRoot decides whether the row is added to root
   * straight away, as with LayoutInflater.
   */
  @NonNull
  public static ItemBuildingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBuildingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBuildingBinding>inflateInternal(inflater, R.layout.item_building, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, using the default component.
   */
  @NonNull
  public static ItemBuildingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBuildingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBuildingBinding>inflateInternal(inflater, R.layout.item_building, null, false, component);
  }

  /**
   * Expects a view inflated from item_building; the cast in the overload below relies on that.
   */
  @NonNull
  public static ItemBuildingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBuildingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBuildingBinding)bind(component, view, R.layout.item_building);
  }
}
