/*
 * Abstract binding for the add-road-by-GPS layout. The constructor fills nine public final view
 * fields, among them a MFMapView, two ImageButtons, two AppCompatButtons and two
 * LinearLayoutCompat rows. The layout's one variable, an AddRoadByGPSViewModel, is held in
 * mViewModel. setViewModel is left to the subclass. The static factories inflate the layout or
 * bind an existing view through the default DataBindingUtil component.
 */
package vn.tormerel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.tormerel.app.R;
import vn.tormerel.app.ui.collection_data.road_information.add_Road.add_road_by_gps.AddRoadByGPSViewModel;
import vn.tormerel.map.core.MFMapView;

/**
 * Typed view references for R.layout.activity_add_road_by_gps.
 */
public abstract class ActivityAddRoadByGpsBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor, like the eight view fields below; being final, none is ever
   * reassigned.
   */
  @NonNull
  public final LinearLayoutCompat addRoadButtonLayout;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnFinish;

  @NonNull
  public final ImageButton btnMyLocation;

  @NonNull
  public final ConstraintLayout buttonLayout;

  @NonNull
  public final MFMapView mapView;

  @NonNull
  public final LinearLayoutCompat startButtonLayout;

  @NonNull
  public final ImageView switchMapTypeButton;

  @Bindable
  protected AddRoadByGPSViewModel mViewModel;

  /**
   * The view parameters are in alphabetical order of field name, and the subclass must pass its
   * bindings in that same order.
   */
  protected ActivityAddRoadByGpsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat addRoadButtonLayout, ImageButton btnBack, AppCompatButton btnCancel,
      AppCompatButton btnFinish, ImageButton btnMyLocation, ConstraintLayout buttonLayout,
      MFMapView mapView, LinearLayoutCompat startButtonLayout, ImageView switchMapTypeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addRoadButtonLayout = addRoadButtonLayout;
    this.btnBack = btnBack;
    this.btnCancel = btnCancel;
    this.btnFinish = btnFinish;
    this.btnMyLocation = btnMyLocation;
    this.buttonLayout = buttonLayout;
    this.mapView = mapView;
    this.startButtonLayout = startButtonLayout;
    this.switchMapTypeButton = switchMapTypeButton;
  }

  /**
   * The subclass supplies the body; this class only holds the field that the subclass writes.
   */
  public abstract void setViewModel(@Nullable AddRoadByGPSViewModel viewModel);

  @Nullable
  public AddRoadByGPSViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAddRoadByGpsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddRoadByGpsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddRoadByGpsBinding>inflateInternal(inflater, R.layout.activity_add_road_by_gps, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddRoadByGpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddRoadByGpsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root is returned detached.
    return ViewDataBinding.<ActivityAddRoadByGpsBinding>inflateInternal(inflater, R.layout.activity_add_road_by_gps, null, false, component);
  }

  public static ActivityAddRoadByGpsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddRoadByGpsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_add_road_by_gps.
    return (ActivityAddRoadByGpsBinding)bind(component, view, R.layout.activity_add_road_by_gps);
  }
}
