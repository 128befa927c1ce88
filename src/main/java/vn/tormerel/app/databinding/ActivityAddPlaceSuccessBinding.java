/*
 * Abstract binding for the add-place success layout, which declares no view fields and no
 * variables. Its static factories either inflate that layout or attach to a view already inflated
 * from it. Each shorter overload falls through to a longer form that passes the default
 * DataBindingUtil component.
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

/**
 * Typed view references for R.layout.activity_add_place_success.
 */
public abstract class ActivityAddPlaceSuccessBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the subclass watches; the subclass passes
   * 0.
   */
  protected ActivityAddPlaceSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityAddPlaceSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddPlaceSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_add_place_success and returns the binding class
    // built for that layout.
    return ViewDataBinding.<ActivityAddPlaceSuccessBinding>inflateInternal(inflater, R.layout.activity_add_place_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddPlaceSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddPlaceSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent the inflated root is left detached, so the caller must add
    // binding.getRoot() itself.
    return ViewDataBinding.<ActivityAddPlaceSuccessBinding>inflateInternal(inflater, R.layout.activity_add_place_success, null, false, component);
  }

  public static ActivityAddPlaceSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddPlaceSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout.
    return (ActivityAddPlaceSuccessBinding)bind(component, view, R.layout.activity_add_place_success);
  }
}
