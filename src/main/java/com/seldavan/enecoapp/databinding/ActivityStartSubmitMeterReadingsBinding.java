/*
 * Declares the binding type for the start-submit-meter-readings screen: it exposes the screen's
 * views as public fields and holds the view model that a subclass's setViewModel stores in
 * mViewModel. The static inflate and bind methods build an instance from the
 * activity_start_submit_meter_readings layout, or attach one to an existing view, through
 * ViewDataBinding.
 */
package com.seldavan.enecoapp.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.meterreadings.submit.official.start.viewmodel.StartSubmitMeterReadingsViewModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class ActivityStartSubmitMeterReadingsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final MaterialTextView explanation;

  @NonNull
  public final LinearLayout meterReadingsChat;

  @NonNull
  public final MaterialTextView meterReadingsChatText;

  @NonNull
  public final MaterialTextView metersLabel;

  @NonNull
  public final MaterialTextView opnameKenmerk;

  @NonNull
  public final MaterialTextView opnameKenmerkLabel;

  @NonNull
  public final MaterialTextView requiredMeters;

  @NonNull
  public final AppCompatButton startSubmitReadings;

  @NonNull
  public final MaterialTextView title;

  /**
   * Stays null until setViewModel is called on the concrete subclass; getViewModel returns it as
   * is.
   */
  protected StartSubmitMeterReadingsViewModel mViewModel;

  public ActivityStartSubmitMeterReadingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView close, MaterialTextView explanation,
      LinearLayout meterReadingsChat, MaterialTextView meterReadingsChatText,
      MaterialTextView metersLabel, MaterialTextView opnameKenmerk,
      MaterialTextView opnameKenmerkLabel, MaterialTextView requiredMeters,
      AppCompatButton startSubmitReadings, MaterialTextView title) {
    // _localFieldCount tells ViewDataBinding how many LiveData slots the subclass will observe.
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.explanation = explanation;
    this.meterReadingsChat = meterReadingsChat;
    this.meterReadingsChatText = meterReadingsChatText;
    this.metersLabel = metersLabel;
    this.opnameKenmerk = opnameKenmerk;
    this.opnameKenmerkLabel = opnameKenmerkLabel;
    this.requiredMeters = requiredMeters;
    this.startSubmitReadings = startSubmitReadings;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable StartSubmitMeterReadingsViewModel viewModel);

  @Nullable
  public StartSubmitMeterReadingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityStartSubmitMeterReadingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Reading the mapper makes sure DataBindingUtil is initialised.
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityStartSubmitMeterReadingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object unused) {
    // The unused argument is passed on as the binding component.
    return ViewDataBinding.<ActivityStartSubmitMeterReadingsBinding>inflateInternal(inflater,
        R.layout.activity_start_submit_meter_readings, null, false, unused);
  }

  @NonNull
  public static ActivityStartSubmitMeterReadingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reading the mapper makes sure DataBindingUtil is initialised.
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityStartSubmitMeterReadingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object unused) {
    return ViewDataBinding.<ActivityStartSubmitMeterReadingsBinding>inflateInternal(inflater, R.layout.activity_start_submit_meter_readings, root, attachToRoot, unused);
  }

  @NonNull
  public static ActivityStartSubmitMeterReadingsBinding bind(@NonNull View view) {
    // Reading the mapper makes sure DataBindingUtil is initialised.
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityStartSubmitMeterReadingsBinding bind(@NonNull View view,
      @Nullable Object unused) {
    // The cast relies on the layout id: binding a view that was not inflated from this layout
    // fails here or inside bind.
    return (ActivityStartSubmitMeterReadingsBinding)bind(unused, view, R.layout.activity_start_submit_meter_readings);
  }
}
