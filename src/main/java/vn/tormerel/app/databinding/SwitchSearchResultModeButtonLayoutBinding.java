/*
 * Declares the typed holder for R.layout.switch_search_result_mode_button_layout. It exposes the
 * root LinearLayout as buttonLayout and a @Bindable nullable Boolean that the subclass turns into
 * an icon and a label. Every static inflate and bind overload resolves to a ViewDataBinding helper
 * with this layout id. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(), and those that take one are @Deprecated.
 * setIsSwitchToListMode is abstract so the subclass can flag a rebind whenever the value changes.
 */
package vn.tormerel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.tormerel.app.R;

public abstract class SwitchSearchResultModeButtonLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonLayout;

  /**
   * Null is allowed here, and the subclass unboxes it as false.
   */
  @Bindable
  protected Boolean mIsSwitchToListMode;

  protected SwitchSearchResultModeButtonLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout buttonLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLayout = buttonLayout;
  }

  public abstract void setIsSwitchToListMode(@Nullable Boolean isSwitchToListMode);

  @Nullable
  public Boolean getIsSwitchToListMode() {
    // Returns the last value set, which may be null even though the display treats null as false.
    return mIsSwitchToListMode;
  }

  @NonNull
  public static SwitchSearchResultModeButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwitchSearchResultModeButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SwitchSearchResultModeButtonLayoutBinding>inflateInternal(inflater, R.layout.switch_search_result_mode_button_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SwitchSearchResultModeButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwitchSearchResultModeButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<SwitchSearchResultModeButtonLayoutBinding>inflateInternal(inflater, R.layout.switch_search_result_mode_button_layout, null, false, component);
  }

  public static SwitchSearchResultModeButtonLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SwitchSearchResultModeButtonLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the base bind choose the mapping for this layout, and the cast narrows
    // its ViewDataBinding result to this type.
    return (SwitchSearchResultModeButtonLayoutBinding)bind(component, view, R.layout.switch_search_result_mode_button_layout);
  }
}
