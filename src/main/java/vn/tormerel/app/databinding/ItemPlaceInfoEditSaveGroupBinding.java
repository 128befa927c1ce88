/*
 * Data-binding contract for one row of the save-group edit list. It exposes the row's delete
 * image, description EditText and name TextView, and holds four bindable variables: the place, a
 * click handler, the adapter and the row position. The static inflate and bind factories create or
 * attach a binding for R.layout.item_place_info_edit_save_group. Subclasses implement the abstract
 * setters; the getters here only return what those setters stored.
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
import vn.tormerel.app.ui.edit_save_group.adapter.EditSaveGroupAdapter.EditSaveGroupClick;
import vn.tormerel.remote.response.place_group.save_group_details.PlaceInfo;

public abstract class ItemPlaceInfoEditSaveGroupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deletePlaceGroup;

  @NonNull
  public final EditText editPlaceDescription;

  @NonNull
  public final TextView namePlaceGroup;

  /**
   * Null until setPlaceInfo is called; getPlaceInfo returns this field unchanged.
   */
  @Bindable
  protected PlaceInfo mPlaceInfo;

  @Bindable
  protected EditSaveGroupClick mEditSaveGroupClick;

  @Bindable
  protected EditSaveGroupAdapter mEditSaveGroupAdapter;

  /**
   * Boxed Integer, so a row with no position set reads back as null rather than 0.
   */
  @Bindable
  protected Integer mPosition;

  protected ItemPlaceInfoEditSaveGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView deletePlaceGroup, EditText editPlaceDescription,
      TextView namePlaceGroup) {
    // The local field count tells ViewDataBinding how many observable fields to track for this
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.deletePlaceGroup = deletePlaceGroup;
    this.editPlaceDescription = editPlaceDescription;
    this.namePlaceGroup = namePlaceGroup;
  }

  /**
   * The subclass decides whether setting this value schedules a view refresh.
   */
  public abstract void setPlaceInfo(@Nullable PlaceInfo placeInfo);

  @Nullable
  public PlaceInfo getPlaceInfo() {
    return mPlaceInfo;
  }

  public abstract void setEditSaveGroupClick(@Nullable EditSaveGroupClick editSaveGroupClick);

  @Nullable
  public EditSaveGroupClick getEditSaveGroupClick() {
    return mEditSaveGroupClick;
  }

  public abstract void setEditSaveGroupAdapter(@Nullable EditSaveGroupAdapter editSaveGroupAdapter);

  @Nullable
  public EditSaveGroupAdapter getEditSaveGroupAdapter() {
    return mEditSaveGroupAdapter;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static ItemPlaceInfoEditSaveGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlaceInfoEditSaveGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and wraps its root in a binding; when attachToRoot is true the new view
    // is added to root, otherwise root only supplies layout params.
    return ViewDataBinding.<ItemPlaceInfoEditSaveGroupBinding>inflateInternal(inflater, R.layout.item_place_info_edit_save_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlaceInfoEditSaveGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlaceInfoEditSaveGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view with no parent layout params.
    return ViewDataBinding.<ItemPlaceInfoEditSaveGroupBinding>inflateInternal(inflater, R.layout.item_place_info_edit_save_group, null, false, component);
  }

  public static ItemPlaceInfoEditSaveGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlaceInfoEditSaveGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated copy of this layout, because the cast assumes the
    // binding found for it is of this type.
    return (ItemPlaceInfoEditSaveGroupBinding)bind(component, view, R.layout.item_place_info_edit_save_group);
  }
}
