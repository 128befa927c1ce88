/*
 * Implements the online place-type row. It shows the place type's name and forwards root-view
 * clicks, with the current data, to the click callback. Setters record changes in mDirtyFlags (0x1
 * callback, 0x2 data, 0x4 full refresh) and request a rebind. executeBindings takes and clears
 * those bits under the lock and sets the name text when mask 0x6 overlaps them. The click path
 * reads the fields directly, so it does not wait for a rebind.
 */
package vn.tormerel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemPlaceTypeOnlineBindingImpl extends ItemPlaceTypeOnlineBinding implements vn.tormerel.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public ItemPlaceTypeOnlineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 2 views: index 0 is the root ConstraintLayout and index 1 is the name TextView,
        // which is passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemPlaceTypeOnlineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.namePlaceType.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new vn.tormerel.app.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh bit so that the first pass sets both the click listener and the
        // text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both masks used in executeBindings, so this one bit refreshes
                // every view.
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
        // Unknown ids return false, and a value of the wrong type fails at the cast.
        if (45 == variableId) {
            setPlaceTypeCallBack((vn.tormerel.app.ui.choose_category.adapter_category.ChooseCategoryAdapter.PlaceTypeClick) variable);
        }
        else if (4 == variableId) {
            setData((vn.tormerel.remote.response.place.place_types.PlaceType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlaceTypeCallBack(@Nullable vn.tormerel.app.ui.choose_category.adapter_category.ChooseCategoryAdapter.PlaceTypeClick PlaceTypeCallBack) {
        this.mPlaceTypeCallBack = PlaceTypeCallBack;
        synchronized(this) {
            // Bit 0x1 is in no view mask, because the callback only matters when a click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable vn.tormerel.remote.response.place.place_types.PlaceType Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0x6, so the name is set again on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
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
            // Swaps the flags out under the lock so that bits set by a concurrent setter survive
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        vn.tormerel.app.ui.choose_category.adapter_category.ChooseCategoryAdapter.PlaceTypeClick placeTypeCallBack = mPlaceTypeCallBack;
        vn.tormerel.remote.response.place.place_types.PlaceType data = mData;
        java.lang.String dataJavaLangObjectNullDataGetName = null;

        if ((dirtyFlags & 0x6L) != 0) {


            // With null data the text stays null and the name is cleared. Example: setData(null)
            // gives flags 0x2, which matches 0x6, so the TextView is set to null.
            if (data != null) {
                // read data.getName()
                dataJavaLangObjectNullDataGetName = data.getName();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on a full refresh. The listener object is fixed and looks up the callback
            // at click time.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.namePlaceType, dataJavaLangObjectNullDataGetName);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        vn.tormerel.app.ui.choose_category.adapter_category.ChooseCategoryAdapter.PlaceTypeClick placeTypeCallBack = mPlaceTypeCallBack;
        vn.tormerel.remote.response.place.place_types.PlaceType data = mData;
        // placeTypeCallBack != null
        boolean placeTypeCallBackJavaLangObjectNull = false;



        placeTypeCallBackJavaLangObjectNull = (placeTypeCallBack) != (null);
        if (placeTypeCallBackJavaLangObjectNull) {
            // Null data is passed to the callback as it is. Only a null callback skips the call.
            placeTypeCallBack.onClick(data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
