/*
 * Typed holder for the view_advancepayment_slider layout. It exposes the
 * AdvancePaymentRecyclerView and the advice and current tooltip views as final fields, and it
 * declares no variables, so no view model is bound here. The static inflate and bind overloads
 * supply DataBindingUtil's default component when none is given and hand off to ViewDataBinding
 * with R.layout.view_advancepayment_slider, casting the result to this type.
 */
package com.seldavan.enecoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.selfservice.advancepayment.AdvancePaymentRecyclerView;
import com.seldavan.enecoapp.selfservice.advancepayment.AdviceTooltipView;
import com.seldavan.enecoapp.selfservice.advancepayment.CurrentTooltipView;

public abstract class ViewAdvancepaymentSliderBinding extends ViewDataBinding {
  @NonNull
  public final AdvancePaymentRecyclerView advancePaymentSlider;

  @NonNull
  public final AdviceTooltipView adviceTooltip;

  @NonNull
  public final CurrentTooltipView currentTooltip;

  /**
   * _localFieldCount is passed through so the base class can size its observer slots; the three
   * view references are stored once as final fields.
   */
  public ViewAdvancepaymentSliderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AdvancePaymentRecyclerView advancePaymentSlider,
      AdviceTooltipView adviceTooltip, CurrentTooltipView currentTooltip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advancePaymentSlider = advancePaymentSlider;
    this.adviceTooltip = adviceTooltip;
    this.currentTooltip = currentTooltip;
  }

  @NonNull
  public static ViewAdvancepaymentSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params; with true, the slider layout is
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewAdvancepaymentSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewAdvancepaymentSliderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAdvancepaymentSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAdvancepaymentSliderBinding>inflateInternal(inflater, R.layout.view_advancepayment_slider, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewAdvancepaymentSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no parent layout params and stays detached until the caller
    // adds it.
    return ViewDataBinding.<ViewAdvancepaymentSliderBinding>inflateInternal(inflater, R.layout.view_advancepayment_slider, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ViewAdvancepaymentSliderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view tree that was already inflated from view_advancepayment_slider and casts the
    // result to this type.
    return (ViewAdvancepaymentSliderBinding)bind(component, view, R.layout.view_advancepayment_slider);
  }
}
