/*
 * Updates the create-group screen from its view model. The done button is enabled and coloured
 * blue only when isReadyToCreateGroup holds true; otherwise it is disabled and given the disabled
 * colour. The included loading layout is visible only while showLoading holds true. LiveData
 * callbacks and setViewModel only set bits in mDirtyFlags under the lock and request a rebind;
 * executeBindings then takes and clears the bits and updates only the views whose masks they hit.
 * The included loading binding shares this binding's lifecycle owner, invalidation and binding
 * pass.
 */
package vn.tormerel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.tormerel.app.R;

public class ActivityCreateNewSaveGroupBindingImpl extends ActivityCreateNewSaveGroupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The loading layout is included under the root (slot 0) and fills slot 2 of the
        // eleven-entry bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_loading_progress"},
            new int[] {2},
            new int[] {R.layout.layout_loading_progress});
        // Slots 3 to 10 are filled by looking these ids up in the inflated tree.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutTitleDetail, 3);
        sViewsWithIds.put(R.id.imageBack, 4);
        sViewsWithIds.put(R.id.splitView, 5);
        sViewsWithIds.put(R.id.layoutScrollView, 6);
        sViewsWithIds.put(R.id.imageNameList, 7);
        sViewsWithIds.put(R.id.editTextNameGroup, 8);
        sViewsWithIds.put(R.id.imageDescriptionList, 9);
        sViewsWithIds.put(R.id.editTextDescriptionGroup, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    /**
     * Binding of the included loading layout; it is kept private and reached only through
     * getRoot() to set its visibility.
     */
    @NonNull
    private final vn.tormerel.app.databinding.LayoutLoadingProgressBinding mboundView2;

    public ActivityCreateNewSaveGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityCreateNewSaveGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable fields, the ids 0 and 1 used for showLoading and
        // isReadyToCreateGroup.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ScrollView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[5]
            );
        // Clears the tag that located the done button during mapping.
        this.btnDone.setTag(null);
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.mboundView2 = (vn.tormerel.app.databinding.LayoutLoadingProgressBinding) bindings[2];
        setContainedBinding(this.mboundView2);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of every mask executeBindings tests, so this alone forces both
                // derived values and both views to be recomputed.
                mDirtyFlags = 0x8L;
        }
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in the included loading binding also counts.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 64 is the generated id of the "viewModel" variable
        if (64 == variableId) {
            setViewModel((vn.tormerel.app.ui.create_save_group.CreateNewSaveGroupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // Any id other than 64 leaves the binding unchanged and returns false.
            return variableSet;
    }

    public void setViewModel(@Nullable vn.tormerel.app.ui.create_save_group.CreateNewSaveGroupViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both masks 0xd and 0xe, so a new model re-reads both LiveData fields
            // and moves the observers to the new model's LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included loading binding gets the same owner, which its LiveData observation needs.
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Id 0 is showLoading and id 1 is isReadyToCreateGroup, as registered in executeBindings;
        // each handler sets its bit and returns true only for fieldId 0.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsReadyToCreateGroup((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsReadyToCreateGroup(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsReadyToCreateGroup, int fieldId) {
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
        // Taking and clearing the flags under the lock means a change made during this pass sets
        // fresh bits and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsReadyToCreateGroupGetValue = false;
        int viewModelShowLoadingGetValueBooleanFalseViewGONEViewVISIBLE = 0;
        boolean viewModelShowLoadingGetValue = false;
        int colorFromResourceViewModelIsReadyToCreateGroupGetValueAndroidColorButtonBlueNormalColorAndroidColorLanguageButtonDisableBackgroundColor = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsReadyToCreateGroup = null;
        vn.tormerel.app.ui.create_save_group.CreateNewSaveGroupViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowLoading = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd is showLoading (0x1), a new model (0x4) and full invalidation (0x8).
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showLoading
                        viewModelShowLoading = viewModel.getShowLoading();
                    }
                    // With a null model this registers null, which drops any observer left on the
                    // previous model's LiveData.
                    updateLiveDataRegistration(0, viewModelShowLoading);


                    // A missing model or a null value unboxes to false, so the loading layout is
                    // GONE; true gives VISIBLE.
                    if (viewModelShowLoading != null) {
                        // read viewModel.showLoading.getValue()
                        viewModelShowLoadingGetValue = ViewDataBinding.safeUnbox(viewModelShowLoading.getValue());
                    }


                    if((dirtyFlags & 0xdL) != 0) {
                        if(viewModelShowLoadingGetValue) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                        // read viewModel.showLoading.getValue() ? View.VISIBLE : View.GONE
                        viewModelShowLoadingGetValueBooleanFalseViewGONEViewVISIBLE = ((viewModelShowLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0xe is isReadyToCreateGroup (0x2), a new model and full invalidation.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isReadyToCreateGroup
                        viewModelIsReadyToCreateGroup = viewModel.isReadyToCreateGroup();
                    }
                    updateLiveDataRegistration(1, viewModelIsReadyToCreateGroup);


                    // For example, a LiveData holding null unboxes to false, which gives a
                    // disabled button with the disabled background colour as its text colour.
                    if (viewModelIsReadyToCreateGroup != null) {
                        // read viewModel.isReadyToCreateGroup.getValue()
                        viewModelIsReadyToCreateGroupGetValue = ViewDataBinding.safeUnbox(viewModelIsReadyToCreateGroup.getValue());
                    }


                    if((dirtyFlags & 0xeL) != 0) {
                        if(viewModelIsReadyToCreateGroupGetValue) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read getColorFromResource(viewModel.isReadyToCreateGroup.getValue() ? @color/button_blue_normal_color : @color/language_button_disable_background_color)
                        colorFromResourceViewModelIsReadyToCreateGroupGetValueAndroidColorButtonBlueNormalColorAndroidColorLanguageButtonDisableBackgroundColor = getColorFromResource(btnDone, (viewModelIsReadyToCreateGroupGetValue) ? (R.color.button_blue_normal_color) : (R.color.language_button_disable_background_color));
            }
        }
        // Enabled state and text colour come from the same value, so the button is blue only while
        // it is enabled.
        if ((dirtyFlags & 0xeL) != 0) {

            this.btnDone.setEnabled(viewModelIsReadyToCreateGroupGetValue);
            this.btnDone.setTextColor(colorFromResourceViewModelIsReadyToCreateGroupGetValueAndroidColorButtonBlueNormalColorAndroidColorLanguageButtonDisableBackgroundColor);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView2.getRoot().setVisibility(viewModelShowLoadingGetValueBooleanFalseViewGONEViewVISIBLE);
        }
        // Runs the included loading binding's pending work after its root visibility has been set.
        executeBindingsOn(mboundView2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showLoading
        flag 1 (0x2L): viewModel.isReadyToCreateGroup
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.showLoading.getValue() is false
        flag 5 (0x20L): viewModel.showLoading.getValue() is true
        flag 6 (0x40L): viewModel.isReadyToCreateGroup.getValue() is false
        flag 7 (0x80L): viewModel.isReadyToCreateGroup.getValue() is true
    flag mapping end*/
}
