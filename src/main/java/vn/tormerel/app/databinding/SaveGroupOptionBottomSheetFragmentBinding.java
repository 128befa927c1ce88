/*
 * Binds the save-group options sheet layout and exposes four TextViews as final fields: cancel,
 * delete, edit and share. A caller gets the binding by inflating the layout resource or by
 * wrapping an already inflated view with bind. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the overload that takes one. That overload
 * passes the layout id to ViewDataBinding. No variables are declared, so the object only gives
 * typed access to the four views.
 */
package vn.tormerel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.tormerel.app.R;

@SuppressWarnings("unchecked")
public abstract class SaveGroupOptionBottomSheetFragmentBinding extends ViewDataBinding {

  @NonNull
  public final TextView cancelGroup;

  @NonNull
  public final TextView deleteGroup;

  @NonNull
  public final TextView editGroup;

  @NonNull
  public final TextView shareGroup;

  /**
   * All four view parameters are TextViews. Passing them in a different order would compile but
   * would store the wrong view in each field, so the order must stay cancel, delete, edit, share.
   */
  protected SaveGroupOptionBottomSheetFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancelGroup, TextView deleteGroup, TextView editGroup,
      TextView shareGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelGroup = cancelGroup;
    this.deleteGroup = deleteGroup;
    this.editGroup = editGroup;
    this.shareGroup = shareGroup;
  }

  @NonNull
  public static SaveGroupOptionBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SaveGroupOptionBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the options-sheet layout. root is the parent only when attachToRoot is true.
    return (SaveGroupOptionBottomSheetFragmentBinding)ViewDataBinding.<SaveGroupOptionBottomSheetFragmentBinding>inflateInternal(inflater, R.layout.save_group_option_bottom_sheet_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SaveGroupOptionBottomSheetFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SaveGroupOptionBottomSheetFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns the sheet's views without a parent. The caller must attach them before they are
    // shown.
    return (SaveGroupOptionBottomSheetFragmentBinding)ViewDataBinding.<SaveGroupOptionBottomSheetFragmentBinding>inflateInternal(inflater, R.layout.save_group_option_bottom_sheet_fragment, null, false, component);
  }

  public static SaveGroupOptionBottomSheetFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SaveGroupOptionBottomSheetFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid for a view inflated from save_group_option_bottom_sheet_fragment. The result is cast
    // to this class.
    return (SaveGroupOptionBottomSheetFragmentBinding)bind(component, view, R.layout.save_group_option_bottom_sheet_fragment);
  }
}
