/*
 * Declares the typed binding for the interpolation place-details bottom sheet layout. It exposes
 * the included header binding and the bindable view model, and leaves setViewModel to a concrete
 * subclass. Static inflate and bind methods hand the layout id to the data binding library, which
 * returns the matching binding instance; callers then set the view model on that instance.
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

public abstract class FragmentInterpolationPlaceDetailsBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final BasePlaceDetailsBottomSheetHeaderBinding interpolationPlaceDetailsBottomSheetHeader;

  /**
   * Read through getViewModel; as a bindable property its changes can be announced under the
   * variable id that setViewModel uses.
   */
  @Bindable
  protected BasePlaceDetailsBottomSheetViewModel mViewModel;

  protected FragmentInterpolationPlaceDetailsBottomSheetBinding(Object _bindingComponent,
      View _root, int _localFieldCount,
      BasePlaceDetailsBottomSheetHeaderBinding interpolationPlaceDetailsBottomSheetHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.interpolationPlaceDetailsBottomSheetHeader = interpolationPlaceDetailsBottomSheetHeader;
  }

  /**
   * Implementations are expected to store the model and also schedule a rebind, not merely assign
   * the field.
   */
  public abstract void setViewModel(@Nullable BasePlaceDetailsBottomSheetViewModel viewModel);

  @Nullable
  public BasePlaceDetailsBottomSheetViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInterpolationPlaceDetailsBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which DataBindingUtil returns.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInterpolationPlaceDetailsBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params; with true the inflated view
    // is added to it.
    return ViewDataBinding.<FragmentInterpolationPlaceDetailsBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_interpolation_place_details_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInterpolationPlaceDetailsBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInterpolationPlaceDetailsBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentInterpolationPlaceDetailsBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_interpolation_place_details_bottom_sheet, null, false, component);
  }

  public static FragmentInterpolationPlaceDetailsBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInterpolationPlaceDetailsBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view already inflated from this layout; the cast assumes the library returned a
    // binding for this layout id.
    return (FragmentInterpolationPlaceDetailsBottomSheetBinding)bind(component, view, R.layout.fragment_interpolation_place_details_bottom_sheet);
  }
}
