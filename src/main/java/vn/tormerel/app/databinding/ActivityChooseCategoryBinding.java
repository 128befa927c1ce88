/*
 * Declares the public shape of the choose-category screen's binding. It exposes the included error
 * and toolbar bindings and the RecyclerView as final fields and keeps the view model in a bindable
 * field. Its static factories either inflate the activity_choose_category layout or bind a view
 * already inflated from it. A subclass supplies setViewModel and does the view updates, and every
 * factory ends in ViewDataBinding.inflateInternal or bind, called with that layout id.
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

import vn.tormerel.app.ui.choose_category.ChooseCategoryViewModel;

public abstract class ActivityChooseCategoryBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final LayoutGetDataErrorBinding connectDataErrorLayout;

  @NonNull
  public final ActivityAppToolbarLayoutWithBackButtonBinding layoutTitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycleViewCategory;

  /**
   * Holds whatever setViewModel last stored, which is null before the first call.
   */
  @Bindable
  protected ChooseCategoryViewModel mViewModel;

  /**
   * Receives views that the subclass has already mapped; _localFieldCount sets how many observed
   * slots the base binding tracks.
   */
  protected ActivityChooseCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutGetDataErrorBinding connectDataErrorLayout,
      ActivityAppToolbarLayoutWithBackButtonBinding layoutTitle,
      androidx.recyclerview.widget.RecyclerView recycleViewCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connectDataErrorLayout = connectDataErrorLayout;
    this.layoutTitle = layoutTitle;
    this.recycleViewCategory = recycleViewCategory;
  }

  public abstract void setViewModel(@Nullable ChooseCategoryViewModel viewModel);

  @Nullable
  public ChooseCategoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChooseCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseCategoryBinding>inflateInternal(inflater, vn.tormerel.app.R.layout.activity_choose_category, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseCategoryBinding>inflateInternal(inflater, vn.tormerel.app.R.layout.activity_choose_category, null, false, component);
  }

  /**
   * Binds a view that was already inflated from activity_choose_category, using the default
   * component; the cast in the overload below relies on the view coming from that layout.
   */
  public static ActivityChooseCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChooseCategoryBinding)bind(component, view, vn.tormerel.app.R.layout.activity_choose_category);
  }
}
