/*
 * Holds typed references to five views of the item_saved_place_group layout and four bindable
 * values. These are a saved group response, a number-of-places string, an end-of-list flag and a
 * click callback. Overloads without a component argument fetch DataBindingUtil's default component
 * and forward to the deprecated ones, which call ViewDataBinding's inflateInternal or bind with
 * R.layout.item_saved_place_group. Each setter is abstract, so storing the value and refreshing
 * views falls to a concrete subclass. The getters return the protected fields with no defaulting.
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
import vn.tormerel.app.ui.save.adapter.SavedAdapter;
import vn.tormerel.remote.response.place_group.save_group.SaveGroupResponse;

public abstract class ItemSavedPlaceGroupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageOptionPlaceGroup;

  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final TextView textNamePlaceGroup;

  @NonNull
  public final TextView textNumberPlaceGroup;

  @Bindable
  protected SaveGroupResponse mSavedGroupResponse;

  /**
   * Held as a finished string rather than a count, so any formatting must happen before it is set.
   */
  @Bindable
  protected String mNumberPlace;

  /**
   * Boxed and possibly null, and the getter passes null through unchanged.
   */
  @Bindable
  protected Boolean mIsEndItem;

  /**
   * Stored like the other values, and getPlaceGroupClick returns whatever callback was last set,
   * null included.
   */
  @Bindable
  protected SavedAdapter.PlaceGroupClick mPlaceGroupClick;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the five views are stored as given,
   * without checks.
   */
  protected ItemSavedPlaceGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageFirst, ImageView imageOptionPlaceGroup, ConstraintLayout layoutItem,
      TextView textNamePlaceGroup, TextView textNumberPlaceGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageFirst = imageFirst;
    this.imageOptionPlaceGroup = imageOptionPlaceGroup;
    this.layoutItem = layoutItem;
    this.textNamePlaceGroup = textNamePlaceGroup;
    this.textNumberPlaceGroup = textNumberPlaceGroup;
  }

  public abstract void setSavedGroupResponse(@Nullable SaveGroupResponse savedGroupResponse);

  @Nullable
  public SaveGroupResponse getSavedGroupResponse() {
    return mSavedGroupResponse;
  }

  public abstract void setNumberPlace(@Nullable String numberPlace);

  @Nullable
  public String getNumberPlace() {
    return mNumberPlace;
  }

  public abstract void setIsEndItem(@Nullable Boolean isEndItem);

  @Nullable
  public Boolean getIsEndItem() {
    return mIsEndItem;
  }

  public abstract void setPlaceGroupClick(@Nullable SavedAdapter.PlaceGroupClick placeGroupClick);

  @Nullable
  public SavedAdapter.PlaceGroupClick getPlaceGroupClick() {
    return mPlaceGroupClick;
  }

  @NonNull
  public static ItemSavedPlaceGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSavedPlaceGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout parameters, and attachment happens only when attachToRoot is
    // true.
    return ViewDataBinding.<ItemSavedPlaceGroupBinding>inflateInternal(inflater, R.layout.item_saved_place_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSavedPlaceGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSavedPlaceGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false.
    return ViewDataBinding.<ItemSavedPlaceGroupBinding>inflateInternal(inflater, R.layout.item_saved_place_group, null, false, component);
  }

  public static ItemSavedPlaceGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSavedPlaceGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view from item_saved_place_group, and the cast relies on the layout id
    // matching this binding type.
    return (ItemSavedPlaceGroupBinding)bind(component, view, R.layout.item_saved_place_group);
  }
}
