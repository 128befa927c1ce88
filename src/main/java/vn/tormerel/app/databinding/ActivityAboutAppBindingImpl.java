/*
 * Concrete binding for the about screen: it maps the inflated views into an 11-slot array, hands
 * them to ActivityAboutAppBinding, and on a binding pass sets the included toolbar's title.
 * mDirtyFlags records pending work under the object lock: invalidateAll sets 0x2, a change
 * reported by the toolbar binding ORs in 0x1, and executeBindings takes and clears the flags
 * before acting. executeBindings tests only 0x2, and every pass ends by running the toolbar
 * binding's own pending bindings.
 */
package vn.tormerel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.tormerel.app.BR;
import vn.tormerel.app.R;

public class ActivityAboutAppBindingImpl extends ActivityAboutAppBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the root ConstraintLayout, 1 the included toolbar, and 2 to 10 the
        // views with ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Under the root at index 0, the named layout is included and its binding goes into slot
        // 1.
        sIncludes.setIncludes(0, 
            new String[] {"activity_app_toolbar_layout_with_back_button"},
            new int[] {1},
            new int[] {R.layout.activity_app_toolbar_layout_with_back_button});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageLogoApp, 2);
        sViewsWithIds.put(R.id.versionLabel, 3);
        sViewsWithIds.put(R.id.version, 4);
        sViewsWithIds.put(R.id.updateDateLabel, 5);
        sViewsWithIds.put(R.id.dateUpdate, 6);
        sViewsWithIds.put(R.id.releaseDateLabel, 7);
        sViewsWithIds.put(R.id.dateRelease, 8);
        sViewsWithIds.put(R.id.textPublisher, 9);
        sViewsWithIds.put(R.id.iotLinkLogo, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // state
    private long mDirtyFlags = -1L;

    public ActivityAboutAppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the Object array indexed by the slots fixed in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityAboutAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the toolbar binding. The arguments follow the superclass parameter
        // order, not slot order, so dateRelease comes from slot 8 and versionLabel from slot 3.
        super(bindingComponent, root, 1
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (vn.tormerel.app.databinding.ActivityAppToolbarLayoutWithBackButtonBinding) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.layoutTitle);
        setRootTag(root);
        // Starts with flag 0x2 set and a rebind requested, so the title is applied on the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is replaced.
                mDirtyFlags = 0x2L;
        }
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is layoutTitle; any other id reports no change.
                return onChangeLayoutTitle((vn.tormerel.app.databinding.ActivityAppToolbarLayoutWithBackButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitle(vn.tormerel.app.databinding.ActivityAppToolbarLayoutWithBackButtonBinding LayoutTitle, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags inside the lock, so a change arriving during the pass
            // sets fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.layoutTitle.setTitleText(getRoot().getResources().getString(R.string.option_information));
        }
        executeBindingsOn(layoutTitle);
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
}
