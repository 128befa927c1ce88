/*
 * Binds a PlaceInfo to one row of the save-group edit list. The place name is the only value the
 * row's views display. Setters store variables, and setPlaceInfo also raises a dirty bit and asks
 * for a rebind. executeBindings later reads and clears the dirty bits under a lock, then updates
 * the name text only when the place or a full invalidation bit is set. The constructor maps the
 * inflated views into slots, clears their lookup tags and triggers one full first bind.
 */
package vn.tormerel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.tormerel.app.R;
import vn.tormerel.app.ui.edit_save_group.adapter.EditSaveGroupAdapter;
import vn.tormerel.app.ui.edit_save_group.adapter.EditSaveGroupAdapter.EditSaveGroupClick;
import vn.tormerel.remote.response.place_group.save_group_details.PlaceInfo;

public class ItemPlaceInfoEditSaveGroupBindingImpl extends ItemPlaceInfoEditSaveGroupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views with ids but no expressions get fixed slots: the delete image takes slot 2 and the
        // description field takes slot 3.
        sViewsWithIds.put(R.id.deletePlaceGroup, 2);
        sViewsWithIds.put(R.id.editPlaceDescription, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPlaceInfoEditSaveGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 is the name text, and 2 and 3 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPlaceInfoEditSaveGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are tracked, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags mapBindings used to locate these views, so they hold no binding markers
        // once mapped.
        this.mboundView0.setTag(null);
        this.namePlaceGroup.setTag(null);
        // Stores this binding on the root view so a later bind(root) can find it.
        setRootTag(root);
        // Forces the first pass to write every bound view, even with no variables set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier per-variable bits are replaced by the single
                // full-refresh bit 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial full-refresh bit, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable by its numeric id to the matching setter; unknown ids return false so
        // the caller knows this layout does not declare them.
        if (8 == variableId) {
            setEditSaveGroupClick((EditSaveGroupClick) variable);
        }
        else if (47 == variableId) {
            setPosition((Integer) variable);
        }
        else if (39 == variableId) {
            setPlaceInfo((PlaceInfo) variable);
        }
        else if (7 == variableId) {
            setEditSaveGroupAdapter((EditSaveGroupAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEditSaveGroupClick(@Nullable EditSaveGroupClick EditSaveGroupClick) {
        // Only stores the handler; no dirty bit is raised because no view here is bound to it.
        this.mEditSaveGroupClick = EditSaveGroupClick;
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
    }

    @Override
    public void setPlaceInfo(@Nullable PlaceInfo PlaceInfo) {
        this.mPlaceInfo = PlaceInfo;
        synchronized(this) {
            // Marks the place as changed so the next pass rewrites the name text.
            mDirtyFlags |= 0x4L;
        }
        // Notifies property observers of id 39 before the rebind is queued.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setEditSaveGroupAdapter(@Nullable EditSaveGroupAdapter EditSaveGroupAdapter) {
        this.mEditSaveGroupAdapter = EditSaveGroupAdapter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter running during the pass raises fresh
            // bits for another pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String placeInfoName = null;
        vn.tormerel.remote.response.place_group.save_group_details.PlaceInfo placeInfo = mPlaceInfo;

        // Mask 0x14 covers the place bit 0x4 and the full bit 0x10; after setPlaceInfo alone the
        // flags are 0x4, and 0x4 & 0x14 is nonzero, so the name is reread.
        if ((dirtyFlags & 0x14L) != 0) {



                if (placeInfo != null) {
                    // read placeInfo.name
                    placeInfoName = placeInfo.getName();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // With a null place the name stays null and the text view is given null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.namePlaceGroup, placeInfoName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): editSaveGroupClick
        flag 1 (0x2L): position
        flag 2 (0x4L): placeInfo
        flag 3 (0x8L): editSaveGroupAdapter
        flag 4 (0x10L): null
    flag mapping end*/
}
