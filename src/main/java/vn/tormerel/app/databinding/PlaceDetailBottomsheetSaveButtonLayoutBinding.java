/*
 * Wraps the save-button layout in a data-binding object that keeps direct references to its
 * ConstraintLayout container and its ImageView icon. A caller gets an instance in one of two ways:
 * inflate creates the view tree from the layout resource, and bind attaches to a view that already
 * exists. Each overload without a component argument passes DataBindingUtil.getDefaultComponent()
 * to the overload that has one. That overload calls ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this class's layout id.
 */
package vn.tormerel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.tormerel.app.R;

@SuppressWarnings("unchecked")
public abstract class PlaceDetailBottomsheetSaveButtonLayoutBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout placeSaveButton;

  @NonNull
  public final ImageView saveIcon;

  /**
   * Receives views that a subclass has already found. Both fields are final, so they point at the
   * same views for the whole life of the binding.
   */
  protected PlaceDetailBottomsheetSaveButtonLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout placeSaveButton, ImageView saveIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.placeSaveButton = placeSaveButton;
    this.saveIcon = saveIcon;
  }

  @NonNull
  public static PlaceDetailBottomsheetSaveButtonLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlaceDetailBottomsheetSaveButtonLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root. When root is null there is no
    // parent to attach to.
    return (PlaceDetailBottomsheetSaveButtonLayoutBinding)ViewDataBinding.<PlaceDetailBottomsheetSaveButtonLayoutBinding>inflateInternal(inflater, R.layout.place_detail_bottomsheet_save_button_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PlaceDetailBottomsheetSaveButtonLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlaceDetailBottomsheetSaveButtonLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the tree comes back detached and its root layout
    // parameters are not resolved against any container.
    return (PlaceDetailBottomsheetSaveButtonLayoutBinding)ViewDataBinding.<PlaceDetailBottomsheetSaveButtonLayoutBinding>inflateInternal(inflater, R.layout.place_detail_bottomsheet_save_button_layout, null, false, component);
  }

  public static PlaceDetailBottomsheetSaveButtonLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlaceDetailBottomsheetSaveButtonLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from this same layout id.
    return (PlaceDetailBottomsheetSaveButtonLayoutBinding)bind(component, view, R.layout.place_detail_bottomsheet_save_button_layout);
  }
}
