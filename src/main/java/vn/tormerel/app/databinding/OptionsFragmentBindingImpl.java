/*
 * Binds the options_fragment text row to the view model's currentMapTime LiveData. setViewModel
 * and LiveData change callbacks set bits in mDirtyFlags and ask for a rebind. executeBindings
 * takes and clears those bits under the lock, registers the LiveData again as local field 0, and
 * writes its current value into mboundView1. Any set bit, whether from a new model, a data change
 * or invalidateAll, leads to the same rebind of that one TextView.
 */
package vn.tormerel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The options tab. The map time row shows viewModel.currentMapTime and follows that LiveData.
 */
public class OptionsFragmentBindingImpl extends OptionsFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The three rows with ids go to fixed slots 2 to 4 of the array that mapBindings fills.
        // Slots 0 and 1, the root and the text view, are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(vn.tormerel.app.R.id.layoutLanguage, 2);
        sViewsWithIds.put(vn.tormerel.app.R.id.layoutMoldOfTime, 3);
        sViewsWithIds.put(vn.tormerel.app.R.id.layoutInfo, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public OptionsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OptionsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only currentMapTime, tracked as field 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the view carried for mapping, which leaves its plain tag free.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them in. The first call, from the
                // constructor, turns the all-ones starting value into 0x4.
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
        boolean variableSet = true;
        // 64 is the same id that setViewModel notifies with. Any other id sets nothing and returns
        // false.
        if (64 == variableId) {
            setViewModel((vn.tormerel.app.ui.options.OptionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable vn.tormerel.app.ui.options.OptionsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData registered in executeBindings.
                return onChangeViewModelCurrentMapTime((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentMapTime(androidx.lifecycle.LiveData<java.lang.String> ViewModelCurrentMapTime, int fieldId) {
        // A LiveData change arrives with BR._all. Returning true makes the library schedule a
        // rebind.
        if (fieldId == vn.tormerel.app.BR._all) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and zeroed in one locked step. A change that lands during binding
            // sets fresh bits and causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
        vn.tormerel.app.ui.options.OptionsViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCurrentMapTime = null;
        java.lang.String viewModelCurrentMapTimeGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.currentMapTime
                    viewModelCurrentMapTime = viewModel.getCurrentMapTime();
                }
                // Replaces whatever LiveData field 0 observed before. With a null model it passes
                // null and stops observing. The library observes the LiveData only while a
                // lifecycle owner is set on the binding.
                updateLiveDataRegistration(0, viewModelCurrentMapTime);

                if (viewModelCurrentMapTime != null) {
                    // read viewModel.currentMapTime.getValue()
                    viewModelCurrentMapTimeGetValue = viewModelCurrentMapTime.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: with no model, or a LiveData holding no value yet, null reaches setText and
            // the row shows no text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelCurrentMapTimeGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentMapTime
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
