/*
 * Binds the saved-state button layout and exposes its ConstraintLayout container and ImageView
 * icon as final fields. Instances come from inflate, which builds the tree from the layout
 * resource, or from bind, which wraps a view that has already been inflated. Overloads that take
 * no component argument pass DataBindingUtil.getDefaultComponent() to the overloads that take one.
 * Those overloads call ViewDataBinding.inflateInternal or ViewDataBinding.bind with this class's
 * layout resource. The class is abstract and declares no bindable variables, so its role is view
 * lookup.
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
public abstract class PlaceDetailBottomsheetSavedButtonLayoutBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout placeSavedButton;

  @NonNull
  public final ImageView savedIcon;

  /**
   * The two views are stored once and never reassigned. The superclass receives the root view and
   * the local field count.
   */
  protected PlaceDetailBottomsheetSavedButtonLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout placeSavedButton, ImageView savedIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.placeSavedButton = placeSavedButton;
    this.savedIcon = savedIcon;
  }

  @NonNull
  public static PlaceDetailBottomsheetSavedButtonLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlaceDetailBottomsheetSavedButtonLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Uses root to resolve layout parameters, and adds the new tree to root only when attachToRoot
    // is true.
    return (PlaceDetailBottomsheetSavedButtonLayoutBinding)ViewDataBinding.<PlaceDetailBottomsheetSavedButtonLayoutBinding>inflateInternal(inflater, R.layout.place_detail_bottomsheet_saved_button_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PlaceDetailBottomsheetSavedButtonLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlaceDetailBottomsheetSavedButtonLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root view to a
    // container before it is shown.
    return (PlaceDetailBottomsheetSavedButtonLayoutBinding)ViewDataBinding.<PlaceDetailBottomsheetSavedButtonLayoutBinding>inflateInternal(inflater, R.layout.place_detail_bottomsheet_saved_button_layout, null, false, component);
  }

  public static PlaceDetailBottomsheetSavedButtonLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlaceDetailBottomsheetSavedButtonLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast to this class relies on the view coming from the saved-button layout named here.
    return (PlaceDetailBottomsheetSavedButtonLayoutBinding)bind(component, view, R.layout.place_detail_bottomsheet_saved_button_layout);
  }
}
