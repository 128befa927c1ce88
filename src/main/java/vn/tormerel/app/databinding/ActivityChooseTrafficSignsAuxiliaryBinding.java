/*
 * Declares typed handles for the views of activity_choose_traffic_signs_auxiliary and its
 * ChooseTrafficSignsAuxiliaryViewModel variable, plus static factories to inflate that layout or
 * bind an existing view. The constructor only stores the references a subclass passes in, and
 * setViewModel is left abstract for that subclass. Every factory ends in a ViewDataBinding call
 * keyed by R.layout.activity_choose_traffic_signs_auxiliary and casts the result to this type.
 */
package vn.tormerel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import vn.tormerel.app.R;
import vn.tormerel.app.ui.collection_data.add_traffic_signs.choose_traffic_signs_auxiliary.ChooseTrafficSignsAuxiliaryViewModel;

public abstract class ActivityChooseTrafficSignsAuxiliaryBinding extends ViewDataBinding {
  /**
   * The done control is a TextView, so any click handling is attached to it as a plain view.
   */
  @NonNull
  public final TextView btnDone;

  /**
   * A nested binding for an included layout, giving access to that layout's own views and
   * variables.
   */
  @NonNull
  public final LayoutGetDataErrorBinding connectDataErrorLayout;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ConstraintLayout layoutTitleDetail;

  @NonNull
  public final RecyclerView recycleViewChooseTrafficSignAuxiliary;

  @NonNull
  public final View splitView;

  @NonNull
  public final TextView textTitle;

  /**
   * Written by the subclass's setViewModel and returned unchanged by getViewModel; null until a
   * view model is set.
   */
  @Bindable
  protected ChooseTrafficSignsAuxiliaryViewModel mViewModel;

  protected ActivityChooseTrafficSignsAuxiliaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnDone, LayoutGetDataErrorBinding connectDataErrorLayout,
      ImageView imageBack, ConstraintLayout layoutTitleDetail,
      RecyclerView recycleViewChooseTrafficSignAuxiliary, View splitView, TextView textTitle) {
    // _localFieldCount is the number of observable slots the subclass tracks through
    // onFieldChange.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.connectDataErrorLayout = connectDataErrorLayout;
    this.imageBack = imageBack;
    this.layoutTitleDetail = layoutTitleDetail;
    this.recycleViewChooseTrafficSignAuxiliary = recycleViewChooseTrafficSignAuxiliary;
    this.splitView = splitView;
    this.textTitle = textTitle;
  }

  public abstract void setViewModel(@Nullable ChooseTrafficSignsAuxiliaryViewModel viewModel);

  @Nullable
  public ChooseTrafficSignsAuxiliaryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChooseTrafficSignsAuxiliaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this overload and the deprecated four-argument one share one
    // path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseTrafficSignsAuxiliaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot have their usual LayoutInflater meaning: the parent for layout params,
    // and whether to attach to it.
    return ViewDataBinding.<ActivityChooseTrafficSignsAuxiliaryBinding>inflateInternal(inflater, R.layout.activity_choose_traffic_signs_auxiliary, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseTrafficSignsAuxiliaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseTrafficSignsAuxiliaryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // hierarchy.
    return ViewDataBinding.<ActivityChooseTrafficSignsAuxiliaryBinding>inflateInternal(inflater, R.layout.activity_choose_traffic_signs_auxiliary, null, false, component);
  }

  public static ActivityChooseTrafficSignsAuxiliaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseTrafficSignsAuxiliaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an activity_choose_traffic_signs_auxiliary layout for the cast
    // to this type to succeed.
    return (ActivityChooseTrafficSignsAuxiliaryBinding)bind(component, view, R.layout.activity_choose_traffic_signs_auxiliary);
  }
}
