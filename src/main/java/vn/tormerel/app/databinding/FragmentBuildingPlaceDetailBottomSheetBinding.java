/*
 * Declares the binding for the fragment_building_place_detail_bottom_sheet layout: a nested header
 * binding from an included layout, plus a BasePlaceDetailsBottomSheetViewModel variable. Callers
 * get an instance through the static inflate or bind methods and then call setViewModel. Its body
 * lives in the concrete subclass, which passes the model's values on to the header.
 */
package vn.tormerel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.tormerel.app.R;
import vn.tormerel.app.base.BasePlaceDetailsBottomSheetViewModel;

public abstract class FragmentBuildingPlaceDetailBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final BasePlaceDetailsBottomSheetHeaderBinding buildingPlaceDetailsBottomSheetHeader;

  @Bindable
  protected BasePlaceDetailsBottomSheetViewModel mViewModel;

  protected FragmentBuildingPlaceDetailBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      BasePlaceDetailsBottomSheetHeaderBinding buildingPlaceDetailsBottomSheetHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    // The header is exposed as its own binding object, not as raw views, so its setters take the
    // place values.
    this.buildingPlaceDetailsBottomSheetHeader = buildingPlaceDetailsBottomSheetHeader;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable BasePlaceDetailsBottomSheetViewModel viewModel);

  @Nullable
  public BasePlaceDetailsBottomSheetViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBuildingPlaceDetailBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component overload; the overloads differ only in whether a parent ViewGroup and the
    // attach flag are passed through.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBuildingPlaceDetailBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for its layout id.
    return ViewDataBinding.<FragmentBuildingPlaceDetailBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_building_place_detail_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBuildingPlaceDetailBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBuildingPlaceDetailBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement of the root view to the
    // caller.
    return ViewDataBinding.<FragmentBuildingPlaceDetailBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_building_place_detail_bottom_sheet, null, false, component);
  }

  @NonNull
  public static FragmentBuildingPlaceDetailBottomSheetBinding bind(@NonNull View view) {
    // Binds an already inflated view from this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBuildingPlaceDetailBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentBuildingPlaceDetailBottomSheetBinding)bind(component, view, R.layout.fragment_building_place_detail_bottom_sheet);
  }
}
