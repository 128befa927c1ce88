/*
 * Gives typed access to the item_traffic_sign_time_property layout: two time edit texts, an image
 * view, and three bindable variables for start time, end time and a property-action callback.
 * Instances come from the inflate overloads or from bind on an existing view, and each reaches
 * ViewDataBinding with this layout's resource id. The implementing subclass supplies the abstract
 * setters, which record the change and schedule a rebind, while the getters return the protected
 * fields those setters write.
 */
package vn.tormerel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.tormerel.app.R;
import vn.tormerel.app.ui.collection_data.add_traffic_signs.adapter.traffic_sign_properties.TrafficSignPropertiesAdapter;

public abstract class ItemTrafficSignTimePropertyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText EndTimeEditText;

  @NonNull
  public final AppCompatImageView imageRightArrow;

  @NonNull
  public final AppCompatEditText startTimeEditText;

  @Bindable
  protected TrafficSignPropertiesAdapter.TrafficSignPropertyAction mTrafficSignPropertyAction;

  /**
   * Text the subclass copies into startTimeEditText on the next binding pass.
   */
  @Bindable
  protected String mStartTime;

  /**
   * Text the subclass copies into EndTimeEditText on the next binding pass.
   */
  @Bindable
  protected String mEndTime;

  /**
   * Parameter order is end edit text, image, start edit text; the subclass passes its binding
   * slots in exactly this order, so reordering here would wire the wrong fields.
   */
  protected ItemTrafficSignTimePropertyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText EndTimeEditText,
      AppCompatImageView imageRightArrow, AppCompatEditText startTimeEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.EndTimeEditText = EndTimeEditText;
    this.imageRightArrow = imageRightArrow;
    this.startTimeEditText = startTimeEditText;
  }

  public abstract void setTrafficSignPropertyAction(
      @Nullable TrafficSignPropertiesAdapter.TrafficSignPropertyAction trafficSignPropertyAction);

  @Nullable
  public TrafficSignPropertiesAdapter.TrafficSignPropertyAction getTrafficSignPropertyAction() {
    return mTrafficSignPropertyAction;
  }

  /**
   * Abstract so the subclass can set its start-time dirty bit and request a rebind while storing
   * the value.
   */
  public abstract void setStartTime(@Nullable String StartTime);

  @Nullable
  public String getStartTime() {
    return mStartTime;
  }

  public abstract void setEndTime(@Nullable String EndTime);

  @Nullable
  public String getEndTime() {
    return mEndTime;
  }

  @NonNull
  public static ItemTrafficSignTimePropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; with attachToRoot true the view is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrafficSignTimePropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by this layout's resource id and types the result as this class, so id and class
    // must stay paired.
    return ViewDataBinding.<ItemTrafficSignTimePropertyBinding>inflateInternal(inflater, R.layout.item_traffic_sign_time_property, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTrafficSignTimePropertyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrafficSignTimePropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attaching, so the returned root belongs to no view group yet.
    return ViewDataBinding.<ItemTrafficSignTimePropertyBinding>inflateInternal(inflater, R.layout.item_traffic_sign_time_property, null, false, component);
  }

  public static ItemTrafficSignTimePropertyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrafficSignTimePropertyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from item_traffic_sign_time_property for the cast of the returned binding
    // to hold.
    return (ItemTrafficSignTimePropertyBinding)bind(component, view, R.layout.item_traffic_sign_time_property);
  }
}
