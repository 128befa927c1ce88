/*
 * Declares the binding for the choose-traffic-signs-type screen: the included error layout, the
 * toolbar, the recycler view and a viewModel field that the concrete class fills in. Every static
 * inflate and bind helper ends up in ViewDataBinding with the activity_choose_traffic_signs_type
 * layout. The non-deprecated overloads pass the default component.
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
import androidx.recyclerview.widget.RecyclerView;

import vn.tormerel.app.R;
import vn.tormerel.app.ui.collection_data.add_traffic_signs.choose_traffic_signs_type.ChooseTrafficSignsTypeViewModel;

public abstract class ActivityChooseTrafficSignsTypeBinding extends ViewDataBinding {
  @NonNull
  public final LayoutGetDataErrorBinding connectDataErrorLayout;

  @NonNull
  public final ActivityAppToolbarLayoutWithBackButtonBinding layoutTitle;

  @NonNull
  public final RecyclerView recycleViewTrafficSignType;

  /**
   * Written only by the subclass's setViewModel, which also requests a rebind.
   */
  @Bindable
  protected ChooseTrafficSignsTypeViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks in onFieldChange.
   */
  protected ActivityChooseTrafficSignsTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutGetDataErrorBinding connectDataErrorLayout,
      ActivityAppToolbarLayoutWithBackButtonBinding layoutTitle,
      RecyclerView recycleViewTrafficSignType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connectDataErrorLayout = connectDataErrorLayout;
    this.layoutTitle = layoutTitle;
    this.recycleViewTrafficSignType = recycleViewTrafficSignType;
  }

  public abstract void setViewModel(@Nullable ChooseTrafficSignsTypeViewModel viewModel);

  @Nullable
  public ChooseTrafficSignsTypeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChooseTrafficSignsTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseTrafficSignsTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout. When attachToRoot is false, root is used only for layout parameters,
    // the same as in LayoutInflater.
    return ViewDataBinding.<ActivityChooseTrafficSignsTypeBinding>inflateInternal(inflater, R.layout.activity_choose_traffic_signs_type, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseTrafficSignsTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseTrafficSignsTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityChooseTrafficSignsTypeBinding>inflateInternal(inflater, R.layout.activity_choose_traffic_signs_type, null, false, component);
  }

  @NonNull
  public static ActivityChooseTrafficSignsTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseTrafficSignsTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated from this layout. The cast assumes the view really
    // came from it.
    return (ActivityChooseTrafficSignsTypeBinding)bind(component, view, R.layout.activity_choose_traffic_signs_type);
  }
}
