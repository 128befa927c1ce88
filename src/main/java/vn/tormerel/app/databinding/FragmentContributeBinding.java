/*
 * Declares the typed view holder for the fragment_contribute layout. It holds final references to
 * the layout's sections and text views, the included toolbar binding and a bindable
 * ContributeViewModel. The static inflate and bind factories pass R.layout.fragment_contribute to
 * ViewDataBinding, which creates the concrete subclass and fills every field. Callers then set the
 * view model through setViewModel, and the subclass turns it into view state on its next rebind.
 */
package vn.tormerel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.tormerel.app.R;
import vn.tormerel.app.ui.contribute.ContributeViewModel;

public abstract class FragmentContributeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout addPlaceLayout;

  @NonNull
  public final ConstraintLayout addRoadLayout;

  @NonNull
  public final ConstraintLayout addTrafficSignLayout;

  @NonNull
  public final TextView contentContributeTv;

  @NonNull
  public final ConstraintLayout layoutText;

  @NonNull
  public final ConstraintLayout layoutTextDescription;

  /**
   * This is a binding for the included toolbar layout, not a plain view. Its own setters, such as
   * the title text, are driven from this binding's rebind.
   */
  @NonNull
  public final ActivityAppToolbarLayoutBinding layoutTitle;

  @NonNull
  public final FrameLayout layoutViewRecommendContent;

  @NonNull
  public final TextView letContinuesToContributionTv;

  @NonNull
  public final TextView textInspire;

  @NonNull
  public final ConstraintLayout verifyPlaceLayout;

  /**
   * The subclass's setViewModel writes this field. It stays null until a model is set, and
   * getViewModel returns it as stored.
   */
  @Bindable
  protected ContributeViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots, either LiveData or child
   * bindings, the subclass tracks. The views arrive already located in the inflated tree.
   */
  protected FragmentContributeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout addPlaceLayout, ConstraintLayout addRoadLayout,
      ConstraintLayout addTrafficSignLayout, TextView contentContributeTv,
      ConstraintLayout layoutText, ConstraintLayout layoutTextDescription,
      ActivityAppToolbarLayoutBinding layoutTitle, FrameLayout layoutViewRecommendContent,
      TextView letContinuesToContributionTv, TextView textInspire,
      ConstraintLayout verifyPlaceLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPlaceLayout = addPlaceLayout;
    this.addRoadLayout = addRoadLayout;
    this.addTrafficSignLayout = addTrafficSignLayout;
    this.contentContributeTv = contentContributeTv;
    this.layoutText = layoutText;
    this.layoutTextDescription = layoutTextDescription;
    this.layoutTitle = layoutTitle;
    this.layoutViewRecommendContent = layoutViewRecommendContent;
    this.letContinuesToContributionTv = letContinuesToContributionTv;
    this.textInspire = textInspire;
    this.verifyPlaceLayout = verifyPlaceLayout;
  }

  /**
   * Implementations store the model and schedule a rebind rather than updating views at once.
   */
  public abstract void setViewModel(@Nullable ContributeViewModel viewModel);

  @Nullable
  public ContributeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters and the view is not added to it.
   */
  @NonNull
  public static FragmentContributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentContributeBinding>inflateInternal(inflater, R.layout.fragment_contribute, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root view is detached and has no container layout
   * parameters.
   */
  @NonNull
  public static FragmentContributeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attachToRoot are fixed here, so the component is the only choice
    // left to the caller.
    return ViewDataBinding.<FragmentContributeBinding>inflateInternal(inflater, R.layout.fragment_contribute, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_contribute. The cast assumes the view came from
   * that layout.
   */
  public static FragmentContributeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContributeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentContributeBinding)bind(component, view, R.layout.fragment_contribute);
  }
}
