/*
 * Binds the save-to-group screen to a SaveToGroupViewModel. Three LiveData values from the view
 * model decide whether the included loading, empty and data-error layouts are visible, and the
 * error layout also receives the error string id. Setting the view model, or any of those LiveData
 * emitting, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes a snapshot
 * of the bits, re-reads and re-registers only the affected LiveData, and updates the matching
 * visibilities. Invalidation, the lifecycle owner and each binding pass are passed on to the three
 * included bindings.
 */
package vn.tormerel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySaveToGroupBindingImpl extends ActivitySaveToGroupBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final vn.tormerel.app.databinding.LayoutSaveEmptyBinding mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;

    static {
        // Eleven slots: 0 is the root, 1 to 3 the included empty, loading and error layouts in
        // that order, and 4 to 10 the views located by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_save_empty", "layout_loading_progress", "layout_get_data_error"},
            new int[] {1, 2, 3},
            new int[] {vn.tormerel.app.R.layout.layout_save_empty, vn.tormerel.app.R.layout.layout_loading_progress, vn.tormerel.app.R.layout.layout_get_data_error});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(vn.tormerel.app.R.id.layoutTitle, 4);
        sViewsWithIds.put(vn.tormerel.app.R.id.imageBack, 5);
        sViewsWithIds.put(vn.tormerel.app.R.id.btnDone, 6);
        sViewsWithIds.put(vn.tormerel.app.R.id.splitView, 7);
        sViewsWithIds.put(vn.tormerel.app.R.id.layoutMyList, 8);
        sViewsWithIds.put(vn.tormerel.app.R.id.layoutAddNewList, 9);
        sViewsWithIds.put(vn.tormerel.app.R.id.recycleViewListSaved, 10);
    }

    /**
     * mapBindings fills the 11-slot array once from the view tree, and the private constructor
     * casts each slot to its field.
     */
    public ActivitySaveToGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySaveToGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 observed local fields are 0 to 2 for the showLoading, showEmpty and
        // getAllGroupErrorStringId LiveData, and 3 and 4 for the loading and error included
        // bindings, matching the cases in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[6]
            , (vn.tormerel.app.databinding.LayoutGetDataErrorBinding) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (vn.tormerel.app.databinding.LayoutLoadingProgressBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.view.View) bindings[7]
            );
        // Each included binding is given this one as its container, so it is rebound as part of
        // this binding's pass.
        setContainedBinding(this.connectDataErrorLayout);
        setContainedBinding(this.layoutProcess);
        // mboundView0 is the included empty-state binding in slot 1, while mboundView01 is the
        // root layout in slot 0.
        this.mboundView0 = (vn.tormerel.app.databinding.LayoutSaveEmptyBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find the root view.
        this.mboundView01.setTag(null);
        // Stores this binding on the root view so a later bind on that view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask executeBindings tests (0x67, 0x61, 0x62 and 0x64), so
                // this single bit refreshes every view.
                mDirtyFlags = 0x40L;
        }
        // Each included binding keeps its own flags, so each one must be invalidated separately.
        mboundView0.invalidateAll();
        layoutProcess.invalidateAll();
        connectDataErrorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any of the three included bindings counts as pending for this one.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (layoutProcess.hasPendingBindings()) {
            return true;
        }
        if (connectDataErrorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 64 is the same id that setViewModel reports through notifyPropertyChanged; any other id
        // returns false and changes nothing.
        if (64 == variableId) {
            setViewModel((vn.tormerel.app.ui.save_to_group.SaveToGroupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable vn.tormerel.app.ui.save_to_group.SaveToGroupViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in all three branch masks, so a new view model re-reads and re-registers all
            // three LiveData, replacing the registrations made for the previous one.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on to all three included bindings so they observe LiveData with the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        layoutProcess.setLifecycleOwner(lifecycleOwner);
        connectDataErrorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the slot numbering set up in the constructor; returning true makes
        // ViewDataBinding schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShowEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelGetAllGroupErrorStringId((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeLayoutProcess((vn.tormerel.app.databinding.LayoutLoadingProgressBinding) object, fieldId);
            case 4 :
                return onChangeConnectDataErrorLayout((vn.tormerel.app.databinding.LayoutGetDataErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowLoading, int fieldId) {
        if (fieldId == vn.tormerel.app.BR._all) {
            synchronized(this) {
                    // 0x1 is in the 0x61 and 0x67 masks only: when showLoading emits, dirtyFlags
                    // is 0x1, so 0x1 & 0x61 is nonzero while 0x1 & 0x62 and 0x1 & 0x64 are zero,
                    // and only the loading layout's visibility is recomputed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowEmpty, int fieldId) {
        if (fieldId == vn.tormerel.app.BR._all) {
            synchronized(this) {
                    // 0x2 reaches only the showEmpty branch (mask 0x62).
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetAllGroupErrorStringId(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelGetAllGroupErrorStringId, int fieldId) {
        if (fieldId == vn.tormerel.app.BR._all) {
            synchronized(this) {
                    // 0x4 reaches only the error branch (mask 0x64).
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutProcess(vn.tormerel.app.databinding.LayoutLoadingProgressBinding LayoutProcess, int fieldId) {
        if (fieldId == vn.tormerel.app.BR._all) {
            synchronized(this) {
                    // No mask includes 0x8 or 0x10, so changes in the loading or error binding
                    // only lead to the executeBindingsOn calls at the end of the pass.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConnectDataErrorLayout(vn.tormerel.app.databinding.LayoutGetDataErrorBinding ConnectDataErrorLayout, int fieldId) {
        if (fieldId == vn.tormerel.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and resets under the lock, so bits set during this pass are kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowLoading = null;
        int viewModelShowLoadingViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelGetAllGroupErrorStringId = null;
        int viewModelShowEmptyViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowEmpty = null;
        boolean viewModelShowLoadingGetValue = false;
        java.lang.Integer viewModelGetAllGroupErrorStringIdGetValue = null;
        vn.tormerel.app.ui.save_to_group.SaveToGroupViewModel viewModel = mViewModel;
        int viewModelShowEmptyViewVISIBLEViewGONE1 = 0;
        boolean viewModelShowEmptyGetValue = false;
        boolean viewModelGetAllGroupErrorStringIdJavaLangObjectNull = false;

        // 0x67 is the union of the three branch masks below, so the whole block is skipped when
        // only 0x8 or 0x10 is set.
        if ((dirtyFlags & 0x67L) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showLoading
                        viewModelShowLoading = viewModel.getShowLoading();
                    }
                    // Ties slot 0 to this LiveData so its emissions reach
                    // onChangeViewModelShowLoading; with no view model it passes null, which drops
                    // the earlier registration.
                    updateLiveDataRegistration(0, viewModelShowLoading);


                    // safeUnbox maps a null value to false, so the loading layout stays GONE until
                    // showLoading holds true.
                    if (viewModelShowLoading != null) {
                        // read viewModel.showLoading.getValue()
                        viewModelShowLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowLoading.getValue());
                    }
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelShowLoadingGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.showLoading.getValue() ? View.VISIBLE : View.GONE
                    viewModelShowLoadingViewVISIBLEViewGONE = ((viewModelShowLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showEmpty
                        viewModelShowEmpty = viewModel.getShowEmpty();
                    }
                    // Ties slot 1 to showEmpty; a null or false value hides the empty-state
                    // layout.
                    updateLiveDataRegistration(1, viewModelShowEmpty);


                    if (viewModelShowEmpty != null) {
                        // read viewModel.showEmpty.getValue()
                        viewModelShowEmptyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowEmpty.getValue());
                    }
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelShowEmptyGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.showEmpty.getValue() ? View.VISIBLE : View.GONE
                    viewModelShowEmptyViewVISIBLEViewGONE1 = ((viewModelShowEmptyGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Despite its name, viewModelShowEmptyViewVISIBLEViewGONE receives the error layout's
            // visibility in this branch, while viewModelShowEmptyViewVISIBLEViewGONE1 holds the
            // empty layout's.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getAllGroupErrorStringId
                        viewModelGetAllGroupErrorStringId = viewModel.getGetAllGroupErrorStringId();
                    }
                    updateLiveDataRegistration(2, viewModelGetAllGroupErrorStringId);


                    // The Integer is kept boxed rather than unboxed, so a null value both hides
                    // the error layout and is passed on to setErrorStringId as null.
                    if (viewModelGetAllGroupErrorStringId != null) {
                        // read viewModel.getAllGroupErrorStringId.getValue()
                        viewModelGetAllGroupErrorStringIdGetValue = viewModelGetAllGroupErrorStringId.getValue();
                    }


                    // read viewModel.getAllGroupErrorStringId.getValue() != null
                    viewModelGetAllGroupErrorStringIdJavaLangObjectNull = (viewModelGetAllGroupErrorStringIdGetValue) != (null);
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelGetAllGroupErrorStringIdJavaLangObjectNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModel.getAllGroupErrorStringId.getValue() != null ? View.VISIBLE : View.GONE
                    viewModelShowEmptyViewVISIBLEViewGONE = ((viewModelGetAllGroupErrorStringIdJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Runs for a new view model, a full pass or an error-id change: a non-null id makes the
        // error layout VISIBLE and passes the id on, while null makes it GONE and passes null.
        if ((dirtyFlags & 0x64L) != 0) {

            this.connectDataErrorLayout.setErrorStringId(viewModelGetAllGroupErrorStringIdGetValue);
            this.connectDataErrorLayout.getRoot().setVisibility(viewModelShowEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Shows the included loading layout only while showLoading holds true.
            this.layoutProcess.getRoot().setVisibility(viewModelShowLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The included empty-state layout (mboundView0) is shown only while showEmpty holds
            // true.
            this.mboundView0.getRoot().setVisibility(viewModelShowEmptyViewVISIBLEViewGONE1);
        }
        // The included bindings run their own pending work after this binding's views are set, in
        // this fixed order.
        executeBindingsOn(mboundView0);
        executeBindingsOn(layoutProcess);
        executeBindingsOn(connectDataErrorLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showLoading
        flag 1 (0x2L): viewModel.showEmpty
        flag 2 (0x4L): viewModel.getAllGroupErrorStringId
        flag 3 (0x8L): layoutProcess
        flag 4 (0x10L): connectDataErrorLayout
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.showLoading.getValue() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.showLoading.getValue() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.showEmpty.getValue() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.showEmpty.getValue() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.getAllGroupErrorStringId.getValue() != null ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.getAllGroupErrorStringId.getValue() != null ? View.VISIBLE : View.GONE
    flag mapping end*/
}
