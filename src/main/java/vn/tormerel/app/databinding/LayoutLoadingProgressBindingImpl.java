/*
 * Drives the loading layout's visibility from the nullable isShow flag. setIsShow records bit 0x1,
 * announces id 19 and requests a rebind. executeBindings takes the pending bits and unboxes
 * isShow, treating null as false. It then sets loadingLayout to VISIBLE or GONE. The ProgressBar
 * is mapped but never changed here.
 */
package vn.tormerel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.tormerel.app.R;

public class LayoutLoadingProgressBindingImpl extends LayoutLoadingProgressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the ProgressBar is keyed by id, at slot 1. Slot 0 is the root, which the
        // constructor casts to loadingLayout.
        sViewsWithIds.put(R.id.loadingDataCateGory, 1);
    }

    public LayoutLoadingProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutLoadingProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            );
        // The root itself is loadingLayout, so hiding it hides the whole layout, spinner included.
        this.loadingLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2 alone, which the 0x3 mask catches, so a full
                // invalidate reapplies visibility.
                mDirtyFlags = 0x2L;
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
        // Accepts only id 19, the id setIsShow announces; other ids return false.
        if (19 == variableId) {
            setIsShow((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsShow(@Nullable java.lang.Boolean IsShow) {
        this.mIsShow = IsShow;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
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
            // Flags are copied and zeroed under the lock, so a concurrent setter leaves its bit
            // for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.Boolean isShow = mIsShow;
        boolean isShowBoolean = false;
        int isShowViewVISIBLEViewGONE = 0;

        boolean dirtyFlagsIsShowViewVISIBLEViewGONE = (dirtyFlags & 0x3L) != 0;
        if (dirtyFlagsIsShowViewVISIBLEViewGONE) {

                    // read isShow, null counts as false
                    isShowBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isShow);
                if (dirtyFlagsIsShowViewVISIBLEViewGONE) {
                    // Bits 0x8 and 0x4 only tag the chosen branch on the local copy. Example:
                    // setIsShow(true) turns dirty 0x1 into 0x9 and gives VISIBLE. setIsShow(null)
                    // unboxes to false, gives 0x5 and GONE.
                    if(isShowBoolean) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                    // read isShow ? View.VISIBLE : View.GONE
                    isShowViewVISIBLEViewGONE = isShowBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        if ((dirtyFlags & 0x3L) != 0) {

            this.loadingLayout.setVisibility(isShowViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isShow
        flag 1 (0x2L): null
        flag 2 (0x4L): isShow ? View.VISIBLE : View.GONE
        flag 3 (0x8L): isShow ? View.VISIBLE : View.GONE
    flag mapping end*/
}
