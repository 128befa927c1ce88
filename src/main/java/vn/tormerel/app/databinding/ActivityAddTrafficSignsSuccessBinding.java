/*
 * Ties the views of the activity_add_traffic_signs_success layout to Java fields. It declares no
 * bindable variables, so it has no setters and its fields are only read. Instances come from the
 * static inflate and bind methods, which use this layout and return a concrete subclass. The
 * protected constructor receives each view already resolved.
 */
package vn.tormerel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.tormerel.app.R;

/**
 * Abstract, so only the factories below produce instances.
 */
public abstract class ActivityAddTrafficSignsSuccessBinding extends ViewDataBinding {
  /**
   * Eleven final view fields follow. Each is set once in the constructor and is non-null per its
   * annotation.
   */
  @NonNull
  public final ImageButton buttonTickSuccess;

  @NonNull
  public final ImageView imageAddNextTrafficSigns;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageClap;

  @NonNull
  public final LinearLayout layoutAddNextTrafficSigns;

  @NonNull
  public final ConstraintLayout layoutTitleDetail;

  @NonNull
  public final View splitView;

  @NonNull
  public final TextView textAddNextTrafficSigns;

  @NonNull
  public final TextView textSuccess;

  @NonNull
  public final TextView textThank;

  @NonNull
  public final TextView titleAddSuccess;

  /**
   * The caller must pass the views in this parameter order to match the fields. _localFieldCount
   * goes straight to ViewDataBinding.
   */
  protected ActivityAddTrafficSignsSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton buttonTickSuccess, ImageView imageAddNextTrafficSigns,
      ImageView imageBack, ImageView imageClap, LinearLayout layoutAddNextTrafficSigns,
      ConstraintLayout layoutTitleDetail, View splitView, TextView textAddNextTrafficSigns,
      TextView textSuccess, TextView textThank, TextView titleAddSuccess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonTickSuccess = buttonTickSuccess;
    this.imageAddNextTrafficSigns = imageAddNextTrafficSigns;
    this.imageBack = imageBack;
    this.imageClap = imageClap;
    this.layoutAddNextTrafficSigns = layoutAddNextTrafficSigns;
    this.layoutTitleDetail = layoutTitleDetail;
    this.splitView = splitView;
    this.textAddNextTrafficSigns = textAddNextTrafficSigns;
    this.textSuccess = textSuccess;
    this.textThank = textThank;
    this.titleAddSuccess = titleAddSuccess;
  }

  /**
   * Inflates the success layout with the default component, adding it to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static ActivityAddTrafficSignsSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddTrafficSignsSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the resource and creates its binding, returned cast to this class.
    return ViewDataBinding.<ActivityAddTrafficSignsSuccessBinding>inflateInternal(inflater, R.layout.activity_add_traffic_signs_success, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and forwards with the default component. The caller must place
   * getRoot() into a window or parent.
   */
  @NonNull
  public static ActivityAddTrafficSignsSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddTrafficSignsSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attachToRoot leave the returned root view detached.
    return ViewDataBinding.<ActivityAddTrafficSignsSuccessBinding>inflateInternal(inflater, R.layout.activity_add_traffic_signs_success, null, false, component);
  }

  public static ActivityAddTrafficSignsSuccessBinding bind(@NonNull View view) {
    // Binds an existing success-layout root view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddTrafficSignsSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id matching this class, so the view must be the root of
    // activity_add_traffic_signs_success.
    return (ActivityAddTrafficSignsSuccessBinding)bind(component, view, R.layout.activity_add_traffic_signs_success);
  }
}
