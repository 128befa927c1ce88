/*
 * Declares the typed handle for the list header/footer item layout, which includes an error layout
 * and a loading layout and has one nullable isError variable. Every static inflate and bind
 * overload ends in the base ViewDataBinding helpers with this layout's resource id. The overloads
 * without a component pass DataBindingUtil's default component. A subclass implements setIsError
 * to turn the flag into the state of the included views.
 */
package vn.tormerel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.tormerel.app.R;

public abstract class LayoutContentContributionHeaderFooterItemBinding extends ViewDataBinding {
  /**
   * Holds the included layout's own binding rather than a raw view, so its variables and root can
   * be reached through it.
   */
  @NonNull
  public final LayoutGetDataErrorBinding contentContributionError;

  @NonNull
  public final LayoutLoadingProgressBinding contentContributionLoading;

  /**
   * May be null. The implementation treats null the same as false.
   */
  @Bindable
  protected Boolean mIsError;

  protected LayoutContentContributionHeaderFooterItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutGetDataErrorBinding contentContributionError,
      LayoutLoadingProgressBinding contentContributionLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContributionError = contentContributionError;
    this.contentContributionLoading = contentContributionLoading;
  }

  /**
   * Abstract so the implementation can mark itself dirty and schedule a rebind when the flag
   * changes.
   */
  public abstract void setIsError(@Nullable Boolean isError);

  @Nullable
  public Boolean getIsError() {
    return mIsError;
  }

  @NonNull
  public static LayoutContentContributionHeaderFooterItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root as well as being returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutContentContributionHeaderFooterItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutContentContributionHeaderFooterItemBinding>inflateInternal(inflater, R.layout.layout_content_contribution_header_footer_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutContentContributionHeaderFooterItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutContentContributionHeaderFooterItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so layout params that depend on a parent are not
    // resolved.
    return ViewDataBinding.<LayoutContentContributionHeaderFooterItemBinding>inflateInternal(inflater, R.layout.layout_content_contribution_header_footer_item, null, false, component);
  }

  public static LayoutContentContributionHeaderFooterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutContentContributionHeaderFooterItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view of this layout instead of inflating a new one.
    return (LayoutContentContributionHeaderFooterItemBinding)bind(component, view, R.layout.layout_content_contribution_header_footer_item);
  }
}
