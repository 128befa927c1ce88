/*
 * Holds typed references to the views of one search result row layout and the four values bound
 * into it, and offers factory methods that inflate that layout or wrap an existing view. Callers
 * get an instance through inflate or bind, then pass a distance string, a place, a place type and
 * an action through the abstract setters. The concrete subclass turns those values into view
 * updates. Each getter only returns the last value given to its setter, so it stays null until
 * that setter has run.
 */
package vn.tormerel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.tormerel.app.R;
import vn.tormerel.app.ui.home.adapter.search_place.SearchPlaceAction;
import vn.tormerel.remote.response.place.search_place.Place;

/**
 * Each public view field is assigned once in the constructor from the views the subclass finds in
 * the inflated layout, so the reference never changes for the life of the binding.
 */
public abstract class HomeSearchPlaceItemBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout btnRedirection;
  @NonNull
  public final ImageView directionIcon;
  @NonNull
  public final ScrollView placeButtonLayout;
  @NonNull
  public final ImageView placeImage;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout placeInfoLayout;
  @NonNull
  public final TextView tvDistance;
  @NonNull
  public final TextView tvPlaceName;
  @NonNull
  public final TextView tvPlaceType;
  /**
   * The four protected values are written by the setters and read by the subclass when it
   * refreshes the views; assigning them directly would skip the change mark that triggers the
   * refresh.
   */
  @Bindable
  protected String mDistanceString;
  @Bindable
  protected Place mPlace;
  @Bindable
  protected SearchPlaceAction mSearchPlaceAction;
  @Bindable
  protected String mPlaceType;

  protected HomeSearchPlaceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout btnRedirection, ImageView directionIcon,
      ScrollView placeButtonLayout, ImageView placeImage,
      androidx.constraintlayout.widget.ConstraintLayout placeInfoLayout, TextView tvDistance,
      TextView tvPlaceName, TextView tvPlaceType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRedirection = btnRedirection;
    this.directionIcon = directionIcon;
    this.placeButtonLayout = placeButtonLayout;
    this.placeImage = placeImage;
    this.placeInfoLayout = placeInfoLayout;
    this.tvDistance = tvDistance;
    this.tvPlaceName = tvPlaceName;
    this.tvPlaceType = tvPlaceType;
  }

  /**
   * Implementations store the value, mark it as changed and schedule a refresh; null is accepted.
   */
  public abstract void setDistanceString(@Nullable String DistanceString);

  @Nullable
  public String getDistanceString() {
    return mDistanceString;
  }

  public abstract void setPlace(@Nullable Place Place);

  @Nullable
  public Place getPlace() {
    return mPlace;
  }

  public abstract void setSearchPlaceAction(@Nullable SearchPlaceAction SearchPlaceAction);

  @Nullable
  public SearchPlaceAction getSearchPlaceAction() {
    return mSearchPlaceAction;
  }

  public abstract void setPlaceType(@Nullable String PlaceType);

  @Nullable
  public String getPlaceType() {
    return mPlaceType;
  }

  /**
   * Uses the default binding component; with attachToRoot false the parent only supplies layout
   * parameters, and the caller must add the row view itself.
   */
  @NonNull
  public static HomeSearchPlaceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above but with an explicit component; the result is cast to this type,
   * which holds because the layout resource is fixed to home_search_place_item.
   */
  @NonNull
  @Deprecated
  public static HomeSearchPlaceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (HomeSearchPlaceItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_search_place_item, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until it
   * is added to one.
   */
  @NonNull
  public static HomeSearchPlaceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeSearchPlaceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (HomeSearchPlaceItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_search_place_item, null, false, bindingComponent);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one; the view must come from
   * home_search_place_item, because the result is cast to this type.
   */
  @NonNull
  public static HomeSearchPlaceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeSearchPlaceItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (HomeSearchPlaceItemBinding)bind(bindingComponent, view, R.layout.home_search_place_item);
  }
}
