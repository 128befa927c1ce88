/*
 * Typed access to the step row layout: a description text, a distance text and a step image, plus
 * two bindable values, an icon resource id and a route step. The getters read the protected
 * fields. The setters are abstract, so the concrete subclass stores the value, marks it dirty and
 * schedules a rebind. Instances come from the inflate and bind overloads, all keyed to
 * R.layout.layout_router_item_step.
 */
package vn.tormerel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.tormerel.app.R;
import vn.tormerel.services.direction.MFRoute;

public abstract class LayoutRouterItemStepBinding extends ViewDataBinding {
  @NonNull
  public final TextView stepDescription;

  @NonNull
  public final TextView stepDistance;

  @NonNull
  public final ImageView stepImage;

  /**
   * A nullable Integer; the concrete subclass reads a null as 0 when binding the image.
   */
  @Bindable
  protected Integer mIconResId;

  /**
   * The source of both the instruction text and the formatted distance shown by the row.
   */
  @Bindable
  protected MFRoute.Step mStep;

  protected LayoutRouterItemStepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView stepDescription, TextView stepDistance, ImageView stepImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stepDescription = stepDescription;
    this.stepDistance = stepDistance;
    this.stepImage = stepImage;
  }

  /**
   * Implementations must both store the value and request a rebind; writing mIconResId directly
   * would leave the image stale because no dirty bit gets set.
   */
  public abstract void setIconResId(@Nullable Integer iconResId);

  @Nullable
  public MFRoute.Step getStep() {
    return mStep;
  }

  /**
   * The same rule applies: go through this setter so the step's dirty bit is set and both texts
   * refresh.
   */
  public abstract void setStep(@Nullable MFRoute.Step step);

  @Nullable
  public Integer getIconResId() {
    return mIconResId;
  }

  @NonNull
  public static LayoutRouterItemStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRouterItemStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated root stays
    // detached.
    return ViewDataBinding.<LayoutRouterItemStepBinding>inflateInternal(inflater, R.layout.layout_router_item_step, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRouterItemStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRouterItemStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is detached and gets no parent layout parameters.
    return ViewDataBinding.<LayoutRouterItemStepBinding>inflateInternal(inflater, R.layout.layout_router_item_step, null, false, component);
  }

  @NonNull
  public static LayoutRouterItemStepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRouterItemStepBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout rather than inflating a new one.
    return (LayoutRouterItemStepBinding)bind(component, view, R.layout.layout_router_item_step);
  }
}
