/*
 * Declares the binding for the home screen layout. It holds the map view, the views for the
 * list-mode and map-mode search results, an included ContentMainBinding and three included
 * SwitchSearchResultModeButtonLayoutBinding instances. A HomeViewModel is stored in the @Bindable
 * field mViewModel, which an implementing class sets through setViewModel and getViewModel reads
 * back. The static inflate and bind overloads all use R.layout.home_fragment. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
 */
package vn.tormerel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import vn.tormerel.app.R;
import vn.tormerel.app.ui.home.HomeViewModel;
import vn.tormerel.map.core.MFMapView;

public abstract class HomeFragmentBinding extends ViewDataBinding {
  public final View bottomSheetShadow;

  /**
   * An included layout's binding, which has its own fields and bindings.
   */
  public final ContentMainBinding contentMain;

  public final MFMapView mapView;

  /**
   * This and the two later fields of the same type are separate instances of one included button
   * layout.
   */
  public final SwitchSearchResultModeButtonLayoutBinding openSearchListModeLayout;

  public final FrameLayout placeDetailsBottomSheetContainer;

  public final View searchListBottomSheetShadow;

  public final RecyclerView searchPlaceResultRecyclerView;

  public final View searchResultInListModeBottomSheet;

  public final CoordinatorLayout searchResultInListModeLayout;

  public final LinearLayout searchResultInMapModeLayout;

  public final SwitchSearchResultModeButtonLayoutBinding switchSearchResultToMapModeLayout;

  public final SwitchSearchResultModeButtonLayoutBinding switchToSearchListModeLayout;

  /**
   * This field stays null until an implementation of setViewModel writes to it.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  protected HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomSheetShadow, ContentMainBinding contentMain, MFMapView mapView,
      SwitchSearchResultModeButtonLayoutBinding openSearchListModeLayout,
      FrameLayout placeDetailsBottomSheetContainer, View searchListBottomSheetShadow,
      RecyclerView searchPlaceResultRecyclerView, View searchResultInListModeBottomSheet,
      CoordinatorLayout searchResultInListModeLayout, LinearLayout searchResultInMapModeLayout,
      SwitchSearchResultModeButtonLayoutBinding switchSearchResultToMapModeLayout,
      SwitchSearchResultModeButtonLayoutBinding switchToSearchListModeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetShadow = bottomSheetShadow;
    this.contentMain = contentMain;
    this.mapView = mapView;
    this.openSearchListModeLayout = openSearchListModeLayout;
    this.placeDetailsBottomSheetContainer = placeDetailsBottomSheetContainer;
    this.searchListBottomSheetShadow = searchListBottomSheetShadow;
    this.searchPlaceResultRecyclerView = searchPlaceResultRecyclerView;
    this.searchResultInListModeBottomSheet = searchResultInListModeBottomSheet;
    this.searchResultInListModeLayout = searchResultInListModeLayout;
    this.searchResultInMapModeLayout = searchResultInMapModeLayout;
    this.switchSearchResultToMapModeLayout = switchSearchResultToMapModeLayout;
    this.switchToSearchListModeLayout = switchToSearchListModeLayout;
  }

  /**
   * Implementations must store the model in mViewModel, because getViewModel only returns what
   * that field holds.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    // Returns null before any model has been set.
    return mViewModel;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes attachToRoot through, so the inflated view is added to root only when it is true.
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and does not attach, so layout parameters from a container are
    // not applied here.
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, null, false, component);
  }

  public static HomeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view and casts the base result to this type for the home_fragment
    // layout.
    return (HomeFragmentBinding)bind(component, view, R.layout.home_fragment);
  }
}
