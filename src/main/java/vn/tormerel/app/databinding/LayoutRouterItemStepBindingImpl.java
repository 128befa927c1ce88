/*
 * Turns the step and icon values into view contents. The setters and setVariable record which
 * value changed as a bit in mDirtyFlags, notify observers and request a rebind. executeBindings
 * later takes and clears the flags under the lock and updates only the views whose inputs are
 * dirty. Bit 0x1 tracks iconResId, 0x2 tracks step and 0x4 means everything, which invalidateAll
 * sets on construction.
 */
package vn.tormerel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutRouterItemStepBindingImpl extends LayoutRouterItemStepBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id map: mapBindings finds the three child views through the binding tags they carry,
     * filling slots 1 to 3 after the root in slot 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutRouterItemStepBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutRouterItemStepBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The binding tags were needed only to locate the views, so they are cleared once lookup
        // is done.
        this.stepDescription.setTag(null);
        this.stepDistance.setTag(null);
        this.stepImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id: 13 goes to setIconResId and 57 to setStep, the same ids those
        // setters pass to notifyPropertyChanged. Any other id returns false with no change, and a
        // value of the wrong type fails at the cast with a ClassCastException.
        boolean variableSet = true;
        if (13 == variableId) {
            setIconResId((java.lang.Integer) variable);
        }
        else if (57 == variableId) {
            setStep((vn.tormerel.services.direction.MFRoute.Step) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIconResId(@Nullable java.lang.Integer IconResId) {
        this.mIconResId = IconResId;
        synchronized(this) {
            // ORing keeps a pending step bit intact; the lock stops this from racing with
            // executeBindings, which reads and zeroes the flags under the same monitor.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setStep(@Nullable vn.tormerel.services.direction.MFRoute.Step Step) {
        this.mStep = Step;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a setter that runs afterwards
            // sets its bit again and schedules another pass, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer iconResId = mIconResId;
        vn.tormerel.services.direction.MFRoute.Step step = mStep;
        double stepValue = 0.0;
        java.lang.String formatDistance = null;
        java.lang.String stepInstruction = null;
        int androidxDatabindingViewDataBindingSafeUnboxIconResId = 0;
        vn.tormerel.services.direction.MFRoute.Info stepDistance = null;

        // 0x6 is the step bit plus the full-invalidation bit. For example, after only setStep the
        // flags are 0x2, so 0x2 & 0x6 refreshes both texts while 0x2 & 0x5 is 0 and the image is
        // left alone.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null step, the instruction stays null and the distance value stays 0.0,
                // yet formatDistance is still called, with 0.0.
                if (step != null) {
                    // read step.distance
                    stepDistance = step.getDistance();
                    // read step.instruction
                    stepInstruction = step.getInstruction();
                }


                if (stepDistance != null) {
                    // read step.distance.value
                    stepValue = androidx.databinding.ViewDataBinding.safeUnbox(stepDistance.getValue());
                }


                // read MapUtils.INSTANCE.formatDistance(step.distance.value)
                formatDistance = vn.tormerel.app.utils.MapUtils.INSTANCE.formatDistance(stepValue);
        }
        // 0x5 is the icon bit plus the full-invalidation bit; safeUnbox turns a null iconResId
        // into 0.
        if ((dirtyFlags & 0x5L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(iconResId)
                androidxDatabindingViewDataBindingSafeUnboxIconResId = androidx.databinding.ViewDataBinding.safeUnbox(iconResId);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stepDescription, stepInstruction);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stepDistance, formatDistance);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Receives 0 when no icon id has been set.
            vn.tormerel.app.internal.binding.ButtonBindingAdapterKt.loadImageIcon(this.stepImage, androidxDatabindingViewDataBindingSafeUnboxIconResId);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): iconResId
        flag 1 (0x2L): step
        flag 2 (0x4L): null
    flag mapping end*/
}
