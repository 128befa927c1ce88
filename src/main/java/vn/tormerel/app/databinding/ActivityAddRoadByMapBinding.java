/*
 * Declares the abstract binding for the add-road-by-map layout: final references to ten of its
 * views, the bindable view-model field and static factory methods. The inflate overloads create
 * R.layout.activity_add_road_by_map through ViewDataBinding.inflateInternal. The bind overloads
 * attach to a view that has already been inflated. Overloads without a component argument pass
 * DataBindingUtil's default component. Subclasses must supply setViewModel.
 */
package vn.tormerel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.tormerel.app.R;
import vn.tormerel.app.ui.collection_data.road_information.add_Road.add_road_by_map.AddRoadByMapViewModel;
import vn.tormerel.map.core.MFMapView;

public abstract class ActivityAddRoadByMapBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout AddingRoadLayoutMode;

  @NonNull
  public final ImageButton btnAddRoadNode;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnConfirmFinishRoad;

  @NonNull
  public final ImageButton btnRemoveRoadNode;

  @NonNull
  public final ImageView imgTooltipArrowDown;

  @NonNull
  public final MFMapView mapView;

  @NonNull
  public final ConstraintLayout roadButtonLayout;

  @NonNull
  public final ImageView selectingRoadNodeImage;

  @NonNull
  public final ImageView switchMapTypeButton;

  @Bindable
  protected AddRoadByMapViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the concrete subclass tracks. Each view
   * argument is annotated non-null and is stored once, with no later reassignment.
   */
  protected ActivityAddRoadByMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout AddingRoadLayoutMode, ImageButton btnAddRoadNode, ImageButton btnBack,
      ImageButton btnConfirmFinishRoad, ImageButton btnRemoveRoadNode,
      ImageView imgTooltipArrowDown, MFMapView mapView, ConstraintLayout roadButtonLayout,
      ImageView selectingRoadNodeImage, ImageView switchMapTypeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.AddingRoadLayoutMode = AddingRoadLayoutMode;
    this.btnAddRoadNode = btnAddRoadNode;
    this.btnBack = btnBack;
    this.btnConfirmFinishRoad = btnConfirmFinishRoad;
    this.btnRemoveRoadNode = btnRemoveRoadNode;
    this.imgTooltipArrowDown = imgTooltipArrowDown;
    this.mapView = mapView;
    this.roadButtonLayout = roadButtonLayout;
    this.selectingRoadNodeImage = selectingRoadNodeImage;
    this.switchMapTypeButton = switchMapTypeButton;
  }

  /**
   * An implementation needs to store the value in mViewModel for getViewModel to return it.
   */
  public abstract void setViewModel(@Nullable AddRoadByMapViewModel viewModel);

  @Nullable
  public AddRoadByMapViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAddRoadByMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddRoadByMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddRoadByMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddRoadByMapBinding>inflateInternal(inflater, R.layout.activity_add_road_by_map, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAddRoadByMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the top view's layout parameters are not resolved against
    // any parent.
    return ViewDataBinding.<ActivityAddRoadByMapBinding>inflateInternal(inflater, R.layout.activity_add_road_by_map, null, false, component);
  }

  @NonNull
  public static ActivityAddRoadByMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddRoadByMapBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddRoadByMapBinding)bind(component, view, R.layout.activity_add_road_by_map);
  }
}
