/*
 * Implements the number-property binding: it pulls the root ConstraintLayout, the unit label and
 * the value edit text out of the inflated tree, then tracks which variables changed in a bitmask.
 * Setters set a bit and request a rebind; executeBindings later takes and clears the mask under
 * the object lock and pushes only the units text into a view. The action variable is stored but
 * does not touch the mask.
 */
package vn.tormerel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.tormerel.app.R;

public class ItemTrafficSignNumberPropertyBindingImpl extends ItemTrafficSignNumberPropertyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the edit text is found by id, into slot 2; the root and the unit label fill slots 0
        // and 1 and have their tags cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.trafficSignValueEditText, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemTrafficSignNumberPropertyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root layout, unit label, value edit text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTrafficSignNumberPropertyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.unitTextView.setTag(null);
        setRootTag(root);
        // Starts with the full-refresh bit so the first pass writes the label even if setUnits is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-refresh bit; executeBindings tests it together with the
                // units bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the full-refresh bit left by the constructor.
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
        // Id 63 is the same id setUnits reports through notifyPropertyChanged; ids this layout
        // does not declare return false.
        if (63 == variableId) {
            setUnits((String) variable);
        }
        else if (61 == variableId) {
            setTrafficSignPropertyAction((vn.tormerel.app.ui.collection_data.add_traffic_signs.adapter.traffic_sign_properties.TrafficSignPropertiesAdapter.TrafficSignPropertyAction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrafficSignPropertyAction(@Nullable vn.tormerel.app.ui.collection_data.add_traffic_signs.adapter.traffic_sign_properties.TrafficSignPropertiesAdapter.TrafficSignPropertyAction TrafficSignPropertyAction) {
        // Stores the callback only: no dirty bit, no notification and no rebind, and
        // executeBindings never reads it.
        this.mTrafficSignPropertyAction = TrafficSignPropertyAction;
    }
    @Override
    public void setUnits(@Nullable String Units) {
        this.mUnits = Units;
        synchronized(this) {
            // The bit is set under the lock so it cannot be lost between executeBindings reading
            // the mask and clearing it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing happen together under the lock; a setter that runs after this
            // keeps its bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String units = mUnits;
        // 0x5 is the units bit 0x1 plus the refresh bit 0x4; after setUnits("km") the mask is 0x1,
        // 0x1 & 0x5 is nonzero, so the label becomes "km".
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitTextView, units);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): units
        flag 1 (0x2L): trafficSignPropertyAction
        flag 2 (0x4L): null
    flag mapping end*/
}
