/*
 * Base data binding for the new payment-advice confirmation layout. It keeps non-null references
 * to five of the layout's views plus a PaymentAdviceViewModel variable, and exposes static inflate
 * and bind factories. The non-deprecated factories forward to overloads with a null component.
 * Those overloads call ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * activity_new_advice_payment_confirmation layout id. A subclass implements setViewModel and the
 * binding of values to views.
 */
package com.seldavan.enecoapp.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.views.AmountView;
import com.seldavan.enecoapp.common.views.loaders.LoaderButtonView;
import com.seldavan.enecoapp.selfservice.paymentadvice.viewmodel.PaymentAdviceViewModel;

public abstract class ActivityNewAdvicePaymentConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final LoaderButtonView adoptAdviceButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LinearLayout contentHolder;

  @NonNull
  public final AmountView newAmount;

  /**
   * Returned by getViewModel; it stays null until a view model is set.
   */
  @Bindable
  @Nullable
  protected PaymentAdviceViewModel mViewModel;

  /**
   * The views arrive already resolved. _localFieldCount is the number of observed fields the
   * subclass registers.
   */
  public ActivityNewAdvicePaymentConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull LoaderButtonView adoptAdviceButton,
      @NonNull Button cancelButton, @NonNull RelativeLayout container,
      @NonNull LinearLayout contentHolder, @NonNull AmountView newAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adoptAdviceButton = adoptAdviceButton;
    this.cancelButton = cancelButton;
    this.container = container;
    this.contentHolder = contentHolder;
    this.newAmount = newAmount;
  }

  /**
   * The subclass decides how setting the view model marks the binding for a rebind.
   */
  public abstract void setViewModel(@Nullable PaymentAdviceViewModel viewModel);

  @Nullable
  public PaymentAdviceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityNewAdvicePaymentConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // ensures DataBindingUtil is initialized
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Uses the four-argument overload with a null component; attachToRoot decides whether the
    // inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityNewAdvicePaymentConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_new_advice_payment_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewAdvicePaymentConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // ensures DataBindingUtil is initialized
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Picks the (inflater, component) overload with null, so the layout is inflated with no parent
    // and is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityNewAdvicePaymentConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_new_advice_payment_confirmation, null, false, component);
  }

  public static ActivityNewAdvicePaymentConfirmationBinding bind(@NonNull View view) {
    // ensures DataBindingUtil is initialized
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Binds an already inflated view of this layout, with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityNewAdvicePaymentConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind result is cast to this type.
    return (ActivityNewAdvicePaymentConfirmationBinding) ViewDataBinding.bind(component, view, R.layout.activity_new_advice_payment_confirmation);
  }
}
