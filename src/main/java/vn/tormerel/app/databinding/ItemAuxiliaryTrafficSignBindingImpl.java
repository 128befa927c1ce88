/*
 * Concrete binding for an auxiliary traffic sign row: it shows the sign as its name followed by
 * the code in parentheses, and forwards clicks on the remove image to the adapter action. Setters
 * store a value, set a dirty bit under the instance lock and call requestRebind. executeBindings
 * later copies and clears those bits and touches only the views the bits cover. The constructor
 * maps the seven views, installs one OnClickListener with source id 1 and calls invalidateAll, so
 * the first binding pass always attaches the listener and writes the text. Clicks read the fields
 * as they are at the moment of the click, not values captured at bind time.
 */
package vn.tormerel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.tormerel.app.R;

/**
 * Implements the callback OnClickListener's Listener so that mCallback18 can route its click back
 * into _internalCallbackOnClick.
 */
public class ItemAuxiliaryTrafficSignBindingImpl extends ItemAuxiliaryTrafficSignBinding implements vn.tormerel.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views found by id to slots 3 to 6 of the bindings array; slots 0 to 2
        // hold the root, the text and the remove image, whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerLayout, 3);
        sViewsWithIds.put(R.id.layoutImageTrafficSignsAuxiliary, 4);
        sViewsWithIds.put(R.id.imageTrafficSignsAuxiliary, 5);
        sViewsWithIds.put(R.id.auxiliaryPropertiesRecyclerView, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    public ItemAuxiliaryTrafficSignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 to 6, matching the casts in the private constructor below;
        // mapBindings fills them by walking root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemAuxiliaryTrafficSignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag that mapBindings used to find this view, since the binding now holds a
        // direct reference to it.
        this.imageRemove.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textItemTrafficSignsAuxiliary.setTag(null);
        // Tags the root with this binding so that DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        // listeners
        mCallback18 = new vn.tormerel.app.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x4, so the first pass attaches the listener
        // and builds the text even before any variable is set.
        invalidateAll();
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: every view update in executeBindings also tests bit
                // 0x4, so pending 0x1 or 0x2 bits that get dropped lose nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings still has work to do; the lock is the same one the
        // setters take.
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
        // 34 is the id the action setter passes to notifyPropertyChanged, and 60 is the one the
        // sign setter passes; any other id returns false, telling the caller this layout has no
        // such variable.
        if (34 == variableId) {
            setOnTrafficSignsAuxiliaryAdapterAction((vn.tormerel.app.ui.collection_data.add_traffic_signs.adapter.traffic_signs_auxiliary.TrafficSignsAuxiliaryAdapter.TrafficSignsAuxiliaryAction) variable);
        }
        else if (60 == variableId) {
            setTrafficSignAuxiliary((vn.tormerel.app.models.EditingTrafficSign) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnTrafficSignsAuxiliaryAdapterAction(@Nullable vn.tormerel.app.ui.collection_data.add_traffic_signs.adapter.traffic_signs_auxiliary.TrafficSignsAuxiliaryAdapter.TrafficSignsAuxiliaryAction OnTrafficSignsAuxiliaryAdapterAction) {
        this.mOnTrafficSignsAuxiliaryAdapterAction = OnTrafficSignsAuxiliaryAdapterAction;
        synchronized(this) {
            // Bit 0x1 triggers no view update in executeBindings, because the action is read only
            // when the remove image is clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setTrafficSignAuxiliary(@Nullable vn.tormerel.app.models.EditingTrafficSign TrafficSignAuxiliary) {
        this.mTrafficSignAuxiliary = TrafficSignAuxiliary;
        synchronized(this) {
            // Bit 0x2 is part of the 0x6 mask, so the next pass rebuilds the row text from the new
            // sign.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered (the local field count passed up is 0), so there is
        // never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setter that runs during this pass
            // leaves fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        vn.tormerel.app.ui.collection_data.add_traffic_signs.adapter.traffic_signs_auxiliary.TrafficSignsAuxiliaryAdapter.TrafficSignsAuxiliaryAction onTrafficSignsAuxiliaryAdapterAction = mOnTrafficSignsAuxiliaryAdapterAction;
        vn.tormerel.app.models.EditingTrafficSign trafficSignAuxiliary = mTrafficSignAuxiliary;
        java.lang.String textItemTrafficSignsAuxiliaryAndroidStringSBTrafficSignAuxiliarySignCodeTrafficSignAuxiliaryNameSBSpaceAndroidStringLeftRoundNCharSequenceTrafficSignAuxiliarySignCodeCharSequenceNAndroidStringRightRoundN = null;
        java.lang.String textItemTrafficSignsAuxiliaryAndroidStringSBTrafficSignAuxiliarySignCodeTrafficSignAuxiliaryName = null;
        java.lang.String textItemTrafficSignsAuxiliaryAndroidStringSBTrafficSignAuxiliarySignCodeTrafficSignAuxiliaryNameSBSpaceAndroidStringLeftRoundN = null;
        java.lang.String textItemTrafficSignsAuxiliaryAndroidStringSBTrafficSignAuxiliarySignCodeTrafficSignAuxiliaryNameSBSpaceAndroidStringLeftRoundNCharSequenceTrafficSignAuxiliarySignCode = null;
        java.lang.String trafficSignAuxiliarySignCode = null;
        java.lang.String trafficSignAuxiliaryName = null;

        // Runs when the sign changed or on full invalidation. Example: name "Turn left" and sign
        // code "A1" give "Turn left (A1)". With a null sign both parts stay null, and Java string
        // concatenation yields "null (null)".
        if ((dirtyFlags & 0x6L) != 0) {
                if (trafficSignAuxiliary != null) {
                    // read trafficSignAuxiliary.signCode
                    trafficSignAuxiliarySignCode = trafficSignAuxiliary.getSignCode();
                    // read trafficSignAuxiliary.name
                    trafficSignAuxiliaryName = trafficSignAuxiliary.getName();
                }


                // read (trafficSignAuxiliary.name) + (" ")
                textItemTrafficSignsAuxiliaryAndroidStringSBTrafficSignAuxiliarySignCodeTrafficSignAuxiliaryName = (trafficSignAuxiliaryName) + (" ");
                // read ((trafficSignAuxiliary.name) + (" ")) + ("(")
                textItemTrafficSignsAuxiliaryAndroidStringSBTrafficSignAuxiliarySignCodeTrafficSignAuxiliaryNameSBSpaceAndroidStringLeftRoundN = (textItemTrafficSignsAuxiliaryAndroidStringSBTrafficSignAuxiliarySignCodeTrafficSignAuxiliaryName) + ("(");
                // read (((trafficSignAuxiliary.name) + (" ")) + ("(")) + (trafficSignAuxiliary.signCode)
                textItemTrafficSignsAuxiliaryAndroidStringSBTrafficSignAuxiliarySignCodeTrafficSignAuxiliaryNameSBSpaceAndroidStringLeftRoundNCharSequenceTrafficSignAuxiliarySignCode = (textItemTrafficSignsAuxiliaryAndroidStringSBTrafficSignAuxiliarySignCodeTrafficSignAuxiliaryNameSBSpaceAndroidStringLeftRoundN) + (trafficSignAuxiliarySignCode);
                // read ((((trafficSignAuxiliary.name) + (" ")) + ("(")) + (trafficSignAuxiliary.signCode)) + (")")
                textItemTrafficSignsAuxiliaryAndroidStringSBTrafficSignAuxiliarySignCodeTrafficSignAuxiliaryNameSBSpaceAndroidStringLeftRoundNCharSequenceTrafficSignAuxiliarySignCodeCharSequenceNAndroidStringRightRoundN = (textItemTrafficSignsAuxiliaryAndroidStringSBTrafficSignAuxiliarySignCodeTrafficSignAuxiliaryNameSBSpaceAndroidStringLeftRoundNCharSequenceTrafficSignAuxiliarySignCode) + (")");
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener object never changes, so it is attached only on a full refresh (bit
            // 0x4), not when a variable changes.
            this.imageRemove.setOnClickListener(mCallback18);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Shares the 0x6 condition with the string building above, so the text is written only
            // in passes where it was recomputed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textItemTrafficSignsAuxiliary, textItemTrafficSignsAuxiliaryAndroidStringSBTrafficSignAuxiliarySignCodeTrafficSignAuxiliaryNameSBSpaceAndroidStringLeftRoundNCharSequenceTrafficSignAuxiliarySignCodeCharSequenceNAndroidStringRightRoundN);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // onTrafficSignsAuxiliaryAdapterAction
        vn.tormerel.app.ui.collection_data.add_traffic_signs.adapter.traffic_signs_auxiliary.TrafficSignsAuxiliaryAdapter.TrafficSignsAuxiliaryAction onTrafficSignsAuxiliaryAdapterAction = mOnTrafficSignsAuxiliaryAdapterAction;
        // trafficSignAuxiliary
        vn.tormerel.app.models.EditingTrafficSign trafficSignAuxiliary = mTrafficSignAuxiliary;
        // onTrafficSignsAuxiliaryAdapterAction != null
        boolean onTrafficSignsAuxiliaryAdapterActionJavaLangObjectNull = false;



        // Both fields are read at click time, so a sign or action set after binding takes effect
        // at once. Without an action nothing happens, while a null sign is still passed to
        // onDeleteTrafficSignsAuxiliary.
        onTrafficSignsAuxiliaryAdapterActionJavaLangObjectNull = (onTrafficSignsAuxiliaryAdapterAction) != (null);
        if (onTrafficSignsAuxiliaryAdapterActionJavaLangObjectNull) {


            onTrafficSignsAuxiliaryAdapterAction.onDeleteTrafficSignsAuxiliary(trafficSignAuxiliary);
        }
    }
    /* flag mapping
        flag 0 (0x1L): onTrafficSignsAuxiliaryAdapterAction
        flag 1 (0x2L): trafficSignAuxiliary
        flag 2 (0x4L): null
    flag mapping end*/
}
