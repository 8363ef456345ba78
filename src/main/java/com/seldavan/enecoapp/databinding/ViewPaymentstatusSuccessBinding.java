/*
 * Gives typed access to the three views of the view_paymentstatus_success layout and to the
 * PaymentStatusViewModel bound to it. The concrete subclass implements setViewModel and fills the
 * body text from the model. Instances come from inflate or bind, which pass the layout id to the
 * data binding runtime.
 */
package com.seldavan.enecoapp.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.payment.status.viewmodel.PaymentStatusViewModel;

public abstract class ViewPaymentstatusSuccessBinding extends ViewDataBinding {
  public final TextView body;

  public final RelativeLayout container;

  public final FrameLayout icon;

  /**
   * Null until setViewModel runs; the subclass reads it each time it executes bindings.
   */
  protected PaymentStatusViewModel mViewModel;

  /**
   * Views arrive as body, container, icon, matching the array slots 1, 0 and 2 that the subclass
   * passes in.
   */
  public ViewPaymentstatusSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView body, RelativeLayout container, FrameLayout icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.container = container;
    this.icon = icon;
  }

  /**
   * Implemented by the subclass, which stores the model and schedules a rebind so body shows the
   * model's text.
   */
  public abstract void setViewModel(PaymentStatusViewModel viewModel);

  public PaymentStatusViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot false uses root only for layout params; a null component is passed down.
   */
  public static ViewPaymentstatusSuccessBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Forces DataBindingUtil's static initialization.
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * The non-deprecated overloads all end up here with a null component.
   */
  @Deprecated
  public static ViewPaymentstatusSuccessBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object dataBindingComponent) {
    return (ViewPaymentstatusSuccessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_paymentstatus_success, root, attachToRoot, dataBindingComponent);
  }

  /**
   * Inflates detached, with no parent layout params applied.
   */
  public static ViewPaymentstatusSuccessBinding inflate(LayoutInflater inflater) {
    // Forces DataBindingUtil's static initialization.
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ViewPaymentstatusSuccessBinding inflate(LayoutInflater inflater,
      Object dataBindingComponent) {
    return (ViewPaymentstatusSuccessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_paymentstatus_success, null, false, dataBindingComponent);
  }

  /**
   * Wraps an existing view tree; the view is expected to come from view_paymentstatus_success,
   * since that layout id picks the binding type.
   */
  public static ViewPaymentstatusSuccessBinding bind(View view) {
    // Forces DataBindingUtil's static initialization.
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ViewPaymentstatusSuccessBinding bind(View view,
      Object dataBindingComponent) {
    return (ViewPaymentstatusSuccessBinding) bind(dataBindingComponent, view, R.layout.view_paymentstatus_success);
  }
}
