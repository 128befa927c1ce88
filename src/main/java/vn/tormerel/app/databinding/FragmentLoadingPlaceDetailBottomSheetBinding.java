/*
 * Gives typed access to ten views of the loading place-detail bottom sheet layout. These are the
 * header containers, the place name text, the direction and share buttons with their icons, the
 * horizontally scrolling button row and an indicator view. Static factories inflate or bind that
 * layout through the data binding library. Unlike the place-details bindings, it declares no
 * variable and no included binding, so callers obtain it through inflate or bind and then work
 * with the view fields directly.
 */
package vn.tormerel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.tormerel.app.R;

public abstract class FragmentLoadingPlaceDetailBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout PlaceHeader;

  @NonNull
  public final ImageView directionIcon;

  @NonNull
  public final View indicatorView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout placeDirectionButton;

  @NonNull
  public final HorizontalScrollView placeHeaderButtonLayout;

  @NonNull
  public final LinearLayout placeHeaderGeneralInfo;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout placeHeaderInforLayout;

  @NonNull
  public final TextView placeName;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout placeShareButton;

  @NonNull
  public final ImageView shareIcon;

  /**
   * Each view reference is assigned once here and is final, so it stays fixed for the life of the
   * binding.
   */
  protected FragmentLoadingPlaceDetailBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout PlaceHeader,
      ImageView directionIcon, View indicatorView,
      androidx.constraintlayout.widget.ConstraintLayout placeDirectionButton,
      HorizontalScrollView placeHeaderButtonLayout, LinearLayout placeHeaderGeneralInfo,
      androidx.constraintlayout.widget.ConstraintLayout placeHeaderInforLayout, TextView placeName,
      androidx.constraintlayout.widget.ConstraintLayout placeShareButton, ImageView shareIcon) {
    // The local field count is passed through unchanged; with no variables declared, nothing here
    // is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.PlaceHeader = PlaceHeader;
    this.directionIcon = directionIcon;
    this.indicatorView = indicatorView;
    this.placeDirectionButton = placeDirectionButton;
    this.placeHeaderButtonLayout = placeHeaderButtonLayout;
    this.placeHeaderGeneralInfo = placeHeaderGeneralInfo;
    this.placeHeaderInforLayout = placeHeaderInforLayout;
    this.placeName = placeName;
    this.placeShareButton = placeShareButton;
    this.shareIcon = shareIcon;
  }

  /**
   * Delegates with the default binding component from DataBindingUtil.
   */
  @NonNull
  public static FragmentLoadingPlaceDetailBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoadingPlaceDetailBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout params.
    return ViewDataBinding.<FragmentLoadingPlaceDetailBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_loading_place_detail_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoadingPlaceDetailBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the caller to attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoadingPlaceDetailBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoadingPlaceDetailBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_loading_place_detail_bottom_sheet, null, false, component);
  }

  public static FragmentLoadingPlaceDetailBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoadingPlaceDetailBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view from this layout; the cast relies on the library returning a binding
    // for this layout id.
    return (FragmentLoadingPlaceDetailBottomSheetBinding)bind(component, view, R.layout.fragment_loading_place_detail_bottom_sheet);
  }
}
