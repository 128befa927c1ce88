/*
 * Binds the loading-state place detail bottom sheet layout, which has no binding variables. The
 * static table gives ten view ids their slots in the bindings array, and slot 0 is the root. The
 * public constructor fills that array through mapBindings and hands the views to the superclass in
 * its parameter order. The dirty-flag methods only record whether a binding pass is still owed,
 * and executeBindings has no views to write.
 */
package vn.tormerel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.tormerel.app.R;

public class FragmentLoadingPlaceDetailBottomSheetBindingImpl extends FragmentLoadingPlaceDetailBottomSheetBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the array that mapBindings fills, from 1 to 10; slot 0 is
        // kept for the root ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.PlaceHeader, 1);
        sViewsWithIds.put(R.id.placeHeaderInforLayout, 2);
        // This id comes from the vn.vimap.map resource class rather than the app's own R, so the
        // view is found by an id that the layout takes from that library.
        sViewsWithIds.put(vn.vimap.map.R.id.indicatorView, 3);
        sViewsWithIds.put(R.id.placeHeaderGeneralInfo, 4);
        sViewsWithIds.put(R.id.placeName, 5);
        sViewsWithIds.put(R.id.placeHeaderButtonLayout, 6);
        sViewsWithIds.put(R.id.placeDirectionButton, 7);
        sViewsWithIds.put(R.id.directionIcon, 8);
        sViewsWithIds.put(R.id.placeShareButton, 9);
        sViewsWithIds.put(R.id.shareIcon, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentLoadingPlaceDetailBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 11 slots: the root at 0 plus the ten ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentLoadingPlaceDetailBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order. For
        // example, bindings[8] (directionIcon) is passed second. The local field count 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.HorizontalScrollView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared once its view has been taken from the mapped array.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Setting the only dirty bit schedules the first binding pass right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, because the layout binds no variables.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flags is the whole pass;
            // afterwards hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
