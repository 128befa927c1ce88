/*
 * Shows one traffic sign in a choice row and reports taps on it. setTrafficSign and
 * setOnChooseTrafficSignsTypeAdapterAction store their values, set bits 0x1 and 0x2 in mDirtyFlags
 * and request a rebind. executeBindings takes and clears the bits under the lock. It writes the
 * sign's name to the text view when bit 0x1 or the full-refresh bit 0x4 is set, and attaches the
 * single click listener only on a full refresh. A tap on the container reaches
 * _internalCallbackOnClick, which passes the current sign to the current action if one is set.
 */
package vn.tormerel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.tormerel.app.R;

public class ItemTrafficSignBindingImpl extends ItemTrafficSignBinding implements vn.tormerel.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Only the image gets a fixed slot, 2; mapBindings finds slot 0 (the root) and slot 1 (the
        // text view) from the layout itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageTrafficSign, 2);
    }

    @NonNull
    private final android.widget.TextView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Holds -1 until the constructor's invalidateAll sets it to 0x4; 0x1 marks trafficSign, 0x2
     * the action, and 0x4 a full refresh. Every access to it is inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public ItemTrafficSignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the bindings array length, covering view indexes 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTrafficSignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root LinearLayout at slot 0 is the clickable chooseTrafficSign container.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            );
        this.chooseTrafficSign.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new vn.tormerel.app.generated.callback.OnClickListener(this, 1);
        // The first full refresh is what attaches the click listener built just above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes both masks in executeBindings (0x5 and 0x4), so the name text
                // and the listener are both set.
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
        // An id not listed returns false; a value of the wrong type fails at the cast.
        if (59 == variableId) {
            setTrafficSign((vn.tormerel.remote.response.traffic_signs.TrafficSign) variable);
        }
        else if (32 == variableId) {
            setOnChooseTrafficSignsTypeAdapterAction((vn.tormerel.app.ui.collection_data.add_traffic_signs.choose_traffic_signs_type.adapter.ChooseTrafficSignsTypeAdapter.OnChooseTrafficSignsTypeAdapterAction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTrafficSign(@Nullable vn.tormerel.remote.response.traffic_signs.TrafficSign TrafficSign) {
        this.mTrafficSign = TrafficSign;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    public void setOnChooseTrafficSignsTypeAdapterAction(@Nullable vn.tormerel.app.ui.collection_data.add_traffic_signs.choose_traffic_signs_type.adapter.ChooseTrafficSignsTypeAdapter.OnChooseTrafficSignsTypeAdapterAction OnChooseTrafficSignsTypeAdapterAction) {
        this.mOnChooseTrafficSignsTypeAdapterAction = OnChooseTrafficSignsTypeAdapterAction;
        synchronized(this) {
            // Bit 0x2 is in neither mask, so a new action rewrites no view; taps reach it because
            // the click callback reads the field each time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step keeps a setter call made during binding
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        vn.tormerel.remote.response.traffic_signs.TrafficSign trafficSign = mTrafficSign;
        vn.tormerel.app.ui.collection_data.add_traffic_signs.choose_traffic_signs_type.adapter.ChooseTrafficSignsTypeAdapter.OnChooseTrafficSignsTypeAdapterAction onChooseTrafficSignsTypeAdapterAction = mOnChooseTrafficSignsTypeAdapterAction;

        java.lang.String trafficSignName = null;

        // Example: after only setTrafficSign, dirtyFlags is 0x1. 0x1 & 0x5 is nonzero, so the name
        // is read and written, while 0x1 & 0x4 is zero, so the listener is not set again.
        if ((dirtyFlags & 0x5L) != 0) {




                // A null sign leaves the name null.
                if (trafficSign != null) {
                    // read trafficSign.name
                    trafficSignName = trafficSign.getName();
                }
        }

        if ((dirtyFlags & 0x4L) != 0) {

            this.chooseTrafficSign.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null name is passed to the text view as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, trafficSignName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data.onChooseTrafficSignsTypeAdapterAction != null
        boolean onChooseTrafficSignsTypeAdapterActionJavaLangObjectNull = false;
        // data
        vn.tormerel.remote.response.traffic_signs.TrafficSign trafficSign = mTrafficSign;
        // data.onChooseTrafficSignsTypeAdapterAction
        vn.tormerel.app.ui.collection_data.add_traffic_signs.choose_traffic_signs_type.adapter.ChooseTrafficSignsTypeAdapter.OnChooseTrafficSignsTypeAdapterAction onChooseTrafficSignsTypeAdapterAction = mOnChooseTrafficSignsTypeAdapterAction;



        // The action and the sign are read at tap time. With no action set, the tap is ignored; a
        // null sign is still passed to a set action.
        onChooseTrafficSignsTypeAdapterActionJavaLangObjectNull = (onChooseTrafficSignsTypeAdapterAction) != (null);
        if (onChooseTrafficSignsTypeAdapterActionJavaLangObjectNull) {


            onChooseTrafficSignsTypeAdapterAction.onChooseTrafficSign(trafficSign);
        }
    }
}
