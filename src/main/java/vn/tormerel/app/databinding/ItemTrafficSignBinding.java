/*
 * Declares the row view handles and bindable variables for a traffic sign choice: a clickable
 * container and an image view, plus the TrafficSign shown and the action that receives a choice.
 * Subclasses implement the abstract setters, and the getters return the protected fields directly.
 * Every static inflate and bind factory resolves the item_traffic_sign layout through
 * ViewDataBinding, with the component-less overloads supplying DataBindingUtil's default
 * component.
 */
package vn.tormerel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.tormerel.app.R;
import vn.tormerel.app.ui.collection_data.add_traffic_signs.choose_traffic_signs_type.adapter.ChooseTrafficSignsTypeAdapter;
import vn.tormerel.remote.response.traffic_signs.TrafficSign;

public abstract class ItemTrafficSignBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout chooseTrafficSign;

  @NonNull
  public final ImageView imageTrafficSign;

  @Bindable
  protected TrafficSign mTrafficSign;

  @Bindable
  protected ChooseTrafficSignsTypeAdapter.OnChooseTrafficSignsTypeAdapterAction mOnChooseTrafficSignsTypeAdapterAction;

  /**
   * _localFieldCount is the number of observable fields a subclass watches; the two views are
   * stored as given.
   */
  protected ItemTrafficSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout chooseTrafficSign, ImageView imageTrafficSign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseTrafficSign = chooseTrafficSign;
    this.imageTrafficSign = imageTrafficSign;
  }

  public abstract void setTrafficSign(@Nullable TrafficSign trafficSign);

  @Nullable
  public TrafficSign getTrafficSign() {
    return mTrafficSign;
  }

  public abstract void setOnChooseTrafficSignsTypeAdapterAction(
      @Nullable ChooseTrafficSignsTypeAdapter.OnChooseTrafficSignsTypeAdapterAction onChooseTrafficSignsTypeAdapterAction);

  @Nullable
  public ChooseTrafficSignsTypeAdapter.OnChooseTrafficSignsTypeAdapterAction getOnChooseTrafficSignsTypeAdapterAction(
      ) {
    return mOnChooseTrafficSignsTypeAdapterAction;
  }

  @NonNull
  public static ItemTrafficSignBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the row is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrafficSignBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTrafficSignBinding>inflateInternal(inflater, R.layout.item_traffic_sign, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTrafficSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrafficSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is attached to nothing and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<ItemTrafficSignBinding>inflateInternal(inflater, R.layout.item_traffic_sign, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, using the default component; the cast expects an
   * item_traffic_sign view.
   */
  public static ItemTrafficSignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrafficSignBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTrafficSignBinding)bind(component, view, R.layout.item_traffic_sign);
  }
}
