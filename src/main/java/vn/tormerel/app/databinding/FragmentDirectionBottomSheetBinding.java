/*
 * Declares the typed view holder for the direction bottom-sheet layout. It holds the included
 * header binding, the step-list RecyclerView and a bindable DirectionBottomSheetViewModel. The
 * static inflate and bind factories pass R.layout.fragment_direction_bottom_sheet to
 * ViewDataBinding, which builds the concrete subclass and fills the fields. The view model set
 * here is what the implementation passes on to the header binding during each rebind.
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
import vn.tormerel.app.ui.direction.bottom_sheet.DirectionBottomSheetViewModel;

public abstract class FragmentDirectionBottomSheetBinding extends ViewDataBinding {
  /**
   * This is a binding, not a view: the header is an included layout, so its views are reached
   * through this object's own fields and setters.
   */
  @NonNull
  public final DirectionBottomSheetHeaderLayoutBinding directionBottomSheetHeader;

  /**
   * Only a reference is kept here. No binding expression feeds this list, so its adapter and items
   * are set from outside the binding.
   */
  @NonNull
  public final RecyclerView stepDetailRv;

  @Bindable
  protected DirectionBottomSheetViewModel mViewModel;

  protected FragmentDirectionBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      DirectionBottomSheetHeaderLayoutBinding directionBottomSheetHeader,
      RecyclerView stepDetailRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.directionBottomSheetHeader = directionBottomSheetHeader;
    this.stepDetailRv = stepDetailRv;
  }

  /**
   * Implementations store the model and hand it to the header binding on the next rebind.
   */
  public abstract void setViewModel(@Nullable DirectionBottomSheetViewModel viewModel);

  @Nullable
  public DirectionBottomSheetViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDirectionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDirectionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDirectionBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_direction_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDirectionBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDirectionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root view is detached.
    return ViewDataBinding.<FragmentDirectionBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_direction_bottom_sheet, null, false, component);
  }

  public static FragmentDirectionBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDirectionBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts whatever binding ViewDataBinding finds or creates for the view. The view must have
    // been inflated from this layout.
    return (FragmentDirectionBottomSheetBinding)bind(component, view, R.layout.fragment_direction_bottom_sheet);
  }
}
