/*
 * Declares the typed view holder for the dropped-place detail bottom-sheet layout. It exposes one
 * included header binding and a bindable BasePlaceDetailsBottomSheetViewModel. The static inflate
 * and bind factories pass R.layout.fragment_dropped_place_detail_bottom_sheet to ViewDataBinding,
 * which creates the concrete subclass and fills the field. The subclass's setViewModel stores the
 * view model, and getViewModel reads it back.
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

public abstract class FragmentDroppedPlaceDetailBottomSheetBinding extends ViewDataBinding {
  /**
   * The header is an included layout, so it arrives as its own binding with its own fields and
   * setters rather than as a view.
   */
  @NonNull
  public final BasePlaceDetailsBottomSheetHeaderBinding droppedPlaceDetailsBottomSheetHeader;

  /**
   * Typed as the base place-details view model, so any subclass of it can be bound. It stays null
   * until setViewModel runs.
   */
  @Bindable
  protected BasePlaceDetailsBottomSheetViewModel mViewModel;

  protected FragmentDroppedPlaceDetailBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      BasePlaceDetailsBottomSheetHeaderBinding droppedPlaceDetailsBottomSheetHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.droppedPlaceDetailsBottomSheetHeader = droppedPlaceDetailsBottomSheetHeader;
  }

  /**
   * Implementations store the model and schedule a rebind rather than updating views at once.
   */
  public abstract void setViewModel(@Nullable BasePlaceDetailsBottomSheetViewModel viewModel);

  @Nullable
  public BasePlaceDetailsBottomSheetViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDroppedPlaceDetailBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the deprecated overload below takes an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDroppedPlaceDetailBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDroppedPlaceDetailBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_dropped_place_detail_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDroppedPlaceDetailBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDroppedPlaceDetailBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the root view comes back detached from any
    // container.
    return ViewDataBinding.<FragmentDroppedPlaceDetailBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_dropped_place_detail_bottom_sheet, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout. ViewDataBinding returns the binding for that
   * view, cast to this type.
   */
  public static FragmentDroppedPlaceDetailBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDroppedPlaceDetailBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDroppedPlaceDetailBottomSheetBinding)bind(component, view, R.layout.fragment_dropped_place_detail_bottom_sheet);
  }
}
