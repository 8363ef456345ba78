/*
 * Binds the recording summary layout, which is added directly into a caller's container, and
 * exposes the editReadings image, readingHolder, a plain separator view, a deviation reason
 * summary view and the typeHolder LinearLayout. bind finds the five views in field order and
 * returns a binding only once all are present. Otherwise it throws with the resource name of the
 * first id that was not found.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.meterreadings.submit.official.view.common.SummaryDeviationReasonView;

/**
 * A view binding for the {@link R.layout#view_meter_recording_summary_view} layout.
 */
@SuppressWarnings("all")
public final class ViewMeterRecordingSummaryViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView editReadings;

  @NonNull
  public final RelativeLayout readingHolder;

  /**
   * Kept as a plain View, so its lookup below needs no cast and accepts a view of any class with
   * this id.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final SummaryDeviationReasonView summaryDeviation;

  @NonNull
  public final LinearLayout typeHolder;

  private ViewMeterRecordingSummaryViewBinding(@NonNull View rootView,
      @NonNull AppCompatImageView editReadings, @NonNull RelativeLayout readingHolder,
      @NonNull View separator, @NonNull SummaryDeviationReasonView summaryDeviation,
      @NonNull LinearLayout typeHolder) {
    this.rootView = rootView;
    this.editReadings = editReadings;
    this.readingHolder = readingHolder;
    this.separator = separator;
    this.summaryDeviation = summaryDeviation;
    this.typeHolder = typeHolder;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMeterRecordingSummaryViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not checked at run time, so a null parent is turned into an explicit
    // NullPointerException here.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_meter_recording_summary_view, parent);
    // parent now holds the layout's views and becomes the root that getRoot returns.
    return bind(parent);
  }

  @NonNull
  public static ViewMeterRecordingSummaryViewBinding bind(@NonNull View rootView) {
    // id holds the id of the view looked up last, reported if that view is missing.
    int id;
    // The checks run in the order editReadings, readingHolder, separator, summaryDeviation,
    // typeHolder. For example, with only typeHolder absent, four lookups succeed and the fifth
    // breaks out.
    missingId: {
      id = R.id.editReadings;
      AppCompatImageView editReadings = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (editReadings == null) {
        break missingId;
      }

      id = R.id.readingHolder;
      RelativeLayout readingHolder = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (readingHolder == null) {
        break missingId;
      }

      id = R.id.separator;
      // Unlike the other lookups, this one has no cast, so only absence can make it fail.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.summaryDeviation;
      SummaryDeviationReasonView summaryDeviation = (SummaryDeviationReasonView) ViewBindings.findChildViewById(rootView, id);
      if (summaryDeviation == null) {
        break missingId;
      }

      id = R.id.typeHolder;
      LinearLayout typeHolder = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (typeHolder == null) {
        break missingId;
      }

      return new ViewMeterRecordingSummaryViewBinding(rootView, editReadings, readingHolder, separator, summaryDeviation, typeHolder);
    }
    // Reached only through a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
