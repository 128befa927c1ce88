/*
 * Declares the typed view holder for the activity_setting_map_time layout. Each public final field
 * is one of its views, among them the current-time button, the time picker image and its layout,
 * and the apply and selected-time texts. A SettingMapTimeViewModel is kept in mViewModel.
 * setViewModel is abstract, so a concrete subclass decides how a new model reaches the views. The
 * static inflate and bind methods pass the layout id to ViewDataBinding; each overload without a
 * component supplies DataBindingUtil.getDefaultComponent() and delegates to its deprecated twin.
 */
package vn.tormerel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.tormerel.app.R;
import vn.tormerel.app.ui.setting_map_time.SettingMapTimeViewModel;

public abstract class ActivitySettingMapTimeBinding extends ViewDataBinding {
  @NonNull
  public final Button chooseCurrentTimeButton;

  @NonNull
  public final ImageView chooseTime;

  @NonNull
  public final ConstraintLayout chooseTimeLayout;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final View splitView;

  @NonNull
  public final TextView textApply;

  @NonNull
  public final TextView textChooseTime;

  @NonNull
  public final TextView textTimeSelected;

  @NonNull
  public final TextView textTitle;

  @Bindable
  protected SettingMapTimeViewModel mViewModel;

  /**
   * The caller passes views already found in the inflated tree, in the order of the fields.
   * _localFieldCount is handed to ViewDataBinding as the number of observed slots.
   */
  protected ActivitySettingMapTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button chooseCurrentTimeButton, ImageView chooseTime, ConstraintLayout chooseTimeLayout,
      ImageView imageBack, ConstraintLayout layoutTitle, View splitView, TextView textApply,
      TextView textChooseTime, TextView textTimeSelected, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseCurrentTimeButton = chooseCurrentTimeButton;
    this.chooseTime = chooseTime;
    this.chooseTimeLayout = chooseTimeLayout;
    this.imageBack = imageBack;
    this.layoutTitle = layoutTitle;
    this.splitView = splitView;
    this.textApply = textApply;
    this.textChooseTime = textChooseTime;
    this.textTimeSelected = textTimeSelected;
    this.textTitle = textTitle;
  }

  @Nullable
  public SettingMapTimeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract so that the subclass can flag and rebind its views when the model changes; null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable SettingMapTimeViewModel viewModel);

  @NonNull
  public static ActivitySettingMapTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use inflate(inflater, root, attachToRoot).
   */
  @Deprecated
  @NonNull
  public static ActivitySettingMapTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, and attachToRoot decides whether the inflated tree is added to it, as with
    // LayoutInflater.
    return ViewDataBinding.<ActivitySettingMapTimeBinding>inflateInternal(inflater, R.layout.activity_setting_map_time, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingMapTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use inflate(inflater).
   */
  @Deprecated
  @NonNull
  public static ActivitySettingMapTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and attachToRoot false, so the returned tree has no parent.
    return ViewDataBinding.<ActivitySettingMapTimeBinding>inflateInternal(inflater, R.layout.activity_setting_map_time, null, false, component);
  }

  @NonNull
  public static ActivitySettingMapTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use bind(view).
   */
  @Deprecated
  @NonNull
  public static ActivitySettingMapTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_setting_map_time and casts the result to this
    // type.
    return (ActivitySettingMapTimeBinding)bind(component, view, R.layout.activity_setting_map_time);
  }
}
