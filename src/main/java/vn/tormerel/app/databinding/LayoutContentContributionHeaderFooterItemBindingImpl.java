/*
 * Shows either the error block or the loading block of a list header/footer, depending on isError.
 * setIsError stores the value, sets dirty bit 0x4 and requests a rebind. executeBindings later
 * copies and clears the flags, derives the error visibility and the loading flag, pushes both into
 * the two included bindings, and then runs those bindings' own pending work. Invalidation and the
 * lifecycle owner are forwarded to both included bindings so they stay in step with this one.
 */
package vn.tormerel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.tormerel.app.R;

public class LayoutContentContributionHeaderFooterItemBindingImpl extends LayoutContentContributionHeaderFooterItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 3 slots: the root at 0, the error include at 1 and the loading include at 2. setIncludes
        // on slot 0 declares both includes as children of the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_get_data_error", "layout_loading_progress"},
            new int[] {1, 2},
            new int[] {R.layout.layout_get_data_error,
                R.layout.layout_loading_progress});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutContentContributionHeaderFooterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutContentContributionHeaderFooterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: the included bindings are watched as field 0 (loading) and field 1
        // (error), matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (vn.tormerel.app.databinding.LayoutGetDataErrorBinding) bindings[1]
            , (vn.tormerel.app.databinding.LayoutLoadingProgressBinding) bindings[2]
            );
        // Registers each child with this binding so that child changes are reported back through
        // onFieldChange.
        setContainedBinding(this.contentContributionError);
        setContainedBinding(this.contentContributionLoading);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 has no variable behind it and is set only by full invalidation. It falls
                // inside mask 0xc, so the next pass recomputes the isError outputs.
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated too. Otherwise their own views would not refresh on a full
        // rebind.
        contentContributionError.invalidateAll();
        contentContributionLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending work for this binding.
        if (contentContributionError.hasPendingBindings()) {
            return true;
        }
        if (contentContributionLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the id for isError, the same id passed to notifyPropertyChanged in the setter.
        if (17 == variableId) {
            setIsError((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsError(@Nullable java.lang.Boolean IsError) {
        this.mIsError = IsError;
        synchronized(this) {
            // Bit 0x4 marks isError as changed. It is one of the two bits that executeBindings
            // tests with mask 0xc.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * Shares the same owner with both children, so anything they observe follows the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        contentContributionError.setLifecycleOwner(lifecycleOwner);
        contentContributionLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is the loading child and case 1 is the error child. Their bits 0x1 and 0x2 lie
        // outside mask 0xc, so a child change marks this binding pending but updates no view here.
        switch (localFieldId) {
            case 0 :
                return onChangeContentContributionLoading((vn.tormerel.app.databinding.LayoutLoadingProgressBinding) object, fieldId);
            case 1 :
                return onChangeContentContributionError((vn.tormerel.app.databinding.LayoutGetDataErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentContributionLoading(vn.tormerel.app.databinding.LayoutLoadingProgressBinding ContentContributionLoading, int fieldId) {
        // Only fieldId 0 counts as a change. Any other id returns false and leaves the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentContributionError(vn.tormerel.app.databinding.LayoutGetDataErrorBinding ContentContributionError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass sets bits
        // for the next pass, and those bits are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isError = mIsError;
        int ContentContributionError =0;
        boolean IsErrorNotTrue = false;
        boolean isError1 = false;

        // 0xc combines isError (0x4) and full invalidation (0x8).
        if ((dirtyFlags & 0xcL) != 0) {



                // A null isError leaves isError1 false, so null behaves as false: the error block
                // is hidden and loading is shown.
                if (isError != null) {
                    // read isError
                    isError1 = isError;
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(isError1) {
                        // Bits 0x20 and 0x10 record which branch was taken. Nothing later in this
                        // pass reads them.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // Example: isError TRUE gives VISIBLE here and setIsShow(false) below. FALSE or
                // null gives GONE and setIsShow(true).
                if (isError1) {
                    ContentContributionError = View.VISIBLE;
                }
                else {
                    ContentContributionError = View.GONE;
                }


                // read !isError
                IsErrorNotTrue = !isError1;
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The error block is toggled through its root view's visibility, while the loading
            // block is toggled through its own isShow variable.
            this.contentContributionError.getRoot().setVisibility(ContentContributionError);
            this.contentContributionLoading.setIsShow(IsErrorNotTrue);
        }
        // Runs after the values are pushed, so the children apply them in this same pass instead
        // of waiting for their own scheduled rebind.
        executeBindingsOn(contentContributionError);
        executeBindingsOn(contentContributionLoading);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentContributionLoading
        flag 1 (0x2L): contentContributionError
        flag 2 (0x4L): isError
        flag 3 (0x8L): null
        flag 4 (0x10L): !isError
        flag 5 (0x20L): isError ? View.VISIBLE : View.GONE
    flag mapping end*/
}
