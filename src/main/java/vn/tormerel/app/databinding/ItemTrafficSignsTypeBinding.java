/*
 * Declares the typed binding for the traffic sign type list item. The layout's three id'd views
 * are exposed as final fields, and the two bindable variables (a click action and a
 * TrafficSignType) sit in protected fields. Static helpers inflate or bind
 * R.layout.item_traffic_signs_type. Both setters are abstract: ItemTrafficSignsTypeBindingImpl
 * stores the value, marks it dirty and schedules a rebind, while the getters here only read the
 * stored fields.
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
import vn.tormerel.remote.response.traffic_signs.TrafficSignType;

public abstract class ItemTrafficSignsTypeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout chooseTrafficType;

  @NonNull
  public final ImageView imageNext;

  @NonNull
  public final ImageView imageTrafficSigns;

  @Bindable
  protected ChooseTrafficSignsTypeAdapter.OnChooseTrafficSignsTypeAdapterAction mOnChooseTrafficSignsTypeAdapterAction;

  @Bindable
  protected TrafficSignType mTrafficSignsType;

  protected ItemTrafficSignsTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout chooseTrafficType, ImageView imageNext, ImageView imageTrafficSigns) {
    // The local field count sizes the base class's table of observed fields; the subclass passes 0
    // because nothing here is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseTrafficType = chooseTrafficType;
    this.imageNext = imageNext;
    this.imageTrafficSigns = imageTrafficSigns;
  }

  public abstract void setOnChooseTrafficSignsTypeAdapterAction(
      @Nullable ChooseTrafficSignsTypeAdapter.OnChooseTrafficSignsTypeAdapterAction onChooseTrafficSignsTypeAdapterAction);

  @Nullable
  public TrafficSignType getTrafficSignsType() {
    return mTrafficSignsType;
  }

  public abstract void setTrafficSignsType(@Nullable TrafficSignType trafficSignsType);

  @Nullable
  public ChooseTrafficSignsTypeAdapter.OnChooseTrafficSignsTypeAdapterAction getOnChooseTrafficSignsTypeAdapterAction(
      ) {
    return mOnChooseTrafficSignsTypeAdapterAction;
  }

  @NonNull
  public static ItemTrafficSignsTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever component was set through DataBindingUtil, or null when
    // none was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrafficSignsTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the parent only supplies layout params, and the item view comes
    // back unattached.
    return ViewDataBinding.<ItemTrafficSignsTypeBinding>inflateInternal(inflater, R.layout.item_traffic_signs_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTrafficSignsTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrafficSignsTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTrafficSignsTypeBinding>inflateInternal(inflater, R.layout.item_traffic_signs_type, null, false, component);
  }

  public static ItemTrafficSignsTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrafficSignsTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the layout id, so the view must be the root of an
    // item_traffic_signs_type inflation.
    return (ItemTrafficSignsTypeBinding)bind(component, view, R.layout.item_traffic_signs_type);
  }
}
