/*
 * Holds typed references to the views of the item_road layout plus two bindable values: a road
 * suggestion and a choice callback. It also offers static factories that inflate or wrap that
 * layout. Each inflate or bind overload without a component argument fetches DataBindingUtil's
 * default component and forwards to a deprecated overload, which calls ViewDataBinding's
 * inflateInternal or bind with R.layout.item_road. The setters are abstract, so storing a value
 * and refreshing views falls to a concrete subclass. The getters only read the protected fields
 * that subclass writes.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.tormerel.app.R;
import vn.tormerel.app.ui.collection_data.add_traffic_signs.choose_road.adapter.ChooseRoadAdapter;
import vn.tormerel.remote.response.place.suggestion.PlaceSuggestionResponse;

public abstract class ItemRoadBinding extends ViewDataBinding {
  @NonNull
  public final TextView placeAddressTextView;

  @NonNull
  public final TextView placeNameTextView;

  @NonNull
  public final ImageView placeSuggestionImage;

  @NonNull
  public final LinearLayout suggestionPlaceInfoLayout;

  /**
   * Written by the subclass setter and read back by getRoad and by the subclass when it binds text
   * or handles a click.
   */
  @Bindable
  protected PlaceSuggestionResponse mRoad;

  @Bindable
  protected ChooseRoadAdapter.OnChooseSuggestionRoadAdapterAction mOnChooseSuggestionRoadAdapterAction;

  /**
   * The view arguments arrive already located in the inflated hierarchy, and _localFieldCount goes
   * unchanged to ViewDataBinding.
   */
  protected ItemRoadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView placeAddressTextView, TextView placeNameTextView, ImageView placeSuggestionImage,
      LinearLayout suggestionPlaceInfoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.placeAddressTextView = placeAddressTextView;
    this.placeNameTextView = placeNameTextView;
    this.placeSuggestionImage = placeSuggestionImage;
    this.suggestionPlaceInfoLayout = suggestionPlaceInfoLayout;
  }

  public abstract void setRoad(@Nullable PlaceSuggestionResponse road);

  @Nullable
  public PlaceSuggestionResponse getRoad() {
    return mRoad;
  }

  public abstract void setOnChooseSuggestionRoadAdapterAction(
      @Nullable ChooseRoadAdapter.OnChooseSuggestionRoadAdapterAction onChooseSuggestionRoadAdapterAction);

  @Nullable
  public ChooseRoadAdapter.OnChooseSuggestionRoadAdapterAction getOnChooseSuggestionRoadAdapterAction() {
    return mOnChooseSuggestionRoadAdapterAction;
  }

  @NonNull
  public static ItemRoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and the returned binding's root view is attached to it only
    // when attachToRoot is true.
    return ViewDataBinding.<ItemRoadBinding>inflateInternal(inflater, R.layout.item_road, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new root view comes back detached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<ItemRoadBinding>inflateInternal(inflater, R.layout.item_road, null, false, component);
  }

  public static ItemRoadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoadBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_road, and the cast relies on that layout id matching
    // this binding type.
    return (ItemRoadBinding)bind(component, view, R.layout.item_road);
  }
}
