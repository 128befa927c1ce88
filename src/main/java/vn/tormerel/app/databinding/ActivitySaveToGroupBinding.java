/*
 * Declares the typed views and the SaveToGroupViewModel variable of
 * R.layout.activity_save_to_group. The constructor stores views that the concrete binding has
 * already located, and setViewModel is left to ActivitySaveToGroupBindingImpl. The static inflate
 * and bind overloads create or attach the binding through ViewDataBinding, using the default
 * component when none is passed.
 */
package vn.tormerel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import vn.tormerel.app.R;
import vn.tormerel.app.ui.save_to_group.SaveToGroupViewModel;

public abstract class ActivitySaveToGroupBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDone;

  /**
   * An included layout exposed as its own binding, so its views and setters are reached through it
   * rather than directly; layoutProcess works the same way.
   */
  @NonNull
  public final LayoutGetDataErrorBinding connectDataErrorLayout;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final LinearLayout layoutAddNewList;

  @NonNull
  public final ConstraintLayout layoutMyList;

  @NonNull
  public final LayoutLoadingProgressBinding layoutProcess;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final RecyclerView recycleViewListSaved;

  @NonNull
  public final View splitView;

  /**
   * Written by the concrete setViewModel; getViewModel returns whatever was last set there, or
   * null before any call.
   */
  @Bindable
  protected SaveToGroupViewModel mViewModel;

  /**
   * Takes the views in this fixed order, and ActivitySaveToGroupBindingImpl passes them from the
   * slots of its bindings array, so both orders must match.
   */
  protected ActivitySaveToGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnDone, LayoutGetDataErrorBinding connectDataErrorLayout, ImageView imageBack,
      LinearLayout layoutAddNewList, ConstraintLayout layoutMyList,
      LayoutLoadingProgressBinding layoutProcess, ConstraintLayout layoutTitle,
      RecyclerView recycleViewListSaved, View splitView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.connectDataErrorLayout = connectDataErrorLayout;
    this.imageBack = imageBack;
    this.layoutAddNewList = layoutAddNewList;
    this.layoutMyList = layoutMyList;
    this.layoutProcess = layoutProcess;
    this.layoutTitle = layoutTitle;
    this.recycleViewListSaved = recycleViewListSaved;
    this.splitView = splitView;
  }

  /**
   * Implemented in ActivitySaveToGroupBindingImpl, which also marks the view-model-dependent
   * bindings dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable SaveToGroupViewModel viewModel);

  @Nullable
  public SaveToGroupViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySaveToGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySaveToGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_save_to_group and casts the binding that ViewDataBinding creates for it.
    return ViewDataBinding.<ActivitySaveToGroupBinding>inflateInternal(inflater, R.layout.activity_save_to_group, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySaveToGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySaveToGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back unattached.
    return ViewDataBinding.<ActivitySaveToGroupBinding>inflateInternal(inflater, R.layout.activity_save_to_group, null, false, component);
  }

  public static ActivitySaveToGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySaveToGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for activity_save_to_group on a view that is already inflated.
    return (ActivitySaveToGroupBinding)bind(component, view, R.layout.activity_save_to_group);
  }
}
