/*
 * Keeps the direction-choice screen in step with its view model. It observes three LiveData values
 * (the search error text id, whether my location can be used, and the layout mode) and reads the
 * direction point type once per view model. Setters and LiveData callbacks only raise bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views whose inputs changed. Two included layouts, the loading
 * indicator and the data error panel, act as child bindings that receive the same lifecycle owner,
 * invalidation and execution pass as this one.
 */
package vn.tormerel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.tormerel.app.R;

public class ActivityChoosePlaceDirectionBindingImpl extends ActivityChoosePlaceDirectionBinding {

  /**
   * The root at index 0 includes layout_loading_progress at slot 9 and layout_get_data_error at
   * slot 10 of the 19-slot bindings array.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Lists views that have ids but no binding expressions, mapped from resource id to their slots
   * 11 to 18 so that mapBindings can place them in the array.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(19);
    sIncludes.setIncludes(0, 
            new String[] {"layout_loading_progress", "layout_get_data_error"},
            new int[] {9, 10},
            new int[] {R.layout.layout_loading_progress,
                R.layout.layout_get_data_error});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.searchLayout, 11);
    sViewsWithIds.put(R.id.backImage, 12);
    sViewsWithIds.put(R.id.constraintLayoutSearch, 13);
    sViewsWithIds.put(R.id.imageChooseWithMyLocation, 14);
    sViewsWithIds.put(R.id.textChoosePlaceWithMyLocation, 15);
    sViewsWithIds.put(R.id.layoutChooseLocationOnMap, 16);
    sViewsWithIds.put(R.id.imageChooseWithMyLocationOnMap, 17);
    sViewsWithIds.put(R.id.textChoosePlaceWithMyLocationOnMap, 18);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * The view at slot 5, shown only in DEFAULT_MODE together with the voice search icon.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
  /**
   * Binding of the included loading layout; its isShow is true only in LOADING_MODE.
   */
  @NonNull
  private final vn.tormerel.app.databinding.LayoutLoadingProgressBinding mboundView01;

