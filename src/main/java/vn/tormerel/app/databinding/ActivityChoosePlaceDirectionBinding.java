/*
 * Holds typed references to the views of the activity_choose_place_direction layout, together with
 * the bound ChoosePlaceDirectionViewModel. It also offers static factories that inflate that
 * layout or attach to a view that is already inflated. The inflate and bind overloads that take no
 * component pass DataBindingUtil.getDefaultComponent() on to their component-taking counterparts,
 * which hand the layout resource to ViewDataBinding to build the concrete binding. The constructor
 * only stores the view references it is given. setViewModel is left abstract, so the concrete
 * binding decides which views refresh when the view model changes.
 */
package vn.tormerel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import vn.tormerel.app.R;
import vn.tormerel.app.ui.choose_place_direction.ChoosePlaceDirectionViewModel;

public abstract class ActivityChoosePlaceDirectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final CardView cardViewChoosePlace;

  /**
   * This is an included layout's binding object rather than a plain view. Its root view is what
   * gets shown or hidden, and its own bindings run within this binding's pass.
   */
  @NonNull
  public final LayoutGetDataErrorBinding connectDataErrorLayout;

  @NonNull
  public final ConstraintLayout constraintLayoutSearch;

  @NonNull
  public final LinearLayout emptySearchLayout;

  @NonNull
  public final ImageView imageChooseWithMyLocation;

  @NonNull
  public final ImageView imageChooseWithMyLocationOnMap;

  @NonNull
  public final ImageView imageSearchClear;

  @NonNull
  public final ImageView imageSearchVoice;

  @NonNull
  public final ConstraintLayout layoutChooseLocationOnMap;

  @NonNull
  public final ConstraintLayout layoutChooseMyLocation;

  @NonNull
  public final RecyclerView recyclerViewSuggestions;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final TextView textChoosePlaceWithMyLocation;

  @NonNull
  public final TextView textChoosePlaceWithMyLocationOnMap;

  @NonNull
  public final EditText textSearch;

  @Bindable
  protected ChoosePlaceDirectionViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the concrete binding may register; the
   * direction implementation uses four. The view arguments come in the same order as the fields
   * and are stored as they are.
   */
  protected ActivityChoosePlaceDirectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backImage, CardView cardViewChoosePlace,
      LayoutGetDataErrorBinding connectDataErrorLayout,
      ConstraintLayout constraintLayoutSearch, LinearLayout emptySearchLayout,
      ImageView imageChooseWithMyLocation, ImageView imageChooseWithMyLocationOnMap,
      ImageView imageSearchClear, ImageView imageSearchVoice,
      ConstraintLayout layoutChooseLocationOnMap, ConstraintLayout layoutChooseMyLocation,
      RecyclerView recyclerViewSuggestions, ConstraintLayout searchLayout,
      TextView textChoosePlaceWithMyLocation, TextView textChoosePlaceWithMyLocationOnMap,
      EditText textSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.cardViewChoosePlace = cardViewChoosePlace;
    this.connectDataErrorLayout = connectDataErrorLayout;
    this.constraintLayoutSearch = constraintLayoutSearch;
    this.emptySearchLayout = emptySearchLayout;
    this.imageChooseWithMyLocation = imageChooseWithMyLocation;
    this.imageChooseWithMyLocationOnMap = imageChooseWithMyLocationOnMap;
    this.imageSearchClear = imageSearchClear;
    this.imageSearchVoice = imageSearchVoice;
    this.layoutChooseLocationOnMap = layoutChooseLocationOnMap;
    this.layoutChooseMyLocation = layoutChooseMyLocation;
    this.recyclerViewSuggestions = recyclerViewSuggestions;
    this.searchLayout = searchLayout;
    this.textChoosePlaceWithMyLocation = textChoosePlaceWithMyLocation;
    this.textChoosePlaceWithMyLocationOnMap = textChoosePlaceWithMyLocationOnMap;
    this.textSearch = textSearch;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind. The views therefore
   * update on the next binding pass, not inside this call.
   */
  public abstract void setViewModel(@Nullable ChoosePlaceDirectionViewModel viewModel);

  @Nullable
  public ChoosePlaceDirectionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters, and the caller adds the returned root view itself.
   */
  @NonNull
  public static ActivityChoosePlaceDirectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_choose_place_direction,
   * root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityChoosePlaceDirectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChoosePlaceDirectionBinding>inflateInternal(inflater, R.layout.activity_choose_place_direction, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root gets no layout parameters from a container.
   */
  @NonNull
  public static ActivityChoosePlaceDirectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_choose_place_direction,
   * null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityChoosePlaceDirectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChoosePlaceDirectionBinding>inflateInternal(inflater, R.layout.activity_choose_place_direction, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_choose_place_direction instead of inflating a new
   * one.
   */
  public static ActivityChoosePlaceDirectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityChoosePlaceDirectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityChoosePlaceDirectionBinding)bind(component, view, R.layout.activity_choose_place_direction);
  }
}
