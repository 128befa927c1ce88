/*
 * Abstract binding for the about screen that exposes each view of R.layout.activity_about_app as a
 * public final field, set once in the constructor. Callers get an instance from the static inflate
 * or bind methods. Each overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to its deprecated twin, which hands the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. ActivityAboutAppBindingImpl fills the
 * fields and does the binding work.
 */
package vn.tormerel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.tormerel.app.R;

public abstract class ActivityAboutAppBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateRelease;

  @NonNull
  public final TextView dateUpdate;

  @NonNull
  public final ImageView imageLogoApp;

  @NonNull
  public final ImageView iotLinkLogo;

  /**
   * Not a View but the binding of the included toolbar layout; the subclass links it as a
   * contained binding and sets its title text.
   */
  @NonNull
  public final ActivityAppToolbarLayoutWithBackButtonBinding layoutTitle;

  @NonNull
  public final TextView releaseDateLabel;

  @NonNull
  public final TextView textPublisher;

  @NonNull
  public final TextView updateDateLabel;

  @NonNull
  public final TextView version;

  @NonNull
  public final TextView versionLabel;

  /**
   * _localFieldCount is how many observed local fields the subclass tracks;
   * ActivityAboutAppBindingImpl passes 1, the slot for layoutTitle.
   */
  protected ActivityAboutAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateRelease, TextView dateUpdate, ImageView imageLogoApp, ImageView iotLinkLogo,
      ActivityAppToolbarLayoutWithBackButtonBinding layoutTitle, TextView releaseDateLabel,
      TextView textPublisher, TextView updateDateLabel, TextView version, TextView versionLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateRelease = dateRelease;
    this.dateUpdate = dateUpdate;
    this.imageLogoApp = imageLogoApp;
    this.iotLinkLogo = iotLinkLogo;
    this.layoutTitle = layoutTitle;
    this.releaseDateLabel = releaseDateLabel;
    this.textPublisher = textPublisher;
    this.updateDateLabel = updateDateLabel;
    this.version = version;
    this.versionLabel = versionLabel;
  }

  @NonNull
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true the inflated tree is added to root; with false,
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutAppBinding>inflateInternal(inflater, R.layout.activity_about_app, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is neither attached nor given parent layout
    // parameters.
    return ViewDataBinding.<ActivityAboutAppBinding>inflateInternal(inflater, R.layout.activity_about_app, null, false, component);
  }

  public static ActivityAboutAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding returned for this layout id is an ActivityAboutAppBinding.
    return (ActivityAboutAppBinding)bind(component, view, R.layout.activity_about_app);
  }
}
