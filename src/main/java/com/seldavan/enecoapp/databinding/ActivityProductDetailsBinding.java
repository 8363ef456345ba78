/*
 * Declares the binding base type for the product details layout: nine typed view references, a
 * bindable view model field, and static factories that inflate or bind that layout. Each of the
 * two non-deprecated inflate overloads and bind passes the default component from DataBindingUtil
 * to its deprecated overload, which takes the component as an argument. Setting the view model is
 * left abstract for a concrete subclass.
 */
package com.seldavan.enecoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.selfservice.products.details.ProductDetailsCostsInfoView;
import com.seldavan.enecoapp.selfservice.products.details.ProductDetailsMeterInfoView;
import com.seldavan.enecoapp.selfservice.products.details.ProductDetailsPriceCapInfoView;
import com.seldavan.enecoapp.selfservice.products.details.ProductDetailsViewModel;
import com.seldavan.enecoapp.ui.components.inlinemessage.InlineMessageViewComponent;
import com.google.android.material.textview.MaterialTextView;

public abstract class ActivityProductDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final MaterialTextView contractEndDate;

  @NonNull
  public final MaterialTextView contractTariffChange;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final ProductDetailsCostsInfoView energyRates;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final ProductDetailsMeterInfoView meterDetailsView;

  @NonNull
  public final ProductDetailsPriceCapInfoView pricecap;

  @NonNull
  public final InlineMessageViewComponent tariffNotification;

  @Bindable
  protected ProductDetailsViewModel mViewModel;

  /**
   * The local field count goes to the base class; the views are kept as given and are the fields
   * callers use directly.
   */
  public ActivityProductDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, MaterialTextView contractEndDate, MaterialTextView contractTariffChange,
      MaterialTextView description, ProductDetailsCostsInfoView energyRates, ImageView headerImage,
      ProductDetailsMeterInfoView meterDetailsView, ProductDetailsPriceCapInfoView pricecap,
      InlineMessageViewComponent tariffNotification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.contractEndDate = contractEndDate;
    this.contractTariffChange = contractTariffChange;
    this.description = description;
    this.energyRates = energyRates;
    this.headerImage = headerImage;
    this.meterDetailsView = meterDetailsView;
    this.pricecap = pricecap;
    this.tariffNotification = tariffNotification;
  }

  public abstract void setViewModel(@Nullable ProductDetailsViewModel viewModel);

  @Nullable
  public ProductDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the layout params of the inflated root are not tied
    // to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProductDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_product_details and returns its binding cast to this type.
    return ViewDataBinding.<ActivityProductDetailsBinding>inflateInternal(inflater, R.layout.activity_product_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProductDetailsBinding>inflateInternal(inflater, R.layout.activity_product_details, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityProductDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that has already been inflated; the cast assumes the view came from
    // activity_product_details.
    return (ActivityProductDetailsBinding)ViewDataBinding.bind(component, view, R.layout.activity_product_details);
  }
}
