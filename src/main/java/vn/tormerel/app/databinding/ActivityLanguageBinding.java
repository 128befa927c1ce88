/*
 * Declares the view handles and view-model slot for the language-selection layout: an apply
 * button, EN and VN rows with image buttons, a radio group with an English and a Vietnamese
 * button, a divider view and an included toolbar with a back button. Subclasses supply
 * setViewModel; the static inflate and bind helpers all resolve R.layout.activity_language and
 * hand back this type.
 */
package vn.tormerel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.tormerel.app.R;
import vn.tormerel.app.ui.options.language.LanguageViewModel;

/**
 * The casts to this type in the static helpers are unchecked, hence the suppression.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityLanguageBinding extends ViewDataBinding {


    @NonNull
    public final Button buttonApplyLanguage;

    @NonNull
    public final ImageButton imageButtonLanguageEN;

    @NonNull
    public final ImageButton imageButtonLanguageVN;

    @NonNull
    public final ConstraintLayout layoutLanguageEN;

    @NonNull
    public final ConstraintLayout layoutLanguageVN;

    @NonNull
    public final ActivityAppToolbarLayoutWithBackButtonBinding layoutTitle;

    @NonNull
    public final RadioButton radioButtonEnglish;

    @NonNull
    public final RadioButton radioButtonVietnamese;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final View splitViewCenter;

    /**
     * Read by getViewModel. Only subclasses assign it, through setViewModel.
     */
    @Bindable
    protected LanguageViewModel mViewModel;

    /**
     * _localFieldCount is passed straight to ViewDataBinding and sets how many observable fields a
     * subclass can register. The view arguments are stored as-is in the public final fields.
     */
    protected ActivityLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button buttonApplyLanguage
        , ImageButton imageButtonLanguageEN
        , ImageButton imageButtonLanguageVN
        , ConstraintLayout layoutLanguageEN
        , ConstraintLayout layoutLanguageVN
        , ActivityAppToolbarLayoutWithBackButtonBinding layoutTitle
        , RadioButton radioButtonEnglish
        , RadioButton radioButtonVietnamese
        , RadioGroup radioGroup
        , View splitViewCenter
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonApplyLanguage = buttonApplyLanguage;
        this.imageButtonLanguageEN = imageButtonLanguageEN;
        this.imageButtonLanguageVN = imageButtonLanguageVN;
        this.layoutLanguageEN = layoutLanguageEN;
        this.layoutLanguageVN = layoutLanguageVN;
        this.layoutTitle = layoutTitle;
        this.radioButtonEnglish = radioButtonEnglish;
        this.radioButtonVietnamese = radioButtonVietnamese;
        this.radioGroup = radioGroup;
        this.splitViewCenter = splitViewCenter;
    }

    /**
     * Subclasses store the model and schedule a rebind. A null model is accepted by the signature.
     */
    public abstract void setViewModel(@Nullable LanguageViewModel viewModel);

    @Nullable
    public LanguageViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent set through DataBindingUtil, which may be
        // null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the inflated view is not
        // added to it.
        return ViewDataBinding.<ActivityLanguageBinding>inflateInternal(inflater, R.layout.activity_language, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent with attachToRoot false means the root's layout params come only
        // from the XML.
        return ViewDataBinding.<ActivityLanguageBinding>inflateInternal(inflater, R.layout.activity_language, null, false, component);
    }

    public static ActivityLanguageBinding bind(@NonNull View view) {
        // Binds to an already inflated view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLanguageBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from R.layout.activity_language; the result is cast to this type.
        return (ActivityLanguageBinding)bind(component, view, R.layout.activity_language);
    }
}
