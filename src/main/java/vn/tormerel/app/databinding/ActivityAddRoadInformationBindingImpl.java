/*
 * Connects the add-road-information screen layout to an AddRoadInformationViewModel and keeps
 * three included sub-layouts (toolbar, loading overlay, data-error panel) in step with it. The
 * constructor maps the inflated view tree into an 11-slot array, hands the typed views to the
 * superclass and schedules a full first pass. Setting the view model, or a change in either
 * observed LiveData, sets bits in mDirtyFlags under the object lock and requests a rebind.
 * executeBindings later snapshots and clears those bits and updates only the views whose inputs
 * changed. Invalidation, pending-binding checks and the lifecycle owner are forwarded to the three
 * included bindings.
 */
package vn.tormerel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import vn.tormerel.app.R;

public class ActivityAddRoadInformationBindingImpl extends ActivityAddRoadInformationBinding {

    /**
     * Included layouts per binding slot: slot 0 (the root) hosts the toolbar in slot 2 and the
     * loading overlay in slot 4, while slot 1 (contentLayout) hosts the error panel in slot 3; the
     * size 11 matches the slot count given to mapBindings.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to fixed slots 5 to 10 of the bindings array, which the private constructor
     * casts to the matching superclass fields.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"activity_app_toolbar_layout_with_back_button_and_action_button", "layout_loading_progress"},
            new int[] {2, 4},
            new int[] {vn.tormerel.app.R.layout.activity_app_toolbar_layout_with_back_button_and_action_button,
                vn.tormerel.app.R.layout.layout_loading_progress});
        sIncludes.setIncludes(1, 
            new String[] {"layout_get_data_error_with_white_background_prevent_click"},
            new int[] {3},
            new int[] {vn.tormerel.app.R.layout.layout_get_data_error_with_white_background_prevent_click});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(vn.tormerel.app.R.id.mapView, 5);
        sViewsWithIds.put(vn.tormerel.app.R.id.layoutRoadInfo, 6);
        sViewsWithIds.put(vn.tormerel.app.R.id.roadNameEdt, 7);
        sViewsWithIds.put(vn.tormerel.app.R.id.selectRoadTypeEdt, 8);
        sViewsWithIds.put(vn.tormerel.app.R.id.roadAdditionalInfoEdt, 9);
        sViewsWithIds.put(vn.tormerel.app.R.id.deleteRoadBtn, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Loading overlay binding kept here rather than in the superclass; it comes from slot 4 and is
     * driven only by showLoading.
     */
    @NonNull
    private final vn.tormerel.app.databinding.LayoutLoadingProgressBinding mboundView01;

