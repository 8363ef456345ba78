/*
 * Declares the typed view holder for the activity_stukjezon layout: a final field for each named
 * view, a protected view-model slot, and static factories that inflate or bind that layout. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_stukjezon, which return the binding instance built for that layout with the
 * found views passed to this constructor. The class itself never assigns mViewModel; a subclass's
 * setViewModel does, and getViewModel only reads it back.
 */
package com.seldavan.enecoapp.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Space;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.views.AccurateWidthTextView;
import com.seldavan.enecoapp.common.views.ErrorView;
import com.seldavan.enecoapp.common.views.loaders.PlaceHolderTextView;
import com.seldavan.enecoapp.consumption.solarsimulation.viewmodel.StukjeZonViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Abstract because setViewModel and the binding pass belong to the subclass; callers get instances
 * from inflate or bind rather than from this constructor.
 */
public abstract class ActivityStukjezonBinding extends ViewDataBinding {
  /**
   * amountFlow, counterFlow and labelFlow are ConstraintLayout Flow helpers, and the two Barrier
   * fields are constraint barriers; they arrange sibling views and show no content of their own.
   */
  public final Flow amountFlow;

  public final Barrier bottomBarrier;

  public final PlaceHolderTextView bottomSubtitle;

  public final PlaceHolderTextView bottomSubtitleLabel;

  public final PlaceHolderTextView bottomTitle;

  public final View cardDivider;

  public final ConstraintLayout contentBottomContainer;

  public final ScrollView contentScroll;

  public final AccurateWidthTextView continueButton;

  public final PlaceHolderTextView counterCostsAmount;

  public final PlaceHolderTextView counterCostsLabel;

  /**
   * counterDecreaseFab, counterIncreaseFab and moreInfoButton are the only views that receive
   * click listeners, which the subclass attaches in its binding pass.
   */
  public final ImageView counterDecreaseFab;

  public final Flow counterFlow;

  public final MaterialTextView counterForumalaEquals;

  public final MaterialTextView counterForumalaMinus;

  public final ImageView counterIncreaseFab;

  public final PlaceHolderTextView counterReductionAmount;

  public final PlaceHolderTextView counterReductionLabel;

  public final PlaceHolderTextView counterSavingsAmount;

  public final PlaceHolderTextView counterSavingsLabel;

  public final PlaceHolderTextView counterText;

  public final ErrorView error;

  public final PlaceHolderTextView header;

  public final Barrier labelBarrier;

  public final Flow labelFlow;

  public final LinearLayoutCompat moreInfoButton;

  public final PlaceHolderTextView subHeader;

  public final PlaceHolderTextView summaryPrimaryText;

  public final PlaceHolderTextView summarySecondaryText;

  public final PlaceHolderTextView summaryTertiaryText;

  public final CardView summaryTexts;

  public final ImageView sunBody;

  public final RelativeLayout sunContainer;

  public final Space sunFingerSpace;

  public final ImageView sunStrikes;

  public final Toolbar toolbar;

  public final AppBarLayout toolbarLayout;

