/*
 * Binds the start-direction button layout, exposing its ConstraintLayout container and ImageView
 * icon as final public fields. There are two entry points: inflate creates the views from the
 * layout resource, and bind attaches to views that were already inflated. Every overload lacking a
 * component argument fills it in with DataBindingUtil.getDefaultComponent(). The overload with the
 * component then calls ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout
 * id. The class declares no variables to bind, so it serves only to look up the two views. The
 * abstract type is completed by a subclass.
 */
package vn.tormerel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.tormerel.app.R;

@SuppressWarnings("unchecked")
public abstract class PlaceDetailBottomsheetStartDirectionButtonLayoutBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout placeStartDirectionButton;

  @NonNull
  public final ImageView startDirectionIcon;

  /**
   * The two view parameters have different types, so passing them in the wrong order fails to
   * compile. The superclass receives the component, the root view and the field count.
   */
  protected PlaceDetailBottomsheetStartDirectionButtonLayoutBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ConstraintLayout placeStartDirectionButton,
      ImageView startDirectionIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.placeStartDirectionButton = placeStartDirectionButton;
    this.startDirectionIcon = startDirectionIcon;
  }

  @NonNull
  public static PlaceDetailBottomsheetStartDirectionButtonLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlaceDetailBottomsheetStartDirectionButtonLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the tree is returned
    // without a parent.
    return (PlaceDetailBottomsheetStartDirectionButtonLayoutBinding)ViewDataBinding.<PlaceDetailBottomsheetStartDirectionButtonLayoutBinding>inflateInternal(inflater, R.layout.place_detail_bottomsheet_start_direction_button_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PlaceDetailBottomsheetStartDirectionButtonLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlaceDetailBottomsheetStartDirectionButtonLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent at all. Any layout parameters declared on the layout's root element
    // are therefore not applied until the view is added somewhere.
    return (PlaceDetailBottomsheetStartDirectionButtonLayoutBinding)ViewDataBinding.<PlaceDetailBottomsheetStartDirectionButtonLayoutBinding>inflateInternal(inflater, R.layout.place_detail_bottomsheet_start_direction_button_layout, null, false, component);
  }

  public static PlaceDetailBottomsheetStartDirectionButtonLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlaceDetailBottomsheetStartDirectionButtonLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from the start-direction layout. The result is cast to this class.
    return (PlaceDetailBottomsheetStartDirectionButtonLayoutBinding)bind(component, view, R.layout.place_detail_bottomsheet_start_direction_button_layout);
  }
}
