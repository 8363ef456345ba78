/*
 * Binding for the view_paymentadvice_bar layout that exposes its two BudgetBarView bars, a
 * FrameLayout, a label TextView and the RelativeLayout root as final fields, plus a
 * UsageWidgetViewModel slot that only a subclass can fill through setViewModel. Callers obtain
 * instances through the static inflate and bind overloads. Each public overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.view_paymentadvice_bar, so
 * the object returned is the binding registered for that layout, cast to this type.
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
import com.seldavan.enecoapp.home.usagewidget.viewmodel.UsageWidgetViewModel;
import com.seldavan.enecoapp.selfservice.paymentadvice.view.BudgetBarView;

public abstract class ViewPaymentadviceBarBinding extends ViewDataBinding {
  public final BudgetBarView backgroundBar;

  public final FrameLayout bottomlayout;

  public final BudgetBarView frontBar;

  public final TextView label;

  public final RelativeLayout root;

  /**
   * Returned by getViewModel; this class never assigns it, so it stays null until a subclass's
   * setViewModel stores a model.
   */
  protected UsageWidgetViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields the subclass will register.
   * The view arguments go into the public final fields without checks, so a null argument stays
   * null.
   */
  public ViewPaymentadviceBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BudgetBarView backgroundBar, FrameLayout bottomlayout, BudgetBarView frontBar, TextView label,
      RelativeLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundBar = backgroundBar;
    this.bottomlayout = bottomlayout;
    this.frontBar = frontBar;
    this.label = label;
    this.root = root;
  }

  public abstract void setViewModel(UsageWidgetViewModel viewModel);

  public UsageWidgetViewModel getViewModel() {
    return mViewModel;
  }

  public static ViewPaymentadviceBarBinding inflate(LayoutInflater inflater) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Delegates to the deprecated component overload with a null component, which inflates with no
    // parent and no attachment.
    return ViewPaymentadviceBarBinding.inflate(inflater, null);
  }

  public static ViewPaymentadviceBarBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return ViewPaymentadviceBarBinding.inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ViewPaymentadviceBarBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ViewPaymentadviceBarBinding>inflateInternal(inflater, R.layout.view_paymentadvice_bar, root, attachToRoot, component);
  }

  @Deprecated
  public static ViewPaymentadviceBarBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ViewPaymentadviceBarBinding>inflateInternal(inflater, R.layout.view_paymentadvice_bar, null, false, component);
  }

  public static ViewPaymentadviceBarBinding bind(View view) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return ViewPaymentadviceBarBinding.bind(view, null);
  }

  @Deprecated
  public static ViewPaymentadviceBarBinding bind(View view, Object component) {
    // The cast succeeds only if the binding registered for this layout extends this class.
    return (ViewPaymentadviceBarBinding)bind(component, view, R.layout.view_paymentadvice_bar);
  }
}
