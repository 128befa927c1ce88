/*
 * Keeps the views of the add-road-by-GPS screen in step with an AddRoadByGPSViewModel through
 * Android data binding. The constructor resolves the layout's views into a bindings array, clears
 * their tags and calls invalidateAll to schedule a first pass. setViewModel and the three LiveData
 * change callbacks each set a bit in mDirtyFlags and request a rebind. executeBindings then takes
 * and clears those bits under the lock and re-reads only the LiveData whose own bit, view-model
 * bit or invalidate-all bit is set, re-registering observers as it goes. It pushes the results
 * into the map-type button drawable, the visibility of the two button layouts and the finish
 * button's enabled state.
 */
package vn.tormerel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.tormerel.app.R;

public class ActivityAddRoadByGpsBindingImpl extends ActivityAddRoadByGpsBinding {

    /**
     * No included layouts are merged into this binding, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that no expression binds but that
     * still need a field in the binding.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 5 to 9 are used here because slot 0 is the root and slots 1 to 4 are the
        // expression-bound views, which mapBindings finds through their layout tags.
        sViewsWithIds.put(R.id.mapView, 5);
        sViewsWithIds.put(R.id.btnBack, 6);
        sViewsWithIds.put(R.id.btnMyLocation, 7);
        sViewsWithIds.put(R.id.buttonLayout, 8);
        // This id comes from the map library's R class rather than the app's own R.
        sViewsWithIds.put(vn.vimap.map.R.id.btnCancel, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAddRoadByGpsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array: the root in slot 0 plus slots 1 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAddRoadByGpsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable local fields, matching the LiveData slots 0, 1 and 2 used
        // by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (android.widget.ImageButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.ImageButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (vn.tormerel.map.core.MFMapView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // The tags were needed only to locate these views during mapBindings, so they are cleared
        // once each view is held in a field.
        this.addRoadButtonLayout.setTag(null);
        this.btnFinish.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.startButtonLayout.setTag(null);
        this.switchMapTypeButton.setTag(null);
        // Links the root view to this binding so a later lookup on the same root can return it.
        setRootTag(root);
        // Runs last so that the first pass sees every view field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the bits rather than OR-ing them in. 0x10 lies inside each of the
                // masks 0x19, 0x1a and 0x1c used in executeBindings, so the next pass recomputes
                // all three values even when no view model is set.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is waiting, including the all-ones starting value before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 64, telling the caller that this binding has no such
        // variable.
        boolean variableSet = true;
        // 64 is the binding id of the viewModel variable
        if (64 == variableId) {
            setViewModel((vn.tormerel.app.ui.collection_data.road_information.add_Road.add_road_by_gps.AddRoadByGPSViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable vn.tormerel.app.ui.collection_data.road_information.add_Road.add_road_by_gps.AddRoadByGPSViewModel ViewModel) {
        // Bit 0x8 falls inside all three masks, so a new view model forces every LiveData to be
        // re-read and its observer moved to the new instance.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for
        // canConfirmFinishAddRoad, 1 for currentMapType and 2 for layoutMode. An unknown slot
        // returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCanConfirmFinishAddRoad((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentMapType((androidx.lifecycle.LiveData<vn.tormerel.map.core.MFMapType>) object, fieldId);
            case 2 :
                return onChangeViewModelLayoutMode((androidx.lifecycle.LiveData<vn.tormerel.app.internal.enums.AddRoadByGPSLayoutMode>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCanConfirmFinishAddRoad(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCanConfirmFinishAddRoad, int fieldId) {
        // A LiveData update arrives with fieldId 0. Setting the bit and returning true causes a
        // rebind; any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentMapType(androidx.lifecycle.LiveData<vn.tormerel.map.core.MFMapType> ViewModelCurrentMapType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLayoutMode(androidx.lifecycle.LiveData<vn.tormerel.app.internal.enums.AddRoadByGPSLayoutMode> ViewModelLayoutMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the same lock the setters use, so a change
        // arriving during this pass sets bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (null, false, 0) are what the views receive when the view model or one of
        // its LiveData is null.
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCanConfirmFinishAddRoad = null;
        androidx.lifecycle.LiveData<vn.tormerel.map.core.MFMapType> viewModelCurrentMapType = null;
        androidx.lifecycle.LiveData<vn.tormerel.app.internal.enums.AddRoadByGPSLayoutMode> viewModelLayoutMode = null;
        vn.tormerel.app.ui.collection_data.road_information.add_Road.add_road_by_gps.AddRoadByGPSViewModel viewModel = mViewModel;
        boolean viewModelCanConfirmFinishAddRoadGetValue = false;
        vn.tormerel.map.core.MFMapType viewModelCurrentMapTypeValue = null;
        boolean viewModelCurrentMapTypeViewModelCurrentMapTypeSATELLITE = false;
        android.graphics.drawable.Drawable viewModelCurrentMapTypeViewModelSATELLITEImageViewAppCompatResourcesGetDrawableSwitchMapTypeButtonGetContextRvecmapTypeRoadmapSelectedImageViewAppCompatResourcesGetDrawableSwitchMapTypeButtonGetContextRvecmapTypeSatelliteSelected = null;
        vn.tormerel.app.internal.enums.AddRoadByGPSLayoutMode viewModelLayoutModeGetValue = null;
        boolean viewModelLayoutModeDEFAULTMODE = false;
        int viewModelLayoutModeDEFAULTMODEViewVISIBLEViewGONE = 0;
        int viewModelLayoutModeDEFAULTMODEViewGONEViewVISIBLE = 0;

        // 0x1f is the union of bits 0 to 4. Each inner mask pairs one LiveData bit with the
        // view-model bit 0x8 and the invalidate-all bit 0x10; for example, 0x19 = 0x1 | 0x8 |
        // 0x10.
        if ((dirtyFlags & 0x1fL) != 0) {

                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.canConfirmFinishAddRoad
                        viewModelCanConfirmFinishAddRoad = viewModel.getCanConfirmFinishAddRoad();
                    }
                    // Runs even when the LiveData is null, which removes any observer left in slot
                    // 0 from an earlier view model.
                    updateLiveDataRegistration(0, viewModelCanConfirmFinishAddRoad);

                    // read viewModel.canConfirmFinishAddRoad.getValue()
                    viewModelCanConfirmFinishAddRoadGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanConfirmFinishAddRoad != null ? viewModelCanConfirmFinishAddRoad.getValue() : null);
                }

                if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.currentMapType
                        viewModelCurrentMapType = viewModel.getCurrentMapType();
                    }
                    updateLiveDataRegistration(1, viewModelCurrentMapType);

                    if (viewModelCurrentMapType != null) {
                        // read viewModel.currentMapType.getValue()
                        viewModelCurrentMapTypeValue = viewModelCurrentMapType.getValue();
                    }


                    // read viewModel.currentMapType.getValue() == MFMapType.SATELLITE
                    viewModelCurrentMapTypeViewModelCurrentMapTypeSATELLITE = (viewModelCurrentMapTypeValue) == (vn.tormerel.map.core.MFMapType.SATELLITE);
                    // These bits are set only on the local copy and are never written back to
                    // mDirtyFlags.
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(viewModelCurrentMapTypeViewModelCurrentMapTypeSATELLITE) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                    // read viewModel.currentMapType.getValue() == MFMapType.SATELLITE ? @drawable/ic_map_type_roadmap_selected : @drawable/ic_map_type_satellite_selected
                    viewModelCurrentMapTypeViewModelSATELLITEImageViewAppCompatResourcesGetDrawableSwitchMapTypeButtonGetContextRvecmapTypeRoadmapSelectedImageViewAppCompatResourcesGetDrawableSwitchMapTypeButtonGetContextRvecmapTypeSatelliteSelected = (viewModelCurrentMapTypeViewModelCurrentMapTypeSATELLITE) ? (android.graphics.drawable.Drawable) androidx.appcompat.content.res.AppCompatResources.getDrawable(switchMapTypeButton.getContext(), R.drawable.ic_map_type_roadmap_selected) : (android.graphics.drawable.Drawable) androidx.appcompat.content.res.AppCompatResources.getDrawable(switchMapTypeButton.getContext(), R.drawable.ic_map_type_satellite_selected);
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.layoutMode
                        viewModelLayoutMode = viewModel.getLayoutMode();
                    }
                    updateLiveDataRegistration(2, viewModelLayoutMode);

                    if (viewModelLayoutMode != null) {
                        // read viewModel.layoutMode.getValue()
                        viewModelLayoutModeGetValue = viewModelLayoutMode.getValue();
                    }


                    // read viewModel.layoutMode.getValue() == AddRoadByGPSLayoutMode.DEFAULT_MODE
                    viewModelLayoutModeDEFAULTMODE = (viewModelLayoutModeGetValue) == (vn.tormerel.app.internal.enums.AddRoadByGPSLayoutMode.DEFAULT_MODE);
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(viewModelLayoutModeDEFAULTMODE) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(!viewModelLayoutModeDEFAULTMODE) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                    // read viewModel.layoutMode.getValue() == AddRoadByGPSLayoutMode.DEFAULT_MODE ? View.VISIBLE : View.GONE
                    viewModelLayoutModeDEFAULTMODEViewVISIBLEViewGONE = (viewModelLayoutModeDEFAULTMODE) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                    // read viewModel.layoutMode.getValue() == AddRoadByGPSLayoutMode.DEFAULT_MODE ? View.GONE : View.VISIBLE
                    viewModelLayoutModeDEFAULTMODEViewGONEViewVISIBLE = (viewModelLayoutModeDEFAULTMODE) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                }
        }
        // Each view write uses the same mask as the read that feeds it, so a view is touched only
        // when its source may have changed.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.switchMapTypeButton, viewModelCurrentMapTypeViewModelSATELLITEImageViewAppCompatResourcesGetDrawableSwitchMapTypeButtonGetContextRvecmapTypeRoadmapSelectedImageViewAppCompatResourcesGetDrawableSwitchMapTypeButtonGetContextRvecmapTypeSatelliteSelected);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.addRoadButtonLayout.setVisibility(viewModelLayoutModeDEFAULTMODEViewGONEViewVISIBLE);
            this.startButtonLayout.setVisibility(viewModelLayoutModeDEFAULTMODEViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Enabled only when canConfirmFinishAddRoad currently holds true.
            this.btnFinish.setEnabled(viewModelCanConfirmFinishAddRoadGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.canConfirmFinishAddRoad
        flag 1 (0x2L): viewModel.currentMapType
        flag 2 (0x4L): viewModel.layoutMode
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.layoutMode.getValue() == AddRoadByGPSLayoutMode.DEFAULT_MODE ? View.GONE : View.VISIBLE
        flag 6 (0x40L): viewModel.layoutMode.getValue() == AddRoadByGPSLayoutMode.DEFAULT_MODE ? View.GONE : View.VISIBLE
        flag 7 (0x80L): viewModel.currentMapType.getValue() == MFMapType.SATELLITE ? @drawable/ic_map_type_roadmap_selected : @drawable/ic_map_type_satellite_selected
        flag 8 (0x100L): viewModel.currentMapType.getValue() == MFMapType.SATELLITE ? @drawable/ic_map_type_roadmap_selected : @drawable/ic_map_type_satellite_selected
        flag 9 (0x200L): viewModel.layoutMode.getValue() == AddRoadByGPSLayoutMode.DEFAULT_MODE ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.layoutMode.getValue() == AddRoadByGPSLayoutMode.DEFAULT_MODE ? View.VISIBLE : View.GONE
    flag mapping end*/
}
