/*
 * Declares the typed holder for R.layout.user_profile_dialog_fragment. Fifteen public final view
 * fields are exposed: TextViews, ImageViews, an ImageButton, LinearLayouts, a FrameLayout, a
 * ConstraintLayout and a BaselineLayout, alongside a @Bindable UserProfileDialogViewModel. Every
 * static inflate and bind overload routes to a ViewDataBinding helper with that layout id, and the
 * overloads without a component supply DataBindingUtil.getDefaultComponent(). setViewModel is
 * abstract, so storing the model and triggering a rebind is left to the concrete subclass, while
 * getViewModel only returns what was stored.
 */
package vn.tormerel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.internal.BaselineLayout;

import vn.tormerel.app.R;
import vn.tormerel.app.ui.user_profile.UserProfileDialogViewModel;

public abstract class UserProfileDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout avatarLayout;

  /**
   * This type comes from the Material library's internal package rather than from its public
   * widgets.
   */
  @NonNull
  public final BaselineLayout baseLine;

  @NonNull
  public final ImageButton closeImageView;

  @NonNull
  public final ImageView logoutImageView;

  @NonNull
  public final LinearLayout logoutLayout;

  @NonNull
  public final TextView logoutTextView;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final TextView profileName;

  @NonNull
  public final ImageView recommendedContentImageView;

  @NonNull
  public final LinearLayout recommendedContentLayout;

  @NonNull
  public final TextView recommendedContentTextView;

  @NonNull
  public final ConstraintLayout tileLayout;

  @NonNull
  public final TextView userEmailTextView;

  @NonNull
  public final LinearLayout userInfoLayout;

  @NonNull
  public final TextView userNameTextView;

  /**
   * This stays null until the subclass's setViewModel stores a model. In this class it is read
   * only through getViewModel.
   */
  @Bindable
  protected UserProfileDialogViewModel mViewModel;

  /**
   * The subclass passes views in this parameter order. Several parameters share a type (five
   * TextViews, three ImageViews, three LinearLayouts), so a mismatched order would still compile
   * while wiring the wrong view to a field.
   */
  protected UserProfileDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout avatarLayout, BaselineLayout baseLine,
      ImageButton closeImageView, ImageView logoutImageView, LinearLayout logoutLayout,
      TextView logoutTextView, ImageView profileImage, TextView profileName,
      ImageView recommendedContentImageView, LinearLayout recommendedContentLayout,
      TextView recommendedContentTextView, ConstraintLayout tileLayout, TextView userEmailTextView,
      LinearLayout userInfoLayout, TextView userNameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarLayout = avatarLayout;
    this.baseLine = baseLine;
    this.closeImageView = closeImageView;
    this.logoutImageView = logoutImageView;
    this.logoutLayout = logoutLayout;
    this.logoutTextView = logoutTextView;
    this.profileImage = profileImage;
    this.profileName = profileName;
    this.recommendedContentImageView = recommendedContentImageView;
    this.recommendedContentLayout = recommendedContentLayout;
    this.recommendedContentTextView = recommendedContentTextView;
    this.tileLayout = tileLayout;
    this.userEmailTextView = userEmailTextView;
    this.userInfoLayout = userInfoLayout;
    this.userNameTextView = userNameTextView;
  }

  public abstract void setViewModel(@Nullable UserProfileDialogViewModel viewModel);

  @Nullable
  public UserProfileDialogViewModel getViewModel() {
    // Returns the stored model unchanged, or null if none has been set yet.
    return mViewModel;
  }

  @NonNull
  public static UserProfileDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload fills in the default binding component. attachToRoot decides whether the
    // inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserProfileDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserProfileDialogFragmentBinding>inflateInternal(inflater, R.layout.user_profile_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static UserProfileDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserProfileDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserProfileDialogFragmentBinding>inflateInternal(inflater, R.layout.user_profile_dialog_fragment, null, false, component);
  }

  public static UserProfileDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserProfileDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base bind which mapping to apply to the view, and the cast narrows
    // its ViewDataBinding result to this type.
    return (UserProfileDialogFragmentBinding)bind(component, view, R.layout.user_profile_dialog_fragment);
  }
}
