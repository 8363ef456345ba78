/*
 * Abstract data-binding holder for the add-readings screen. It keeps the layout's seven views as
 * final fields, plus a bindable ViewMeterReadingsViewModel. setViewModel is left to a concrete
 * subclass such as ActivityAddReadingsBindingImpl, which turns the call into dirty flags and a
 * rebind. Every static inflate and bind overload funnels into ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_add_readings, and passes a null component unless one
 * is given.
 */
package com.seldavan.enecoapp.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.views.loaders.LoaderButtonView;
import com.seldavan.enecoapp.meterreadings.viewreadings.viewmodel.ViewMeterReadingsViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ActivityAddReadingsBinding extends ViewDataBinding {
  @NonNull
  public final LoaderButtonView addReadings;

  @NonNull
  public final MaterialTextView body;

  @NonNull
  public final LinearLayoutCompat buttonHolder;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final LinearLayout contentHolder;

  @NonNull
  public final MaterialButton notNow;

  @NonNull
  public final MaterialTextView title;

  /**
   * Set through the subclass's setViewModel and returned as is by getViewModel; while it is null,
   * the subclass binds a null text into body.
   */
  @Bindable
  protected ViewMeterReadingsViewModel mViewModel;

  /**
   * Receives views the caller has already located. _localFieldCount tells the base class how many
   * observable fields the subclass watches, for instance 1 for the bottom-sheet text LiveData in
   * the Impl.
   */
  public ActivityAddReadingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoaderButtonView addReadings, MaterialTextView body, LinearLayoutCompat buttonHolder,
      AppCompatImageView close, LinearLayout contentHolder, MaterialButton notNow,
      MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addReadings = addReadings;
    this.body = body;
    this.buttonHolder = buttonHolder;
    this.close = close;
    this.contentHolder = contentHolder;
    this.notNow = notNow;
    this.title = title;
  }

  /**
   * Implementations must store the model in mViewModel for getViewModel to return it, and schedule
   * a rebind so the bound text follows the new model.
   */
  public abstract void setViewModel(@Nullable ViewMeterReadingsViewModel viewModel);

  @Nullable
  public ViewMeterReadingsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates under root with no component; attachToRoot decides whether the inflated tree is added
   * to root.
   */
  @NonNull
  public static ActivityAddReadingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the mapper makes sure DataBindingUtil is initialised
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates with no parent and no attachment, through the two-argument overload below.
   */
  @NonNull
  public static ActivityAddReadingsBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper makes sure DataBindingUtil is initialised
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityAddReadingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload reaches inflateInternal, which inflates the layout resource and
    // returns the binding created for it.
    return ViewDataBinding.<ActivityAddReadingsBinding>inflateInternal(inflater, R.layout.activity_add_readings, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAddReadingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddReadingsBinding>inflateInternal(inflater, R.layout.activity_add_readings, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, passing no component.
   */
  public static ActivityAddReadingsBinding bind(@NonNull View view) {
    // reading the mapper makes sure DataBindingUtil is initialised
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityAddReadingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is typed as ViewDataBinding, so the cast narrows it to this layout's binding
    // type.
    return (ActivityAddReadingsBinding)bind(component, view, R.layout.activity_add_readings);
  }
}
