/*
 * Fills the direction bottom-sheet binding and forwards its view model to the included header
 * binding. The constructor maps three slots (root, header include and step list), links the header
 * as a child binding and triggers a first pass. setViewModel and invalidateAll only set bits in
 * mDirtyFlags and request a rebind. executeBindings then calls the header's setViewModel when the
 * model changed or everything was invalidated, and runs the header's pending bindings. The bits
 * are: 0x1 header changed, 0x2 view model set, 0x4 full invalidate.
 */
package vn.tormerel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.tormerel.app.R;

public class FragmentDirectionBottomSheetBindingImpl extends FragmentDirectionBottomSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are three slots: 0 is the root, 1 is the header include declared inside the root,
        // and 2 is the step list found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"direction_bottom_sheet_header_layout"},
            new int[] {1},
            new int[] {R.layout.direction_bottom_sheet_header_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.stepDetailRv, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDirectionBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentDirectionBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable local slot, the header binding, matching the single case in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (vn.tormerel.app.databinding.DirectionBottomSheetHeaderLayoutBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Links the header as a child, so its rebind requests run through this binding.
        setContainedBinding(this.directionBottomSheetHeader);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls in the 0x6 mask. The next pass therefore hands the current model to
                // the header even if setViewModel was never called, in which case it passes null.
                mDirtyFlags = 0x4L;
        }
        directionBottomSheetHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (directionBottomSheetHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 64, the view model, is accepted. The header receives the model later through
        // executeBindings, not here.
        if (64 == variableId) {
            setViewModel((vn.tormerel.app.ui.direction.bottom_sheet.DirectionBottomSheetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable vn.tormerel.app.ui.direction.bottom_sheet.DirectionBottomSheetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        directionBottomSheetHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The single local slot is the header. Only fieldId 0, a whole-object change, sets
                // bit 0x1 and asks for a rebind.
                return onChangeDirectionBottomSheetHeader((vn.tormerel.app.databinding.DirectionBottomSheetHeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDirectionBottomSheetHeader(vn.tormerel.app.databinding.DirectionBottomSheetHeaderLayoutBinding DirectionBottomSheetHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a model set during binding triggers a fresh pass
        // rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        vn.tormerel.app.ui.direction.bottom_sheet.DirectionBottomSheetViewModel viewModel = mViewModel;
        // 0x6 covers a model set (0x2) or a full invalidate (0x4). Bit 0x1 from a header change is
        // outside the mask, so header changes never re-send the model. For example,
        // setViewModel(vm) leaves 0x2, and 0x2 & 0x6 = 0x2, so the header receives vm.
        if ((dirtyFlags & 0x6L) != 0) {

            this.directionBottomSheetHeader.setViewModel(viewModel);
        }
        // Executes the header's own bindings in this same pass, so a model just handed to it takes
        // effect without waiting for another frame.
        executeBindingsOn(directionBottomSheetHeader);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
