/*
 * Holds typed references to the views of the activity_energy_profile_onboarding layout: a
 * scrolling holder, an image, a close icon, a title, a description, and two Material buttons.
 * Every static factory uses R.layout.activity_energy_profile_onboarding, so this class binds that
 * layout whatever its own name suggests. ActivityElmeVelOnboardingBindingImpl locates the views
 * and passes them to the constructor. The non-deprecated factories add
 * DataBindingUtil.getDefaultComponent() and delegate to the overloads that take an explicit
 * component.
 */
package com.seldavan.enecoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ActivityElmeVelOnboardingBinding extends ViewDataBinding {
  /**
   * Typed as MaterialButton, so the view with ID cancelButton must be that class or the
   * implementing constructor's cast fails.
   */
  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final ImageView close;

  @NonNull
  public final MaterialButton createProfile;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final ScrollView holder;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MaterialTextView title;

  /**
   * The parameter order is the contract with the implementing constructor's cast list, so changing
   * one means changing the other.
   */
  public ActivityElmeVelOnboardingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton cancelButton, ImageView close,
      MaterialButton createProfile, MaterialTextView description, ScrollView holder, ImageView image,
      MaterialTextView title) {
    // Receives 0 local fields from the subclass, because this layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.close = close;
    this.createProfile = createProfile;
    this.description = description;
    this.holder = holder;
    this.image = image;
    this.title = title;
  }

  @NonNull
  public static ActivityElmeVelOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which is null unless one was registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityElmeVelOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, and the caller adds the returned root to a window or container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityElmeVelOnboardingBinding bind(@NonNull View view) {
    // Wraps a root view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityElmeVelOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches under root only when attachToRoot is true, and in either case returns the binding
    // for the layout.
    return ViewDataBinding.<ActivityElmeVelOnboardingBinding>inflateInternal(inflater, R.layout.activity_energy_profile_onboarding, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityElmeVelOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false are fixed here, so the hierarchy is never attached by this call.
    return ViewDataBinding.<ActivityElmeVelOnboardingBinding>inflateInternal(inflater, R.layout.activity_energy_profile_onboarding, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityElmeVelOnboardingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the general binding from bind to this type for the given layout ID.
    return (ActivityElmeVelOnboardingBinding)bind(component, view, R.layout.activity_energy_profile_onboarding);
  }
}
