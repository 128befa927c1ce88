/*
 * Declares typed view handles and bindable variables for a row holding a name label, an editable
 * description field and a delete icon. Every setter is abstract, and the concrete subclass decides
 * which variables reach views. The inflate overloads inflate item_location_info_edit_save_group
 * through inflateInternal. The bind overloads attach to a view already inflated from that layout.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The
 * getters return whatever the last setter stored, without reading the views.
 */
package vn.tormerel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.tormerel.app.R;
import vn.tormerel.app.ui.edit_save_group.adapter.EditSaveGroupAdapter;
import vn.tormerel.remote.response.place_group.save_group.LocationInfo;

public abstract class ItemLocationInfoEditSaveGroupBinding extends ViewDataBinding {
  /**
   * These view references are final and assigned once in the constructor from the view array the
   * subclass mapped.
   */
  @NonNull
  public final ImageView deletePlaceGroup;

  @NonNull
  public final EditText editPlaceDescription;

  @NonNull
  public final TextView namePlaceGroup;

  /**
   * Bindable variables stay null until a setter runs, and the getters below return them exactly as
   * stored.
   */
  @Bindable
  protected LocationInfo mLocationInfo;

  @Bindable
  protected String mSaveLocationName;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected EditSaveGroupAdapter.EditSaveGroupClick mEditSaveGroupClick;

  @Bindable
  protected EditSaveGroupAdapter mEditSaveGroupAdapter;

  /**
   * _localFieldCount tells the superclass how many observable fields to track, and the subclass
   * passes 0.
   */
  protected ItemLocationInfoEditSaveGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView deletePlaceGroup, EditText editPlaceDescription,
      TextView namePlaceGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deletePlaceGroup = deletePlaceGroup;
    this.editPlaceDescription = editPlaceDescription;
    this.namePlaceGroup = namePlaceGroup;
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

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setEditSaveGroupClick(
      @Nullable EditSaveGroupAdapter.EditSaveGroupClick editSaveGroupClick);

  @Nullable
  public EditSaveGroupAdapter.EditSaveGroupClick getEditSaveGroupClick() {
    return mEditSaveGroupClick;
  }

  public abstract void setEditSaveGroupAdapter(
      @Nullable EditSaveGroupAdapter editSaveGroupAdapter);

  @Nullable
  public EditSaveGroupAdapter getEditSaveGroupAdapter() {
    return mEditSaveGroupAdapter;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the view
   * later. With true, the inflated row is added to root at once.
   */
  @NonNull
  public static ItemLocationInfoEditSaveGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLocationInfoEditSaveGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLocationInfoEditSaveGroupBinding>inflateInternal(inflater, R.layout.item_location_info_edit_save_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLocationInfoEditSaveGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLocationInfoEditSaveGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates without a parent, so the row's root view receives no layout parameters from a
    // container.
    return ViewDataBinding.<ItemLocationInfoEditSaveGroupBinding>inflateInternal(inflater, R.layout.item_location_info_edit_save_group, null, false, component);
  }

  public static ItemLocationInfoEditSaveGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLocationInfoEditSaveGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed on this layout id, so view must be the root of
    // item_location_info_edit_save_group for the cast to hold.
    return (ItemLocationInfoEditSaveGroupBinding)bind(component, view, R.layout.item_location_info_edit_save_group);
  }
}
