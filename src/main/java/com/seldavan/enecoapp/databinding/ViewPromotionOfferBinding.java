/*
 * Gives typed access to the promotion offer layout through 17 final view fields, including a card,
 * header and body texts, a bullet container, a footer of three texts, and choose, more-info and
 * skip controls inside a NestedScrollView. It declares no binding variable or getter, so the
 * binding only hands out views. The inflate and bind overloads all reach
 * ViewDataBinding.inflateInternal or the base bind keyed by the promotion offer layout resource.
 * The constructor fills every field once from its arguments.
 */
package com.seldavan.enecoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.views.AccurateWidthTextView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ViewPromotionOfferBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Barrier draws nothing. It positions constraints from the views it
   * references, so it is exposed only for layout adjustments.
   */
  public final Barrier bottomBarrier;

  public final LinearLayoutCompat bullets;

  public final CardView card;

  public final AccurateWidthTextView chooseButton;

  public final ConstraintLayout contentBottomContainer;

  public final LinearLayoutCompat footer;

  public final MaterialTextView footerPrimary;

  public final MaterialTextView footerSecondary;

  public final MaterialTextView footerTertiary;

  public final MaterialTextView header;

  public final NestedScrollView holder;

  public final ImageView image;

  public final MaterialTextView moreInfoButton;

  public final MaterialTextView promotion;

  /**
   * The skip control is a LinearLayoutCompat container, and its visible label is the separate
   * skipButtonText view.
   */
  public final LinearLayoutCompat skipButton;

  public final MaterialTextView skipButtonText;

  public final MaterialTextView text;

  /**
   * The parameters must arrive in this order, because each one is assigned to the field of the
   * same name.
   */
  public ViewPromotionOfferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier bottomBarrier, LinearLayoutCompat bullets, CardView card,
      AccurateWidthTextView chooseButton, ConstraintLayout contentBottomContainer,
      LinearLayoutCompat footer, MaterialTextView footerPrimary,
      MaterialTextView footerSecondary, MaterialTextView footerTertiary,
      MaterialTextView header, NestedScrollView holder, ImageView image,
      MaterialTextView moreInfoButton, MaterialTextView promotion, LinearLayoutCompat skipButton,
      MaterialTextView skipButtonText, MaterialTextView text) {
    // The base constructor records the binding component, the root view and the number of observed
    // fields before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBarrier = bottomBarrier;
    this.bullets = bullets;
    this.card = card;
    this.chooseButton = chooseButton;
    this.contentBottomContainer = contentBottomContainer;
    this.footer = footer;
    this.footerPrimary = footerPrimary;
    this.footerSecondary = footerSecondary;
    this.footerTertiary = footerTertiary;
    this.header = header;
    this.holder = holder;
    this.image = image;
    this.moreInfoButton = moreInfoButton;
    this.promotion = promotion;
    this.skipButton = skipButton;
    this.skipButtonText = skipButtonText;
    this.text = text;
  }

  /**
   * Delegates with a null component, so the default binding component applies.
   */
  public static ViewPromotionOfferBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, null);
  }

  /**
   * Inflates with no parent, leaving the root detached for the caller to add.
   */
  public static ViewPromotionOfferBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  public static ViewPromotionOfferBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToParent, Object component) {
    // The root and attachToParent values are passed straight to the base inflater, which decides
    // whether to attach.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_promotion_offer, root, attachToParent, component);
  }

  @Deprecated
  public static ViewPromotionOfferBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_promotion_offer, null, false, component);
  }

  /**
   * Uses the default component. The view has to come from the promotion offer layout.
   */
  public static ViewPromotionOfferBinding bind(View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ViewPromotionOfferBinding bind(View view, Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast to this type.
    return (ViewPromotionOfferBinding)bind(component, view, R.layout.view_promotion_offer);
  }
}
