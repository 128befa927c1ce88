/*
 * Holds typed references to the views of the activity_content_contribution layout, together with
 * the bound ContentContributionViewModel. Two of those references are nested bindings, for the
 * included toolbar and error layouts. The static inflate and bind methods pass the layout id to
 * the ViewDataBinding factory methods and cast the result to this type; the overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). Subclasses must implement
 * setViewModel, which stores the model in mViewModel and triggers the view updates.
 */
package vn.tormerel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import vn.tormerel.app.R;
import vn.tormerel.app.ui.content_contribution.ContentContributionViewModel;

public abstract class ActivityContentContributionBinding extends ViewDataBinding {
  @NonNull
  public final LayoutGetDataErrorBinding connectDataErrorLayout;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final ActivityAppToolbarLayoutWithBackButtonBinding layoutTitle;

  @NonNull
  public final RecyclerView placeContributionRecyclerView;

  /**
   * Written only by setViewModel in the subclass and read back through getViewModel, so it is null
   * until a model is set.
   */
  @Bindable
  protected ContentContributionViewModel mViewModel;

  /**
   * Only stores the view references it receives; _localFieldCount tells the base class how many
   * observable sources the subclass tracks.
   */
  protected ActivityContentContributionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutGetDataErrorBinding connectDataErrorLayout,
      LinearLayout emptyLayout, ActivityAppToolbarLayoutWithBackButtonBinding layoutTitle,
      RecyclerView placeContributionRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connectDataErrorLayout = connectDataErrorLayout;
    this.emptyLayout = emptyLayout;
    this.layoutTitle = layoutTitle;
    this.placeContributionRecyclerView = placeContributionRecyclerView;
  }

  public abstract void setViewModel(@Nullable ContentContributionViewModel viewModel);

  @Nullable
  public ContentContributionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates the layout into the given parent with the default binding component, attaching it
   * only when attachToRoot is true.
   */
  @NonNull
  public static ActivityContentContributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContentContributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityContentContributionBinding>inflateInternal(inflater, R.layout.activity_content_contribution, root, attachToRoot, component);
  }

  /**
   * With no parent the inflated root is not attached anywhere, so the caller must add getRoot() to
   * a window or container itself.
   */
  @NonNull
  public static ActivityContentContributionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContentContributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityContentContributionBinding>inflateInternal(inflater, R.layout.activity_content_contribution, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout rather than inflating a new one.
   */
  public static ActivityContentContributionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContentContributionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityContentContributionBinding)bind(component, view, R.layout.activity_content_contribution);
  }
}
