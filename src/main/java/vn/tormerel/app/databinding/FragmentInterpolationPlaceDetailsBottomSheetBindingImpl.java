/*
 * Keeps an interpolation bottom sheet's included place-details header in step with a
 * BasePlaceDetailsBottomSheetViewModel: place name, address, location and maximum address lines.
 * setViewModel, invalidateAll and LiveData callbacks through onFieldChange each record bits in
 * mDirtyFlags and request a rebind. executeBindings snapshots the bits, refetches only the
 * affected LiveData, and re-registers observers in fixed slots. It then calls the matching header
 * setters before flushing the header. Here the header holds slot 0 and the four LiveData hold
 * slots 1 to 4.
 */
package vn.tormerel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentInterpolationPlaceDetailsBottomSheetBindingImpl extends FragmentInterpolationPlaceDetailsBottomSheetBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root at layout index 0 contains the single header include, placed at bindings slot
        // 1; the capacity of 2 equals the count given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"base_place_details_bottom_sheet_header"},
            new int[] {1},
            new int[] {vn.tormerel.app.R.layout.base_place_details_bottom_sheet_header});
        // Only the tagged root and the include need mapping, so no id table is built.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Initial -1 marks everything pending until the constructor's invalidateAll replaces it with
     * the full-refresh bit; every access takes the lock on this.
     */
    private long mDirtyFlags = -1L;

    public FragmentInterpolationPlaceDetailsBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 of the returned array is the root ConstraintLayout and slot 1 the header binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentInterpolationPlaceDetailsBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observed local fields, matching the five cases of onFieldChange.
        super(bindingComponent, root, 5
            , (vn.tormerel.app.databinding.BasePlaceDetailsBottomSheetHeaderBinding) bindings[1]
            );
        // Links the header as a contained binding, so its rebind requests go through this binding.
        setContainedBinding(this.interpolationPlaceDetailsBottomSheetHeader);

        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The mapping tag on the root is cleared once used, and setRootTag records this binding on
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is included in every mask executeBindings checks, so after this every value
                // is refetched and every setter called.
                mDirtyFlags = 0x40L;
        }
        // Also marks the header fully dirty; executeBindingsOn at the end of the next pass applies
        // it.
        interpolationPlaceDetailsBottomSheetHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if either this binding's bits or the header's own bindings are
            // outstanding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (interpolationPlaceDetailsBottomSheetHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 64 maps to the view model; other ids report false and leave the binding
        // unchanged.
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
            // 0x20 joins every value mask, so swapping the model, including to null, refetches all
            // four LiveData and moves each observer.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(64);
        // Announces the change of variable 64 before the rebind request.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header binding needs the same owner to observe its own LiveData.
        interpolationPlaceDetailsBottomSheetHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot order differs from the dropped-place binding: 0 is the header (bit 0x1) and 1 to 4
        // are max lines, location, address and name (bits 0x2 to 0x10). The numbers must agree
        // with the updateLiveDataRegistration calls; a true return triggers a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeInterpolationPlaceDetailsBottomSheetHeader((vn.tormerel.app.databinding.BasePlaceDetailsBottomSheetHeaderBinding) object, fieldId);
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
    private boolean onChangeInterpolationPlaceDetailsBottomSheetHeader(vn.tormerel.app.databinding.BasePlaceDetailsBottomSheetHeaderBinding InterpolationPlaceDetailsBottomSheetHeader, int fieldId) {
        // Bit 0x1 is not in any mask of executeBindings, so a header change only causes the final
        // executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMaxAddressLines(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelMaxAddressLines, int fieldId) {
        // fieldId 0 is the whole-value change a LiveData reports; other ids are ignored and return
        // false.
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
        // The snapshot-and-clear under the lock keeps bits set during the pass for the following
        // pass.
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

        // 0x7e covers every bit but the header's 0x1. Example: a place location update sets 0x4,
        // so 0x62, 0x68 and 0x70 fail and only 0x64 passes. Just the location is refetched and
        // setPlaceLocation called.
        if ((dirtyFlags & 0x7eL) != 0) {
                if ((dirtyFlags & 0x62L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.maxAddressLines
                            viewModelMaxAddressLines = viewModel.getMaxAddressLines();
                        }
                        // Slot 1 matches case 1 in onFieldChange; a null argument, when there is
                        // no view model, drops the previous observer in that slot.
                        updateLiveDataRegistration(1, viewModelMaxAddressLines);

                        // A missing view model or LiveData leaves the value null, and null is what
                        // the header receives.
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
        // batch finished
        if ((dirtyFlags & 0x70L) != 0) {
            // Setters reuse the read masks, so values skipped in this pass keep what the header
            // already shows.
            this.interpolationPlaceDetailsBottomSheetHeader.setPlaceName(viewModelPlaceNameGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.interpolationPlaceDetailsBottomSheetHeader.setPlaceAddress(viewModelPlaceAddressGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.interpolationPlaceDetailsBottomSheetHeader.setPlaceLocation(viewModelPlaceLocationGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.interpolationPlaceDetailsBottomSheetHeader.setMaxAddressLines(viewModelMaxAddressLinesGetValue);
        }
        // Flushes the header immediately so its views reflect the values set above.
        executeBindingsOn(interpolationPlaceDetailsBottomSheetHeader);
    }
    /* flag mapping
        flag 0 (0x1L): interpolationPlaceDetailsBottomSheetHeader
        flag 1 (0x2L): viewModel.maxAddressLines
        flag 2 (0x4L): viewModel.placeLocation
        flag 3 (0x8L): viewModel.placeAddress
        flag 4 (0x10L): viewModel.placeName
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
