/*
 * Keeps the saved-list details screen in step with a SavedListDetailsViewModel. Calling
 * setViewModel, or a change in one of five observed LiveData values, sets a bit in mDirtyFlags and
 * asks for a rebind. executeBindings then takes and clears those bits, re-reads only the affected
 * LiveData values and pushes text and visibility into the views. The constructor unpacks a 13-slot
 * view array, wires the loading and error included bindings, and ends with invalidateAll so that
 * the first pass refreshes everything. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also act on both included bindings.
 */
package vn.tormerel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.tormerel.app.R;

public class ActivitySavedListDetailsBindingImpl extends ActivitySavedListDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root in slot 0 contains two included layouts, whose bindings land at indices 5 and 6
        // of the 13-slot array that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_loading_progress", "layout_get_data_error"},
            new int[] {5, 6},
            new int[] {vn.tormerel.app.R.layout.layout_loading_progress, vn.tormerel.app.R.layout.layout_get_data_error});
        // Views that have an id but no expression get fixed slots 7 to 12. Slots 1 to 4 hold the
        // four bound text views, whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(vn.tormerel.app.R.id.layoutTitle, 7);
        sViewsWithIds.put(vn.tormerel.app.R.id.imageBack, 8);
        sViewsWithIds.put(vn.tormerel.app.R.id.groupInfoScrollView, 9);
        sViewsWithIds.put(vn.tormerel.app.R.id.imageOptionPlaceGroup, 10);
        sViewsWithIds.put(vn.tormerel.app.R.id.splitView, 11);
        sViewsWithIds.put(vn.tormerel.app.R.id.recyclerViewItemSaved, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Binding of the included loading-progress layout from slot 5; only its root visibility is set
     * here, from showLoading.
     */
    @NonNull
    private final vn.tormerel.app.databinding.LayoutLoadingProgressBinding mboundView01;

    /**
     * mapBindings walks root once and fills the array by slot index; the private constructor then
     * unpacks it.
     */
    public ActivitySavedListDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view type at its index. The 6 is the count of observed local
     * fields, ids 0 to 5 in onFieldChange.
     */
    private ActivitySavedListDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (vn.tormerel.app.databinding.LayoutGetDataErrorBinding) bindings[6]
            , (android.widget.ScrollView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The included error binding is registered as contained here, before invalidateAll, which
        // calls into it.
        setContainedBinding(this.connectDataErrorLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (vn.tormerel.app.databinding.LayoutLoadingProgressBinding) bindings[5];
        setContainedBinding(this.mboundView01);
        // The root and the four bound text views have their tags cleared once mapping has located
        // them.
        this.seeMoreText.setTag(null);
        this.textDescriptionPlaceGroup.setTag(null);
        this.textNamePlaceGroup.setTag(null);
        this.textNumberPlaceGroup.setTag(null);
        setRootTag(root);
        // Must stay last: invalidateAll dereferences both included bindings, which are assigned
        // above. It also replaces the all-ones starting value of mDirtyFlags with 0x80.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. 0x80 is part of every update mask in executeBindings, so one
        // pass refreshes all views and re-registers every LiveData observer; no pending bit is
        // lost.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // The included bindings keep their own flags, so they are invalidated separately before
        // the rebind request.
        mboundView01.invalidateAll();
        connectDataErrorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads its own flags under the same lock the setters use, then asks each included
        // binding; any single pending source makes the answer true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (connectDataErrorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 64 is handled, the same id setViewModel passes to
        // notifyPropertyChanged. Any other id changes nothing and returns false. A non-null object
        // of another type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (64 == variableId) {
            setViewModel((vn.tormerel.app.ui.saved_list_details.SavedListDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable vn.tormerel.app.ui.saved_list_details.SavedListDetailsViewModel ViewModel) {
        // The field is written before the flag and the rebind request, so the next pass reads the
        // new model. 0x40 is in all five update masks, so a new model, or null, re-reads every
        // LiveData and moves each observer registration.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to both included bindings so that their LiveData observers follow the same
        // lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        connectDataErrorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPlaceGroup((androidx.lifecycle.LiveData<vn.tormerel.remote.response.place_group.save_group_details.PlaceGroupDetails>) object, fieldId);
            case 1 :
                return onChangeConnectDataErrorLayout((vn.tormerel.app.databinding.LayoutGetDataErrorBinding) object, fieldId);
            case 2 :
                return onChangeViewModelNumberPlacesInGroup((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelStateOfSeeMoreButton((androidx.lifecycle.LiveData<vn.tormerel.app.internal.enums.StateTextViewEnum>) object, fieldId);
            case 4 :
                return onChangeViewModelShowLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelErrorStringId((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPlaceGroup(androidx.lifecycle.LiveData<vn.tormerel.remote.response.place_group.save_group_details.PlaceGroupDetails> ViewModelPlaceGroup, int fieldId) {
        // Only field id 0 counts as a change; every onChange method below makes the same check and
        // otherwise returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConnectDataErrorLayout(vn.tormerel.app.databinding.LayoutGetDataErrorBinding ConnectDataErrorLayout, int fieldId) {
        // 0x2 is recorded, but no mask in executeBindings tests it. A change here therefore
        // reaches only the included binding, through executeBindingsOn at the end of the pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNumberPlacesInGroup(androidx.lifecycle.LiveData<java.lang.String> ViewModelNumberPlacesInGroup, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStateOfSeeMoreButton(androidx.lifecycle.LiveData<vn.tormerel.app.internal.enums.StateTextViewEnum> ViewModelStateOfSeeMoreButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorStringId(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelErrorStringId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A bit set while this pass runs stays in
        // mDirtyFlags for the next pass instead of being cleared unseen.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts at null, false or 0. With no view model or no LiveData value, those
        // defaults decide the result: name and description get null text, loading and error stay
        // GONE, and the count formats 0.
        java.lang.String viewModelNumberPlacesInGroupGetValue = null;
        java.lang.String viewModelPlaceGroupDescription = null;
        int viewModelStateOfSeeMoreButtonIsHiddenViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<vn.tormerel.remote.response.place_group.save_group_details.PlaceGroupDetails> viewModelPlaceGroup = null;
        vn.tormerel.remote.response.place_group.save_group_details.PlaceGroupDetails viewModelPlaceGroupValue = null;
        boolean viewModelPlaceGroupDescriptionIsNull = false;
        boolean viewModelPlaceGroupDescriptionIsEmpty = false;
        boolean viewModelPlaceGroupDescriptionIsNullViewModelPlaceGroupDescriptionIsEmpty = false;
        java.lang.String textNumberPlaceGroupAndroidStringSavedScreenNumberItemAndroidStringViewModelNumberPlacesInGroupGetValue = null;
        vn.tormerel.app.ui.saved_list_details.SavedListDetailsViewModel viewModel = mViewModel;
        java.lang.String textViewBindingAdapterTextWithNullAndroidStringLessTextAndroidStringSeeMore = null;
        boolean viewModelStateOfSeeMoreButtonGetValueSeeMore = false;
        boolean viewModelStateOfSeeMoreButtonIsNotHidden = false;
        vn.tormerel.app.internal.enums.StateTextViewEnum viewModelStateOfSeeMoreButtonGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelNumberPlacesInGroup = null;
        androidx.lifecycle.LiveData<vn.tormerel.app.internal.enums.StateTextViewEnum> viewModelStateOfSeeMoreButton = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowLoading = null;
        java.lang.Boolean viewModelShowLoadingGetValue = null;
        boolean viewModelShowLoadingGetValueViewModelShowLoadingGetValueBoolean = false;
        int errorVisibility = 0;
        java.lang.Integer viewModelErrorStringIdValue = null;
        boolean viewModelErrorStringIdGetValueNotNull = false;
        int viewModelPlaceGroupDescriptionIsEmptyViewGONEViewVISIBLE = 0;
        boolean viewModelNumberPlacesInGroupGetValueIsNotNull = false;
        java.lang.String viewModelPlaceGroupName = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelErrorStringId = null;
        int loadingVisibility = 0;

        // 0xfd includes every source bit except 0x2, so a change that only touches the error
        // layout skips all reads below.
        if ((dirtyFlags & 0xfdL) != 0) {


            // Each block runs when its own LiveData bit is set, or 0x40 for a new model, or 0x80
            // for invalidateAll; here 0xc1 = 0x80 | 0x40 | 0x1.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.placeGroup
                        viewModelPlaceGroup = viewModel.getPlaceGroup();
                    }
                // The slot 0 observer is re-registered on each pass, so swapping the view model
                // moves observation to the new LiveData, or to none when it is null.
                updateLiveDataRegistration(0, viewModelPlaceGroup);


                if (viewModelPlaceGroup != null) {
                    // read viewModel.placeGroup.getValue()
                    viewModelPlaceGroupValue = viewModelPlaceGroup.getValue();
                }


                if (viewModelPlaceGroupValue != null) {
                    // read viewModel.placeGroup.getValue().name
                    viewModelPlaceGroupName = viewModelPlaceGroupValue.getName();
                    // read viewModel.placeGroup.getValue().description
                    viewModelPlaceGroupDescription = viewModelPlaceGroupValue.getDescription();
                }


                    // read viewModel.placeGroup.getValue().description == null
                    viewModelPlaceGroupDescriptionIsNull = (viewModelPlaceGroupDescription) == (null);
                // 0x200 or 0x100 records which side of the null test was taken. Only 0x100,
                // meaning non-null, lets the isEmpty test further down run.
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelPlaceGroupDescriptionIsNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            // 0xc4 = 0x80 | 0x40 | 0x4, the count bit; the same mask later gates the formatting
            // and the setText.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.numberPlacesInGroup
                        viewModelNumberPlacesInGroup = viewModel.getNumberPlacesInGroup();
                    }
                updateLiveDataRegistration(2, viewModelNumberPlacesInGroup);


                if (viewModelNumberPlacesInGroup != null) {
                    // read viewModel.numberPlacesInGroup.getValue()
                    viewModelNumberPlacesInGroupGetValue = viewModelNumberPlacesInGroup.getValue();
                }


                    // read viewModel.numberPlacesInGroup.getValue() != null
                    viewModelNumberPlacesInGroupGetValueIsNotNull = (viewModelNumberPlacesInGroupGetValue) != (null);
                // 0x8000 or 0x4000 records the null branch. The format call below picks the value
                // or 0 from the same boolean.
                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewModelNumberPlacesInGroupGetValueIsNotNull) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
            // 0xc8 covers the see-more state. Both its text and its visibility come from a single
            // read of the LiveData value.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stateOfSeeMoreButton
                        viewModelStateOfSeeMoreButton = viewModel.getStateOfSeeMoreButton();
                    }
                updateLiveDataRegistration(3, viewModelStateOfSeeMoreButton);


                if (viewModelStateOfSeeMoreButton != null) {
                    // read viewModel.stateOfSeeMoreButton.getValue()
                    viewModelStateOfSeeMoreButtonGetValue = viewModelStateOfSeeMoreButton.getValue();
                }


                    // read viewModel.stateOfSeeMoreButton.getValue() == StateTextViewEnum.SEE_MORE
                    viewModelStateOfSeeMoreButtonGetValueSeeMore = ((viewModelStateOfSeeMoreButtonGetValue) == (vn.tormerel.app.internal.enums.StateTextViewEnum.SEE_MORE));
                    // read viewModel.stateOfSeeMoreButton.getValue() != StateTextViewEnum.HIDDEN
                    viewModelStateOfSeeMoreButtonIsNotHidden = ((viewModelStateOfSeeMoreButtonGetValue) != (vn.tormerel.app.internal.enums.StateTextViewEnum.HIDDEN));
                // SEE_MORE selects the see_more string. Any other value, including null and
                // HIDDEN, selects less_text.
                if((dirtyFlags & 0xc8L) != 0) {
                    if(viewModelStateOfSeeMoreButtonGetValueSeeMore) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                // A null state counts as not HIDDEN, so with no value the view is VISIBLE; only
                // HIDDEN gives GONE.
                if((dirtyFlags & 0xc8L) != 0) {
                    if(viewModelStateOfSeeMoreButtonIsNotHidden) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                        // read viewModel.stateOfSeeMoreButton.getValue() == StateTextViewEnum.SEE_MORE ? @string/see_more : @string/less_text
                        textViewBindingAdapterTextWithNullAndroidStringLessTextAndroidStringSeeMore = seeMoreText.getResources().getString((viewModelStateOfSeeMoreButtonGetValueSeeMore) ? (R.string.see_more) : (R.string.less_text));
                        // read viewModel.stateOfSeeMoreButton.getValue() != StateTextViewEnum.HIDDEN ? android.view.View.VISIBLE : android.view.View.GONE
                        viewModelStateOfSeeMoreButtonIsHiddenViewVISIBLEViewGONE = ((viewModelStateOfSeeMoreButtonIsNotHidden) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xd0 = 0x80 | 0x40 | 0x10, the loading bit.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showLoading
                        viewModelShowLoading = viewModel.getShowLoading();
                    }
                updateLiveDataRegistration(4, viewModelShowLoading);


                if (viewModelShowLoading != null) {
                    // read viewModel.showLoading.getValue()
                    viewModelShowLoadingGetValue = viewModelShowLoading.getValue();
                }


                    // read safeUnbox(viewModel.showLoading.getValue())
                    viewModelShowLoadingGetValueViewModelShowLoadingGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowLoadingGetValue);
                // safeUnbox turns a null Boolean into false. The loading layout shows only for
                // true; null or false gives GONE.
                if((dirtyFlags & 0xd0L) != 0) {
                    if(viewModelShowLoadingGetValueViewModelShowLoadingGetValueBoolean) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                            // read safeUnbox(viewModel.showLoading.getValue()) ? android.view.View.VISIBLE : android.view.View.GONE
                            loadingVisibility = ((viewModelShowLoadingGetValueViewModelShowLoadingGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xe0 = 0x80 | 0x40 | 0x20, the error bit.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorStringId
                        viewModelErrorStringId = viewModel.getErrorStringId();
                    }
                updateLiveDataRegistration(5, viewModelErrorStringId);


                if (viewModelErrorStringId != null) {
                    // read viewModel.errorStringId.getValue()
                    viewModelErrorStringIdValue = viewModelErrorStringId.getValue();
                }


                    // read viewModel.errorStringId.getValue() != null
                    viewModelErrorStringIdGetValueNotNull = (viewModelErrorStringIdValue) != (null);
                // Any non-null id makes the error layout VISIBLE, and null hides it; the id itself
                // is passed on below either way.
                if((dirtyFlags & 0xe0L) != 0) {
                    if(viewModelErrorStringIdGetValueNotNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                            // read viewModel.errorStringId.getValue() != null ? android.view.View.VISIBLE : android.view.View.GONE
                            errorVisibility = ((viewModelErrorStringIdGetValueNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // Uses the value and null flag read in the 0xc4 block above. A value such as "3" is passed
        // as is, while null is replaced by the Integer 0 as the format argument.
        if ((dirtyFlags & 0xc4L) != 0) {

                // read String.format(@string/saved_screen_number_item, viewModel.numberPlacesInGroup.getValue() != null ? viewModel.numberPlacesInGroup.getValue() : 0)
                textNumberPlaceGroupAndroidStringSavedScreenNumberItemAndroidStringViewModelNumberPlacesInGroupGetValue = java.lang.String.format(textNumberPlaceGroup.getResources().getString(R.string.saved_screen_number_item), (viewModelNumberPlacesInGroupGetValueIsNotNull) ? (viewModelNumberPlacesInGroupGetValue) : (0));
        }
        // 0x100 is set above only when the description was non-null, so isEmpty is never called on
        // null: "" gives true, "Cafes" gives false.
        if ((dirtyFlags & 0x100L) != 0) {



                // read viewModel.placeGroup.getValue().description.isEmpty()
                viewModelPlaceGroupDescriptionIsEmpty = (viewModelPlaceGroupDescription) != (null) ? (viewModelPlaceGroupDescription).isEmpty() : false;
        }
        // Trace: a null description gives true without calling isEmpty, "" gives true, "Cafes"
        // gives false. Only a non-empty description leads to VISIBLE.
        if ((dirtyFlags & 0xc1L) != 0) {

                // read viewModel.placeGroup.getValue().description == null ? true : viewModel.placeGroup.getValue().description.isEmpty()
                viewModelPlaceGroupDescriptionIsNullViewModelPlaceGroupDescriptionIsEmpty = ((viewModelPlaceGroupDescriptionIsNull) ? (true) : (viewModelPlaceGroupDescriptionIsEmpty));
            if(viewModelPlaceGroupDescriptionIsNullViewModelPlaceGroupDescriptionIsEmpty) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
                // hide the description when it is null or empty
                viewModelPlaceGroupDescriptionIsEmptyViewGONEViewVISIBLE = ((viewModelPlaceGroupDescriptionIsNullViewModelPlaceGroupDescriptionIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Name, description text and description visibility are all applied whenever placeGroup is
        // re-read, so they never come from different values.
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDescriptionPlaceGroup, viewModelPlaceGroupDescription);

                this.textDescriptionPlaceGroup.setVisibility(viewModelPlaceGroupDescriptionIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textNamePlaceGroup, viewModelPlaceGroupName);
        }
        // The visibility goes on the included root. The error id is handed to the included
        // binding, which applies it in its own pass.
        if ((dirtyFlags & 0xe0L) != 0) {

                this.connectDataErrorLayout.getRoot().setVisibility(errorVisibility);
            this.connectDataErrorLayout.setErrorStringId(viewModelErrorStringIdValue);
        }
        // Only the included loading root's visibility changes here; its inner views are its own
        // binding's concern.
        if ((dirtyFlags & 0xd0L) != 0) {

                this.mboundView01.getRoot().setVisibility(loadingVisibility);
        }
        // Text and visibility are applied together from the one state value read in the 0xc8
        // block.
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seeMoreText, textViewBindingAdapterTextWithNullAndroidStringLessTextAndroidStringSeeMore);
                this.seeMoreText.setVisibility(viewModelStateOfSeeMoreButtonIsHiddenViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textNumberPlaceGroup, textNumberPlaceGroupAndroidStringSavedScreenNumberItemAndroidStringViewModelNumberPlacesInGroupGetValue);
        }
        // The included bindings run after this binding's views are set, so values passed to them
        // above, such as the error id, are applied in this same pass.
        executeBindingsOn(mboundView01);
        executeBindingsOn(connectDataErrorLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
