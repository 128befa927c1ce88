/*
 * Declares the binding for the traffic-sign chooser screen: final references to its search views,
 * list, toolbar and error bindings, plus the bindable view model. A subclass supplies
 * setViewModel. Every static inflate and bind overload resolves to layout
 * activity_choose_traffic_signs through ViewDataBinding. The overloads without a component use
 * DataBindingUtil's default component.
 */
package vn.tormerel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import vn.tormerel.app.R;
import vn.tormerel.app.ui.collection_data.add_traffic_signs.choose_traffic_signs.ChooseTrafficSignsViewModel;

public abstract class ActivityChooseTrafficSignsBinding extends ViewDataBinding {
  @NonNull
  public final LayoutGetDataErrorBinding connectDataErrorLayout;

  @NonNull
  public final ConstraintLayout constraintLayoutSearch;

  @NonNull
  public final ImageView imageSearchClear;

  @NonNull
  public final ActivityAppToolbarLayoutWithBackButtonBinding layoutTitle;

  @NonNull
  public final RecyclerView recycleViewTrafficSigns;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final EditText textSearch;

  /**
   * This field is read by getViewModel and written by the subclass's setViewModel.
   */
  @Bindable
  protected ChooseTrafficSignsViewModel mViewModel;

  /**
   * The base constructor receives _localFieldCount, which sizes the observer slots. The view
   * references are stored once and never reassigned.
   */
  protected ActivityChooseTrafficSignsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutGetDataErrorBinding connectDataErrorLayout,
      ConstraintLayout constraintLayoutSearch, ImageView imageSearchClear,
      ActivityAppToolbarLayoutWithBackButtonBinding layoutTitle,
      RecyclerView recycleViewTrafficSigns, ConstraintLayout searchLayout, EditText textSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connectDataErrorLayout = connectDataErrorLayout;
    this.constraintLayoutSearch = constraintLayoutSearch;
    this.imageSearchClear = imageSearchClear;
    this.layoutTitle = layoutTitle;
    this.recycleViewTrafficSigns = recycleViewTrafficSigns;
    this.searchLayout = searchLayout;
    this.textSearch = textSearch;
  }

  public abstract void setViewModel(@Nullable ChooseTrafficSignsViewModel viewModel);

  @Nullable
  public ChooseTrafficSignsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChooseTrafficSignsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseTrafficSignsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attach set to false, so the root is inflated without being added
    // to any view group.
    return ViewDataBinding.<ActivityChooseTrafficSignsBinding>inflateInternal(inflater, R.layout.activity_choose_traffic_signs, null, false, component);
  }

  @NonNull
  public static ActivityChooseTrafficSignsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseTrafficSignsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated layout is added to root.
    return ViewDataBinding.<ActivityChooseTrafficSignsBinding>inflateInternal(inflater, R.layout.activity_choose_traffic_signs, root, attachToRoot, component);
  }

  /**
   * Wraps a view that has already been inflated from this layout instead of inflating a new one.
   */
  public static ActivityChooseTrafficSignsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseTrafficSignsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view came from activity_choose_traffic_signs, because the layout
    // id decides which binding is built.
    return (ActivityChooseTrafficSignsBinding)bind(component, view, R.layout.activity_choose_traffic_signs);
  }
}
