/*
 * Gives typed access to the views of the share-button layout: a ConstraintLayout container and an
 * ImageView icon. The inflate overloads build a fresh tree from the layout resource. The bind
 * overloads wrap a view that has already been inflated from it. Each short overload adds
 * DataBindingUtil.getDefaultComponent() and delegates to the matching overload that takes a
 * component. That overload is the one place where the layout id reaches ViewDataBinding. The class
 * holds no bindable variables, and its concrete behaviour comes from a subclass.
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
public abstract class PlaceDetailBottomsheetShareButtonLayoutBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout placeShareButton;

  @NonNull
  public final ImageView shareIcon;

  /**
   * Stores the views handed in by the subclass. The fields are final and marked non-null, so
   * callers read them without null checks.
   */
  protected PlaceDetailBottomsheetShareButtonLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout placeShareButton, ImageView shareIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.placeShareButton = placeShareButton;
    this.shareIcon = shareIcon;
  }

  @NonNull
  public static PlaceDetailBottomsheetShareButtonLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlaceDetailBottomsheetShareButtonLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the share-button layout. attachToRoot decides whether root becomes the parent or
    // only supplies layout parameters.
    return (PlaceDetailBottomsheetShareButtonLayoutBinding)ViewDataBinding.<PlaceDetailBottomsheetShareButtonLayoutBinding>inflateInternal(inflater, R.layout.place_detail_bottomsheet_share_button_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PlaceDetailBottomsheetShareButtonLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlaceDetailBottomsheetShareButtonLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns an unattached tree, because neither a parent nor attachment is requested.
    return (PlaceDetailBottomsheetShareButtonLayoutBinding)ViewDataBinding.<PlaceDetailBottomsheetShareButtonLayoutBinding>inflateInternal(inflater, R.layout.place_detail_bottomsheet_share_button_layout, null, false, component);
  }

  public static PlaceDetailBottomsheetShareButtonLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlaceDetailBottomsheetShareButtonLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view. It is valid only for a view built from the share-button layout id
    // passed here, or the cast fails.
    return (PlaceDetailBottomsheetShareButtonLayoutBinding)bind(component, view, R.layout.place_detail_bottomsheet_share_button_layout);
  }
}
