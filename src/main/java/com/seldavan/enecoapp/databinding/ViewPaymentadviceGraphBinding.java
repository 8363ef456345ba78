/*
 * Binding for the view_paymentadvice_graph layout that exposes a StatusOverviewRecyclerView, a
 * PaymentAdviceGraphInfoView, a plain View connector, a TextView and a PlaceHolderTextView title,
 * plus a PaymentAdviceViewModel slot filled by a subclass's setViewModel. The static inflate and
 * bind overloads all lead to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.view_paymentadvice_graph and cast the result to this type.
 */
package com.seldavan.enecoapp.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.views.loaders.PlaceHolderTextView;
import com.seldavan.enecoapp.selfservice.paymentadvice.view.PaymentAdviceGraphInfoView;
import com.seldavan.enecoapp.selfservice.paymentadvice.view.StatusOverviewRecyclerView;
import com.seldavan.enecoapp.selfservice.paymentadvice.viewmodel.PaymentAdviceViewModel;

public abstract class ViewPaymentadviceGraphBinding extends ViewDataBinding {
  public final StatusOverviewRecyclerView budgetRecyclerView;

  public final PaymentAdviceGraphInfoView graphInfoView;

  public final View itemConnector;

  public final TextView text;

  public final PlaceHolderTextView title;

  /**
   * Returned by getViewModel; nothing in this class writes it, so it is null until the subclass
   * setter runs.
   */
  protected PaymentAdviceViewModel mViewModel;

  /**
   * The view arguments are stored unchecked in the final fields. _localFieldCount is passed to
   * ViewDataBinding so it can hold one observer slot per observed field.
   */
  public ViewPaymentadviceGraphBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StatusOverviewRecyclerView budgetRecyclerView, PaymentAdviceGraphInfoView graphInfoView,
      View itemConnector, TextView text, PlaceHolderTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.budgetRecyclerView = budgetRecyclerView;
    this.graphInfoView = graphInfoView;
    this.itemConnector = itemConnector;
    this.text = text;
    this.title = title;
  }

  public abstract void setViewModel(PaymentAdviceViewModel viewModel);

  public PaymentAdviceViewModel getViewModel() {
    return mViewModel;
  }

  public static ViewPaymentadviceGraphBinding inflate(LayoutInflater inflater) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Goes through the deprecated component overload with a null component, so the layout is
    // inflated without a parent.
    return ViewPaymentadviceGraphBinding.inflate(inflater, null);
  }

  public static ViewPaymentadviceGraphBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // parameters.
    return ViewPaymentadviceGraphBinding.inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ViewPaymentadviceGraphBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ViewPaymentadviceGraphBinding>inflateInternal(inflater, R.layout.view_paymentadvice_graph, root, attachToRoot, component);
  }

  @Deprecated
  public static ViewPaymentadviceGraphBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ViewPaymentadviceGraphBinding>inflateInternal(inflater, R.layout.view_paymentadvice_graph, null, false, component);
  }

  public static ViewPaymentadviceGraphBinding bind(View view) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return ViewPaymentadviceGraphBinding.bind(view, null);
  }

  @Deprecated
  public static ViewPaymentadviceGraphBinding bind(View view, Object component) {
    // The cast fails if the binding registered for this layout is not a subclass of this type.
    return (ViewPaymentadviceGraphBinding)bind(component, view, R.layout.view_paymentadvice_graph);
  }
}
