/*
 * Connects the choose-place-location layout to a ChoosePlaceLocationViewModel. It maps the
 * layout's views into fields and watches two LiveData values on the view model. On each rebind it
 * sets the map-type button's icon and visibility and the description's visibility. Inputs arrive
 * through setViewModel, invalidateAll or the LiveData callbacks in onFieldChange, and each one ORs
 * a bit into mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the object lock, then recomputes only the view properties whose inputs are marked dirty,
 * using the bit names listed in the flag table at the end of the class.
 */
package vn.tormerel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.tormerel.app.R;

public class ActivityChoosePlaceLocationBindingImpl extends ActivityChoosePlaceLocationBinding {

    /**
     * Null because this layout has no included layouts with bindings of their own, so mapBindings
     * fills only plain view slots.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to fixed slots 3 to 11 of the bindings array. Slots 0 to 2 hold the root,
     * textDescription and switchMapTypeButton, whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mapView, 3);
        sViewsWithIds.put(R.id.layoutTitle, 4);
        sViewsWithIds.put(R.id.imageBack, 5);
        sViewsWithIds.put(R.id.linearLayoutTitle, 6);
        sViewsWithIds.put(R.id.textTitle, 7);
        sViewsWithIds.put(R.id.selectLocationCrossImage, 8);
        sViewsWithIds.put(R.id.btnMyLocation, 9);
        sViewsWithIds.put(R.id.layoutChoose, 10);
        sViewsWithIds.put(R.id.btnChooseLocation, 11);
    }
    /**
     * The root ConstraintLayout from slot 0, kept only so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityChoosePlaceLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the bindings array size, one slot for each index 0 to 11 read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityChoosePlaceLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: slot 0 for screenModeType and slot 1 for
        // currentMapType, matching onFieldChange. The casts must follow the superclass
        // constructor's parameter order; a wrong index puts the wrong view in a field or throws
        // ClassCastException.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (vn.tormerel.map.core.MFMapView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.switchMapTypeButton.setTag(null);
        this.textDescription.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings sets every bound property, even
        // before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so it replaces any pending bits with 0x8.
                // Every mask in executeBindings (0xf, 0xd, 0xe) contains 0x8, so all bound
                // properties are recomputed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any dirty bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 64 is accepted, the same id setViewModel reports. Any other id returns
        // false, so the caller knows this binding did not take the variable.
        if (64 == variableId) {
            setViewModel((vn.tormerel.app.ui.choose_place_location.ChoosePlaceLocationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable vn.tormerel.app.ui.choose_place_location.ChoosePlaceLocationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 appears in both 0xd and 0xe, so a new view model makes executeBindings reread
            // and re-register both LiveData values.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for screen mode, 1 for
        // map type. Any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelScreenModeType((androidx.lifecycle.LiveData<vn.tormerel.app.internal.enums.ChooseLocationScreenTypeEnum>) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentMapType((androidx.lifecycle.LiveData<vn.tormerel.map.core.MFMapType>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelScreenModeType(androidx.lifecycle.LiveData<vn.tormerel.app.internal.enums.ChooseLocationScreenTypeEnum> ViewModelScreenModeType, int fieldId) {
        // Only fieldId 0 marks the value dirty and returns true. Any other field id returns false
        // and requests no rebind.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives while binding runs
            // sets fresh bits for a later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        vn.tormerel.app.ui.choose_place_location.ChoosePlaceLocationViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable viewModelCurrentMapTypeSatelliteSwitchMapTypeButtonDrawable = null;
        int textDescriptionVisibility = 0;
        androidx.lifecycle.LiveData<vn.tormerel.app.internal.enums.ChooseLocationScreenTypeEnum> viewModelScreenModeType = null;
        vn.tormerel.app.internal.enums.ChooseLocationScreenTypeEnum viewModelScreenModeTypeGetValue = null;
        boolean viewModelChooseLocationForVerifyPlaceView = false;
        boolean viewModelCurrentMapTypeMapTypeSetView = false;
        androidx.lifecycle.LiveData<vn.tormerel.map.core.MFMapType> viewModelCurrentMapType = null;
        boolean viewModelScreenModeTypeViewModelDefaultChooseLocationView = false;
        int switchMapTypeButtonVisibility = 0;
        vn.tormerel.map.core.MFMapType viewModelCurrentMapTypeGetValue = null;

        // 0xf covers all four input bits; derived bits above 0x8 cannot be set yet at this point.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is screenModeType (0x1), viewModel (0x4) and full invalidation (0x8), so a
            // map-type change alone (0x2) skips the screen-mode work.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.screenModeType
                    viewModelScreenModeType = viewModel.getScreenModeType();
                }
                // This runs before the value is read, even when viewModel is null, so slot 0 is
                // re-pointed at the current view model's LiveData each time screen mode is
                // recomputed.
                updateLiveDataRegistration(0, viewModelScreenModeType);


                if (viewModelScreenModeType != null) {
                    // read viewModel.screenModeType.getValue()
                    viewModelScreenModeTypeGetValue = viewModelScreenModeType.getValue();
                }


                // read viewModel.screenModeType.getValue() == ChooseLocationScreenTypeEnum.CHOOSE_LOCATION_FOR_VERIFY_PLACE
                viewModelChooseLocationForVerifyPlaceView = (viewModelScreenModeTypeGetValue) == (vn.tormerel.app.internal.enums.ChooseLocationScreenTypeEnum.CHOOSE_LOCATION_FOR_VERIFY_PLACE);
                // read viewModel.screenModeType.getValue() == ChooseLocationScreenTypeEnum.DEFAULT_CHOOSE_LOCATION
                viewModelScreenModeTypeViewModelDefaultChooseLocationView = (viewModelScreenModeTypeGetValue) == (vn.tormerel.app.internal.enums.ChooseLocationScreenTypeEnum.DEFAULT_CHOOSE_LOCATION);
            // The 0x100 to 0x800 bits record which comparison branch was taken, and they are ORed
            // only into the local copy, never into mDirtyFlags.
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelChooseLocationForVerifyPlaceView) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // Example: with CHOOSE_LOCATION_FOR_VERIFY_PLACE the switch button becomes VISIBLE.
            // With DEFAULT_CHOOSE_LOCATION, or a null value when there is no view model, it
            // becomes GONE.
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelScreenModeTypeViewModelDefaultChooseLocationView) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // read viewModel.screenModeType.getValue() == ChooseLocationScreenTypeEnum.CHOOSE_LOCATION_FOR_VERIFY_PLACE ? View.VISIBLE : View.GONE
                switchMapTypeButtonVisibility = ((viewModelChooseLocationForVerifyPlaceView) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // 0xe is currentMapType (0x2), viewModel (0x4) and full invalidation (0x8), mirroring
            // the screen-mode block with slot 1.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.currentMapType
                    viewModelCurrentMapType = viewModel.getCurrentMapType();
                }
                updateLiveDataRegistration(1, viewModelCurrentMapType);


                if (viewModelCurrentMapType != null) {
                    // read viewModel.currentMapType.getValue()
                    viewModelCurrentMapTypeGetValue = viewModelCurrentMapType.getValue();
                }


                // read viewModel.currentMapType.getValue() == MFMapType.SATELLITE
                viewModelCurrentMapTypeMapTypeSetView = (viewModelCurrentMapTypeGetValue) == (vn.tormerel.map.core.MFMapType.SATELLITE);
            // The icon shows the type the user can switch to. SATELLITE gives
            // ic_map_type_roadmap_selected; any other value, including null, gives
            // ic_map_type_satellite_selected.
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelCurrentMapTypeMapTypeSetView) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read viewModel.currentMapType.getValue() == MFMapType.SATELLITE ? @drawable/ic_map_type_roadmap_selected : @drawable/ic_map_type_satellite_selected
                viewModelCurrentMapTypeSatelliteSwitchMapTypeButtonDrawable = ((viewModelCurrentMapTypeMapTypeSetView) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.switchMapTypeButton.getContext(), R.drawable.ic_map_type_roadmap_selected)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.switchMapTypeButton.getContext(), R.drawable.ic_map_type_satellite_selected)));
            }
        }
        // Example: DEFAULT_CHOOSE_LOCATION or CHOOSE_LOCATION_FOR_VERIFY_PLACE hides
        // textDescription. Any other mode, or a null value, leaves it VISIBLE.
        if ((dirtyFlags & 0xdL) != 0) {
            // the description is hidden for the default and the verify-place screen modes
            boolean viewModelDefaultOrVerifyPlaceView = viewModelScreenModeTypeViewModelDefaultChooseLocationView || viewModelChooseLocationForVerifyPlaceView;
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelDefaultOrVerifyPlaceView) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            textDescriptionVisibility = ((viewModelDefaultOrVerifyPlaceView) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The drawable is applied only when a map-type input is dirty, so a screen-mode change
            // alone leaves the current icon in place.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.switchMapTypeButton, viewModelCurrentMapTypeSatelliteSwitchMapTypeButtonDrawable);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Both visibilities come from the screen-mode block, so they are written only under
            // the same 0xd mask.
            this.switchMapTypeButton.setVisibility(switchMapTypeButtonVisibility);
            this.textDescription.setVisibility(textDescriptionVisibility);
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll runs after this initializer and
     * narrows it to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.screenModeType
        flag 1 (0x2L): viewModel.currentMapType
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): screen mode is DEFAULT_CHOOSE_LOCATION or CHOOSE_LOCATION_FOR_VERIFY_PLACE == false
        flag 5 (0x20L): screen mode is DEFAULT_CHOOSE_LOCATION or CHOOSE_LOCATION_FOR_VERIFY_PLACE == true
        flag 6 (0x40L): viewModel.currentMapType.getValue() == MFMapType.SATELLITE == false
        flag 7 (0x80L): viewModel.currentMapType.getValue() == MFMapType.SATELLITE == true
        flag 8 (0x100L): viewModel.screenModeType.getValue() == ChooseLocationScreenTypeEnum.CHOOSE_LOCATION_FOR_VERIFY_PLACE == false
        flag 9 (0x200L): viewModel.screenModeType.getValue() == ChooseLocationScreenTypeEnum.CHOOSE_LOCATION_FOR_VERIFY_PLACE == true
        flag 10 (0x400L): viewModel.screenModeType.getValue() == ChooseLocationScreenTypeEnum.DEFAULT_CHOOSE_LOCATION == false
        flag 11 (0x800L): viewModel.screenModeType.getValue() == ChooseLocationScreenTypeEnum.DEFAULT_CHOOSE_LOCATION == true
    flag mapping end*/
}
