/*
 * Abstract data binding for R.layout.view_widget_need_readings_for_budget that exposes a loader
 * button, an image button and two text views as non-null fields and holds a
 * ViewMeterReadingsViewModel. The inflate and bind factories pass that layout to ViewDataBinding.
 * The generated subclass resolves the views and implements setViewModel.
 */
package com.seldavan.enecoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.views.loaders.LoaderButtonView;
import com.seldavan.enecoapp.meterreadings.viewreadings.viewmodel.ViewMeterReadingsViewModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class ViewWidgetNeedReadingsForBudgetBinding extends ViewDataBinding {
  @NonNull
  public final LoaderButtonView addReadings;

  @NonNull
  public final ImageButton addReadingsLastMonth;

  @NonNull
  public final MaterialTextView body;

  @NonNull
  public final MaterialTextView latestReadings;

  /**
   * Set through the subclass's setViewModel and read by its executeBindings; getViewModel returns
   * null until then.
   */
  @Bindable
  protected ViewMeterReadingsViewModel mViewModel;

  /**
   * _localFieldCount is the number of LiveData slots the subclass observes, and the four views
   * arrive already resolved.
   */
  public ViewWidgetNeedReadingsForBudgetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LoaderButtonView addReadings, ImageButton addReadingsLastMonth,
      MaterialTextView body, MaterialTextView latestReadings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addReadings = addReadings;
    this.addReadingsLastMonth = addReadingsLastMonth;
    this.body = body;
    this.latestReadings = latestReadings;
  }

  /**
   * Implementations store the model and schedule a rebind; they do not update views directly.
   */
  public abstract void setViewModel(@Nullable ViewMeterReadingsViewModel viewModel);

  @Nullable
  public ViewMeterReadingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewWidgetNeedReadingsForBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ViewWidgetNeedReadingsForBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewWidgetNeedReadingsForBudgetBinding>inflateInternal(inflater, R.layout.view_widget_need_readings_for_budget, root, attachToRoot, component);
  }

  @NonNull
  public static ViewWidgetNeedReadingsForBudgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ViewWidgetNeedReadingsForBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches, because root is null and attachToRoot is false, so the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ViewWidgetNeedReadingsForBudgetBinding>inflateInternal(inflater, R.layout.view_widget_need_readings_for_budget, null, false, component);
  }

  public static ViewWidgetNeedReadingsForBudgetBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ViewWidgetNeedReadingsForBudgetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout.
    return (ViewWidgetNeedReadingsForBudgetBinding)bind(component, view, R.layout.view_widget_need_readings_for_budget);
  }
}
