/*
 * Binds the choose-traffic-signs-type screen to its view model. It works like the
 * choose-traffic-signs binding but has four observable slots and no empty-list text. Its title
 * comes from a fixed string resource rather than from the view model. LiveData changes and
 * setViewModel set bits in mDirtyFlags under the object's lock. executeBindings takes and clears
 * the bits, updates the error layout and the loading overlay, and sets the title only on full
 * invalidation. The three child bindings are invalidated, given the lifecycle owner and executed
 * together with this binding.
 */
package vn.tormerel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.tormerel.app.R;

public class ActivityChooseTrafficSignsTypeBindingImpl extends ActivityChooseTrafficSignsTypeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root is 0, the toolbar 1, the error layout 2, the loading layout 3 and
        // the recycler view 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"activity_app_toolbar_layout_with_back_button", "layout_get_data_error", "layout_loading_progress"},
            new int[] {1, 2, 3},
            new int[] {R.layout.activity_app_toolbar_layout_with_back_button,
                R.layout.layout_get_data_error,
                R.layout.layout_loading_progress});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycleViewTrafficSignType, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final vn.tormerel.app.databinding.LayoutLoadingProgressBinding mboundView31;

    public ActivityChooseTrafficSignsTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityChooseTrafficSignsTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four local slots are ids 0 to 3. Their order differs from the choose-traffic-signs
        // binding: here 2 is the error layout and 3 is the toolbar.
        super(bindingComponent, root, 4
            , (vn.tormerel.app.databinding.LayoutGetDataErrorBinding) bindings[2]
            , (vn.tormerel.app.databinding.ActivityAppToolbarLayoutWithBackButtonBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        setContainedBinding(this.connectDataErrorLayout);
        setContainedBinding(this.layoutTitle);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The loading overlay in slot 3, which receives viewModel.showLoading.
        this.mboundView31 = (vn.tormerel.app.databinding.LayoutLoadingProgressBinding) bindings[3];
        setContainedBinding(this.mboundView31);
        setRootTag(root);
        // The first pass must run with bit 0x20, because that is the only bit that loads the title
        // string.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        layoutTitle.invalidateAll();
        connectDataErrorLayout.invalidateAll();
        mboundView31.invalidateAll();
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
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (64 == variableId) {
            setViewModel((vn.tormerel.app.ui.collection_data.add_traffic_signs.choose_traffic_signs_type.ChooseTrafficSignsTypeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable vn.tormerel.app.ui.collection_data.add_traffic_signs.choose_traffic_signs_type.ChooseTrafficSignsTypeViewModel ViewModel) {
        // Bit 0x10 is in the LiveData masks but not in the title mask 0x20. Replacing the view
        // model therefore re-observes error and loading but leaves the title as it is.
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
        mboundView31.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowCallApiError((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelShowLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeConnectDataErrorLayout((vn.tormerel.app.databinding.LayoutGetDataErrorBinding) object, fieldId);
            case 3 :
                return onChangeLayoutTitle((vn.tormerel.app.databinding.ActivityAppToolbarLayoutWithBackButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowCallApiError(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelShowCallApiError, int fieldId) {
        // fieldId 0 means the whole observed object changed. Only this handler's bit is set.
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
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change during the pass sets a new
        // bit and brings another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelShowCallApiErrorGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowLoading = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelShowCallApiError = null;
        java.lang.Boolean viewModelShowLoadingGetValue = null;
        vn.tormerel.app.ui.collection_data.add_traffic_signs.choose_traffic_signs_type.ChooseTrafficSignsTypeViewModel viewModel = mViewModel;
        boolean viewModelShowCallApiErrorGetValueInt0 = false;
        int viewModelShowCallApiErrorViewGONEViewVISIBLE = 0;
        java.lang.String layoutTitleRootResourcesGetStringChooseTrafficTypeTitle = null;

        // 0x33 is the union of the two LiveData masks, 0x31 and 0x32.
        if ((dirtyFlags & 0x33L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                    // read viewModel.showCallApiError
                    viewModelShowCallApiError = null;
                    if (viewModel != null) {
                        // read viewModel.showCallApiError
                        viewModelShowCallApiError = viewModel.getShowCallApiError();
                    }
                    // Moves observer slot 0 to the current LiveData, or drops it when that is
                    // null.
                    updateLiveDataRegistration(0, viewModelShowCallApiError);


                    if (viewModelShowCallApiError != null) {
                        // read viewModel.showCallApiError.getValue()
                        viewModelShowCallApiErrorGetValue = viewModelShowCallApiError.getValue();
                    }
                // if viewModel.showCallApiError.getValue() != null
                viewModelShowCallApiErrorGetValueInt0 = (viewModelShowCallApiErrorGetValue) != (null);
                if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModelShowCallApiErrorGetValueInt0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // viewModel.showCallApiError.getValue() != null ? View.VISIBLE : View.GONE
                viewModelShowCallApiErrorViewGONEViewVISIBLE = viewModelShowCallApiErrorGetValueInt0 ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    // read viewModel.showLoading
                    viewModelShowLoading = null;
                    if (viewModel != null) {
                        // read viewModel.showLoading
                        viewModelShowLoading = viewModel.getShowLoading();
                    }
                    // Slot 1 matches case 1 in onFieldChange. A null value is passed to setIsShow
                    // unchanged.
                    updateLiveDataRegistration(1, viewModelShowLoading);


                    if (viewModelShowLoading != null) {
                        // read viewModel.showLoading.getValue()
                        viewModelShowLoadingGetValue = viewModelShowLoading.getValue();
                    }
            }
        }
        // Reads the resource only on full invalidation, because the title does not depend on the
        // view model.
        if ((dirtyFlags & 0x20L) != 0) {

                // read resources.getString(R.string.choose_traffic_type_title)
                layoutTitleRootResourcesGetStringChooseTrafficTypeTitle = getRoot().getResources().getString(R.string.choose_traffic_type_title);
        }
        // Any non-null integer shows the error layout and becomes its string id. For example, 3
        // gives VISIBLE and setErrorStringId(3), while null gives GONE.
        if ((dirtyFlags & 0x31L) != 0) {

            this.connectDataErrorLayout.getRoot().setVisibility(viewModelShowCallApiErrorViewGONEViewVISIBLE);
            this.connectDataErrorLayout.setErrorStringId(viewModelShowCallApiErrorGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            this.layoutTitle.setTitleText(layoutTitleRootResourcesGetStringChooseTrafficTypeTitle);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.mboundView31.setIsShow(viewModelShowLoadingGetValue);
        }
        // Runs the children's pending bindings now, so values just passed to them reach their
        // views in the same pass.
        executeBindingsOn(layoutTitle);
        executeBindingsOn(connectDataErrorLayout);
        executeBindingsOn(mboundView31);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showCallApiError
        flag 1 (0x2L): viewModel.showLoading
        flag 2 (0x4L): connectDataErrorLayout
        flag 3 (0x8L): layoutTitle
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.showCallApiError.getValue() != null ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.showCallApiError.getValue() != null ? View.VISIBLE : View.GONE
    flag mapping end*/
}
