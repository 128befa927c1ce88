/*
 * Typed access to the layout_save_empty layout, holding an image view, the layoutEmpty container
 * and a bindable isShow flag. The abstract setIsShow is implemented by a subclass, which uses the
 * flag to show or hide the root. getIsShow returns the stored value as is. Instances come from the
 * inflate and bind overloads for R.layout.layout_save_empty.
 */
package vn.tormerel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.tormerel.app.R;

public abstract class LayoutSaveEmptyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout layoutEmpty;

  /**
   * A boxed Boolean; the concrete subclass treats null as false and hides the root.
   */
  @Bindable
  protected Boolean mIsShow;

  protected LayoutSaveEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LinearLayout layoutEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.layoutEmpty = layoutEmpty;
  }

  /**
   * Implementations must mark the value dirty and request a rebind for the root's visibility to
   * follow it.
   */
  public abstract void setIsShow(@Nullable Boolean isShow);

  @Nullable
  public Boolean getIsShow() {
    return mIsShow;
  }

  @NonNull
  public static LayoutSaveEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component held statically by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSaveEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSaveEmptyBinding>inflateInternal(inflater, R.layout.layout_save_empty, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSaveEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSaveEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSaveEmptyBinding>inflateInternal(inflater, R.layout.layout_save_empty, null, false, component);
  }

  @NonNull
  public static LayoutSaveEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSaveEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from layout_save_empty rather than inflating a new one.
    return (LayoutSaveEmptyBinding)bind(component, view, R.layout.layout_save_empty);
  }
}
