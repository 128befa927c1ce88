/*
 * Gives place_detail_bottomsheet_direction_button_layout a typed reference to its ConstraintLayout
 * button, plus static ways to obtain a binding. Every inflate overload passes
 * R.layout.place_detail_bottomsheet_direction_button_layout to ViewDataBinding.inflateInternal.
 * Every bind overload passes it to the library's bind. Both use
 * DataBindingUtil.getDefaultComponent() when no component is given. The single field is set once
 * in the constructor, and there are no variables.
 */
package vn.tormerel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.tormerel.app.R;

/**
 * Typed view references for R.layout.place_detail_bottomsheet_direction_button_layout.
 */
public abstract class PlaceDetailBottomsheetDirectionButtonLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout placeDirectionButton;

  /**
   * placeDirectionButton is whatever view the subclass hands in. In the subclass, that view is the
   * layout's root itself.
   */
  protected PlaceDetailBottomsheetDirectionButtonLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout placeDirectionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.placeDirectionButton = placeDirectionButton;
  }

  @NonNull
  public static PlaceDetailBottomsheetDirectionButtonLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the view is added to root, but the binding's root is still this
    // layout's own top view, not the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlaceDetailBottomsheetDirectionButtonLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlaceDetailBottomsheetDirectionButtonLayoutBinding>inflateInternal(inflater, R.layout.place_detail_bottomsheet_direction_button_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PlaceDetailBottomsheetDirectionButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params that a parent would supply are not applied, and the caller
    // must attach the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlaceDetailBottomsheetDirectionButtonLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PlaceDetailBottomsheetDirectionButtonLayoutBinding>inflateInternal(inflater, R.layout.place_detail_bottomsheet_direction_button_layout, null, false, component);
  }

  public static PlaceDetailBottomsheetDirectionButtonLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlaceDetailBottomsheetDirectionButtonLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (PlaceDetailBottomsheetDirectionButtonLayoutBinding)bind(component, view, R.layout.place_detail_bottomsheet_direction_button_layout);
  }
}
