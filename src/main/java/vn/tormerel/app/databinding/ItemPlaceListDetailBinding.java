/*
 * Data-binding contract for one row of a saved-list detail screen. It exposes the option image,
 * the detail layout and three text views, plus five bindable variables: a location count string, a
 * list type label, an end-of-list flag, the place and its click handler. Static inflate and bind
 * factories create or attach a binding for R.layout.item_place_list_detail. Subclasses implement
 * the abstract setters, and the getters return whatever those setters stored.
 */
package vn.tormerel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.tormerel.app.R;
import vn.tormerel.app.ui.saved_list_details.adapter.SaveListDetailAdapter.SaveItemClick;
import vn.tormerel.remote.response.place_group.save_group_details.PlaceInfo;

public abstract class ItemPlaceListDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageOption;

  @NonNull
  public final ConstraintLayout layoutDetailPlace;

  @NonNull
  public final TextView textNamePlaceGroup;

  @NonNull
  public final TextView textNote;

  @NonNull
  public final TextView textObl;

  /**
   * String-typed, so any count arrives already formatted by the caller.
   */
  @Bindable
  protected String mNumberLocationInfo;

  @Bindable
  protected String mListTypeString;

  /**
   * Boxed Boolean, so it can be null as well as true or false.
   */
  @Bindable
  protected Boolean mIsEndItem;

  @Bindable
  protected PlaceInfo mPlaceInfo;

  @Bindable
  protected SaveItemClick mPlaceInfoClick;

  /**
   * Receives already-located views; the constructor only stores them in the public final fields.
   */
  protected ItemPlaceListDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageOption, ConstraintLayout layoutDetailPlace, TextView textNamePlaceGroup,
      TextView textNote, TextView textObl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageOption = imageOption;
    this.layoutDetailPlace = layoutDetailPlace;
    this.textNamePlaceGroup = textNamePlaceGroup;
    this.textNote = textNote;
    this.textObl = textObl;
  }

  /**
   * Each setter's effect on the views is left to the subclass.
   */
  public abstract void setNumberLocationInfo(@Nullable String numberLocationInfo);

  @Nullable
  public String getNumberLocationInfo() {
    return mNumberLocationInfo;
  }

  public abstract void setListTypeString(@Nullable String listTypeString);

  @Nullable
  public String getListTypeString() {
    return mListTypeString;
  }

  public abstract void setIsEndItem(@Nullable Boolean isEndItem);

  @Nullable
  public Boolean getIsEndItem() {
    return mIsEndItem;
  }

  public abstract void setPlaceInfo(@Nullable PlaceInfo placeInfo);

  @Nullable
  public PlaceInfo getPlaceInfo() {
    return mPlaceInfo;
  }

  public abstract void setPlaceInfoClick(@Nullable SaveItemClick placeInfoClick);

  @Nullable
  public SaveItemClick getPlaceInfoClick() {
    return mPlaceInfoClick;
  }

  @NonNull
  public static ItemPlaceListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlaceListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the row is returned unattached, which a list adapter needs when
    // it adds rows itself.
    return ViewDataBinding.<ItemPlaceListDetailBinding>inflateInternal(inflater, R.layout.item_place_list_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlaceListDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlaceListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the root gets no layout params from a container.
    return ViewDataBinding.<ItemPlaceListDetailBinding>inflateInternal(inflater, R.layout.item_place_list_detail, null, false, component);
  }

  public static ItemPlaceListDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlaceListDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding found for the view, so the view must be the root of this layout.
    return (ItemPlaceListDetailBinding)bind(component, view, R.layout.item_place_list_detail);
  }
}
