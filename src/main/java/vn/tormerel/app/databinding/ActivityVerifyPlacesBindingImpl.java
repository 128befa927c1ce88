/*
 * Drives the verify-places screen from a VerifyPlaceViewModel. It swaps the map-type button icon
 * depending on whether the current map type is satellite, and hides the next-place row when there
 * is no current place to verify. The same view model is handed to the included place-info binding.
 * Changes from two LiveData fields, the nested binding and the view model setter set bits in
 * mDirtyFlags. executeBindings reads only the inputs whose bits are set, updates the matching
 * views, then runs the nested binding's pending work. Invalidation, pending-binding checks and the
 * lifecycle owner are all forwarded to the nested binding.
 */
package vn.tormerel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import vn.tormerel.map.core.MFMapType;
import vn.tormerel.map.core.MFMapView;

public class ActivityVerifyPlacesBindingImpl extends ActivityVerifyPlacesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array length is 8. The root (slot 0) includes the place-info layout, and its binding
        // goes into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_verify_place_info"},
            new int[] {3},
            new int[] {vn.tormerel.app.R.layout.layout_verify_place_info});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(vn.tormerel.app.R.id.mapView, 4);
        sViewsWithIds.put(vn.tormerel.app.R.id.layoutTitle, 5);
        sViewsWithIds.put(vn.tormerel.app.R.id.imageBack, 6);
        sViewsWithIds.put(vn.tormerel.app.R.id.textTitle, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityVerifyPlacesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityVerifyPlacesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local field slots: 0 is the map-type LiveData, 1 is the included binding and 2 is the
        // current-place LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (vn.tormerel.app.databinding.LayoutVerifyPlaceInfoBinding) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (MFMapView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        this.layoutNextPlace.setTag(null);
        // Links the nested binding to this one so that both rebind together.
        setContainedBinding(this.layoutPlaceInfo);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.switchMapTypeButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 4 is set. Every mask in executeBindings includes 0x10, so a full pass
                // refreshes all views.
                mDirtyFlags = 0x10L;
        }
        // The nested binding is invalidated too, so it also redraws on the next pass.
        layoutPlaceInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, because executeBindings runs it as
        // well.
        if (layoutPlaceInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (64 == variableId) {
            setViewModel((vn.tormerel.app.ui.collection_data.verify_place.verify_places.VerifyPlaceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable vn.tormerel.app.ui.collection_data.verify_place.verify_places.VerifyPlaceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 3 means a new view model. It selects both LiveData reads and the hand-off to
            // the nested binding.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its LiveData observers follow this screen's
        // lifecycle.
        layoutPlaceInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentMapType((androidx.lifecycle.LiveData<MFMapType>) object, fieldId);
            case 1 :
                return onChangeLayoutPlaceInfo((vn.tormerel.app.databinding.LayoutVerifyPlaceInfoBinding) object, fieldId);
            case 2 :
                return onChangeViewModelCurrentVerifyPlace((androidx.lifecycle.LiveData<vn.tormerel.remote.response.place.verify_place.VerifyPlace>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentMapType(androidx.lifecycle.LiveData<MFMapType> ViewModelCurrentMapType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which no mask in executeBindings tests. Its effect is to keep hasPendingBindings
     * true and schedule a pass in which executeBindingsOn refreshes the nested binding.
     */
    private boolean onChangeLayoutPlaceInfo(vn.tormerel.app.databinding.LayoutVerifyPlaceInfoBinding LayoutPlaceInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentVerifyPlace(androidx.lifecycle.LiveData<vn.tormerel.remote.response.place.verify_place.VerifyPlace> ViewModelCurrentVerifyPlace, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MFMapType viewModelCurrentMapTypeGetValue = null;
        java.lang.Object viewModelCurrentVerifyPlaceGetValue = null;
        boolean viewModelCurrentVerifyPlaceGetValueNull = false;
        int viewModelCurrentVerifyPlaceGetValueNullViewGONEViewVISIBLE = 0;
        vn.tormerel.app.ui.collection_data.verify_place.verify_places.VerifyPlaceViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable switchButtonMapTypeDrawable = null;
        androidx.lifecycle.LiveData<MFMapType> viewModelCurrentMapType = null;
        boolean viewModelCurrentMapTypeEqualsMFMapTypeSatellite = false;
        androidx.lifecycle.LiveData<vn.tormerel.remote.response.place.verify_place.VerifyPlace> viewModelCurrentVerifyPlace = null;

        // 0x1d is 0x1, 0x4, 0x8 and 0x10: every flag except the nested binding's. Only these need
        // a LiveData to be read again.
        if ((dirtyFlags & 0x1dL) != 0) {


            // Runs for map-type, view model or full changes (0x19). When the value is SATELLITE
            // the button shows the roadmap icon; any other value, including null, shows the
            // satellite icon.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.currentMapType
                        viewModelCurrentMapType = viewModel.getCurrentMapType();
                    }
                    // Slot 0 now observes the current view model's map-type LiveData, or nothing
                    // if it is null.
                    updateLiveDataRegistration(0, viewModelCurrentMapType);

                    if (viewModelCurrentMapType != null) {
                        // read viewModel.currentMapType.getValue()
                        viewModelCurrentMapTypeGetValue = viewModelCurrentMapType.getValue();
                    }


                    // read viewModel.currentMapType.getValue() == MFMapType.SATELLITE
                    viewModelCurrentMapTypeEqualsMFMapTypeSatellite = (viewModelCurrentMapTypeGetValue) == (MFMapType.SATELLITE);
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelCurrentMapTypeEqualsMFMapTypeSatellite) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.currentMapType.getValue() == MFMapType.SATELLITE ? @drawable/ic_map_type_roadmap_selected : @drawable/ic_map_type_satellite_selected
                    switchButtonMapTypeDrawable = viewModelCurrentMapTypeEqualsMFMapTypeSatellite ? AppCompatResources.getDrawable(switchMapTypeButton.getContext(), vn.tormerel.app.R.drawable.ic_map_type_roadmap_selected) : AppCompatResources.getDrawable(switchMapTypeButton.getContext(), vn.tormerel.app.R.drawable.ic_map_type_satellite_selected);
            }
            // Runs for place, view model or full changes (0x1c). For example, a place update alone
            // sets 0x4, so this block runs while the map-type block, whose mask is 0x19, is
            // skipped.
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.currentVerifyPlace
                        viewModelCurrentVerifyPlace = viewModel.getCurrentVerifyPlace();
                    }
                    // Slot 2 tracks the current-place LiveData, so its updates come back as flag
                    // 0x4.
                    updateLiveDataRegistration(2, viewModelCurrentVerifyPlace);

                    if (viewModelCurrentVerifyPlace != null) {
                        // read viewModel.currentVerifyPlace.getValue()
                        viewModelCurrentVerifyPlaceGetValue = viewModelCurrentVerifyPlace.getValue();
                    }


                    // read viewModel.currentVerifyPlace.getValue() == null
                    viewModelCurrentVerifyPlaceGetValueNull = (viewModelCurrentVerifyPlaceGetValue) == (null);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelCurrentVerifyPlaceGetValueNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.currentVerifyPlace.getValue() == null ? View.GONE : View.VISIBLE
                    viewModelCurrentVerifyPlaceGetValueNullViewGONEViewVISIBLE = ((viewModelCurrentVerifyPlaceGetValueNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // A null current place, or no view model at all, gives GONE. Any non-null value gives
        // VISIBLE.
        if ((dirtyFlags & 0x1cL) != 0) {
            this.layoutNextPlace.setVisibility(viewModelCurrentVerifyPlaceGetValueNullViewGONEViewVISIBLE);
        }
        // The nested binding is given the view model only when it is replaced or on a full pass.
        // LiveData updates do not hand it over again.
        if ((dirtyFlags & 0x18L) != 0) {
            this.layoutPlaceInfo.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.switchMapTypeButton, switchButtonMapTypeDrawable);
        }
        // Runs after this binding has pushed the view model, so the nested views bind against the
        // up-to-date model in the same pass.
        executeBindingsOn(layoutPlaceInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentMapType
        flag 1 (0x2L): layoutPlaceInfo
        flag 2 (0x4L): viewModel.currentVerifyPlace
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.currentVerifyPlace.getValue() == null ? View.GONE : View.VISIBLE
        flag 6 (0x40L): viewModel.currentVerifyPlace.getValue() == null ? View.GONE : View.VISIBLE
        flag 7 (0x80L): viewModel.currentMapType.getValue() == MFMapType.SATELLITE ? @drawable/ic_map_type_roadmap_selected : @drawable/ic_map_type_satellite_selected
        flag 8 (0x100L): viewModel.currentMapType.getValue() == MFMapType.SATELLITE ? @drawable/ic_map_type_roadmap_selected : @drawable/ic_map_type_satellite_selected
    flag mapping end*/
}
