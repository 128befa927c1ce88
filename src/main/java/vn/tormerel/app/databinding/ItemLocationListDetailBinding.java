/*
 * Declares typed view handles and bindable variables for a list row: a click callback, a location
 * info, a name, a location string and an end-of-list flag. Setters are abstract and implemented by
 * the concrete subclass, which also attaches the click listener. The getters only return the
 * stored fields. The inflate and bind overloads tie the class to item_location_list_detail. Those
 * without a component argument use DataBindingUtil.getDefaultComponent().
 */
package vn.tormerel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.tormerel.app.R;
import vn.tormerel.app.ui.saved_list_details.adapter.SaveListDetailAdapter;
import vn.tormerel.remote.response.place_group.save_group.LocationInfo;

public abstract class ItemLocationListDetailBinding extends ViewDataBinding {
  /**
   * imageOption and layoutDetailPlace receive no bound values from the subclass. They are exposed
   * so callers can configure them directly.
   */
  @NonNull
  public final ImageView imageOption;

  @NonNull
  public final ConstraintLayout layoutDetailPlace;

  @NonNull
  public final TextView textNamePlaceGroup;

  @NonNull
  public final TextView textObl;

  /**
   * When the row is tapped, the subclass hands this callback the current mLocationInfo, read at
   * that moment.
   */
  @Bindable
  protected SaveListDetailAdapter.SaveItemClick mLocationInfoClick;

  @Bindable
  protected LocationInfo mLocationInfo;

  @Bindable
  protected String mSaveLocationName;

  @Bindable
  protected String mLocation;

  /**
   * This flag is boxed and may be null, and the subclass unboxes null as false.
   */
  @Bindable
  protected Boolean mIsEndItem;

  /**
   * Stores the views mapped by the subclass, so the argument order must match the slot casts made
   * there.
   */
  protected ItemLocationListDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageOption, ConstraintLayout layoutDetailPlace,
      TextView textNamePlaceGroup, TextView textObl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageOption = imageOption;
    this.layoutDetailPlace = layoutDetailPlace;
    this.textNamePlaceGroup = textNamePlaceGroup;
    this.textObl = textObl;
  }

  public abstract void setLocationInfoClick(
      @Nullable SaveListDetailAdapter.SaveItemClick locationInfoClick);

  @Nullable
  public SaveListDetailAdapter.SaveItemClick getLocationInfoClick() {
    return mLocationInfoClick;
  }

  public abstract void setLocationInfo(@Nullable LocationInfo locationInfo);

  @Nullable
  public LocationInfo getLocationInfo() {
    return mLocationInfo;
  }

  public abstract void setSaveLocationName(@Nullable String saveLocationName);

  @Nullable
  public String getSaveLocationName() {
    return mSaveLocationName;
  }

  public abstract void setLocation(@Nullable String location);

  @Nullable
  public String getLocation() {
    return mLocation;
  }

  public abstract void setIsEndItem(@Nullable Boolean isEndItem);

  @Nullable
  public Boolean getIsEndItem() {
    return mIsEndItem;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the row
   * itself later.
   */
  @NonNull
  public static ItemLocationListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLocationListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLocationListDetailBinding>inflateInternal(inflater, R.layout.item_location_list_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLocationListDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLocationListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLocationListDetailBinding>inflateInternal(inflater, R.layout.item_location_list_detail, null, false, component);
  }

  /**
   * Attaches to an already inflated view, which must be the root of item_location_list_detail.
   */
  public static ItemLocationListDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLocationListDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemLocationListDetailBinding)bind(component, view, R.layout.item_location_list_detail);
  }
}
