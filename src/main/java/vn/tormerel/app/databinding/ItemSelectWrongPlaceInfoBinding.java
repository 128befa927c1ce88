/*
 * Declares the view handles and bindable variables for a selectable wrong-place-info row, plus the
 * static ways to obtain one. The three views are fixed at construction. The wrong-place type,
 * selection flag and callback live in protected fields that subclasses fill through the abstract
 * setters and callers read through the getters. Every inflate and bind factory goes through
 * ViewDataBinding with the item_select_wrong_place_info layout, and the overloads without a
 * component use DataBindingUtil's default component.
 */
package vn.tormerel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.tormerel.app.R;
import vn.tormerel.app.models.WrongPlaceType;
import vn.tormerel.app.ui.dialog.select_wrong_place_info_dialog.adapter.SelectWrongPlaceInfoAdapter;

public abstract class ItemSelectWrongPlaceInfoBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBoxButtonChoosePlaceInfo;

  @NonNull
  public final ConstraintLayout layoutChoosePlaceInfo;

  @NonNull
  public final LinearLayout layoutInfoPlace;

  @Bindable
  protected WrongPlaceType mWrongPlaceType;

  @Bindable
  protected Boolean mIsSelected;

  @Bindable
  protected SelectWrongPlaceInfoAdapter.ChooseTypePlaceInfoWrongAction mCallback;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the three views are
   * stored as given.
   */
  protected ItemSelectWrongPlaceInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkBoxButtonChoosePlaceInfo,
      ConstraintLayout layoutChoosePlaceInfo, LinearLayout layoutInfoPlace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBoxButtonChoosePlaceInfo = checkBoxButtonChoosePlaceInfo;
    this.layoutChoosePlaceInfo = layoutChoosePlaceInfo;
    this.layoutInfoPlace = layoutInfoPlace;
  }

  public abstract void setWrongPlaceType(@Nullable WrongPlaceType wrongPlaceType);

  @Nullable
  public WrongPlaceType getWrongPlaceType() {
    return mWrongPlaceType;
  }

  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setCallback(
      @Nullable SelectWrongPlaceInfoAdapter.ChooseTypePlaceInfoWrongAction callback);

  @Nullable
  public SelectWrongPlaceInfoAdapter.ChooseTypePlaceInfoWrongAction getCallback() {
    return mCallback;
  }

  @NonNull
  public static ItemSelectWrongPlaceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated row is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectWrongPlaceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectWrongPlaceInfoBinding>inflateInternal(inflater, R.layout.item_select_wrong_place_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectWrongPlaceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectWrongPlaceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is attached to nothing and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<ItemSelectWrongPlaceInfoBinding>inflateInternal(inflater, R.layout.item_select_wrong_place_info, null, false, component);
  }

  public static ItemSelectWrongPlaceInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectWrongPlaceInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated; the cast expects that view to come from
    // item_select_wrong_place_info.
    return (ItemSelectWrongPlaceInfoBinding)bind(component, view, R.layout.item_select_wrong_place_info);
  }
}
