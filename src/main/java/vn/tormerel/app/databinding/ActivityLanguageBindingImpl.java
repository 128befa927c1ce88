/*
 * Binds the language-selection screen's views to a LanguageViewModel using the Android data
 * binding library. The constructor maps layout views into fields and calls invalidateAll; setters
 * and LiveData changes then set bits in mDirtyFlags and request a rebind, and executeBindings
 * reads and clears those bits to refresh only the affected views. The radio buttons are checked
 * from viewModel.getCurrentLanguage(), and the apply button's enabled state follows the
 * isReadyToApply LiveData. Clicks come back through _internalCallbackOnClick, which calls
 * updateNewLanguage. The included toolbar binding is invalidated, given the lifecycle owner and
 * rebound together with this one.
 */
package vn.tormerel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityLanguageBindingImpl extends ActivityLanguageBinding implements vn.tormerel.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    static {
        // Sized to the 11 slots mapBindings fills: slot 0 is the root, 1 to 3 the apply button and
        // the two radio buttons, 4 the included toolbar layout inside the root, and 5 to 10 the
        // views found by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"activity_app_toolbar_layout_with_back_button"},
            new int[] {4},
            new int[] {vn.tormerel.app.R.layout.activity_app_toolbar_layout_with_back_button});
        // Maps each view id to its slot in the bindings array; the private constructor casts those
        // slots to the matching super-class fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(vn.tormerel.app.R.id.layoutLanguageVN, 5);
        sViewsWithIds.put(vn.tormerel.app.R.id.imageButtonLanguageVN, 6);
        sViewsWithIds.put(vn.tormerel.app.R.id.splitViewCenter, 7);
        sViewsWithIds.put(vn.tormerel.app.R.id.layoutLanguageEN, 8);
        sViewsWithIds.put(vn.tormerel.app.R.id.imageButtonLanguageEN, 9);
        sViewsWithIds.put(vn.tormerel.app.R.id.radioGroup, 10);
    }

    public ActivityLanguageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the 11-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: 0 for the included toolbar binding and 1
        // for the isReadyToApply LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (vn.tormerel.app.databinding.ActivityAppToolbarLayoutWithBackButtonBinding) bindings[4]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioGroup) bindings[10]
            , (android.view.View) bindings[7]
            );
        // Clears the layout tag that mapBindings used to locate this view, now that it has been
        // mapped.
        this.buttonApplyLanguage.setTag(null);
        // Makes this binding the container of the included toolbar binding, so the toolbar is
        // rebound as part of this binding's pass.
        setContainedBinding(this.layoutTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radioButtonEnglish.setTag(null);
        this.radioButtonVietnamese.setTag(null);
        // Stores this binding on the root view so a later bind on that view finds it.
        setRootTag(root);
        // listeners
        mCallback6 = new vn.tormerel.app.generated.callback.OnClickListener(this, 1);
        mCallback7 = new vn.tormerel.app.generated.callback.OnClickListener(this, 2);
        // Queues the first binding pass with every block enabled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 is part of every mask executeBindings tests (0x8,
                // 0xc and 0xe), so this one bit is enough to refresh all views.
                mDirtyFlags = 0x8L;
        }
        // The toolbar binding keeps its own flags, so it has to be invalidated separately.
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
        // Pending work in the included toolbar binding counts as pending for this binding too.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 64 is the same variable id that setViewModel reports through notifyPropertyChanged; any
        // other id leaves the binding unchanged and returns false.
        if (64 == variableId) {
            setViewModel((vn.tormerel.app.ui.options.language.LanguageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable vn.tormerel.app.ui.options.language.LanguageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside both the 0xc and 0xe masks, so the next pass re-reads the
            // current language and re-registers the isReadyToApply LiveData from the new view
            // model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar binding can observe LiveData with the same lifecycle
        // as this one.
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot under which the changed object was registered; returning true
        // makes ViewDataBinding schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitle((vn.tormerel.app.databinding.ActivityAppToolbarLayoutWithBackButtonBinding) object, fieldId);
            case 1 :
                return onChangeViewModelIsReadyToApply((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitle(vn.tormerel.app.databinding.ActivityAppToolbarLayoutWithBackButtonBinding LayoutTitle, int fieldId) {
        if (fieldId == vn.tormerel.app.BR._all) {
            synchronized(this) {
                    // No mask in executeBindings includes 0x1, so a toolbar change only leads to
                    // executeBindingsOn(layoutTitle) at the end of the pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsReadyToApply(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsReadyToApply, int fieldId) {
        if (fieldId == vn.tormerel.app.BR._all) {
            synchronized(this) {
                    // 0x2 is in 0xe but not in 0xc: for dirtyFlags 0x2 the apply button is
                    // refreshed, while 0x2 & 0xc is zero and the current language is not re-read.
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
            // Takes a snapshot and resets under the lock, so flags set by changes that arrive
            // during this pass are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsReadyToApply = null;
        vn.tormerel.app.ui.options.language.LanguageViewModel viewModel = mViewModel;
        boolean viewModelCurrentLanguageVI = false;
        java.lang.String viewModelCurrentLanguage= null;
        java.lang.String stringValueOfViEnums = null;
        java.lang.String stringValueOfEnEnums = null;
        boolean viewModelCurrentLanguageEN = false;
        boolean viewModelIsReadyToApply1 = false;

        // The enum values are needed only for the radio-button comparison, which runs on a new
        // view model or a full pass (0x4 or 0x8).
        if ((dirtyFlags & 0xcL) != 0) {

                // read LanguageEnum.Vietnamese.getValue()
                stringValueOfViEnums = vn.tormerel.app.internal.enums.LanguageEnum.Vietnamese.getValue();
                // read LanguageEnum.English.getValue()
                stringValueOfEnEnums = vn.tormerel.app.internal.enums.LanguageEnum.English.getValue();
        }
        if ((dirtyFlags & 0xeL) != 0) {

            if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.currentLanguage
                    viewModelCurrentLanguage = viewModel.getCurrentLanguage();
                }


                // With no view model or a null current language, both flags stay false and both
                // radio buttons end up unchecked; a language equal to
                // LanguageEnum.English.getValue() gives EN true and VI false.
                if (viewModelCurrentLanguage != null) {
                    // read viewModel.currentLanguage.equals(LanguageEnum.Vietnamese.getValue())
                    viewModelCurrentLanguageVI = viewModelCurrentLanguage.equals(stringValueOfViEnums);
                    // read viewModel.currentLanguage.equals(LanguageEnum.English.getValue())
                    viewModelCurrentLanguageEN = viewModelCurrentLanguage.equals(stringValueOfEnEnums);
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isReadyToApply
                    viewModelIsReadyToApply = viewModel.isReadyToApply();
                }
                // Ties slot 1 to this LiveData so its updates reach
                // onChangeViewModelIsReadyToApply; with no view model it passes null, which drops
                // any earlier registration.
                updateLiveDataRegistration(1, viewModelIsReadyToApply);


                // safeUnbox turns a missing value into false, so the apply button stays disabled
                // until the LiveData holds true.
                if (viewModelIsReadyToApply != null) {
                    // read viewModel.isReadyToApply.getValue()
                    viewModelIsReadyToApply1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsReadyToApply.getValue());
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.buttonApplyLanguage.setEnabled(viewModelIsReadyToApply1);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on the full pass, because the title string and the click listeners do not
            // depend on the view model.
            this.layoutTitle.setTitleText(getRoot().getResources().getString(vn.tormerel.app.R.string.language_title));
            this.radioButtonEnglish.setOnClickListener(mCallback7);
            this.radioButtonVietnamese.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // CompoundButtonBindingAdapter.setChecked calls setChecked only when the state
            // differs, so an unchanged state does not re-fire check listeners.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButtonEnglish, viewModelCurrentLanguageEN);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButtonVietnamese, viewModelCurrentLanguageVI);
        }
        // Runs the included toolbar binding's pending work after this binding's own views are set.
        executeBindingsOn(layoutTitle);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        vn.tormerel.app.ui.options.language.LanguageViewModel viewModel = mViewModel;


        // sourceId is the id given to each OnClickListener in the constructor; mViewModel is read
        // once into a local, and a click with no view model set does nothing.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && vn.tormerel.app.internal.enums.LanguageEnum.Vietnamese != null) {
                    viewModel.updateNewLanguage(vn.tormerel.app.internal.enums.LanguageEnum.Vietnamese.getValue());
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && vn.tormerel.app.internal.enums.LanguageEnum.English != null) {
                    viewModel.updateNewLanguage(vn.tormerel.app.internal.enums.LanguageEnum.English.getValue());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTitle
        flag 1 (0x2L): viewModel.isReadyToApply
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
