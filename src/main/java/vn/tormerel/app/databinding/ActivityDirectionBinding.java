/*
 * Holds typed references to the activity_direction layout's bottom-sheet container, the nested
 * binding of its header and the MFMapView, plus the bound DirectionViewModel. Static inflate and
 * bind methods pass the layout id to the ViewDataBinding factory methods and cast the result; the
 * overloads without a component use DataBindingUtil.getDefaultComponent(). setViewModel is left
 * abstract for a subclass to implement.
 */
package vn.tormerel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.tormerel.app.R;
import vn.tormerel.app.ui.direction.DirectionViewModel;
import vn.tormerel.map.core.MFMapView;

public abstract class ActivityDirectionBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout directionBottomSheetHolder;

  @NonNull
  public final LayerHeaderDirectionBinding layoutHeader;

  @NonNull
  public final MFMapView mapView;

  /**
   * Null until a subclass's setViewModel stores a model; getViewModel returns it as is.
   */
  @Bindable
  protected DirectionViewModel mViewModel;

  /**
   * Only stores the given references; layoutHeader is itself a binding, so its views are reached
   * through it rather than through fields here.
   */
  protected ActivityDirectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout directionBottomSheetHolder, LayerHeaderDirectionBinding layoutHeader,
      MFMapView mapView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.directionBottomSheetHolder = directionBottomSheetHolder;
    this.layoutHeader = layoutHeader;
    this.mapView = mapView;
  }

  public abstract void setViewModel(@Nullable DirectionViewModel viewModel);

  @Nullable
  public DirectionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default component; attachToRoot decides whether the root joins the given
   * parent.
   */
  @NonNull
  public static ActivityDirectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDirectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDirectionBinding>inflateInternal(inflater, R.layout.activity_direction, root, attachToRoot, component);
  }

  /**
   * Without a parent the root is left unattached for the caller to place.
   */
  @NonNull
  public static ActivityDirectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDirectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDirectionBinding>inflateInternal(inflater, R.layout.activity_direction, null, false, component);
  }

  /**
   * Wraps an existing view of this layout instead of inflating one.
   */
  public static ActivityDirectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDirectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDirectionBinding)bind(component, view, R.layout.activity_direction);
  }
}