    public ActivityAddRoadInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills an array of 11 slots using sIncludes and
        // sViewsWithIds; that array is what the private constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityAddRoadInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable local fields, matching localFieldId cases 0 to 3 in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (vn.tormerel.app.databinding.LayoutGetDataErrorWithWhiteBackgroundPreventClickBinding) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (vn.tormerel.app.databinding.ActivityAppToolbarLayoutWithBackButtonAndActionButtonBinding) bindings[2]
            , (vn.tormerel.map.core.MFMapView) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            );
        // setContainedBinding links each included binding to this one as its parent.
        setContainedBinding(this.connectDataErrorLayout);
        this.contentLayout.setTag(null);
        setContainedBinding(this.layoutTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (vn.tormerel.app.databinding.LayoutLoadingProgressBinding) bindings[4];
        setContainedBinding(this.mboundView01);
        // Stores this binding on the root view so a later binding lookup on the same view finds
        // it.
        setRootTag(root);
        // Runs last so every superclass field and included binding exists before the first full
        // rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x20 is the full-refresh bit, outside the flag mapping below; it satisfies every mask
        // tested in executeBindings (0x33, 0x31, 0x32 and 0x20), so the next pass rewrites all
        // views, including the title. Plain assignment also replaces any narrower bits already
        // pending.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // Included bindings keep their own dirty state, so each one is invalidated separately.
        layoutTitle.invalidateAll();
        connectDataErrorLayout.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if this binding or any included binding still has dirty flags; the
        // checks stop at the first true.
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
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 64 is the variable id used for viewModel; any other id leaves everything unchanged and
        // returns false. A value of the wrong type fails at the cast with ClassCastException.
        if (64 == variableId) {
            setViewModel((vn.tormerel.app.ui.collection_data.road_information.add_Road.add_road_info.AddRoadInformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable vn.tormerel.app.ui.collection_data.road_information.add_Road.add_road_info.AddRoadInformationViewModel ViewModel) {
        // Bit 0x10 falls inside both 0x31 and 0x32, so a new view model re-reads both LiveData
        // values and re-registers both observers on the next pass. Null is accepted;
        // executeBindings then treats both values as null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed to each included binding as well, so they share this lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
        connectDataErrorLayout.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowGetRoadTypeError((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelShowLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeConnectDataErrorLayout((vn.tormerel.app.databinding.LayoutGetDataErrorWithWhiteBackgroundPreventClickBinding) object, fieldId);
            case 3 :
                return onChangeLayoutTitle((vn.tormerel.app.databinding.ActivityAppToolbarLayoutWithBackButtonAndActionButtonBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks flag 0x1; any other field id is ignored and returns false.
     */
    private boolean onChangeViewModelShowGetRoadTypeError(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelShowGetRoadTypeError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as above, marking 0x2 so only the loading-overlay branch (mask 0x32) reruns.
     */
    private boolean onChangeViewModelShowLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x4 when the error panel reports fieldId 0, which makes hasPendingBindings true until
     * the next pass.
     */
    private boolean onChangeConnectDataErrorLayout(vn.tormerel.app.databinding.LayoutGetDataErrorWithWhiteBackgroundPreventClickBinding ConnectDataErrorLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutTitle(vn.tormerel.app.databinding.ActivityAppToolbarLayoutWithBackButtonAndActionButtonBinding LayoutTitle, int fieldId) {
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
        // Flags are copied and cleared inside the lock, so a change arriving during the pass sets
        // fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelShowGetRoadTypeErrorGetValue = null;
        boolean viewModelShowGetRoadTypeErrorGetValueIsNull = false;
        int viewModelShowGetRoadTypeErrorGetValueViewVISIBLEViewGONE = 0;
        vn.tormerel.app.ui.collection_data.road_information.add_Road.add_road_info.AddRoadInformationViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelShowLoadingGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelShowGetRoadTypeError = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowLoading = null;
        boolean viewModelShowGetRoadTypeErrorGetValueIsNotNull = false;

        // 0x33 covers showGetRoadTypeError (0x1), showLoading (0x2), viewModel (0x10) and full
        // refresh (0x20); the include bits 0x4 and 0x8 never trigger these reads. Example: a
        // showLoading change alone gives 0x2, so 0x2 & 0x31 is 0 and only the 0x32 branch runs.
        if ((dirtyFlags & 0x33L) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showGetRoadTypeError
                    viewModelShowGetRoadTypeError = viewModel.getShowGetRoadTypeError();
                }
                // Registers observer slot 0 on the current LiveData, so its changes reach
                // onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelShowGetRoadTypeError);

                if (viewModelShowGetRoadTypeError != null) {
                    // read viewModel.showGetRoadTypeError.getValue()
                    viewModelShowGetRoadTypeErrorGetValue = viewModelShowGetRoadTypeError.getValue();
                }

                // read viewModel.showGetRoadTypeError.getValue() == null
                viewModelShowGetRoadTypeErrorGetValueIsNull = viewModelShowGetRoadTypeErrorGetValue == null;
                // read viewModel.showGetRoadTypeError.getValue() != null
                viewModelShowGetRoadTypeErrorGetValueIsNotNull = viewModelShowGetRoadTypeErrorGetValue != null;
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelShowGetRoadTypeErrorGetValueIsNotNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read viewModel.showGetRoadTypeError.getValue() != null ? View.VISIBLE : View.GONE
                viewModelShowGetRoadTypeErrorGetValueViewVISIBLEViewGONE = ((viewModelShowGetRoadTypeErrorGetValueIsNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showLoading
                    viewModelShowLoading = viewModel.getShowLoading();
                }
                // Observer slot 1, routed to onFieldChange case 1.
                updateLiveDataRegistration(1, viewModelShowLoading);

                if (viewModelShowLoading != null) {
                    // read viewModel.showLoading.getValue()
                    viewModelShowLoadingGetValue = viewModelShowLoading.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // A non-null error value makes the error panel VISIBLE and is passed as its string id,
            // and the toolbar gets setIsAlreadyForAction(false); a null value hides the panel with
            // GONE and passes true to the toolbar.
            this.connectDataErrorLayout.getRoot().setVisibility(viewModelShowGetRoadTypeErrorGetValueViewVISIBLEViewGONE);
            this.connectDataErrorLayout.setErrorStringId(viewModelShowGetRoadTypeErrorGetValue);
            this.layoutTitle.setIsAlreadyForAction(viewModelShowGetRoadTypeErrorGetValueIsNull);
        }
        // Only the full-refresh bit sets the title, so the string resource is read at construction
        // and on each invalidateAll, not on view model changes.
        if ((dirtyFlags & 0x20L) != 0) {
            this.layoutTitle.setTitleText(getRoot().getResources().getString(R.string.confirm_road_info_title));
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The Boolean is passed as-is and is null when there is no view model, no LiveData or
            // no value yet.
            this.mboundView01.setIsShow(viewModelShowLoadingGetValue);
        }
        // Included bindings run their own pending work after this layout has pushed its values
        // into them.
        executeBindingsOn(layoutTitle);
        executeBindingsOn(connectDataErrorLayout);
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showGetRoadTypeError
        flag 1 (0x2L): viewModel.showLoading
        flag 2 (0x4L): connectDataErrorLayout
        flag 3 (0x8L): layoutTitle
        flag 4 (0x10L): viewModel
    flag mapping end*/
}
