/*
 * Declares the data-binding type for a meter-readings widget layout: five child views fixed at
 * construction plus a ViewMeterReadingsViewModel variable. The static inflate and bind overloads
 * all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * view_usage_readings_widget layout, and return the binding for that layout. setViewModel is
 * abstract, so the concrete subclass decides how a new model marks its state dirty and triggers a
 * rebind, while getViewModel reads the shared mViewModel field.
 */
package com.seldavan.enecoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.meterreadings.viewreadings.viewmodel.ViewMeterReadingsViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ViewUsageReadingsWidgetBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton addMeterReadings;

  @NonNull
  public final TextView addReadingsCaption;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView latestReading;

  @NonNull
  public final TextView title;

  /**
   * Holds the model most recently given to setViewModel; it stays null until one is set, and
   * getViewModel returns it as is.
   */
  @Bindable
  protected ViewMeterReadingsViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable values the subclass may track; the
   * five view arguments arrive already found by the caller.
   */
  public ViewUsageReadingsWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton addMeterReadings, TextView addReadingsCaption, TextView date,
      TextView latestReading, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addMeterReadings = addMeterReadings;
    this.addReadingsCaption = addReadingsCaption;
    this.date = date;
    this.latestReading = latestReading;
    this.title = title;
  }

  /**
   * null is allowed, which leaves the bound views with no model to read from.
   */
  public abstract void setViewModel(@Nullable ViewMeterReadingsViewModel viewModel);

  @Nullable
  public ViewMeterReadingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewUsageReadingsWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overload forwards a null binding component, so the default component is
    // used.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ViewUsageReadingsWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // inflate(inflater, null) resolves to the two-argument Object overload below, giving a
    // detached layout with a null component.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ViewUsageReadingsWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot and root behave as for LayoutInflater, and the result is the binding of the
    // inflated layout.
    return ViewDataBinding.<ViewUsageReadingsWidgetBinding>inflateInternal(inflater, R.layout.view_usage_readings_widget, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewUsageReadingsWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewUsageReadingsWidgetBinding>inflateInternal(inflater, R.layout.view_usage_readings_widget, null, false, component);
  }

  @NonNull
  public static ViewUsageReadingsWidgetBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ViewUsageReadingsWidgetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind is given this layout ID, and the result is cast to this type, so the view
    // passed in must come from view_usage_readings_widget.
    return (ViewUsageReadingsWidgetBinding)bind(component, view, R.layout.view_usage_readings_widget);
  }
}
