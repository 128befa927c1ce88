/*
 * Binds the edit-save-group screen's views to an EditSaveGroupViewModel. setViewModel and
 * invalidateAll set dirty bits and request a rebind. executeBindings then reads four LiveData
 * values from the model, registers them as observed fields 0 to 3, and pushes the results into the
 * error layout, the loading overlay, the name and description fields and the done button. Each
 * later LiveData change comes back through onFieldChange, which sets its own bit in mDirtyFlags;
 * every read and write of that field happens inside synchronized(this). The two included layouts
 * share this binding's lifecycle owner, invalidation and pending-binding checks, and they are
 * executed after this binding's own views.
 */
package vn.tormerel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.tormerel.app.R;

public class ActivityEditSaveGroupBindingImpl extends ActivityEditSaveGroupBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The binding array has 14 slots: the root in slot 0 includes the loading layout into slot
        // 6, and the view in slot 2 includes the error layout into slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"layout_loading_progress"},
            new int[] {6},
            new int[] {vn.tormerel.app.R.layout.layout_loading_progress});
        sIncludes.setIncludes(2, 
            new String[] {"layout_get_data_error"},
            new int[] {5},
            new int[] {vn.tormerel.app.R.layout.layout_get_data_error});
        // Views that have ids but no expressions go into slots 7 to 13, so the constructor can
        // read every view by a fixed index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutTitle, 7);
        sViewsWithIds.put(R.id.imageBack, 8);
        sViewsWithIds.put(R.id.splitView, 9);
        sViewsWithIds.put(R.id.layoutPlaceGroup, 10);
        sViewsWithIds.put(R.id.namePlaceGroup, 11);
        sViewsWithIds.put(R.id.descriptionPlaceGroup, 12);
        sViewsWithIds.put(R.id.recycleViewEditPlace, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Holds the loading layout binding included in the root; its root visibility follows
     * showLoading.
     */
    @NonNull
    private final vn.tormerel.app.databinding.LayoutLoadingProgressBinding mboundView01;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    /**
     * Gathers all 14 views and included bindings into one array first, so the private constructor
     * can pick each one by slot.
     */
    public ActivityEditSaveGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityEditSaveGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields: the four view-model LiveData values (ids 0
        // to 3) plus the error layout binding (id 4), as handled in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[1]
            , (vn.tormerel.app.databinding.LayoutGetDataErrorBinding) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.view.View) bindings[9]
            );
        this.btnDone.setTag(null);
        setContainedBinding(this.connectDataErrorLayout);
        this.editDescriptionPlaceGroup.setTag(null);
        this.editNamePlaceGroup.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (vn.tormerel.app.databinding.LayoutLoadingProgressBinding) bindings[6];
        setContainedBinding(this.mboundView01);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Construction ends with everything marked dirty, so the first executeBindings fills every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting the flags with 0x40 is enough, because 0x40 lies inside each section
                // mask in executeBindings (0x61, 0x62, 0x64, 0x68). For example, 0x40 & 0x61 =
                // 0x40, so all four sections recompute.
                mDirtyFlags = 0x40L;
        }
        // The included bindings keep their own dirty state, so each is invalidated separately
        // before one rebind request covers all three.
        connectDataErrorLayout.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or either included binding has unapplied
            // changes; the own flags are read under the same lock the writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (connectDataErrorLayout.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 64 is accepted, the same id that setViewModel notifies. Any other id
        // returns false and changes nothing.
        if (64 == variableId) {
            setViewModel((vn.tormerel.app.ui.edit_save_group.EditSaveGroupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable vn.tormerel.app.ui.edit_save_group.EditSaveGroupViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in all four section masks, so the next pass re-reads each LiveData from
            // the new model and re-registers slots 0 to 3 against it, or against null if the model
            // is null.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layouts get the same owner, so their LiveData observers follow the same
        // lifecycle as this binding's.
        connectDataErrorLayout.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration (0 to 3) or 4 for the error
        // layout. A handler returns true only when it marked a bit dirty, and true is what leads
        // to a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowErrorStringIdWhenLoadSaveGroup((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelShowLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelPlaceGroup((androidx.lifecycle.LiveData<vn.tormerel.remote.response.place_group.save_group_details.PlaceGroupDetails>) object, fieldId);
            case 3 :
                return onChangeViewModelIsUserChooseEditGroup((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeConnectDataErrorLayout((vn.tormerel.app.databinding.LayoutGetDataErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowErrorStringIdWhenLoadSaveGroup(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelShowErrorStringIdWhenLoadSaveGroup, int fieldId) {
        // Only field id 0, the whole-value change, sets bit 0x1; any other id returns false and
        // requests nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlaceGroup(androidx.lifecycle.LiveData<vn.tormerel.remote.response.place_group.save_group_details.PlaceGroupDetails> ViewModelPlaceGroup, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsUserChooseEditGroup(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsUserChooseEditGroup, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConnectDataErrorLayout(vn.tormerel.app.databinding.LayoutGetDataErrorBinding ConnectDataErrorLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 is outside every mask tested in executeBindings. A change in the
                    // error layout therefore updates none of this class's views; it only shows up
                    // in hasPendingBindings and in the closing executeBindingsOn call.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a change that arrives while
        // views are being written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelShowLoadingViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelShowErrorStringIdWhenLoadSaveGroup = null;
        java.lang.String viewModelPlaceGroupGetDescription = null;
        java.lang.Integer viewModelShowErrorStringIdWhenLoadSaveGroupGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsUserChooseEditGroup = null;
        androidx.lifecycle.LiveData<vn.tormerel.remote.response.place_group.save_group_details.PlaceGroupDetails> viewModelPlaceGroup = null;
        vn.tormerel.remote.response.place_group.save_group_details.PlaceGroupDetails viewModelPlaceGroupValue = null;
        java.lang.String viewModelPlaceGroupGetName = null;
        boolean viewModelShowErrorStringIdWhenLoadSaveGroupGetValueJavaLangObjectNull = false;
        int btnDoneJavaLangIntegerLongBtnDoneAndroidColorButton_blue_normal_colorBtnDoneAndroidColorLanguage_button_disable_background_color = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowLoading = null;
        boolean viewModelShowLoadingGetValue = false;
        boolean viewModelIsUserChooseEditGroupGetValue = false;
        int viewModelShowErrorStringIdWhenLoadSaveGroupGetValueJavaLangObjectViewVISIBLEViewGONE = 0;

        // The model is read once into a local, so every section works on the same model even if
        // setViewModel runs during the pass.
        vn.tormerel.app.ui.edit_save_group.EditSaveGroupViewModel viewModel = mViewModel;

        // 0x6f is the union of 0x1, 0x2, 0x4, 0x8, 0x20 and 0x40. Each section pairs its own
        // LiveData bit with 0x60, so a new model or a full invalidation recomputes all four
        // sections.
        if ((dirtyFlags & 0x6fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showErrorStringIdWhenLoadSaveGroup
                        viewModelShowErrorStringIdWhenLoadSaveGroup = viewModel.getShowErrorStringIdWhenLoadSaveGroup();
                    }
                    // Registration also runs when the LiveData is null, which clears whatever
                    // observer slot 0 held before.
                    updateLiveDataRegistration(0, viewModelShowErrorStringIdWhenLoadSaveGroup);


                    if (viewModelShowErrorStringIdWhenLoadSaveGroup != null) {
                        // read viewModel.showErrorStringIdWhenLoadSaveGroup.getValue()
                        viewModelShowErrorStringIdWhenLoadSaveGroupGetValue = viewModelShowErrorStringIdWhenLoadSaveGroup.getValue();
                    }


                    // This flag first holds value != null, but only to choose the branch bits
                    // below. It is then reassigned to value == null, and that later value is the
                    // one used for setEnabled.
                    viewModelShowErrorStringIdWhenLoadSaveGroupGetValueJavaLangObjectNull = (viewModelShowErrorStringIdWhenLoadSaveGroupGetValue) != (null);
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelShowErrorStringIdWhenLoadSaveGroupGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read viewModel.showErrorStringIdWhenLoadSaveGroup.getValue() == null
                    viewModelShowErrorStringIdWhenLoadSaveGroupGetValueJavaLangObjectNull = (viewModelShowErrorStringIdWhenLoadSaveGroupGetValue) == (null);
                    // read viewModel.showErrorStringIdWhenLoadSaveGroup.getValue() != null ? View.VISIBLE : View.GONE
                    viewModelShowErrorStringIdWhenLoadSaveGroupGetValueJavaLangObjectViewVISIBLEViewGONE = (viewModelShowErrorStringIdWhenLoadSaveGroupGetValue) != (null)
                        ? android.view.View.VISIBLE
                        : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showLoading
                        viewModelShowLoading = viewModel.getShowLoading();
                    }
                    updateLiveDataRegistration(1, viewModelShowLoading);


                    // safeUnbox turns a null Boolean into false, so a missing model, a missing
                    // LiveData or a null value all hide the loading layout (GONE).
                    if (viewModelShowLoading != null) {
                        // read viewModel.showLoading.getValue()
                        viewModelShowLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowLoading.getValue());
                    }
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelShowLoadingGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.showLoading.getValue() ? View.VISIBLE : View.GONE
                    viewModelShowLoadingViewVISIBLEViewGONE = (viewModelShowLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.placeGroup
                        viewModelPlaceGroup = viewModel.getPlaceGroup();
                    }
                    updateLiveDataRegistration(2, viewModelPlaceGroup);


                    if (viewModelPlaceGroup != null) {
                        // read viewModel.placeGroup.getValue()
                        viewModelPlaceGroupValue = viewModelPlaceGroup.getValue();
                    }


                    // With no model, LiveData or value, the name and description stay null, and
                    // both edit fields receive null text.
                    if (viewModelPlaceGroupValue != null) {
                        // read viewModel.placeGroup.getValue().getDescription()
                        viewModelPlaceGroupGetDescription = viewModelPlaceGroupValue.getDescription();
                        // read viewModel.placeGroup.getValue().getName()
                        viewModelPlaceGroupGetName = viewModelPlaceGroupValue.getName();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isUserChooseEditGroup
                        viewModelIsUserChooseEditGroup = viewModel.isUserChooseEditGroup();
                    }
                    updateLiveDataRegistration(3, viewModelIsUserChooseEditGroup);


                    if (viewModelIsUserChooseEditGroup != null) {
                        // read viewModel.isUserChooseEditGroup.getValue()
                        viewModelIsUserChooseEditGroupGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsUserChooseEditGroup.getValue());
                    }
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelIsUserChooseEditGroupGetValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                        // For example, true gives the blue normal color and, further down, a
                        // clickable button. False or null (unboxed to false) gives the disabled
                        // color and a button that is not clickable.
                        btnDoneJavaLangIntegerLongBtnDoneAndroidColorButton_blue_normal_colorBtnDoneAndroidColorLanguage_button_disable_background_color = viewModelIsUserChooseEditGroupGetValue ? getColorFromResource(btnDone, R.color.button_blue_normal_color) : getColorFromResource(btnDone, R.color.language_button_disable_background_color);
            }
        }
        // In the write phase, views are touched only for sections whose bits were dirty, using the
        // values computed above; the masks are the same as in the read phase.
        if ((dirtyFlags & 0x68L) != 0) {

            this.btnDone.setTextColor(btnDoneJavaLangIntegerLongBtnDoneAndroidColorButton_blue_normal_colorBtnDoneAndroidColorLanguage_button_disable_background_color);
            this.btnDone.setClickable(viewModelIsUserChooseEditGroupGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.connectDataErrorLayout.getRoot().setVisibility(viewModelShowErrorStringIdWhenLoadSaveGroupGetValueJavaLangObjectViewVISIBLEViewGONE);
            this.connectDataErrorLayout.setErrorStringId(viewModelShowErrorStringIdWhenLoadSaveGroupGetValue);
            // Both edit fields are enabled only while the error id is null. Whenever the error
            // layout is VISIBLE, editing is therefore off.
            this.editDescriptionPlaceGroup.setEnabled(viewModelShowErrorStringIdWhenLoadSaveGroupGetValueJavaLangObjectNull);
            this.editNamePlaceGroup.setEnabled(viewModelShowErrorStringIdWhenLoadSaveGroupGetValueJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editDescriptionPlaceGroup, viewModelPlaceGroupGetDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editNamePlaceGroup, viewModelPlaceGroupGetName);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.mboundView01.getRoot().setVisibility(viewModelShowLoadingViewVISIBLEViewGONE);
        }
        // The included bindings run last, after the error id and the root visibilities were pushed
        // into them, so they apply those values in this same pass.
        executeBindingsOn(connectDataErrorLayout);
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showErrorStringIdWhenLoadSaveGroup
        flag 1 (0x2L): viewModel.showLoading
        flag 2 (0x4L): viewModel.placeGroup
        flag 3 (0x8L): viewModel.isUserChooseEditGroup
        flag 4 (0x10L): connectDataErrorLayout
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.showLoading.getValue() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.showLoading.getValue() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.showErrorStringIdWhenLoadSaveGroup.getValue() != null ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.showErrorStringIdWhenLoadSaveGroup.getValue() != null ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.isUserChooseEditGroup.getValue() ? @color/button_blue_normal_color : @color/language_button_disable_background_color
        flag 12 (0x1000L): viewModel.isUserChooseEditGroup.getValue() ? @color/button_blue_normal_color : @color/language_button_disable_background_color
        flag 13 (0x2000L): viewModel.showErrorStringIdWhenLoadSaveGroup.getValue() == null
        flag 14 (0x4000L): viewModel.showErrorStringIdWhenLoadSaveGroup.getValue() == null
    flag mapping end*/
}
