/*
 * Holds typed references to the views of the activity_choose_place_location layout, including its
 * map view, together with the bound ChoosePlaceLocationViewModel. Static inflate and bind methods
 * either build that layout or attach to an existing view. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the component-taking ones, which let ViewDataBinding
 * create the concrete binding for the layout. setViewModel is abstract, so how the views react to
 * the model is left to the concrete binding.
 */
package vn.tormerel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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
import vn.tormerel.app.ui.choose_place_location.ChoosePlaceLocationViewModel;
import vn.tormerel.map.core.MFMapView;

public abstract class ActivityChoosePlaceLocationBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnChooseLocation;

  @NonNull
  public final ImageButton btnMyLocation;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final CardView layoutChoose;

  @NonNull
  public final CardView layoutTitle;

  @NonNull
  public final LinearLayout linearLayoutTitle;

  /**
   * The map view is only stored here; no code in this class calls into it.
   */
  @NonNull
  public final MFMapView mapView;

  @NonNull
  public final ImageView selectLocationCrossImage;

  @NonNull
  public final ImageView switchMapTypeButton;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textTitle;

  @Bindable
  protected ChoosePlaceLocationViewModel mViewModel;

  /**
   * Stores the views in the order they are passed. _localFieldCount tells ViewDataBinding how many
   * observable slots the concrete binding may register.
   */
  protected ActivityChoosePlaceLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnChooseLocation, ImageButton btnMyLocation,
      ImageView imageBack, CardView layoutChoose, CardView layoutTitle,
      LinearLayout linearLayoutTitle, MFMapView mapView, ImageView selectLocationCrossImage,
      ImageView switchMapTypeButton, TextView textDescription, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChooseLocation = btnChooseLocation;
    this.btnMyLocation = btnMyLocation;
    this.imageBack = imageBack;
    this.layoutChoose = layoutChoose;
    this.layoutTitle = layoutTitle;
    this.linearLayoutTitle = linearLayoutTitle;
    this.mapView = mapView;
    this.selectLocationCrossImage = selectLocationCrossImage;
    this.switchMapTypeButton = switchMapTypeButton;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
  }

  /**
   * Left to the concrete binding, which decides which views change and when.
   */
  public abstract void setViewModel(@Nullable ChoosePlaceLocationViewModel viewModel);

  @Nullable
  public ChoosePlaceLocationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only lends layout parameters, and the caller adds the returned
   * root view itself.
   */
  @NonNull
  public static ActivityChoosePlaceLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_choose_place_location,
   * root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityChoosePlaceLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChoosePlaceLocationBinding>inflateInternal(inflater, R.layout.activity_choose_place_location, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent view and without attaching, using the default component.
   */
  @NonNull
  public static ActivityChoosePlaceLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_choose_place_location,
   * null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityChoosePlaceLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChoosePlaceLocationBinding>inflateInternal(inflater, R.layout.activity_choose_place_location, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_choose_place_location rather than
   * inflating it again.
   */
  public static ActivityChoosePlaceLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityChoosePlaceLocationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityChoosePlaceLocationBinding)bind(component, view, R.layout.activity_choose_place_location);
  }
}
