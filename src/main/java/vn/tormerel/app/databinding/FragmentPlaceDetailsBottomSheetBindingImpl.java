/*
 * Binds the place details bottom sheet, passing four LiveData values from the view model into the
 * included header binding. setViewModel or a LiveData change sets dirty bits and asks for a
 * rebind. executeBindings then snapshots the bits, re-reads and re-registers only the LiveData
 * whose bits are set, calls the matching header setters, and finally runs the header's own pending
 * bindings. Observer slots 0, 1, 3 and 4 hold the LiveData; slot 2 belongs to the header; bit 0x20
 * marks a new view model and bit 0x40 marks a full invalidation.
 */
package vn.tormerel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPlaceDetailsBottomSheetBindingImpl extends FragmentPlaceDetailsBottomSheetBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two slots: the root and one include. setIncludes(0, ...) records that the root contains
        // the header layout, to be placed in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"base_place_details_bottom_sheet_header"},
            new int[] {1},
            new int[] {vn.tormerel.app.R.layout.base_place_details_bottom_sheet_header});
        // No views are looked up by id alone; the header include is the only child that gets
        // mapped.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPlaceDetailsBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and the header binding at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentPlaceDetailsBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observer slots, matching the localFieldId cases 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (vn.tormerel.app.databinding.BasePlaceDetailsBottomSheetHeaderBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the header binding to this one as its container, so the header's binding passes
        // run alongside this binding's.
        setContainedBinding(this.placeDetailsBottomSheetHeader);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every mask that executeBindings tests (0x61, 0x62, 0x68 and 0x70), so
                // a full invalidation re-reads and re-sets all four header values.
                mDirtyFlags = 0x40L;
        }
        // The header is invalidated too, so its own expressions are re-evaluated as well as the
        // values this binding pushes into it.
        placeDetailsBottomSheetHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the header counts as pending here, because this binding's
        // executeBindings drives it.
        if (placeDetailsBottomSheetHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for variable id 64, the view model. Any other id sets nothing and
        // returns false. A non-null object of another type fails the cast.
        boolean variableSet = true;
        // binding variable id of viewModel
        if (64 == variableId) {
            setViewModel((vn.tormerel.app.base.BasePlaceDetailsBottomSheetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable vn.tormerel.app.base.BasePlaceDetailsBottomSheetViewModel ViewModel) {
        // Bit 0x20 appears in all four LiveData masks. A new model, or null, therefore makes the
        // next pass fetch every LiveData again and move each observer slot to the new instance.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells listeners of the bindable viewModel property (id 64) that it changed.
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner, so its own LiveData observations follow this fragment's
        // lifecycle.
        placeDetailsBottomSheetHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings; slot 2
        // is the header. A true return tells the library to request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMaxAddressLines((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelPlaceLocation((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangePlaceDetailsBottomSheetHeader((vn.tormerel.app.databinding.BasePlaceDetailsBottomSheetHeaderBinding) object, fieldId);
            case 3 :
                return onChangeViewModelPlaceAddress((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPlaceName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMaxAddressLines(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelMaxAddressLines, int fieldId) {
        // For LiveData a fieldId of 0 means the value changed. This sets bit 0x1, which matches
        // only the 0x61 mask, so only maxAddressLines is read again. Other field ids are ignored.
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
    private boolean onChangePlaceDetailsBottomSheetHeader(vn.tormerel.app.databinding.BasePlaceDetailsBottomSheetHeaderBinding PlaceDetailsBottomSheetHeader, int fieldId) {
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
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPlaceAddressGetValue = null;
        java.lang.String viewModelPlaceNameGetValue = null;
        java.lang.String viewModelPlaceLocationGetValue = null;
        java.lang.Integer viewModelMaxAddressLinesGetValue = null;
        // The view model is read once, so every block in this pass uses the same instance even if
        // setViewModel runs at the same time.
        vn.tormerel.app.base.BasePlaceDetailsBottomSheetViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPlaceName = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPlaceAddress = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPlaceLocation = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelMaxAddressLines = null;

        // 0x7b is the union of the four LiveData masks. It leaves out the header's bit 0x4, which
        // needs no view-model read.
        if ((dirtyFlags & 0x7bL) != 0) {


            // Example: the placeName LiveData changes, setting only 0x10. 0x10 & 0x61 is 0, so
            // this block is skipped, and only the 0x70 block runs. setViewModel's 0x20 instead
            // matches all four.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getMaxAddressLines()
                        viewModelMaxAddressLines = viewModel.getMaxAddressLines();
                    }
                    // Called even when the LiveData is null, so a slot left from an earlier view
                    // model is re-pointed or released instead of still watching the old object.
                    updateLiveDataRegistration(0, viewModelMaxAddressLines);


                    // A null LiveData leaves the value null, and that null is still passed to the
                    // header setter below.
                    if (viewModelMaxAddressLines != null) {
                        // read viewModel.getMaxAddressLines().getValue()
                        viewModelMaxAddressLinesGetValue = viewModelMaxAddressLines.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getPlaceLocation()
                        viewModelPlaceLocation = viewModel.getPlaceLocation();
                    }
                    updateLiveDataRegistration(1, viewModelPlaceLocation);


                    if (viewModelPlaceLocation != null) {
                        // read viewModel.getPlaceLocation().getValue()
                        viewModelPlaceLocationGetValue = viewModelPlaceLocation.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getPlaceAddress()
                        viewModelPlaceAddress = viewModel.getPlaceAddress();
                    }
                    updateLiveDataRegistration(3, viewModelPlaceAddress);


                    if (viewModelPlaceAddress != null) {
                        // read viewModel.getPlaceAddress().getValue()
                        viewModelPlaceAddressGetValue = viewModelPlaceAddress.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getPlaceName()
                        viewModelPlaceName = viewModel.getPlaceName();
                    }
                    updateLiveDataRegistration(4, viewModelPlaceName);


                    if (viewModelPlaceName != null) {
                        // read viewModel.getPlaceName().getValue()
                        viewModelPlaceNameGetValue = viewModelPlaceName.getValue();
                    }
            }
        }
        // The setters run outside the read block and use the same masks, so a header value is only
        // written in a pass where it was re-read.
        if ((dirtyFlags & 0x70L) != 0) {

            this.placeDetailsBottomSheetHeader.setPlaceName(viewModelPlaceNameGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.placeDetailsBottomSheetHeader.setPlaceAddress(viewModelPlaceAddressGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.placeDetailsBottomSheetHeader.setPlaceLocation(viewModelPlaceLocationGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The header receives an Integer that may be null, either when there is no view model
            // or when the LiveData has no value yet.
            this.placeDetailsBottomSheetHeader.setMaxAddressLines(viewModelMaxAddressLinesGetValue);
        }
        // Runs after the four setters, so the header's own pass sees the values set in this pass.
        executeBindingsOn(placeDetailsBottomSheetHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.maxAddressLines
        flag 1 (0x2L): viewModel.placeLocation
        flag 2 (0x4L): placeDetailsBottomSheetHeader
        flag 3 (0x8L): viewModel.placeAddress
        flag 4 (0x10L): viewModel.placeName
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
