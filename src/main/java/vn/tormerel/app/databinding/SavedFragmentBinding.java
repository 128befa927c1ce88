/*
 * Declares the typed view holder for R.layout.saved_fragment. Public final fields expose the
 * included toolbar, loading and error bindings, the list container, the add-new row and the
 * RecyclerView, and a @Bindable SavedViewModel drives what the subclass renders. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this same layout id, so callers receive a subclass instance whose constructor has filled these
 * fields. setViewModel is abstract so that the subclass can mark its dirty bits and schedule a
 * rebind whenever the model changes.
 */
package vn.tormerel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import vn.tormerel.app.R;
import vn.tormerel.app.ui.save.SavedViewModel;

public abstract class SavedFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LayoutGetDataErrorBinding connectDataErrorLayout;

  @NonNull
  public final LinearLayout layoutAddNewList;

  @NonNull
  public final ConstraintLayout layoutMyList;

  @NonNull
  public final LayoutLoadingProgressBinding layoutProcess;

  @NonNull
  public final ActivityAppToolbarLayoutBinding layoutTitle;

  @NonNull
  public final RecyclerView recycleViewListSaved;

  /**
   * The subclass reads this at rebind time. In the shown code it is written only by the subclass's
   * setViewModel, so getViewModel returns the last model set, or null before any call.
   */
  @Bindable
  protected SavedViewModel mViewModel;

  /**
   * The subclass passes in views it has already mapped from the inflated tree. _localFieldCount
   * tells the base class how many observable slots to track for this layout.
   */
  protected SavedFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutGetDataErrorBinding connectDataErrorLayout, LinearLayout layoutAddNewList,
      ConstraintLayout layoutMyList, LayoutLoadingProgressBinding layoutProcess,
      ActivityAppToolbarLayoutBinding layoutTitle, RecyclerView recycleViewListSaved) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connectDataErrorLayout = connectDataErrorLayout;
    this.layoutAddNewList = layoutAddNewList;
    this.layoutMyList = layoutMyList;
    this.layoutProcess = layoutProcess;
    this.layoutTitle = layoutTitle;
    this.recycleViewListSaved = recycleViewListSaved;
  }

  public abstract void setViewModel(@Nullable SavedViewModel viewModel);

  @Nullable
  public SavedViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * This overload supplies the default binding component. attachToRoot decides whether the
   * inflated tree is added to root.
   */
  @NonNull
  public static SavedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SavedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SavedFragmentBinding>inflateInternal(inflater, R.layout.saved_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SavedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching, so no parent layout params are applied.
    // The caller must add the returned root to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SavedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SavedFragmentBinding>inflateInternal(inflater, R.layout.saved_fragment, null, false, component);
  }

  public static SavedFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SavedFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which view mapping to use, and the cast narrows its
    // ViewDataBinding result to this type.
    return (SavedFragmentBinding)bind(component, view, R.layout.saved_fragment);
  }
}
