/*
 * Declares the typed binding for the layer bottom sheet. Seven id'd views, among them the close
 * icon and four map type rows, are exposed as final fields, and one LayerBottomSheetViewModel is
 * kept as the bindable variable. Static helpers inflate or bind
 * R.layout.layer_bottom_sheet_fragment. setViewModel is left to
 * LayerBottomSheetFragmentBindingImpl, which turns the view model's current map type into selected
 * or plain icons.
 */
package vn.tormerel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.tormerel.app.R;
import vn.tormerel.app.ui.home.bottom_sheet_dialog.layer.LayerBottomSheetViewModel;

public abstract class LayerBottomSheetFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final LinearLayout map3DLayout;

  @NonNull
  public final LinearLayout mapTypeLayout;

  @NonNull
  public final ConstraintLayout mapTypeTitleLayout;

  @NonNull
  public final LinearLayout rasterButtonLayout;

  @NonNull
  public final LinearLayout roadmapButtonLayout;

  @NonNull
  public final LinearLayout satelliteLayout;

  @Bindable
  protected LayerBottomSheetViewModel mViewModel;

  protected LayerBottomSheetFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeImage, LinearLayout map3DLayout,
      LinearLayout mapTypeLayout, ConstraintLayout mapTypeTitleLayout,
      LinearLayout rasterButtonLayout, LinearLayout roadmapButtonLayout,
      LinearLayout satelliteLayout) {
    // The subclass passes 1 here, reserving the one observed-field slot for the currentMapType
    // LiveData.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImage = closeImage;
    this.map3DLayout = map3DLayout;
    this.mapTypeLayout = mapTypeLayout;
    this.mapTypeTitleLayout = mapTypeTitleLayout;
    this.rasterButtonLayout = rasterButtonLayout;
    this.roadmapButtonLayout = roadmapButtonLayout;
    this.satelliteLayout = satelliteLayout;
  }

  public abstract void setViewModel(@Nullable LayerBottomSheetViewModel viewModel);

  @Nullable
  public LayerBottomSheetViewModel getViewModel() {
    // Returns the last value given to setViewModel; nothing is read back from the views.
    return mViewModel;
  }

  @NonNull
  public static LayerBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayerBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the sheet's root is added to the parent; otherwise the parent only
    // supplies layout params.
    return ViewDataBinding.<LayerBottomSheetFragmentBinding>inflateInternal(inflater, R.layout.layer_bottom_sheet_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LayerBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayerBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root has no layout params from a container.
    return ViewDataBinding.<LayerBottomSheetFragmentBinding>inflateInternal(inflater, R.layout.layer_bottom_sheet_fragment, null, false, component);
  }

  public static LayerBottomSheetFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayerBottomSheetFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a layer_bottom_sheet_fragment inflation, since the lookup is
    // keyed by that layout id.
    return (LayerBottomSheetFragmentBinding)bind(component, view, R.layout.layer_bottom_sheet_fragment);
  }
}
