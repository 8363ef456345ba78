/*
 * Declares the abstract data-binding base for the payment advice cashback layout, with three text
 * views and a PaymentAdviceViewModel slot. Each inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with the view_payment_advice_cashback layout id. The
 * overloads that take no component pass DataBindingUtil's default component. A subclass implements
 * setViewModel, which fills mViewModel for getViewModel to return.
 */
package com.seldavan.enecoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.selfservice.paymentadvice.viewmodel.PaymentAdviceViewModel;

public abstract class ViewPaymentAdviceCashbackBinding extends ViewDataBinding {
  @NonNull
  public final TextView cashbackBody;

  @NonNull
  public final TextView cashbackTitle;

  @NonNull
  public final TextView star;

  /**
   * Filled only by the subclass's setViewModel; until then getViewModel returns null.
   */
  protected PaymentAdviceViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the base class tracks for this binding; the
   * generated subclass passes 1.
   */
  public ViewPaymentAdviceCashbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cashbackBody, TextView cashbackTitle, TextView star) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cashbackBody = cashbackBody;
    this.cashbackTitle = cashbackTitle;
    this.star = star;
  }

  @NonNull
  public static ViewPaymentAdviceCashbackBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters for the inflated view; attachToRoot decides whether the view
    // is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPaymentAdviceCashbackBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPaymentAdviceCashbackBinding>inflateInternal(inflater, R.layout.view_payment_advice_cashback, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPaymentAdviceCashbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPaymentAdviceCashbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated view is neither attached nor given parent layout parameters, so
    // the caller must add it to a hierarchy.
    return ViewDataBinding.<ViewPaymentAdviceCashbackBinding>inflateInternal(inflater, R.layout.view_payment_advice_cashback, null, false, component);
  }

  public static ViewPaymentAdviceCashbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPaymentAdviceCashbackBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a view_payment_advice_cashback layout.
    return (ViewPaymentAdviceCashbackBinding)bind(component, view, R.layout.view_payment_advice_cashback);
  }

  public abstract void setViewModel(@Nullable PaymentAdviceViewModel viewModel);

  @Nullable
  public PaymentAdviceViewModel getViewModel() {
    return mViewModel;
  }
}
