/*
 * Fills the white-background error layout's message TextView from a nullable string resource id,
 * with connect_data_error as the fallback. setErrorStringId records bit 0x1, announces id 11 and
 * requests a rebind. executeBindings consumes the pending bits and writes the resolved text. The
 * retry view is mapped into the binding but receives no value or listener here.
 */
package vn.tormerel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.tormerel.app.R;

public class LayoutGetDataErrorWithWhiteBackgroundPreventClickBindingImpl extends LayoutGetDataErrorWithWhiteBackgroundPreventClickBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The retry view is the only one keyed by id, at slot 2. The constructor's casts take slot
        // 0 as the root ConstraintLayout and slot 1 as the message view.
        sViewsWithIds.put(R.id.retryTextView, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;

    public LayoutGetDataErrorWithWhiteBackgroundPreventClickBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns three slots, which the private constructor casts to their view
        // types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutGetDataErrorWithWhiteBackgroundPreventClickBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared on the mapped views and the binding is stored on the root.
        // invalidateAll then forces the first pass to set the text.
        this.errorMessageTv.setTag(null);
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites with 0x2 alone; the 0x3 mask in executeBindings catches it, so the
                // text is recomputed after a full invalidate.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any remaining bit, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 11 is handled; any other id returns false without touching state.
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
            // Bit 0x1 marks errorStringId as changed. Listeners are notified before the rebind is
            // requested.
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
            // Copying and zeroing under the lock keeps a concurrent setter's bit for a later pass
            // instead of dropping it.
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
                    // The extra bits go only on the local copy and tag which branch was taken.
                    // Example: non-null id and dirty 0x1 give 0x9, and the string is read via the
                    // root's context; a null id gives 0x5, and connect_data_error is read instead.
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
                    // Reached only with a non-null id, so the unboxed value is the id that was
                    // passed in.
                    rootContextStringErrorStringId = rootContext.getString(errorStringIdInt);
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // read errorStringId != null ? root.context.getString(errorStringId) : @{@string/connect_data_error}
                ErrorMessageTextvalue = ErrorStringIdJavaLangObjectNull ? rootContextStringErrorStringId : this.errorMessageTv.getResources().getString(R.string.connect_data_error);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs for a changed id or a full invalidate, both covered by mask 0x3.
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
