/*
 * Declares the typed view fields, the inflate and bind entry points for the payment status layout,
 * and the view-model slot that a subclass binds. Every inflate and bind variant ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_payment_status, and the result
 * is cast to this type. setViewModel is abstract, so the subclass supplies change tracking and
 * view updates.
 */
package com.seldavan.enecoapp.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.views.DownloadView;
import com.seldavan.enecoapp.common.views.loaders.LoaderButtonView;
import com.seldavan.enecoapp.payment.status.viewmodel.PaymentStatusViewModel;
import com.google.android.material.button.MaterialButton;

@SuppressWarnings("PMD")
@SuppressLint("RestrictedApi")
public abstract class ActivityPaymentStatusBinding extends ViewDataBinding {

  /**
   * Passes the root and the observation-slot count to ViewDataBinding and stores each view the
   * subclass has already located. error and success are bindings of included layouts, not plain
   * views.
   */
  public ActivityPaymentStatusBinding(@NonNull java.lang.Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull TextView characteristic,
      @NonNull TextView characteristicHeader, @NonNull ImageView close,
      @NonNull DownloadView download, @NonNull ViewPaymentstatusErrorBinding error,
      @NonNull LoaderButtonView invoices, @NonNull MaterialButton pay,
      @NonNull LinearLayout paymentInfo, @NonNull View separator1, @NonNull View separator2,
      @NonNull View separator3, @NonNull ViewPaymentstatusSuccessBinding success,
      @NonNull TextView title, @NonNull TextView totalAmount,
      @NonNull TextView totalAmountHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.characteristic = characteristic;
    this.characteristicHeader = characteristicHeader;
    this.close = close;
    this.download = download;
    this.error = error;
    this.invoices = invoices;
    this.pay = pay;
    this.paymentInfo = paymentInfo;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.separator3 = separator3;
    this.success = success;
    this.title = title;
    this.totalAmount = totalAmount;
    this.totalAmountHeader = totalAmountHeader;
  }

  @NonNull
  public static ActivityPaymentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with a null component, so no binding component is supplied.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ActivityPaymentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
    // With attachToRoot false, the root only supplies layout parameters and the caller must add
    // the inflated view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_payment_status, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaymentStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ActivityPaymentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable java.lang.Object component) {
    // No parent is given, so the view is inflated without parent layout parameters and is not
    // attached anywhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_payment_status, null, false, component);
  }

  @NonNull
  public static ActivityPaymentStatusBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static ActivityPaymentStatusBinding bind(@NonNull View view,
      @Nullable java.lang.Object component) {
    // The cast holds only if the view was inflated from activity_payment_status, the layout id
    // passed to bind.
    return (ActivityPaymentStatusBinding)bind(component, view, R.layout.activity_payment_status);
  }

  public PaymentStatusViewModel getViewModel() {
    // Returns whatever setViewModel last stored, so it is null until then.
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable PaymentStatusViewModel viewModel);

  public final TextView characteristic;

  public final TextView characteristicHeader;

  public final ImageView close;

  public final DownloadView download;

  /**
   * Binding of the included error layout; the subclass registers it in an observation slot, so its
   * changes reach onFieldChange.
   */
  public final ViewPaymentstatusErrorBinding error;

  public final LoaderButtonView invoices;

  public final MaterialButton pay;

  public final LinearLayout paymentInfo;

  public final View separator1;

  public final View separator2;

  public final View separator3;

  /**
   * Binding of the included success layout, registered and observed like error.
   */
  public final ViewPaymentstatusSuccessBinding success;

  public final TextView title;

  public final TextView totalAmount;

  public final TextView totalAmountHeader;
  /**
   * Protected so the subclass's setViewModel can store into it.
   */
  protected PaymentStatusViewModel mViewModel;

}
