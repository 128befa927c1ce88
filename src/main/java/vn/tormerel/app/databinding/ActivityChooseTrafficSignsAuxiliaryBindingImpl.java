/*
 * Connects the views of the auxiliary-traffic-sign chooser screen to a
 * ChooseTrafficSignsAuxiliaryViewModel. It tracks pending work as bits in mDirtyFlags.
 * setViewModel and invalidateAll set bits and request a rebind. onFieldChange sets a bit when a
 * registered LiveData or the included error binding reports a change. executeBindings then takes
 * the bits, re-reads only the affected LiveData and updates the done button, the error layout and
 * the loading layout. Lifecycle owner, invalidation and pending-binding checks are forwarded to
 * both included bindings, so they behave as part of this one.
 */
package vn.tormerel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.tormerel.app.BR;
import vn.tormerel.app.R;

public class ActivityChooseTrafficSignsAuxiliaryBindingImpl extends ActivityChooseTrafficSignsAuxiliaryBinding {

    /**
     * Slot 0, the root, includes two layouts, which go into binding slots 2 and 3. The size of 9
     * matches the 9 slots that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives views that have an id but no expression fixed slots 4 to 8, so the constructor can
     * cast each one out of the bindings array by index.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_get_data_error", "layout_loading_progress"},
            new int[] {2, 3},
            new int[] {vn.tormerel.app.R.layout.layout_get_data_error,
                vn.tormerel.app.R.layout.layout_loading_progress});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(vn.tormerel.app.R.id.layoutTitleDetail, 4);
        sViewsWithIds.put(vn.tormerel.app.R.id.imageBack, 5);
        sViewsWithIds.put(vn.tormerel.app.R.id.textTitle, 6);
        sViewsWithIds.put(vn.tormerel.app.R.id.splitView, 7);
        sViewsWithIds.put(vn.tormerel.app.R.id.recycleViewChooseTrafficSignAuxiliary, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final vn.tormerel.app.databinding.LayoutLoadingProgressBinding mboundView01;

    public ActivityChooseTrafficSignsAuxiliaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 9-element array. Slot 0 is the root,
        // slot 1 the done button, and the other slots follow sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityChooseTrafficSignsAuxiliaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves observer slots 0 to 2 for the three LiveData and slot 3 for the error
        // binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[1]
            , (vn.tormerel.app.databinding.LayoutGetDataErrorBinding) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tag that marked this view for lookup during mapping, so the view carries no
        // binding marker afterwards.
        this.btnDone.setTag(null);
        // Registers the included binding as a child so that its changes reach this binding.
        setContainedBinding(this.connectDataErrorLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (vn.tormerel.app.databinding.LayoutLoadingProgressBinding) bindings[3];
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // Runs last so that the first executeBindings evaluates every expression once the views
        // are in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced. 0x20 is in every mask
                // that executeBindings tests: 0x20 & 0x31, 0x32 and 0x34 are all nonzero, so the
                // next pass redoes every block.
                mDirtyFlags = 0x20L;
        }
        connectDataErrorLayout.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is queued. Otherwise the answer depends on the two
            // included bindings, because their views belong to this screen too.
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
        // 64 is the only variable id this layout accepts. For any other id it returns false so the
        // caller knows the variable does not belong here.
        if (64 == variableId) {
            setViewModel((vn.tormerel.app.ui.collection_data.add_traffic_signs.choose_traffic_signs_auxiliary.ChooseTrafficSignsAuxiliaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable vn.tormerel.app.ui.collection_data.add_traffic_signs.choose_traffic_signs_auxiliary.ChooseTrafficSignsAuxiliaryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in masks 0x31, 0x32 and 0x34. A new view model therefore makes all three
            // LiveData be fetched again and re-registered.
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of the bindable mViewModel field, under the same id 64, that it changed.
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included layouts can observe LiveData only if they share the owner, so the owner is
        // passed down to each of them.
        super.setLifecycleOwner(lifecycleOwner);
        connectDataErrorLayout.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration (0 to 2) or given to the
        // error binding (3). A true result signals that a rebind is needed, and an unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowCallApiError((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelShowLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelListTrafficSignAuxiliarySelected((androidx.lifecycle.LiveData<java.util.List<vn.tormerel.remote.response.traffic_signs.TrafficSign>>) object, fieldId);
            case 3 :
                return onChangeConnectDataErrorLayout((vn.tormerel.app.databinding.LayoutGetDataErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowCallApiError(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelShowCallApiError, int fieldId) {
        // Only a whole-object change, BR._all, marks the value dirty. Any other field id is
        // ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelListTrafficSignAuxiliarySelected(androidx.lifecycle.LiveData<java.util.List<vn.tormerel.remote.response.traffic_signs.TrafficSign>> ViewModelListTrafficSignAuxiliarySelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConnectDataErrorLayout(vn.tormerel.app.databinding.LayoutGetDataErrorBinding ConnectDataErrorLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits under the lock. A change that arrives while binding runs then
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelShowCallApiErrorGetValue = null;
        vn.tormerel.app.ui.collection_data.add_traffic_signs.choose_traffic_signs_auxiliary.ChooseTrafficSignsAuxiliaryViewModel viewModel = mViewModel;
        boolean viewModelShowCallApiErrorGetValueNotNull = false;
        int viewModelShowCallApiErrorViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelShowLoadingGetValue = null;
        boolean viewModelListTrafficSignAuxiliarySelectedGetValueIsEmpty = false;
        boolean viewModelListTrafficSignAuxiliarySelectedGetValueNull = false;
        boolean viewModelListTrafficSignAuxiliarySelectedGetValueNullBooleanTrueIsEmpty = false;
        java.util.List<vn.tormerel.remote.response.traffic_signs.TrafficSign> viewModelListTrafficSignAuxiliarySelectedGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<vn.tormerel.remote.response.traffic_signs.TrafficSign>> viewModelListTrafficSignAuxiliarySelected = null;
        int btnDoneEnabledBtnDoneAndroidColorLanguageButtonDisableBackgroundColorBtnDoneAndroidColorButtonBlueNormalColor = 0;
        boolean viewModelListTrafficSignAuxiliarySelectedGetValueIsEmptyBtnDoneEnabledViewModelListTrafficSignAuxiliarySelectedGetValueIsEmpty = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowLoading = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelShowCallApiError = null;

        // 0x37 covers the three LiveData bits, the view model bit and the invalidate bit. The
        // error binding's bit 0x8 alone does not enter this block.
        if ((dirtyFlags & 0x37L) != 0) {


            // Runs for an error-value change (0x1), a new view model (0x10) or a full invalidate
            // (0x20).
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showCallApiError
                        viewModelShowCallApiError = viewModel.getShowCallApiError();
                    }
                    // Re-points observer slot 0 at the current LiveData. When the view model is
                    // null it passes null, which stops updates from the LiveData that was there
                    // before.
                    updateLiveDataRegistration(0, viewModelShowCallApiError);


                    if (viewModelShowCallApiError != null) {
                        // read viewModel.showCallApiError.getValue()
                        viewModelShowCallApiErrorGetValue = viewModelShowCallApiError.getValue();
                    }


                    // read (viewModel.showCallApiError.getValue()) != (null)
                    viewModelShowCallApiErrorGetValueNotNull = (viewModelShowCallApiErrorGetValue) != (null);
                if((dirtyFlags & 0x31L) != 0) {
                    // A non-null error value means the error layout will be VISIBLE, for example 0
                    // gives VISIBLE while null gives GONE.
                    if(viewModelShowCallApiErrorGetValueNotNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read (viewModel.showCallApiError.getValue()) != (null) ? VISIBLE : GONE
                    viewModelShowCallApiErrorViewVISIBLEViewGONE = ((viewModelShowCallApiErrorGetValueNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Runs for a loading change (0x2), a new view model or a full invalidate. The value is
            // read here and applied further down.
            if ((dirtyFlags & 0x32L) != 0) {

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
            // Runs for a list change (0x4), a new view model or a full invalidate, and records in
            // 0x80 or 0x40 whether the list value is null.
            if ((dirtyFlags & 0x34L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.listTrafficSignAuxiliarySelected
                        viewModelListTrafficSignAuxiliarySelected = viewModel.getListTrafficSignAuxiliarySelected();
                    }
                    updateLiveDataRegistration(2, viewModelListTrafficSignAuxiliarySelected);


                    if (viewModelListTrafficSignAuxiliarySelected != null) {
                        // read viewModel.listTrafficSignAuxiliarySelected.getValue()
                        viewModelListTrafficSignAuxiliarySelectedGetValue = viewModelListTrafficSignAuxiliarySelected.getValue();
                    }


                    // read (viewModel.listTrafficSignAuxiliarySelected.getValue()) == (null)
                    viewModelListTrafficSignAuxiliarySelectedGetValueNull = (viewModelListTrafficSignAuxiliarySelectedGetValue) == (null);
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelListTrafficSignAuxiliarySelectedGetValueNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
        }

        // 0x40 is set only when the list is non-null, so isEmpty is never called on null.
        if ((dirtyFlags & 0x40L) != 0) {

                if (viewModelListTrafficSignAuxiliarySelectedGetValue != null) {
                    // read viewModel.listTrafficSignAuxiliarySelected.getValue().isEmpty()
                    viewModelListTrafficSignAuxiliarySelectedGetValueIsEmpty = viewModelListTrafficSignAuxiliarySelectedGetValue.isEmpty();
                }
        }

        // A null list counts as empty: null gives true, an empty list gives true, and a list with
        // one sign gives false.
        if ((dirtyFlags & 0x34L) != 0) {

                // read (viewModel.listTrafficSignAuxiliarySelected.getValue()) == (null) ? true : viewModel.listTrafficSignAuxiliarySelected.getValue().isEmpty()
                viewModelListTrafficSignAuxiliarySelectedGetValueNullBooleanTrueIsEmpty = ((viewModelListTrafficSignAuxiliarySelectedGetValueNull) ? (true) : (viewModelListTrafficSignAuxiliarySelectedGetValueIsEmpty));
            if((dirtyFlags & 0x34L) != 0) {
                if(viewModelListTrafficSignAuxiliarySelectedGetValueNullBooleanTrueIsEmpty) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
            }
                // read (the list is null or empty) ? @color/language_button_disable_background_color : @color/button_blue_normal_color
                btnDoneEnabledBtnDoneAndroidColorLanguageButtonDisableBackgroundColorBtnDoneAndroidColorButtonBlueNormalColor = ((viewModelListTrafficSignAuxiliarySelectedGetValueNullBooleanTrueIsEmpty) ? (getColorFromResource(btnDone, R.color.language_button_disable_background_color)) : (getColorFromResource(btnDone, R.color.button_blue_normal_color)));
                // read !(the list is null or empty)
                viewModelListTrafficSignAuxiliarySelectedGetValueIsEmptyBtnDoneEnabledViewModelListTrafficSignAuxiliarySelectedGetValueIsEmpty = !viewModelListTrafficSignAuxiliarySelectedGetValueNullBooleanTrueIsEmpty;
        }

        if ((dirtyFlags & 0x34L) != 0) {

            // The done button is enabled, with blue text, only when at least one auxiliary sign is
            // selected.
            this.btnDone.setEnabled(viewModelListTrafficSignAuxiliarySelectedGetValueIsEmptyBtnDoneEnabledViewModelListTrafficSignAuxiliarySelectedGetValueIsEmpty);
            this.btnDone.setTextColor(btnDoneEnabledBtnDoneAndroidColorLanguageButtonDisableBackgroundColorBtnDoneAndroidColorButtonBlueNormalColor);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Visibility and message id come from the same LiveData value, so the error layout is
            // shown only while it holds an id. A null id is passed through as null.
            this.connectDataErrorLayout.getRoot().setVisibility(viewModelShowCallApiErrorViewVISIBLEViewGONE);
            this.connectDataErrorLayout.setErrorStringId(viewModelShowCallApiErrorGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Passes the loading Boolean on as read, which is null when there is no view model or
            // no value.
            this.mboundView01.setIsShow(viewModelShowLoadingGetValue);
        }
        // Runs the included bindings after their inputs are set, so the error and loading layouts
        // refresh in the same pass.
        executeBindingsOn(connectDataErrorLayout);
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showCallApiError
        flag 1 (0x2L): viewModel.showLoading
        flag 2 (0x4L): viewModel.listTrafficSignAuxiliarySelected
        flag 3 (0x8L): connectDataErrorLayout
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): (viewModel.listTrafficSignAuxiliarySelected.getValue()) == (null) ? true : viewModel.listTrafficSignAuxiliarySelected.getValue().isEmpty()
        flag 7 (0x80L): (viewModel.listTrafficSignAuxiliarySelected.getValue()) == (null) ? true : viewModel.listTrafficSignAuxiliarySelected.getValue().isEmpty()
        flag 8 (0x100L): !(list is null or empty)
        flag 9 (0x200L): !(list is null or empty)
        flag 10 (0x400L): (viewModel.showCallApiError.getValue()) != (null) ? VISIBLE : GONE
        flag 11 (0x800L): (viewModel.showCallApiError.getValue()) != (null) ? VISIBLE : GONE
        flag 12 (0x1000L): (list is null or empty) ? @color/language_button_disable_background_color : @color/button_blue_normal_color
        flag 13 (0x2000L): (list is null or empty) ? @color/language_button_disable_background_color : @color/button_blue_normal_color
    flag mapping end*/
}
