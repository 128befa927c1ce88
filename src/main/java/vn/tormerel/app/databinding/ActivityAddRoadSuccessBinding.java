/*
 * Declares the typed view references for the add-road success layout and the static entry points
 * that inflate or bind it. Every inflate and bind overload resolves to
 * R.layout.activity_add_road_success, and the result is returned as this type; the concrete
 * binding supplies the views through the protected constructor. The public final fields are set
 * once there and then read by callers to reach the views.
 */
package vn.tormerel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.tormerel.app.R;

public abstract class ActivityAddRoadSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addSuccessImage;

  @NonNull
  public final ImageButton buttonTickSuccess;

  @NonNull
  public final ImageView imageAddNextRoad;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final LinearLayout layoutAddNextRoad;

  @NonNull
  public final ConstraintLayout layoutTitleDetail;

  @NonNull
  public final View splitView;

  @NonNull
  public final TextView textAddNextRoad;

  @NonNull
  public final TextView textSuccess;

  @NonNull
  public final TextView textThank;

  /**
   * Each field is assigned exactly once from views already located by the subclass;
   * _localFieldCount tells the superclass how many observable fields to track.
   */
  protected ActivityAddRoadSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addSuccessImage, ImageButton buttonTickSuccess, ImageView imageAddNextRoad,
      ImageView imageBack, LinearLayout layoutAddNextRoad, ConstraintLayout layoutTitleDetail,
      View splitView, TextView textAddNextRoad, TextView textSuccess, TextView textThank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addSuccessImage = addSuccessImage;
    this.buttonTickSuccess = buttonTickSuccess;
    this.imageAddNextRoad = imageAddNextRoad;
    this.imageBack = imageBack;
    this.layoutAddNextRoad = layoutAddNextRoad;
    this.layoutTitleDetail = layoutTitleDetail;
    this.splitView = splitView;
    this.textAddNextRoad = textAddNextRoad;
    this.textSuccess = textSuccess;
    this.textThank = textThank;
  }

  @NonNull
  public static ActivityAddRoadSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddRoadSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ActivityAddRoadSuccessBinding>inflateInternal(inflater, R.layout.activity_add_road_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddRoadSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload below, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddRoadSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root gets no layout parameters from a container and is
    // not attached.
    return ViewDataBinding.<ActivityAddRoadSuccessBinding>inflateInternal(inflater, R.layout.activity_add_road_success, null, false, component);
  }

  public static ActivityAddRoadSuccessBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new one, again with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddRoadSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the superclass lookup keyed by this layout id, then casts the result to this
    // type.
    return (ActivityAddRoadSuccessBinding)bind(component, view, R.layout.activity_add_road_success);
  }
}
