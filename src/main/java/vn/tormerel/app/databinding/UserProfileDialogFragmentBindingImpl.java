/*
 * Binds the user profile dialog layout to a UserProfileDialogViewModel. It copies the view model's
 * user name, email and first-name-character LiveData values into three text views and shows or
 * hides the character view. Pending work is kept as bits in mDirtyFlags: setting the view model,
 * calling invalidateAll or a LiveData change sets bits and asks for a rebind, and executeBindings
 * takes and clears the bits, then refreshes only the views whose masks match. Each LiveData is
 * registered under a local field id (0 email, 1 first character, 2 name), so onFieldChange can
 * turn a notification into the matching bit.
 */
package vn.tormerel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.tormerel.app.R;

public class UserProfileDialogFragmentBindingImpl extends UserProfileDialogFragmentBinding {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array built by mapBindings; slots 4 to 15 are
        // views with no binding expressions, while slots 0 to 3 hold the root and the three bound
        // text views cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tile_layout, 4);
        sViewsWithIds.put(R.id.closeImageView, 5);
        sViewsWithIds.put(R.id.userInfoLayout, 6);
        sViewsWithIds.put(R.id.avatarLayout, 7);
        sViewsWithIds.put(R.id.profileImage, 8);
        sViewsWithIds.put(R.id.baseLine, 9);
        sViewsWithIds.put(R.id.recommendedContentLayout, 10);
        sViewsWithIds.put(R.id.recommendedContentImageView, 11);
        sViewsWithIds.put(R.id.recommendedContentTextView, 12);
        sViewsWithIds.put(R.id.logoutLayout, 13);
        sViewsWithIds.put(R.id.logoutImageView, 14);
        sViewsWithIds.put(R.id.logoutTextView, 15);
    }
    @NonNull
    private final FrameLayout mboundView0;

    public UserProfileDialogFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the bindings array size, one slot for each index from 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private UserProfileDialogFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local field ids, one for each LiveData registered in executeBindings
        // under ids 0, 1 and 2.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[7]
            , (com.google.android.material.internal.BaselineLayout) bindings[9]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Tags are cleared once mapBindings has used them to find these views.
        this.mboundView0.setTag(null);
        this.profileName.setTag(null);
        this.userEmailTextView.setTag(null);
        this.userNameTextView.setTag(null);
        // Attaches this binding to the root view so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value with flag 4 (0x10);
                // 0x10 is in every mask used by executeBindings (0x1f, 0x19, 0x1a, 0x1c), so the
                // next pass rereads and rewrites all three views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit set by a change or by invalidateAll has not yet been consumed by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel key is accepted; any other id leaves the binding unchanged and
        // returns false, telling the caller this layout has no such variable.
        if (vn.tormerel.common.BR.viewModel == variableId) {
            setViewModel((vn.tormerel.app.ui.user_profile.UserProfileDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable vn.tormerel.app.ui.user_profile.UserProfileDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 3 (0x8) is in all three read masks, so a new view model, or null, causes every
            // LiveData to be fetched again and its registration to be replaced.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(vn.tormerel.common.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration; an unknown id returns
        // false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserEmail((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelFirstUserNameCharacter((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelUserName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserEmail(androidx.lifecycle.LiveData<java.lang.String> ViewModelUserEmail, int fieldId) {
        // Only a whole-value change (BR._all, 0) marks the view dirty; returning true tells the
        // caller a rebind is needed, false leaves the flags untouched.
        if (fieldId != vn.tormerel.common.BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
            return true;
    }
    private boolean onChangeViewModelFirstUserNameCharacter(androidx.lifecycle.LiveData<java.lang.String> ViewModelFirstUserNameCharacter, int fieldId) {
        if (fieldId != vn.tormerel.common.BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
            return true;
    }
    private boolean onChangeViewModelUserName(androidx.lifecycle.LiveData<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId != vn.tormerel.common.BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
            return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the lock means a change arriving during this pass sets fresh
        // bits for the next pass instead of being wiped out by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelProfileNameContribute = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelFirstUserNameCharacter = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUserEmail = null;
        boolean viewModelFirstUserNameCharacterProfileNameContribute = false;
        java.lang.String viewModelFirstUserNameCharacterProfileName = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUserName = null;
        java.lang.String viewModelUserNameUserName = null;
        java.lang.String viewModelFirstUserNameCharacterUserEmail = null;
        vn.tormerel.app.ui.user_profile.UserProfileDialogViewModel viewModel = mViewModel;

        // 0x1f covers flags 0 to 4; with none of them set, nothing is read and every view write
        // below is skipped.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is flags 0, 3 and 4: the email LiveData changed, the view model was set, or
            // everything was invalidated; for example, after setViewModel the flags are 0x8 and
            // 0x8 & 0x19 = 0x8, so this branch runs.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userEmail
                        viewModelUserEmail = viewModel.getUserEmail();
                    }
                    // Re-registers local id 0 to the current LiveData, or to null when there is no
                    // view model, so notifications only come from the object now in use.
                    updateLiveDataRegistration(0, viewModelUserEmail);


                    if (viewModelUserEmail != null) {
                        // read viewModel.userEmail.getValue()
                        viewModelFirstUserNameCharacterUserEmail = viewModelUserEmail.getValue();
                    }
            }
            // 0x1a is flags 1, 3 and 4, the flags that affect the first-character text and its
            // visibility.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstUserNameCharacter
                        viewModelFirstUserNameCharacter = viewModel.getFirstUserNameCharacter();
                    }
                    updateLiveDataRegistration(1, viewModelFirstUserNameCharacter);


                    if (viewModelFirstUserNameCharacter != null) {
                        // read viewModel.firstUserNameCharacter.getValue()
                        viewModelFirstUserNameCharacterProfileName = viewModelFirstUserNameCharacter.getValue();
                    }


                    // read viewModel.firstUserNameCharacter.getValue().isEmpty()
                    viewModelFirstUserNameCharacterProfileNameContribute = ((viewModelFirstUserNameCharacterProfileName) != null) ? viewModelFirstUserNameCharacterProfileName.isEmpty() : false;
                // A null value counts as not empty, so the view stays VISIBLE with null text; an
                // empty string picks flag 6 (0x40) and GONE, any other value flag 5 (0x20) and
                // VISIBLE; these bits are set only in the local copy.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelFirstUserNameCharacterProfileNameContribute) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read viewModel.firstUserNameCharacter.getValue().isEmpty() ? View.GONE : View.VISIBLE
                    viewModelProfileNameContribute = ((viewModelFirstUserNameCharacterProfileNameContribute) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x1c is flags 2, 3 and 4, the flags that affect the user name text.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelUserName = viewModel.getUserName();
                    }
                    updateLiveDataRegistration(2, viewModelUserName);


                    if (viewModelUserName != null) {
                        // read viewModel.userName.getValue()
                        viewModelUserNameUserName = viewModelUserName.getValue();
                    }
            }
        }
        // The write masks are the same as the read masks above, so each view is written only with
        // a value read in this same pass.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileName, viewModelFirstUserNameCharacterProfileName);
            this.profileName.setVisibility(viewModelProfileNameContribute);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userEmailTextView, viewModelFirstUserNameCharacterUserEmail);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameTextView, viewModelUserNameUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userEmail
        flag 1 (0x2L): viewModel.firstUserNameCharacter
        flag 2 (0x4L): viewModel.userName
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.firstUserNameCharacter.getValue().isEmpty() ? View.GONE : View.VISIBLE
        flag 6 (0x40L): viewModel.firstUserNameCharacter.getValue().isEmpty() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
