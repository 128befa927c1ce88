/*
 * Holds typed references to the two ImageViews of pick_image_item_view_holder and the static ways
 * to get a binding for that layout. The inflate overloads reach ViewDataBinding.inflateInternal
 * and the bind overloads reach the library's bind, each with R.layout.pick_image_item_view_holder.
 * Overloads without a component use DataBindingUtil.getDefaultComponent(). The layout has no
 * variables, so the two fields set in the constructor are the only state this class adds.
 */
package vn.tormerel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.tormerel.app.R;

/**
 * Typed view references for R.layout.pick_image_item_view_holder.
 */
public abstract class PickImageItemViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView clearPickerImage;

  @NonNull
  public final ImageView pickerImage;

  /**
   * _localFieldCount is the number of observed fields. The subclass passes 0 because nothing is
   * observed.
   */
  protected PickImageItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView clearPickerImage, ImageView pickerImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearPickerImage = clearPickerImage;
    this.pickerImage = pickerImage;
  }

  @NonNull
  public static PickImageItemViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PickImageItemViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PickImageItemViewHolderBinding>inflateInternal(inflater, R.layout.pick_image_item_view_holder, root, attachToRoot, component);
  }

  @NonNull
  public static PickImageItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PickImageItemViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PickImageItemViewHolderBinding>inflateInternal(inflater, R.layout.pick_image_item_view_holder, null, false, component);
  }

  /**
   * Expects a view inflated from this layout, because the result is cast to this type.
   */
  public static PickImageItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PickImageItemViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    return (PickImageItemViewHolderBinding)bind(component, view, R.layout.pick_image_item_view_holder);
  }
}
