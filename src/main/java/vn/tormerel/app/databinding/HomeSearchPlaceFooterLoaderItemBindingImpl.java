/*
 * Drives the footer views from two values: isError chooses whether the container in mboundView1 or
 * the progress bar is visible, and errorMessage is written into errorMessageTv. Each setter stores
 * its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings then takes the
 * bits and updates only the views whose masks match. Nothing is observed, so changes come only
 * through the setters, setVariable or invalidateAll.
 */
package vn.tormerel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.tormerel.app.R;

public class HomeSearchPlaceFooterLoaderItemBindingImpl extends HomeSearchPlaceFooterLoaderItemBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * There are no included layouts; retry_button has no bound expression here and is found by id
     * in slot 4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.retry_button, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings fills a 5-slot array: 0 the root, 1 the container, 2 the message text, 3 the
     * progress bar, 4 the retry button.
     */
    public HomeSearchPlaceFooterLoaderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HomeSearchPlaceFooterLoaderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange, which handles no fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Tags are cleared on the bound views only; the retry button was matched by id and keeps
        // its tag.
        this.errorMessageTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x4 is in both masks (0x5 and 0x6), so the next pass refreshes the message and both
     * visibilities.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * There are no included bindings, so pending work is just a non-zero flag word.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids 17 and 10 select isError and errorMessage; any other id returns false, and a value of
     * the wrong type throws on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setIsError((Boolean) variable);
        }
        else if (10 == variableId) {
            setErrorMessage((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 marks isError; property listeners are notified before the rebind is requested.
     */
    @Override
    public void setIsError(@Nullable Boolean IsError) {
        this.mIsError = IsError;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    /**
     * Bit 0x2 marks errorMessage, which only the 0x6 block reads.
     */
    @Override
    public void setErrorMessage(@Nullable String ErrorMessage) {
        this.mErrorMessage = ErrorMessage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear happen under the lock, so a setter called during the pass schedules
        // another one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int isErrorViewINVISIBLEViewVISIBLE = 0;
        java.lang.Boolean isError = mIsError;
        java.lang.String errorMessage = mErrorMessage;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsError = false;
        int isErrorViewVISIBLEViewINVISIBLE = 0;

        // Example: a null isError unboxes to false, so the container becomes INVISIBLE and the
        // progress bar VISIBLE; true reverses them. INVISIBLE keeps each hidden view's layout
        // space.
        if ((dirtyFlags & 0x5L) != 0) {


                // read androidx.databinding.ViewDataBinding.safeUnbox(isError)
                androidxDatabindingViewDataBindingSafeUnboxIsError = androidx.databinding.ViewDataBinding.safeUnbox(isError);
            if((dirtyFlags & 0x5L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsError) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(isError) ? View.VISIBLE : View.INVISIBLE
                isErrorViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsError) ? (View.VISIBLE) : (View.INVISIBLE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(isError) ? View.INVISIBLE : View.VISIBLE
                isErrorViewINVISIBLEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsError) ? (View.INVISIBLE) : (View.VISIBLE));
        }
        // Runs on a new message or a full invalidation; a null message is passed straight to the
        // TextView adapter.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorMessageTv, errorMessage);
        }
        // Both visibilities come from the same boolean with opposite results, so exactly one of
        // the container and the progress bar is visible.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView1.setVisibility(isErrorViewVISIBLEViewINVISIBLE);
            this.progressBar.setVisibility(isErrorViewINVISIBLEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
