/*
 * Abstract data-binding holder for the cooler count layout. It exposes the layout's views as final
 * fields, such as the count text, the plus and minus buttons, the save button and the cancel text,
 * and keeps a CoolerCountViewModel for a subclass to apply. Every inflate and bind factory ends in
 * a ViewDataBinding call with R.layout.activity_select_cooler_count, so the concrete binding is
 * whatever the DataBindingUtil mapper produces for that layout. Callers obtain the binding first
 * and then call setViewModel; the subclass decides which views the model drives.
 */
package com.seldavan.enecoapp.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.breakdown.profile.viewmodel.CoolerCountViewModel;
import com.seldavan.enecoapp.common.views.loaders.LoaderButtonView;
import com.google.android.material.textview.MaterialTextView;

@SuppressWarnings("unchecked") public abstract class ActivitySelectCoolerCountBinding extends ViewDataBinding {
  /**
   * Holds the model from setViewModel, or null until the first call; getViewModel returns it
   * unchanged.
   */
  protected CoolerCountViewModel mViewModel;

  @NonNull
  public final MaterialTextView applianceCount;

  @NonNull
  public final RelativeLayout buttonHolder;

  @NonNull
  public final MaterialTextView cancel;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RelativeLayout contentHolder;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final Button minus;

  @NonNull
  public final Button plus;

  @NonNull
  public final LoaderButtonView save;

  @NonNull
  public final MaterialTextView title;

  /**
   * The views are passed in already looked up, and _localFieldCount sets how many observable
   * sources the base class can track.
   */
  public ActivitySelectCoolerCountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView applianceCount, RelativeLayout buttonHolder,
      MaterialTextView cancel, RelativeLayout container, RelativeLayout contentHolder,
      MaterialTextView description, Button minus, Button plus, LoaderButtonView save,
      MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applianceCount = applianceCount;
    this.buttonHolder = buttonHolder;
    this.cancel = cancel;
    this.container = container;
    this.contentHolder = contentHolder;
    this.description = description;
    this.minus = minus;
    this.plus = plus;
    this.save = save;
    this.title = title;
  }

  /**
   * The subclass stores the model here and schedules the rebind that pushes its values into the
   * views.
   */
  public abstract void setViewModel(@Nullable CoolerCountViewModel viewModel);

  @Nullable
  public CoolerCountViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySelectCoolerCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Passing null selects the default component initialized just above.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivitySelectCoolerCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters, and the layout is added to it only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivitySelectCoolerCountBinding>inflateInternal(inflater, R.layout.activity_select_cooler_count, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectCoolerCountBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Inflates with no parent and without attaching, leaving the caller to place the root view.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivitySelectCoolerCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectCoolerCountBinding>inflateInternal(inflater, R.layout.activity_select_cooler_count, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one.
   */
  public static ActivitySelectCoolerCountBinding bind(@NonNull View view) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivitySelectCoolerCountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base class picks the binding class from the layout id, and the cast narrows its result
    // to this type.
    return (ActivitySelectCoolerCountBinding) bind(component, view, R.layout.activity_select_cooler_count);
  }
}
