/*
 * Declares the abstract binding for the fragment_place_details_bottom_sheet layout. It exposes the
 * binding of the included header layout and a bindable view-model variable whose setter a subclass
 * supplies. Each static inflate and bind overload goes to the library's inflateInternal or bind
 * with this layout id and casts the result to this type. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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

import vn.tormerel.app.base.BasePlaceDetailsBottomSheetViewModel;

public abstract class FragmentPlaceDetailsBottomSheetBinding extends ViewDataBinding {
  /**
   * Binding of the included header layout; it is assigned once in the constructor and is final
   * after that.
   */
  @NonNull
  public final BasePlaceDetailsBottomSheetHeaderBinding placeDetailsBottomSheetHeader;

  /**
   * Written by the subclass's setViewModel and returned as is by getViewModel, so it is null until
   * a view model is set.
   */
  @Bindable
  protected BasePlaceDetailsBottomSheetViewModel mViewModel;

  /**
   * _localFieldCount tells the superclass how many observable slots the subclass will register.
   */
  protected FragmentPlaceDetailsBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BasePlaceDetailsBottomSheetHeaderBinding placeDetailsBottomSheetHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.placeDetailsBottomSheetHeader = placeDetailsBottomSheetHeader;
  }

  /**
   * Implementations must store the model in mViewModel and schedule a rebind so the header picks
   * up its values.
   */
  public abstract void setViewModel(
      @Nullable BasePlaceDetailsBottomSheetViewModel viewModel);

  @Nullable
  public BasePlaceDetailsBottomSheetViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPlaceDetailsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated.
   */
  @NonNull
  @Deprecated
  public static FragmentPlaceDetailsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on inflateInternal returning the binding created for this layout id.
    return (FragmentPlaceDetailsBottomSheetBinding)ViewDataBinding.<FragmentPlaceDetailsBottomSheetBinding>inflateInternal(inflater, vn.tormerel.app.R.layout.fragment_place_details_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlaceDetailsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated.
   */
  @NonNull
  @Deprecated
  public static FragmentPlaceDetailsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the view is inflated without being added to a parent.
    return (FragmentPlaceDetailsBottomSheetBinding)ViewDataBinding.<FragmentPlaceDetailsBottomSheetBinding>inflateInternal(inflater, vn.tormerel.app.R.layout.fragment_place_details_bottom_sheet, null, false, component);
  }

  @NonNull
  public static FragmentPlaceDetailsBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated.
   */
  @NonNull
  @Deprecated
  public static FragmentPlaceDetailsBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in is expected to be the root of this layout, since the result is cast to
    // this binding type.
    return (FragmentPlaceDetailsBottomSheetBinding)bind(component, view, vn.tormerel.app.R.layout.fragment_place_details_bottom_sheet);
  }
}
