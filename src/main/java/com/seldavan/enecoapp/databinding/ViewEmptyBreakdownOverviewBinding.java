/*
 * Gives typed access to a pie chart and a name text inside an empty breakdown overview layout with
 * a LinearLayout root. bind checks pieChart and then widgetName, and throws naming the first id
 * not found. inflate builds the root detached and adds it to the parent only when attachToParent
 * is true.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.views.charts.pie.PieChart;

public final class ViewEmptyBreakdownOverviewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final PieChart pieChart;

  public final TextView widgetName;

  private ViewEmptyBreakdownOverviewBinding(final LinearLayout rootView, final PieChart pieChart,
      final TextView widgetName) {
    this.rootView = rootView;
    this.pieChart = pieChart;
    this.widgetName = widgetName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ViewEmptyBreakdownOverviewBinding bind(final View rootView) {
    int id;
    missingId: {
      // pieChart is checked first, so if both views are missing the message names pieChart.
      id = R.id.pieChart;
      final PieChart pieChart = (PieChart) ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.widgetName;
      final TextView widgetName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (widgetName == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if the root is another type.
      return new ViewEmptyBreakdownOverviewBinding((LinearLayout) rootView, pieChart, widgetName);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ViewEmptyBreakdownOverviewBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewEmptyBreakdownOverviewBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // Created detached; the parent, which may be null, only supplies layout params.
    final View root = inflater.inflate(R.layout.view_empty_breakdown_overview, parent, false);
    // A null parent with attachToParent true leads to a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
