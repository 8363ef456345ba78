/*
 * Exposes the customer-details screen's views, among them the binding of the included
 * contact-details form, together with a bindable CustomerDetailsViewModel that a subclass applies.
 * The static inflate and bind methods end in ViewDataBinding.inflateInternal or bind with the
 * activity_customerdetails layout. The short overloads supply DataBindingUtil's default component.
 */
package com.seldavan.enecoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.views.loaders.LoaderButtonView;
import com.seldavan.enecoapp.selfservice.customerdetails.viewmodel.CustomerDetailsViewModel;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class ActivityCustomerdetailsBinding extends ViewDataBinding {
  /**
   * This is a nested binding, not a view: its own views and view model come from the
   * include_contact_details_form layout.
   */
  @NonNull
  public final IncludeContactDetailsFormBinding formIncluded;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LoaderButtonView submitButton;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Written by setViewModel implementations and read back by getViewModel; null until set.
   */
  @Bindable
  protected CustomerDetailsViewModel mViewModel;

  /**
   * The views arrive already located in the inflated tree and are kept as given.
   */
  public ActivityCustomerdetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeContactDetailsFormBinding formIncluded,
      NestedScrollView scrollView, LoaderButtonView submitButton, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.formIncluded = formIncluded;
    this.scrollView = scrollView;
    this.submitButton = submitButton;
    this.toolbar = toolbar;
  }

  /**
   * In the implementation shown, this stores the model and schedules a rebind, and that rebind
   * passes the model on to formIncluded.
   */
  public abstract void setViewModel(@Nullable CustomerDetailsViewModel viewModel);

  @Nullable
  public CustomerDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCustomerdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCustomerdetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCustomerdetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomerdetailsBinding>inflateInternal(inflater, R.layout.activity_customerdetails, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomerdetailsBinding>inflateInternal(inflater, R.layout.activity_customerdetails, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerdetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails with ClassCastException when the view's binding is of a different type.
    return (ActivityCustomerdetailsBinding)bind(component, view, R.layout.activity_customerdetails);
  }
}
