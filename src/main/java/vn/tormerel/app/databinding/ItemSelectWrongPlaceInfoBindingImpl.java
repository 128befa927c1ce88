/*
 * Fills a wrong-place-info row: the chosen WrongPlaceType gives a string resource id that becomes
 * the row's text. Setting the type marks bit 0x4 and requests a rebind. executeBindings then takes
 * and clears the dirty bits under the lock and sets the text when bit 0x4 or the full-refresh bit
 * 0x8 is present. The selection flag and the callback are only stored in their fields, with no
 * dirty bit and no rebind, and no step in executeBindings reads them.
 */
package vn.tormerel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.tormerel.app.R;

public class ItemSelectWrongPlaceInfoBindingImpl extends ItemSelectWrongPlaceInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 2 and 3 of the bindings array go to the views with these ids; mapBindings finds
        // slot 0 (the root) and slot 1 (the text view) from the layout itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutInfoPlace, 2);
        sViewsWithIds.put(R.id.checkBoxButtonChoosePlaceInfo, 3);
    }

    /**
     * Holds -1 until the constructor's invalidateAll sets it to 0x8; 0x4 marks wrongPlaceType and
     * 0x8 marks a full refresh.
     */
    private long mDirtyFlags = -1L;
    public ItemSelectWrongPlaceInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the bindings array length, covering view indexes 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @NonNull
    private final TextView mboundView1;
    private ItemSelectWrongPlaceInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root ConstraintLayout at slot 0 also serves as layoutChoosePlaceInfo.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.layoutChoosePlaceInfo.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // An id not listed returns false; a value of the wrong type fails at the cast.
        if (65 == variableId) {
            setWrongPlaceType((vn.tormerel.app.models.WrongPlaceType) variable);
        }
        else if (18 == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        }
        else if (3 == variableId) {
            setCallback((vn.tormerel.app.ui.dialog.select_wrong_place_info_dialog.adapter.SelectWrongPlaceInfoAdapter.ChooseTypePlaceInfoWrongAction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWrongPlaceType(@Nullable vn.tormerel.app.models.WrongPlaceType WrongPlaceType) {
        this.mWrongPlaceType = WrongPlaceType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    /**
     * notifyPropertyChanged is not called here, so observers of this binding get no event for id
     * 18.
     */
    public void setIsSelected(@Nullable java.lang.Boolean IsSelected) {
        this.mIsSelected = IsSelected;
    }
    public void setCallback(@Nullable vn.tormerel.app.ui.dialog.select_wrong_place_info_dialog.adapter.SelectWrongPlaceInfoAdapter.ChooseTypePlaceInfoWrongAction Callback) {
        this.mCallback = Callback;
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
            mDirtyFlags = 0;
        }
        vn.tormerel.app.models.WrongPlaceType wrongPlaceType = mWrongPlaceType;
        int wrongPlaceTypeWrongStringId = 0;

        // 0xc is 0x4 | 0x8, so the text is set after setWrongPlaceType or a full refresh. Example:
        // setWrongPlaceType alone leaves dirtyFlags at 0x4, and 0x4 & 0xc is nonzero.
        if ((dirtyFlags & 0xcL) != 0) {




                // With a null type, the id stays 0.
                if (wrongPlaceType != null) {
                    // read wrongPlaceType.wrongStringId
                    wrongPlaceTypeWrongStringId = wrongPlaceType.getWrongStringId();
                }
        }

        if ((dirtyFlags & 0xcL) != 0) {

            // The int overload of setText looks the value up as a string resource, so the id must
            // name one.
            this.mboundView1.setText(wrongPlaceTypeWrongStringId);
        }
    }
}
