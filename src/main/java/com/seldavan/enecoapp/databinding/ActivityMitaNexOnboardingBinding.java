/*
 * Declares the typed handle for the R.layout.activity_happy_power_onboarding layout, exposing its
 * toolbar, page indicator, ViewPager2 of pages, shadow, bottom bar with next button and loading
 * frame as final fields. It carries no bindable variable, so callers drive these views directly
 * once they hold the binding. The inflate overloads create a new view tree and the bind overloads
 * wrap one already inflated from this layout; each path ends in a ViewDataBinding call that
 * carries the layout id.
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
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.views.PageAnimatorIndicator;

public abstract class ActivityMitaNexOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mitaNexOnboardingBottom;

  @NonNull
  public final FrameLayout mitaNexOnboardingLoading;

  @NonNull
  public final AppCompatButton mitaNexOnboardingNextButton;

  @NonNull
  public final ViewPager2 mitaNexOnboardingPages;

  @NonNull
  public final PageAnimatorIndicator pageIndicator;

  @NonNull
  public final View shadow;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount is forwarded to ViewDataBinding as the number of observed fields; the
   * subclass passes 0.
   */
  public ActivityMitaNexOnboardingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout mitaNexOnboardingBottom, FrameLayout mitaNexOnboardingLoading,
      AppCompatButton mitaNexOnboardingNextButton, ViewPager2 mitaNexOnboardingPages,
      PageAnimatorIndicator pageIndicator, View shadow, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mitaNexOnboardingBottom = mitaNexOnboardingBottom;
    this.mitaNexOnboardingLoading = mitaNexOnboardingLoading;
    this.mitaNexOnboardingNextButton = mitaNexOnboardingNextButton;
    this.mitaNexOnboardingPages = mitaNexOnboardingPages;
    this.pageIndicator = pageIndicator;
    this.shadow = shadow;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMitaNexOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Forwards with a null component to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityMitaNexOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller is responsible for placing the
    // root.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ActivityMitaNexOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false root only supplies layout
    // params.
    return ViewDataBinding.<ActivityMitaNexOnboardingBinding>inflateInternal(inflater, R.layout.activity_happy_power_onboarding, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMitaNexOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMitaNexOnboardingBinding>inflateInternal(inflater, R.layout.activity_happy_power_onboarding, null, false, component);
  }

  public static ActivityMitaNexOnboardingBinding bind(@NonNull View view) {
    // Wraps an existing view tree rather than inflating a new one; the view should be the root
    // inflated from this layout.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityMitaNexOnboardingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMitaNexOnboardingBinding)bind(component, view, R.layout.activity_happy_power_onboarding);
  }
}
