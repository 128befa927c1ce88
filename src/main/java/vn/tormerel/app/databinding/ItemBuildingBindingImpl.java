/*
 * Concrete binding for a building row: it fills the name and address text from a SearchObject,
 * hides the plain View at slot 3 when the row is the last one, and sends root clicks to the
 * building callback. Each setter records one bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears the bits and updates only the views they cover. Bit 0x8,
 * which invalidateAll sets from the constructor, is part of every view mask, so it forces every
 * update. Clicks read the current search object and callback, not the ones present at bind time.
 */
package vn.tormerel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.tormerel.app.R;

public class ItemBuildingBindingImpl extends ItemBuildingBinding implements vn.tormerel.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only imageBuilding is found by id, at slot 4; slots 0 to 3 hold the root, the name, the
        // address and a plain View, whose tags the constructor clears.
        sViewsWithIds.put(R.id.imageBuilding, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;

    public ItemBuildingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indices 0 to 4, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemBuildingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes to buildingAddressTv and slot 1 to buildingNameTv, following the parameter
        // order of the parent constructor.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageButton) bindings[4]
            );
        this.buildingAddressTv.setTag(null);
        this.buildingNameTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new vn.tormerel.app.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x8, so the first pass sets the texts, the
        // visibility and the click listener before any variable arrives.
        invalidateAll();
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: 0x8 is in all three masks that executeBindings tests, so
                // pending bits for single variables add nothing.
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
        // Ids 54, 1 and 16 match the ones the search object, callback and end-item setters pass to
        // notifyPropertyChanged; unknown ids return false.
        if (54 == variableId) {
            setSearchObject((vn.tormerel.remote.response.place.search_object.SearchObject) variable);
        }
        else if (1 == variableId) {
            setBuildingCallBack((vn.tormerel.app.ui.choose_building.adapter_building.ChooseBuildingAdapter.BuildingOnClick) variable);
        }
        else if (16 == variableId) {
            setIsEndItem((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchObject(@Nullable vn.tormerel.remote.response.place.search_object.SearchObject SearchObject) {
        this.mSearchObject = SearchObject;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setBuildingCallBack(@Nullable vn.tormerel.app.ui.choose_building.adapter_building.ChooseBuildingAdapter.BuildingOnClick BuildingCallBack) {
        this.mBuildingCallBack = BuildingCallBack;
        synchronized(this) {
            // Bit 0x2 is in none of the view masks, since the callback is read only inside
            // _internalCallbackOnClick.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setIsEndItem(@Nullable Boolean IsEndItem) {
        this.mIsEndItem = IsEndItem;
        synchronized(this) {
            // Bit 0x4 is in mask 0xc, so only the visibility of the slot 3 view is recomputed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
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
            // Flags are swapped out under the lock, so a setter called during the pass leaves its
            // bit for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        vn.tormerel.remote.response.place.search_object.SearchObject searchObject = mSearchObject;
        vn.tormerel.app.ui.choose_building.adapter_building.ChooseBuildingAdapter.BuildingOnClick buildingCallBack = mBuildingCallBack;
        java.lang.Boolean isEndItem = mIsEndItem;
        java.lang.String searchObjectAddress = null;
        int isEndItemViewINVISIBLEViewVISIBLE = 0;
        java.lang.String searchObjectName = null;
        boolean isEndItemBox = false;

        if ((dirtyFlags & 0x9L) != 0) {


                // With a null search object both strings stay null, and the two text views are
                // then set to null.
                if (searchObject != null) {
                    // read searchObject.address
                    searchObjectAddress = searchObject.getAddress();
                    // read searchObject.name
                    searchObjectName = searchObject.getName();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {


                // read isEndItem
                isEndItemBox = androidx.databinding.ViewDataBinding.safeUnbox(isEndItem);
            if((dirtyFlags & 0xcL) != 0) {
                if(isEndItemBox) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read isEndItem ? View.INVISIBLE : View.VISIBLE
                isEndItemViewINVISIBLEViewVISIBLE = ((isEndItemBox) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buildingAddressTv, searchObjectAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buildingNameTv, searchObjectName);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener instance is fixed, so it is set only on a full refresh; it sits on the
            // root, which makes the whole row clickable.
            this.mboundView0.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // INVISIBLE keeps the view's space in the layout. Example: isEndItem true gives
            // INVISIBLE, while false or null gives VISIBLE.
            this.mboundView3.setVisibility(isEndItemViewINVISIBLEViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // searchObject
        vn.tormerel.remote.response.place.search_object.SearchObject searchObject = mSearchObject;
        // buildingCallBack
        vn.tormerel.app.ui.choose_building.adapter_building.ChooseBuildingAdapter.BuildingOnClick buildingCallBack = mBuildingCallBack;
        // buildingCallBack != null
        boolean buildingCallBackJavaLangObjectNull = false;



        // The call is skipped when the callback is null, but a null search object is still passed
        // to onClick.
        buildingCallBackJavaLangObjectNull = (buildingCallBack) != (null);
        if (buildingCallBackJavaLangObjectNull) {


            buildingCallBack.onClick(searchObject);
        }
    }
    /* flag mapping
        flag 0 (0x1L): searchObject
        flag 1 (0x2L): buildingCallBack
        flag 2 (0x4L): isEndItem
        flag 3 (0x8L): null
        flag 4 (0x10L): isEndItem ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
}
