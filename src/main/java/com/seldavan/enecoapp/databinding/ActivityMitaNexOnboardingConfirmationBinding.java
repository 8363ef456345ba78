/*
 * Declares the typed handle for R.layout.activity_happy_power_onboarding_confirmation, exposing
 * the header, description, hero frame, bottom bar with close button, shadow and toolbar, and
 * holding a MitaNexOnboardingConfirmationViewModel. The subclass implements setViewModel and
 * pushes view model output into the description text, while getViewModel simply returns whatever
 * was last set. Instances come from inflate, which builds a new tree from the layout, or from
 * bind, which wraps an existing tree; both route through the overloads that pass the layout id to
 * ViewDataBinding.
 */
package com.seldavan.enecoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.mitanex.onboarding.MitaNexOnboardingConfirmationViewModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class ActivityMitaNexOnboardingConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mitaNexConfirmationBottom;

  @NonNull
  public final AppCompatButton mitaNexConfirmationCloseButton;

  @NonNull
  public final MaterialTextView mitaNexConfirmationDescription;

  @NonNull
  public final MaterialTextView mitaNexConfirmationHeader;

  @NonNull
  public final FrameLayout mitaNexConfirmationHero;

  @NonNull
  public final View shadow;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected MitaNexOnboardingConfirmationViewModel mViewModel;

  /**
   * The subclass passes 1 as _localFieldCount for the single LiveData it observes.
   */
  public ActivityMitaNexOnboardingConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout mitaNexConfirmationBottom,
      AppCompatButton mitaNexConfirmationCloseButton,
      MaterialTextView mitaNexConfirmationDescription,
      MaterialTextView mitaNexConfirmationHeader, FrameLayout mitaNexConfirmationHero,
      View shadow, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mitaNexConfirmationBottom = mitaNexConfirmationBottom;
    this.mitaNexConfirmationCloseButton = mitaNexConfirmationCloseButton;
    this.mitaNexConfirmationDescription = mitaNexConfirmationDescription;
    this.mitaNexConfirmationHeader = mitaNexConfirmationHeader;
    this.mitaNexConfirmationHero = mitaNexConfirmationHero;
    this.shadow = shadow;
    this.toolbar = toolbar;
  }

  /**
   * Implementations must store the value in mViewModel, since getViewModel reads that field.
   */
  public abstract void setViewModel(@Nullable MitaNexOnboardingConfirmationViewModel viewModel);

  @Nullable
  public MitaNexOnboardingConfirmationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMitaNexOnboardingConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
    // Forwards with a null component to the four-argument form.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityMitaNexOnboardingConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller places the root.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ActivityMitaNexOnboardingConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMitaNexOnboardingConfirmationBinding>inflateInternal(inflater, R.layout.activity_happy_power_onboarding_confirmation, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMitaNexOnboardingConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMitaNexOnboardingConfirmationBinding>inflateInternal(inflater, R.layout.activity_happy_power_onboarding_confirmation, null, false, component);
  }

  public static ActivityMitaNexOnboardingConfirmationBinding bind(@NonNull View view) {
    // Wraps a tree already inflated from this layout rather than creating new views.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityMitaNexOnboardingConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMitaNexOnboardingConfirmationBinding)bind(component, view, R.layout.activity_happy_power_onboarding_confirmation);
  }
}
