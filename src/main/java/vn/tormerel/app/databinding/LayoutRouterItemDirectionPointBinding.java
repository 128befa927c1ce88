/*
 * Gives typed access to the four views of the direction point row: a top and a bottom split view
 * around an icon and a name. Callers get an instance only through the inflate or bind overloads.
 * Each one ends in the data binding library's inflateInternal or bind, keyed to
 * R.layout.layout_router_item_direction_point. The concrete subclass then passes the found views
 * to the constructor in the order declared here.
 */
package vn.tormerel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.tormerel.app.R;

public abstract class LayoutRouterItemDirectionPointBinding extends ViewDataBinding {
  @NonNull
  public final View bottomSplitView;

  @NonNull
  public final ImageView directionPointIcon;

  @NonNull
  public final TextView directionPointName;

  @NonNull
  public final View topSplitView;

  /**
   * Each view is stored once and never reassigned; _localFieldCount is the number of observable
   * fields the subclass watches, handed straight to ViewDataBinding.
   */
  protected LayoutRouterItemDirectionPointBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomSplitView, ImageView directionPointIcon,
      TextView directionPointName, View topSplitView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSplitView = bottomSplitView;
    this.directionPointIcon = directionPointIcon;
    this.directionPointName = directionPointName;
    this.topSplitView = topSplitView;
  }

  @NonNull
  public static LayoutRouterItemDirectionPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, supplying the default binding component held
    // statically by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRouterItemDirectionPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the returned binding's root is already a child of root; otherwise
    // root only supplies layout parameters.
    return ViewDataBinding.<LayoutRouterItemDirectionPointBinding>inflateInternal(inflater, R.layout.layout_router_item_direction_point, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRouterItemDirectionPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRouterItemDirectionPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and the
    // caller must add it to a view hierarchy itself.
    return ViewDataBinding.<LayoutRouterItemDirectionPointBinding>inflateInternal(inflater, R.layout.layout_router_item_direction_point, null, false, component);
  }

  @NonNull
  public static LayoutRouterItemDirectionPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRouterItemDirectionPointBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one; the cast
    // assumes the view came from layout_router_item_direction_point.
    return (LayoutRouterItemDirectionPointBinding)bind(component, view, R.layout.layout_router_item_direction_point);
  }
}
