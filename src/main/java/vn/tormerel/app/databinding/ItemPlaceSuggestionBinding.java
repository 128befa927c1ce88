/*
 * Data-binding contract for one row of a text-search place suggestion list. It exposes the address
 * and name text views, the suggestion image and the info layout, and holds six bindable variables:
 * an end-of-list flag, the suggestion response, styled name and address, a click handler and an
 * icon value. Static inflate and bind factories create or attach a binding for
 * R.layout.item_place_suggestion. Subclasses implement the abstract setters, and the getters
 * return the values those setters stored.
 */
package vn.tormerel.app.databinding;

import android.text.SpannableString;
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
import vn.tormerel.app.ui.search.text.adapter.PlaceSuggestionAdapter.OnSuggestionPlaceClick;
import vn.tormerel.remote.response.place.suggestion.PlaceSuggestionResponse;

public abstract class ItemPlaceSuggestionBinding extends ViewDataBinding {
  /**
   * Non-null view references located when the layout is inflated or bound.
   */
  @NonNull
  public final TextView placeAddressTextView;

  @NonNull
  public final TextView placeNameTextView;

  @NonNull
  public final ImageView placeSuggestionImage;

  @NonNull
  public final LinearLayout suggestionPlaceInfoLayout;

  /**
   * Boxed Boolean, so an unset flag reads back as null.
   */
  @Bindable
  protected Boolean mIsEndItem;

  /**
   * Holds the whole suggestion response, separate from the styled name and address strings below.
   */
  @Bindable
  protected PlaceSuggestionResponse mPlaceItem;

  /**
   * SpannableString lets the caller pass the name with styling spans already applied.
   */
  @Bindable
  protected SpannableString mPlaceName;

  @Bindable
  protected SpannableString mPlaceAddress;

  @Bindable
  protected OnSuggestionPlaceClick mOnItemClick;

  /**
   * Boxed Integer, so it may be null until a value is set.
   */
  @Bindable
  protected Integer mIconTypePlace;

  /**
   * Stores the located views; the superclass receives the binding component, root and observed
   * field count.
   */
  protected ItemPlaceSuggestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView placeAddressTextView, TextView placeNameTextView, ImageView placeSuggestionImage,
      LinearLayout suggestionPlaceInfoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.placeAddressTextView = placeAddressTextView;
    this.placeNameTextView = placeNameTextView;
    this.placeSuggestionImage = placeSuggestionImage;
    this.suggestionPlaceInfoLayout = suggestionPlaceInfoLayout;
  }

  /**
   * How each variable reaches the views is defined by the subclass setter.
   */
  public abstract void setIsEndItem(@Nullable Boolean isEndItem);

  @Nullable
  public Boolean getIsEndItem() {
    return mIsEndItem;
  }

  public abstract void setPlaceItem(@Nullable PlaceSuggestionResponse placeItem);

  @Nullable
  public PlaceSuggestionResponse getPlaceItem() {
    return mPlaceItem;
  }

  public abstract void setPlaceName(@Nullable SpannableString placeName);

  @Nullable
  public SpannableString getPlaceName() {
    return mPlaceName;
  }

  public abstract void setPlaceAddress(@Nullable SpannableString placeAddress);

  @Nullable
  public SpannableString getPlaceAddress() {
    return mPlaceAddress;
  }

  public abstract void setOnItemClick(@Nullable OnSuggestionPlaceClick onItemClick);

  @Nullable
  public OnSuggestionPlaceClick getOnItemClick() {
    return mOnItemClick;
  }

  public abstract void setIconTypePlace(@Nullable Integer iconTypePlace);

  @Nullable
  public Integer getIconTypePlace() {
    return mIconTypePlace;
  }

  @NonNull
  public static ItemPlaceSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlaceSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root right away.
    return ViewDataBinding.<ItemPlaceSuggestionBinding>inflateInternal(inflater, R.layout.item_place_suggestion, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlaceSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlaceSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent, so no layout params are taken from a container.
    return ViewDataBinding.<ItemPlaceSuggestionBinding>inflateInternal(inflater, R.layout.item_place_suggestion, null, false, component);
  }

  public static ItemPlaceSuggestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlaceSuggestionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be this layout's root, since the found binding is cast to this type.
    return (ItemPlaceSuggestionBinding)bind(component, view, R.layout.item_place_suggestion);
  }
}
