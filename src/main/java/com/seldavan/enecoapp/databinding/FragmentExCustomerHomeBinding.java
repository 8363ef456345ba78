/*
 * Declares the binding for the fragment_ex_customer_home layout. It holds ten view references,
 * which a concrete subclass fills from the inflated hierarchy, and two bindable view-model slots
 * whose setters that subclass implements. Every static inflate and bind overload ends in the base
 * ViewDataBinding helpers with this one layout resource. The overloads that take no component
 * argument pass DataBindingUtil's default component. Callers get an instance from these factories
 * and then supply view models through the setters; the getters return whatever was last set, which
 * is null before any setter runs.
 */
package com.seldavan.enecoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.home.customerservicebanner.CustomerServiceBannerView;
import com.seldavan.enecoapp.home.dynamicwidgets.DynamicWidgets;
import com.seldavan.enecoapp.home.excustomer.ExCustomerHomeViewModel;
import com.seldavan.enecoapp.home.messagewidget.ServiceMessageViewModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentExCustomerHomeBinding extends ViewDataBinding {
  public final MaterialTextView actionText;

  public final ImageView backgroundImage;

  public final CustomerServiceBannerView chatBannerView;

  public final CoordinatorLayout container;

  public final DynamicWidgets dynamicWidgets;

  public final ComposeView exCustomerBanner;

  public final ImageView logo;

  public final NestedScrollView nestedScrollView;

  public final ProgressBar progressBar;

  public final LinearLayout widgetContainer;

  /**
   * Written only by the subclass's setServiceMessageViewModel, which also marks it dirty;
   * getServiceMessageViewModel returns it unchanged.
   */
  @Bindable
  protected ServiceMessageViewModel mServiceMessageViewModel;

  /**
   * Same arrangement for the main view model, written through setViewModel and read back by
   * getViewModel.
   */
  @Bindable
  protected ExCustomerHomeViewModel mViewModel;

  /**
   * Each view argument is stored in the public field of the same name, in declaration order, so
   * the subclass must pass views in exactly this parameter order.
   */
  public FragmentExCustomerHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView actionText, ImageView backgroundImage, CustomerServiceBannerView chatBannerView,
      CoordinatorLayout container, DynamicWidgets dynamicWidgets, ComposeView exCustomerBanner,
      ImageView logo, NestedScrollView nestedScrollView, ProgressBar progressBar,
      LinearLayout widgetContainer) {
    // _localFieldCount is forwarded so the base class can size its tracking of observed LiveData
    // slots; the subclass passes the number of slots its expressions register.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionText = actionText;
    this.backgroundImage = backgroundImage;
    this.chatBannerView = chatBannerView;
    this.container = container;
    this.dynamicWidgets = dynamicWidgets;
    this.exCustomerBanner = exCustomerBanner;
    this.logo = logo;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
    this.widgetContainer = widgetContainer;
  }

  /**
   * Left abstract so the concrete binding can set its own dirty bit and request a rebind whenever
   * the model is replaced.
   */
  public abstract void setServiceMessageViewModel(ServiceMessageViewModel serviceMessageViewModel);

  public abstract void setViewModel(ExCustomerHomeViewModel viewModel);

  public ServiceMessageViewModel getServiceMessageViewModel() {
    return mServiceMessageViewModel;
  }

  public ExCustomerHomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentExCustomerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies whatever default component DataBindingUtil currently holds, then follows the same
    // path as the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentExCustomerHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the layout is inflated detached and never attached here.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExCustomerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Both deprecated inflate forms go straight to inflateInternal with the
    // fragment_ex_customer_home layout; the component is forwarded untouched.
    return ViewDataBinding.<FragmentExCustomerHomeBinding>inflateInternal(inflater, R.layout.fragment_ex_customer_home, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentExCustomerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentExCustomerHomeBinding>inflateInternal(inflater, R.layout.fragment_ex_customer_home, root, attachToRoot, component);
  }

  public static FragmentExCustomerHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExCustomerHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind helper which binding to create for an already inflated
    // view; the result is then cast to this type.
    return (FragmentExCustomerHomeBinding)bind(component, view, R.layout.fragment_ex_customer_home);
  }
}
