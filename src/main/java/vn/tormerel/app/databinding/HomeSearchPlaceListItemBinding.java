/*
 * Holds typed references to the views of a search result list row and the five values bound into
 * it, and offers factory methods that inflate that layout or wrap an existing view. Callers set a
 * distance string, an action, an end-of-list flag, a place type and a place through the abstract
 * setters, and the concrete subclass turns them into view updates. Compared with the single row
 * binding, this one adds the divider view splitView and the isEndItem flag that controls it. Each
 * getter returns only the last value given to its setter.
 */
package vn.tormerel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.tormerel.app.R;
import vn.tormerel.app.ui.home.adapter.search_place.SearchPlaceAction;
import vn.tormerel.remote.response.place.search_place.Place;

/**
 * The view fields are final and assigned once from the views the subclass maps from the layout, so
 * they never change after construction.
 */
public abstract class HomeSearchPlaceListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnRedirection;
  @NonNull
  public final HorizontalScrollView placeButtonLayout;
  @NonNull
  public final ImageView placeImage;
  @NonNull
  public final ConstraintLayout placeInfoLayout;
  /**
   * Divider whose visibility the subclass derives from mIsEndItem, so it is hidden on the last
   * row.
   */
  @NonNull
  public final View splitView;
  @NonNull
  public final TextView tvDistance;
  @NonNull
  public final TextView tvPlaceName;
  @NonNull
  public final TextView tvPlaceType;
  /**
   * The protected values are written by the setters and read during refresh; assigning them
   * directly would skip the change mark that triggers the refresh.
   */
  @Bindable
  protected String mDistanceString;
  @Bindable
  protected SearchPlaceAction mSearchPlaceAction;
  /**
   * Boxed so null is allowed; the subclass unboxes null as false, which leaves the divider
   * visible.
   */
  @Bindable
  protected Boolean mIsEndItem;
  @Bindable
  protected String mPlaceType;
  @Bindable
  protected Place mPlace;

  protected HomeSearchPlaceListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnRedirection, HorizontalScrollView placeButtonLayout,
      ImageView placeImage, ConstraintLayout placeInfoLayout, View splitView, TextView tvDistance,
      TextView tvPlaceName, TextView tvPlaceType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRedirection = btnRedirection;
    this.placeButtonLayout = placeButtonLayout;
    this.placeImage = placeImage;
    this.placeInfoLayout = placeInfoLayout;
    this.splitView = splitView;
    this.tvDistance = tvDistance;
    this.tvPlaceName = tvPlaceName;
    this.tvPlaceType = tvPlaceType;
  }

  public abstract void setDistanceString(@Nullable String DistanceString);

  @Nullable
  public String getDistanceString() {
    return mDistanceString;
  }

  public abstract void setSearchPlaceAction(@Nullable SearchPlaceAction SearchPlaceAction);

  @Nullable
  public SearchPlaceAction getSearchPlaceAction() {
    return mSearchPlaceAction;
  }

  /**
   * Implementations store the value, mark it as changed and schedule a refresh; null is accepted.
   */
  public abstract void setIsEndItem(@Nullable Boolean IsEndItem);

  @Nullable
  public Boolean getIsEndItem() {
    return mIsEndItem;
  }

  public abstract void setPlaceType(@Nullable String PlaceType);

  @Nullable
  public String getPlaceType() {
    return mPlaceType;
  }

  public abstract void setPlace(@Nullable Place Place);

  @Nullable
  public Place getPlace() {
    return mPlace;
  }

  /**
   * Uses the default binding component; with attachToRoot false the parent only supplies layout
   * parameters, and the caller adds the view itself.
   */
  @NonNull
  public static HomeSearchPlaceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit component variant; the cast holds because the layout resource is fixed to
   * home_search_place_list_item.
   */
  @NonNull
  @Deprecated
  public static HomeSearchPlaceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (HomeSearchPlaceListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_search_place_list_item, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, so the root gets no container layout parameters until it is added to
   * one.
   */
  @NonNull
  public static HomeSearchPlaceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeSearchPlaceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (HomeSearchPlaceListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_search_place_list_item, null, false, bindingComponent);
  }

  /**
   * Wraps an already inflated view, which must come from home_search_place_list_item because the
   * result is cast to this type.
   */
  @NonNull
  public static HomeSearchPlaceListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeSearchPlaceListItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (HomeSearchPlaceListItemBinding)bind(bindingComponent, view, R.layout.home_search_place_list_item);
  }
}
