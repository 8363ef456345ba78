/*
 * Declares the binding for the term bottom-sheet layout: sixteen view references as final fields,
 * plus two bindable view models, one for payment and one for the term. The subclass sets them
 * through the two abstract setters. The static inflate and bind overloads all resolve to this
 * layout's resource ID. Those without a component argument use DataBindingUtil's default
 * component.
 */
package com.seldavan.enecoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.views.loaders.LoaderButtonView;
import com.seldavan.enecoapp.payment.viewmodel.PaymentViewModel;
import com.seldavan.enecoapp.selfservice.invoices.viewmodel.TermBottomSheetViewModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class ActivityTermBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView amount;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RelativeLayout contentHolder;

  @NonNull
  public final MaterialTextView date;

  @NonNull
  public final MaterialTextView dateTitle;

  @NonNull
  public final ImageView idealIcon;

  @NonNull
  public final RelativeLayout idealV1PayButton;

  @NonNull
  public final LoaderButtonView idealV2PayButton;

  @NonNull
  public final RelativeLayout idealv2;

  @NonNull
  public final MaterialTextView message;

  @NonNull
  public final RelativeLayout notaInfo;

  @NonNull
  public final MaterialTextView notaNumber;

  @NonNull
  public final MaterialTextView notaNumberTitle;

  @NonNull
  public final MaterialTextView titleView;

  @NonNull
  public final MaterialTextView warning;

  /**
   * Read by getPaymentViewModel. The subclass's setPaymentViewModel writes it.
   */
  @Bindable
  protected PaymentViewModel mPaymentViewModel;

  /**
   * Read by getViewModel. The subclass's setViewModel writes it. It is separate from the payment
   * view model, so one can be set without the other.
   */
  @Bindable
  protected TermBottomSheetViewModel mViewModel;

  /**
   * The subclass passes the views it located in the inflated layout. _localFieldCount is how many
   * observable fields it tracks.
   */
  public ActivityTermBottomsheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView amount, ImageView close, RelativeLayout container,
      RelativeLayout contentHolder, MaterialTextView date, MaterialTextView dateTitle,
      ImageView idealIcon, RelativeLayout idealV1PayButton, LoaderButtonView idealV2PayButton,
      RelativeLayout idealv2, MaterialTextView message, RelativeLayout notaInfo,
      MaterialTextView notaNumber, MaterialTextView notaNumberTitle, MaterialTextView titleView,
      MaterialTextView warning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.close = close;
    this.container = container;
    this.contentHolder = contentHolder;
    this.date = date;
    this.dateTitle = dateTitle;
    this.idealIcon = idealIcon;
    this.idealV1PayButton = idealV1PayButton;
    this.idealV2PayButton = idealV2PayButton;
    this.idealv2 = idealv2;
    this.message = message;
    this.notaInfo = notaInfo;
    this.notaNumber = notaNumber;
    this.notaNumberTitle = notaNumberTitle;
    this.titleView = titleView;
    this.warning = warning;
  }

  /**
   * The subclass defines which flags and property ID this setter marks.
   */
  public abstract void setPaymentViewModel(@Nullable PaymentViewModel paymentViewModel);

  @Nullable
  public PaymentViewModel getPaymentViewModel() {
    return mPaymentViewModel;
  }

  /**
   * The subclass defines which flags and property ID this setter marks.
   */
  public abstract void setViewModel(@Nullable TermBottomSheetViewModel viewModel);

  @Nullable
  public TermBottomSheetViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTermBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: the null parent and false attachToRoot come from the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTermBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTermBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ActivityTermBottomsheetBinding>inflateInternal(inflater, R.layout.activity_term_bottomsheet, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTermBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new view tree detached.
    return ViewDataBinding.<ActivityTermBottomsheetBinding>inflateInternal(inflater, R.layout.activity_term_bottomsheet, null, false, component);
  }

  /**
   * Binds an existing view through the default component.
   */
  public static ActivityTermBottomsheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTermBottomsheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects view to be the root of this layout.
    return (ActivityTermBottomsheetBinding)bind(component, view, R.layout.activity_term_bottomsheet);
  }
}
