/*
 * Implements the layer sheet binding by watching the view model's current map type and swapping
 * the four map type icons between selected and plain drawables. setViewModel sets bit 0x2, a
 * change reported by the observed LiveData sets 0x1 through onFieldChange, and invalidateAll sets
 * 0x4. Any of these passes the 0x7 test in executeBindings. That pass re-registers the LiveData
 * observer in slot 0, reads the current value, compares it with each MFMapType constant and loads
 * one drawable per icon view. The views are located once in the constructor through mapBindings
 * and sViewsWithIds.
 */
package vn.tormerel.app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.LiveData;

import vn.tormerel.app.R;
import vn.tormerel.app.ui.home.bottom_sheet_dialog.layer.LayerBottomSheetViewModel;
import vn.tormerel.map.core.MFMapType;

public class LayerBottomSheetFragmentBindingImpl extends LayerBottomSheetFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 5 to 11 of the 12-slot array; slots 0 to 4 are the root and the four
        // id-less icon views.
        sViewsWithIds.put(R.id.mapTypeLayout, 5);
        sViewsWithIds.put(R.id.mapTypeTitleLayout, 6);
        sViewsWithIds.put(R.id.closeImage, 7);
        sViewsWithIds.put(R.id.roadmapButtonLayout, 8);
        sViewsWithIds.put(R.id.rasterButtonLayout, 9);
        sViewsWithIds.put(R.id.satelliteLayout, 10);
        sViewsWithIds.put(R.id.map3DLayout, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;

    public LayerBottomSheetFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: five views without ids plus the seven listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayerBottomSheetFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves the single observed-field slot used for currentMapType. The view arguments
        // follow the superclass parameter order, e.g. bindings[7] becomes closeImage and
        // bindings[11] becomes map3DLayout.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // The first pass runs on 0x4 and loads all four icons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes the 0x7 test, so the whole icon set is rebuilt.
                mDirtyFlags = 0x4L;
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
        if (64 == variableId) {
            // 64 is also the id setViewModel reports to notifyPropertyChanged.
            setViewModel((vn.tormerel.app.ui.home.bottom_sheet_dialog.layer.LayerBottomSheetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable vn.tormerel.app.ui.home.bottom_sheet_dialog.layer.LayerBottomSheetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls inside 0x7, so the next pass reads the new view model's LiveData and moves
            // the observer registration onto it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentMapType((androidx.lifecycle.LiveData<vn.tormerel.map.core.MFMapType>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentMapType(androidx.lifecycle.LiveData<vn.tormerel.map.core.MFMapType> ViewModelCurrentMapType, int fieldId) {
        // fieldId 0 is what the LiveData listener reports for a new value; returning true makes
        // the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        LayerBottomSheetViewModel viewModel = mViewModel;
        LiveData<MFMapType> viewModelCurrentMapType = null;
        MFMapType viewModelCurrentMapTypeGetValue = null;
        boolean viewModelCurrentMapTypeRaster = false;
        boolean viewModelCurrentMapTypeMap3D = false;
        boolean viewModelCurrentMapTypeSatellite = false;
        boolean viewModelCurrentMapTypeRoadmap = false;
        Drawable roadmapDrawable = null;
        Drawable rasterDrawable = null;
        Drawable satelliteDrawable = null;
        Drawable map3DDrawable = null;

        // Any of 0x1, 0x2 or 0x4 reruns the whole derivation for all four icons.
        if ((dirtyFlags & 0x7L) != 0) {

                // With a null view model the LiveData stays null, and the registration call below
                // then drops any observer left on an earlier view model's LiveData.
                if (viewModel != null) {
                    // read viewModel.currentMapType
                    viewModelCurrentMapType = viewModel.getCurrentMapType();
                }
                // Observes slot 0 so new values come back through onFieldChange; LiveData only
                // delivers while a lifecycle owner is set on the binding.
                updateLiveDataRegistration(0, viewModelCurrentMapType);

                if (viewModelCurrentMapType != null) {
                    // read viewModel.currentMapType.getValue()
                    viewModelCurrentMapTypeGetValue = viewModelCurrentMapType.getValue();
                }

                // The value is compared by identity with four distinct constants, so at most one
                // flag is true. A null value, or one matching none, leaves all four false and
                // every icon plain. Example: SATELLITE sets only the satellite flag, so
                // mboundView3 gets ic_map_type_satellite_selected and the other three get their
                // plain drawables.
                viewModelCurrentMapTypeRaster = viewModelCurrentMapTypeGetValue == MFMapType.RASTER;
                viewModelCurrentMapTypeMap3D = viewModelCurrentMapTypeGetValue == MFMapType.MAP3D;
                viewModelCurrentMapTypeSatellite = viewModelCurrentMapTypeGetValue == MFMapType.SATELLITE;
                viewModelCurrentMapTypeRoadmap = viewModelCurrentMapTypeGetValue == MFMapType.ROADMAP;
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelCurrentMapTypeRaster) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelCurrentMapTypeMap3D) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelCurrentMapTypeSatellite) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelCurrentMapTypeRoadmap) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // the selected map type gets the highlighted icon
                rasterDrawable = AppCompatResources.getDrawable(mboundView2.getContext(), viewModelCurrentMapTypeRaster ? R.drawable.ic_map_type_raster_selected : R.drawable.ic_map_type_raster);
                // All four drawables are looked up again on each qualifying pass, not just the
                // ones whose selection changed.
                map3DDrawable = AppCompatResources.getDrawable(mboundView4.getContext(), viewModelCurrentMapTypeMap3D ? R.drawable.ic_map_type_map_3d_selected : R.drawable.ic_map_type_map_3d);
                satelliteDrawable = AppCompatResources.getDrawable(mboundView3.getContext(), viewModelCurrentMapTypeSatellite ? R.drawable.ic_map_type_satellite_selected : R.drawable.ic_map_type_satellite);
                roadmapDrawable = AppCompatResources.getDrawable(mboundView1.getContext(), viewModelCurrentMapTypeRoadmap ? R.drawable.ic_map_type_roadmap_selected : R.drawable.ic_map_type_roadmap);
        }
        // Same 0x7 test as the derivation, so the drawables set here are always the ones just
        // looked up.
        if ((dirtyFlags & 0x7L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, roadmapDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, rasterDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView3, satelliteDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView4, map3DDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
