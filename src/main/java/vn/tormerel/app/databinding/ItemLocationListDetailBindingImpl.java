/*
 * Fills a list row and turns taps on the whole row into a callback. The name and location strings
 * go to two text views, and isEndItem decides whether the divider view in slot 3 is shown. The
 * constructor maps the views, builds one click listener that routes back through
 * _internalCallbackOnClick, and calls invalidateAll. The first executeBindings then attaches that
 * listener, because only the full-refresh bit 0x20 triggers that step. Setters mark bits in
 * mDirtyFlags and request a rebind, and executeBindings applies each view update whose mask meets
 * the pending bits.
 */
package vn.tormerel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.tormerel.app.R;

public class ItemLocationListDetailBindingImpl extends ItemLocationListDetailBinding implements vn.tormerel.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only layoutDetailPlace and imageOption are found by id, in slots 4 and 5. Slots 0 to 3
        // are the root, the two text views and the divider view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutDetailPlace, 4);
        sViewsWithIds.put(R.id.imageOption, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public ItemLocationListDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemLocationListDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.textNamePlaceGroup.setTag(null);
        this.textObl.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new vn.tormerel.app.generated.callback.OnClickListener(this, 1);
        // invalidateAll has to come after mCallback9 is created, because the first pass hands that
        // field to setOnClickListener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones start value with 0x20 alone. Every view update's mask
                // includes 0x20, so one pass refreshes all views and attaches the listener.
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
        // Ids route to setters through unchecked casts: a wrong type throws ClassCastException,
        // and an unknown id returns false.
        if (24 == variableId) {
            setLocationInfoClick((vn.tormerel.app.ui.saved_list_details.adapter.SaveListDetailAdapter.SaveItemClick) variable);
        }
        else if (23 == variableId) {
            setLocationInfo((vn.tormerel.remote.response.place_group.save_group.LocationInfo) variable);
        }
        else if (52 == variableId) {
            setSaveLocationName((java.lang.String) variable);
        }
        else if (22 == variableId) {
            setLocation((java.lang.String) variable);
        }
        else if (16 == variableId) {
            setIsEndItem((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLocationInfoClick(@Nullable vn.tormerel.app.ui.saved_list_details.adapter.SaveListDetailAdapter.SaveItemClick LocationInfoClick) {
        this.mLocationInfoClick = LocationInfoClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setLocationInfo(@Nullable vn.tormerel.remote.response.place_group.save_group.LocationInfo LocationInfo) {
        this.mLocationInfo = LocationInfo;
        synchronized(this) {
            // Bit 0x2 appears in no view mask, because locationInfo feeds only the click handler,
            // which reads the field when the tap occurs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setSaveLocationName(@Nullable java.lang.String SaveLocationName) {
        this.mSaveLocationName = SaveLocationName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    public void setLocation(@Nullable java.lang.String Location) {
        this.mLocation = Location;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setIsEndItem(@Nullable java.lang.Boolean IsEndItem) {
        this.mIsEndItem = IsEndItem;
        synchronized(this) {
            // Example: with isEndItem true and no other bits pending, the flags become 0x10. Since
            // 0x10 & 0x30 is nonzero, the next pass sets the divider to GONE.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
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
        vn.tormerel.app.ui.saved_list_details.adapter.SaveListDetailAdapter.SaveItemClick locationInfoClick = mLocationInfoClick;
        vn.tormerel.remote.response.place_group.save_group.LocationInfo locationInfo = mLocationInfo;
        java.lang.String saveLocationName = mSaveLocationName;
        java.lang.String location = mLocation;
        java.lang.Boolean isEndItem = mIsEndItem;
        int isEndItemViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x30L) != 0) {
            // safeUnbox turns null into false, so a row whose flag was never set keeps its divider
            // visible.
            boolean safeUnboxIsEndItem = ViewDataBinding.safeUnbox(isEndItem);
            if ((dirtyFlags & 0x30L) != 0) {
                if (safeUnboxIsEndItem) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            // the last item hides its divider
            isEndItemViewGONEViewVISIBLE = safeUnboxIsEndItem ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        if ((dirtyFlags & 0x20L) != 0) {
            // The listener object never changes, so it is attached only on a full refresh and not
            // on each variable change.
            this.mboundView0.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.mboundView3.setVisibility(isEndItemViewGONEViewVISIBLE);
        }
        // 0x24 combines the name bit with the full-refresh bit, and 0x28 below does the same for
        // the location bit.
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textNamePlaceGroup, saveLocationName);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textObl, location);
        }
    }
    /**
     * sourceId is not checked because the only listener built here carries id 1.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // locationInfoClick
        vn.tormerel.app.ui.saved_list_details.adapter.SaveListDetailAdapter.SaveItemClick locationInfoClick = mLocationInfoClick;
        // locationInfo
        vn.tormerel.remote.response.place_group.save_group.LocationInfo locationInfo = mLocationInfo;
        // locationInfoClick != null
        boolean localizedLocationInfoClickJavaLangObjectNull = false;



        // A null callback makes a tap do nothing. locationInfo is passed as it stands, null
        // included, and it reflects the latest setter call even before a rebind.
        localizedLocationInfoClickJavaLangObjectNull = locationInfoClick != null;
        if (localizedLocationInfoClickJavaLangObjectNull) {




            locationInfoClick.onClick(locationInfo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): locationInfoClick
        flag 1 (0x2L): locationInfo
        flag 2 (0x4L): saveLocationName
        flag 3 (0x8L): location
        flag 4 (0x10L): isEndItem
        flag 5 (0x20L): null
        flag 6 (0x40L): isEndItem ? View.GONE : View.VISIBLE
        flag 7 (0x80L): isEndItem ? View.GONE : View.VISIBLE
    flag mapping end*/
}
