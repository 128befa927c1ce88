/*
 * Holds typed references to the views of the activity_create_new_save_group layout, together with
 * the bound CreateNewSaveGroupViewModel. These are the done button, the name and description
 * inputs with their icons, the back image, the scroll view, the title bar and the divider. Static
 * inflate and bind methods pass the layout id to the ViewDataBinding factory methods and cast the
 * result; the overloads without a component use DataBindingUtil.getDefaultComponent(). The
 * concrete subclass implements setViewModel and drives the button state and the loading indicator
 * from the model.
 */
package vn.tormerel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.tormerel.app.R;
import vn.tormerel.app.ui.create_save_group.CreateNewSaveGroupViewModel;

public abstract class ActivityCreateNewSaveGroupBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDone;

  @NonNull
  public final EditText editTextDescriptionGroup;

  @NonNull
  public final EditText editTextNameGroup;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageDescriptionList;

  @NonNull
  public final ImageView imageNameList;

  @NonNull
  public final ScrollView layoutScrollView;

  @NonNull
  public final ConstraintLayout layoutTitleDetail;

  @NonNull
  public final View splitView;

  /**
   * Null until setViewModel is called; getViewModel returns it unchanged.
   */
  @Bindable
  protected CreateNewSaveGroupViewModel mViewModel;

  /**
   * Stores the nine view references as given; none of them is a nested binding, so the loading
   * indicator's binding lives only in the subclass.
   */
  protected ActivityCreateNewSaveGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnDone, EditText editTextDescriptionGroup,
      EditText editTextNameGroup, ImageView imageBack, ImageView imageDescriptionList,
      ImageView imageNameList, ScrollView layoutScrollView, ConstraintLayout layoutTitleDetail,
      View splitView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.editTextDescriptionGroup = editTextDescriptionGroup;
    this.editTextNameGroup = editTextNameGroup;
    this.imageBack = imageBack;
    this.imageDescriptionList = imageDescriptionList;
    this.imageNameList = imageNameList;
    this.layoutScrollView = layoutScrollView;
    this.layoutTitleDetail = layoutTitleDetail;
    this.splitView = splitView;
  }

  public abstract void setViewModel(@Nullable CreateNewSaveGroupViewModel viewModel);

  @Nullable
  public CreateNewSaveGroupViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates using the default binding component; attachToRoot decides whether the root view is
   * added to the parent.
   */
  @NonNull
  public static ActivityCreateNewSaveGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateNewSaveGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateNewSaveGroupBinding>inflateInternal(inflater, R.layout.activity_create_new_save_group, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller adds getRoot() to its container or window.
   */
  @NonNull
  public static ActivityCreateNewSaveGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateNewSaveGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateNewSaveGroupBinding>inflateInternal(inflater, R.layout.activity_create_new_save_group, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of creating one.
   */
  public static ActivityCreateNewSaveGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateNewSaveGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCreateNewSaveGroupBinding)bind(component, view, R.layout.activity_create_new_save_group);
  }
}
