/*
 * Concrete binding for the toolbar with a back button and an action button. setVariable routes ids
 * 58, 2 and 15 to their setters. The title and ready-state setters store the value, set their
 * dirty bit, announce the property and request a rebind. executeBindings later copies those values
 * into the title TextView and the action button's enabled state.
 */
package vn.tormerel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Toolbar with a back button and an action button. titleText is shown in the title view, and the
 * action button is enabled only while isAlreadyForAction is true. buttonText is kept but shown nowhere.
 */
public class ActivityAppToolbarLayoutWithBackButtonAndActionButtonBindingImpl extends ActivityAppToolbarLayoutWithBackButtonAndActionButtonBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 to 2 have no entry here; they are the root, the title text and the action
        // button, whose tags the constructor clears.
        sViewsWithIds.put(vn.tormerel.app.R.id.imageBack, 3);
        sViewsWithIds.put(vn.tormerel.app.R.id.splitView, 4);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityAppToolbarLayoutWithBackButtonAndActionButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAppToolbarLayoutWithBackButtonAndActionButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[4]
            );
        this.actionButton.setTag(null);
        this.layoutTitleDetail.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is the catch-all bit; both masks in executeBindings include it, so a full
                // invalidation rewrites the title and the enabled state.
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
        // 58 and 15 match the ids that setTitleText and setIsAlreadyForAction pass to
        // notifyPropertyChanged.
        if (58 == variableId) {
            setTitleText((java.lang.String) variable);
        }
        else if (2 == variableId) {
            setButtonText((java.lang.String) variable);
        }
        else if (15 == variableId) {
            setIsAlreadyForAction((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleText(@Nullable java.lang.String TitleText) {
        this.mTitleText = TitleText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void setButtonText(@Nullable java.lang.String ButtonText) {
        // Only the field changes; no dirty bit, notification or rebind follows.
        this.mButtonText = ButtonText;
    }

    @Override
    public void setIsAlreadyForAction(@Nullable java.lang.Boolean IsAlreadyForAction) {
        this.mIsAlreadyForAction = IsAlreadyForAction;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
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
            // Copying and zeroing the flags under the lock means a setter that runs during this
            // pass sets its bit afresh and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleText = mTitleText;
        java.lang.Boolean isAlreadyForAction = mIsAlreadyForAction;
        // safeUnbox turns a null Boolean into false, so an unset ready state leaves the button
        // disabled.
        boolean androidxDatabindingViewDataBindingSafeUnboxIsAlreadyForAction = false;

        // 0x6L combines isAlreadyForAction (0x2L) and full invalidation (0x4L). Example: if only
        // setTitleText was called, dirtyFlags is 0x1L, 0x1L & 0x6L is 0, and the button is left
        // untouched.
        if ((dirtyFlags & 0x6L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(isAlreadyForAction)
                androidxDatabindingViewDataBindingSafeUnboxIsAlreadyForAction = androidx.databinding.ViewDataBinding.safeUnbox(isAlreadyForAction);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // The action button works only once the screen is ready for it.
            this.actionButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxIsAlreadyForAction);
        }
        // 0x5L combines titleText (0x1L) and full invalidation (0x4L); a null titleText is passed
        // on to the adapter as it is.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, titleText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleText
        flag 1 (0x2L): isAlreadyForAction
        flag 2 (0x4L): null
    flag mapping end*/
}
