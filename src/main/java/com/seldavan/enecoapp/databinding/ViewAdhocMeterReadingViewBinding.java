/*
 * Holds direct references to the sixteen child views of the view_adhoc_meter_reading_view layout,
 * all found under a single root view. inflate adds the layout into a required parent and passes
 * that parent to bind. bind looks up every child by ID, then either builds the holder through the
 * private constructor or throws, naming the first ID it could not find. getRoot returns whichever
 * view was given to bind, which for inflate is the parent itself.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.views.PaddedEditText;
import com.seldavan.enecoapp.meterreadings.submit.adhoc.view.LongPressIncDecButton;
import com.google.android.material.textview.MaterialTextView;

public final class ViewAdhocMeterReadingViewBinding implements ViewBinding {
  @NonNull
  public final MaterialTextView comma;

  @NonNull
  public final RelativeLayout contentHolder;

  @NonNull
  public final MaterialTextView denotation;

  @NonNull
  public final MaterialTextView denotationFractions;

  @NonNull
  public final View endSeparator;

  @NonNull
  public final PaddedEditText fractions;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout inputHolder;

  @NonNull
  public final FrameLayout inputView;

  @NonNull
  public final LongPressIncDecButton minus;

  @NonNull
  public final PaddedEditText paddedEditText;

  @NonNull
  public final LongPressIncDecButton plus;

  @NonNull
  public final MaterialTextView previousMeasurement;

  @NonNull
  public final View startSeparator;

  @NonNull
  public final MaterialTextView title;

  /**
   * The view passed to bind; every child field is looked up beneath it, and it is not one of them.
   */
  @NonNull
  private final View rootView;

  private ViewAdhocMeterReadingViewBinding(@NonNull View rootView,
      @NonNull MaterialTextView comma, @NonNull RelativeLayout contentHolder,
      @NonNull MaterialTextView denotation, @NonNull MaterialTextView denotationFractions,
      @NonNull View endSeparator, @NonNull PaddedEditText fractions,
      @NonNull RelativeLayout header, @NonNull ImageView icon, @NonNull RelativeLayout inputHolder,
      @NonNull FrameLayout inputView, @NonNull LongPressIncDecButton minus,
      @NonNull PaddedEditText paddedEditText, @NonNull LongPressIncDecButton plus,
      @NonNull MaterialTextView previousMeasurement, @NonNull View startSeparator,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.comma = comma;
    this.contentHolder = contentHolder;
    this.denotation = denotation;
    this.denotationFractions = denotationFractions;
    this.endSeparator = endSeparator;
    this.fractions = fractions;
    this.header = header;
    this.icon = icon;
    this.inputHolder = inputHolder;
    this.inputView = inputView;
    this.minus = minus;
    this.paddedEditText = paddedEditText;
    this.plus = plus;
    this.previousMeasurement = previousMeasurement;
    this.startSeparator = startSeparator;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAdhocMeterReadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Although declared @Nullable, parent is required because the layout is attached into it and
    // it becomes the binding root, so a null parent fails at once with an NPE whose message is
    // "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, so no separate addView is needed;
    // its return value is ignored because bind searches parent instead.
    inflater.inflate(R.layout.view_adhoc_meter_reading_view, parent);
    return bind(parent);
  }

  /**
   * ViewBindings.findChildViewById searches the descendants of rootView rather than rootView
   * itself, so the root's own ID never satisfies a lookup.
   */
  @NonNull
  public static ViewAdhocMeterReadingViewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; stops at the first missing one and reports its ID.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the ID that failed; the
    // block ends in a return, so control reaches the error path only through a break.
    missingId: {
      // The lookup order decides which ID is reported when several are missing. For example, with
      // both contentHolder and title absent, the break happens at contentHolder and title is never
      // checked.
      id = R.id.comma;
      MaterialTextView comma = ViewBindings.findChildViewById(rootView, id);
      if (comma == null) {
        break missingId;
      }

      id = R.id.contentHolder;
      RelativeLayout contentHolder = ViewBindings.findChildViewById(rootView, id);
      if (contentHolder == null) {
        break missingId;
      }

      id = R.id.denotation;
      MaterialTextView denotation = ViewBindings.findChildViewById(rootView, id);
      if (denotation == null) {
        break missingId;
      }

      id = R.id.denotationFractions;
      MaterialTextView denotationFractions = ViewBindings.findChildViewById(rootView, id);
      if (denotationFractions == null) {
        break missingId;
      }

      id = R.id.endSeparator;
      View endSeparator = ViewBindings.findChildViewById(rootView, id);
      if (endSeparator == null) {
        break missingId;
      }

      id = R.id.fractions;
      PaddedEditText fractions = ViewBindings.findChildViewById(rootView, id);
      if (fractions == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.inputHolder;
      RelativeLayout inputHolder = ViewBindings.findChildViewById(rootView, id);
      if (inputHolder == null) {
        break missingId;
      }

      id = R.id.inputView;
      FrameLayout inputView = ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      id = R.id.minus;
      LongPressIncDecButton minus = ViewBindings.findChildViewById(rootView, id);
      if (minus == null) {
        break missingId;
      }

      id = R.id.paddedEditText;
      PaddedEditText paddedEditText = ViewBindings.findChildViewById(rootView, id);
      if (paddedEditText == null) {
        break missingId;
      }

      id = R.id.plus;
      LongPressIncDecButton plus = ViewBindings.findChildViewById(rootView, id);
      if (plus == null) {
        break missingId;
      }

      id = R.id.previousMeasurement;
      MaterialTextView previousMeasurement = ViewBindings.findChildViewById(rootView, id);
      if (previousMeasurement == null) {
        break missingId;
      }

      id = R.id.startSeparator;
      View startSeparator = ViewBindings.findChildViewById(rootView, id);
      if (startSeparator == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded, so every constructor argument is
      // non-null.
      return new ViewAdhocMeterReadingViewBinding(rootView, comma, contentHolder, denotation,
          denotationFractions, endSeparator, fractions, header, icon, inputHolder, inputView, minus,
          paddedEditText, plus, previousMeasurement, startSeparator, title);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message; for
    // example, a missing R.id.plus gives a name ending in id/plus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
