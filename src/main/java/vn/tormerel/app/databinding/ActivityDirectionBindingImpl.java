/*
 * Binds the direction screen's layout to a DirectionViewModel: the root coordinator holds a map
 * view, a bottom-sheet holder, an included header binding and an included loading-progress
 * binding. setViewModel, invalidateAll and the onChange handlers record changes as bits in
 * mDirtyFlags: 0x1 means showLoading changed, 0x2 the header changed, 0x4 the view model was
 * replaced and 0x8 everything is invalid. executeBindings later takes and clears those bits under
 * the lock, passes the view model to the header and the showLoading value to the loading binding,
 * then runs both included bindings.
 */
package vn.tormerel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.tormerel.app.R;

public class ActivityDirectionBindingImpl extends ActivityDirectionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Registers layouts included under the root (slot 0): the header goes to binding slot 1
        // and the loading progress to slot 2. The size 5 matches the slot count given to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layer_header_direction", "layout_loading_progress"},
            new int[] {1, 2},
            new int[] {R.layout.layer_header_direction,
                R.layout.layout_loading_progress});
        // Maps plain views with ids to their slots, so mapBindings puts the map view at index 3
        // and the bottom-sheet holder at index 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mapView, 3);
        sViewsWithIds.put(R.id.directionBottomSheetHolder, 4);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final vn.tormerel.app.databinding.LayoutLoadingProgressBinding mboundView01;

    /**
     * Starting at -1 sets every bit, so nothing counts as clean before the first invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityDirectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 5-slot array: 0 root, 1 header, 2
        // loading, 3 map, 4 holder.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityDirectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observer field ids 0 and 1, which onFieldChange routes to showLoading and
        // the header.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[4]
            , (vn.tormerel.app.databinding.LayerHeaderDirectionBinding) bindings[1]
            , (vn.tormerel.map.core.MFMapView) bindings[3]
            );
        this.setContainedBinding(this.layoutHeader);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (vn.tormerel.app.databinding.LayoutLoadingProgressBinding) bindings[2];
        this.setContainedBinding(this.mboundView01);
        setRootTag(root);
        // Leaves only the 0x8 bit set, so the first executeBindings reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: earlier bits need not be kept because 0x8 falls inside
                // both masks that executeBindings tests.
                mDirtyFlags = 0x8L;
        }
        layoutHeader.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the lock because the onChange handlers may set them from
        // another thread; pending work in either included binding also counts.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutHeader.hasPendingBindings()) {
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
        // 64 is the id of the viewModel variable
        if (64 == variableId) {
            setViewModel((vn.tormerel.app.ui.direction.DirectionViewModel) variable);
        }
        else {
            // Unknown ids return false so the caller knows this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable vn.tormerel.app.ui.direction.DirectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read showLoading and hand the view model to the
            // header again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings get the same owner, so their LiveData observers follow the same
        // lifecycle.
        layoutHeader.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observer slot the change came from; unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeLayoutHeader((vn.tormerel.app.databinding.LayerHeaderDirectionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowLoading, int fieldId) {
        // Only field id 0 marks showLoading dirty; other ids return false, so nothing is changed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutHeader(vn.tormerel.app.databinding.LayerHeaderDirectionBinding LayoutHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: a change that arrives during binding sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        vn.tormerel.app.ui.direction.DirectionViewModel viewModel = mViewModel;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowLoadingGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowLoading = null;

        // 0xd is 0x1|0x4|0x8. Example: after setViewModel only 0x4 is set, and 0x4 & 0xd = 0x4, so
        // showLoading is read again.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.showLoading
                    viewModelShowLoading = viewModel.getShowLoading();
                }
                // Points observer slot 0 at the current LiveData; with a null view model it
                // receives null, so no LiveData stays observed.
                updateLiveDataRegistration(0, viewModelShowLoading);


                if (viewModelShowLoading != null) {
                    // read viewModel.showLoading.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowLoadingGetValue = viewModelShowLoading.getValue();
                }
        }
        // 0xc is 0x4|0x8, so a showLoading change alone (0x1 & 0xc = 0) leaves the header
        // untouched.
        if ((dirtyFlags & 0xcL) != 0) {

            this.layoutHeader.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Passes null when the view model or its LiveData is null, or when the LiveData holds
            // no value yet.
            this.mboundView01.setIsShow(androidxDatabindingViewDataBindingSafeUnboxViewModelShowLoadingGetValue);
        }
        // The included bindings run last, so they render with the values just passed to them.
        executeBindingsOn(layoutHeader);
        executeBindingsOn(mboundView01);
    }

}
