/*
 * Declares the data-binding type for the meter-readings screen: public final fields for seven
 * views and a bindable view model reference. A concrete subclass supplies the setter for that
 * reference. Every static inflate or bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the activity_view_meter_readings layout. Overloads that take no
 * component pass DataBindingUtil.getDefaultComponent(); the ones that do take a component are
 * marked deprecated.
 */
package com.seldavan.enecoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.views.empty.GenericEmptyView;
import com.seldavan.enecoapp.common.views.loaders.LoaderSwipeRefreshLayout;
import com.seldavan.enecoapp.common.views.loaders.ModalLoaderView;
import com.seldavan.enecoapp.meterreadings.viewreadings.view.MeterReadingsRecyclerView;
import com.seldavan.enecoapp.meterreadings.viewreadings.view.UnsubmittedMeterDataView;
import com.seldavan.enecoapp.meterreadings.viewreadings.viewmodel.ViewMeterReadingsViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ActivityViewMeterReadingsBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton addMeterReadings;

  @NonNull
  public final GenericEmptyView emptyView;

  @NonNull
  public final MeterReadingsRecyclerView meterReadings;

  @NonNull
  public final ModalLoaderView modalLoader;

  @NonNull
  public final LoaderSwipeRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final UnsubmittedMeterDataView unsubmittedMeterData;

  /**
   * Protected so that the subclass's setViewModel can write it. It stays null until a model is
   * set, so getViewModel can return null.
   */
  @Bindable
  protected ViewMeterReadingsViewModel mViewModel;

  /**
   * The view arguments are stored as given, without checks. _localFieldCount is passed on to
   * ViewDataBinding as the number of observer slots the subclass will register.
   */
  public ActivityViewMeterReadingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton addMeterReadings, GenericEmptyView emptyView,
      MeterReadingsRecyclerView meterReadings, ModalLoaderView modalLoader,
      LoaderSwipeRefreshLayout refreshLayout, Toolbar toolbar,
      UnsubmittedMeterDataView unsubmittedMeterData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addMeterReadings = addMeterReadings;
    this.emptyView = emptyView;
    this.meterReadings = meterReadings;
    this.modalLoader = modalLoader;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.unsubmittedMeterData = unsubmittedMeterData;
  }

  /**
   * Implementations must store the model in mViewModel and schedule a rebind; otherwise the views
   * keep showing the old values.
   */
  public abstract void setViewModel(@Nullable ViewMeterReadingsViewModel viewModel);

  @Nullable
  public ViewMeterReadingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityViewMeterReadingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the given component instead of the default one. inflateInternal inflates the layout and
   * builds the matching binding, attaching it to root only when attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static ActivityViewMeterReadingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityViewMeterReadingsBinding>inflateInternal(inflater, R.layout.activity_view_meter_readings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityViewMeterReadingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewMeterReadingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new view is left unattached. Its root layout
    // parameters are not resolved against any parent.
    return ViewDataBinding.<ActivityViewMeterReadingsBinding>inflateInternal(inflater, R.layout.activity_view_meter_readings, null, false, component);
  }

  /**
   * For a view that was already inflated from this layout, using the default binding component.
   */
  public static ActivityViewMeterReadingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViewMeterReadingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns a general binding for the given layout id. The cast narrows it to
    // this type, and callers get the concrete subclass created for the layout.
    return (ActivityViewMeterReadingsBinding)bind(component, view, R.layout.activity_view_meter_readings);
  }
}
