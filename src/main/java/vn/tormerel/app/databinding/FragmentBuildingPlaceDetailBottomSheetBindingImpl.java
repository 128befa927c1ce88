/*
 * Drives the building place detail bottom sheet. The root ConstraintLayout holds an included
 * header whose own binding receives the place name, address, location and maximum address lines
 * from a BasePlaceDetailsBottomSheetViewModel. Each of the four LiveData values is observed as its
 * own local field, and the header binding is local field 0, so a change in either sets a bit in
 * mDirtyFlags. executeBindings takes those bits, rereads only the affected LiveData, passes the
 * values to the header's setters and then runs the header's bindings in the same pass.
 * Invalidation, pending-binding checks and the lifecycle owner are all forwarded to the header.
 */
package vn.tormerel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.tormerel.app.R;

public class FragmentBuildingPlaceDetailBottomSheetBindingImpl extends FragmentBuildingPlaceDetailBottomSheetBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // IncludedLayouts is sized to the 2 binding slots. setIncludes with index 0 says the root
        // view contains an include tagged base_place_details_bottom_sheet_header, whose binding
        // goes into slot 1 and is built from that layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"base_place_details_bottom_sheet_header"},
            new int[] {1},
            new int[] {R.layout.base_place_details_bottom_sheet_header});
        // No view here is referenced only by id, so no id map is needed.
        sViewsWithIds = null;
    }
    /**
     * The root view, held so its layout tag can be cleared after mapping.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Bit 0: included header, bits 1-4: the view model's LiveData fields, bit 5: viewModel,
    // bit 6: rebind everything
    private long mDirtyFlags = -1L;

    public FragmentBuildingPlaceDetailBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 2 slots: the root in slot 0 and the header binding in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentBuildingPlaceDetailBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 local fields: the header binding (0) and four LiveData values (1 to 4).
        super(bindingComponent, root, 5
            , (vn.tormerel.app.databinding.BasePlaceDetailsBottomSheetHeaderBinding) bindings[1]
            );
        // Makes this binding the header's container, so the header's rebind requests go through
        // this binding.
        setContainedBinding(this.buildingPlaceDetailsBottomSheetHeader);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ensures the first pass pushes every value into the header, including nulls when no model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every field mask, so the next pass rereads all four LiveData.
                mDirtyFlags = 0x40L;
        }
        // The header keeps its own dirty bits, which this word does not cover, so it is
        // invalidated separately.
        buildingPlaceDetailsBottomSheetHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as this binding's, so a caller waiting for bindings
        // also waits for the header.
        if (buildingPlaceDetailsBottomSheetHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 64 is the only one accepted; any other id returns false and changes nothing.
        if (64 == variableId) {
            setViewModel((vn.tormerel.app.base.BasePlaceDetailsBottomSheetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable vn.tormerel.app.base.BasePlaceDetailsBottomSheetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in all four field masks, so a new or null model rereads every LiveData
            // and moves the observers to the new instances.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the header's own observers use the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        buildingPlaceDetailsBottomSheetHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the header binding and fields 1 to 4 are the LiveData values, matching the
        // ids passed to updateLiveDataRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeBuildingPlaceDetailsBottomSheetHeader((vn.tormerel.app.databinding.BasePlaceDetailsBottomSheetHeaderBinding) object, fieldId);
            case 1 :
                return onChangeViewModelMaxAddressLines((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelPlaceLocation((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPlaceAddress((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPlaceName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBuildingPlaceDetailsBottomSheetHeader(vn.tormerel.app.databinding.BasePlaceDetailsBottomSheetHeaderBinding BuildingPlaceDetailsBottomSheetHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is in none of the masks below, so a header change alone skips every
                    // LiveData read and only reaches executeBindingsOn at the end.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMaxAddressLines(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelMaxAddressLines, int fieldId) {
        // A LiveData observer reports a value change with field id 0; the matching bit selects
        // which header setter reruns.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlaceLocation(androidx.lifecycle.LiveData<java.lang.String> ViewModelPlaceLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlaceAddress(androidx.lifecycle.LiveData<java.lang.String> ViewModelPlaceAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlaceName(androidx.lifecycle.LiveData<java.lang.String> ViewModelPlaceName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset under the lock, so changes arriving during this pass set fresh
            // bits for a later pass.
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelMaxAddressLinesGetValue = null;
        java.lang.String viewModelPlaceLocationGetValue = null;
        java.lang.String viewModelPlaceAddressGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelMaxAddressLines = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPlaceLocation = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPlaceAddress = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPlaceName = null;
        java.lang.String viewModelPlaceNameGetValue = null;
        vn.tormerel.app.base.BasePlaceDetailsBottomSheetViewModel viewModel = mViewModel;

        // 0x7e covers bits 1 to 6 but not the header bit 0x1.
        if ((dirtyFlags & 0x7eL) != 0) {


            // 0x62 is the maxAddressLines bit 0x2 plus the viewModel bit 0x20 plus the rebind-all
            // bit 0x40; placeLocation, placeAddress and placeName use 0x64, 0x68 and 0x70 in the
            // same way.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.maxAddressLines
                        viewModelMaxAddressLines = viewModel.getMaxAddressLines();
                    }
                // Called even with a null LiveData, which drops any earlier observer for field 1.
                updateLiveDataRegistration(1, viewModelMaxAddressLines);


                // With a null model or LiveData the value stays null, and the header setter
                // receives null.
                if (viewModelMaxAddressLines != null) {
                    // read viewModel.maxAddressLines.getValue()
                    viewModelMaxAddressLinesGetValue = viewModelMaxAddressLines.getValue();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.placeLocation
                        viewModelPlaceLocation = viewModel.getPlaceLocation();
                    }
                updateLiveDataRegistration(2, viewModelPlaceLocation);


                if (viewModelPlaceLocation != null) {
                    // read viewModel.placeLocation.getValue()
                    viewModelPlaceLocationGetValue = viewModelPlaceLocation.getValue();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.placeAddress
                        viewModelPlaceAddress = viewModel.getPlaceAddress();
                    }
                updateLiveDataRegistration(3, viewModelPlaceAddress);


                if (viewModelPlaceAddress != null) {
                    // read viewModel.placeAddress.getValue()
                    viewModelPlaceAddressGetValue = viewModelPlaceAddress.getValue();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.placeName
                        viewModelPlaceName = viewModel.getPlaceName();
                    }
                updateLiveDataRegistration(4, viewModelPlaceName);


                if (viewModelPlaceName != null) {
                    // read viewModel.placeName.getValue()
                    viewModelPlaceNameGetValue = viewModelPlaceName.getValue();
                }
            }
        }
        // Values go through the header binding's setters rather than straight to views, and only
        // for groups whose bits were dirty.
        if ((dirtyFlags & 0x70L) != 0) {

            this.buildingPlaceDetailsBottomSheetHeader.setPlaceName(viewModelPlaceNameGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.buildingPlaceDetailsBottomSheetHeader.setPlaceAddress(viewModelPlaceAddressGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.buildingPlaceDetailsBottomSheetHeader.setPlaceLocation(viewModelPlaceLocationGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.buildingPlaceDetailsBottomSheetHeader.setMaxAddressLines(viewModelMaxAddressLinesGetValue);
        }
        // Runs last so the header sees the values just set and applies them in this same pass; it
        // runs even when only the header's bit was dirty.
        executeBindingsOn(buildingPlaceDetailsBottomSheetHeader);
    }
}
