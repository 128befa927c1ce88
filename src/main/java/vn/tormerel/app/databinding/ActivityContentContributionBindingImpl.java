/*
 * Keeps the content contribution screen's views in step with its view model. The empty layout is
 * shown only when showEmptyResult holds true. The error layout is shown, with the error string id
 * passed into it, only when errorStringId holds a non-null value. Setters and LiveData callbacks
 * only set bits in mDirtyFlags under the object lock and request a rebind; executeBindings later
 * takes and clears those bits and recomputes just the views whose masks they touch. The toolbar
 * title is set from a string resource only on a full invalidation, and both included bindings
 * share this one's lifecycle owner, invalidation and binding pass.
 */
package vn.tormerel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.tormerel.app.R;

public class ActivityContentContributionBindingImpl extends ActivityContentContributionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 and 3 of the five-entry bindings array are filled by the included toolbar and
        // error layouts, both placed directly under slot 0, the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"activity_app_toolbar_layout_with_back_button", "layout_get_data_error"},
            new int[] {2, 3},
            new int[] {R.layout.activity_app_toolbar_layout_with_back_button,
                R.layout.layout_get_data_error});
        // The RecyclerView is located by its id and stored in slot 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.placeContributionRecyclerView, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public ActivityContentContributionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityContentContributionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable fields, matching ids 0 to 3 handled by
        // onFieldChange; slot 1 holds the empty layout and slot 0 the root.
        super(bindingComponent, root, 4
            , (vn.tormerel.app.databinding.LayoutGetDataErrorBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (vn.tormerel.app.databinding.ActivityAppToolbarLayoutWithBackButtonBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        setContainedBinding(this.connectDataErrorLayout);
        // Clears the tag that located this view during mapping.
        this.emptyLayout.setTag(null);
        setContainedBinding(this.layoutTitle);
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // Starts with every binding marked dirty so the first pass sets all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because bit 0x20 is in every mask
                // executeBindings tests, so all views are recomputed; the included bindings are
                // invalidated as well.
                mDirtyFlags = 0x20L;
        }
        layoutTitle.invalidateAll();
        connectDataErrorLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports work waiting here or in either included binding, checking this object's flags first
     * under the lock.
     */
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 64 is the generated id of the "viewModel" variable
        if (64 == variableId) {
            setViewModel((vn.tormerel.app.ui.content_contribution.ContentContributionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any other id, so a caller can tell the variable does not belong to
            // this layout.
            return variableSet;
    }

    public void setViewModel(@Nullable vn.tormerel.app.ui.content_contribution.ContentContributionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in both masks 0x31 and 0x32, so a new model makes executeBindings
            // re-read both LiveData fields and re-register the observers on them.
            mDirtyFlags |= 0x10L;
        }
        // Notifies listeners of the @Bindable viewModel property (id 64) before the rebind is
        // scheduled.
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding the owner to the included bindings lets their own LiveData expressions
        // observe under the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
        connectDataErrorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Ids 0 and 1 are the LiveData sources registered in executeBindings; 2 and 3 are the
        // included bindings. Each handler sets its bit and returns true only for fieldId 0, and
        // returns false otherwise, so the caller knows whether the change was relevant.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowEmptyResult((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelErrorStringId((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeConnectDataErrorLayout((vn.tormerel.app.databinding.LayoutGetDataErrorBinding) object, fieldId);
            case 3 :
                return onChangeLayoutTitle((vn.tormerel.app.databinding.ActivityAppToolbarLayoutWithBackButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowEmptyResult(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowEmptyResult, int fieldId) {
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
        // Copying and clearing the flags under the lock means a change arriving during this pass
        // sets new bits and triggers another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelErrorStringIdGetValue = null;
        int connectOptionsLayoutRootVISIBLEViewModelErrorStringIdGetValue1ViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowEmptyResult = null;
        int emptyLayoutVisibility = 0;
        boolean viewModelShowEmptyResultGetValue = false;
        boolean viewModelErrorStringIdGetValue1 = false;
        vn.tormerel.app.ui.content_contribution.ContentContributionViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelErrorStringId = null;

        if ((dirtyFlags & 0x33L) != 0) {


            // Mask 0x31 covers showEmptyResult (0x1), a new model (0x10) and full invalidation
            // (0x20).
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showEmptyResult
                        viewModelShowEmptyResult = viewModel.getShowEmptyResult();
                    }
                    // Passing the current LiveData, or null when there is no model, moves the
                    // observer off any LiveData registered earlier under id 0.
                    updateLiveDataRegistration(0, viewModelShowEmptyResult);


                    // safeUnbox turns a missing value into false; for example, a null model or a
                    // LiveData holding null leaves the empty layout GONE.
                    if (viewModelShowEmptyResult != null) {
                        // read viewModel.showEmptyResult.getValue()
                        viewModelShowEmptyResultGetValue = ViewDataBinding.safeUnbox(viewModelShowEmptyResult.getValue());
                    }


                    if((dirtyFlags & 0x31L) != 0) {
                        if(viewModelShowEmptyResultGetValue) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                        // read viewModel.showEmptyResult.getValue() ? View.VISIBLE : View.GONE
                        emptyLayoutVisibility = ((viewModelShowEmptyResultGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x32 covers errorStringId (0x2), a new model and full invalidation.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorStringId
                        viewModelErrorStringId = viewModel.getErrorStringId();
                    }
                    updateLiveDataRegistration(1, viewModelErrorStringId);


                    // The Integer is kept boxed: a value such as a string resource id makes the
                    // error layout VISIBLE, while null makes it GONE and is also passed on as the
                    // error id.
                    if (viewModelErrorStringId != null) {
                        // read viewModel.errorStringId.getValue()
                        viewModelErrorStringIdGetValue = viewModelErrorStringId.getValue();
                    }


                    // read viewModel.errorStringId.getValue() == null
                    viewModelErrorStringIdGetValue1 = (viewModelErrorStringIdGetValue) == (null);

                    if((dirtyFlags & 0x32L) != 0) {
                        if(viewModelErrorStringIdGetValue1) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                    // read viewModel.errorStringId.getValue() == null ? View.GONE : View.VISIBLE
                    connectOptionsLayoutRootVISIBLEViewModelErrorStringIdGetValue1ViewGONE = ((viewModelErrorStringIdGetValue1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // The id is handed to the included binding, whose own pending work is run by
        // executeBindingsOn at the end of this pass.
        if ((dirtyFlags & 0x32L) != 0) {

            this.connectDataErrorLayout.setErrorStringId(viewModelErrorStringIdGetValue);
            this.connectDataErrorLayout.getRoot().setVisibility(connectOptionsLayoutRootVISIBLEViewModelErrorStringIdGetValue1ViewGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.emptyLayout.setVisibility(emptyLayoutVisibility);
        }
        // Only a full invalidation (0x20) sets the title, looking the string up through the root
        // view's resources.
        if ((dirtyFlags & 0x20L) != 0) {

            this.layoutTitle.setTitleText(getRoot().getResources().getString(R.string.place_contribution_title));
        }
        // Included bindings run after this one has set their variables, so their views reflect the
        // new values in the same pass.
        executeBindingsOn(layoutTitle);
        executeBindingsOn(connectDataErrorLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showEmptyResult
        flag 1 (0x2L): viewModel.errorStringId
        flag 2 (0x4L): connectDataErrorLayout
        flag 3 (0x8L): layoutTitle
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.errorStringId.getValue() == null
        flag 7 (0x80L): viewModel.errorStringId.getValue() != null
        flag 8 (0x100L): viewModel.showEmptyResult.getValue() is false
        flag 9 (0x200L): viewModel.showEmptyResult.getValue() is true
    flag mapping end*/
}
