/*
 * Declares the typed view references and the view-model slot for the options_fragment layout, plus
 * the static ways to create or attach a binding for it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.options_fragment, and each bind overload ends in
 * the library's bind for the same layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass sets the three LinearLayout fields
 * once in its constructor. It stores the view model through setViewModel, and getViewModel reads
 * that value back.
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
import vn.tormerel.app.ui.options.OptionsViewModel;

/**
 * Typed view references for R.layout.options_fragment.
 */
public abstract class OptionsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final LinearLayout layoutLanguage;

  @NonNull
  public final LinearLayout layoutMoldOfTime;

  /**
   * Only the subclass's setViewModel writes this field. It stays null until a model is set, and
   * getViewModel returns it unchanged.
   */
  @Bindable
  protected OptionsViewModel mViewModel;

  protected OptionsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutInfo, LinearLayout layoutLanguage, LinearLayout layoutMoldOfTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutInfo = layoutInfo;
    this.layoutLanguage = layoutLanguage;
    this.layoutMoldOfTime = layoutMoldOfTime;
  }

  public abstract void setViewModel(@Nullable OptionsViewModel viewModel);

  @Nullable
  public OptionsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OptionsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OptionsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OptionsFragmentBinding>inflateInternal(inflater, R.layout.options_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static OptionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is inflated with a null root and attachToRoot false. The caller
    // must add the returned root view to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OptionsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<OptionsFragmentBinding>inflateInternal(inflater, R.layout.options_fragment, null, false, component);
  }

  public static OptionsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OptionsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (OptionsFragmentBinding)bind(component, view, R.layout.options_fragment);
  }
}
