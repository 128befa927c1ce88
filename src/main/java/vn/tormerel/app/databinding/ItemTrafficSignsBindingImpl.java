/*
 * Implements the traffic-sign list row: it builds a label of the form name (code) from the bound
 * sign and forwards clicks on the root row to the chooser callback with the sign bound at click
 * time. Both setters set a dirty bit and request a rebind; executeBindings takes and clears the
 * mask under the lock, rebuilds the label when the sign or full-refresh bit is set, and attaches
 * the click listener only on a full refresh. Clicks travel through mCallback4, which calls back
 * into _internalCallbackOnClick on this object.
 */
package vn.tormerel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.tormerel.app.R;

public class ItemTrafficSignsBindingImpl extends ItemTrafficSignsBinding implements vn.tormerel.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the image is found by id, into slot 2; the root row and the label fill slots 0 and
        // 1 and have their tags cleared in the constructor.
        sViewsWithIds.put(R.id.imageTrafficSigns, 2);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback4;

    public ItemTrafficSignsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root row, label, image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTrafficSignsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            );
        this.chooseTrafficType.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new vn.tormerel.app.generated.callback.OnClickListener(this, 1);
        // Must run after mCallback4 is created, because the first pass, driven by the full-refresh
        // bit, attaches that listener to the row.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-refresh bit and the only bit that attaches the click
                // listener.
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
        // Ids 59 and 31 are the ones the two setters report through notifyPropertyChanged; other
        // ids return false.
        if (59 == variableId) {
            setTrafficSign((vn.tormerel.remote.response.traffic_signs.TrafficSign) variable);
        }
        else if (31 == variableId) {
            setOnChooseTrafficSignsClickAdapterAction((vn.tormerel.app.ui.collection_data.add_traffic_signs.choose_traffic_signs.adapter.ChooseTrafficSignsAdapter.OnChooseTrafficSignClickAdapterAction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrafficSign(@Nullable vn.tormerel.remote.response.traffic_signs.TrafficSign TrafficSign) {
        this.mTrafficSign = TrafficSign;
        synchronized(this) {
            // Bit 0x1 makes the next pass rebuild the label.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setOnChooseTrafficSignsClickAdapterAction(@Nullable vn.tormerel.app.ui.collection_data.add_traffic_signs.choose_traffic_signs.adapter.ChooseTrafficSignsAdapter.OnChooseTrafficSignClickAdapterAction OnChooseTrafficSignsClickAdapterAction) {
        this.mOnChooseTrafficSignsClickAdapterAction = OnChooseTrafficSignsClickAdapterAction;
        synchronized(this) {
            // Bit 0x2 triggers a pass but matches neither the 0x5 nor the 0x4 test, so nothing is
            // redrawn; the new callback still takes effect because the click handler reads the
            // field when a click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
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
        vn.tormerel.remote.response.traffic_signs.TrafficSign trafficSign = mTrafficSign;
        vn.tormerel.app.ui.collection_data.add_traffic_signs.choose_traffic_signs.adapter.ChooseTrafficSignsAdapter.OnChooseTrafficSignClickAdapterAction onChooseTrafficSignsClickAdapterAction = mOnChooseTrafficSignsClickAdapterAction;
        java.lang.String trafficSignTrafficSignsChooseTrafficSignsAdapterItemTrafficSignsname = null;
        java.lang.String trafficSignTrafficSignsChooseTrafficSignsAdapterItemTrafficSignssignCode = null;
        java.lang.String trafficSignsChooseTrafficSignsAdapterItemTrafficSignsname = null;

        // 0x5 is the sign bit 0x1 plus refresh 0x4; the label is recomputed from scratch in four
        // concatenation steps.
        if ((dirtyFlags & 0x5L) != 0) {



                // Name and code are read from the sign only when one is bound; otherwise both
                // parts keep their initial null.
                if (trafficSign != null) {
                    // read trafficSign.signCode
                    trafficSignTrafficSignsChooseTrafficSignsAdapterItemTrafficSignssignCode = trafficSign.getSignCode();
                    // read trafficSign.name
                    trafficSignTrafficSignsChooseTrafficSignsAdapterItemTrafficSignsname = trafficSign.getName();
                }


                // read trafficSign.name + " "
                trafficSignsChooseTrafficSignsAdapterItemTrafficSignsname = trafficSignTrafficSignsChooseTrafficSignsAdapterItemTrafficSignsname + " ";


                // read trafficSign.name + " " + "("
                trafficSignsChooseTrafficSignsAdapterItemTrafficSignsname = trafficSignsChooseTrafficSignsAdapterItemTrafficSignsname + "(";


                // read trafficSign.name + " " + "(" + trafficSign.signCode
                trafficSignsChooseTrafficSignsAdapterItemTrafficSignsname = trafficSignsChooseTrafficSignsAdapterItemTrafficSignsname + trafficSignTrafficSignsChooseTrafficSignsAdapterItemTrafficSignssignCode;


                // read trafficSign.name + " " + "(" + trafficSign.signCode + ")"
                trafficSignsChooseTrafficSignsAdapterItemTrafficSignsname = trafficSignsChooseTrafficSignsAdapterItemTrafficSignsname + ")";
        }
        // The listener object never changes, so attaching it once on a full refresh is enough;
        // later sign or callback changes do not re-attach it.
        if ((dirtyFlags & 0x4L) != 0) {

            this.chooseTrafficType.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // For a sign named "Stop" with code "A1" the label reads "Stop (A1)".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, trafficSignsChooseTrafficSignsAdapterItemTrafficSignsname);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is not checked because this layout has one click source; fields are read now,
        // so the latest bound sign is passed even if no binding pass has run since setTrafficSign.
        vn.tormerel.remote.response.traffic_signs.TrafficSign trafficSign = mTrafficSign;
        vn.tormerel.app.ui.collection_data.add_traffic_signs.choose_traffic_signs.adapter.ChooseTrafficSignsAdapter.OnChooseTrafficSignClickAdapterAction onChooseTrafficSignsClickAdapterAction = mOnChooseTrafficSignsClickAdapterAction;
        // With no callback set the click does nothing.
        if (onChooseTrafficSignsClickAdapterAction != null) {
            onChooseTrafficSignsClickAdapterAction.onChooseTrafficSigns(trafficSign);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): trafficSign
        flag 1 (0x2L): onChooseTrafficSignsClickAdapterAction
        flag 2 (0x4L): null
    flag mapping end*/
}
