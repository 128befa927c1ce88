/*
 * Shows the name and the address of the VerifyPlace currently held by the view model's
 * currentVerifyPlace LiveData in two text views. Three dirty bits drive the binding. setViewModel
 * raises 0x2, a change reported by the observed LiveData raises 0x1, and invalidateAll raises 0x4.
 * Any of them makes executeBindings walk the chain from view model to LiveData to value to fields.
 * On each pass it also re-registers observer slot 0 on the LiveData of the current view model, so
 * a swapped view model stops feeding the old LiveData. A null at any link in the chain yields null
 * texts.
 */
package vn.tormerel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The card of the place being verified. It shows the name and address of
 * viewModel.currentVerifyPlace and follows that LiveData.
 */
public class LayoutVerifyPlaceInfoBindingImpl extends LayoutVerifyPlaceInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The button and the detail layout are found by id in slots 3 and 4. Slots 1 and 2 hold
        // the two text views found by tag, and slot 0 holds the root.
        sViewsWithIds.put(vn.tormerel.app.R.id.btnMyLocation, 3);
        sViewsWithIds.put(vn.tormerel.app.R.id.layoutPlaceInfoDetail, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public LayoutVerifyPlaceInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the two text views and the two views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutVerifyPlaceInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 for observing the currentVerifyPlace LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // The text views' tags are cleared after lookup, because they were found by tag for the
        // name and address expressions.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only the invalidate bit. The view model and LiveData bits start clear
                // after construction.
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
        // 64 is the same id that setViewModel passes to notifyPropertyChanged. Any other id
        // returns false.
        if (64 == variableId) {
            setViewModel((vn.tormerel.app.ui.collection_data.verify_place.verify_places.VerifyPlaceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable vn.tormerel.app.ui.collection_data.verify_place.verify_places.VerifyPlaceViewModel ViewModel) {
        // Only the reference is stored here. The LiveData of this view model is not read or
        // observed until executeBindings runs.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model itself as changed, which forces the whole chain to be
            // read again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the one that executeBindings registers through
            // updateLiveDataRegistration(0, ...).
            case 0 :
                return onChangeViewModelCurrentVerifyPlace((androidx.lifecycle.LiveData<vn.tormerel.remote.response.place.verify_place.VerifyPlace>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentVerifyPlace(androidx.lifecycle.LiveData<vn.tormerel.remote.response.place.verify_place.VerifyPlace> ViewModelCurrentVerifyPlace, int fieldId) {
        // Only a notification carrying BR._all counts as a change. It raises bit 0x1 and returns
        // true so that a rebind follows, while any other field id returns false and raises
        // nothing.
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
            mDirtyFlags = 0;
        }
        vn.tormerel.app.ui.collection_data.verify_place.verify_places.VerifyPlaceViewModel viewModel = mViewModel;
        // Every link starts as null, so any missing link leaves the links after it, and both
        // texts, null.
        androidx.lifecycle.LiveData<vn.tormerel.remote.response.place.verify_place.VerifyPlace> viewModelCurrentVerifyPlace = null;
        vn.tormerel.remote.response.place.verify_place.VerifyPlace viewModelCurrentVerifyPlaceGetValue = null;
        java.lang.String viewModelCurrentVerifyPlaceName = null;
        java.lang.String viewModelCurrentVerifyPlaceAddress = null;

        // 0x7 covers all three bits. A view model swap, a LiveData update or a full refresh each
        // cause a complete re-read.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.currentVerifyPlace
                    viewModelCurrentVerifyPlace = viewModel.getCurrentVerifyPlace();
                }
                // This runs even when the LiveData is null, so slot 0 always follows whatever the
                // current view model returns, including nothing.
                updateLiveDataRegistration(0, viewModelCurrentVerifyPlace);

                if (viewModelCurrentVerifyPlace != null) {
                    // read viewModel.currentVerifyPlace.getValue()
                    viewModelCurrentVerifyPlaceGetValue = viewModelCurrentVerifyPlace.getValue();
                }
                
                // For example, a view model whose LiveData holds no value yet skips this block,
                // and both text views receive null.
                if (viewModelCurrentVerifyPlaceGetValue != null) {
                    // read viewModel.currentVerifyPlace.getValue().name
                    viewModelCurrentVerifyPlaceName = viewModelCurrentVerifyPlaceGetValue.getName();
                    // read viewModel.currentVerifyPlace.getValue().address
                    viewModelCurrentVerifyPlaceAddress = viewModelCurrentVerifyPlaceGetValue.getAddress();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // The same 0x7 test guards the writes, so the texts are written only on the passes
            // that re-read the values.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelCurrentVerifyPlaceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelCurrentVerifyPlaceAddress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentVerifyPlace
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
