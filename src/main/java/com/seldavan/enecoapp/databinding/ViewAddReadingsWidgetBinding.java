/*
 * Declares the data-binding contract for view_add_readings_widget: typed fields for four of its
 * views plus a bindable ViewMeterReadingsViewModel. setViewModel is left to the concrete subclass,
 * which performs the rebinding. Every inflate and bind factory resolves through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. When no component
 * is given, DataBindingUtil's default component is used. The object returned is whichever binding
 * class data binding maps to this layout, cast to this type.
 */
package com.seldavan.enecoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.views.loaders.ModalLoaderView;
import com.seldavan.enecoapp.meterreadings.viewreadings.viewmodel.ViewMeterReadingsViewModel;

public abstract class ViewAddReadingsWidgetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addOfficialReadings;

  @NonNull
  public final ModalLoaderView addReadingsLoader;

  @NonNull
  public final LinearLayout holder;

  @NonNull
  public final TextView latestReading;

  /**
   * Written only through the subclass's setViewModel, so getViewModel returns null until a model
   * has been set.
   */
  @Bindable
  protected ViewMeterReadingsViewModel mViewModel;

  /**
   * The arguments after the root go straight to the final fields. _localFieldCount tells
   * ViewDataBinding how many observable sources this binding tracks.
   */
  public ViewAddReadingsWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addOfficialReadings, ModalLoaderView addReadingsLoader, LinearLayout holder,
      TextView latestReading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addOfficialReadings = addOfficialReadings;
    this.addReadingsLoader = addReadingsLoader;
    this.holder = holder;
    this.latestReading = latestReading;
  }

  public abstract void setViewModel(ViewMeterReadingsViewModel viewModel);

  public ViewMeterReadingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewAddReadingsWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload supplies no parent and no attachment, only the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewAddReadingsWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAddReadingsWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates and binds in one step. root and attachToRoot have the same meaning
    // as in LayoutInflater.inflate.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_add_readings_widget, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewAddReadingsWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_add_readings_widget, null, false, component);
  }

  public static ViewAddReadingsWidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAddReadingsWidgetBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this abstract type, so callers only see the
    // fields and view-model accessors declared here.
    return (ViewAddReadingsWidgetBinding)ViewDataBinding.bind(component, view, R.layout.view_add_readings_widget);
  }
}
