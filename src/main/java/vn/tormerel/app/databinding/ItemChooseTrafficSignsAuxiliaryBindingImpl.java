/*
 * Pushes a single name string into textNameTrafficSignsAuxiliary; of the three variables this
 * binding accepts, only the name reaches a view. Setters record changes as bits in mDirtyFlags and
 * call requestRebind. executeBindings later takes and clears those bits under the object lock and
 * updates the text only when its bit or the full-refresh bit is set. The constructor must get the
 * view array from mapBindings before the superclass casts it into fields. It ends with
 * invalidateAll so that the first pass writes the text.
 */
package vn.tormerel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.tormerel.app.R;

public class ItemChooseTrafficSignsAuxiliaryBindingImpl extends ItemChooseTrafficSignsAuxiliaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views found by id get fixed slots 2 to 4 in the array that mapBindings builds, while
        // slots 0 and 1 hold the root layout and the name text view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemChooseTrafficSignsAuxiliary, 2);
        sViewsWithIds.put(R.id.imageChooseTrafficSignsAuxiliary, 3);
        sViewsWithIds.put(R.id.checkboxChooseTrafficSigns, 4);
    }

    public ItemChooseTrafficSignsAuxiliaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover the highest index used, 4, and each cast in the private constructor
        // reads one of them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemChooseTrafficSignsAuxiliaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.layoutChooseTrafficAuxiliary.setTag(null);
        this.textNameTrafficSignsAuxiliary.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than or-ing replaces the all-ones start value with the
                // full-refresh bit 0x8 alone. executeBindings tests 0x8 together with the name
                // bit, so this forces the text to be written.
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
        // Each known id goes to its setter through an unchecked cast, so a value of the wrong type
        // throws ClassCastException. Any other id leaves the binding untouched and returns false.
        if (30 == variableId) {
            setOnChooseTrafficSignsAuxiliaryAdapterAction((vn.tormerel.app.ui.collection_data.add_traffic_signs.choose_traffic_signs_auxiliary.adapter.ChooseTrafficSignsAuxiliaryAdapter.OnChooseTrafficSignsAuxiliaryAdapterAction) variable);
        }
        else if (26 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (60 == variableId) {
            setTrafficSignAuxiliary((vn.tormerel.remote.response.traffic_signs.TrafficSign) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnChooseTrafficSignsAuxiliaryAdapterAction(@Nullable vn.tormerel.app.ui.collection_data.add_traffic_signs.choose_traffic_signs_auxiliary.adapter.ChooseTrafficSignsAuxiliaryAdapter.OnChooseTrafficSignsAuxiliaryAdapterAction OnChooseTrafficSignsAuxiliaryAdapterAction) {
        this.mOnChooseTrafficSignsAuxiliaryAdapterAction = OnChooseTrafficSignsAuxiliaryAdapterAction;
    }
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            // Example: with no other pending bits, the flags become 0x2, and 0x2 & 0xa is nonzero,
            // so the next executeBindings rewrites the name text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setTrafficSignAuxiliary(@Nullable vn.tormerel.remote.response.traffic_signs.TrafficSign TrafficSignAuxiliary) {
        this.mTrafficSignAuxiliary = TrafficSignAuxiliary;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the same lock the setters use means a change made
            // while views update is not lost. It sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String name = mName;

        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textNameTrafficSignsAuxiliary, name);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onChooseTrafficSignsAuxiliaryAdapterAction
        flag 1 (0x2L): name
        flag 2 (0x4L): trafficSignAuxiliary
        flag 3 (0x8L): null
    flag mapping end*/
}
