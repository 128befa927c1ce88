/*
 * Keeps a time-settings screen in step with a SettingMapTimeViewModel. A button shows a formatted
 * current-time string, and a text view shows the value held by the chooseTimeStr LiveData. Setters
 * and LiveData callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits, then refreshes just the views whose inputs changed. The constructor
 * maps the views and clears their tags before invalidateAll schedules the first full pass.
 */
package vn.tormerel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.tormerel.app.R;

public class ActivitySettingMapTimeBindingImpl extends ActivitySettingMapTimeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array, here slots 3 to 10. Slots 0 to 2 hold the
        // root, the button and the selected-time text, which are the views whose tags the
        // constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutTitle, 3);
        sViewsWithIds.put(R.id.imageBack, 4);
        sViewsWithIds.put(R.id.textTitle, 5);
        sViewsWithIds.put(R.id.textApply, 6);
        sViewsWithIds.put(R.id.splitView, 7);
        sViewsWithIds.put(R.id.textChooseTime, 8);
        sViewsWithIds.put(R.id.chooseTimeLayout, 9);
        sViewsWithIds.put(R.id.chooseTime, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySettingMapTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the length of the bindings array, one more than the highest slot (10) used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySettingMapTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields. Only slot 0, the chooseTimeStr LiveData, is
        // ever registered. The casts must follow the superclass parameter order, or views land in
        // the wrong fields.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Tags are cleared once mapBindings has located these views through them.
        this.chooseCurrentTimeButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textTimeSelected.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass so the views show the view model's values without any
        // setter being called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs and sets only flag 2 (0x4). Both masks in
                // executeBindings (0x7 and 0x6) contain 0x4, so every view is refreshed.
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
        // 64 is the variable id this binding treats as viewModel, the same id later passed to
        // notifyPropertyChanged. Any other id returns false, which tells the caller the variable
        // was not handled.
        if (64 == variableId) {
            setViewModel((vn.tormerel.app.ui.setting_map_time.SettingMapTimeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable vn.tormerel.app.ui.setting_map_time.SettingMapTimeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 1 marks a replaced view model. It falls inside both masks, so the button text
            // and the LiveData registration are both redone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Only slot 0 exists, so
        // every other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChooseTimeStr((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelChooseTimeStr(androidx.lifecycle.LiveData<java.lang.String> ViewModelChooseTimeStr, int fieldId) {
        // Only fieldId 0, the LiveData value itself, counts as a change. Returning true lets the
        // caller schedule a rebind.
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
        // Copies and zeroes the flags under the lock. A change that arrives during the pass then
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCurrentTimeStrString = null;
        vn.tormerel.app.ui.setting_map_time.SettingMapTimeViewModel viewModel = mViewModel;
        java.lang.String chooseCurrentTimeText = null;
        java.lang.String viewModelChooseTimeStrGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelChooseTimeStr = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // currentTimeStr is read through a plain getter and is not observed. A chooseTimeStr
            // update alone (0x1) therefore leaves the button text as it was, and only a new view
            // model or a full invalidation reformats it.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.currentTimeStr
                    viewModelCurrentTimeStrString = viewModel.getCurrentTimeStr();
                }
                // With no view model the argument is null. String.format renders a null argument
                // for a %s placeholder as the text null.
                chooseCurrentTimeText = java.lang.String.format(this.chooseCurrentTimeButton.getResources().getString(vn.tormerel.app.R.string.choose_time_time_current), viewModelCurrentTimeStrString);
            }

                if (viewModel != null) {
                    // read viewModel.chooseTimeStr
                    viewModelChooseTimeStr = viewModel.getChooseTimeStr();
                }
            // Re-registering on every pass moves the observer to whichever LiveData the current
            // view model returns. Passing null drops the old observer.
            updateLiveDataRegistration(0, viewModelChooseTimeStr);

                    // With no LiveData, or one holding no value, the text view is set to null.
                    if (viewModelChooseTimeStr != null) {
                        // read viewModel.chooseTimeStr.getValue()
                        viewModelChooseTimeStrGetValue = viewModelChooseTimeStr.getValue();
                    }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chooseCurrentTimeButton, chooseCurrentTimeText);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTimeSelected, viewModelChooseTimeStrGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.chooseTimeStr
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
