/*
 * Declares the data-binding view of the afco landing page: a collapsing app bar with header image
 * and toolbar, description and current-offer cards, a list of offer items, a loader, an error card
 * with retry button, and a confirm button. It also holds the AfcoLandingPageViewModel the layout
 * reads from. Its setter is left to the implementation, which flags a rebind when it is set. The
 * static inflate and bind overloads pass this layout's resource id to the ViewDataBinding helpers,
 * which build the implementation and fill these fields.
 */
package com.seldavan.enecoapp.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.afco.landingpage.AfcoLandingPageViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ActivityAfcoLandingPageBinding extends ViewDataBinding {
  public final AppBarLayout appbar;

  public final CollapsingToolbarLayout collapsingToolbar;

  public final AppCompatButton confirmButton;

  public final MaterialTextView contractTitle;

  public final MaterialCardView currentOfferCard;

  public final MaterialTextView description;

  public final MaterialCardView descriptionCard;

  public final MaterialTextView descriptionTitle;

  public final MaterialTextView errorDescription;

  public final ImageView errorIcon;

  /**
   * The implementation attaches a click handler here that calls refresh on the view model.
   */
  public final AppCompatButton errorRetryButton;

  public final MaterialTextView errorTitle;

  public final ImageView headerImage;

  public final ProgressBar loader;

  public final CoordinatorLayout mainContent;

  public final MaterialCardView offerError;

  /**
   * Parent of the two included offer-item layouts, whose bindings the implementation keeps.
   */
  public final LinearLayout offerItems;

  public final MaterialToolbar toolbar;

  /**
   * Null until setViewModel is called; the retry click reads it at click time, so a later model is
   * picked up without rebinding.
   */
  protected AfcoLandingPageViewModel mViewModel;

  /**
   * Every view field is final, so the set of views is fixed once the binding is built.
   */
  public ActivityAfcoLandingPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, CollapsingToolbarLayout collapsingToolbar,
      AppCompatButton confirmButton, MaterialTextView contractTitle,
      MaterialCardView currentOfferCard, MaterialTextView description,
      MaterialCardView descriptionCard, MaterialTextView descriptionTitle,
      MaterialTextView errorDescription, ImageView errorIcon, AppCompatButton errorRetryButton,
      MaterialTextView errorTitle, ImageView headerImage, ProgressBar loader,
      CoordinatorLayout mainContent, MaterialCardView offerError, LinearLayout offerItems,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.confirmButton = confirmButton;
    this.contractTitle = contractTitle;
    this.currentOfferCard = currentOfferCard;
    this.description = description;
    this.descriptionCard = descriptionCard;
    this.descriptionTitle = descriptionTitle;
    this.errorDescription = errorDescription;
    this.errorIcon = errorIcon;
    this.errorRetryButton = errorRetryButton;
    this.errorTitle = errorTitle;
    this.headerImage = headerImage;
    this.loader = loader;
    this.mainContent = mainContent;
    this.offerError = offerError;
    this.offerItems = offerItems;
    this.toolbar = toolbar;
  }

  /**
   * The implementation stores the model, marks it dirty and notifies listeners before asking for a
   * rebind.
   */
  public abstract void setViewModel(AfcoLandingPageViewModel viewModel);

  public AfcoLandingPageViewModel getViewModel() {
    return mViewModel;
  }

  public static ActivityAfcoLandingPageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ActivityAfcoLandingPageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates and binds in one step; root and attachToRoot follow LayoutInflater
    // rules.
    return ViewDataBinding.<ActivityAfcoLandingPageBinding>inflateInternal(inflater, R.layout.activity_afco_landing_page, root, attachToRoot, component);
  }

  public static ActivityAfcoLandingPageBinding inflate(LayoutInflater inflater) {
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Without a parent the root view is returned detached, and the caller has to put it on screen.
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActivityAfcoLandingPageBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityAfcoLandingPageBinding>inflateInternal(inflater, R.layout.activity_afco_landing_page, null, false, component);
  }

  public static ActivityAfcoLandingPageBinding bind(View view) {
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityAfcoLandingPageBinding bind(View view,
      Object component) {
    // view must be the root of a layout inflated from activity_afco_landing_page; the binding
    // found for it is cast to this class.
    return (ActivityAfcoLandingPageBinding)bind(component, view, R.layout.activity_afco_landing_page);
  }
}
