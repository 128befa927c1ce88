/*
 * Binds a BasePlaceDetailsBottomSheetViewModel to a root ConstraintLayout that includes one
 * place-details header binding, copying the view model's place name, address, location and maximum
 * address lines into that header. Work enters by three routes: setViewModel, invalidateAll, or a
 * watched LiveData firing onFieldChange. Each route sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits, rereads only the LiveData whose bits
 * are set, and moves the observers onto them. It then pushes the values into the header and runs
 * the header's own pending bindings in the same pass.
 */
package vn.tormerel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentDroppedPlaceDetailBottomSheetBindingImpl extends FragmentDroppedPlaceDetailBottomSheetBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Describes the one include: layout index 0, the root, holds the header tagged
        // base_place_details_bottom_sheet_header, which mapBindings stores at bindings index 1.
        // The size 2 matches the binding count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"base_place_details_bottom_sheet_header"},
            new int[] {1},
            new int[] {vn.tormerel.app.R.layout.base_place_details_bottom_sheet_header});
        // No view needs an id lookup, so only the tagged root and the include are mapped.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Holds the pending work as a bit set, read and written only under synchronized(this); bit
     * meanings are in the flag mapping at the end of the class. Starting at -1 (all bits set)
     * keeps hasPendingBindings true until the constructor's invalidateAll narrows it to 0x40.
     */
    private long mDirtyFlags = -1L;

    public FragmentDroppedPlaceDetailBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns a two-slot array: slot 0 is the root
        // layout and slot 1 is the included header binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentDroppedPlaceDetailBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local fields, one per case in onFieldChange.
        super(bindingComponent, root, 5
            , (vn.tormerel.app.databinding.BasePlaceDetailsBottomSheetHeaderBinding) bindings[1]
            );
        // Makes the header a child of this binding, so a rebind the header asks for is routed
        // through this binding.
        setContainedBinding(this.droppedPlaceDetailsBottomSheetHeader);

        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find the root, then stores this binding on the root
        // so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit and is part of every mask executeBindings tests, so
                // the next pass rereads all four values. Assigning instead of OR-ing loses
                // nothing, since no test depends on the narrower bits once 0x40 is set.
                mDirtyFlags = 0x40L;
        }
        // The included header gets its own full refresh, which executeBindingsOn then carries out
        // at the end of this binding's pass.
        droppedPlaceDetailsBottomSheetHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work here or in the included header both count, so a caller waiting for
            // bindings to settle also waits for the header.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (droppedPlaceDetailsBottomSheetHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 64 is the only variable id this binding accepts and is routed to setViewModel; any other
        // id returns false and changes nothing.
        if (64 == variableId) {
            setViewModel((vn.tormerel.app.base.BasePlaceDetailsBottomSheetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable vn.tormerel.app.base.BasePlaceDetailsBottomSheetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every value mask, so a new view model, or null, makes the next pass fetch
            // all four LiveData from it and move the observers onto them.
            mDirtyFlags |= 0x20L;
        }
        // Tells property observers of this binding that variable 64 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // LiveData registrations need a lifecycle owner; forwarding it lets the included header
        // observe its own LiveData as well.
        droppedPlaceDetailsBottomSheetHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings (0 max
        // lines, 1 location, 3 address, 4 name), or 2 for the header. Each handler sets bit 1 <<
        // slot, and returning true makes the base class schedule a rebind; an unknown slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMaxAddressLines((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelPlaceLocation((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDroppedPlaceDetailsBottomSheetHeader((vn.tormerel.app.databinding.BasePlaceDetailsBottomSheetHeaderBinding) object, fieldId);
            case 3 :
                return onChangeViewModelPlaceAddress((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPlaceName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMaxAddressLines(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelMaxAddressLines, int fieldId) {
        // Only a whole-value change (fieldId 0), which is what a LiveData update reports, marks
        // the value dirty; any other field id is ignored and no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlaceLocation(androidx.lifecycle.LiveData<java.lang.String> ViewModelPlaceLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDroppedPlaceDetailsBottomSheetHeader(vn.tormerel.app.databinding.BasePlaceDetailsBottomSheetHeaderBinding DroppedPlaceDetailsBottomSheetHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 is in none of the masks in executeBindings, so a header change only
                    // leads to the executeBindingsOn call at the end of the pass.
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
        // The flags are taken and zeroed under the lock, so a change arriving during this pass
        // sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPlaceNameGetValue = null;
        java.lang.Integer viewModelMaxAddressLinesGetValue = null;
        java.lang.String viewModelPlaceLocationGetValue = null;
        java.lang.String viewModelPlaceAddressGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPlaceName = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelMaxAddressLines = null;
        vn.tormerel.app.base.BasePlaceDetailsBottomSheetViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPlaceLocation = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPlaceAddress = null;

        // 0x7b is every bit except the header's 0x4. Each inner mask joins one value's own bit
        // with 0x20 (view model) and 0x40 (full refresh). Example: a place address update sets
        // only 0x8, so 0x61, 0x62 and 0x70 fail and 0x68 passes; just the address is reread and
        // pushed.
        if ((dirtyFlags & 0x7bL) != 0) {
                if ((dirtyFlags & 0x61L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.maxAddressLines
                            viewModelMaxAddressLines = viewModel.getMaxAddressLines();
                        }
                        // Slot 0 must match case 0 in onFieldChange. Passing null, when there is
                        // no view model, drops the observer held in that slot.
                        updateLiveDataRegistration(0, viewModelMaxAddressLines);

                        // With no view model or no LiveData the value stays null and reaches the
                        // header as null.
                        if (viewModelMaxAddressLines != null) {
                            // read viewModel.maxAddressLines.getValue()
                            viewModelMaxAddressLinesGetValue = viewModelMaxAddressLines.getValue();
                        }
                }
                if ((dirtyFlags & 0x62L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.placeLocation
                            viewModelPlaceLocation = viewModel.getPlaceLocation();
                        }
                        updateLiveDataRegistration(1, viewModelPlaceLocation);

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
        // batch finished
        if ((dirtyFlags & 0x70L) != 0) {
            // Each setter runs under the same mask as its read, so a value not reread in this pass
            // is not overwritten with the null default.
            this.droppedPlaceDetailsBottomSheetHeader.setPlaceName(viewModelPlaceNameGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.droppedPlaceDetailsBottomSheetHeader.setPlaceAddress(viewModelPlaceAddressGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.droppedPlaceDetailsBottomSheetHeader.setPlaceLocation(viewModelPlaceLocationGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.droppedPlaceDetailsBottomSheetHeader.setMaxAddressLines(viewModelMaxAddressLinesGetValue);
        }
        // Runs the header's bindings now, so the values just set reach its views in this pass.
        executeBindingsOn(droppedPlaceDetailsBottomSheetHeader);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.maxAddressLines
        flag 1 (0x2L): viewModel.placeLocation
        flag 2 (0x4L): droppedPlaceDetailsBottomSheetHeader
        flag 3 (0x8L): viewModel.placeAddress
        flag 4 (0x10L): viewModel.placeName
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
