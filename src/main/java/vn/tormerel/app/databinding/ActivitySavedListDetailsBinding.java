/*
 * Declares the typed view holder for the activity_saved_list_details layout. Each public final
 * field is one view from that layout, and connectDataErrorLayout is the nested binding of an
 * included error layout. The static inflate and bind methods pass the layout id to
 * ViewDataBinding. Each overload without a component supplies
 * DataBindingUtil.getDefaultComponent() and delegates to its deprecated twin. The
 * SavedListDetailsViewModel sits in mViewModel, while setViewModel stays abstract; the subclass
 * ActivitySavedListDetailsBindingImpl stores the model and schedules a rebind from it.
 */
package vn.tormerel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import vn.tormerel.app.R;
import vn.tormerel.app.ui.saved_list_details.SavedListDetailsViewModel;

public abstract class ActivitySavedListDetailsBinding extends ViewDataBinding {
  /**
   * Nested binding of the included error layout, not a plain view. The subclass sets its root
   * visibility and its error string id.
   */
  @NonNull
  public final LayoutGetDataErrorBinding connectDataErrorLayout;

  @NonNull
  public final ScrollView groupInfoScrollView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageOptionPlaceGroup;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final RecyclerView recyclerViewItemSaved;

  @NonNull
  public final TextView seeMoreText;

  @NonNull
  public final View splitView;

  @NonNull
  public final TextView textDescriptionPlaceGroup;

  @NonNull
  public final TextView textNamePlaceGroup;

  @NonNull
  public final TextView textNumberPlaceGroup;

  @Bindable
  protected SavedListDetailsViewModel mViewModel;

  /**
   * The caller passes views already found in the inflated tree. Because the fields are final,
   * these references stay fixed for the life of the binding, and _localFieldCount is the number of
   * observed slots the subclass uses.
   */
  protected ActivitySavedListDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutGetDataErrorBinding connectDataErrorLayout, ScrollView groupInfoScrollView,
      ImageView imageBack, ImageView imageOptionPlaceGroup, ConstraintLayout layoutTitle,
      RecyclerView recyclerViewItemSaved, TextView seeMoreText, View splitView,
      TextView textDescriptionPlaceGroup, TextView textNamePlaceGroup,
      TextView textNumberPlaceGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connectDataErrorLayout = connectDataErrorLayout;
    this.groupInfoScrollView = groupInfoScrollView;
    this.imageBack = imageBack;
    this.imageOptionPlaceGroup = imageOptionPlaceGroup;
    this.layoutTitle = layoutTitle;
    this.recyclerViewItemSaved = recyclerViewItemSaved;
    this.seeMoreText = seeMoreText;
    this.splitView = splitView;
    this.textDescriptionPlaceGroup = textDescriptionPlaceGroup;
    this.textNamePlaceGroup = textNamePlaceGroup;
    this.textNumberPlaceGroup = textNumberPlaceGroup;
  }

  @Nullable
  public SavedListDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract so that the subclass can mark its dirty flags and request a rebind when the model
   * changes; null is accepted.
   */
  public abstract void setViewModel(@Nullable SavedListDetailsViewModel viewModel);

  @NonNull
  public static ActivitySavedListDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use inflate(inflater, root, attachToRoot).
   */
  @Deprecated
  @NonNull
  public static ActivitySavedListDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, and attachToRoot decides whether the inflated tree is added to it, as with
    // LayoutInflater.
    return ViewDataBinding.<ActivitySavedListDetailsBinding>inflateInternal(inflater, R.layout.activity_saved_list_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySavedListDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use inflate(inflater).
   */
  @Deprecated
  @NonNull
  public static ActivitySavedListDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and attachToRoot false, so the returned tree has no parent.
    return ViewDataBinding.<ActivitySavedListDetailsBinding>inflateInternal(inflater, R.layout.activity_saved_list_details, null, false, component);
  }

  @NonNull
  public static ActivitySavedListDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use bind(view).
   */
  @Deprecated
  @NonNull
  public static ActivitySavedListDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the result to this type.
    return (ActivitySavedListDetailsBinding)bind(component, view, R.layout.activity_saved_list_details);
  }
}
