/*
 * Binds the summary type row layout, which has its own LinearLayout root instead of being added
 * directly into a container. inflate builds the row with the parent's layout parameters,
 * optionally adds it to parent, and then binds the row itself. bind requires the recordedValue and
 * title text views and fails by naming the first one missing.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seldavan.enecoapp.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * A view binding for the {@link R.layout#view_meter_recording_summary_type_row} layout.
 */
@SuppressWarnings("all")
public final class ViewMeterRecordingSummaryTypeRowBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root, so getRoot can return it without a further
   * cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView recordedValue;

  @NonNull
  public final MaterialTextView title;

  private ViewMeterRecordingSummaryTypeRowBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView recordedValue, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.recordedValue = recordedValue;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMeterRecordingSummaryTypeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated row, not parent, is returned. parent may be null here
    // and only supplies layout parameters.
    View root = inflater.inflate(R.layout.view_meter_recording_summary_type_row, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMeterRecordingSummaryTypeRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is created detached and without layout parameters supplied by
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMeterRecordingSummaryTypeRowBinding bind(@NonNull View rootView) {
    // id holds the id of the view looked up last, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.recordedValue;
      MaterialTextView recordedValue = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (recordedValue == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, even after both
      // children were found.
      return new ViewMeterRecordingSummaryTypeRowBinding((LinearLayout) rootView, recordedValue, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