  /**
   * mapBindings walks the root's view tree once and fills a 19-slot array indexed as sIncludes and
   * sViewsWithIds describe. Slots 1 to 8 are views with binding expressions.
   */
  public ActivityChoosePlaceDirectionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private ActivityChoosePlaceDirectionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 4 is the count of observable slots handled by onFieldChange, ids 0 to 3. Each cast must
    // match the view type at its slot, or construction fails with a ClassCastException.
    super(bindingComponent, root, 4
        , (android.widget.ImageView) bindings[12]
        , (androidx.cardview.widget.CardView) bindings[1]
        , (vn.tormerel.app.databinding.LayoutGetDataErrorBinding) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[18]
        , (android.widget.EditText) bindings[2]
        );
    // Bound views get their tag reset to null after mapping. The included bindings are registered
    // as children so that their changes and pending work are tracked through this binding.
    this.cardViewChoosePlace.setTag(null);
    setContainedBinding(this.connectDataErrorLayout);
    this.emptySearchLayout.setTag(null);
    this.imageSearchClear.setTag(null);
    this.imageSearchVoice.setTag(null);
    this.layoutChooseMyLocation.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView01 = (vn.tormerel.app.databinding.LayoutLoadingProgressBinding) bindings[9];
    setContainedBinding(this.mboundView01);
    this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
    this.mboundView5.setTag(null);
    this.recyclerViewSuggestions.setTag(null);
    this.textSearch.setTag(null);
    // setRootTag stores this binding on the root view, and invalidateAll then schedules the first
    // full pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is the catch-all bit: every mask in executeBindings (0x3d, 0x31, 0x30, 0x34, 0x38)
        // contains it, so the next pass recomputes every view. For that reason, assigning the
        // value instead of or-ing it loses no work.
        mDirtyFlags = 0x20L;
    }
    // Children are invalidated too, because their pending work runs only through executeBindingsOn
    // at the end of this binding's pass.
    mboundView01.invalidateAll();
    connectDataErrorLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Own dirty bits are checked under the lock first. The children also count as pending,
        // because they run inside this binding's pass.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (mboundView01.hasPendingBindings()) {
        return true;
    }
    if (connectDataErrorLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 64 is the generated id of the "viewModel" variable
    if (64 == variableId) {
      setViewModel((vn.tormerel.app.ui.choose_place_direction.ChoosePlaceDirectionViewModel) variable);
    }
    else {
      // Unknown variable ids are ignored and reported with false, so the caller can tell that the
      // variable does not belong to this layout.
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable vn.tormerel.app.ui.choose_place_direction.ChoosePlaceDirectionViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // 0x10 is part of every mask in executeBindings. A new view model, even the same object
        // again, therefore refreshes every view and re-registers all three LiveData observers.
        mDirtyFlags |= 0x10L;
    }
    // Tells listeners on this binding's own viewModel property that it changed, before the rebind
    // is scheduled.
    notifyPropertyChanged(64);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // The owner is passed to both included bindings so their LiveData observers follow the same
    // lifecycle as this binding's observers.
    super.setLifecycleOwner(lifecycleOwner);
    mboundView01.setLifecycleOwner(lifecycleOwner);
    connectDataErrorLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration (0, 2 or 3) or the slot of the
    // contained error layout binding (1). An unknown slot reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelNeedShowSearchErrorStringId((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
      case 1 :
        return onChangeConnectDataErrorLayout((vn.tormerel.app.databinding.LayoutGetDataErrorBinding) object, fieldId);
      case 2 :
        return onChangeViewModelCanUseMyLocation((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 3 :
        return onChangeViewModelLayoutMode((androidx.lifecycle.LiveData<vn.tormerel.app.internal.enums.SearchActivityLayoutMode>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelNeedShowSearchErrorStringId(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelNeedShowSearchErrorStringId, int fieldId) {
    // LiveData changes arrive with fieldId 0, and only then is bit 0x1 raised. Returning true
    // tells the caller that a rebind is needed.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeConnectDataErrorLayout(vn.tormerel.app.databinding.LayoutGetDataErrorBinding ConnectDataErrorLayout, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        // Bit 0x2 is in none of the masks in executeBindings. It only makes this binding pending
        // and leads to a rebind that runs the error layout's own bindings.
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCanUseMyLocation(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCanUseMyLocation, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        // Raises the bit read by mask 0x34, which refreshes only the my-location row.
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelLayoutMode(androidx.lifecycle.LiveData<vn.tormerel.app.internal.enums.SearchActivityLayoutMode> ViewModelLayoutMode, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        // Raises the bit read by mask 0x38, which redoes every mode-dependent visibility, the card
        // elevation and the loading flag.
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Bits are taken and cleared inside the lock. A change that arrives while the views are
      // being updated therefore sets a fresh bit for another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<vn.tormerel.app.internal.enums.SearchActivityLayoutMode> viewModelLayoutMode = null;
    vn.tormerel.app.internal.enums.SearchActivityLayoutMode viewModelLayoutModeValue = null;
    vn.tormerel.app.internal.enums.DirectionPointType viewModelDirectionPointType = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCanUseMyLocation = null;
    java.lang.Boolean viewModelCanUseMyLocationValue = null;
    vn.tormerel.app.ui.choose_place_direction.ChoosePlaceDirectionViewModel viewModel = mViewModel;
    androidx.lifecycle.LiveData<java.lang.Integer> viewModelNeedShowSearchErrorStringId = null;
    java.lang.Integer viewModelNeedShowSearchErrorStringIdValue = null;
    boolean viewModelDirectionPointTypeStartPoint = false;
    java.lang.String textSearchHint = null;
    boolean viewModelCanUseMyLocationUnbox = false;
    int layoutChooseMyLocationVisibility = 0;
    boolean viewModelLayoutModeLOADINGMODE = false;
    boolean viewModelLayoutModeSEARCHEMPTYMODE = false;
    boolean viewModelLayoutModeSEARCHERRORMODE = false;
    boolean viewModelLayoutModeDEFAULTMODE = false;
    int emptySearchLayoutVisibility = 0;
    int connectDataErrorLayoutVisibility = 0;
    int viewModelLayoutModeDEFAULTMODEVisible = 0;
    int imageSearchClearVisibility = 0;
    float cardViewChoosePlaceElevation = 0f;
    boolean recyclerViewSuggestionsHidden = false;
    int recyclerViewSuggestionsVisibility = 0;

    // 0x3d covers every bit except 0x2, so a change reported only by the contained error layout
    // computes nothing here.
    if ((dirtyFlags & 0x3dL) != 0) {

        if ((dirtyFlags & 0x31L) != 0) {

                // With a null view model, every read is skipped and the error id stays null.
                if (viewModel != null) {
                    // read viewModel.needShowSearchErrorStringId
                    viewModelNeedShowSearchErrorStringId = viewModel.getNeedShowSearchErrorStringId();
                }
                // Registering under slot 0 links later emissions of this LiveData to case 0 of
                // onFieldChange. Passing null drops any earlier observer in that slot.
                updateLiveDataRegistration(0, viewModelNeedShowSearchErrorStringId);

                if (viewModelNeedShowSearchErrorStringId != null) {
                    // read viewModel.needShowSearchErrorStringId.getValue()
                    viewModelNeedShowSearchErrorStringIdValue = viewModelNeedShowSearchErrorStringId.getValue();
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {

                // directionPointType is read with a plain getter and is not observed. A new value
                // only reaches the hint when the view model is set again or all bindings are
                // invalidated, which is what mask 0x30 checks.
                if (viewModel != null) {
                    // read viewModel.directionPointType
                    viewModelDirectionPointType = viewModel.getDirectionPointType();
                }

                // read viewModel.directionPointType == START_POINT
                viewModelDirectionPointTypeStartPoint = viewModelDirectionPointType == vn.tormerel.app.internal.enums.DirectionPointType.START_POINT;
                if((dirtyFlags & 0x30L) != 0) {
                    if(viewModelDirectionPointTypeStartPoint) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }

                // A null type does not equal START_POINT, so the hint falls back to
                // enter_destination_place.
                textSearchHint = viewModelDirectionPointTypeStartPoint ? textSearch.getResources().getString(R.string.enter_start_place) : textSearch.getResources().getString(R.string.enter_destination_place);
        }
        if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.canUseMyLocation
                    viewModelCanUseMyLocation = viewModel.getCanUseMyLocation();
                }
                updateLiveDataRegistration(2, viewModelCanUseMyLocation);

                if (viewModelCanUseMyLocation != null) {
                    // read viewModel.canUseMyLocation.getValue()
                    viewModelCanUseMyLocationValue = viewModelCanUseMyLocation.getValue();
                }

                // safeUnbox turns a null Boolean into false, which leaves the my-location row
                // VISIBLE; true hides the row with GONE.
                viewModelCanUseMyLocationUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanUseMyLocationValue);
            if((dirtyFlags & 0x34L) != 0) {
                if(viewModelCanUseMyLocationUnbox) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

                layoutChooseMyLocationVisibility = ((viewModelCanUseMyLocationUnbox) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.layoutMode
                    viewModelLayoutMode = viewModel.getLayoutMode();
                }
                updateLiveDataRegistration(3, viewModelLayoutMode);

                // A null LiveData or a null value makes all four mode comparisons false.
                if (viewModelLayoutMode != null) {
                    // read viewModel.layoutMode.getValue()
                    viewModelLayoutModeValue = viewModelLayoutMode.getValue();
                }

                // read viewModel.layoutMode.getValue() == LOADINGMODE
                viewModelLayoutModeLOADINGMODE = (viewModelLayoutModeValue) == (vn.tormerel.app.internal.enums.SearchActivityLayoutMode.LOADING_MODE);
                // read viewModel.layoutMode.getValue() == SEARCHEMPTYMODE
                viewModelLayoutModeSEARCHEMPTYMODE = (viewModelLayoutModeValue) == (vn.tormerel.app.internal.enums.SearchActivityLayoutMode.SEARCH_EMPTY_MODE);
                // read viewModel.layoutMode.getValue() == SEARCHERRORMODE
                viewModelLayoutModeSEARCHERRORMODE = (viewModelLayoutModeValue) == (vn.tormerel.app.internal.enums.SearchActivityLayoutMode.SEARCH_ERROR_MODE);
                // read viewModel.layoutMode.getValue() == DEFAULTMODE
                viewModelLayoutModeDEFAULTMODE = (viewModelLayoutModeValue) == (vn.tormerel.app.internal.enums.SearchActivityLayoutMode.DEFAULT_MODE);
            if((dirtyFlags & 0x38L) != 0) {
                if(viewModelLayoutModeSEARCHEMPTYMODE) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x38L) != 0) {
                if(viewModelLayoutModeSEARCHERRORMODE) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x38L) != 0) {
                if(viewModelLayoutModeDEFAULTMODE) {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x100L;
                }
            }

                // read viewModel.layoutMode.getValue() == SEARCHEMPTYMODE ? View.VISIBLE : View.GONE
                emptySearchLayoutVisibility = ((viewModelLayoutModeSEARCHEMPTYMODE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.layoutMode.getValue() == SEARCHERRORMODE ? View.VISIBLE : View.GONE
                connectDataErrorLayoutVisibility = ((viewModelLayoutModeSEARCHERRORMODE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.layoutMode.getValue() == DEFAULTMODE ? View.VISIBLE : View.GONE
                viewModelLayoutModeDEFAULTMODEVisible = ((viewModelLayoutModeDEFAULTMODE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.layoutMode.getValue() == DEFAULTMODE ? View.GONE : View.VISIBLE
                imageSearchClearVisibility = ((viewModelLayoutModeDEFAULTMODE) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // The card uses the small_margin elevation only in DEFAULT_MODE and
                // no_shadow_elevation_size in every other case, including a null mode.
                cardViewChoosePlaceElevation = cardViewChoosePlace.getResources().getDimension(viewModelLayoutModeDEFAULTMODE ? R.dimen.small_margin : R.dimen.no_shadow_elevation_size);
        }
    }

        // Example: SEARCH_EMPTY_MODE gives false ? true : true, which is true, so the list is
        // GONE. SEARCH_ERROR_MODE gives false ? true : false, which is false, so the list is
        // VISIBLE together with the error panel.
        if ((dirtyFlags & 0x38L) != 0) {
            // suggestions are hidden in the default and empty-search modes
            recyclerViewSuggestionsHidden = viewModelLayoutModeDEFAULTMODE ? true : viewModelLayoutModeSEARCHEMPTYMODE;
            if((dirtyFlags & 0x38L) != 0) {
                if(recyclerViewSuggestionsHidden) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            recyclerViewSuggestionsVisibility = ((recyclerViewSuggestionsHidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Example for DEFAULT_MODE: the voice icon and the slot-5 view are VISIBLE; the clear
        // icon, the empty and error panels and the suggestions are GONE; loading is not shown. For
        // LOADING_MODE: the voice icon and the slot-5 view are GONE, the clear icon and the
        // suggestions are VISIBLE, and loading is shown.
        if ((dirtyFlags & 0x38L) != 0) {

            this.cardViewChoosePlace.setCardElevation(cardViewChoosePlaceElevation);

            // The error panel is toggled through its root view, because the field holds the
            // included binding rather than a view.
            this.connectDataErrorLayout.getRoot().setVisibility(connectDataErrorLayoutVisibility);

            this.emptySearchLayout.setVisibility(emptySearchLayoutVisibility);

            this.imageSearchClear.setVisibility(imageSearchClearVisibility);

            this.imageSearchVoice.setVisibility(viewModelLayoutModeDEFAULTMODEVisible);

            this.mboundView01.setIsShow(viewModelLayoutModeLOADINGMODE);

            this.mboundView5.setVisibility(viewModelLayoutModeDEFAULTMODEVisible);

            this.recyclerViewSuggestions.setVisibility(recyclerViewSuggestionsVisibility);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The id may be null when there is no view model or no value yet; the included binding
            // receives it as it is.
            this.connectDataErrorLayout.setErrorStringId(viewModelNeedShowSearchErrorStringIdValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.layoutChooseMyLocation.setVisibility(layoutChooseMyLocationVisibility);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.textSearch.setHint(textSearchHint);
        }
        // Child bindings run after this pass has handed them isShow and the error id, so those
        // values reach their views in the same pass.
        executeBindingsOn(mboundView01);
        executeBindingsOn(connectDataErrorLayout);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.needShowSearchErrorStringId
      flag 1 (0x2L): connectDataErrorLayout
      flag 2 (0x4L): viewModel.canUseMyLocation
      flag 3 (0x8L): viewModel.layoutMode
      flag 4 (0x10L): viewModel
      flag 5 (0x20L): null
    flag mapping end*/
  //end
}
