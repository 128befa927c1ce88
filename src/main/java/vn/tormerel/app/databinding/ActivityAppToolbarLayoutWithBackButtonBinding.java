/*
 * Abstract binding for the toolbar layout with a back button, holding its one variable, the title
 * string. The subclass implements setTitleText and decides how the title reaches the views;
 * getTitleText just reads the stored field. The static factories inflate the layout or bind a view
 * already inflated from it, with the shorter overloads delegating to forms that take the default
 * DataBindingUtil component.
 */
package vn.tormerel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.tormerel.app.R;

/**
 * Typed view references for R.layout.activity_app_toolbar_layout_with_back_button.
 */
public abstract class ActivityAppToolbarLayoutWithBackButtonBinding extends ViewDataBinding {
  @Bindable
  protected String mTitleText;

  protected ActivityAppToolbarLayoutWithBackButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // No view fields are declared, so only the root and the local field count go to
    // ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitleText(@Nullable String titleText);

  @Nullable
  public String getTitleText() {
    return mTitleText;
  }

  @NonNull
  public static ActivityAppToolbarLayoutWithBackButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppToolbarLayoutWithBackButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAppToolbarLayoutWithBackButtonBinding>inflateInternal(inflater, R.layout.activity_app_toolbar_layout_with_back_button, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppToolbarLayoutWithBackButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppToolbarLayoutWithBackButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The result is detached, so the caller must add getRoot() to a parent.
    return ViewDataBinding.<ActivityAppToolbarLayoutWithBackButtonBinding>inflateInternal(inflater, R.layout.activity_app_toolbar_layout_with_back_button, null, false, component);
  }

  public static ActivityAppToolbarLayoutWithBackButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppToolbarLayoutWithBackButtonBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAppToolbarLayoutWithBackButtonBinding)bind(component, view, R.layout.activity_app_toolbar_layout_with_back_button);
  }
}
