/*
 * Declares the view handles and the AdvancePaymentConfirmViewModel slot for the change payment
 * bottom sheet layout, with a subclass supplying setViewModel. Each non-deprecated factory hands
 * the default component it reads on to the deprecated overload, so inflateInternal and bind
 * receive that component rather than an explicit null. All factories use the
 * activity_changepayment_bottomsheet layout resource.
 */
package com.seldavan.enecoapp.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.views.loaders.LoaderButtonView;
import com.seldavan.enecoapp.selfservice.advancepayment.viewmodel.AdvancePaymentConfirmViewModel;

public abstract class ActivityChangepaymentBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final TextView bodyTextView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final LoaderButtonView confirmButton;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LinearLayout contentHolder;

  @NonNull
  public final TextView titleTextView;

  /**
   * Holds the model for getViewModel and for binding expressions; it is null until assigned.
   */
  @Bindable
  public AdvancePaymentConfirmViewModel mViewModel;

  /**
   * Views arrive in the alphabetical order of the field names, so a subclass must pass its array
   * slots in exactly this order. bodyTextView and titleTextView share a type, so swapping them
   * still compiles and shows the text in the wrong place.
   */
  public ActivityChangepaymentBottomsheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bodyTextView, Button cancelButton,
      LoaderButtonView confirmButton, RelativeLayout container, LinearLayout contentHolder,
      TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyTextView = bodyTextView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.container = container;
    this.contentHolder = contentHolder;
    this.titleTextView = titleTextView;
  }

  public abstract void setViewModel(@Nullable AdvancePaymentConfirmViewModel viewModel);

  @Nullable
  public AdvancePaymentConfirmViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChangepaymentBottomsheetBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // reading the mapper initializes DataBindingUtil
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // mapper is null when no default component has been set, and it is then passed along as null.
    return inflate(inflater, root, attachToRoot, mapper);
  }

  @NonNull
  @Deprecated
  public static ActivityChangepaymentBottomsheetBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.<ActivityChangepaymentBottomsheetBinding>inflateInternal(inflater, R.layout.activity_changepayment_bottomsheet, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityChangepaymentBottomsheetBinding inflate(LayoutInflater inflater) {
    // reading the mapper initializes DataBindingUtil
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // With no parent, the inflated root is not attached and gets no layout parameters from a
    // parent.
    return inflate(inflater, mapper);
  }

  @NonNull
  @Deprecated
  public static ActivityChangepaymentBottomsheetBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return ViewDataBinding.<ActivityChangepaymentBottomsheetBinding>inflateInternal(inflater, R.layout.activity_changepayment_bottomsheet, null, false, bindingComponent);
  }

  public static ActivityChangepaymentBottomsheetBinding bind(@NonNull View view) {
    // reading the mapper initializes DataBindingUtil
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Passes the default binding component.
    return bind(view, mapper);
  }

  @Deprecated
  public static ActivityChangepaymentBottomsheetBinding bind(@NonNull View view,
      Object bindingComponent) {
    // Looks up the binding for view under the bottom sheet layout id and casts it to this type.
    return (ActivityChangepaymentBottomsheetBinding)bind(bindingComponent, view, R.layout.activity_changepayment_bottomsheet);
  }
}
