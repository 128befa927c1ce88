/*
 * Abstract binding for the toolbar layout with an X button, whose only variable is the title
 * string. It holds mTitleText and its getter while leaving setTitleText to the subclass. The
 * static factories inflate activity_app_toolbar_layout_with_x_button or bind a view already
 * inflated from it. The shorter overloads delegate to forms that take the default DataBindingUtil
 * component.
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
 * Typed view references for R.layout.activity_app_toolbar_layout_with_x_button.
 */
public abstract class ActivityAppToolbarLayoutWithXButtonBinding extends ViewDataBinding {
  @Bindable
  protected String mTitleText;

  protected ActivityAppToolbarLayoutWithXButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass body decides whether and when the new title is pushed to the views.
   */
  public abstract void setTitleText(@Nullable String titleText);

  @Nullable
  public String getTitleText() {
    return mTitleText;
  }

  @NonNull
  public static ActivityAppToolbarLayoutWithXButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component, so the deprecated four-argument form does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppToolbarLayoutWithXButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAppToolbarLayoutWithXButtonBinding>inflateInternal(inflater, R.layout.activity_app_toolbar_layout_with_x_button, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppToolbarLayoutWithXButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppToolbarLayoutWithXButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the view is created detached, and no parent layout params are applied to its
    // root.
    return ViewDataBinding.<ActivityAppToolbarLayoutWithXButtonBinding>inflateInternal(inflater, R.layout.activity_app_toolbar_layout_with_x_button, null, false, component);
  }

  public static ActivityAppToolbarLayoutWithXButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppToolbarLayoutWithXButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (ActivityAppToolbarLayoutWithXButtonBinding)bind(component, view, R.layout.activity_app_toolbar_layout_with_x_button);
  }
}
