/*
 * Shows a text message in the error layout, chosen from a nullable string resource id. Setting
 * errorStringId sets a dirty bit and requests a rebind. executeBindings then takes the bits under
 * the lock, resolves the text and writes it to errorMessageTv. A null id falls back to the
 * connect_data_error string. The retry view is looked up but never given a value or listener here.
 */
package vn.tormerel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.tormerel.app.R;

public class LayoutGetDataErrorBindingImpl extends LayoutGetDataErrorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the retry view is keyed by id, at slot 2 of the array that mapBindings fills. The
        // constructor's casts take slot 0 as the root layout and slot 1 as the message view.
        sViewsWithIds.put(R.id.retryTextView, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;

    public LayoutGetDataErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutGetDataErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags of the mapped views and stores this binding on the root. The
        // invalidateAll that follows makes the first rebind set the text.
        this.errorMessageTv.setTag(null);
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of OR-ing them, leaving only bit 0x2. That bit lies
                // inside the 0x3 mask, so a full invalidate recomputes the message even when
                // errorStringId is unchanged.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any leftover bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 11, the id that setErrorStringId announces; other ids return false and
        // change nothing. A value that is not an Integer fails the cast.
        if (11 == variableId) {
            setErrorStringId((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setErrorStringId(@Nullable java.lang.Integer ErrorStringId) {
        this.mErrorStringId = ErrorStringId;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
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
            // The flags are copied and zeroed under the lock. A setter that runs during this pass
            // sets a fresh bit for the next pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer errorStringId = mErrorStringId;
        java.lang.String ErrorMessageTextvalue = null;
        boolean ErrorStringIdJavaLangObjectNull = false;
        java.lang.String rootContextStringErrorStringId = null;

        boolean dirtyFlagsErrorStringIdJavaLangObjectNullJavaLangStringErrorMessageTextvalueJavaLangStringStringErrorMessageTextvalueErrorStringId = (dirtyFlags & 0x3L) != 0;
        if (dirtyFlagsErrorStringIdJavaLangObjectNullJavaLangStringErrorMessageTextvalueJavaLangStringStringErrorMessageTextvalueErrorStringId) {



                    // read errorStringId != null
                    ErrorStringIdJavaLangObjectNull = (errorStringId) != (null);
                if (dirtyFlagsErrorStringIdJavaLangObjectNullJavaLangStringErrorMessageTextvalueJavaLangStringStringErrorMessageTextvalueErrorStringId) {
                    // Bits 0x8 and 0x4 are set only on the local copy, to pick a branch. Example:
                    // a non-null id with dirty 0x1 becomes 0x9, and the text comes from the root's
                    // context; a null id gives 0x5, and the fallback is read from errorMessageTv's
                    // resources.
                    if(ErrorStringIdJavaLangObjectNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
        }


        if ((dirtyFlags & 0x8L) != 0) {

                    // read root.context
                    android.content.Context rootContext = getRoot().getContext();
                    // read root.context.getString(errorStringId)
                int errorStringIdInt = ViewDataBinding.safeUnbox(errorStringId);
                    // This branch runs only for a non-null id, so unboxing never meets null here.
                    rootContextStringErrorStringId = rootContext.getString(errorStringIdInt);
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // read errorStringId != null ? root.context.getString(errorStringId) : @{@string/connect_data_error}
                ErrorMessageTextvalue = ErrorStringIdJavaLangObjectNull ? rootContextStringErrorStringId : this.errorMessageTv.getResources().getString(R.string.connect_data_error);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorMessageTv, ErrorMessageTextvalue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorStringId
        flag 1 (0x2L): null
        flag 2 (0x4L): errorStringId != null ? root.context.getString(errorStringId) : @{@string/connect_data_error}
        flag 3 (0x8L): errorStringId != null ? root.context.getString(errorStringId) : @{@string/connect_data_error}
    flag mapping end*/
}
