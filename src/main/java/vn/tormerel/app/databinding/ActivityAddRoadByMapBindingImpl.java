/*
 * Binds the add-road-by-map screen's view model to its views: three buttons are enabled or
 * disabled, a container and an image are shown or hidden, and the map-type button's icon is
 * swapped. Each of six LiveData sources owns one bit in mDirtyFlags, the view model owns bit 0x40
 * and a full invalidation owns bit 0x80. A change only sets bits and asks for a rebind.
 * executeBindings then takes and clears the bits, recomputes only the groups whose mask matches,
 * re-registers their LiveData observers and writes the results to the views. Every group mask
 * contains 0x40 and 0x80, so a new view model or invalidateAll refreshes everything.
 */
package vn.tormerel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.tormerel.app.BR;
import vn.tormerel.app.R;

/**
 * Concrete binding whose view references live in the base class. Only mViewModel and mDirtyFlags
 * drive its state.
 */
public class ActivityAddRoadByMapBindingImpl extends ActivityAddRoadByMapBinding {

    /**
     * No included sub-layouts, so mapBindings is given null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that carry no binding expression are found by id and placed in slots 7 to 11 of
        // the bindings array. Views that do carry expressions (slots 0 to 6) are found through
        // their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mapView, 7);
        sViewsWithIds.put(R.id.AddingRoadLayoutMode, 8);
        sViewsWithIds.put(R.id.btnBack, 9);
        sViewsWithIds.put(R.id.roadButtonLayout, 10);
        sViewsWithIds.put(R.id.imgTooltipArrowDown, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public ActivityAddRoadByMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 12 slots, indices 0 to 11, which covers every slot index used in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAddRoadByMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed local fields, matching slots 0 to 5 in onFieldChange.
        // The casts must follow the base constructor's parameter order, not slot order. For
        // example, slot 8 comes first because it fills the first view parameter.
        super(bindingComponent, root, 6
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[8]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (vn.tormerel.map.core.MFMapView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the binding tags on views that were located through them, leaving those views
        // untagged once the mapping is done.
        this.btnAddRoadNode.setTag(null);
        this.btnConfirmFinishRoad.setTag(null);
        this.btnRemoveRoadNode.setTag(null);
        // Root layout held here because the base class exposes no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Container in slot 3 whose visibility follows whether the road node list is empty.
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.selectingRoadNodeImage.setTag(null);
        this.switchMapTypeButton.setTag(null);
        // Associates this binding with the root view so the library can find it again from that
        // view.
        setRootTag(root);
        // Forces the first pass to compute and apply every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough here, because 0x80 alone matches every
                // group mask in executeBindings.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 64 is the same id this class passes to notifyPropertyChanged for viewModel. Any other id
        // returns false, telling the caller this layout has no such variable.
        if (64 == variableId) {
            setViewModel((vn.tormerel.app.ui.collection_data.road_information.add_Road.add_road_by_map.AddRoadByMapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable vn.tormerel.app.ui.collection_data.road_information.add_Road.add_road_by_map.AddRoadByMapViewModel ViewModel) {
        // Stored before the flag is set, so the pass that the flag triggers reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 appears in every group mask, so all six LiveData are read again and
            // re-registered against the new model.
            mDirtyFlags |= 0x40L;
        }
        // Lets observers of this binding's viewModel property know it changed.
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings.
        // It runs from 0 (enableAddRoadNodeButton) to 5 (layoutMode). Returning true makes the
        // base class schedule a rebind. An unknown slot returns false and changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnableAddRoadNodeButton((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCanConfirmFinishAddRoad((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelListRoadActionNode((androidx.lifecycle.LiveData<java.util.List<vn.tormerel.app.models.RoadNodeModel>>) object, fieldId);
            case 3 :
                return onChangeViewModelCurrentMapType((androidx.lifecycle.LiveData<vn.tormerel.map.core.MFMapType>) object, fieldId);
            case 4 :
                return onChangeViewModelEnableRemoveRoadNodeButton((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelLayoutMode((androidx.lifecycle.LiveData<vn.tormerel.app.internal.enums.AddRoadLayoutMode>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below follows one pattern: only a BR._all notification, which is what a
     * LiveData change reports, marks the field dirty. Here that sets bit 0x1, which reselects
     * group 0xc1. Other field ids are ignored and return false.
     */
    private boolean onChangeViewModelEnableAddRoadNodeButton(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEnableAddRoadNodeButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 selects the confirm-finish group, mask 0xc2.
     */
    private boolean onChangeViewModelCanConfirmFinishAddRoad(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCanConfirmFinishAddRoad, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 selects the list-visibility group, mask 0xc4.
     */
    private boolean onChangeViewModelListRoadActionNode(androidx.lifecycle.LiveData<java.util.List<vn.tormerel.app.models.RoadNodeModel>> ViewModelListRoadActionNode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 selects the map-type icon group, mask 0xc8.
     */
    private boolean onChangeViewModelCurrentMapType(androidx.lifecycle.LiveData<vn.tormerel.map.core.MFMapType> ViewModelCurrentMapType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 selects the remove-button group, mask 0xd0.
     */
    private boolean onChangeViewModelEnableRemoveRoadNodeButton(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEnableRemoveRoadNodeButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 selects the layout-mode group, mask 0xe0.
     */
    private boolean onChangeViewModelLayoutMode(androidx.lifecycle.LiveData<vn.tormerel.app.internal.enums.AddRoadLayoutMode> ViewModelLayoutMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them under the lock. A change that arrives while views
        // are being updated then sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (false, 0, null) are what reach the views when the view model or a
        // LiveData is null.
        java.lang.Boolean viewModelEnableAddRoadNodeButtonGetValue = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelListRoadActionNodeGetValueIsEmptyViewVISIBLEViewGONE = 0;
        vn.tormerel.map.core.MFMapType viewModelCurrentMapTypeGetValue = null;
        androidx.lifecycle.LiveData<vn.tormerel.map.core.MFMapType> viewModelCurrentMapType = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEnableAddRoadNodeButton = null;
        androidx.lifecycle.LiveData<java.util.List<vn.tormerel.app.models.RoadNodeModel>> viewModelListRoadActionNode = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEnableRemoveRoadNodeButton = null;
        java.lang.Boolean viewModelCurrentMapTypeGetValueVnMap4dMapCoreMFMapTypeSATELLITE = false;
        int viewModelCurrentMapTypeGetValueVnMap4dMapCoreMFMapTypeSATELLITEViewModelCurrentMapTypeGetValueVnMap4dMapCoreMFMapTypeSATELLITER2drawableIcMapTypeRoadmapSelectedR2drawableIcMapTypeSatelliteSelected = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelLayoutModeGetValueVnMap4dAppInternalEnumsAddRoadLayoutModeADDINGROADMODEViewVISIBLEViewGONE = 0;
        vn.tormerel.app.internal.enums.AddRoadLayoutMode viewModelLayoutModeGetValue = null;
        java.lang.Boolean viewModelLayoutModeGetValueVnMap4dAppInternalEnumsAddRoadLayoutModeADDINGROADMODE = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCanConfirmFinishAddRoad = null;
        androidx.lifecycle.LiveData<vn.tormerel.app.internal.enums.AddRoadLayoutMode> viewModelLayoutMode = null;
        // Read once so the whole pass uses a single model even if setViewModel runs meanwhile.
        vn.tormerel.app.ui.collection_data.road_information.add_Road.add_road_by_map.AddRoadByMapViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable androidxAppcompatResourcesGetDrawableSwitchMapTypeButtonContextViewModelCurrentMapTypeGetValueVnMap4dMapCoreMFMapTypeSATELLITER2drawableIcMapTypeRoadmapSelectedR2drawableIcMapTypeSatelliteSelected = null;
        java.lang.Boolean viewModelCanConfirmFinishAddRoadGetValue = false;
        java.lang.Boolean viewModelEnableRemoveRoadNodeButtonGetValue = false;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEnableRemoveRoadNodeButtonGetValue = false;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEnableAddRoadNodeButtonGetValue = false;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCanConfirmFinishAddRoadGetValue = false;
        java.util.List<vn.tormerel.app.models.RoadNodeModel> viewModelListRoadActionNodeGetValue = null;
        boolean viewModelListRoadActionNodeGetValueIsEmpty = false;

        // 0xff covers bits 0 to 7: any source change, a new model or a full invalidation.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is 0x1 | 0x40 | 0x80. For example, dirty bits of 0x10 alone skip this group and
            // leave the add button untouched.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.enableAddRoadNodeButton
                        viewModelEnableAddRoadNodeButton = viewModel.getEnableAddRoadNodeButton();
                    }
                    // Runs even when the LiveData is null, so the observer in slot 0 is moved to
                    // the current LiveData or dropped. Skipping it would keep watching an old
                    // model's data.
                    updateLiveDataRegistration(0, viewModelEnableAddRoadNodeButton);


                    // A null LiveData or a null value ends as false, because safeUnbox turns a
                    // null Boolean into false. The button is then disabled.
                    if (viewModelEnableAddRoadNodeButton != null) {
                        // read viewModel.enableAddRoadNodeButton.getValue()
                        viewModelEnableAddRoadNodeButtonGetValue = viewModelEnableAddRoadNodeButton.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.enableAddRoadNodeButton.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelEnableAddRoadNodeButtonGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnableAddRoadNodeButtonGetValue);
            }
            // Same flow as the add button, using slot 1 and mask 0xc2.
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.canConfirmFinishAddRoad
                        viewModelCanConfirmFinishAddRoad = viewModel.getCanConfirmFinishAddRoad();
                    }
                    updateLiveDataRegistration(1, viewModelCanConfirmFinishAddRoad);


                    if (viewModelCanConfirmFinishAddRoad != null) {
                        // read viewModel.canConfirmFinishAddRoad.getValue()
                        viewModelCanConfirmFinishAddRoadGetValue = viewModelCanConfirmFinishAddRoad.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.canConfirmFinishAddRoad.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCanConfirmFinishAddRoadGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanConfirmFinishAddRoadGetValue);
            }
            // Reads the node list through slot 2. Its emptiness decides the container's
            // visibility.
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.listRoadActionNode
                        viewModelListRoadActionNode = viewModel.getListRoadActionNode();
                    }
                    updateLiveDataRegistration(2, viewModelListRoadActionNode);


                    if (viewModelListRoadActionNode != null) {
                        // read viewModel.listRoadActionNode.getValue()
                        viewModelListRoadActionNodeGetValue = viewModelListRoadActionNode.getValue();
                    }


                    // read viewModel.listRoadActionNode.getValue().isEmpty()
                    viewModelListRoadActionNodeGetValueIsEmpty = (viewModelListRoadActionNodeGetValue != null) && viewModelListRoadActionNodeGetValue.isEmpty();
                // Emptiness is true only for a non-null empty list. A null list or a missing
                // LiveData counts as not empty, so the container becomes GONE.
                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewModelListRoadActionNodeGetValueIsEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.listRoadActionNode.getValue().isEmpty() ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelListRoadActionNodeGetValueIsEmptyViewVISIBLEViewGONE = ((viewModelListRoadActionNodeGetValueIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Reads the current map type through slot 3 to choose the switch button's icon.
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.currentMapType
                        viewModelCurrentMapType = viewModel.getCurrentMapType();
                    }
                    updateLiveDataRegistration(3, viewModelCurrentMapType);


                    if (viewModelCurrentMapType != null) {
                        // read viewModel.currentMapType.getValue()
                        viewModelCurrentMapTypeGetValue = viewModelCurrentMapType.getValue();
                    }


                    // read (viewModel.currentMapType.getValue()) == (MFMapType.SATELLITE)
                    viewModelCurrentMapTypeGetValueVnMap4dMapCoreMFMapTypeSATELLITE = ((viewModelCurrentMapTypeGetValue) == (vn.tormerel.map.core.MFMapType.SATELLITE));
                if((dirtyFlags & 0xc8L) != 0) {
                    // SATELLITE selects ic_map_type_roadmap_selected. Any other value, including
                    // null, selects ic_map_type_satellite_selected. The drawable is then loaded
                    // with AppCompatResources using the button's own context.
                    if(viewModelCurrentMapTypeGetValueVnMap4dMapCoreMFMapTypeSATELLITE) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read (viewModel.currentMapType.getValue()) == (MFMapType.SATELLITE) ? @drawable/ic_map_type_roadmap_selected : @drawable/ic_map_type_satellite_selected
                    viewModelCurrentMapTypeGetValueVnMap4dMapCoreMFMapTypeSATELLITEViewModelCurrentMapTypeGetValueVnMap4dMapCoreMFMapTypeSATELLITER2drawableIcMapTypeRoadmapSelectedR2drawableIcMapTypeSatelliteSelected = ((viewModelCurrentMapTypeGetValueVnMap4dMapCoreMFMapTypeSATELLITE) ? (R.drawable.ic_map_type_roadmap_selected) : (R.drawable.ic_map_type_satellite_selected));

                    // read androidx.appcompat.content.res.AppCompatResources.getDrawable(switchMapTypeButton.getContext(), viewModelCurrentMapTypeGetValueVnMap4dMapCoreMFMapTypeSATELLITEViewModelCurrentMapTypeGetValueVnMap4dMapCoreMFMapTypeSATELLITER2drawableIcMapTypeRoadmapSelectedR2drawableIcMapTypeSatelliteSelected)
                    androidxAppcompatResourcesGetDrawableSwitchMapTypeButtonContextViewModelCurrentMapTypeGetValueVnMap4dMapCoreMFMapTypeSATELLITER2drawableIcMapTypeRoadmapSelectedR2drawableIcMapTypeSatelliteSelected = androidx.appcompat.content.res.AppCompatResources.getDrawable(switchMapTypeButton.getContext(), viewModelCurrentMapTypeGetValueVnMap4dMapCoreMFMapTypeSATELLITEViewModelCurrentMapTypeGetValueVnMap4dMapCoreMFMapTypeSATELLITER2drawableIcMapTypeRoadmapSelectedR2drawableIcMapTypeSatelliteSelected);
            }
            // Same flow as the add button, using slot 4 and mask 0xd0.
            if ((dirtyFlags & 0xd0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.enableRemoveRoadNodeButton
                        viewModelEnableRemoveRoadNodeButton = viewModel.getEnableRemoveRoadNodeButton();
                    }
                    updateLiveDataRegistration(4, viewModelEnableRemoveRoadNodeButton);


                    if (viewModelEnableRemoveRoadNodeButton != null) {
                        // read viewModel.enableRemoveRoadNodeButton.getValue()
                        viewModelEnableRemoveRoadNodeButtonGetValue = viewModelEnableRemoveRoadNodeButton.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.enableRemoveRoadNodeButton.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelEnableRemoveRoadNodeButtonGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnableRemoveRoadNodeButtonGetValue);
            }
            // Reads the layout mode through slot 5. Only ADDING_ROAD_MODE makes the node-selection
            // image VISIBLE; null or any other mode gives GONE.
            if ((dirtyFlags & 0xe0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.layoutMode
                        viewModelLayoutMode = viewModel.getLayoutMode();
                    }
                    updateLiveDataRegistration(5, viewModelLayoutMode);


                    if (viewModelLayoutMode != null) {
                        // read viewModel.layoutMode.getValue()
                        viewModelLayoutModeGetValue = viewModelLayoutMode.getValue();
                    }


                    // read (viewModel.layoutMode.getValue()) == (AddRoadLayoutMode.ADDING_ROAD_MODE)
                    viewModelLayoutModeGetValueVnMap4dAppInternalEnumsAddRoadLayoutModeADDINGROADMODE = ((viewModelLayoutModeGetValue) == (vn.tormerel.app.internal.enums.AddRoadLayoutMode.ADDING_ROAD_MODE));
                // The comparison uses reference equality, which is enough for enum constants and
                // also handles a null value.
                if((dirtyFlags & 0xe0L) != 0) {
                    if(viewModelLayoutModeGetValueVnMap4dAppInternalEnumsAddRoadLayoutModeADDINGROADMODE) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read (viewModel.layoutMode.getValue()) == (AddRoadLayoutMode.ADDING_ROAD_MODE) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLayoutModeGetValueVnMap4dAppInternalEnumsAddRoadLayoutModeADDINGROADMODEViewVISIBLEViewGONE = ((viewModelLayoutModeGetValueVnMap4dAppInternalEnumsAddRoadLayoutModeADDINGROADMODE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Views are written with the same masks used for computing, so each view is touched only
        // when its own input, the model, or a full invalidation changed. For example, dirty 0x10
        // updates only btnRemoveRoadNode.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.btnAddRoadNode.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelEnableAddRoadNodeButtonGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.btnConfirmFinishRoad.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelCanConfirmFinishAddRoadGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.btnRemoveRoadNode.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelEnableRemoveRoadNodeButtonGetValue);
        }
        // The container is shown only while the node list is empty, following the visibility
        // computed above.
        if ((dirtyFlags & 0xc4L) != 0) {

            this.mboundView3.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelListRoadActionNodeGetValueIsEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.selectingRoadNodeImage.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelLayoutModeGetValueVnMap4dAppInternalEnumsAddRoadLayoutModeADDINGROADMODEViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Applies the drawable chosen from the map type to the switch button through the
            // library's image adapter.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.switchMapTypeButton, androidxAppcompatResourcesGetDrawableSwitchMapTypeButtonContextViewModelCurrentMapTypeGetValueVnMap4dMapCoreMFMapTypeSATELLITER2drawableIcMapTypeRoadmapSelectedR2drawableIcMapTypeSatelliteSelected);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.enableAddRoadNodeButton
        flag 1 (0x2L): viewModel.canConfirmFinishAddRoad
        flag 2 (0x4L): viewModel.listRoadActionNode
        flag 3 (0x8L): viewModel.currentMapType
        flag 4 (0x10L): viewModel.enableRemoveRoadNodeButton
        flag 5 (0x20L): viewModel.layoutMode
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.listRoadActionNode.getValue().isEmpty()?View.VISIBLE:View.GONE
        flag 9 (0x200L): viewModel.listRoadActionNode.getValue().isEmpty()?View.VISIBLE:View.GONE
        flag 10 (0x400L): (viewModel.currentMapType.getValue()) == (MFMapType.SATELLITE)?@drawable/ic_map_type_roadmap_selected:@drawable/ic_map_type_satellite_selected
        flag 11 (0x800L): (viewModel.currentMapType.getValue()) == (MFMapType.SATELLITE)?@drawable/ic_map_type_roadmap_selected:@drawable/ic_map_type_satellite_selected
        flag 12 (0x1000L): (viewModel.layoutMode.getValue()) == (AddRoadLayoutMode.ADDING_ROAD_MODE)?View.VISIBLE:View.GONE
        flag 13 (0x2000L): (viewModel.layoutMode.getValue()) == (AddRoadLayoutMode.ADDING_ROAD_MODE)?View.VISIBLE:View.GONE
    flag mapping end*/
}
