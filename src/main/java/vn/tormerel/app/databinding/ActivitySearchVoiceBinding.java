/*
 * Typed view holder for the activity_search_voice layout, exposing its close image, microphone
 * button, ripple wrapper and voice text as final fields. It declares no view model and no abstract
 * setter, so it carries view references only. The inflate and bind methods route the layout id
 * through ViewDataBinding, and the overloads without a component supply DataBindingUtil's default
 * component.
 */
package vn.tormerel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.balysv.materialripple.MaterialRippleLayout;

import vn.tormerel.app.R;

public abstract class ActivitySearchVoiceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageButton microphoneImage;

  /**
   * A MaterialRippleLayout from the materialripple library, not a plain view group; callers that
   * need its ripple API get it without a cast.
   */
  @NonNull
  public final MaterialRippleLayout voiceRipple;

  @NonNull
  public final TextView voiceTextView;

  /**
   * Views arrive already located in the inflated tree and are fixed once assigned.
   */
  protected ActivitySearchVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeImage, ImageButton microphoneImage, MaterialRippleLayout voiceRipple,
      TextView voiceTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImage = closeImage;
    this.microphoneImage = microphoneImage;
    this.voiceRipple = voiceRipple;
    this.voiceTextView = voiceTextView;
  }

  @NonNull
  public static ActivitySearchVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; root may be null, and attachToRoot
    // decides whether the inflated tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use inflate(inflater, root, attachToRoot).
   */
  @Deprecated
  @NonNull
  public static ActivitySearchVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchVoiceBinding>inflateInternal(inflater, R.layout.activity_search_voice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use inflate(inflater).
   */
  @Deprecated
  @NonNull
  public static ActivitySearchVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and attachToRoot false, so the result has no parent.
    return ViewDataBinding.<ActivitySearchVoiceBinding>inflateInternal(inflater, R.layout.activity_search_voice, null, false, component);
  }

  @NonNull
  public static ActivitySearchVoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use bind(view).
   */
  @Deprecated
  @NonNull
  public static ActivitySearchVoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_search_voice and casts the result to this type.
    return (ActivitySearchVoiceBinding)bind(component, view, R.layout.activity_search_voice);
  }
}
