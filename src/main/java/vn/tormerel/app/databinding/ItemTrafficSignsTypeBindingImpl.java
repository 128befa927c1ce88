/*
 * Implements the list item binding: it finds the item's views once and tracks changed inputs in a
 * bit mask. On each binding pass it writes the type's name into the id-less text view and attaches
 * one click listener to the root row. Setters set 0x1 (action) or 0x2 (type) and request a rebind,
 * and invalidateAll sets 0x4. executeBindings takes and clears the mask under the object's lock,
 * then updates only the views whose bits are set. Clicks reach _internalCallbackOnClick through
 * mCallback10, which forwards the current type to the current action.
 */
package vn.tormerel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.tormerel.app.R;

public class ItemTrafficSignsTypeBindingImpl extends ItemTrafficSignsTypeBinding implements vn.tormerel.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views with ids are listed; slots 0 and 1 (root row and name text) are found by
        // mapBindings without one.
        sViewsWithIds.put(R.id.imageTrafficSigns, 2);
        sViewsWithIds.put(R.id.imageNext, 3);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    public ItemTrafficSignsTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count: root, name text and the two image views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTrafficSignsTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is imageNext and slot 2 is imageTrafficSigns, as in sViewsWithIds; reversing them
        // would swap the two public ImageView fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        this.chooseTrafficType.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new vn.tormerel.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 alone is enough: it passes both the 0x4 and the 0x6 tests in
                // executeBindings, so every view is rebound.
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
        // 32 routes to the action setter and 62 to the type setter, the same ids those setters
        // pass to notifyPropertyChanged.
        if (32 == variableId) {
            setOnChooseTrafficSignsTypeAdapterAction((vn.tormerel.app.ui.collection_data.add_traffic_signs.choose_traffic_signs_type.adapter.ChooseTrafficSignsTypeAdapter.OnChooseTrafficSignsTypeAdapterAction) variable);
        }
        else if (62 == variableId) {
            setTrafficSignsType((vn.tormerel.remote.response.traffic_signs.TrafficSignType) variable);
        }
        else {
            // An id this layout does not use is ignored and reported by returning false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnChooseTrafficSignsTypeAdapterAction(@Nullable vn.tormerel.app.ui.collection_data.add_traffic_signs.choose_traffic_signs_type.adapter.ChooseTrafficSignsTypeAdapter.OnChooseTrafficSignsTypeAdapterAction OnChooseTrafficSignsTypeAdapterAction) {
        this.mOnChooseTrafficSignsTypeAdapterAction = OnChooseTrafficSignsTypeAdapterAction;
        synchronized(this) {
            // No branch of executeBindings tests 0x1, so a new action updates no view; the click
            // path reads the field when it fires.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setTrafficSignsType(@Nullable vn.tormerel.remote.response.traffic_signs.TrafficSignType TrafficSignsType) {
        this.mTrafficSignsType = TrafficSignsType;
        synchronized(this) {
            // Example: mask 0x2 gives 0x2 & 0x6 = 2, so the name is rebound, and 0x2 & 0x4 = 0, so
            // the listener is left alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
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
            // Copying and zeroing under the lock lets a setter that runs during the pass set a
            // fresh bit and request its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        vn.tormerel.app.ui.collection_data.add_traffic_signs.choose_traffic_signs_type.adapter.ChooseTrafficSignsTypeAdapter.OnChooseTrafficSignsTypeAdapterAction onChooseTrafficSignsTypeAdapterAction = mOnChooseTrafficSignsTypeAdapterAction;
        vn.tormerel.remote.response.traffic_signs.TrafficSignType trafficSignsType = mTrafficSignsType;
        java.lang.String trafficSignsTypeName = null;

        if ((dirtyFlags & 0x6L) != 0) {



                if (trafficSignsType != null) {
                    // read trafficSignsType.name
                    trafficSignsTypeName = trafficSignsType.getName();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener object never changes after construction, so it is attached only on a
            // full invalidation.
            this.chooseTrafficType.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, trafficSignsTypeName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // onChooseTrafficSignsTypeAdapterAction
        vn.tormerel.app.ui.collection_data.add_traffic_signs.choose_traffic_signs_type.adapter.ChooseTrafficSignsTypeAdapter.OnChooseTrafficSignsTypeAdapterAction onChooseTrafficSignsTypeAdapterAction = mOnChooseTrafficSignsTypeAdapterAction;
        // trafficSignsType
        vn.tormerel.remote.response.traffic_signs.TrafficSignType trafficSignsType = mTrafficSignsType;
        // onChooseTrafficSignsTypeAdapterAction != null
        boolean onChooseTrafficSignsTypeAdapterActionJavaLangObjectNull = false;



        // A null action drops the click; a null type is still forwarded as null.
        onChooseTrafficSignsTypeAdapterActionJavaLangObjectNull = (onChooseTrafficSignsTypeAdapterAction) != (null);
        if (onChooseTrafficSignsTypeAdapterActionJavaLangObjectNull) {




            onChooseTrafficSignsTypeAdapterAction.onChooseTrafficSignsType(trafficSignsType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
