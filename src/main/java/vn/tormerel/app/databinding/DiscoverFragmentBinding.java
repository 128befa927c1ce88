/*
 * Holds the image and text views of the discover_fragment layout and offers static ways to obtain
 * this binding, either by inflating the layout or by binding an already inflated view. Every path
 * ends in a ViewDataBinding helper keyed by R.layout.discover_fragment.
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

public abstract class DiscoverFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageDiscover;

  @NonNull
  public final TextView textUnderDevelopment;

  /**
   * Subclasses pass in the views found in the layout; _localFieldCount tells the base class how
   * many observable fields to track.
   */
  protected DiscoverFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageDiscover, TextView textUnderDevelopment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageDiscover = imageDiscover;
    this.textUnderDevelopment = textUnderDevelopment;
  }

  @NonNull
  public static DiscoverFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DiscoverFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding registered for its layout id.
    return ViewDataBinding.<DiscoverFragmentBinding>inflateInternal(inflater, R.layout.discover_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DiscoverFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DiscoverFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<DiscoverFragmentBinding>inflateInternal(inflater, R.layout.discover_fragment, null, false, component);
  }

  @NonNull
  public static DiscoverFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DiscoverFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding for the discover_fragment layout id, so the view must have been
    // inflated from that layout.
    return (DiscoverFragmentBinding)bind(component, view, R.layout.discover_fragment);
  }
}
