/*
 * Binds the three text views of the view_meter_disruption layout: disruptionBody, disruptionLabel
 * and selectedUsageDate. The layout's views are inflated directly into a caller-supplied parent,
 * which then becomes the binding's root. getRoot therefore returns that parent rather than a view
 * of this layout.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.seldavan.enecoapp.R;

public final class ViewMeterDisruptionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView disruptionBody;

  @NonNull
  public final TextView disruptionLabel;

  @NonNull
  public final TextView selectedUsageDate;

  private ViewMeterDisruptionBinding(@NonNull View rootView, @NonNull TextView disruptionBody,
      @NonNull TextView disruptionLabel, @NonNull TextView selectedUsageDate) {
    this.rootView = rootView;
    this.disruptionBody = disruptionBody;
    this.disruptionLabel = disruptionLabel;
    this.selectedUsageDate = selectedUsageDate;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMeterDisruptionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front because parent is both the inflation target and the view
    // that bind searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_meter_disruption, parent);
    // bind searches beneath parent, so the children are looked up among everything parent
    // contains, not only the views just inflated.
    return bind(parent);
  }

  @NonNull
  public static ViewMeterDisruptionBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.disruptionBody;
      TextView disruptionBody = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (disruptionBody == null) {
        break missingId;
      }

      id = R.id.disruptionLabel;
      TextView disruptionLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (disruptionLabel == null) {
        break missingId;
      }

      id = R.id.selectedUsageDate;
      TextView selectedUsageDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (selectedUsageDate == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded.
      return new ViewMeterDisruptionBinding(rootView, disruptionBody, disruptionLabel,
          selectedUsageDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
