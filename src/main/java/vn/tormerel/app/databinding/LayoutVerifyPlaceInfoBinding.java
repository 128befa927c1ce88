/*
 * Typed access to the layout_verify_place_info layout: a my-location image button, the place
 * detail container and a bindable VerifyPlaceViewModel. setViewModel is abstract, so a concrete
 * subclass decides how the model reaches the views and when to rebind. getViewModel returns the
 * stored reference unchanged. Instances come from the inflate and bind overloads, each resolving
 * to the data binding library with this layout's resource id.
 */
package vn.tormerel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.tormerel.app.R;
import vn.tormerel.app.ui.collection_data.verify_place.verify_places.VerifyPlaceViewModel;

public abstract class LayoutVerifyPlaceInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnMyLocation;

  @NonNull
  public final ConstraintLayout layoutPlaceInfoDetail;

  /**
   * Null until setViewModel stores a model; callers of getViewModel must handle the null case.
   */
  @Bindable
  protected VerifyPlaceViewModel mViewModel;

  protected LayoutVerifyPlaceInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnMyLocation, ConstraintLayout layoutPlaceInfoDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMyLocation = btnMyLocation;
    this.layoutPlaceInfoDetail = layoutPlaceInfoDetail;
  }

  /**
   * Implementations must store the model in mViewModel, since getViewModel reads only that field.
   */
  public abstract void setViewModel(@Nullable VerifyPlaceViewModel viewModel);

  @Nullable
  public VerifyPlaceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutVerifyPlaceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component held statically by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutVerifyPlaceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the returned binding's root is already a child of root; otherwise
    // root only supplies layout parameters.
    return ViewDataBinding.<LayoutVerifyPlaceInfoBinding>inflateInternal(inflater, R.layout.layout_verify_place_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutVerifyPlaceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutVerifyPlaceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached until the caller adds it
    // somewhere.
    return ViewDataBinding.<LayoutVerifyPlaceInfoBinding>inflateInternal(inflater, R.layout.layout_verify_place_info, null, false, component);
  }

  @NonNull
  public static LayoutVerifyPlaceInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutVerifyPlaceInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from layout_verify_place_info; the cast assumes that layout.
    return (LayoutVerifyPlaceInfoBinding)bind(component, view, R.layout.layout_verify_place_info);
  }
}
