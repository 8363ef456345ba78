/*
 * Binds the meter reading input layout, which is added directly into a parent container, and
 * exposes twelve of its views as final fields, among them two PaddedEditText fields, an error view
 * and a deviation reason summary view. inflate attaches the views to parent and passes parent to
 * bind, so the container becomes the binding's root. bind looks the twelve ids up in alphabetical
 * field order and constructs the binding only after all are found. A missing view stops the search
 * at once and the failure names that view's resource id. If several views are missing, only the
 * earliest in this order is reported.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.views.PaddedEditText;
import com.seldavan.enecoapp.meterreadings.submit.official.view.common.SummaryDeviationReasonView;
import com.seldavan.enecoapp.meterreadings.submit.official.view.reading.MeterReadingErrorView;

/**
 * A view binding for the {@link R.layout#view_meter_reading_view} layout.
 */
@SuppressWarnings("all")
public final class ViewMeterReadingViewBinding implements ViewBinding {
  /**
   * After inflate this is the caller's parent, so getRoot gives back the container rather than a
   * view owned by the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView comma;

  @NonNull
  public final RelativeLayout contentHolder;

  @NonNull
  public final MeterReadingErrorView errorView;

  @NonNull
  public final PaddedEditText fractions;

  @NonNull
  public final TextView one;

  @NonNull
  public final PaddedEditText paddedEditText;

  @NonNull
  public final LinearLayout placeholders;

  @NonNull
  public final TextView previousMeasurement;

  @NonNull
  public final SummaryDeviationReasonView summaryDeviationReasonView;

  @NonNull
  public final TextView three;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView two;

  /**
   * Private: the only way in is bind, which guarantees that all twelve references are non-null.
   */
  private ViewMeterReadingViewBinding(@NonNull View rootView, @NonNull TextView comma,
      @NonNull RelativeLayout contentHolder, @NonNull MeterReadingErrorView errorView,
      @NonNull PaddedEditText fractions, @NonNull TextView one,
      @NonNull PaddedEditText paddedEditText, @NonNull LinearLayout placeholders,
      @NonNull TextView previousMeasurement,
      @NonNull SummaryDeviationReasonView summaryDeviationReasonView, @NonNull TextView three,
      @NonNull TextView title, @NonNull TextView two) {
    this.rootView = rootView;
    this.comma = comma;
    this.contentHolder = contentHolder;
    this.errorView = errorView;
    this.fractions = fractions;
    this.one = one;
    this.paddedEditText = paddedEditText;
    this.placeholders = placeholders;
    this.previousMeasurement = previousMeasurement;
    this.summaryDeviationReasonView = summaryDeviationReasonView;
    this.three = three;
    this.title = title;
    this.two = two;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMeterReadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Guards the @NonNull parameter at run time before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument form attaches to parent because parent is non-null. The View it returns is
    // not needed, since parent is bound next.
    inflater.inflate(R.layout.view_meter_reading_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMeterReadingViewBinding bind(@NonNull View rootView) {
    // id holds the id of the view looked up last, reported if that view is missing.
    int id;
    // On success the block returns from inside. Control falls out of it only through a break after
    // a failed lookup.
    missingId: {
      id = R.id.comma;
      TextView comma = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (comma == null) {
        break missingId;
      }

      id = R.id.contentHolder;
      RelativeLayout contentHolder = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentHolder == null) {
        break missingId;
      }

      id = R.id.errorView;
      // Custom view classes are cast just like platform ones, so a different class under this id
      // raises ClassCastException, not the missing-view error.
      MeterReadingErrorView errorView = (MeterReadingErrorView) ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.fractions;
      PaddedEditText fractions = (PaddedEditText) ViewBindings.findChildViewById(rootView, id);
      if (fractions == null) {
        break missingId;
      }

      id = R.id.one;
      TextView one = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      id = R.id.paddedEditText;
      PaddedEditText paddedEditText = (PaddedEditText) ViewBindings.findChildViewById(rootView, id);
      if (paddedEditText == null) {
        break missingId;
      }

      id = R.id.placeholders;
      LinearLayout placeholders = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (placeholders == null) {
        break missingId;
      }

      id = R.id.previousMeasurement;
      TextView previousMeasurement = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (previousMeasurement == null) {
        break missingId;
      }

      id = R.id.summaryDeviationReasonView;
      // For example, a layout that lacks this view but has all the earlier ones breaks here, and
      // id holds R.id.summaryDeviationReasonView for the message.
      SummaryDeviationReasonView summaryDeviationReasonView = (SummaryDeviationReasonView) ViewBindings.findChildViewById(rootView, id);
      if (summaryDeviationReasonView == null) {
        break missingId;
      }

      id = R.id.three;
      TextView three = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (three == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.two;
      TextView two = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (two == null) {
        break missingId;
      }

      return new ViewMeterReadingViewBinding(rootView, comma, contentHolder, errorView, fractions, one, paddedEditText, placeholders, previousMeasurement, summaryDeviationReasonView, three, title, two);
    }
    // getResourceName gives the full package-qualified name, so the message identifies the exact
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
