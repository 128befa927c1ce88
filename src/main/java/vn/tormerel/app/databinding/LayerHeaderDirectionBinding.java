/*
 * Declares the typed binding for the direction header layout. Fourteen id'd views, among them the
 * start and destination place texts, the swap and location controls and the vehicle TabLayout, are
 * exposed as final fields, and one DirectionViewModel is held as the bindable variable. Static
 * inflate helpers create the binding for R.layout.layer_header_direction with or without a parent,
 * and the bind helpers wrap a view already inflated from that layout. Only the getter is concrete;
 * setViewModel is abstract, so the subclass decides how a new view model reaches the views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import vn.tormerel.app.R;
import vn.tormerel.app.ui.direction.DirectionViewModel;

/**
 * Only view references and the view model live here; all binding work belongs to the concrete
 * subclass.
 */
public abstract class LayerHeaderDirectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageButton btnLayer;

  @NonNull
  public final ImageButton btnMyLocation;

  @NonNull
  public final ImageView btnSwapDirection;

  @NonNull
  public final CardView cardViewChoosePlace;

  @NonNull
  public final ImageView imagePlaceDestination;

  @NonNull
  public final ImageView imagePlaceStart;

  @NonNull
  public final ConstraintLayout layoutChoose;

  @NonNull
  public final LinearLayout layoutIconLocation;

  @NonNull
  public final LinearLayout layoutOption;

  @NonNull
  public final LinearLayout layoutPlace;

  @NonNull
  public final TextView placeDestinationTextView;

  @NonNull
  public final TextView placeStartTextView;

  @NonNull
  public final TabLayout tabLayoutVehicle;

  @Bindable
  protected DirectionViewModel mViewModel;

  protected LayerHeaderDirectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, ImageButton btnLayer, ImageButton btnMyLocation,
      ImageView btnSwapDirection, CardView cardViewChoosePlace, ImageView imagePlaceDestination,
      ImageView imagePlaceStart, ConstraintLayout layoutChoose, LinearLayout layoutIconLocation,
      LinearLayout layoutOption, LinearLayout layoutPlace, TextView placeDestinationTextView,
      TextView placeStartTextView, TabLayout tabLayoutVehicle) {
    // Each view is stored in parameter order. The two TextViews, the two ImageButtons, the four
    // ImageViews and the three LinearLayouts share types within each group, so a caller that
    // passes them out of order compiles but points the fields at the wrong views.
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.btnLayer = btnLayer;
    this.btnMyLocation = btnMyLocation;
    this.btnSwapDirection = btnSwapDirection;
    this.cardViewChoosePlace = cardViewChoosePlace;
    this.imagePlaceDestination = imagePlaceDestination;
    this.imagePlaceStart = imagePlaceStart;
    this.layoutChoose = layoutChoose;
    this.layoutIconLocation = layoutIconLocation;
    this.layoutOption = layoutOption;
    this.layoutPlace = layoutPlace;
    this.placeDestinationTextView = placeDestinationTextView;
    this.placeStartTextView = placeStartTextView;
    this.tabLayoutVehicle = tabLayoutVehicle;
  }

  public abstract void setViewModel(@Nullable DirectionViewModel viewModel);

  @Nullable
  public DirectionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayerHeaderDirectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayerHeaderDirectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The header root joins the parent only when attachToRoot is true; otherwise the parent just
    // provides layout params.
    return ViewDataBinding.<LayerHeaderDirectionBinding>inflateInternal(inflater, R.layout.layer_header_direction, root, attachToRoot, component);
  }

  @NonNull
  public static LayerHeaderDirectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayerHeaderDirectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the returned root is detached and has no container layout params.
    return ViewDataBinding.<LayerHeaderDirectionBinding>inflateInternal(inflater, R.layout.layer_header_direction, null, false, component);
  }

  public static LayerHeaderDirectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayerHeaderDirectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the layout id, so the view must be the root of a
    // layer_header_direction inflation.
    return (LayerHeaderDirectionBinding)bind(component, view, R.layout.layer_header_direction);
  }
}
