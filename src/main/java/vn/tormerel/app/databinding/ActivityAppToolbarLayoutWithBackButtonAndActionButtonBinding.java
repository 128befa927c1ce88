/*
 * Ties the views of activity_app_toolbar_layout_with_back_button_and_action_button to fields. It
 * also exposes three bindable variables: title text, button text and a Boolean isAlreadyForAction
 * flag, which the layout's expressions can read. Subclasses implement the three setters, and each
 * getter returns its stored field. Instances come from the static inflate and bind methods for
 * this layout.
 */
package vn.tormerel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.tormerel.app.R;

public abstract class ActivityAppToolbarLayoutWithBackButtonAndActionButtonBinding extends ViewDataBinding {
  /**
   * Four final view fields follow, each assigned once in the constructor and non-null per its
   * annotation.
   */
  @NonNull
  public final ImageButton actionButton;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ConstraintLayout layoutTitleDetail;

  @NonNull
  public final View splitView;

  /**
   * Title for the layout's expressions; null until set.
   */
  @Bindable
  protected String mTitleText;

  /**
   * Text for the action button's expressions; null until set.
   */
  @Bindable
  protected String mButtonText;

  /**
   * A boxed Boolean, so it holds true, false or null, and it is null before any value is assigned.
   */
  @Bindable
  protected Boolean mIsAlreadyForAction;

  /**
   * Takes actionButton, imageBack, layoutTitleDetail and splitView in this order, and the caller
   * must pass its resolved views to match.
   */
  protected ActivityAppToolbarLayoutWithBackButtonAndActionButtonBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ImageButton actionButton, ImageView imageBack,
      ConstraintLayout layoutTitleDetail, View splitView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.imageBack = imageBack;
    this.layoutTitleDetail = layoutTitleDetail;
    this.splitView = splitView;
  }

  public abstract void setTitleText(@Nullable String titleText);

  @Nullable
  public String getTitleText() {
    return mTitleText;
  }

  public abstract void setButtonText(@Nullable String buttonText);

  @Nullable
  public String getButtonText() {
    return mButtonText;
  }

  /**
   * Accepts null as well as true and false, per the annotation.
   */
  public abstract void setIsAlreadyForAction(@Nullable Boolean isAlreadyForAction);

  @Nullable
  public Boolean getIsAlreadyForAction() {
    // Unboxing this result into a plain boolean throws NullPointerException while the field is
    // null.
    return mIsAlreadyForAction;
  }

  @NonNull
  public static ActivityAppToolbarLayoutWithBackButtonAndActionButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppToolbarLayoutWithBackButtonAndActionButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this toolbar layout and casts the binding it creates to this class.
    return ViewDataBinding.<ActivityAppToolbarLayoutWithBackButtonAndActionButtonBinding>inflateInternal(inflater, R.layout.activity_app_toolbar_layout_with_back_button_and_action_button, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppToolbarLayoutWithBackButtonAndActionButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppToolbarLayoutWithBackButtonAndActionButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false attachToRoot return the toolbar's root view unattached.
    return ViewDataBinding.<ActivityAppToolbarLayoutWithBackButtonAndActionButtonBinding>inflateInternal(inflater, R.layout.activity_app_toolbar_layout_with_back_button_and_action_button, null, false, component);
  }

  public static ActivityAppToolbarLayoutWithBackButtonAndActionButtonBinding bind(
      @NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppToolbarLayoutWithBackButtonAndActionButtonBinding bind(
      @NonNull View view, @Nullable Object component) {
    // The cast is tied to this layout id, so the view passed in must be this toolbar layout's
    // root.
    return (ActivityAppToolbarLayoutWithBackButtonAndActionButtonBinding)bind(component, view, R.layout.activity_app_toolbar_layout_with_back_button_and_action_button);
  }
}
