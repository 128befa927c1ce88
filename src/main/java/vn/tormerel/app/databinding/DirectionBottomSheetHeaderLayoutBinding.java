/*
 * Base binding for the direction bottom sheet header layout: it holds the header's views and a
 * bindable DirectionBottomSheetViewModel, and its static methods inflate or bind that layout
 * through ViewDataBinding. A concrete subclass supplies setViewModel and passes the views into the
 * constructor. Callers receive the subclass instance typed as this class.
 */
package vn.tormerel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.tormerel.app.R;
import vn.tormerel.app.ui.direction.bottom_sheet.DirectionBottomSheetViewModel;

public abstract class DirectionBottomSheetHeaderLayoutBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout DirectionButtonLayout;

  @NonNull
  public final TextView bestWayTv;

  @NonNull
  public final TextView directionDistanceTv;

  @NonNull
  public final TextView directionDurationTimeTv;

  @NonNull
  public final LinearLayout directionGeneralInfo;

  @NonNull
  public final ConstraintLayout directionHeader;

  @NonNull
  public final ConstraintLayout directionInforLayout;

  @NonNull
  public final ConstraintLayout directionModeBtn;

  @NonNull
  public final ImageView directionModeIcon;

  @NonNull
  public final TextView directionModeText;

  @NonNull
  public final ConstraintLayout directionStartButton;

  @NonNull
  public final ImageView directionStartIcon;

  @NonNull
  public final View indicatorView;

  /**
   * Set by the subclass's setViewModel and read back through getViewModel; null until a model is
   * given.
   */
  @Bindable
  protected DirectionBottomSheetViewModel mViewModel;

  /**
   * The subclass passes the views found in the inflated layout, and _localFieldCount sets how many
   * observable fields the base class tracks for it.
   */
  protected DirectionBottomSheetHeaderLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout DirectionButtonLayout, TextView bestWayTv,
      TextView directionDistanceTv, TextView directionDurationTimeTv,
      LinearLayout directionGeneralInfo, ConstraintLayout directionHeader,
      ConstraintLayout directionInforLayout, ConstraintLayout directionModeBtn,
      ImageView directionModeIcon, TextView directionModeText, ConstraintLayout directionStartButton,
      ImageView directionStartIcon, View indicatorView) {
    // The base class must be set up before the view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.DirectionButtonLayout = DirectionButtonLayout;
    this.bestWayTv = bestWayTv;
    this.directionDistanceTv = directionDistanceTv;
    this.directionDurationTimeTv = directionDurationTimeTv;
    this.directionGeneralInfo = directionGeneralInfo;
    this.directionHeader = directionHeader;
    this.directionInforLayout = directionInforLayout;
    this.directionModeBtn = directionModeBtn;
    this.directionModeIcon = directionModeIcon;
    this.directionModeText = directionModeText;
    this.directionStartButton = directionStartButton;
    this.directionStartIcon = directionStartIcon;
    this.indicatorView = indicatorView;
  }

  /**
   * The subclass both stores the model and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable DirectionBottomSheetViewModel viewModel);

  @Nullable
  public DirectionBottomSheetViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DirectionBottomSheetHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DirectionBottomSheetHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated, and root with attachToRoot decides whether the
    // new view joins that parent.
    return ViewDataBinding.<DirectionBottomSheetHeaderLayoutBinding>inflateInternal(inflater, R.layout.direction_bottom_sheet_header_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DirectionBottomSheetHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DirectionBottomSheetHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated header is not attached to any view group.
    return ViewDataBinding.<DirectionBottomSheetHeaderLayoutBinding>inflateInternal(inflater, R.layout.direction_bottom_sheet_header_layout, null, false, component);
  }

  /**
   * For a view that was already inflated from direction_bottom_sheet_header_layout; uses the
   * default binding component.
   */
  public static DirectionBottomSheetHeaderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DirectionBottomSheetHeaderLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which binding to build for the view, and the cast narrows
    // the result to this type.
    return (DirectionBottomSheetHeaderLayoutBinding)bind(component, view, R.layout.direction_bottom_sheet_header_layout);
  }
}
