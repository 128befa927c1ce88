/*
 * Holds the typed views of R.layout.activity_navigation, which exposes only its NavigationView.
 * The inflate overloads create the layout and the bind overloads wrap an existing view, all
 * through ViewDataBinding, using DataBindingUtil's default component when none is passed.
 */
package vn.tormerel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.tormerel.app.R;
import vn.tormerel.navigation.ui.NavigationView;

public abstract class ActivityNavigationBinding extends ViewDataBinding {
  @NonNull
  public final NavigationView map4DAppNavigationView;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields the concrete binding tracks.
   */
  protected ActivityNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NavigationView map4DAppNavigationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.map4DAppNavigationView = map4DAppNavigationView;
  }

  @NonNull
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, cast to this
    // type.
    return ViewDataBinding.<ActivityNavigationBinding>inflateInternal(inflater, R.layout.activity_navigation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root view comes back unattached and the caller
    // has to add it.
    return ViewDataBinding.<ActivityNavigationBinding>inflateInternal(inflater, R.layout.activity_navigation, null, false, component);
  }

  public static ActivityNavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNavigationBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for activity_navigation on a view that is already inflated.
    return (ActivityNavigationBinding)bind(component, view, R.layout.activity_navigation);
  }
}
