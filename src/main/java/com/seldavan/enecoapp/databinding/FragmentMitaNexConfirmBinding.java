/*
 * Declares nine typed view fields and a bindable MitaNexOnboardingViewModel variable for a
 * data-binding layout. Overloads without a component fill in DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated versions, which pass the fragment_happy_power_confirm layout id to
 * ViewDataBinding and cast the result. Storing the model and pushing its changes to the views is
 * left to the subclass through the abstract setViewModel.
 */
package com.seldavan.enecoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.mitanex.onboarding.MitaNexOnboardingViewModel;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentMitaNexConfirmBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView mitaNexConfirmationDescription;

  @NonNull
  public final ConstraintLayout mitaNexConfirmationSummaryContainer;

  @NonNull
  public final MaterialTextView mitaNexConfirmationSummaryDescription;

  @NonNull
  public final ImageButton mitaNexConfirmationSummaryEditButton;

  @NonNull
  public final MaterialTextView mitaNexConfirmationSummaryHeader;

  @NonNull
  public final MaterialTextView mitaNexConfirmationSummaryTitle1;

  @NonNull
  public final MaterialTextView mitaNexConfirmationSummaryTitle2;

  @NonNull
  public final FlexboxLayout mitaNexConfirmationSummaryTitles;

  @NonNull
  public final MaterialTextView mitaNexConfirmationTitle;

  /**
   * Written only through the subclass's setViewModel and returned as is by getViewModel, so it
   * stays null until a model is set.
   */
  @Bindable
  protected MitaNexOnboardingViewModel mViewModel;

  /**
   * The nine views arrive in the order declared here, which differs from their slot order in the
   * mapped array. _localFieldCount reserves the observable slots the subclass needs;
   * FragmentMitaNexConfirmBindingImpl passes 1 for its LiveData.
   */
  public FragmentMitaNexConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView mitaNexConfirmationDescription,
      ConstraintLayout mitaNexConfirmationSummaryContainer,
      MaterialTextView mitaNexConfirmationSummaryDescription,
      ImageButton mitaNexConfirmationSummaryEditButton,
      MaterialTextView mitaNexConfirmationSummaryHeader,
      MaterialTextView mitaNexConfirmationSummaryTitle1,
      MaterialTextView mitaNexConfirmationSummaryTitle2,
      FlexboxLayout mitaNexConfirmationSummaryTitles,
      MaterialTextView mitaNexConfirmationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mitaNexConfirmationDescription = mitaNexConfirmationDescription;
    this.mitaNexConfirmationSummaryContainer = mitaNexConfirmationSummaryContainer;
    this.mitaNexConfirmationSummaryDescription = mitaNexConfirmationSummaryDescription;
    this.mitaNexConfirmationSummaryEditButton = mitaNexConfirmationSummaryEditButton;
    this.mitaNexConfirmationSummaryHeader = mitaNexConfirmationSummaryHeader;
    this.mitaNexConfirmationSummaryTitle1 = mitaNexConfirmationSummaryTitle1;
    this.mitaNexConfirmationSummaryTitle2 = mitaNexConfirmationSummaryTitle2;
    this.mitaNexConfirmationSummaryTitles = mitaNexConfirmationSummaryTitles;
    this.mitaNexConfirmationTitle = mitaNexConfirmationTitle;
  }

  /**
   * FragmentMitaNexConfirmBindingImpl stores the model, marks it dirty and requests a rebind, so
   * the summary texts are recomputed from the new model.
   */
  public abstract void setViewModel(@Nullable MitaNexOnboardingViewModel viewModel);

  @Nullable
  public MitaNexOnboardingViewModel getViewModel() {
    // Returns null until setViewModel has been called, and also after it was called with null.
    return mViewModel;
  }

  @NonNull
  public static FragmentMitaNexConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMitaNexConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMitaNexConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMitaNexConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Must use the same layout id as bind, so inflating a new view and binding an existing one
    // yield the same binding class.
    return ViewDataBinding.<FragmentMitaNexConfirmBinding>inflateInternal(inflater, R.layout.fragment_happy_power_confirm, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMitaNexConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMitaNexConfirmBinding>inflateInternal(inflater, R.layout.fragment_happy_power_confirm, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMitaNexConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from the fragment_happy_power_confirm layout.
    return (FragmentMitaNexConfirmBinding)bind(component, view, R.layout.fragment_happy_power_confirm);
  }
}
