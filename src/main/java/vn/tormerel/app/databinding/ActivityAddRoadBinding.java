/*
 * Abstract binding for the add-road layout, exposing its two option rows as public final fields.
 * The subclass fills those fields from the views it maps. The static factories inflate the layout
 * or bind a view already inflated from it, and the shorter overloads delegate to forms that take
 * the default DataBindingUtil component.
 */
package vn.tormerel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.tormerel.app.R;

/**
 * Typed view references for R.layout.activity_add_road.
 */
public abstract class ActivityAddRoadBinding extends ViewDataBinding {
  /**
   * Filled once by the constructor, from slot 2 of the subclass's bindings array.
   */
  @NonNull
  public final LinearLayout addRoadByGPSButton;

  /**
   * Filled from slot 1 of the same array.
   */
  @NonNull
  public final LinearLayout addRoadByMapButton;

  /**
   * The parameters follow the field order, GPS row first, so the subclass passes bindings[2]
   * before bindings[1].
   */
  protected ActivityAddRoadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addRoadByGPSButton, LinearLayout addRoadByMapButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addRoadByGPSButton = addRoadByGPSButton;
    this.addRoadByMapButton = addRoadByMapButton;
  }

  @NonNull
  public static ActivityAddRoadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddRoadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddRoadBinding>inflateInternal(inflater, R.layout.activity_add_road, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddRoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddRoadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root is returned unattached.
    return ViewDataBinding.<ActivityAddRoadBinding>inflateInternal(inflater, R.layout.activity_add_road, null, false, component);
  }

  public static ActivityAddRoadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddRoadBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddRoadBinding)bind(component, view, R.layout.activity_add_road);
  }
}
