/*
 * Declares the typed surface of a data-binding class for the
 * view_adhoc_meter_recording_summary_view layout: four view fields, two bindable view-model
 * variables and static factories. The setters are abstract and implemented by
 * ViewAdhocMeterRecordingSummaryViewBindingImpl, which stores the value and schedules a rebind,
 * while the getters return the last stored value. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's ID, passing a null
 * component unless one is given.
 */
package com.seldavan.enecoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.meterreadings.reminders.AdhocReadingReminderView;
import com.seldavan.enecoapp.meterreadings.reminders.ReadingsReminderViewModel;
import com.seldavan.enecoapp.meterreadings.submit.adhoc.viewmodel.SubmitAdhocMeterReadingsViewModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class ViewAdhocMeterRecordingSummaryViewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView header;

  @NonNull
  public final FrameLayout holder;

  @NonNull
  public final AdhocReadingReminderView reminderView;

  @NonNull
  public final LinearLayout typeHolder;

  /**
   * Written by the Impl setter before it flags a rebind, and read by its executeBindings; it is
   * null until the setter is first called.
   */
  @Bindable
  protected SubmitAdhocMeterReadingsViewModel mAdhocMeterReadingViewModel;

  @Bindable
  protected ReadingsReminderViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the Impl passes 2,
   * one for each LiveData it watches.
   */
  public ViewAdhocMeterRecordingSummaryViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView header, FrameLayout holder,
      AdhocReadingReminderView reminderView, LinearLayout typeHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.holder = holder;
    this.reminderView = reminderView;
    this.typeHolder = typeHolder;
  }

  public abstract void setAdhocMeterReadingViewModel(
      @Nullable SubmitAdhocMeterReadingsViewModel adhocMeterReadingViewModel);

  /**
   * Returns the value last passed to setAdhocMeterReadingViewModel, or null before any call.
   */
  @Nullable
  public SubmitAdhocMeterReadingsViewModel getAdhocMeterReadingViewModel() {
    return mAdhocMeterReadingViewModel;
  }

  public abstract void setViewModel(@Nullable ReadingsReminderViewModel viewModel);

  @Nullable
  public ReadingsReminderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewAdhocMeterRecordingSummaryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with a null component, so the default binding component is used.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ViewAdhocMeterRecordingSummaryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAdhocMeterRecordingSummaryViewBinding>inflateInternal(inflater, R.layout.view_adhoc_meter_recording_summary_view, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAdhocMeterRecordingSummaryViewBinding inflate(@NonNull LayoutInflater inflater) {
    // inflate(inflater, null) resolves to the (LayoutInflater, Object) overload, so the views are
    // created with no parent and are not attached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ViewAdhocMeterRecordingSummaryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAdhocMeterRecordingSummaryViewBinding>inflateInternal(inflater, R.layout.view_adhoc_meter_recording_summary_view, null, false, component);
  }

  public static ViewAdhocMeterRecordingSummaryViewBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, null);
  }

  @Deprecated
  public static ViewAdhocMeterRecordingSummaryViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static ViewDataBinding.bind chooses the concrete binding from the layout ID, and the
    // cast narrows that result to this type.
    return (ViewAdhocMeterRecordingSummaryViewBinding)bind(component, view, R.layout.view_adhoc_meter_recording_summary_view);
  }
}
