/*
 * Declares the views and the bindable view model of the general search-by-text screen, plus static
 * factories that create the binding from the activity_general_search_by_text layout. The
 * constructor fills the final view fields once, while the view model is a protected property that
 * only subclasses can set, through setViewModel. Each overload without a component argument
 * forwards to its component variant with DataBindingUtil.getDefaultComponent(), and those variants
 * end in inflateInternal or bind with the layout id.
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
import vn.tormerel.app.ui.search.text.GeneralSearchByTextViewModel;

public abstract class ActivityGeneralSearchByTextBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final CardView cardViewAddPlace;

  @NonNull
  public final CardView cardViewSearch;

  @NonNull
  public final LayoutGetDataErrorBinding connectDataErrorLayout;

  @NonNull
  public final ConstraintLayout constraintLayoutSearch;

  @NonNull
  public final LinearLayout emptySearchLayout;

  @NonNull
  public final TextView findTextTv;

  @NonNull
  public final TextView findTv;

  @NonNull
  public final ImageView imageSearchClear;

  @NonNull
  public final ImageView imageSearchVoice;

  @NonNull
  public final LinearLayout recentListLayout;

  @NonNull
  public final RecyclerView recyclerViewRecentList;

  @NonNull
  public final RecyclerView recyclerViewSuggestions;

  @NonNull
  public final ImageView searchImageView;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final EditText textSearch;

  @Bindable
  protected GeneralSearchByTextViewModel mViewModel;

  /**
   * Receives views that the concrete subclass has already resolved. _localFieldCount goes to the
   * superclass as the number of observable fields that subclass tracks.
   */
  protected ActivityGeneralSearchByTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backImage, CardView cardViewAddPlace,
      CardView cardViewSearch, LayoutGetDataErrorBinding connectDataErrorLayout,
      ConstraintLayout constraintLayoutSearch, LinearLayout emptySearchLayout, TextView findTextTv,
      TextView findTv, ImageView imageSearchClear, ImageView imageSearchVoice,
      LinearLayout recentListLayout, RecyclerView recyclerViewRecentList,
      RecyclerView recyclerViewSuggestions, ImageView searchImageView,
      ConstraintLayout searchLayout, EditText textSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.cardViewAddPlace = cardViewAddPlace;
    this.cardViewSearch = cardViewSearch;
    this.connectDataErrorLayout = connectDataErrorLayout;
    this.constraintLayoutSearch = constraintLayoutSearch;
    this.emptySearchLayout = emptySearchLayout;
    this.findTextTv = findTextTv;
    this.findTv = findTv;
    this.imageSearchClear = imageSearchClear;
    this.imageSearchVoice = imageSearchVoice;
    this.recentListLayout = recentListLayout;
    this.recyclerViewRecentList = recyclerViewRecentList;
    this.recyclerViewSuggestions = recyclerViewSuggestions;
    this.searchImageView = searchImageView;
    this.searchLayout = searchLayout;
    this.textSearch = textSearch;
  }

  /**
   * Abstract, so storing the model and scheduling a rebind are left to the concrete subclass.
   */
  public abstract void setViewModel(@Nullable GeneralSearchByTextViewModel viewModel);

  @Nullable
  public GeneralSearchByTextViewModel getViewModel() {
    // Returns whatever was last stored in mViewModel, or null if nothing has been stored.
    return mViewModel;
  }

  @NonNull
  public static ActivityGeneralSearchByTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGeneralSearchByTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGeneralSearchByTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot have their LayoutInflater meaning. The cast holds only when
    // inflateInternal returns a binding of this type for the layout id.
    return (ActivityGeneralSearchByTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_general_search_by_text, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityGeneralSearchByTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root is detached, and the caller must attach it
    // or set it as content.
    return (ActivityGeneralSearchByTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_general_search_by_text, null, false, component);
  }

  @NonNull
  public static ActivityGeneralSearchByTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGeneralSearchByTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated; the cast needs the view to carry a binding of this
    // type for activity_general_search_by_text.
    return (ActivityGeneralSearchByTextBinding)bind(component, view, R.layout.activity_general_search_by_text);
  }
}
