/*
 * Concrete binding for the traffic-sign success layout. A static table gives each of eleven id'd
 * views its slot in the array that mapBindings fills. The constructor passes those slots to the
 * parent in the parent's parameter order. With no variables or observed fields, executeBindings
 * only clears the single dirty flag that invalidateAll sets.
 */
package vn.tormerel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The success screen after a traffic sign is sent. It has no variables and observes nothing.
 */
public class ActivityAddTrafficSignsSuccessBindingImpl extends ActivityAddTrafficSignsSuccessBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 11 follow the order of these entries; slot 0 is the root ConstraintLayout,
        // which has no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(vn.tormerel.app.R.id.layoutTitleDetail, 1);
        sViewsWithIds.put(vn.tormerel.app.R.id.imageBack, 2);
        sViewsWithIds.put(vn.tormerel.app.R.id.titleAddSuccess, 3);
        sViewsWithIds.put(vn.tormerel.app.R.id.splitView, 4);
        sViewsWithIds.put(vn.tormerel.app.R.id.buttonTickSuccess, 5);
        sViewsWithIds.put(vn.tormerel.app.R.id.imageClap, 6);
        sViewsWithIds.put(vn.tormerel.app.R.id.textSuccess, 7);
        sViewsWithIds.put(vn.tormerel.app.R.id.textThank, 8);
        sViewsWithIds.put(vn.tormerel.app.R.id.layoutAddNextTrafficSigns, 9);
        sViewsWithIds.put(vn.tormerel.app.R.id.imageAddNextTrafficSigns, 10);
        sViewsWithIds.put(vn.tormerel.app.R.id.textAddNextTrafficSigns, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAddTrafficSignsSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 sizes the array: the root plus the eleven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAddTrafficSignsSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's constructor order, not slot order. For example, the
        // tick button in slot 5 comes first and the back image in slot 2 comes third.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This resets the all-ones start value to 0x1L, so hasPendingBindings stays true
                // until executeBindings runs.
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
        // No variable ids exist here, yet every call reports success without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no observable fields are registered; the local field count
        // passed to super is 0.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
