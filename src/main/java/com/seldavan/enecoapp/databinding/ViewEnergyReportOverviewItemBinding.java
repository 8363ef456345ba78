/*
 * View binding for one energy report overview item, with its amount, date, usage bar and
 * total-costs label. inflate requires a parent, adds the layout to it and binds the parent as
 * root. bind resolves the four child views by id, stops at the first missing one and throws with
 * that id's resource name.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.selfservice.energyreport.overview.EnergyReportOverviewUsageBar;

public final class ViewEnergyReportOverviewItemBinding implements ViewBinding {
  /**
   * Either the parent passed to inflate or the view handed to bind; the child views above are
   * found beneath it.
   */
  private final View rootView;

  public final TextView amount;

  public final TextView energyReportDate;

  public final EnergyReportOverviewUsageBar energyReportUsageBar;

  public final TextView totalCostsLabel;

  private ViewEnergyReportOverviewItemBinding(View rootView, TextView amount,
      TextView energyReportDate, EnergyReportOverviewUsageBar energyReportUsageBar,
      TextView totalCostsLabel) {
    this.rootView = rootView;
    this.amount = amount;
    this.energyReportDate = energyReportDate;
    this.energyReportUsageBar = energyReportUsageBar;
    this.totalCostsLabel = totalCostsLabel;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ViewEnergyReportOverviewItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // A null parent is rejected by name before inflation, since the layout is attached to it and
    // it becomes the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_energy_report_overview_item, parent);
    return bind(parent);
  }

  public static ViewEnergyReportOverviewItemBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is stored before its lookup so that a break leaves the failing id. For example,
      // the error names totalCostsLabel if the first three views are found and it is not.
      id = R.id.amount;
      TextView amount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.energyReportDate;
      TextView energyReportDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (energyReportDate == null) {
        break missingId;
      }

      id = R.id.energyReportUsageBar;
      EnergyReportOverviewUsageBar energyReportUsageBar = (EnergyReportOverviewUsageBar) ViewBindings.findChildViewById(rootView, id);
      if (energyReportUsageBar == null) {
        break missingId;
      }

      id = R.id.totalCostsLabel;
      TextView totalCostsLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalCostsLabel == null) {
        break missingId;
      }

      return new ViewEnergyReportOverviewItemBinding((View) rootView, amount, energyReportDate,
          energyReportUsageBar, totalCostsLabel);
    }
    // getResourceName throws its own exception for an unknown id; every id checked above comes
    // from R.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
