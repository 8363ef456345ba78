/*
 * Holds typed references to the views of a usage information card: a card layout, a comparison
 * view, several explanatory texts, a row container, a switch with a date text and a usage label.
 * bind resolves all ten by id under the given root, in alphabetical order of their names, and
 * throws on the first one missing. inflate attaches the layout under a required parent and binds
 * from that parent, which then acts as the root.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.consumption.informationcard.UsageInformationComparisonView;
import com.google.android.material.textview.MaterialTextView;

public final class ViewUsageGraphInformationBinding implements ViewBinding {
  /**
   * Typed only as View because after inflate it is whatever parent the caller supplied, not a view
   * declared in this layout.
   */
  private final View rootView;

  public final ConstraintLayout cardLayout;

  public final UsageInformationComparisonView comparisonView;

  public final MaterialTextView extrapolatedExplanation;

  public final MaterialTextView heatPumpSimulationDisclaimer;

  public final MaterialTextView interpolated;

  public final MaterialTextView periodText;

  public final LinearLayout rows;

  public final SwitchCompat toggle;

  public final MaterialTextView toggleDate;

  public final MaterialTextView usageLabel;

  private ViewUsageGraphInformationBinding(View rootView,
      ConstraintLayout cardLayout,
      UsageInformationComparisonView comparisonView,
      MaterialTextView extrapolatedExplanation,
      MaterialTextView heatPumpSimulationDisclaimer,
      MaterialTextView interpolated, MaterialTextView periodText,
      LinearLayout rows, SwitchCompat toggle,
      MaterialTextView toggleDate, MaterialTextView usageLabel) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.comparisonView = comparisonView;
    this.extrapolatedExplanation = extrapolatedExplanation;
    this.heatPumpSimulationDisclaimer = heatPumpSimulationDisclaimer;
    this.interpolated = interpolated;
    this.periodText = periodText;
    this.rows = rows;
    this.toggle = toggle;
    this.toggleDate = toggleDate;
    this.usageLabel = usageLabel;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ViewUsageGraphInformationBinding bind(View rootView) {
    int id;
    // Lookups run in a fixed order and each sets id first, so when several views are missing the
    // earliest is reported; with both toggle and usageLabel absent, for example, the message names
    // toggle.
    missingId: {
      id = R.id.cardLayout;
      ConstraintLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.comparisonView;
      UsageInformationComparisonView comparisonView = ViewBindings.findChildViewById(rootView, id);
      if (comparisonView == null) {
        break missingId;
      }

      id = R.id.extrapolatedExplanation;
      MaterialTextView extrapolatedExplanation = ViewBindings.findChildViewById(rootView, id);
      if (extrapolatedExplanation == null) {
        break missingId;
      }

      id = R.id.heatPumpSimulationDisclaimer;
      MaterialTextView heatPumpSimulationDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (heatPumpSimulationDisclaimer == null) {
        break missingId;
      }

      id = R.id.interpolated;
      MaterialTextView interpolated = ViewBindings.findChildViewById(rootView, id);
      if (interpolated == null) {
        break missingId;
      }

      id = R.id.periodText;
      MaterialTextView periodText = ViewBindings.findChildViewById(rootView, id);
      if (periodText == null) {
        break missingId;
      }

      id = R.id.rows;
      LinearLayout rows = ViewBindings.findChildViewById(rootView, id);
      if (rows == null) {
        break missingId;
      }

      id = R.id.toggle;
      SwitchCompat toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      id = R.id.toggleDate;
      MaterialTextView toggleDate = ViewBindings.findChildViewById(rootView, id);
      if (toggleDate == null) {
        break missingId;
      }

      id = R.id.usageLabel;
      MaterialTextView usageLabel = ViewBindings.findChildViewById(rootView, id);
      if (usageLabel == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view; the fields are final, so a binding never
      // re-resolves them.
      return new ViewUsageGraphInformationBinding(rootView, cardLayout, comparisonView,
          extrapolatedExplanation, heatPumpSimulationDisclaimer, interpolated, periodText, rows,
          toggle, toggleDate, usageLabel);
    }
    // Converts the id left by the failed step into its resource name, of the form package:id/name,
    // so the error identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ViewUsageGraphInformationBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // Null is rejected up front because the inflated views are attached under parent and bind then
    // searches from it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_usage_graph_information, parent);
    // getRoot afterwards returns this parent, not a view declared in the layout.
    return bind(parent);
  }
}
