/*
 * Connects a bottom-sheet layout to a BasePlaceDetailsBottomSheetViewModel by copying four
 * LiveData values (place name, address, location and maximum address lines) into an included
 * header binding. Setting the view model, or a change in one of the observed LiveData, sets bits
 * in mDirtyFlags and asks for a rebind. executeBindings then copies and clears those bits,
 * re-reads and re-registers only the affected LiveData, and pushes their current values into the
 * header. After that it runs the header's own pending bindings. mDirtyFlags is only read or
 * written inside synchronized(this) blocks.
 */
package vn.tormerel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.tormerel.app.R;

public class FragmentSaveLocationDetailBottomSheetBindingImpl extends FragmentSaveLocationDetailBottomSheetBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Two binding slots: slot 0 holds the root view and slot 1 holds the included header's
        // binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        // The include sits inside the view at slot 0, and its binding goes into slot 1 of the
        // mapped array.
        sIncludes.setIncludes(0,
                new String[]{"base_place_details_bottom_sheet_header"},
                new int[]{1},
                new int[]{R.layout.base_place_details_bottom_sheet_header});
        // No other views need id lookups, so the only entries are the root and the include.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSaveLocationDetailBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 2-element array laid out as sIncludes describes,
        // which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentSaveLocationDetailBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 reserves observable slots 0 to 4: maxAddressLines 0, placeLocation 1, header 2,
        // placeAddress 3 and placeName 4. onFieldChange and updateLiveDataRegistration use the
        // same numbering.
        super(bindingComponent, root, 5
                , (vn.tormerel.app.databinding.BasePlaceDetailsBottomSheetHeaderBinding) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that was used to find this view while mapping.
        this.mboundView0.setTag(null);
        setContainedBinding(this.saveLocationDetailsBottomSheetHeader);
        setRootTag(root);
        // Runs after the field initializer, so mDirtyFlags ends up as 0x40. That bit is part of
        // every read mask in executeBindings, so the first pass reads all four values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is included in the masks 0x61, 0x62, 0x68, 0x70 and 0x7b, so this one bit
            // forces a full refresh.
            mDirtyFlags = 0x40L;
        }
        // The header is invalidated as well, so its own bindings are redone, not only the values
        // pushed into it.
        saveLocationDetailsBottomSheetHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the header-only bit 0x4, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work can also be pending inside the header even when this binding's own flags are clear.
        if (saveLocationDetailsBottomSheetHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than 64, which tells the caller this layout has no such
        // variable. A value of the wrong type for id 64 fails on the cast.
        boolean variableSet = true;
        // 64: id of the viewModel variable
        if (64 == variableId) {
            setViewModel((vn.tormerel.app.base.BasePlaceDetailsBottomSheetViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable vn.tormerel.app.base.BasePlaceDetailsBottomSheetViewModel ViewModel) {
        // A null model is accepted, and executeBindings then pushes null for every header value.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x20 appears in all four read masks, so a new model causes every LiveData to be
            // fetched again from it.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same lifecycle owner, so LiveData it observes follows the same
        // lifecycle as this binding.
        saveLocationDetailsBottomSheetHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps an observable slot number to its handler. A true result means a rebind is needed,
        // and unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelMaxAddressLines((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1:
                return onChangeViewModelPlaceLocation((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2:
                return onChangeSaveLocationDetailsBottomSheetHeader((vn.tormerel.app.databinding.BasePlaceDetailsBottomSheetHeaderBinding) object, fieldId);
            case 3:
                return onChangeViewModelPlaceAddress((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelPlaceName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelMaxAddressLines(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelMaxAddressLines, int fieldId) {
        // Only fieldId 0, the all-properties id, marks the value dirty, and any other field id is
        // ignored. The other handlers below follow the same rule, each with its own bit.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelPlaceLocation(androidx.lifecycle.LiveData<java.lang.String> ViewModelPlaceLocation, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeSaveLocationDetailsBottomSheetHeader(vn.tormerel.app.databinding.BasePlaceDetailsBottomSheetHeaderBinding SaveLocationDetailsBottomSheetHeader, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Bit 0x4 is outside every read mask, so a header change reads nothing and
                    // only leads to executeBindingsOn at the end.
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelPlaceAddress(androidx.lifecycle.LiveData<java.lang.String> ViewModelPlaceAddress, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelPlaceName(androidx.lifecycle.LiveData<java.lang.String> ViewModelPlaceName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a copy and clearing it under the lock means a change that arrives during this
        // pass sets bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelMaxAddressLinesGetValue = null;
        vn.tormerel.app.base.BasePlaceDetailsBottomSheetViewModel viewModel = mViewModel;
        java.lang.String viewModelPlaceLocationGetValue = null;
        java.lang.String viewModelPlaceAddressGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPlaceLocation = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelMaxAddressLines = null;
        java.lang.String viewModelPlaceNameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPlaceAddress = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPlaceName = null;

        // Skips all reads when the only bit set is 0x4 for the header. For example, when placeName
        // posts a value, only 0x10 is set, which matches 0x7b and 0x70 but not 0x61, 0x62 or 0x68,
        // so only placeName is re-read and pushed.
        if ((dirtyFlags & 0x7bL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.maxAddressLines
                        viewModelMaxAddressLines = viewModel.getMaxAddressLines();
                    }
                    // With a null model this passes null, which removes any earlier observer
                    // registered in slot 0.
                    updateLiveDataRegistration(0, viewModelMaxAddressLines);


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
        // Uses the same masks as the reads above, so each header setter runs only when its value
        // was just re-read. If the model or the LiveData is null, the value passed is null.
        if ((dirtyFlags & 0x70L) != 0) {

            this.saveLocationDetailsBottomSheetHeader.setPlaceName(viewModelPlaceNameGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.saveLocationDetailsBottomSheetHeader.setPlaceAddress(viewModelPlaceAddressGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.saveLocationDetailsBottomSheetHeader.setPlaceLocation(viewModelPlaceLocationGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.saveLocationDetailsBottomSheetHeader.setMaxAddressLines(viewModelMaxAddressLinesGetValue);
        }
        // Runs last so the header's views show the values pushed in this same pass.
        executeBindingsOn(saveLocationDetailsBottomSheetHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.maxAddressLines
        flag 1 (0x2L): viewModel.placeLocation
        flag 2 (0x4L): saveLocationDetailsBottomSheetHeader
        flag 3 (0x8L): viewModel.placeAddress
        flag 4 (0x10L): viewModel.placeName
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
