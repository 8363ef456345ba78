/*
 * View binding for an energy report indicator row. inflate places the layout into a required
 * parent and binds that parent. bind then locates the EnergyIndicator and the kind TextView,
 * throwing with the resource name of the first one that is absent.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.views.EnergyIndicator;

public final class ViewEnergyReportIndicatorBinding implements ViewBinding {
  private final View rootView;

  public final EnergyIndicator indicator;

  public final TextView kind;

  private ViewEnergyReportIndicatorBinding(View rootView, EnergyIndicator indicator,
      TextView kind) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.kind = kind;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ViewEnergyReportIndicatorBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated views go straight into parent, which is why parent, not the inflated result, is
    // passed to bind.
    inflater.inflate(R.layout.view_energy_report_indicator, parent);
    return bind(parent);
  }

  public static ViewEnergyReportIndicatorBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // indicator is checked before kind, so if both are missing only the indicator id is
      // reported.
      id = R.id.indicator;
      EnergyIndicator indicator = (EnergyIndicator) ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.kind;
      TextView kind = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (kind == null) {
        break missingId;
      }

      return new ViewEnergyReportIndicatorBinding((View) rootView, indicator, kind);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
