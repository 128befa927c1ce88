/*
 * Declares the binding for the online place-type item layout. It exposes the name TextView, holds
 * the click callback and the place-type data as bindable fields, and offers static inflate and
 * bind factories. The setters are abstract so that the subclass can flag changes and schedule a
 * view refresh, while the getters just return the held values. Every factory resolves through
 * ViewDataBinding with R.layout.item_place_type_online.
 */
package vn.tormerel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.tormerel.app.R;
import vn.tormerel.app.ui.choose_category.adapter_category.ChooseCategoryAdapter;
import vn.tormerel.remote.response.place.place_types.PlaceType;

public abstract class ItemPlaceTypeOnlineBinding extends ViewDataBinding {
  @NonNull
  public final TextView namePlaceType;

  /**
   * The subclass reads this on click and passes it the data. While it is null, clicks do nothing.
   */
  @Bindable
  protected ChooseCategoryAdapter.PlaceTypeClick mPlaceTypeCallBack;

  @Bindable
  protected PlaceType mData;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, and the subclass
   * passes 0.
   */
  protected ItemPlaceTypeOnlineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView namePlaceType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.namePlaceType = namePlaceType;
  }

  public abstract void setPlaceTypeCallBack(
      @Nullable ChooseCategoryAdapter.PlaceTypeClick placeTypeCallBack);

  public abstract void setData(@Nullable PlaceType data);

  @Nullable
  public ChooseCategoryAdapter.PlaceTypeClick getPlaceTypeCallBack() {
    return mPlaceTypeCallBack;
  }

  @Nullable
  public PlaceType getData() {
    return mData;
  }

  @NonNull
  public static ItemPlaceTypeOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlaceTypeOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root. Root may be null.
    return ViewDataBinding.<ItemPlaceTypeOnlineBinding>inflateInternal(inflater, R.layout.item_place_type_online, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlaceTypeOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlaceTypeOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so no parent layout params are applied.
    return ViewDataBinding.<ItemPlaceTypeOnlineBinding>inflateInternal(inflater, R.layout.item_place_type_online, null, false, component);
  }

  public static ItemPlaceTypeOnlineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlaceTypeOnlineBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view against item_place_type_online and casts the result to this
    // type.
    return (ItemPlaceTypeOnlineBinding)bind(component, view, R.layout.item_place_type_online);
  }
}
