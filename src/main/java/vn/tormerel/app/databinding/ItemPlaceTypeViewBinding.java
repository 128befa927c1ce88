/*
 * Declares the binding for the home place-type item layout. It exposes no views as fields and
 * holds a place-type item and a click handler as bindable values. The setters are abstract so that
 * the subclass can flag changes and request a rebind. The static inflate and bind methods all
 * resolve to R.layout.item_place_type_view, using the default binding component unless one is
 * given.
 */
package vn.tormerel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.tormerel.app.R;
import vn.tormerel.app.models.PlaceType;
import vn.tormerel.app.ui.home.adapter.PlaceTypeAdapter;

public abstract class ItemPlaceTypeViewBinding extends ViewDataBinding {
  @Bindable
  protected PlaceType mPlaceTypeItem;

  @Bindable
  protected PlaceTypeAdapter.OnPlaceTypeClick mOnItemClick;

  /**
   * No views are passed up because the subclass keeps the layout's views privately.
   */
  protected ItemPlaceTypeViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPlaceTypeItem(@Nullable PlaceType placeTypeItem);

  public abstract void setOnItemClick(@Nullable PlaceTypeAdapter.OnPlaceTypeClick onItemClick);

  @Nullable
  public PlaceType getPlaceTypeItem() {
    return mPlaceTypeItem;
  }

  @Nullable
  public PlaceTypeAdapter.OnPlaceTypeClick getOnItemClick() {
    return mOnItemClick;
  }

  @NonNull
  public static ItemPlaceTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the inflated view to root only if attachToRoot is true. Otherwise root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlaceTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPlaceTypeViewBinding>inflateInternal(inflater, R.layout.item_place_type_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlaceTypeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlaceTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the returned root gets no parent layout params.
    return ViewDataBinding.<ItemPlaceTypeViewBinding>inflateInternal(inflater, R.layout.item_place_type_view, null, false, component);
  }

  public static ItemPlaceTypeViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlaceTypeViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding is found for view against item_place_type_view.
    return (ItemPlaceTypeViewBinding)bind(component, view, R.layout.item_place_type_view);
  }
}
