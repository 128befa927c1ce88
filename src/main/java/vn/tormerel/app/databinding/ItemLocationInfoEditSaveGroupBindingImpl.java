/*
 * Fills an editable location row: the location info's description goes into editPlaceDescription
 * and the save location name into namePlaceGroup. The click handler, position and adapter
 * variables are only stored by their setters and reach no view here. Setters of the two displayed
 * variables set a dirty bit and request a rebind. executeBindings later takes the bits under the
 * lock and rewrites only the text views whose bit, or the full-refresh bit 0x20, is set.
 */
package vn.tormerel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.tormerel.app.R;

public class ItemLocationInfoEditSaveGroupBindingImpl extends ItemLocationInfoEditSaveGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the delete icon is found by id, in slot 3. Slots 0 to 2 hold, in order, the root
        // layout, the name text view and the description field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.deletePlaceGroup, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemLocationInfoEditSaveGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemLocationInfoEditSaveGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags that mapBindings used to locate these views returns them to plain
        // views. The delete icon was found by id and needs no clearing.
        this.editPlaceDescription.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.namePlaceGroup.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 sits one bit above the five variable bits, and both view updates include it
                // in their masks, so a full refresh rewrites both texts.
                mDirtyFlags = 0x20L;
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
        // Ids route to setters through unchecked casts. An unknown id returns false, so the caller
        // can tell the variable does not belong to this layout.
        if (23 == variableId) {
            setLocationInfo((vn.tormerel.remote.response.place_group.save_group.LocationInfo) variable);
        }
        else if (8 == variableId) {
            setEditSaveGroupClick((vn.tormerel.app.ui.edit_save_group.adapter.EditSaveGroupAdapter.EditSaveGroupClick) variable);
        }
        else if (52 == variableId) {
            setSaveLocationName((java.lang.String) variable);
        }
        else if (47 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (7 == variableId) {
            setEditSaveGroupAdapter((vn.tormerel.app.ui.edit_save_group.adapter.EditSaveGroupAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLocationInfo(@Nullable vn.tormerel.remote.response.place_group.save_group.LocationInfo LocationInfo) {
        this.mLocationInfo = LocationInfo;
        synchronized(this) {
            // Bit 0x1 is part of mask 0x21, so the description field is rewritten on the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setEditSaveGroupClick(@Nullable vn.tormerel.app.ui.edit_save_group.adapter.EditSaveGroupAdapter.EditSaveGroupClick EditSaveGroupClick) {
        this.mEditSaveGroupClick = EditSaveGroupClick;
    }
    public void setSaveLocationName(@Nullable java.lang.String SaveLocationName) {
        this.mSaveLocationName = SaveLocationName;
        synchronized(this) {
            // Bit 0x4 is only in mask 0x24, so changing the name rewrites namePlaceGroup and
            // leaves the description field untouched.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
    }
    public void setEditSaveGroupAdapter(@Nullable vn.tormerel.app.ui.edit_save_group.adapter.EditSaveGroupAdapter EditSaveGroupAdapter) {
        this.mEditSaveGroupAdapter = EditSaveGroupAdapter;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values are copied after the bits are cleared. A setter running from here on sets its bit
        // again, so its value is applied on a later pass.
        vn.tormerel.remote.response.place_group.save_group.LocationInfo locationInfo = mLocationInfo;
        java.lang.String saveLocationName = mSaveLocationName;
        java.lang.String locationInfoDescription = null;

        if ((dirtyFlags & 0x21L) != 0) {



                // A null locationInfo leaves the description null, and setText then clears the
                // field instead of keeping the old text.
                if (locationInfo != null) {
                    // read locationInfo.description
                    locationInfoDescription = locationInfo.getDescription();
                }
        }

        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPlaceDescription, locationInfoDescription);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.namePlaceGroup, saveLocationName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): locationInfo
        flag 1 (0x2L): editSaveGroupClick
        flag 2 (0x4L): saveLocationName
        flag 3 (0x8L): position
        flag 4 (0x10L): editSaveGroupAdapter
        flag 5 (0x20L): null
    flag mapping end*/
}
