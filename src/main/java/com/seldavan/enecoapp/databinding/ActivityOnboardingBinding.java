/*
 * Declares the intro page, next button and view flipper of the onboarding layout, its
 * OnboardingViewModel slot, and the static ways to inflate or bind it. Every inflate overload
 * reaches inflateInternal with R.layout.activity_onboarding, and bind attaches to a view of that
 * layout that is already inflated. setViewModel is left to a subclass.
 */
package com.seldavan.enecoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.views.AnimatingViewFlipper;
import com.seldavan.enecoapp.common.views.loaders.LoaderButtonView;
import com.seldavan.enecoapp.onboarding.view.IntroPageView;
import com.seldavan.enecoapp.onboarding.viewmodel.OnboardingViewModel;

public abstract class ActivityOnboardingBinding extends ViewDataBinding {
  /**
   * These final view references are set once by the constructor, from the arguments a subclass
   * passes.
   */
  public final IntroPageView introPage;

  public final LoaderButtonView next;

  public final AnimatingViewFlipper viewFlipper;

  @Bindable
  protected OnboardingViewModel mViewModel;

  public ActivityOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IntroPageView introPage, LoaderButtonView next, AnimatingViewFlipper viewFlipper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.introPage = introPage;
    this.next = next;
    this.viewFlipper = viewFlipper;
  }

  public abstract void setViewModel(@Nullable OnboardingViewModel viewModel);

  @Nullable
  public OnboardingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOnboardingBinding>inflateInternal(inflater, R.layout.activity_onboarding, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller places the root itself.
    return ViewDataBinding.<ActivityOnboardingBinding>inflateInternal(inflater, R.layout.activity_onboarding, null, false, component);
  }

  public static ActivityOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnboardingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view from R.layout.activity_onboarding.
    return (ActivityOnboardingBinding)bind(component, view, R.layout.activity_onboarding);
  }
}
