/*
 * Declares the binding for the road-type selection bottom sheet and exposes its RecyclerView and
 * title TextView as final fields. All four inflate overloads and both bind overloads lead to
 * inflateInternal or bind for the fragment_select_road_types_bottom_sheet layout. The overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package vn.tormerel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import vn.tormerel.app.R;

public abstract class FragmentSelectRoadTypesBottomSheetBinding extends ViewDataBinding {
  public final RecyclerView roadTypesRv;

  public final TextView titleTv;

  protected FragmentSelectRoadTypesBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView roadTypesRv, TextView titleTv) {
    // The local field count sets how many observable slots the base class keeps for a subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.roadTypesRv = roadTypesRv;
    this.titleTv = titleTv;
  }

  @NonNull
  public static FragmentSelectRoadTypesBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root. Otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectRoadTypesBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectRoadTypesBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_select_road_types_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectRoadTypesBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectRoadTypesBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller has to add the view to a
    // container.
    return ViewDataBinding.<FragmentSelectRoadTypesBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_select_road_types_bottom_sheet, null, false, component);
  }

  public static FragmentSelectRoadTypesBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectRoadTypesBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view and casts the result to this type for that layout.
    return (FragmentSelectRoadTypesBottomSheetBinding)bind(component, view, R.layout.fragment_select_road_types_bottom_sheet);
  }
}
