/*
 * Binds the choose-building screen's layout to a ChooseBuildingViewModel. It maps the inflated
 * views and three included layouts into fields, then turns view-model LiveData values and the
 * search box text into view visibility and text. Every source of change only sets a bit in
 * mDirtyFlags and requests a rebind: a new view model, a LiveData update arriving through
 * onFieldChange, an edit in the search box, or invalidateAll. executeBindings later reads and
 * clears those bits and touches only the views whose bits are set. Bits 0x1 to 0x10 track the five
 * observed local fields, 0x20 a new view model, 0x40 the search text and 0x80 a full refresh. The
 * included bindings share this binding's lifecycle owner, invalidation and execution pass.
 */
package vn.tormerel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityChooseBuildingBindingImpl extends ActivityChooseBuildingBinding  {

    /**
     * The root at slot 0 includes the toolbar, error and loading layouts at slots 4, 5 and 6 of
     * the 11-slot array that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
            new String[] {"activity_app_toolbar_layout_with_back_button", "layout_get_data_error", "layout_loading_progress"},
            new int[] {4, 5, 6},
            new int[] {vn.tormerel.app.R.layout.activity_app_toolbar_layout_with_back_button,
                vn.tormerel.app.R.layout.layout_get_data_error,
                vn.tormerel.app.R.layout.layout_loading_progress});
        // Views found by id without any expression land in slots 7 to 10, which the constructor
        // hands to the superclass's public fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(vn.tormerel.app.R.id.layoutSearch, 7);
        sViewsWithIds.put(vn.tormerel.app.R.id.textSearchBuilding, 8);
        sViewsWithIds.put(vn.tormerel.app.R.id.layoutImageSearch, 9);
        sViewsWithIds.put(vn.tormerel.app.R.id.recycleViewBuilding, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final vn.tormerel.app.databinding.LayoutLoadingProgressBinding mboundView6;
    @NonNull
    private final android.widget.TextView mboundView3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener textSearchBuildingandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires on each edit of textSearchBuilding once executeBindings has installed the watcher;
        // it sets 0x40 under the same lock that executeBindings uses to snapshot the flags, so an
        // edit made during a pass is kept for the following one.
        @Override
        public void onChange() {
            // the search text changed: rebind the views that depend on it
            synchronized(ActivityChooseBuildingBindingImpl.this) {
                mDirtyFlags |= 0x40L;
            }
            ActivityChooseBuildingBindingImpl.this.requestRebind();
        }
    };

    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityChooseBuildingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view into 11 slots using the include and id tables; the
        // private constructor then casts each slot to its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityChooseBuildingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 5 sizes the observed slots 0 to 4 that onFieldChange switches on;
        // the remaining mapped slots fill the superclass's public fields.
        super(bindingComponent, root, 5
            , (vn.tormerel.app.databinding.LayoutGetDataErrorBinding) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (vn.tormerel.app.databinding.ActivityAppToolbarLayoutWithBackButtonBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.EditText) bindings[8]
            );
        setContainedBinding(this.connectDataErrorLayout);
        // Clears each expression-bound view's tag once the view has been mapped to its slot.
        this.imageClose.setTag(null);
        this.imageSearch.setTag(null);
        setContainedBinding(this.layoutTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (vn.tormerel.app.databinding.LayoutLoadingProgressBinding) bindings[6];
        setContainedBinding(this.mboundView6);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // setRootTag stores this binding on the root view so it can be looked up from that view
        // later; invalidateAll then schedules the first full pass, so the initial -1 flags never
        // reach executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        layoutTitle.invalidateAll();
        connectDataErrorLayout.invalidateAll();
        mboundView6.invalidateAll();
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
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (64 == variableId) {
            setViewModel((vn.tormerel.app.ui.choose_building.ChooseBuildingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable vn.tormerel.app.ui.choose_building.ChooseBuildingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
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
        mboundView6.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeLayoutTitle((vn.tormerel.app.databinding.ActivityAppToolbarLayoutWithBackButtonBinding) object, fieldId);
            case 2 :
                return onChangeViewModelShowEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelErrorStringId((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeConnectDataErrorLayout((vn.tormerel.app.databinding.LayoutGetDataErrorBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets its bit only when fieldId is 0, meaning the whole observed object changed,
     * and returns true so a rebind follows; any other fieldId is ignored and returns false.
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
    private boolean onChangeLayoutTitle(vn.tormerel.app.databinding.ActivityAppToolbarLayoutWithBackButtonBinding LayoutTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorStringId(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelErrorStringId, int fieldId) {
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
        // Takes and clears the flags in one locked step, so bits set by changes arriving during
        // this pass survive for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelErrorStringIdGetValue = null;
        int connectDataErrorLayoutViewModelErrorStringIdIntVisibleInt8 = 0;
        java.lang.Boolean viewModelShowLoadingGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelErrorStringId = null;
        vn.tormerel.app.ui.choose_building.ChooseBuildingViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowLoading = null;
        boolean viewModelErrorStringIdGetValueNull = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowEmpty = null;
        boolean viewModelShowEmptyGetValueBoolean = false;
        int viewModelShowEmptyViewVISIBLEViewGONE = 0;
        java.lang.String textSearchBuildingAndroidTextString = null;
        boolean textSearchBuildingAndroidTextStringIsEmpty = false;
        // visibility of the clear button: hidden while the search text is empty
        int textSearchBuildingIsEmptyViewGONEViewVISIBLE = 0;
        // visibility of the search icon: shown while the search text is empty
        int textSearchBuildingIsEmptyViewVISIBLEViewGONE = 0;

        // On a full refresh or a text edit, reads the current search text. Empty text hides the
        // clear button and shows the search icon. A null Editable leaves the string null and
        // isEmpty false, which gives the same result as non-empty text: clear button visible,
        // search icon gone.
        if ((dirtyFlags & 0xc0L) != 0) {
                android.text.Editable textSearchBuildingAndroidText = textSearchBuilding.getText();
                if (textSearchBuildingAndroidText != null) {
                    textSearchBuildingAndroidTextString = textSearchBuildingAndroidText.toString();
                }
                if (textSearchBuildingAndroidTextString != null) {
                    textSearchBuildingAndroidTextStringIsEmpty = textSearchBuildingAndroidTextString.isEmpty();
                }
            if((dirtyFlags & 0xc0L) != 0) {
                if(textSearchBuildingAndroidTextStringIsEmpty) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
            }
                textSearchBuildingIsEmptyViewGONEViewVISIBLE = ((textSearchBuildingAndroidTextStringIsEmpty) ? (View.GONE) : (View.VISIBLE));
                textSearchBuildingIsEmptyViewVISIBLEViewGONE = ((textSearchBuildingAndroidTextStringIsEmpty) ? (View.VISIBLE) : (View.GONE));
        }
        // 0xad is the union of the loading (0xa1), empty (0xa4) and error (0xa8) masks; each is
        // its own LiveData bit plus 0x20 and 0x80.
        if ((dirtyFlags & 0xadL) != 0) {


            if ((dirtyFlags & 0xa1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showLoading
                        viewModelShowLoading = viewModel.getShowLoading();
                    }
                    // Ties observed slot 0 to the current showLoading LiveData, so later updates
                    // come back through onFieldChange case 0; with no view model the slot is given
                    // null.
                    updateLiveDataRegistration(0, viewModelShowLoading);


                    if (viewModelShowLoading != null) {
                        // read viewModel.showLoading.getValue()
                        viewModelShowLoadingGetValue = viewModelShowLoading.getValue();
                    }
            }
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showEmpty
                        viewModelShowEmpty = viewModel.getShowEmpty();
                    }
                    // Slot 2 follows showEmpty; safeUnbox turns a null LiveData or a null value
                    // into false, so the empty-state text stays GONE until the value is true.
                    updateLiveDataRegistration(2, viewModelShowEmpty);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showEmpty.getValue())
                    viewModelShowEmptyGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowEmpty != null ? viewModelShowEmpty.getValue() : null);
                if((dirtyFlags & 0xa4L) != 0) {
                    if(viewModelShowEmptyGetValueBoolean) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showEmpty.getValue()) ? View.VISIBLE : View.GONE
                    viewModelShowEmptyViewVISIBLEViewGONE = ((viewModelShowEmptyGetValueBoolean) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0xa8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorStringId
                        viewModelErrorStringId = viewModel.getErrorStringId();
                    }
                    // Slot 3 follows errorStringId; any non-null value makes the error layout
                    // VISIBLE, including 0, and null hides it.
                    updateLiveDataRegistration(3, viewModelErrorStringId);


                    if (viewModelErrorStringId != null) {
                        // read viewModel.errorStringId.getValue()
                        viewModelErrorStringIdGetValue = viewModelErrorStringId.getValue();
                    }


                    // read viewModel.errorStringId.getValue() != null
                    viewModelErrorStringIdGetValueNull = (viewModelErrorStringIdGetValue) != (null);
                if((dirtyFlags & 0xa8L) != 0) {
                    if(viewModelErrorStringIdGetValueNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read viewModel.errorStringId.getValue() != null ? View.VISIBLE : View.GONE
                    connectDataErrorLayoutViewModelErrorStringIdIntVisibleInt8 = ((viewModelErrorStringIdGetValueNull) ? (View.VISIBLE) : (View.GONE));
            }
        }

        // Each view is written only when its own mask matches, so a search edit (0x40 alone)
        // leaves the LiveData-driven views untouched.
        if ((dirtyFlags & 0xa4L) != 0) {
            this.mboundView3.setVisibility(viewModelShowEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            // The id is passed on even when null, so the included layout gets the cleared value at
            // the same moment it is hidden.
            this.connectDataErrorLayout.setErrorStringId(viewModelErrorStringIdGetValue);
            this.connectDataErrorLayout.getRoot().setVisibility(connectDataErrorLayoutViewModelErrorStringIdIntVisibleInt8);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.imageClose.setVisibility(textSearchBuildingIsEmptyViewGONEViewVISIBLE);
            this.imageSearch.setVisibility(textSearchBuildingIsEmptyViewVISIBLEViewGONE);
        }
        // Only on a full refresh: sets the toolbar title from a string resource and installs the
        // inverse text listener, so the watcher is set once per invalidation and not on every
        // edit.
        if ((dirtyFlags & 0x80L) != 0) {

            this.layoutTitle.setTitleText(getRoot().getResources().getString(vn.tormerel.app.R.string.choose_building_text_title));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textSearchBuilding, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textSearchBuildingandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // setIsShow receives the raw Boolean, which is null when there is no view model or no
            // value has been posted yet.
            this.mboundView6.setIsShow(viewModelShowLoadingGetValue);
        }
        // The included bindings run their own pending work after this binding has pushed values
        // into them.
        executeBindingsOn(layoutTitle);
        executeBindingsOn(connectDataErrorLayout);
        executeBindingsOn(mboundView6);
    }
}
