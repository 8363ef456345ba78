/*
 * Gives typed access to the nineteen views of the fragment_afco_confirm_order layout and creates
 * instances by inflating that layout or by wrapping a view already inflated from it. The
 * constructor takes each view positionally from a subclass and stores it in a public final field,
 * so callers reach views directly. The inflate overloads end in ViewDataBinding.inflateInternal
 * and the bind overloads in ViewDataBinding.bind, each with R.layout.fragment_afco_confirm_order.
 * The shorter overloads supply DataBindingUtil's default component. No bindable variable is
 * declared, so instances expose views only.
 */
package com.seldavan.enecoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.afco.checkorder.AfcoCheckOrderTotalsView;
import com.seldavan.enecoapp.afco.confirmorder.AfcoConfimOrderPersonalDetailsView;
import com.seldavan.enecoapp.common.views.loaders.ModalLoaderView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Abstract so that a layout-specific subclass performs the view lookup and chooses the local field
 * count passed to the constructor.
 */
public abstract class FragmentAfcoConfirmOrderBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialTextView checkText;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final MaterialTextView confirmTitle;

  @NonNull
  public final MaterialTextView contractStartDate;

  @NonNull
  public final MaterialTextView errorText;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final RelativeLayout holder;

  @NonNull
  public final LinearLayout itemlayout;

  @NonNull
  public final LinearLayout items;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final AfcoConfimOrderPersonalDetailsView personalDetails;

  @NonNull
  public final MaterialButton placeOrder;

  @NonNull
  public final ModalLoaderView placeOrderLoader;

  @NonNull
  public final View separator;

  @NonNull
  public final View separator2;

  @NonNull
  public final MaterialTextView termsAndConditions;

  @NonNull
  public final MaterialCardView termsAndConditionsContainer;

  /**
   * Uses the same AfcoCheckOrderTotalsView type as the totalsView field of the check-order
   * binding.
   */
  @NonNull
  public final AfcoCheckOrderTotalsView totalsView;

  /**
   * Parameter order must match the order in which a subclass casts its looked-up views, because
   * each view is passed positionally and assigned to the field of the same name.
   */
  public FragmentAfcoConfirmOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, MaterialTextView checkText,
      CollapsingToolbarLayout collapsingToolbar, MaterialTextView confirmTitle,
      MaterialTextView contractStartDate, MaterialTextView errorText, ImageView headerImage,
      RelativeLayout holder, LinearLayout itemlayout, LinearLayout items,
      CoordinatorLayout mainContent, AfcoConfimOrderPersonalDetailsView personalDetails,
      MaterialButton placeOrder, ModalLoaderView placeOrderLoader, View separator, View separator2,
      MaterialTextView termsAndConditions, MaterialCardView termsAndConditionsContainer,
      AfcoCheckOrderTotalsView totalsView) {
    // The base constructor must run first; it keeps the root view and the local field count before
    // the fields are filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.checkText = checkText;
    this.collapsingToolbar = collapsingToolbar;
    this.confirmTitle = confirmTitle;
    this.contractStartDate = contractStartDate;
    this.errorText = errorText;
    this.headerImage = headerImage;
    this.holder = holder;
    this.itemlayout = itemlayout;
    this.items = items;
    this.mainContent = mainContent;
    this.personalDetails = personalDetails;
    this.placeOrder = placeOrder;
    this.placeOrderLoader = placeOrderLoader;
    this.separator = separator;
    this.separator2 = separator2;
    this.termsAndConditions = termsAndConditions;
    this.termsAndConditionsContainer = termsAndConditionsContainer;
    this.totalsView = totalsView;
  }

  /**
   * root supplies layout params for the inflated view, and attachToRoot decides whether the new
   * view is added to root at once.
   */
  @NonNull
  public static FragmentAfcoConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAfcoConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_afco_confirm_order and casts the binding the base helper creates to this
    // type.
    return ViewDataBinding.<FragmentAfcoConfirmOrderBinding>inflateInternal(inflater, R.layout.fragment_afco_confirm_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAfcoConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that inflates with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAfcoConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, the inflated view receives no parent layout params and is not attached
    // anywhere.
    return ViewDataBinding.<FragmentAfcoConfirmOrderBinding>inflateInternal(inflater, R.layout.fragment_afco_confirm_order, null, false, component);
  }

  /**
   * For a view already inflated from fragment_afco_confirm_order, this returns a binding over it
   * instead of inflating a new copy.
   */
  public static FragmentAfcoConfirmOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAfcoConfirmOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the layout id, so the cast narrows it to this
    // class.
    return (FragmentAfcoConfirmOrderBinding)bind(component, view, R.layout.fragment_afco_confirm_order);
  }
}
