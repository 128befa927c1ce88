/*
 * Gives typed access to the item_traffic_signs layout: a LinearLayout row, an image view, a
 * bindable traffic sign and a click callback for choosing a sign. Instances come from the inflate
 * overloads or from bind on an existing view, each ending in ViewDataBinding with this layout's
 * resource id. The implementing subclass supplies the abstract setters, which record the change
 * and schedule a rebind; the getters return the protected fields those setters write.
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
import vn.tormerel.app.ui.collection_data.add_traffic_signs.choose_traffic_signs.adapter.ChooseTrafficSignsAdapter;
import vn.tormerel.remote.response.traffic_signs.TrafficSign;

public abstract class ItemTrafficSignsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout chooseTrafficType;

  @NonNull
  public final ImageView imageTrafficSigns;

  /**
   * The sign whose name and code the subclass shows, and which it hands to the click callback.
   */
  @Bindable
  protected TrafficSign mTrafficSign;

  /**
   * Called by the subclass when the row is clicked, with the sign bound at that moment.
   */
  @Bindable
  protected ChooseTrafficSignsAdapter.OnChooseTrafficSignClickAdapterAction mOnChooseTrafficSignsClickAdapterAction;

  /**
   * chooseTrafficType is filled from the subclass's slot 0, the layout root, which is where the
   * click listener is attached.
   */
  protected ItemTrafficSignsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout chooseTrafficType, ImageView imageTrafficSigns) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseTrafficType = chooseTrafficType;
    this.imageTrafficSigns = imageTrafficSigns;
  }

  /**
   * Abstract so the subclass can set the sign's dirty bit and request a rebind while storing it.
   */
  public abstract void setTrafficSign(@Nullable TrafficSign TrafficSign);

  @Nullable
  public TrafficSign getTrafficSign() {
    return mTrafficSign;
  }

  public abstract void setOnChooseTrafficSignsClickAdapterAction(
      @Nullable ChooseTrafficSignsAdapter.OnChooseTrafficSignClickAdapterAction OnChooseTrafficSignsClickAdapterAction);

  @Nullable
  public ChooseTrafficSignsAdapter.OnChooseTrafficSignClickAdapterAction getOnChooseTrafficSignsClickAdapterAction() {
    return mOnChooseTrafficSignsClickAdapterAction;
  }

  @NonNull
  public static ItemTrafficSignsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; with attachToRoot true the row is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrafficSignsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by this layout's resource id and types the result as this class, so id and class
    // must stay paired.
    return ViewDataBinding.<ItemTrafficSignsBinding>inflateInternal(inflater, R.layout.item_traffic_signs, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTrafficSignsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrafficSignsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attaching, so the returned row belongs to no view group yet.
    return ViewDataBinding.<ItemTrafficSignsBinding>inflateInternal(inflater, R.layout.item_traffic_signs, null, false, component);
  }

  public static ItemTrafficSignsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrafficSignsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_traffic_signs for the cast of the returned binding to hold.
    return (ItemTrafficSignsBinding)bind(component, view, R.layout.item_traffic_signs);
  }
}
