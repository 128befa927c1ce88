/*
 * Binds the choose-traffic-signs screen to its view model. The constructor maps the inflated view
 * tree into ten slots, three of them filled by included layouts, then marks everything dirty.
 * Changes arrive through setViewModel, or through LiveData observers that reach onFieldChange, and
 * each one sets a bit in mDirtyFlags under the object's lock. executeBindings takes and clears
 * those bits in one step and reads only the view-model values whose bits are set. It then pushes
 * them into the error layout, the toolbar title, the loading overlay and the empty-list text. The
 * three child bindings are invalidated, given the lifecycle owner and executed together with this
 * one.
 */
package vn.tormerel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.tormerel.app.R;

public class ActivityChooseTrafficSignsBindingImpl extends ActivityChooseTrafficSignsBinding  {

    /**
     * Describes the included layouts under the root (slot 0), so that mapBindings can put their
     * bindings into the slot array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity of 10 matches the slot count passed to mapBindings in the constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // The toolbar, error and loading layouts land in slots 2, 3 and 4. These are the same
        // indices the constructor casts from the bindings array.
        sIncludes.setIncludes(0, 
            new String[] {"activity_app_toolbar_layout_with_back_button", "layout_get_data_error", "layout_loading_progress"},
            new int[] {2, 3, 4},
            new int[] {R.layout.activity_app_toolbar_layout_with_back_button,
                R.layout.layout_get_data_error,
                R.layout.layout_loading_progress});
        // Views that only need a field are found by id and put into slots 5 to 9. Slots 0 and 1
        // are not in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.searchLayout, 5);
        sViewsWithIds.put(R.id.textSearch, 6);
        sViewsWithIds.put(R.id.constraintLayoutSearch, 7);
        sViewsWithIds.put(R.id.imageSearchClear, 8);
        sViewsWithIds.put(R.id.recycleViewTrafficSigns, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Its visibility follows viewModel.showEmptyListTrafficSign.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Loading overlay from slot 4. It receives viewModel.showLoading through setIsShow.
     */
    @Nullable
    private final vn.tormerel.app.databinding.LayoutLoadingProgressBinding mboundView41;

    public ActivityChooseTrafficSignsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a ten-element array whose indices are the slot
        // numbers used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityChooseTrafficSignsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of local observable slots, ids 0 to 4, that onFieldChange dispatches on.
        // The casts must follow the parameter order of the base constructor.
        super(bindingComponent, root, 5
            , (vn.tormerel.app.databinding.LayoutGetDataErrorBinding) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (vn.tormerel.app.databinding.ActivityAppToolbarLayoutWithBackButtonBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.EditText) bindings[6]
            );
        // Links each included binding to this one, so a rebind the child requests goes through
        // this binding.
        setContainedBinding(this.connectDataErrorLayout);
        setContainedBinding(this.layoutTitle);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.rootLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView41 = (vn.tormerel.app.databinding.LayoutLoadingProgressBinding) bindings[4];
        setContainedBinding(this.mboundView41);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Forces the first executeBindings to write every view, including the title that no
        // LiveData covers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock is the one executeBindings holds while it reads and clears the flags, so a flag
        // set at the same moment is not lost.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        layoutTitle.invalidateAll();
        connectDataErrorLayout.invalidateAll();
        mboundView41.invalidateAll();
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
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 64 is the variable id this class treats as viewModel, the same id it passes to
        // notifyPropertyChanged. A value of another type would fail the cast.
        if (64 == variableId) {
            setViewModel((vn.tormerel.app.ui.collection_data.add_traffic_signs.choose_traffic_signs.ChooseTrafficSignsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable vn.tormerel.app.ui.collection_data.add_traffic_signs.choose_traffic_signs.ChooseTrafficSignsViewModel ViewModel) {
        // null is accepted: executeBindings then treats every LiveData as absent, so the error and
        // empty views go GONE and the title becomes null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of every mask, so replacing the view model rereads all derived values,
            // the title included.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
        connectDataErrorLayout.setLifecycleOwner(lifecycleOwner);
        mboundView41.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowCallApiError((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelShowLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeLayoutTitle((vn.tormerel.app.databinding.ActivityAppToolbarLayoutWithBackButtonBinding) object, fieldId);
            case 3 :
                return onChangeViewModelShowEmptyListTrafficSign((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeConnectDataErrorLayout((vn.tormerel.app.databinding.LayoutGetDataErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowCallApiError(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelShowCallApiError, int fieldId) {
        // fieldId 0 means the observed object as a whole changed. Each handler sets only its own
        // bit, so the next pass refreshes only the views that depend on it.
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
    private boolean onChangeLayoutTitle(vn.tormerel.app.databinding.ActivityAppToolbarLayoutWithBackButtonBinding LayoutTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowEmptyListTrafficSign(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowEmptyListTrafficSign, int fieldId) {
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
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A change that arrives during the pass
        // sets a new bit and leads to another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelShowCallApiErrorGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowLoading = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowEmptyListTrafficSign = null;
        boolean viewModelShowEmptyListTrafficSignGetValue1 = false;
        int viewModelShowEmptyListTrafficSignViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelShowCallApiError = null;
        java.lang.Boolean viewModelShowLoadingGetValue = null;
        int viewModelShowCallApiErrorViewGONEViewVISIBLE = 0;
        vn.tormerel.app.ui.collection_data.add_traffic_signs.choose_traffic_signs.ChooseTrafficSignsViewModel viewModel = mViewModel;
        boolean viewModelShowCallApiErrorGetValueInt0 = false;
        vn.tormerel.remote.response.traffic_signs.TrafficSignType viewModelTrafficSignsType = null;
        java.lang.String viewModelTrafficSignsTypeName = null;
        java.lang.Boolean viewModelShowEmptyListTrafficSignGetValue = null;

        // 0x6b is the union of the masks of the three LiveData sections and the title section.
        // Bits 0x4 and 0x10 are in none of them, so those flags only lead to the executeBindingsOn
        // calls at the end.
        if ((dirtyFlags & 0x6bL) != 0) {


            // 0x61 is the showCallApiError bit, the viewModel bit and the full-invalidate bit.
            if ((dirtyFlags & 0x61L) != 0) {
                    // read viewModel.showCallApiError
                    viewModelShowCallApiError = null;
                    if (viewModel != null) {
                        // read viewModel.showCallApiError
                        viewModelShowCallApiError = viewModel.getShowCallApiError();
                    }
                    // Moves observer slot 0 to the current LiveData, or drops it when that is
                    // null, so later value changes call onFieldChange with id 0.
                    updateLiveDataRegistration(0, viewModelShowCallApiError);


                    if (viewModelShowCallApiError != null) {
                        // read viewModel.showCallApiError.getValue()
                        viewModelShowCallApiErrorGetValue = viewModelShowCallApiError.getValue();
                    }
                // if viewModel.showCallApiError.getValue() != null
                viewModelShowCallApiErrorGetValueInt0 = (viewModelShowCallApiErrorGetValue) != (null);
                if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModelShowCallApiErrorGetValueInt0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // viewModel.showCallApiError.getValue() != null ? View.VISIBLE : View.GONE
                viewModelShowCallApiErrorViewGONEViewVISIBLE = viewModelShowCallApiErrorGetValueInt0 ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0x62 covers showLoading, the viewModel bit and full invalidation. The value may stay
            // null and is passed on as it is.
            if ((dirtyFlags & 0x62L) != 0) {
                    // read viewModel.showLoading
                    viewModelShowLoading = null;
                    if (viewModel != null) {
                        // read viewModel.showLoading
                        viewModelShowLoading = viewModel.getShowLoading();
                    }
                    updateLiveDataRegistration(1, viewModelShowLoading);


                    if (viewModelShowLoading != null) {
                        // read viewModel.showLoading.getValue()
                        viewModelShowLoadingGetValue = viewModelShowLoading.getValue();
                    }
            }
            // 0x68 covers showEmptyListTrafficSign. Slot 3 here matches case 3 in onFieldChange.
            if ((dirtyFlags & 0x68L) != 0) {
                    // read viewModel.showEmptyListTrafficSign
                    viewModelShowEmptyListTrafficSign = null;
                    if (viewModel != null) {
                        // read viewModel.showEmptyListTrafficSign
                        viewModelShowEmptyListTrafficSign = viewModel.getShowEmptyListTrafficSign();
                    }
                    updateLiveDataRegistration(3, viewModelShowEmptyListTrafficSign);


                    if (viewModelShowEmptyListTrafficSign != null) {
                        // read viewModel.showEmptyListTrafficSign.getValue()
                        viewModelShowEmptyListTrafficSignGetValue = viewModelShowEmptyListTrafficSign.getValue();
                    }
                    // a missing value counts as false
                    viewModelShowEmptyListTrafficSignGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowEmptyListTrafficSignGetValue);
                if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModelShowEmptyListTrafficSignGetValue1) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // viewModel.showEmptyListTrafficSign.getValue() ? View.VISIBLE : View.GONE
                    viewModelShowEmptyListTrafficSignViewGONEViewVISIBLE = ((viewModelShowEmptyListTrafficSignGetValue1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The title depends only on the view-model object, not on a LiveData. It is reread
            // only when the view model is replaced or everything is invalidated, so a change
            // inside the type object alone does not refresh it.
            if ((dirtyFlags & 0x60L) != 0) {
                    // read viewModel.trafficSignsType
                    viewModelTrafficSignsType = null;
                    if (viewModel != null) {
                        // read viewModel.trafficSignsType
                        viewModelTrafficSignsType = viewModel.getTrafficSignsType();
                    }


                    if (viewModelTrafficSignsType != null) {
                        // read viewModel.trafficSignsType.name
                        viewModelTrafficSignsTypeName = viewModelTrafficSignsType.getName();
                    }
            }
        }
        // Any non-null integer shows the error layout and becomes its string id. For example, a
        // value of 5 gives VISIBLE and setErrorStringId(5), while null gives GONE and a null id.
        if ((dirtyFlags & 0x61L) != 0) {

            this.connectDataErrorLayout.getRoot().setVisibility(viewModelShowCallApiErrorViewGONEViewVISIBLE);
            this.connectDataErrorLayout.setErrorStringId(viewModelShowCallApiErrorGetValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // A null view model or a null type gives a null title.
            this.layoutTitle.setTitleText(viewModelTrafficSignsTypeName);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.mboundView41.setIsShow(viewModelShowLoadingGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // For example, true gives VISIBLE, while false or a missing value gives GONE.
            this.mboundView1.setVisibility(viewModelShowEmptyListTrafficSignViewGONEViewVISIBLE);
        }
        // Runs the children's pending bindings now, so values just passed to them reach their
        // views in the same pass.
        executeBindingsOn(layoutTitle);
        executeBindingsOn(connectDataErrorLayout);
        executeBindingsOn(mboundView41);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showCallApiError
        flag 1 (0x2L): viewModel.showLoading
        flag 2 (0x4L): layoutTitle
        flag 3 (0x8L): viewModel.showEmptyListTrafficSign
        flag 4 (0x10L): connectDataErrorLayout
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.showCallApiError.getValue() != null ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.showCallApiError.getValue() != null ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.showEmptyListTrafficSign.getValue() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.showEmptyListTrafficSign.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
