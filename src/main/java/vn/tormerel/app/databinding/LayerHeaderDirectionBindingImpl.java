/*
 * Binds the views of the direction header layout to typed fields and holds a DirectionViewModel
 * variable that no view reads. The public constructor walks the inflated view tree into a 15-slot
 * array using the id table, and the private constructor casts each slot into the parent's fields.
 * The dirty flags only record whether a rebind is pending, and executeBindings just clears them
 * because no view depends on a variable.
 */
package vn.tormerel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.tormerel.app.R;

public class LayerHeaderDirectionBindingImpl extends LayerHeaderDirectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the bindings array. Slot 0 is the root and is not listed, so
        // these 14 ids fill slots 1 to 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardViewChoosePlace, 1);
        sViewsWithIds.put(R.id.layoutChoose, 2);
        sViewsWithIds.put(R.id.backImage, 3);
        sViewsWithIds.put(R.id.layoutIconLocation, 4);
        sViewsWithIds.put(R.id.imagePlaceStart, 5);
        sViewsWithIds.put(R.id.imagePlaceDestination, 6);
        sViewsWithIds.put(R.id.layoutPlace, 7);
        sViewsWithIds.put(R.id.placeStartTextView, 8);
        sViewsWithIds.put(R.id.placeDestinationTextView, 9);
        sViewsWithIds.put(R.id.layoutOption, 10);
        sViewsWithIds.put(R.id.btnSwapDirection, 11);
        sViewsWithIds.put(R.id.tabLayoutVehicle, 12);
        sViewsWithIds.put(R.id.btnLayer, 13);
        sViewsWithIds.put(R.id.btnMyLocation, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayerHeaderDirectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root at slot 0 plus the 14 id views. mapBindings fills the array by
        // walking the root before the private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LayerHeaderDirectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 because no observable fields are watched. The casts follow the
        // parent's parameter order, not slot order; for example bindings[3] (backImage) is passed
        // first.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapping used to locate the root, so the view carries no stale
        // binding tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit set anywhere in this class. setViewModel marks no flag, so
                // changing the view model alone schedules no rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means work is pending. There are no included bindings to ask as
            // well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 64 is the variable id for viewModel. Any other id returns false so the caller knows this
        // binding has no such variable.
        if (64 == variableId) {
            setViewModel((vn.tormerel.app.ui.direction.DirectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable vn.tormerel.app.ui.direction.DirectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write to the views. Clearing the flags is what makes
            // hasPendingBindings return false after a pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
