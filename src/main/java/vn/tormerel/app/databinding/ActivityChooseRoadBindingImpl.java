/*
 * Binds activity_choose_road to a ChooseRoadViewModel. It maps the layout's views and two included
 * layouts, and it watches the view model's showCallApiError and layoutMode LiveData. From those it
 * drives the error layout's visibility and message and the loading indicator. Each input sets bits
 * in mDirtyFlags and requests a rebind, and executeBindings takes those bits and updates only the
 * affected views. The included bindings are kept in step: invalidateAll, hasPendingBindings and
 * setLifecycleOwner are forwarded to them, and their own bindings run after this one's.
 */
package vn.tormerel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.tormerel.app.R;

public class ActivityChooseRoadBindingImpl extends ActivityChooseRoadBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots in all. The root in slot 0 includes layout_get_data_error at slot 1 and
        // layout_loading_progress at slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_get_data_error", "layout_loading_progress"},
            new int[] {1, 2},
            new int[] {R.layout.layout_get_data_error, R.layout.layout_loading_progress});
        sViewsWithIds = new android.util.SparseIntArray();
        // Plain views found by id take slots 3 to 6.
        sViewsWithIds.put(R.id.layoutTitleDetail, 3);
        sViewsWithIds.put(R.id.imageBack, 4);
        sViewsWithIds.put(R.id.splitView, 5);
        sViewsWithIds.put(R.id.recycleRoad, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The loading-progress include's binding, held privately and reached only through this class.
     */
    @Nullable
    private final vn.tormerel.app.databinding.LayoutLoadingProgressBinding mboundView01;

    public ActivityChooseRoadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityChooseRoadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 observed local fields are slot 0 for showCallApiError, slot 1 for
        // connectDataErrorLayout and slot 2 for layoutMode. The casts must follow the superclass
        // parameter order.
        super(bindingComponent, root, 3
            , (vn.tormerel.app.databinding.LayoutGetDataErrorBinding) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.view.View) bindings[5]
            );
        setContainedBinding(this.connectDataErrorLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (vn.tormerel.app.databinding.LayoutLoadingProgressBinding) bindings[2];
        // Registering both children ties them to this binding so they are treated as part of it.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask used by executeBindings (0x1d, 0x19, 0x1c), so this forces
                // a full recompute.
                mDirtyFlags = 0x10L;
        }
        // The children are invalidated too, because their bound values are set from here and they
        // also hold state of their own.
        connectDataErrorLayout.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding counts as pending if it or either included binding still has work.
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
        if (64 == variableId) {
            setViewModel((vn.tormerel.app.ui.collection_data.add_traffic_signs.choose_road.ChooseRoadViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable vn.tormerel.app.ui.collection_data.add_traffic_signs.choose_road.ChooseRoadViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in both 0x19 and 0x1c, so a new view model rereads and re-registers both
            // LiveData values.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so the included bindings use the same lifecycle as this one.
        connectDataErrorLayout.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the ids given to updateLiveDataRegistration and the constructor's count of
        // 3.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowCallApiError((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeConnectDataErrorLayout((vn.tormerel.app.databinding.LayoutGetDataErrorBinding) object, fieldId);
            case 2 :
                return onChangeViewModelLayoutMode((androidx.lifecycle.LiveData<vn.tormerel.app.internal.enums.ChooseRoadActivityLayoutMode>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowCallApiError(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelShowCallApiError, int fieldId) {
        // Only fieldId 0 marks dirty and returns true; any other id returns false and triggers no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConnectDataErrorLayout(vn.tormerel.app.databinding.LayoutGetDataErrorBinding ConnectDataErrorLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 is in none of the masks tested in executeBindings, so a change reported
                    // by the error layout only reaches the executeBindingsOn call at the end.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLayoutMode(androidx.lifecycle.LiveData<vn.tormerel.app.internal.enums.ChooseRoadActivityLayoutMode> ViewModelLayoutMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits under the lock keeps changes that arrive during binding
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        vn.tormerel.app.ui.collection_data.add_traffic_signs.choose_road.ChooseRoadViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<vn.tormerel.app.internal.enums.ChooseRoadActivityLayoutMode> viewModelLayoutMode = null;
        boolean viewModelShowLoadingProgress = false;
        boolean viewModelLayoutModeRoadListError = false;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelShowCallApiError = null;
        vn.tormerel.app.internal.enums.ChooseRoadActivityLayoutMode viewModelLayoutModeGetValue = null;
        java.lang.Integer viewModelShowCallApiErrorGetValue = null;
        int viewModelLayoutModeRoadListErrorViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x1dL) != 0) {


                // 0x19 is showCallApiError (0x1), viewModel (0x8) and full invalidation (0x10).
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.showCallApiError
                            viewModelShowCallApiError = viewModel.getShowCallApiError();
                        }
                        // This is called even when the view model is null, so slot 0 follows
                        // whichever view model is current.
                        updateLiveDataRegistration(0, viewModelShowCallApiError);


                        if (viewModelShowCallApiError != null) {
                            // read viewModel.showCallApiError.getValue()
                            viewModelShowCallApiErrorGetValue = viewModelShowCallApiError.getValue();
                        }
                }

                // 0x1c is layoutMode (0x4), viewModel (0x8) and full invalidation (0x10).
                if ((dirtyFlags & 0x1cL) != 0) {



                        if (viewModel != null) {
                            // read viewModel.layoutMode
                            viewModelLayoutMode = viewModel.getLayoutMode();
                        }
                        updateLiveDataRegistration(2, viewModelLayoutMode);


                        if (viewModelLayoutMode != null) {
                            // read viewModel.layoutMode.getValue()
                            viewModelLayoutModeGetValue = viewModelLayoutMode.getValue();
                        }


                        // read viewModel.layoutMode.getValue() == ChooseRoadActivityLayoutMode.LOADING_MODE
                        viewModelShowLoadingProgress = (viewModelLayoutModeGetValue) == (vn.tormerel.app.internal.enums.ChooseRoadActivityLayoutMode.LOADING_MODE);
                        // read viewModel.layoutMode.getValue() == ChooseRoadActivityLayoutMode.ROAD_LIST_ERROR_MODE
                        viewModelLayoutModeRoadListError = (viewModelLayoutModeGetValue) == (vn.tormerel.app.internal.enums.ChooseRoadActivityLayoutMode.ROAD_LIST_ERROR_MODE);

                    // Example: LOADING_MODE shows the progress and hides the error layout.
                    // ROAD_LIST_ERROR_MODE shows the error layout and hides the progress. Any
                    // other mode, or null, hides both.
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(viewModelLayoutModeRoadListError) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                        // read viewModel.layoutMode.getValue() == ChooseRoadActivityLayoutMode.ROAD_LIST_ERROR_MODE ? View.VISIBLE : View.GONE
                        viewModelLayoutModeRoadListErrorViewVISIBLEViewGONE = ((viewModelLayoutModeRoadListError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Visibility and the loading flag share the layoutMode mask, so they always change
            // together.
            this.connectDataErrorLayout.getRoot().setVisibility(viewModelLayoutModeRoadListErrorViewVISIBLEViewGONE);
            this.mboundView01.setIsShow(viewModelShowLoadingProgress);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The Integer is passed as read and may be null when there is no view model or the
            // LiveData has no value.
            this.connectDataErrorLayout.setErrorStringId(viewModelShowCallApiErrorGetValue);
        }
        // Runs on every pass regardless of flags, so the children apply their own pending changes
        // after this binding's values are pushed to them.
        executeBindingsOn(connectDataErrorLayout);
        executeBindingsOn(mboundView01);
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll runs after this initializer and
     * narrows it to 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showCallApiError
        flag 1 (0x2L): connectDataErrorLayout
        flag 2 (0x4L): viewModel.layoutMode
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.layoutMode.getValue() == ChooseRoadActivityLayoutMode.ROAD_LIST_ERROR_MODE == false
        flag 6 (0x40L): viewModel.layoutMode.getValue() == ChooseRoadActivityLayoutMode.ROAD_LIST_ERROR_MODE == true
    flag mapping end*/
}
