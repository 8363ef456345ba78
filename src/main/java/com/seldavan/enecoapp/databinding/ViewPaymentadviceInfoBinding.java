/*
 * Holds typed references to the views of the view_paymentadvice_info layout and to the
 * PaymentAdviceViewModel it shows, on top of the data binding runtime. Callers get an instance
 * only through inflate or bind, which pass the layout id to ViewDataBinding and DataBindingUtil;
 * the object that comes back is a concrete subclass that implements setViewModel. The view fields
 * are fixed once the constructor runs, while mViewModel stays null until a subclass setter stores
 * a model.
 */
package com.seldavan.enecoapp.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.views.buttons.NavigationButton;
import com.seldavan.enecoapp.common.views.loaders.LoaderButtonView;
import com.seldavan.enecoapp.common.views.loaders.PlaceHolderTextView;
import com.seldavan.enecoapp.selfservice.paymentadvice.view.PaymentAdviceCashbackView;
import com.seldavan.enecoapp.selfservice.paymentadvice.viewmodel.PaymentAdviceViewModel;

public abstract class ViewPaymentadviceInfoBinding extends ViewDataBinding {
  public final LoaderButtonView adoptAdviceButton;

  public final LinearLayout adviceAndAdvancePaymentLayout;

  public final LinearLayout adviceError;

  public final AppCompatImageView adviceInfoButton;

  public final PaymentAdviceCashbackView cashbackView;

  public final LoaderButtonView changeAdvancePayment;

  public final TextView currentAdvice;

  public final PlaceHolderTextView forecastBody;

  public final LinearLayout forecastLayout;

  public final NavigationButton manualChangeButton;

  public final TextView newAdvice;

  public final TextView showStarExtraInfo;

  /**
   * Null until a concrete setViewModel assigns it, so getViewModel returns null on a fresh
   * binding.
   */
  protected PaymentAdviceViewModel mViewModel;

  /**
   * Receives every view already located by the subclass; _localFieldCount sizes the table of
   * observed fields the superclass keeps for this binding.
   */
  public ViewPaymentadviceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoaderButtonView adoptAdviceButton, LinearLayout adviceAndAdvancePaymentLayout,
      LinearLayout adviceError, AppCompatImageView adviceInfoButton,
      PaymentAdviceCashbackView cashbackView, LoaderButtonView changeAdvancePayment,
      TextView currentAdvice, PlaceHolderTextView forecastBody, LinearLayout forecastLayout,
      NavigationButton manualChangeButton, TextView newAdvice, TextView showStarExtraInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adoptAdviceButton = adoptAdviceButton;
    this.adviceAndAdvancePaymentLayout = adviceAndAdvancePaymentLayout;
    this.adviceError = adviceError;
    this.adviceInfoButton = adviceInfoButton;
    this.cashbackView = cashbackView;
    this.changeAdvancePayment = changeAdvancePayment;
    this.currentAdvice = currentAdvice;
    this.forecastBody = forecastBody;
    this.forecastLayout = forecastLayout;
    this.manualChangeButton = manualChangeButton;
    this.newAdvice = newAdvice;
    this.showStarExtraInfo = showStarExtraInfo;
  }

  /**
   * Left to the concrete subclass; getViewModel reads only mViewModel, so that field is where a
   * stored model must end up for the getter to see it.
   */
  public abstract void setViewModel(PaymentAdviceViewModel viewModel);

  public PaymentAdviceViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated layout is added under root; with false, root only supplies
   * layout params. It delegates with a null component.
   */
  public static ViewPaymentadviceInfoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Forces DataBindingUtil's static initialization.
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ViewPaymentadviceInfoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object dataBindingComponent) {
    // inflateInternal inflates view_paymentadvice_info and builds the binding for it; the cast
    // expects the binding made for that layout id to be this type.
    return (ViewPaymentadviceInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_paymentadvice_info, root, attachToRoot, dataBindingComponent);
  }

  /**
   * No parent is given, so the layout is inflated detached, and the root view's layout params are
   * not applied until the caller adds it to a parent.
   */
  public static ViewPaymentadviceInfoBinding inflate(LayoutInflater inflater) {
    // Forces DataBindingUtil's static initialization.
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ViewPaymentadviceInfoBinding inflate(LayoutInflater inflater,
      Object dataBindingComponent) {
    return (ViewPaymentadviceInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_paymentadvice_info, null, false, dataBindingComponent);
  }

  /**
   * Wraps a view tree that was already inflated from view_paymentadvice_info rather than inflating
   * a new one.
   */
  public static ViewPaymentadviceInfoBinding bind(View view) {
    // Forces DataBindingUtil's static initialization.
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ViewPaymentadviceInfoBinding bind(View view,
      Object dataBindingComponent) {
    // The layout id tells the runtime which binding to build, so passing a view from another
    // layout fails here rather than later.
    return (ViewPaymentadviceInfoBinding) bind(dataBindingComponent, view, R.layout.view_paymentadvice_info);
  }
}
