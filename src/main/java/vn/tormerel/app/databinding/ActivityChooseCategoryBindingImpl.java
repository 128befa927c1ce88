/*
 * Binds the choose-category screen's layout to a ChooseCategoryViewModel. It shows the loading
 * layout from showLoading, shows the error layout with its message id from errorStringId, and sets
 * the toolbar title. Changes only set bits in mDirtyFlags: 0x1 for showLoading, 0x2 for
 * errorStringId, 0x4 and 0x8 for the error and toolbar includes, 0x10 for a new view model and
 * 0x20 for a full refresh. executeBindings later applies only the views those bits cover, and the
 * included bindings share this binding's lifecycle owner, invalidation and execution pass.
 */
package vn.tormerel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityChooseCategoryBindingImpl extends ActivityChooseCategoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root at slot 0 includes the toolbar, error and loading layouts at slots 1 to 3, and
        // the RecyclerView found by id takes slot 4, giving mapBindings 5 slots.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"activity_app_toolbar_layout_with_back_button", "layout_get_data_error", "layout_loading_progress"},
            new int[] {1, 2, 3},
            new int[] {vn.tormerel.app.R.layout.activity_app_toolbar_layout_with_back_button,
                vn.tormerel.app.R.layout.layout_get_data_error,
                vn.tormerel.app.R.layout.layout_loading_progress});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(vn.tormerel.app.R.id.recycleViewCategory, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final vn.tormerel.app.databinding.LayoutLoadingProgressBinding mboundView3;

    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityChooseCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityChooseCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 4 matches slots 0 to 3 in onFieldChange; here errorStringId is slot 1
        // and the toolbar binding is slot 3.
        super(bindingComponent, root, 4
            , (vn.tormerel.app.databinding.LayoutGetDataErrorBinding) bindings[2]
            , (vn.tormerel.app.databinding.ActivityAppToolbarLayoutWithBackButtonBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        setContainedBinding(this.connectDataErrorLayout);
        setContainedBinding(this.layoutTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (vn.tormerel.app.databinding.LayoutLoadingProgressBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        layoutTitle.invalidateAll();
        connectDataErrorLayout.invalidateAll();
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        if (connectDataErrorLayout.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (64 == variableId) {
            setViewModel((vn.tormerel.app.ui.choose_category.ChooseCategoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable vn.tormerel.app.ui.choose_category.ChooseCategoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
        connectDataErrorLayout.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelErrorStringId((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeConnectDataErrorLayout((vn.tormerel.app.databinding.LayoutGetDataErrorBinding) object, fieldId);
            case 3 :
                return onChangeLayoutTitle((vn.tormerel.app.databinding.ActivityAppToolbarLayoutWithBackButtonBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, a change of the whole observed object, and returns
     * true so a rebind follows.
     */
    private boolean onChangeViewModelShowLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorStringId(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelErrorStringId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConnectDataErrorLayout(vn.tormerel.app.databinding.LayoutGetDataErrorBinding ConnectDataErrorLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutTitle(vn.tormerel.app.databinding.ActivityAppToolbarLayoutWithBackButtonBinding LayoutTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags in one locked step, so changes arriving mid-pass are kept for
        // the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variable: viewModel.errorStringId
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelErrorStringId = null;
        // variable: viewModel.errorStringId.getValue()
        java.lang.Integer viewModelErrorStringIdGetValue = null;
        // variable: viewModel
        vn.tormerel.app.ui.choose_category.ChooseCategoryViewModel viewModel = mViewModel;
        // variable: viewModel.errorStringId.getValue() != null
        boolean viewModelErrorStringIdGetValueNull = false;
        // variable: viewModel.showLoading.getValue()
        java.lang.Boolean viewModelShowLoadingGetValue1 = null;
        // variable: viewModel.showLoading
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowLoading = null;
        // variable: viewModel.errorStringId.getValue() != null ? View.VISIBLE : View.GONE
        int viewModelErrorStringIdGetValueViewVISIBLEViewGONE = 0;

        // 0x33 is the union of the loading mask 0x31 and the error mask 0x32; bits from the
        // included bindings alone (0x4, 0x8) skip this block and only reach executeBindingsOn.
        if ((dirtyFlags & 0x33L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showLoading
                        viewModelShowLoading = viewModel.getShowLoading();
                    }
                    // Ties observed slot 0 to the current showLoading LiveData, or to null when
                    // there is no view model.
                    updateLiveDataRegistration(0, viewModelShowLoading);


                    if (viewModelShowLoading != null) {
                        // read viewModel.showLoading.getValue()
                        viewModelShowLoadingGetValue1 = viewModelShowLoading.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorStringId
                        viewModelErrorStringId = viewModel.getErrorStringId();
                    }
                    // Slot 1 follows errorStringId; any non-null value, 0 included, makes the
                    // error layout VISIBLE, and null makes it GONE.
                    updateLiveDataRegistration(1, viewModelErrorStringId);


                    if (viewModelErrorStringId != null) {
                        // read viewModel.errorStringId.getValue()
                        viewModelErrorStringIdGetValue = viewModelErrorStringId.getValue();
                    }


                    // read viewModel.errorStringId.getValue() != null
                    viewModelErrorStringIdGetValueNull = (viewModelErrorStringIdGetValue) != (null);
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelErrorStringIdGetValueNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read viewModel.errorStringId.getValue() != null ? View.VISIBLE : View.GONE
                    viewModelErrorStringIdGetValueViewVISIBLEViewGONE = ((viewModelErrorStringIdGetValueNull) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // The id and the visibility are applied under the same mask, so with no error the layout
        // receives null and is hidden in the same pass.
        if ((dirtyFlags & 0x32L) != 0) {

            this.connectDataErrorLayout.setErrorStringId(viewModelErrorStringIdGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.connectDataErrorLayout.getRoot().setVisibility(viewModelErrorStringIdGetValueViewVISIBLEViewGONE);
        }
        // The title is set only on a full refresh, because its text does not depend on the view
        // model.
        if ((dirtyFlags & 0x20L) != 0) {

            this.layoutTitle.setTitleText(getRoot().getResources().getString(vn.tormerel.app.R.string.choose_category_text_title));
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The raw Boolean is passed on and is null when there is no view model or no value has
            // been posted yet.
            this.mboundView3.setIsShow(viewModelShowLoadingGetValue1);
        }
        // The included bindings execute after this binding has pushed the title, error id and
        // loading flag into them.
        executeBindingsOn(layoutTitle);
        executeBindingsOn(connectDataErrorLayout);
        executeBindingsOn(mboundView3);
    }
}
