/*
 * Implements the time-property binding: it resolves the root layout, both time edit texts and the
 * arrow image, then uses a bitmask to remember which time strings changed. Each time setter sets
 * its own bit and requests a rebind; executeBindings takes and clears the mask under the lock and
 * rewrites only the edit texts whose bit, or the full-refresh bit, is set. The action variable is
 * stored without touching the mask.
 */
package vn.tormerel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.tormerel.app.R;

public class ItemTrafficSignTimePropertyBindingImpl extends ItemTrafficSignTimePropertyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the image is found by id, into slot 3; the root and both edit texts fill slots 0 to
        // 2 and have their tags cleared in the constructor.
        sViewsWithIds.put(R.id.imageRightArrow, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemTrafficSignTimePropertyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, start edit text, end edit text, image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTrafficSignTimePropertyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 feeds EndTimeEditText and slot 1 feeds startTimeEditText, matching the parent
        // constructor's parameter order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            );
        this.EndTimeEditText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.startTimeEditText.setTag(null);
        setRootTag(root);
        // Starts with the full-refresh bit so the first pass writes both fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-refresh bit, tested alongside each time variable's own bit
                // in executeBindings.
                mDirtyFlags = 0x8L;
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
        // Ids 56 and 9 are the ones the start and end setters report through
        // notifyPropertyChanged; 61 is the action; other ids return false.
        if (56 == variableId) {
            setStartTime((String) variable);
        }
        else if (61 == variableId) {
            setTrafficSignPropertyAction((vn.tormerel.app.ui.collection_data.add_traffic_signs.adapter.traffic_sign_properties.TrafficSignPropertiesAdapter.TrafficSignPropertyAction) variable);
        }
        else if (9 == variableId) {
            setEndTime((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStartTime(@Nullable String StartTime) {
        this.mStartTime = StartTime;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setTrafficSignPropertyAction(@Nullable vn.tormerel.app.ui.collection_data.add_traffic_signs.adapter.traffic_sign_properties.TrafficSignPropertiesAdapter.TrafficSignPropertyAction TrafficSignPropertyAction) {
        // Stores the callback only; no bit is set, nothing is notified, and executeBindings never
        // reads it.
        this.mTrafficSignPropertyAction = TrafficSignPropertyAction;
    }
    @Override
    public void setEndTime(@Nullable String EndTime) {
        this.mEndTime = EndTime;
        synchronized(this) {
            // End time takes bit 0x4 because the flag map gives 0x2 to the action variable.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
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
            // Reading and zeroing happen together under the lock, so a setter running afterwards
            // keeps its bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String startTime = mStartTime;
        java.lang.String endTime = mEndTime;
        // 0xc is the end bit 0x4 plus refresh 0x8; setEndTime("17:00") alone leaves mask 0x4,
        // which passes here but gives 0x4 & 0x9 = 0 below, so only the end field is rewritten.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.EndTimeEditText, endTime);
        }
        // 0x9 is the start bit 0x1 plus refresh 0x8; after invalidateAll the mask 0x8 passes both
        // tests, so both fields are rewritten.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTimeEditText, startTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): startTime
        flag 1 (0x2L): trafficSignPropertyAction
        flag 2 (0x4L): endTime
        flag 3 (0x8L): null
    flag mapping end*/
}
