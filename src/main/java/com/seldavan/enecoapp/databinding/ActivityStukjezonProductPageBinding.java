/*
 * Declares the abstract binding for the stukjezon product page layout: final references to the
 * layout's views, the bindable mViewModel, and static factories. The inflate variants create the
 * layout through inflateInternal, and the bind variants attach to an already inflated view; each
 * uses the default DataBindingComponent unless a component is given. A concrete subclass supplies
 * setViewModel and fills the view fields through this constructor, after which the fields cannot
 * change.
 */
package com.seldavan.enecoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.views.ErrorView;
import com.seldavan.enecoapp.common.views.loaders.PlaceHolderTextView;
import com.seldavan.enecoapp.consumption.solarsimulation.viewmodel.StukjeZonProductPageViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityStukjezonProductPageBinding extends ViewDataBinding {
  /**
   * Each view reference here is final and assigned only in the constructor, so it stays fixed for
   * the binding's lifetime.
   */
  @NonNull
  public final LinearLayoutCompat chatButton;

  @NonNull
  public final PlaceHolderTextView chatButtonLabel;

  @NonNull
  public final PlaceHolderTextView chatDescription;

  @NonNull
  public final PlaceHolderTextView chatTitle;

  @NonNull
  public final FrameLayout contentBottomContainer;

  @NonNull
  public final ScrollView contentScroll;

  @NonNull
  public final AppCompatButton continueButton;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ErrorView error;

  @NonNull
  public final CardView footerCard;

  /**
   * The barrier and background entries are typed as plain View, so only View methods are available
   * on them.
   */
  @NonNull
  public final View footerCardBarrier;

  @NonNull
  public final PlaceHolderTextView footerDescription;

  @NonNull
  public final PlaceHolderTextView footerTitle;

  @NonNull
  public final View mainBackground;

  @NonNull
  public final PlaceHolderTextView mainDescription;

  @NonNull
  public final Flow mainFlow;

  @NonNull
  public final ImageView mainImage;

  @NonNull
  public final View mainImageBarrier;

  @NonNull
  public final PlaceHolderTextView mainTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarLayout;

  @NonNull
  public final View topBackground;

  @NonNull
  public final View topBackgroundBarrier;

  @NonNull
  public final PlaceHolderTextView topDescription;

  @NonNull
  public final Flow topFlow;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final ConstraintLayout topSection;

  @NonNull
  public final PlaceHolderTextView topTitle;

  /**
   * Protected so the subclass's setViewModel can store it; getViewModel returns it, and it is null
   * until a model is set.
   */
  @Bindable
  protected StukjeZonProductPageViewModel mViewModel;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observable slots; the view
   * arguments are copied into the same-named fields.
   */
  public ActivityStukjezonProductPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat chatButton, PlaceHolderTextView chatButtonLabel,
      PlaceHolderTextView chatDescription, PlaceHolderTextView chatTitle,
      FrameLayout contentBottomContainer, ScrollView contentScroll,
      AppCompatButton continueButton, CoordinatorLayout coordinator, ErrorView error,
      CardView footerCard, View footerCardBarrier, PlaceHolderTextView footerDescription,
      PlaceHolderTextView footerTitle, View mainBackground, PlaceHolderTextView mainDescription,
      Flow mainFlow, ImageView mainImage, View mainImageBarrier, PlaceHolderTextView mainTitle,
      Toolbar toolbar, AppBarLayout toolbarLayout, View topBackground, View topBackgroundBarrier,
      PlaceHolderTextView topDescription, Flow topFlow, ImageView topImage,
      ConstraintLayout topSection, PlaceHolderTextView topTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatButton = chatButton;
    this.chatButtonLabel = chatButtonLabel;
    this.chatDescription = chatDescription;
    this.chatTitle = chatTitle;
    this.contentBottomContainer = contentBottomContainer;
    this.contentScroll = contentScroll;
    this.continueButton = continueButton;
    this.coordinator = coordinator;
    this.error = error;
    this.footerCard = footerCard;
    this.footerCardBarrier = footerCardBarrier;
    this.footerDescription = footerDescription;
    this.footerTitle = footerTitle;
    this.mainBackground = mainBackground;
    this.mainDescription = mainDescription;
    this.mainFlow = mainFlow;
    this.mainImage = mainImage;
    this.mainImageBarrier = mainImageBarrier;
    this.mainTitle = mainTitle;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.topBackground = topBackground;
    this.topBackgroundBarrier = topBackgroundBarrier;
    this.topDescription = topDescription;
    this.topFlow = topFlow;
    this.topImage = topImage;
    this.topSection = topSection;
    this.topTitle = topTitle;
  }

  /**
   * Left to the concrete subclass.
   */
  public abstract void setViewModel(@Nullable StukjeZonProductPageViewModel viewModel);

  @Nullable
  public StukjeZonProductPageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityStukjezonProductPageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Inflates under root with the default component; attachToRoot decides whether the inflated
    // layout is added to root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStukjezonProductPageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_stukjezon_product_page and returns the binding
    // for its root view.
    return ViewDataBinding.<ActivityStukjezonProductPageBinding>inflateInternal(inflater, R.layout.activity_stukjezon_product_page, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStukjezonProductPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout is not attached anywhere.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStukjezonProductPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStukjezonProductPageBinding>inflateInternal(inflater, R.layout.activity_stukjezon_product_page, null, false, component);
  }

  public static ActivityStukjezonProductPageBinding bind(@NonNull View view) {
    // Binds a view tree that already exists, using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStukjezonProductPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind is given the layout id, and its result is cast to this type.
    return (ActivityStukjezonProductPageBinding)bind(component, view, R.layout.activity_stukjezon_product_page);
  }
}
