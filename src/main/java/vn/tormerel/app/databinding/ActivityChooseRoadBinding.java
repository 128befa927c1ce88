/*
 * Declares typed handles for the views of activity_choose_road and the ChooseRoadViewModel
 * variable, plus static factories that inflate that layout or attach to an existing view. The
 * constructor only stores the references a subclass passes in; setViewModel is left abstract.
 * Every factory ends in a ViewDataBinding call keyed by R.layout.activity_choose_road and casts
 * the result to this type.
 */
package vn.tormerel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import vn.tormerel.app.R;
import vn.tormerel.app.ui.collection_data.add_traffic_signs.choose_road.ChooseRoadViewModel;

public abstract class ActivityChooseRoadBinding extends ViewDataBinding {
  /**
   * A nested binding for an included layout rather than a plain view, so callers reach its own
   * views and variables through it.
   */
  @NonNull
  public final LayoutGetDataErrorBinding connectDataErrorLayout;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ConstraintLayout layoutTitleDetail;

  @NonNull
  public final RecyclerView recycleRoad;

  @NonNull
  public final View splitView;

  /**
   * Written by the subclass's setViewModel and returned unchanged by getViewModel; null until a
   * view model is set.
   */
  @Bindable
  protected ChooseRoadViewModel mViewModel;

  protected ActivityChooseRoadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutGetDataErrorBinding connectDataErrorLayout, ImageView imageBack,
      ConstraintLayout layoutTitleDetail, RecyclerView recycleRoad, View splitView) {
    // _localFieldCount is the number of observable slots the subclass tracks through
    // onFieldChange.
    super(_bindingComponent, _root, _localFieldCount);
    this.connectDataErrorLayout = connectDataErrorLayout;
    this.imageBack = imageBack;
    this.layoutTitleDetail = layoutTitleDetail;
    this.recycleRoad = recycleRoad;
    this.splitView = splitView;
  }

  public abstract void setViewModel(@Nullable ChooseRoadViewModel viewModel);

  @Nullable
  public ChooseRoadViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChooseRoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both two- and three-argument inflate calls end in
    // the same internal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseRoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseRoadBinding>inflateInternal(inflater, R.layout.activity_choose_road, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseRoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseRoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated tree unattached.
    return ViewDataBinding.<ActivityChooseRoadBinding>inflateInternal(inflater, R.layout.activity_choose_road, null, false, component);
  }

  public static ActivityChooseRoadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseRoadBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_choose_road layout for the cast to this type to
    // succeed.
    return (ActivityChooseRoadBinding)bind(component, view, R.layout.activity_choose_road);
  }
}
