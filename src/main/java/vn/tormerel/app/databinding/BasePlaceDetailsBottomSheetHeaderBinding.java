/*
 * Defines the typed handle for a place-details bottom-sheet header layout. It exposes the header's
 * views as final fields and four bindable values: name, address, location text and a maximum
 * address line count. A subclass implements the setters. The static inflate and bind methods
 * produce or attach an instance for this one layout. Getters return the last value passed to the
 * matching setter, or null before any call.
 */
package vn.tormerel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import vn.tormerel.app.R;

public abstract class BasePlaceDetailsBottomSheetHeaderBinding extends ViewDataBinding {
  /**
   * The capitalised name is kept as it is because callers reach the header root through it.
   */
  @NonNull
  public final ConstraintLayout PlaceHeader;

  @NonNull
  public final View indicatorView;

  @NonNull
  public final TextView placeAddress;

  /**
   * A list of header buttons. No adapter or items are set in this class.
   */
  @NonNull
  public final RecyclerView placeHeaderButtonRv;

  @NonNull
  public final LinearLayout placeHeaderGeneralInfo;

  @NonNull
  public final ConstraintLayout placeHeaderInforLayout;

  @NonNull
  public final TextView placeLocation;

  @NonNull
  public final TextView placeName;

  @Bindable
  protected String mPlaceName;

  @Bindable
  protected String mPlaceAddress;

  @Bindable
  protected String mPlaceLocation;

  /**
   * A boxed Integer, so null is a legal value meaning no count was given.
   */
  @Bindable
  protected Integer mMaxAddressLines;

  protected BasePlaceDetailsBottomSheetHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout PlaceHeader, View indicatorView, TextView placeAddress,
      RecyclerView placeHeaderButtonRv, LinearLayout placeHeaderGeneralInfo,
      ConstraintLayout placeHeaderInforLayout, TextView placeLocation, TextView placeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.PlaceHeader = PlaceHeader;
    this.indicatorView = indicatorView;
    this.placeAddress = placeAddress;
    this.placeHeaderButtonRv = placeHeaderButtonRv;
    this.placeHeaderGeneralInfo = placeHeaderGeneralInfo;
    this.placeHeaderInforLayout = placeHeaderInforLayout;
    this.placeLocation = placeLocation;
    this.placeName = placeName;
  }

  /**
   * Implementations store the name and schedule a rebind. Views change on the next binding pass,
   * not during this call.
   */
  public abstract void setPlaceName(@Nullable String placeName);

  @Nullable
  public String getPlaceName() {
    return mPlaceName;
  }

  public abstract void setPlaceAddress(@Nullable String placeAddress);

  @Nullable
  public String getPlaceAddress() {
    return mPlaceAddress;
  }

  public abstract void setPlaceLocation(@Nullable String placeLocation);

  @Nullable
  public String getPlaceLocation() {
    return mPlaceLocation;
  }

  /**
   * Accepts null. How a null count affects the address view is left to the implementing subclass.
   */
  public abstract void setMaxAddressLines(@Nullable Integer maxAddressLines);

  @Nullable
  public Integer getMaxAddressLines() {
    return mMaxAddressLines;
  }

  @NonNull
  public static BasePlaceDetailsBottomSheetHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When attachToRoot is true, the header becomes a child of
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BasePlaceDetailsBottomSheetHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here guarantees the views line up with the fields declared above.
    return ViewDataBinding.<BasePlaceDetailsBottomSheetHeaderBinding>inflateInternal(inflater, R.layout.base_place_details_bottom_sheet_header, root, attachToRoot, component);
  }

  @NonNull
  public static BasePlaceDetailsBottomSheetHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BasePlaceDetailsBottomSheetHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BasePlaceDetailsBottomSheetHeaderBinding>inflateInternal(inflater, R.layout.base_place_details_bottom_sheet_header, null, false, component);
  }

  @NonNull
  public static BasePlaceDetailsBottomSheetHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BasePlaceDetailsBottomSheetHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from the bottom-sheet header layout.
    return (BasePlaceDetailsBottomSheetHeaderBinding)bind(component, view, R.layout.base_place_details_bottom_sheet_header);
  }
}
