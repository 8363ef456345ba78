/*
 * Abstract data-binding holder for the boiler-comfort confirm layout. It keeps the layout's
 * nineteen views as final fields, among them price texts, disclaimer texts, a checkbox, and cancel
 * and submit buttons. It also holds a bindable BoilerComfortConfirmViewModel. setViewModel is
 * abstract, so a concrete subclass decides how a new model reaches the views. The static inflate
 * and bind overloads all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_boilercomfort_confirm.
 */
package com.seldavan.enecoapp.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.boilercomfort.confirm.BoilerComfortConfirmViewModel;
import com.seldavan.enecoapp.common.views.loaders.LoaderButtonView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ActivityBoilercomfortConfirmBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final RelativeLayout disclaimer;

  @NonNull
  public final MaterialTextView disclaimerText1;

  @NonNull
  public final MaterialTextView disclaimerText2;

  @NonNull
  public final LinearLayout disclaimers;

  @NonNull
  public final LinearLayout infoBox;

  @NonNull
  public final ImageView openButton;

  @NonNull
  public final MaterialTextView pricePerMonth;

  @NonNull
  public final MaterialTextView pricePerMonthTotal;

  @NonNull
  public final MaterialTextView pricePerYear;

  @NonNull
  public final MaterialTextView pricePerYearStrikethrough;

  @NonNull
  public final MaterialTextView pricePerYearTotal;

  @NonNull
  public final MaterialTextView pricePerYearTotalStrikethrough;

  @NonNull
  public final MaterialTextView promotion;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final LoaderButtonView submitButton;

  @NonNull
  public final MaterialTextView titleView;

  /**
   * Bindable model returned by getViewModel; it stays null until a subclass's setViewModel stores
   * one.
   */
  @Bindable
  protected BoilerComfortConfirmViewModel mViewModel;

  /**
   * Parameters follow the field names in alphabetical order, and a subclass must pass its views in
   * exactly this order. Swapping two views of the same type, such as two MaterialTextView price
   * fields, would still compile but would put the wrong view in a field.
   */
  public ActivityBoilercomfortConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout buttons, Button cancelButton, AppCompatCheckBox checkbox,
      RelativeLayout disclaimer, MaterialTextView disclaimerText1, MaterialTextView disclaimerText2,
      LinearLayout disclaimers, LinearLayout infoBox, ImageView openButton,
      MaterialTextView pricePerMonth, MaterialTextView pricePerMonthTotal,
      MaterialTextView pricePerYear, MaterialTextView pricePerYearStrikethrough,
      MaterialTextView pricePerYearTotal, MaterialTextView pricePerYearTotalStrikethrough,
      MaterialTextView promotion, ScrollView scrollview, LoaderButtonView submitButton,
      MaterialTextView titleView) {
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttons = buttons;
    this.cancelButton = cancelButton;
    this.checkbox = checkbox;
    this.disclaimer = disclaimer;
    this.disclaimerText1 = disclaimerText1;
    this.disclaimerText2 = disclaimerText2;
    this.disclaimers = disclaimers;
    this.infoBox = infoBox;
    this.openButton = openButton;
    this.pricePerMonth = pricePerMonth;
    this.pricePerMonthTotal = pricePerMonthTotal;
    this.pricePerYear = pricePerYear;
    this.pricePerYearStrikethrough = pricePerYearStrikethrough;
    this.pricePerYearTotal = pricePerYearTotal;
    this.pricePerYearTotalStrikethrough = pricePerYearTotalStrikethrough;
    this.promotion = promotion;
    this.scrollview = scrollview;
    this.submitButton = submitButton;
    this.titleView = titleView;
  }

  /**
   * Implementations must write the model into mViewModel for getViewModel to return it.
   */
  public abstract void setViewModel(@Nullable BoilerComfortConfirmViewModel viewModel);

  @Nullable
  public BoilerComfortConfirmViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the given parent and attach flag and no component.
   */
  @NonNull
  public static ActivityBoilercomfortConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the mapper makes sure DataBindingUtil is initialised
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static ActivityBoilercomfortConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper makes sure DataBindingUtil is initialised
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityBoilercomfortConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload arrives at inflateInternal for this layout, and the result is typed
    // to this binding class.
    return ViewDataBinding.<ActivityBoilercomfortConfirmBinding>inflateInternal(inflater, R.layout.activity_boilercomfort_confirm, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBoilercomfortConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBoilercomfortConfirmBinding>inflateInternal(inflater, R.layout.activity_boilercomfort_confirm, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, passing no component.
   */
  public static ActivityBoilercomfortConfirmBinding bind(@NonNull View view) {
    // reading the mapper makes sure DataBindingUtil is initialised
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityBoilercomfortConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind is typed as ViewDataBinding, hence the narrowing cast.
    return (ActivityBoilercomfortConfirmBinding)bind(component, view, R.layout.activity_boilercomfort_confirm);
  }
}
