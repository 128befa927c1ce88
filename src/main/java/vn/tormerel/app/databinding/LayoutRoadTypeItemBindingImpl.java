/*
 * Binds one road type row. description goes into roadDescription, and a click on the root row
 * calls the item action with the current roadType. Each setter ORs its own dirty bit and requests
 * a rebind. executeBindings updates only the views whose inputs are dirty. The click listener is
 * made once in the constructor and attached on the first full pass, and it reads the fields when
 * the click arrives.
 */
package vn.tormerel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.tormerel.app.generated.callback.OnClickListener;

public class LayoutRoadTypeItemBindingImpl extends LayoutRoadTypeItemBinding implements vn.tormerel.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat boundView0;
    /**
     * Created with this binding as its listener and source id 1. It is attached to the root row
     * only when the invalidate bit 0x8 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public LayoutRoadTypeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root LinearLayoutCompat and 1 is the description TextView. No view
        // is keyed by id, so sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutRoadTypeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.boundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.boundView0.setTag(null);
        this.roadDescription.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate bit. It alone triggers attaching the listener, and it is
                // also part of the 0xc mask that resets the text.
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
        // Ids 51, 50 and 5 route to the item action, roadType and description setters, matching
        // the id each setter announces. Other ids return false.
        if (51 == variableId) {
            setRoadTypeItemAction((vn.tormerel.app.ui.collection_data.road_information.add_Road.add_road_info.bottom_sheet.adapter.RoadTypeAdapter.RoadTypeItemAction) variable);
        }
        else if (50 == variableId) {
            setRoadType((vn.tormerel.remote.response.road.road_type.RoadType) variable);
        }
        else if (5 == variableId) {
            setDescription((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRoadTypeItemAction(@Nullable vn.tormerel.app.ui.collection_data.road_information.add_Road.add_road_info.bottom_sheet.adapter.RoadTypeAdapter.RoadTypeItemAction RoadTypeItemAction) {
        this.mRoadTypeItemAction = RoadTypeItemAction;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setRoadType(@Nullable vn.tormerel.remote.response.road.road_type.RoadType RoadType) {
        this.mRoadType = RoadType;
        synchronized(this) {
            // Bit 0x2 is tested by no view check in executeBindings. A new roadType therefore
            // redraws nothing and is only seen by the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setDescription(@Nullable java.lang.String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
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
            // Copied and cleared under the lock, so a setter running during the pass leaves its
            // bit for the next one.
            mDirtyFlags = 0;
        }
        vn.tormerel.app.ui.collection_data.road_information.add_Road.add_road_info.bottom_sheet.adapter.RoadTypeAdapter.RoadTypeItemAction roadTypeItemAction = mRoadTypeItemAction;
        vn.tormerel.remote.response.road.road_type.RoadType roadType = mRoadType;
        java.lang.String description = mDescription;

        if ((dirtyFlags & 0x8L) != 0) {

            this.boundView0.setOnClickListener(mCallback1);
        }
        // Mask 0xc covers description (0x4) and invalidate (0x8). Example: setDescription sets
        // 0x4, and 0x4 & 0xc is nonzero, so the text updates. setRoadTypeItemAction alone sets
        // 0x1, and nothing is redrawn.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roadDescription, description);
        }
    }
    /**
     * Reads both fields at click time, so the row reports the latest roadType even before a rebind
     * has run.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // roadTypeItemAction
        vn.tormerel.app.ui.collection_data.road_information.add_Road.add_road_info.bottom_sheet.adapter.RoadTypeAdapter.RoadTypeItemAction roadTypeItemAction = mRoadTypeItemAction;
        // roadType
        vn.tormerel.remote.response.road.road_type.RoadType roadType = mRoadType;
        // roadTypeItemAction != null
        boolean roadTypeItemActionJavaLangObjectNull = false;



        roadTypeItemActionJavaLangObjectNull = (roadTypeItemAction) != (null);
        // With no action set the click is dropped. With one set, roadType is passed as it is and
        // may be null.
        if (roadTypeItemActionJavaLangObjectNull) {




            roadTypeItemAction.onRoadTypeSelected(roadType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): roadTypeItemAction
        flag 1 (0x2L): roadType
        flag 2 (0x4L): description
        flag 3 (0x8L): null
    flag mapping end*/
}
