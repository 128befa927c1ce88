/*
 * Defines the typed handle for the verify-places screen layout. It holds its views as final
 * fields, including a nested binding for the place-info section. It also holds the bindable view
 * model, whose setter a subclass implements. Static inflate and bind methods create or attach an
 * instance for the verify-places layout.
 */
package vn.tormerel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.tormerel.app.R;
import vn.tormerel.app.ui.collection_data.verify_place.verify_places.VerifyPlaceViewModel;
import vn.tormerel.map.core.MFMapView;

public abstract class ActivityVerifyPlacesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final LinearLayout layoutNextPlace;

  /**
   * A nested binding for the included place-info section, not a plain view. It has its own views
   * and view model.
   */
  @NonNull
  public final LayoutVerifyPlaceInfoBinding layoutPlaceInfo;

  @NonNull
  public final CardView layoutTitle;

  /**
   * The map view from the app's map library, placed in the layout.
   */
  @NonNull
  public final MFMapView mapView;

  @NonNull
  public final ImageView switchMapTypeButton;

  @NonNull
  public final TextView textTitle;

  /**
   * Read by the concrete subclass when it binds. It changes only through setViewModel.
   */
  @Bindable
  protected VerifyPlaceViewModel mViewModel;

  protected ActivityVerifyPlacesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageBack, LinearLayout layoutNextPlace, LayoutVerifyPlaceInfoBinding layoutPlaceInfo,
      CardView layoutTitle, MFMapView mapView, ImageView switchMapTypeButton, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBack = imageBack;
    this.layoutNextPlace = layoutNextPlace;
    this.layoutPlaceInfo = layoutPlaceInfo;
    this.layoutTitle = layoutTitle;
    this.mapView = mapView;
    this.switchMapTypeButton = switchMapTypeButton;
    this.textTitle = textTitle;
  }

  /**
   * Implementations store the view model, mark it dirty and schedule a rebind, so views update on
   * the next binding pass.
   */
  public abstract void setViewModel(@Nullable VerifyPlaceViewModel viewModel);

  @Nullable
  public VerifyPlaceViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the process-wide default binding component. When attachToRoot is true, the inflated
   * layout is added to root.
   */
  @NonNull
  public static ActivityVerifyPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the verify-places layout id, so the returned binding always matches these fields.
    return ViewDataBinding.<ActivityVerifyPlacesBinding>inflateInternal(inflater, R.layout.activity_verify_places, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerifyPlacesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The layout's root layout params are then not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVerifyPlacesBinding>inflateInternal(inflater, R.layout.activity_verify_places, null, false, component);
  }

  /**
   * Attaches to a view already inflated from the verify-places layout, rather than inflating a new
   * one.
   */
  @NonNull
  public static ActivityVerifyPlacesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerifyPlacesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from the verify-places layout.
    return (ActivityVerifyPlacesBinding)bind(component, view, R.layout.activity_verify_places);
  }
}
