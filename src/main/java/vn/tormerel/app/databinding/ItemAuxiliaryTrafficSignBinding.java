/*
 * Declares the view handles and bindable data for the item_auxiliary_traffic_sign row, together
 * with the static entry points that build one. Every inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, so the library builds the returned
 * object from the layout. The view fields are fixed at construction. The two protected variables
 * change only through the abstract setters, and the getters just return them. Callers inflate or
 * bind first, then pass in the sign and the action through the setters.
 */
package vn.tormerel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import vn.tormerel.app.R;
import vn.tormerel.app.models.EditingTrafficSign;
import vn.tormerel.app.ui.collection_data.add_traffic_signs.adapter.traffic_signs_auxiliary.TrafficSignsAuxiliaryAdapter;

@SuppressWarnings("unchecked")
public abstract class ItemAuxiliaryTrafficSignBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView auxiliaryPropertiesRecyclerView;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ImageView imageRemove;

  @NonNull
  public final ImageView imageTrafficSignsAuxiliary;

  @NonNull
  public final LinearLayoutCompat layoutImageTrafficSignsAuxiliary;

  @NonNull
  public final TextView textItemTrafficSignsAuxiliary;

  /**
   * Item shown in the row; the concrete binding reads its name and sign code when it builds the
   * row text.
   */
  @Bindable
  protected EditingTrafficSign mTrafficSignAuxiliary;

  /**
   * Receiver for the remove action; when it is null, the concrete binding does nothing on a click
   * of the remove image.
   */
  @Bindable
  protected TrafficSignsAuxiliaryAdapter.TrafficSignsAuxiliaryAction mOnTrafficSignsAuxiliaryAdapterAction;

  /**
   * Takes views already found in the inflated hierarchy; _localFieldCount is passed straight to
   * ViewDataBinding.
   */
  protected ItemAuxiliaryTrafficSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView auxiliaryPropertiesRecyclerView, ConstraintLayout headerLayout,
      ImageView imageRemove, ImageView imageTrafficSignsAuxiliary,
      LinearLayoutCompat layoutImageTrafficSignsAuxiliary, TextView textItemTrafficSignsAuxiliary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.auxiliaryPropertiesRecyclerView = auxiliaryPropertiesRecyclerView;
    this.headerLayout = headerLayout;
    this.imageRemove = imageRemove;
    this.imageTrafficSignsAuxiliary = imageTrafficSignsAuxiliary;
    this.layoutImageTrafficSignsAuxiliary = layoutImageTrafficSignsAuxiliary;
    this.textItemTrafficSignsAuxiliary = textItemTrafficSignsAuxiliary;
  }

  /**
   * Abstract so the concrete binding can set its own dirty bit and schedule a rebind when the sign
   * changes; null is accepted.
   */
  public abstract void setTrafficSignAuxiliary(@Nullable EditingTrafficSign TrafficSignAuxiliary);

  @Nullable
  public EditingTrafficSign getTrafficSignAuxiliary() {
    return mTrafficSignAuxiliary;
  }

  public abstract void setOnTrafficSignsAuxiliaryAdapterAction(@Nullable TrafficSignsAuxiliaryAdapter.TrafficSignsAuxiliaryAction OnTrafficSignsAuxiliaryAdapterAction);

  @Nullable
  public TrafficSignsAuxiliaryAdapter.TrafficSignsAuxiliaryAction getOnTrafficSignsAuxiliaryAdapterAction() {
    return mOnTrafficSignsAuxiliaryAdapterAction;
  }

  @NonNull
  public static ItemAuxiliaryTrafficSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component in place of the default one, and attaches the inflated row
   * to root only when attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static ItemAuxiliaryTrafficSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAuxiliaryTrafficSignBinding>inflateInternal(inflater, R.layout.item_auxiliary_traffic_sign, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until the caller
   * adds it somewhere.
   */
  @NonNull
  public static ItemAuxiliaryTrafficSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAuxiliaryTrafficSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAuxiliaryTrafficSignBinding>inflateInternal(inflater, R.layout.item_auxiliary_traffic_sign, null, false, component);
  }

  /**
   * Expects a view inflated from item_auxiliary_traffic_sign; the cast in the overload below
   * relies on that.
   */
  @NonNull
  public static ItemAuxiliaryTrafficSignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAuxiliaryTrafficSignBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAuxiliaryTrafficSignBinding)bind(component, view, R.layout.item_auxiliary_traffic_sign);
  }
}
