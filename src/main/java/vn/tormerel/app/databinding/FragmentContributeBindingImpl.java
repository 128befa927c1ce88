/*
 * Implements the contribute-screen binding. It locates the layout's views once, then turns three
 * LiveData<Boolean> permission flags from ContributeViewModel into VISIBLE or GONE on the
 * add-road, add-traffic-sign and verify-place sections, and sets the toolbar title. Each trigger
 * (setViewModel, a LiveData change reported through onFieldChange, or invalidateAll) only sets
 * bits in mDirtyFlags and requests a rebind. executeBindings later snapshots and clears those bits
 * and updates just the views whose masks match. The bits are: 0x1 verify-place LiveData, 0x2
 * add-road LiveData, 0x4 toolbar binding, 0x8 traffic-sign LiveData, 0x10 view model replaced,
 * 0x20 full invalidate.
 */
package vn.tormerel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.tormerel.app.R;

public class FragmentContributeBindingImpl extends FragmentContributeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are twelve binding slots. Slot 0 is the root, 1 to 3 are views not listed by id
        // below, 4 is the included toolbar, and 5 to 11 are found by id. setIncludes declares that
        // the root, slot 0, contains activity_app_toolbar_layout, stored in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"activity_app_toolbar_layout"},
            new int[] {4},
            new int[] {R.layout.activity_app_toolbar_layout});
        // mapBindings uses this map to drop each id-matched view into its slot. For example,
        // R.id.addPlaceLayout lands in slot 11, which the constructor passes on as addPlaceLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutViewRecommendContent, 5);
        sViewsWithIds.put(R.id.layoutText, 6);
        sViewsWithIds.put(R.id.layoutTextDescription, 7);
        sViewsWithIds.put(R.id.textInspire, 8);
        sViewsWithIds.put(R.id.contentContributeTv, 9);
        sViewsWithIds.put(R.id.letContinuesToContributionTv, 10);
        sViewsWithIds.put(R.id.addPlaceLayout, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Walks the root's view tree once through mapBindings to fill the 12-slot array, then hands
     * that array to the private constructor.
     */
    public FragmentContributeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentContributeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local slots, matching the four cases in onFieldChange.
        // The casts follow the superclass constructor's parameter order, not slot order: slot 11
        // comes first as addPlaceLayout and slot 3 comes last as verifyPlaceLayout.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (vn.tormerel.app.databinding.ActivityAppToolbarLayoutBinding) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        // Clears the tags through which mapBindings found these views. The root instead gets this
        // binding as its tag through setRootTag below.
        this.addRoadLayout.setTag(null);
        this.addTrafficSignLayout.setTag(null);
        // Links the included toolbar binding to this one, so its rebind requests run through this
        // binding.
        setContainedBinding(this.layoutTitle);
        // Slot 0 is the layout's root ConstraintLayout. Its tag is cleared like those of the other
        // tagged views.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.verifyPlaceLayout.setTag(null);
        // Stores this binding on the root view, which lets bind(view) find the existing binding
        // later.
        setRootTag(root);
        // Runs last, after every field is assigned, because it schedules the first
        // executeBindings, which reads those fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. Because 0x20 lies in every mask tested in
                // executeBindings, the next pass recomputes all three visibilities and the title.
                mDirtyFlags = 0x20L;
        }
        // Also marks the included toolbar, so it redraws in the same pass through
        // executeBindingsOn.
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding still has dirty bits or the included toolbar has
        // its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 64 is accepted, and it routes to setViewModel. Any other id returns
        // false, telling the caller nothing was set.
        if (64 == variableId) {
            setViewModel((vn.tormerel.app.ui.contribute.ContributeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable vn.tormerel.app.ui.contribute.ContributeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 falls in the verify-place, add-road and traffic-sign masks. A new model
            // therefore re-reads all three LiveData objects and moves each observer onto them. The
            // title bit 0x20 stays clear, so the title is not reset.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding that property 64 changed; the view update itself
        // waits for the requested rebind.
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes its own LiveData with the same owner. The
        // LiveData registered in executeBindings is also observed through this owner.
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is verify place, 1 add
        // road and 3 traffic sign, while slot 2 is the toolbar binding. Returning true asks the
        // base class to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsUserHasVerifyPlacePermission((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsUserHasAddRoadPermission((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeLayoutTitle((vn.tormerel.app.databinding.ActivityAppToolbarLayoutBinding) object, fieldId);
            case 3 :
                return onChangeViewModelIsUserHasAddTrafficSignPermission((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsUserHasVerifyPlacePermission(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsUserHasVerifyPlacePermission, int fieldId) {
        // fieldId 0 means the whole object changed, which is how a LiveData value change arrives.
        // Other field ids are ignored and return false, so no rebind follows; the three sibling
        // handlers below work the same way with their own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsUserHasAddRoadPermission(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsUserHasAddRoadPermission, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutTitle(vn.tormerel.app.databinding.ActivityAppToolbarLayoutBinding LayoutTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsUserHasAddTrafficSignPermission(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsUserHasAddTrafficSignPermission, int fieldId) {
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
        // The flags are snapshotted and cleared under the lock. A change that arrives while
        // binding sets fresh bits in mDirtyFlags and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        vn.tormerel.app.ui.contribute.ContributeViewModel viewModel = mViewModel;
        // Each of these defaults is used only when its block is skipped. Each setVisibility below
        // is guarded by the same mask that computes its value, so a default 0 is never written to
        // a view.
        int viewModelIsUserHasVerifyPlacePermissionViewVISIBLEViewGONE = 0;
        int viewModelIsUserHasAddRoadPermissionViewVISIBLEViewGONE = 0;
        int viewModelIsUserHasAddTrafficSignPermissionViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsUserHasVerifyPlacePermission = null;
        java.lang.Boolean viewModelIsUserHasVerifyPlacePermissionViewModelIsUserHasVerifyPlacePermissionGetValue = null;
        boolean safeUnboxViewModelIsUserHasVerifyPlacePermissionGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsUserHasAddRoadPermission = null;
        java.lang.Boolean viewModelIsUserHasAddRoadPermissionViewModelIsUserHasAddRoadPermissionGetValue = null;
        boolean safeUnboxViewModelIsUserHasAddRoadPermissionGetValue = false;
        java.lang.Boolean viewModelIsUserHasAddTrafficSignPermissionViewModelIsUserHasAddTrafficSignPermissionGetValue = null;
        boolean safeUnboxViewModelIsUserHasAddTrafficSignPermissionGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsUserHasAddTrafficSignPermission = null;

        // 0x3b is the union of the three permission masks 0x31, 0x32 and 0x38. It leaves out 0x4,
        // so a change reported by the toolbar binding recomputes none of the visibilities.
        if ((dirtyFlags & 0x3bL) != 0) {


            // 0x31 covers a verify-place LiveData change, a new view model or a full invalidate.
            // For example, after setViewModel only 0x10 is set, and 0x10 & 0x31 = 0x10, so this
            // block runs.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isUserHasVerifyPlacePermission
                        viewModelIsUserHasVerifyPlacePermission = viewModel.isUserHasVerifyPlacePermission();
                    }
                    // Moves the observer in slot 0 onto the current LiveData. With a null view
                    // model the slot is registered with null, which drops any earlier observer.
                    updateLiveDataRegistration(0, viewModelIsUserHasVerifyPlacePermission);


                    // getValue is null until the LiveData is first set. safeUnbox maps a null to
                    // false, so the section stays GONE until the permission is known to be true.
                    if (viewModelIsUserHasVerifyPlacePermission != null) {
                        // read viewModel.isUserHasVerifyPlacePermission.getValue()
                        viewModelIsUserHasVerifyPlacePermissionViewModelIsUserHasVerifyPlacePermissionGetValue = viewModelIsUserHasVerifyPlacePermission.getValue();
                    }
                    // read safeUnbox(viewModel.isUserHasVerifyPlacePermission.getValue())
                    safeUnboxViewModelIsUserHasVerifyPlacePermissionGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsUserHasVerifyPlacePermissionViewModelIsUserHasVerifyPlacePermissionGetValue);
                // Records the outcome in the local copy: 0x80 for true and 0x40 for false. The
                // add-road and traffic-sign blocks use 0x200/0x100 and 0x800/0x400 the same way.
                if((dirtyFlags & 0x31L) != 0) {
                    if(safeUnboxViewModelIsUserHasVerifyPlacePermissionGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read safeUnbox(viewModel.isUserHasVerifyPlacePermission.getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsUserHasVerifyPlacePermissionViewVISIBLEViewGONE = ((safeUnboxViewModelIsUserHasVerifyPlacePermissionGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x32 covers an add-road LiveData change, a new view model or a full invalidate. The
            // steps mirror the verify-place block, using slot 1.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isUserHasAddRoadPermission
                        viewModelIsUserHasAddRoadPermission = viewModel.isUserHasAddRoadPermission();
                    }
                    updateLiveDataRegistration(1, viewModelIsUserHasAddRoadPermission);


                    if (viewModelIsUserHasAddRoadPermission != null) {
                        // read viewModel.isUserHasAddRoadPermission.getValue()
                        viewModelIsUserHasAddRoadPermissionViewModelIsUserHasAddRoadPermissionGetValue = viewModelIsUserHasAddRoadPermission.getValue();
                    }
                    // read safeUnbox(viewModel.isUserHasAddRoadPermission.getValue())
                    safeUnboxViewModelIsUserHasAddRoadPermissionGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsUserHasAddRoadPermissionViewModelIsUserHasAddRoadPermissionGetValue);
                if((dirtyFlags & 0x32L) != 0) {
                    if(safeUnboxViewModelIsUserHasAddRoadPermissionGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read safeUnbox(viewModel.isUserHasAddRoadPermission.getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsUserHasAddRoadPermissionViewVISIBLEViewGONE = ((safeUnboxViewModelIsUserHasAddRoadPermissionGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x38 covers a traffic-sign LiveData change (0x8), a new view model or a full
            // invalidate. Its observer lives in slot 3, since slot 2 holds the toolbar binding.
            if ((dirtyFlags & 0x38L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isUserHasAddTrafficSignPermission
                        viewModelIsUserHasAddTrafficSignPermission = viewModel.isUserHasAddTrafficSignPermission();
                    }
                    updateLiveDataRegistration(3, viewModelIsUserHasAddTrafficSignPermission);


                    if (viewModelIsUserHasAddTrafficSignPermission != null) {
                        // read viewModel.isUserHasAddTrafficSignPermission.getValue()
                        viewModelIsUserHasAddTrafficSignPermissionViewModelIsUserHasAddTrafficSignPermissionGetValue = viewModelIsUserHasAddTrafficSignPermission.getValue();
                    }
                    // read safeUnbox(viewModel.isUserHasAddTrafficSignPermission.getValue())
                    safeUnboxViewModelIsUserHasAddTrafficSignPermissionGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsUserHasAddTrafficSignPermissionViewModelIsUserHasAddTrafficSignPermissionGetValue);
                if((dirtyFlags & 0x38L) != 0) {
                    if(safeUnboxViewModelIsUserHasAddTrafficSignPermissionGetValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read safeUnbox(viewModel.isUserHasAddTrafficSignPermission.getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsUserHasAddTrafficSignPermissionViewVISIBLEViewGONE = ((safeUnboxViewModelIsUserHasAddTrafficSignPermissionGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Views are written only after all values are computed, each under the mask that produced
        // its value. For example, a lone add-road LiveData change sets 0x2, so only addRoadLayout
        // is updated.
        if ((dirtyFlags & 0x32L) != 0) {

            this.addRoadLayout.setVisibility(viewModelIsUserHasAddRoadPermissionViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.addTrafficSignLayout.setVisibility(viewModelIsUserHasAddTrafficSignPermissionViewVISIBLEViewGONE);
        }
        // Only invalidateAll sets 0x20. The title is therefore read from resources on the first
        // pass and after each full invalidate, not on view-model or LiveData changes.
        if ((dirtyFlags & 0x20L) != 0) {

            this.layoutTitle.setTitleText(getRoot().getResources().getString(R.string.contribute_screen_title));
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.verifyPlaceLayout.setVisibility(viewModelIsUserHasVerifyPlacePermissionViewVISIBLEViewGONE);
        }
        // Runs the included toolbar's pending bindings in this same pass, after the title text has
        // been handed to it.
        executeBindingsOn(layoutTitle);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
