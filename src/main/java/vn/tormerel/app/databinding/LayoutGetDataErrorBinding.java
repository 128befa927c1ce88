/*
 * Declares the typed handle for the data error layout: a message text view, a retry text view and
 * one nullable Integer variable, errorStringId. Every inflate and bind overload maps onto the
 * error layout's resource id through the base ViewDataBinding helpers. The header/footer binding
 * includes this layout and toggles its root visibility from its own isError value.
 */
package vn.tormerel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.tormerel.app.R;

public abstract class LayoutGetDataErrorBinding extends ViewDataBinding {
  @NonNull
  public final TextView errorMessageTv;

  @NonNull
  public final TextView retryTextView;

  /**
   * Boxed Integer, so null is allowed as well as any int value.
   */
  @Bindable
  protected Integer mErrorStringId;

  protected LayoutGetDataErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView errorMessageTv, TextView retryTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorMessageTv = errorMessageTv;
    this.retryTextView = retryTextView;
  }

  /**
   * Abstract so the implementation can record the change and schedule a rebind.
   */
  public abstract void setErrorStringId(@Nullable Integer errorStringId);

  @Nullable
  public Integer getErrorStringId() {
    return mErrorStringId;
  }

  @NonNull
  public static LayoutGetDataErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component. When attachToRoot is true, the view is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGetDataErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutGetDataErrorBinding>inflateInternal(inflater, R.layout.layout_get_data_error, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGetDataErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGetDataErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so layout params that depend on a parent are not
    // resolved.
    return ViewDataBinding.<LayoutGetDataErrorBinding>inflateInternal(inflater, R.layout.layout_get_data_error, null, false, component);
  }

  public static LayoutGetDataErrorBinding bind(@NonNull View view) {
    // Wraps an error view that is already inflated, for example one reached through an include,
    // instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGetDataErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result to this layout's binding type.
    return (LayoutGetDataErrorBinding)bind(component, view, R.layout.layout_get_data_error);
  }
}
