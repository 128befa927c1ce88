/*
 * Gives typed access to the views and bindable variables of the item_traffic_sign_number_property
 * layout: a value edit text, a unit label, a units string and a property-action callback. Callers
 * get an instance from an inflate overload or from bind on an already inflated view, and each
 * overload ends in ViewDataBinding with this layout's resource id. The setters are abstract so the
 * implementing subclass can mark what changed and schedule a rebind, while the getters just read
 * the protected fields those setters fill.
 */
package vn.tormerel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.tormerel.app.R;
import vn.tormerel.app.ui.collection_data.add_traffic_signs.adapter.traffic_sign_properties.TrafficSignPropertiesAdapter;

public abstract class ItemTrafficSignNumberPropertyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText trafficSignValueEditText;

  @NonNull
  public final TextView unitTextView;

  @Bindable
  protected TrafficSignPropertiesAdapter.TrafficSignPropertyAction mTrafficSignPropertyAction;

  /**
   * Text that the subclass copies into unitTextView on the next binding pass.
   */
  @Bindable
  protected String mUnits;

  /**
   * The views are resolved by the subclass before this runs and kept in final fields, so they stay
   * the same for the life of the binding.
   */
  protected ItemTrafficSignNumberPropertyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText trafficSignValueEditText, TextView unitTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.trafficSignValueEditText = trafficSignValueEditText;
    this.unitTextView = unitTextView;
  }

  public abstract void setTrafficSignPropertyAction(
      @Nullable TrafficSignPropertiesAdapter.TrafficSignPropertyAction trafficSignPropertyAction);

  @Nullable
  public TrafficSignPropertiesAdapter.TrafficSignPropertyAction getTrafficSignPropertyAction() {
    return mTrafficSignPropertyAction;
  }

  public abstract void setUnits(@Nullable String Units);

  @Nullable
  public String getUnits() {
    return mUnits;
  }

  @NonNull
  public static ItemTrafficSignNumberPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; with attachToRoot true the inflated view
    // is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrafficSignNumberPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by this layout's resource id and types the result as this class, so the id and the
    // class must stay paired.
    return ViewDataBinding.<ItemTrafficSignNumberPropertyBinding>inflateInternal(inflater, R.layout.item_traffic_sign_number_property, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTrafficSignNumberPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrafficSignNumberPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attaching, so the returned root is not added to any view group.
    return ViewDataBinding.<ItemTrafficSignNumberPropertyBinding>inflateInternal(inflater, R.layout.item_traffic_sign_number_property, null, false, component);
  }

  public static ItemTrafficSignNumberPropertyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrafficSignNumberPropertyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts whatever binding the runtime returns for the view, so the view must have been inflated
    // from item_traffic_sign_number_property for the cast to hold.
    return (ItemTrafficSignNumberPropertyBinding)bind(component, view, R.layout.item_traffic_sign_number_property);
  }
}
