/*
 * Gives typed access to the nineteen views of the fragment_afco_check_order layout and creates
 * instances either by inflating that layout or by wrapping a view that was already inflated from
 * it. The constructor receives each view already looked up by FragmentAfcoCheckOrderBindingImpl
 * and keeps it in a public final field, so callers read views directly instead of searching the
 * hierarchy. Every inflate overload ends in ViewDataBinding.inflateInternal with the layout
 * resource, and every bind overload ends in ViewDataBinding.bind. The shorter overloads supply
 * DataBindingUtil's default component. No bindable variable is declared, so instances expose views
 * only.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.afco.checkorder.AfcoCheckOrderPromotionView;
import com.seldavan.enecoapp.afco.checkorder.AfcoCheckOrderTotalsView;
import com.seldavan.enecoapp.common.views.ArrowView;
import com.seldavan.enecoapp.ui.components.inlinemessage.InlineMessageViewComponent;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Abstract so that the layout-specific subclass does the view lookup; code that holds this type
 * never depends on that subclass directly.
 */
public abstract class FragmentAfcoCheckOrderBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final ArrowView arrow2;

  @NonNull
  public final MaterialTextView changeChoice;

  @NonNull
  public final MaterialTextView checkTitle;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final LinearLayout extendedText;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final RelativeLayout holder;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final InlineMessageViewComponent message;

  @NonNull
  public final MaterialButton next;

  @NonNull
  public final MaterialTextView productAddressInfo;

  @NonNull
  public final MaterialTextView productAddressInfoExtended;

  @NonNull
  public final LinearLayout productItems;

  @NonNull
  public final AfcoCheckOrderPromotionView promotionView;

  @NonNull
  public final View separator;

  @NonNull
  public final RelativeLayout shortText;

  @NonNull
  public final AfcoCheckOrderTotalsView totalsView;

  /**
   * Argument order must match the casts in the subclass constructor, because each view arrives
   * positionally; _localFieldCount is the number of observable fields the base class tracks, and
   * the check-order subclass passes 0 because this layout watches no data.
   */
  public FragmentAfcoCheckOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, AppCompatImageView arrow, ArrowView arrow2,
      MaterialTextView changeChoice, MaterialTextView checkTitle,
      CollapsingToolbarLayout collapsingToolbar, LinearLayout extendedText, ImageView headerImage,
      RelativeLayout holder, CoordinatorLayout mainContent, InlineMessageViewComponent message,
      MaterialButton next, MaterialTextView productAddressInfo,
      MaterialTextView productAddressInfoExtended, LinearLayout productItems,
      AfcoCheckOrderPromotionView promotionView, View separator, RelativeLayout shortText,
      AfcoCheckOrderTotalsView totalsView) {
    // Java requires the base constructor to run first, and it stores the root view and sets up
    // rebind scheduling before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.arrow = arrow;
    this.arrow2 = arrow2;
    this.changeChoice = changeChoice;
    this.checkTitle = checkTitle;
    this.collapsingToolbar = collapsingToolbar;
    this.extendedText = extendedText;
    this.headerImage = headerImage;
    this.holder = holder;
    this.mainContent = mainContent;
    this.message = message;
    this.next = next;
    this.productAddressInfo = productAddressInfo;
    this.productAddressInfoExtended = productAddressInfoExtended;
    this.productItems = productItems;
    this.promotionView = promotionView;
    this.separator = separator;
    this.shortText = shortText;
    this.totalsView = totalsView;
  }

  /**
   * root supplies the layout params for the inflated view, and attachToRoot decides whether the
   * new view is added to root straight away.
   */
  @NonNull
  public static FragmentAfcoCheckOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAfcoCheckOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The base helper inflates R.layout.fragment_afco_check_order and returns the binding created
    // for it, cast to this type through the explicit type argument.
    return ViewDataBinding.<FragmentAfcoCheckOrderBinding>inflateInternal(inflater, R.layout.fragment_afco_check_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAfcoCheckOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout is inflated with a null root and attachToRoot false, so it is
    // never added to a parent automatically.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAfcoCheckOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAfcoCheckOrderBinding>inflateInternal(inflater, R.layout.fragment_afco_check_order, null, false, component);
  }

  /**
   * For a view that already came from fragment_afco_check_order, for example one inflated
   * elsewhere, this returns a binding over it instead of inflating a new copy.
   */
  public static FragmentAfcoCheckOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAfcoCheckOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the given layout id, so the cast narrows
    // it to this class.
    return (FragmentAfcoCheckOrderBinding)bind(component, view, R.layout.fragment_afco_check_order);
  }
}