  /**
   * Null until setViewModel runs; the subclass's click callbacks read this field at click time and
   * skip the call while it is still null.
   */
  protected StukjeZonViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and each view argument is stored as given
   * with no null or type check. The argument order must therefore match this parameter list
   * exactly, which the subclass does by casting fixed slots of its bindings array.
   */
  public ActivityStukjezonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Flow amountFlow, Barrier bottomBarrier, PlaceHolderTextView bottomSubtitle,
      PlaceHolderTextView bottomSubtitleLabel, PlaceHolderTextView bottomTitle, View cardDivider,
      ConstraintLayout contentBottomContainer, ScrollView contentScroll,
      AccurateWidthTextView continueButton, PlaceHolderTextView counterCostsAmount,
      PlaceHolderTextView counterCostsLabel, ImageView counterDecreaseFab, Flow counterFlow,
      MaterialTextView counterForumalaEquals, MaterialTextView counterForumalaMinus,
      ImageView counterIncreaseFab, PlaceHolderTextView counterReductionAmount,
      PlaceHolderTextView counterReductionLabel, PlaceHolderTextView counterSavingsAmount,
      PlaceHolderTextView counterSavingsLabel, PlaceHolderTextView counterText, ErrorView error,
      PlaceHolderTextView header, Barrier labelBarrier, Flow labelFlow,
      LinearLayoutCompat moreInfoButton, PlaceHolderTextView subHeader,
      PlaceHolderTextView summaryPrimaryText, PlaceHolderTextView summarySecondaryText,
      PlaceHolderTextView summaryTertiaryText, CardView summaryTexts, ImageView sunBody,
      RelativeLayout sunContainer, Space sunFingerSpace, ImageView sunStrikes, Toolbar toolbar,
      AppBarLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountFlow = amountFlow;
    this.bottomBarrier = bottomBarrier;
    this.bottomSubtitle = bottomSubtitle;
    this.bottomSubtitleLabel = bottomSubtitleLabel;
    this.bottomTitle = bottomTitle;
    this.cardDivider = cardDivider;
    this.contentBottomContainer = contentBottomContainer;
    this.contentScroll = contentScroll;
    this.continueButton = continueButton;
    this.counterCostsAmount = counterCostsAmount;
    this.counterCostsLabel = counterCostsLabel;
    this.counterDecreaseFab = counterDecreaseFab;
    this.counterFlow = counterFlow;
    this.counterForumalaEquals = counterForumalaEquals;
    this.counterForumalaMinus = counterForumalaMinus;
    this.counterIncreaseFab = counterIncreaseFab;
    this.counterReductionAmount = counterReductionAmount;
    this.counterReductionLabel = counterReductionLabel;
    this.counterSavingsAmount = counterSavingsAmount;
    this.counterSavingsLabel = counterSavingsLabel;
    this.counterText = counterText;
    this.error = error;
    this.header = header;
    this.labelBarrier = labelBarrier;
    this.labelFlow = labelFlow;
    this.moreInfoButton = moreInfoButton;
    this.subHeader = subHeader;
    this.summaryPrimaryText = summaryPrimaryText;
    this.summarySecondaryText = summarySecondaryText;
    this.summaryTertiaryText = summaryTertiaryText;
    this.summaryTexts = summaryTexts;
    this.sunBody = sunBody;
    this.sunContainer = sunContainer;
    this.sunFingerSpace = sunFingerSpace;
    this.sunStrikes = sunStrikes;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Implementations store the model in mViewModel, mark it dirty and request a rebind.
   */
  public abstract void setViewModel(StukjeZonViewModel viewModel);

  /**
   * Returns whatever setViewModel last stored, possibly null.
   */
  public StukjeZonViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with the default component. When attachToRoot is true, the inflated layout is added to
   * root.
   */
  public static ActivityStukjezonBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Reading the mapper makes sure DataBindingUtil is initialized
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Supplying the default component makes the deprecated four-argument overload the one that
    // actually inflates.
    return inflate(inflater, root, attachToRoot, mapper);
  }

  /**
   * Every non-deprecated inflate overload ends up here or in the two-argument form below, always
   * with the default component.
   */
  @Deprecated
  public static ActivityStukjezonBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates R.layout.activity_stukjezon under root and returns the binding for
    // that layout, typed by the explicit type argument.
    return ViewDataBinding.<ActivityStukjezonBinding>inflateInternal(inflater, R.layout.activity_stukjezon, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the tree is inflated detached and without parent layout params; the
   * caller must attach binding.getRoot() itself.
   */
  public static ActivityStukjezonBinding inflate(LayoutInflater inflater) {
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, mapper);
  }

  @Deprecated
  public static ActivityStukjezonBinding inflate(LayoutInflater inflater,
      Object component) {
    // The fixed null root and false attach make this the detached variant of the four-argument
    // overload.
    return ViewDataBinding.<ActivityStukjezonBinding>inflateInternal(inflater, R.layout.activity_stukjezon, null, false, component);
  }

  /**
   * Binds a view tree already inflated from this layout instead of inflating a new one, supplying
   * the default component as the inflate factories do.
   */
  public static ActivityStukjezonBinding bind(View view) {
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return bind(view, mapper);
  }

  @Deprecated
  public static ActivityStukjezonBinding bind(View view, Object component) {
    // ViewDataBinding.bind looks up the binding for this view and layout id; the cast assumes that
    // binding is this class or a subclass.
    return (ActivityStukjezonBinding) ViewDataBinding.bind(component, view, R.layout.activity_stukjezon);
  }
}
