/*
 * Declares the binding for the white-background error layout. It holds the message and retry
 * TextViews and a nullable errorStringId, and leaves setErrorStringId to the implementing class.
 * Each static inflate and bind method targets
 * R.layout.layout_get_data_error_with_white_background_prevent_click. When no component is given,
 * they pass DataBindingUtil's default component.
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

public abstract class LayoutGetDataErrorWithWhiteBackgroundPreventClickBinding extends ViewDataBinding {
  @NonNull
  public final TextView errorMessageTv;

  @NonNull
  public final TextView retryTextView;

  /**
   * Read by getErrorStringId and by the implementing class when it builds the message. A null
   * value there selects the default error string.
   */
  @Bindable
  protected Integer mErrorStringId;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the implementing
   * class shown passes 0.
   */
  protected LayoutGetDataErrorWithWhiteBackgroundPreventClickBinding(Object _bindingComponent,
      View _root, int _localFieldCount, TextView errorMessageTv, TextView retryTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorMessageTv = errorMessageTv;
    this.retryTextView = retryTextView;
  }

  public abstract void setErrorStringId(@Nullable Integer errorStringId);

  @Nullable
  public Integer getErrorStringId() {
    return mErrorStringId;
  }

  @NonNull
  public static LayoutGetDataErrorWithWhiteBackgroundPreventClickBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGetDataErrorWithWhiteBackgroundPreventClickBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<LayoutGetDataErrorWithWhiteBackgroundPreventClickBinding>inflateInternal(inflater, R.layout.layout_get_data_error_with_white_background_prevent_click, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGetDataErrorWithWhiteBackgroundPreventClickBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGetDataErrorWithWhiteBackgroundPreventClickBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and no attach, so the returned binding's root view has no parent until the
    // caller adds it.
    return ViewDataBinding.<LayoutGetDataErrorWithWhiteBackgroundPreventClickBinding>inflateInternal(inflater, R.layout.layout_get_data_error_with_white_background_prevent_click, null, false, component);
  }

  public static LayoutGetDataErrorWithWhiteBackgroundPreventClickBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGetDataErrorWithWhiteBackgroundPreventClickBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects view to be the root of an inflation of this layout.
    return (LayoutGetDataErrorWithWhiteBackgroundPreventClickBinding)bind(component, view, R.layout.layout_get_data_error_with_white_background_prevent_click);
  }
}
