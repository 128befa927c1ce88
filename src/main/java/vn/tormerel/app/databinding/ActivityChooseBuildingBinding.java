/*
 * Holds typed references to the views of the activity_choose_building layout, together with a
 * bindable ChooseBuildingViewModel. The layout includes two nested bindings: an error layout and a
 * toolbar with a back button. Each static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, using the default component when
 * none is given. Subclasses supply setViewModel, and getViewModel reads the field that
 * setViewModel is expected to fill.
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
import vn.tormerel.app.ui.choose_building.ChooseBuildingViewModel;

/**
 * Typed view references for R.layout.activity_choose_building.
 */
public abstract class ActivityChooseBuildingBinding extends ViewDataBinding {
  /**
   * This is a nested binding object, not a plain view, so its own views are reached through its
   * fields.
   */
  @NonNull
  public final LayoutGetDataErrorBinding connectDataErrorLayout;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView imageSearch;

  @NonNull
  public final ConstraintLayout layoutImageSearch;

  @NonNull
  public final ConstraintLayout layoutSearch;

  /**
   * This toolbar binding is distinct from the X-button toolbar binding. It is the back-button
   * variant.
   */
  @NonNull
  public final ActivityAppToolbarLayoutWithBackButtonBinding layoutTitle;

  @NonNull
  public final RecyclerView recycleViewBuilding;

  /**
   * The search box. It sits in layoutSearch next to the search and close images.
   */
  @NonNull
  public final EditText textSearchBuilding;

  /**
   * Protected so that the concrete subclass can assign it in setViewModel. It stays null until a
   * view model is set, so getViewModel can return null.
   */
  @Bindable
  protected ChooseBuildingViewModel mViewModel;

  protected ActivityChooseBuildingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutGetDataErrorBinding connectDataErrorLayout, ImageView imageClose,
      ImageView imageSearch, ConstraintLayout layoutImageSearch, ConstraintLayout layoutSearch,
      ActivityAppToolbarLayoutWithBackButtonBinding layoutTitle, RecyclerView recycleViewBuilding,
      EditText textSearchBuilding) {
    // The local field count is passed straight to the base class, which uses it to size its table
    // of observed objects.
    super(_bindingComponent, _root, _localFieldCount);
    this.connectDataErrorLayout = connectDataErrorLayout;
    this.imageClose = imageClose;
    this.imageSearch = imageSearch;
    this.layoutImageSearch = layoutImageSearch;
    this.layoutSearch = layoutSearch;
    this.layoutTitle = layoutTitle;
    this.recycleViewBuilding = recycleViewBuilding;
    this.textSearchBuilding = textSearchBuilding;
  }

  /**
   * Implemented by the concrete binding, which stores the value in mViewModel and schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable ChooseBuildingViewModel viewModel);

  @Nullable
  public ChooseBuildingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChooseBuildingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default binding component, so callers need only the inflater, parent and attach
    // flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseBuildingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The parent is used for layout parameters. When attachToRoot is true, the inflated view is
    // also added to that parent.
    return ViewDataBinding.<ActivityChooseBuildingBinding>inflateInternal(inflater, R.layout.activity_choose_building, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseBuildingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, this goes through the overload below, which passes a null root and false for
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseBuildingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseBuildingBinding>inflateInternal(inflater, R.layout.activity_choose_building, null, false, component);
  }

  public static ActivityChooseBuildingBinding bind(@NonNull View view) {
    // Wraps a view that has already been inflated, instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseBuildingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_choose_building.
    return (ActivityChooseBuildingBinding)bind(component, view, R.layout.activity_choose_building);
  }
}
