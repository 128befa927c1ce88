/*
 * Holds typed references to the views of the edit-save-group layout and to the
 * EditSaveGroupViewModel bound to it, with static factories that inflate or attach that layout.
 * The constructor takes views found by the concrete subclass and keeps them in final public
 * fields. The view model sits in mViewModel and is set through the subclass's setViewModel. The
 * overloads without a component fetch DataBindingUtil's default one and delegate.
 */
package vn.tormerel.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import vn.tormerel.app.R;

public abstract class ActivityEditSaveGroupBinding
  extends androidx.databinding.ViewDataBinding
{
    /**
     * Arguments are matched by position with the subclass's call, so the parameter order must
     * agree with the order of the views it passes.
     */
    protected ActivityEditSaveGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnDone,
            LayoutGetDataErrorBinding connectDataErrorLayout, TextInputLayout descriptionPlaceGroup,
            TextInputEditText editDescriptionPlaceGroup, TextInputEditText editNamePlaceGroup, ImageView imageBack,
            CardView layoutPlaceGroup, ConstraintLayout layoutTitle, TextInputLayout namePlaceGroup,
            RecyclerView recycleViewEditPlace, View splitView)
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDone = btnDone;
        // connectDataErrorLayout is the binding of an included layout, not a view; its own views
        // are reached through its fields.
        this.connectDataErrorLayout = connectDataErrorLayout;
        this.descriptionPlaceGroup = descriptionPlaceGroup;
        this.editDescriptionPlaceGroup = editDescriptionPlaceGroup;
        this.editNamePlaceGroup = editNamePlaceGroup;
        this.imageBack = imageBack;
        this.layoutPlaceGroup = layoutPlaceGroup;
        this.layoutTitle = layoutTitle;
        this.namePlaceGroup = namePlaceGroup;
        this.recycleViewEditPlace = recycleViewEditPlace;
        this.splitView = splitView;
    }

    @NonNull
    public final android.widget.TextView btnDone;

    /**
     * Since this is a binding rather than a View, its visibility is changed through its getRoot().
     */
    @NonNull
    public final vn.tormerel.app.databinding.LayoutGetDataErrorBinding connectDataErrorLayout;

    /**
     * A TextInputLayout wraps its TextInputEditText and shows hint and error text; the entered
     * text is read from the edit field, not from this wrapper.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout descriptionPlaceGroup;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText editDescriptionPlaceGroup;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText editNamePlaceGroup;

    @NonNull
    public final android.widget.ImageView imageBack;

    @NonNull
    public final androidx.cardview.widget.CardView layoutPlaceGroup;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutTitle;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout namePlaceGroup;

    /**
     * This class sets no adapter or layout manager on it.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycleViewEditPlace;

    @NonNull
    public final android.view.View splitView;

    @Bindable
    protected vn.tormerel.app.ui.edit_save_group.EditSaveGroupViewModel mViewModel;

    /**
     * Implemented by the subclass; null is accepted.
     */
    public abstract void setViewModel(@Nullable vn.tormerel.app.ui.edit_save_group.EditSaveGroupViewModel viewModel);

    @Nullable
    public vn.tormerel.app.ui.edit_save_group.EditSaveGroupViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityEditSaveGroupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditSaveGroupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast depends on the binding made for activity_edit_save_group being a subclass of
        // this type.
        return (ActivityEditSaveGroupBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_save_group, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityEditSaveGroupBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and does not attach the result.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditSaveGroupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ActivityEditSaveGroupBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_save_group, null, false, component);
    }
    @NonNull
    public static ActivityEditSaveGroupBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditSaveGroupBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivityEditSaveGroupBinding)bind(component, view, R.layout.activity_edit_save_group);
    }
}
