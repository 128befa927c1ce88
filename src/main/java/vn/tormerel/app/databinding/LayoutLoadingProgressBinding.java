/*
 * Declares the binding for the loading layout: a ProgressBar, its LinearLayoutCompat container and
 * a nullable isShow flag. setIsShow is left to the implementing class. The inflate and bind
 * helpers all target R.layout.layout_loading_progress. They fall back to DataBindingUtil's default
 * component.
 */
package vn.tormerel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.tormerel.app.R;

public abstract class LayoutLoadingProgressBinding extends ViewDataBinding {
  /**
   * Kept so callers can reach the spinner; the implementing class never changes it.
   */
  @NonNull
  public final ProgressBar loadingDataCateGory;

  @NonNull
  public final LinearLayoutCompat loadingLayout;

  /**
   * Nullable. The implementing class treats null as false and hides loadingLayout.
   */
  @Bindable
  protected Boolean mIsShow;

  protected LayoutLoadingProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar loadingDataCateGory, LinearLayoutCompat loadingLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingDataCateGory = loadingDataCateGory;
    this.loadingLayout = loadingLayout;
  }

  public abstract void setIsShow(@Nullable Boolean isShow);

  @Nullable
  public Boolean getIsShow() {
    return mIsShow;
  }

  @NonNull
  public static LayoutLoadingProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, which passes the layout id to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLoadingProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLoadingProgressBinding>inflateInternal(inflater, R.layout.layout_loading_progress, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLoadingProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result stays unattached until the caller adds its root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLoadingProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutLoadingProgressBinding>inflateInternal(inflater, R.layout.layout_loading_progress, null, false, component);
  }

  public static LayoutLoadingProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLoadingProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to come from layout_loading_progress.
    return (LayoutLoadingProgressBinding)bind(component, view, R.layout.layout_loading_progress);
  }
}
