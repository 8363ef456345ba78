/*
 * Declares the typed view fields and the inflate and bind entry points for the payment advice
 * layout, plus a slot for a PaymentAdviceViewModel that a subclass fills through the abstract
 * setViewModel. Every inflate and bind variant ends in ViewDataBinding's inflateInternal or bind
 * with R.layout.activity_paymentadvice. The constructor only stores the six views it is handed.
 */
package com.seldavan.enecoapp.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.views.ScaleFromTopImageView;
import com.seldavan.enecoapp.selfservice.paymentadvice.view.PaymentAdviceGraphView;
import com.seldavan.enecoapp.selfservice.paymentadvice.view.PaymentAdviceInfoView;
import com.seldavan.enecoapp.selfservice.paymentadvice.viewmodel.PaymentAdviceViewModel;
import com.seldavan.enecoapp.ui.screens.selfservice.paymentadvice.PaymentAdviceExplanationComponent;

@SuppressWarnings("PMD")
@SuppressLint("RestrictedApi")
public abstract class ActivityPaymentadviceBinding extends ViewDataBinding {

  /**
   * The subclass locates the views and hands them in; _localFieldCount tells ViewDataBinding how
   * many observation slots to reserve.
   */
  public ActivityPaymentadviceBinding(@NonNull java.lang.Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull ScaleFromTopImageView advanceImage,
      @NonNull ConstraintLayout container, @NonNull PaymentAdviceInfoView expectView,
      @NonNull PaymentAdviceExplanationComponent paymentAdviceExplain,
      @NonNull PaymentAdviceGraphView statusOverviewRecyclerView, @NonNull Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advanceImage = advanceImage;
    this.container = container;
    this.expectView = expectView;
    this.paymentAdviceExplain = paymentAdviceExplain;
    this.statusOverviewRecyclerView = statusOverviewRecyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityPaymentadviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with a null component, so no binding component is supplied.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ActivityPaymentadviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
    // With attachToRoot false, the root only supplies layout parameters and the caller adds the
    // view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_paymentadvice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaymentadviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ActivityPaymentadviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable java.lang.Object component) {
    // No parent is given, so the view is not attached and gets no parent layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_paymentadvice, null, false, component);
  }

  @NonNull
  public static ActivityPaymentadviceBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static ActivityPaymentadviceBinding bind(@NonNull View view,
      @Nullable java.lang.Object component) {
    // The cast holds only if the view was inflated from activity_paymentadvice, the layout id
    // passed to bind.
    return (ActivityPaymentadviceBinding)bind(component, view, R.layout.activity_paymentadvice);
  }

  public PaymentAdviceViewModel getViewModel() {
    // Returns whatever setViewModel last stored, so it is null until then.
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable PaymentAdviceViewModel viewModel);

  @NonNull
  public final ScaleFromTopImageView advanceImage;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final PaymentAdviceInfoView expectView;

  @NonNull
  public final PaymentAdviceExplanationComponent paymentAdviceExplain;

  /**
   * Holds a PaymentAdviceGraphView, the type the constructor receives.
   */
  @NonNull
  public final PaymentAdviceGraphView statusOverviewRecyclerView;

  @NonNull
  public final Toolbar toolbar;
  /**
   * Protected so the subclass's setViewModel can store into it.
   */
  protected PaymentAdviceViewModel mViewModel;

}
