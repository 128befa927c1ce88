/*
 * Ties the three views of activity_app_toolbar_layout to fields and exposes one bindable String,
 * the title text, that the layout's expressions read. ActivityAppToolbarLayoutBindingImpl
 * implements setTitleText and writes the value into the title view when bindings run. getTitleText
 * reads the stored field. The static inflate and bind methods produce instances for this layout.
 */
package vn.tormerel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.tormerel.app.R;

public abstract class ActivityAppToolbarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final View splitView;

  @NonNull
  public final TextView textTitleContribute;

  /**
   * The last title passed to setTitleText; null until then.
   */
  @Bindable
  protected String mTitleText;

  /**
   * Takes the views in the order layoutTitle, splitView, textTitleContribute. The Impl supplies
   * them from slots 0, 2 and 1 of its bindings array.
   */
  protected ActivityAppToolbarLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout layoutTitle, View splitView,
      TextView textTitleContribute) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    this.splitView = splitView;
    this.textTitleContribute = textTitleContribute;
  }

  /**
   * Implemented by ActivityAppToolbarLayoutBindingImpl, which stores the text, marks it dirty and
   * requests a rebind.
   */
  public abstract void setTitleText(@Nullable String titleText);

  @Nullable
  public String getTitleText() {
    return mTitleText;
  }

  @NonNull
  public static ActivityAppToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the toolbar layout and returns its binding cast to this class.
    return ViewDataBinding.<ActivityAppToolbarLayoutBinding>inflateInternal(inflater, R.layout.activity_app_toolbar_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false attachToRoot means the toolbar's root view is returned unattached.
    return ViewDataBinding.<ActivityAppToolbarLayoutBinding>inflateInternal(inflater, R.layout.activity_app_toolbar_layout, null, false, component);
  }

  public static ActivityAppToolbarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppToolbarLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is tied to the toolbar layout id, so the view must be that layout's root.
    return (ActivityAppToolbarLayoutBinding)bind(component, view, R.layout.activity_app_toolbar_layout);
  }
}
