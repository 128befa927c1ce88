/*
 * Declares the view handles and bindable data for an item_choose_traffic_signs_auxiliary row,
 * which holds a checkbox, an image and a name text inside a container. Three bindable values are
 * kept: the TrafficSign, an adapter action and a separate name string. Each has an abstract setter
 * and a getter that only returns the protected field, so the concrete binding decides how a value
 * reaches the views. The static inflate and bind methods all resolve through ViewDataBinding with
 * R.layout.item_choose_traffic_signs_auxiliary. The shorter overloads fill in DataBindingUtil's
 * default component, and the one-argument inflate uses no parent.
 */
package vn.tormerel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.tormerel.app.R;
import vn.tormerel.app.ui.collection_data.add_traffic_signs.choose_traffic_signs_auxiliary.adapter.ChooseTrafficSignsAuxiliaryAdapter;
import vn.tormerel.remote.response.traffic_signs.TrafficSign;

@SuppressWarnings("unchecked")
public abstract class ItemChooseTrafficSignsAuxiliaryBinding extends ViewDataBinding {
  /**
   * Public and final, so callers can read or change the checkbox directly; the reference itself
   * never changes after construction.
   */
  @NonNull
  public final CheckBox checkboxChooseTrafficSigns;

  @NonNull
  public final ImageView imageChooseTrafficSignsAuxiliary;

  @NonNull
  public final ConstraintLayout itemChooseTrafficSignsAuxiliary;

  @NonNull
  public final LinearLayout layoutChooseTrafficAuxiliary;

  @NonNull
  public final TextView textNameTrafficSignsAuxiliary;

  /**
   * Sign shown by this row; the getter returns whatever the last setter call stored, possibly
   * null.
   */
  @Bindable
  protected TrafficSign mTrafficSignAuxiliary;

  @Bindable
  protected ChooseTrafficSignsAuxiliaryAdapter.OnChooseTrafficSignsAuxiliaryAdapterAction mOnChooseTrafficSignsAuxiliaryAdapterAction;

  /**
   * Kept apart from mTrafficSignAuxiliary, so the name given to the row need not come from the
   * sign object; null is allowed.
   */
  @Bindable
  protected String mName;

  /**
   * Views arrive already found in the inflated hierarchy and are stored as they are;
   * _localFieldCount is passed straight to ViewDataBinding.
   */
  protected ItemChooseTrafficSignsAuxiliaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkboxChooseTrafficSigns,
      ImageView imageChooseTrafficSignsAuxiliary,
      ConstraintLayout itemChooseTrafficSignsAuxiliary, LinearLayout layoutChooseTrafficAuxiliary,
      TextView textNameTrafficSignsAuxiliary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxChooseTrafficSigns = checkboxChooseTrafficSigns;
    this.imageChooseTrafficSignsAuxiliary = imageChooseTrafficSignsAuxiliary;
    this.itemChooseTrafficSignsAuxiliary = itemChooseTrafficSignsAuxiliary;
    this.layoutChooseTrafficAuxiliary = layoutChooseTrafficAuxiliary;
    this.textNameTrafficSignsAuxiliary = textNameTrafficSignsAuxiliary;
  }

  public abstract void setTrafficSignAuxiliary(@Nullable TrafficSign TrafficSignAuxiliary);

  @Nullable
  public TrafficSign getTrafficSignAuxiliary() {
    return mTrafficSignAuxiliary;
  }

  /**
   * Abstract; the getter below returns the last stored action, which may be null.
   */
  public abstract void setOnChooseTrafficSignsAuxiliaryAdapterAction(@Nullable ChooseTrafficSignsAuxiliaryAdapter.OnChooseTrafficSignsAuxiliaryAdapterAction OnChooseTrafficSignsAuxiliaryAdapterAction);

  @Nullable
  public ChooseTrafficSignsAuxiliaryAdapter.OnChooseTrafficSignsAuxiliaryAdapterAction getOnChooseTrafficSignsAuxiliaryAdapterAction() {
    return mOnChooseTrafficSignsAuxiliaryAdapterAction;
  }

  /**
   * Abstract like the other setters; the concrete binding decides what a new name changes in the
   * views.
   */
  public abstract void setName(@Nullable String Name);

  @Nullable
  public String getName() {
    return mName;
  }

  @NonNull
  public static ItemChooseTrafficSignsAuxiliaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component explicitly; the three-argument inflate above ends here, with the default
   * component filled in.
   */
  @NonNull
  @Deprecated
  public static ItemChooseTrafficSignsAuxiliaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChooseTrafficSignsAuxiliaryBinding>inflateInternal(inflater, R.layout.item_choose_traffic_signs_auxiliary, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChooseTrafficSignsAuxiliaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller must add the row to a
   * container itself.
   */
  @NonNull
  @Deprecated
  public static ItemChooseTrafficSignsAuxiliaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChooseTrafficSignsAuxiliaryBinding>inflateInternal(inflater, R.layout.item_choose_traffic_signs_auxiliary, null, false, component);
  }

  /**
   * Must receive a view inflated from this layout; the overload below casts the result to this
   * type.
   */
  @NonNull
  public static ItemChooseTrafficSignsAuxiliaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseTrafficSignsAuxiliaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemChooseTrafficSignsAuxiliaryBinding)bind(component, view, R.layout.item_choose_traffic_signs_auxiliary);
  }
}
