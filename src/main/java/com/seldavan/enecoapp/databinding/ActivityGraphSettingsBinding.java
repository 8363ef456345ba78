/*
 * Declares the binding for the graph settings layout. It holds fifteen public final view
 * references, fixed when the binding is constructed, plus the GraphSettingsViewModel read through
 * getViewModel. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_graph_settings, and both bind overloads end in the base bind with the same
 * layout id. The overloads without a component argument first read the default
 * DataBindingComponent and then pass null as the component. setViewModel is abstract, so each
 * subclass decides how the view model is stored and rebound.
 */
package com.seldavan.enecoapp.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.consumption.chart.settings.CompareSelectorView;
import com.seldavan.enecoapp.consumption.chart.settings.GraphSettingsViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ActivityGraphSettingsBinding extends ViewDataBinding {

  /**
   * Protected so a subclass's setViewModel can assign it. It stays null until then.
   */
  protected GraphSettingsViewModel mViewModel;

  @NonNull
  public final MaterialTextView amount;

  @NonNull
  public final CompareSelectorView budget;

  @NonNull
  public final LinearLayout compareHolder;

  @NonNull
  public final MaterialTextView compareWithTitle;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RelativeLayout contentHolder;

  @NonNull
  public final LinearLayout displayChoiceHolder;

  @NonNull
  public final MaterialTextView displayTitle;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final CompareSelectorView lastYear;

  @NonNull
  public final CompareSelectorView sameHousehold;

  @NonNull
  public final MaterialButton show;

  @NonNull
  public final ConstraintLayout units;

  @NonNull
  public final MaterialTextView unitsLabel;

  @NonNull
  public final CompareSelectorView weather;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable field slots the
   * subclass may use. The view references are stored once here and never reassigned.
   */
  public ActivityGraphSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView amount, CompareSelectorView budget, LinearLayout compareHolder,
      MaterialTextView compareWithTitle, RelativeLayout container, RelativeLayout contentHolder,
      LinearLayout displayChoiceHolder, MaterialTextView displayTitle, Guideline guideline,
      CompareSelectorView lastYear, CompareSelectorView sameHousehold, MaterialButton show,
      ConstraintLayout units, MaterialTextView unitsLabel, CompareSelectorView weather) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.budget = budget;
    this.compareHolder = compareHolder;
    this.compareWithTitle = compareWithTitle;
    this.container = container;
    this.contentHolder = contentHolder;
    this.displayChoiceHolder = displayChoiceHolder;
    this.displayTitle = displayTitle;
    this.guideline = guideline;
    this.lastYear = lastYear;
    this.sameHousehold = sameHousehold;
    this.show = show;
    this.units = units;
    this.unitsLabel = unitsLabel;
    this.weather = weather;
  }

  @NonNull
  public static ActivityGraphSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the field makes sure DataBindingUtil is initialized
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Delegates with a null parent and a null component.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ActivityGraphSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, then returns the binding that inflateInternal
    // creates for the layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_graph_settings, null, false, component);
  }

  @NonNull
  public static ActivityGraphSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attatchToRoot) {
    // reading the field makes sure DataBindingUtil is initialized
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Passes root and attatchToRoot through unchanged, with a null component.
    return inflate(inflater, root, attatchToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ActivityGraphSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attatchToRoot, @Nullable Object component) {
    // When attatchToRoot is true, the inflated layout is added to root by inflateInternal.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_graph_settings, root, attatchToRoot, component);
  }

  @NonNull
  public static ActivityGraphSettingsBinding bind(@NonNull View view) {
    // reading the field makes sure DataBindingUtil is initialized
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Delegates with a null component after the default component has been read.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static ActivityGraphSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view was inflated from activity_graph_settings, since the layout id is
    // passed to the base bind.
    return (ActivityGraphSettingsBinding)bind(component, view, R.layout.activity_graph_settings);
  }

  @Nullable
  public GraphSettingsViewModel getViewModel() {
    // Returns mViewModel as is, which is null until a subclass assigns it.
    return mViewModel;
  }

  /**
   * Subclasses must supply this. A null argument is allowed.
   */
  public abstract void setViewModel(@Nullable GraphSettingsViewModel viewModel);
}
