/*
 * Concrete binding for the add-road success layout: it locates ten views by id plus the root in an
 * 11-slot array and passes them to the superclass fields. Nothing in the layout is bound to
 * variables or observed, so the dirty-flag cycle is a single pass that only clears the flag set at
 * construction.
 */
package vn.tormerel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityAddRoadSuccessBindingImpl extends ActivityAddRoadSuccessBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 10 follow these view ids; slot 0 is the root ConstraintLayout, and sIncludes
        // is null because no layout is included.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(vn.tormerel.app.R.id.layoutTitleDetail, 1);
        sViewsWithIds.put(vn.tormerel.app.R.id.imageBack, 2);
        sViewsWithIds.put(vn.tormerel.app.R.id.splitView, 3);
        sViewsWithIds.put(vn.tormerel.app.R.id.buttonTickSuccess, 4);
        sViewsWithIds.put(vn.tormerel.app.R.id.textSuccess, 5);
        sViewsWithIds.put(vn.tormerel.app.R.id.textThank, 6);
        sViewsWithIds.put(vn.tormerel.app.R.id.addSuccessImage, 7);
        sViewsWithIds.put(vn.tormerel.app.R.id.layoutAddNextRoad, 8);
        sViewsWithIds.put(vn.tormerel.app.R.id.imageAddNextRoad, 9);
        sViewsWithIds.put(vn.tormerel.app.R.id.textAddNextRoad, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAddRoadSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityAddRoadSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields, consistent with the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0x1 so one rebind pass is scheduled, even though that pass only clears the
        // flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns true for any variable id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases, so every field change returns false and marks nothing dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the dirty flags; after this pass hasPendingBindings reports false and no
        // view has been touched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
