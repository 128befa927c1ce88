/*
 * Connects the home layout to a HomeViewModel. It maps the inflated view tree and four included
 * layouts into fields, observes four LiveData values from the view model and turns them into view
 * visibilities. Changes arrive through setViewModel, onFieldChange (LiveData or included-binding
 * notifications) or invalidateAll. Each of these sets bits in mDirtyFlags and requests a rebind,
 * and executeBindings later takes those bits and updates only the views whose masks match. The
 * included bindings share this binding's lifecycle owner, are invalidated and checked together
 * with it, and are executed after the parent has pushed their variables.
 */
package vn.tormerel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.tormerel.app.R;

public class HomeFragmentBindingImpl extends HomeFragmentBinding  {

    /**
     * Tells mapBindings which layouts are included. The view in binding slot 0 includes
     * content_main, stored in slot 5. Slot 1 includes one switch-button layout in slot 6, and slot
     * 2 includes two copies of it in slots 7 and 8. The 13 matches the slot count passed to
     * mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, mapped from resource id to their slot in
     * the bindings array (4 and 9 to 12), so mapBindings can find them by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"content_main"},
            new int[] {5},
            new int[] {R.layout.content_main});
        sIncludes.setIncludes(1, 
            new String[] {"switch_search_result_mode_button_layout"},
            new int[] {6},
            new int[] {R.layout.switch_search_result_mode_button_layout});
        sIncludes.setIncludes(2, 
            new String[] {"switch_search_result_mode_button_layout", "switch_search_result_mode_button_layout"},
            new int[] {7, 8},
            new int[] {R.layout.switch_search_result_mode_button_layout, R.layout.switch_search_result_mode_button_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchResultInListModeBottomSheet, 4);
        sViewsWithIds.put(R.id.mapView, 9);
        sViewsWithIds.put(vn.vimap.map.R.id.searchPlaceResultRecyclerView, 10);
        sViewsWithIds.put(R.id.bottomSheetShadow, 11);
        sViewsWithIds.put(R.id.placeDetailsBottomSheetContainer, 12);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * mapBindings walks the root's view tree once and returns a 13-element array indexed by the
     * slots above; the private constructor then hands the typed entries to the superclass.
     */
    public HomeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private HomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of local observable fields, one per onFieldChange case 0 to 7. Each
        // cast must match the view or binding type at its slot, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 8
            , (android.view.View) bindings[11]
            , (vn.tormerel.app.databinding.ContentMainBinding) bindings[5]
            , (vn.tormerel.map.core.MFMapView) bindings[9]
            , (vn.tormerel.app.databinding.SwitchSearchResultModeButtonLayoutBinding) bindings[8]
            , (android.widget.FrameLayout) bindings[12]
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.view.View) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (vn.tormerel.app.databinding.SwitchSearchResultModeButtonLayoutBinding) bindings[7]
            , (vn.tormerel.app.databinding.SwitchSearchResultModeButtonLayoutBinding) bindings[6]
            );
        // Registering each included binding as contained routes its rebind requests through this
        // binding, so a change inside an include schedules this binding's pass.
        setContainedBinding(this.contentMain);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to locate bound views; views
        // listed only in sViewsWithIds were found by id and keep their tags.
        this.mboundView0.setTag(null);
        setContainedBinding(this.openSearchListModeLayout);
        this.searchListBottomSheetShadow.setTag(null);
        this.searchResultInListModeLayout.setTag(null);
        this.searchResultInMapModeLayout.setTag(null);
        setContainedBinding(this.switchSearchResultToMapModeLayout);
        setContainedBinding(this.switchToSearchListModeLayout);
        // setRootTag lets the binding be found again from its root view; invalidateAll then forces
        // the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x200 rather than ORing it, because every mask tested in executeBindings contains
     * 0x200, so the full pass already covers any bits that were pending. The four included
     * bindings are invalidated too, then a single rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        contentMain.invalidateAll();
        switchToSearchListModeLayout.invalidateAll();
        switchSearchResultToMapModeLayout.invalidateAll();
        openSearchListModeLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's own flags under the lock, then each included binding in turn,
     * returning true at the first one with pending work; it returns false only when all five are
     * clean.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contentMain.hasPendingBindings()) {
            return true;
        }
        if (switchToSearchListModeLayout.hasPendingBindings()) {
            return true;
        }
        if (switchSearchResultToMapModeLayout.hasPendingBindings()) {
            return true;
        }
        if (openSearchListModeLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 64, the view model, is accepted; any other id returns false without
     * touching state, and a value of the wrong type fails on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (64 == variableId) {
            setViewModel((vn.tormerel.app.ui.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x100 is part of every view-model-dependent mask (0x302, 0x304, 0x340, 0x380, 0x300).
     * The LiveData observers are not switched here; executeBindings re-registers them from the new
     * view model on the next pass.
     */
    @Override
    public void setViewModel(@Nullable vn.tormerel.app.ui.home.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    /**
     * Hands the same owner to the four included bindings, so their LiveData observation follows
     * the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        contentMain.setLifecycleOwner(lifecycleOwner);
        switchToSearchListModeLayout.setLifecycleOwner(lifecycleOwner);
        switchSearchResultToMapModeLayout.setLifecycleOwner(lifecycleOwner);
        openSearchListModeLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Field id 0 is the catch-all change id; only it marks bit 0x1 and returns true to request a
     * rebind, any other field id is ignored.
     */
    private boolean onChangeContentMain(vn.tormerel.app.databinding.ContentMainBinding ContentMain, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * A LiveData value change arrives with field id 0; bit 0x2 makes the 0x302 block recompute the
     * switch-to-list button visibility.
     */
    private boolean onChangeViewModelShowSwitchToListModeButton(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowSwitchToListModeButton, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x4 selects the 0x304 block, which resets the shadow view's visibility.
     */
    private boolean onChangeViewModelIsShowSearchListBottomSheetShadow(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsShowSearchListBottomSheetShadow, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bits 0x8, 0x10 and 0x20 mark changes reported by the three included switch-button bindings,
     * one bit per binding.
     */
    private boolean onChangeSwitchToSearchListModeLayout(vn.tormerel.app.databinding.SwitchSearchResultModeButtonLayoutBinding SwitchToSearchListModeLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeOpenSearchListModeLayout(vn.tormerel.app.databinding.SwitchSearchResultModeButtonLayoutBinding OpenSearchListModeLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSwitchSearchResultToMapModeLayout(vn.tormerel.app.databinding.SwitchSearchResultModeButtonLayoutBinding SwitchSearchResultToMapModeLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x40 selects the 0x340 block for the open-list button.
     */
    private boolean onChangeViewModelIsShowOpenSearchListBottomSheetButton(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsShowOpenSearchListBottomSheetButton, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x80 selects the 0x380 block, which sets the list-mode and map-mode container
     * visibilities together.
     */
    private boolean onChangeViewModelLayoutMode(androidx.lifecycle.LiveData<vn.tormerel.app.internal.enums.HomeLayoutMode> ViewModelLayoutMode, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * localFieldId is the slot under which the object was registered. Slots 1, 2, 6 and 7 come
     * from updateLiveDataRegistration in executeBindings, and 0, 3, 4 and 5 are the included
     * bindings. The casts follow the slot, so a slot number must keep its type. Unknown slots
     * return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentMain((vn.tormerel.app.databinding.ContentMainBinding) object, fieldId);
            case 1 :
                return onChangeViewModelShowSwitchToListModeButton((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsShowSearchListBottomSheetShadow((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeSwitchToSearchListModeLayout((vn.tormerel.app.databinding.SwitchSearchResultModeButtonLayoutBinding) object, fieldId);
            case 4 :
                return onChangeOpenSearchListModeLayout((vn.tormerel.app.databinding.SwitchSearchResultModeButtonLayoutBinding) object, fieldId);
            case 5 :
                return onChangeSwitchSearchResultToMapModeLayout((vn.tormerel.app.databinding.SwitchSearchResultModeButtonLayoutBinding) object, fieldId);
            case 6 :
                return onChangeViewModelIsShowOpenSearchListBottomSheetButton((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelLayoutMode((androidx.lifecycle.LiveData<vn.tormerel.app.internal.enums.HomeLayoutMode>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears mDirtyFlags in one locked step, so a change reported while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsShowSearchListBottomSheetShadowViewVISIBLEViewGONE1 = 0;
        int viewModelShowSwitchToListModeButtonViewVISIBLEViewGONE1 = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsShowSearchListBottomSheetShadow1 = null;
        vn.tormerel.app.ui.home.HomeViewModel viewModel = mViewModel;
        int viewModelIsShowOpenSearchListBottomSheetButtonViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowOpenSearchListBottomSheetButton = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowSwitchToListModeButton1 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsShowOpenSearchListBottomSheetButton1 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowSwitchToListModeButton = false;
        int viewModelLayoutModeOnLocalLayoutModeSEARCHRESULTINLISTMODEViewVISIBLEViewINVISIBLE = 0;
        boolean viewModelLayoutModeOnLocalLayoutModeSEARCHRESULTINMAPMODE = false;
        androidx.lifecycle.LiveData<vn.tormerel.app.internal.enums.HomeLayoutMode> viewModelLayoutMode = null;
        int viewModelLayoutModeOnLocalLayoutModeSEARCHRESULTINMAPMODEViewVISIBLEViewINVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowSearchListBottomSheetShadow = false;
        vn.tormerel.app.internal.enums.HomeLayoutMode viewModelLayoutMode1 = null;
        boolean viewModelLayoutModeOnLocalLayoutModeSEARCHRESULTINLISTMODE = false;

        // Runs on full invalidation (0x200), a new view model (0x100) or a new value from
        // showSwitchToListModeButton (0x2). Example: with no view model the LiveData stays null,
        // the unboxed value is false and the button root becomes GONE.
        if ((dirtyFlags & 0x302L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showSwitchToListModeButton
                    viewModelShowSwitchToListModeButton1 = viewModel.getShowSwitchToListModeButton();
                }
                // Points the observer in slot 1 at the current LiveData. Passing null drops the
                // old registration, so after a view-model swap the previous LiveData no longer
                // triggers rebinds.
                updateLiveDataRegistration(1, viewModelShowSwitchToListModeButton1);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showSwitchToListModeButton.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowSwitchToListModeButton = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowSwitchToListModeButton1 != null ? viewModelShowSwitchToListModeButton1.getValue() : null);
            if((dirtyFlags & 0x302L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowSwitchToListModeButton) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showSwitchToListModeButton.getValue()) ? View.VISIBLE : View.GONE
                viewModelShowSwitchToListModeButtonViewVISIBLEViewGONE1 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowSwitchToListModeButton) ? (View.VISIBLE) : (View.GONE));
        }
        // Same pattern for the search-list shadow, observed in slot 2; a null LiveData or a null
        // value gives GONE.
        if ((dirtyFlags & 0x304L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isShowSearchListBottomSheetShadow
                    viewModelIsShowSearchListBottomSheetShadow1 = viewModel.isShowSearchListBottomSheetShadow();
                }
                updateLiveDataRegistration(2, viewModelIsShowSearchListBottomSheetShadow1);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShowSearchListBottomSheetShadow.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowSearchListBottomSheetShadow = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowSearchListBottomSheetShadow1 != null ? viewModelIsShowSearchListBottomSheetShadow1.getValue() : null);
            if((dirtyFlags & 0x304L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowSearchListBottomSheetShadow) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShowSearchListBottomSheetShadow.getValue()) ? View.VISIBLE : View.GONE
                viewModelIsShowSearchListBottomSheetShadowViewVISIBLEViewGONE1 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowSearchListBottomSheetShadow) ? (View.VISIBLE) : (View.GONE));
        }
        // The open-list button is observed in slot 6 and is likewise GONE when the value is false
        // or missing.
        if ((dirtyFlags & 0x340L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isShowOpenSearchListBottomSheetButton
                    viewModelIsShowOpenSearchListBottomSheetButton1 = viewModel.isShowOpenSearchListBottomSheetButton();
                }
                updateLiveDataRegistration(6, viewModelIsShowOpenSearchListBottomSheetButton1);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShowOpenSearchListBottomSheetButton.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowOpenSearchListBottomSheetButton = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowOpenSearchListBottomSheetButton1 != null ? viewModelIsShowOpenSearchListBottomSheetButton1.getValue() : null);
            if((dirtyFlags & 0x340L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowOpenSearchListBottomSheetButton) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShowOpenSearchListBottomSheetButton.getValue()) ? View.VISIBLE : View.GONE
                viewModelIsShowOpenSearchListBottomSheetButtonViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowOpenSearchListBottomSheetButton) ? (View.VISIBLE) : (View.GONE));
        }
        // layoutMode is compared by identity with two enum constants. SEARCH_RESULT_IN_LIST_MODE
        // shows only the list container, SEARCH_RESULT_IN_MAP_MODE shows only the map container,
        // and null or any other mode makes both INVISIBLE. INVISIBLE keeps their layout space,
        // unlike the GONE used for the buttons.
        if ((dirtyFlags & 0x380L) != 0) {

                if (viewModel != null) {
                    // read viewModel.layoutMode
                    viewModelLayoutMode = viewModel.getLayoutMode();
                }
                // Slot 7 observer; its value changes set 0x80 through onChangeViewModelLayoutMode.
                updateLiveDataRegistration(7, viewModelLayoutMode);

                if (viewModelLayoutMode != null) {
                    // read viewModel.layoutMode.getValue()
                    viewModelLayoutMode1 = viewModelLayoutMode.getValue();
                }


                // read viewModel.layoutMode.getValue() == vn.tormerel.app.internal.enums.HomeLayoutMode.SEARCH_RESULT_IN_MAP_MODE
                viewModelLayoutModeOnLocalLayoutModeSEARCHRESULTINMAPMODE = viewModelLayoutMode1 == vn.tormerel.app.internal.enums.HomeLayoutMode.SEARCH_RESULT_IN_MAP_MODE;
                // read viewModel.layoutMode.getValue() == vn.tormerel.app.internal.enums.HomeLayoutMode.SEARCH_RESULT_IN_LIST_MODE
                viewModelLayoutModeOnLocalLayoutModeSEARCHRESULTINLISTMODE = viewModelLayoutMode1 == vn.tormerel.app.internal.enums.HomeLayoutMode.SEARCH_RESULT_IN_LIST_MODE;
            if((dirtyFlags & 0x380L) != 0) {
                if(viewModelLayoutModeOnLocalLayoutModeSEARCHRESULTINMAPMODE) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x380L) != 0) {
                if(viewModelLayoutModeOnLocalLayoutModeSEARCHRESULTINLISTMODE) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }


                // read viewModel.layoutMode.getValue() == vn.tormerel.app.internal.enums.HomeLayoutMode.SEARCH_RESULT_IN_MAP_MODE ? View.VISIBLE : View.INVISIBLE
                viewModelLayoutModeOnLocalLayoutModeSEARCHRESULTINMAPMODEViewVISIBLEViewINVISIBLE = ((viewModelLayoutModeOnLocalLayoutModeSEARCHRESULTINMAPMODE) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read viewModel.layoutMode.getValue() == vn.tormerel.app.internal.enums.HomeLayoutMode.SEARCH_RESULT_IN_LIST_MODE ? View.VISIBLE : View.INVISIBLE
                viewModelLayoutModeOnLocalLayoutModeSEARCHRESULTINLISTMODEViewVISIBLEViewINVISIBLE = ((viewModelLayoutModeOnLocalLayoutModeSEARCHRESULTINLISTMODE) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }

        // The view model is pushed into content_main only on a new view model or a full
        // invalidation; LiveData value changes alone do not re-push it.
        if ((dirtyFlags & 0x300L) != 0) {

                contentMain.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            this.openSearchListModeLayout.getRoot().setVisibility(viewModelIsShowOpenSearchListBottomSheetButtonViewVISIBLEViewGONE);
        }
        // These values never change, so they are set only during a full invalidation. The
        // open-list and switch-to-list buttons get true, and the switch-to-map button gets false.
        if ((dirtyFlags & 0x200L) != 0) {

            this.openSearchListModeLayout.setIsSwitchToListMode(true);
            this.switchSearchResultToMapModeLayout.setIsSwitchToListMode(false);
            this.switchToSearchListModeLayout.setIsSwitchToListMode(true);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            this.searchListBottomSheetShadow.setVisibility(viewModelIsShowSearchListBottomSheetShadowViewVISIBLEViewGONE1);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            this.searchResultInListModeLayout.setVisibility(viewModelLayoutModeOnLocalLayoutModeSEARCHRESULTINLISTMODEViewVISIBLEViewINVISIBLE);
            this.searchResultInMapModeLayout.setVisibility(viewModelLayoutModeOnLocalLayoutModeSEARCHRESULTINMAPMODEViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            this.switchToSearchListModeLayout.getRoot().setVisibility(viewModelShowSwitchToListModeButtonViewVISIBLEViewGONE1);
        }
        // The included bindings run after the parent has set their variables above, so each sees
        // the new view model and flags in the same pass.
        executeBindingsOn(contentMain);
        executeBindingsOn(switchToSearchListModeLayout);
        executeBindingsOn(switchSearchResultToMapModeLayout);
        executeBindingsOn(openSearchListModeLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
