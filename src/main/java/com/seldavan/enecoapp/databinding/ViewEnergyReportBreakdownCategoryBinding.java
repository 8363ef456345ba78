/*
 * View binding for an energy report breakdown category. inflate adds the layout's views directly
 * into a required parent and then binds that parent, so the parent becomes the binding's root.
 * bind finds five child views by id in a fixed order and throws as soon as one is absent.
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
import com.seldavan.enecoapp.common.views.AmountView;
import com.seldavan.enecoapp.common.views.charts.pie.PieChart;

public final class ViewEnergyReportBreakdownCategoryBinding implements ViewBinding {
  private final View rootView;

  public final AmountView amount;

  public final TextView category;

  public final PieChart pieChart;

  public final LinearLayout pieDataHolder;

  public final TextView title;

  private ViewEnergyReportBreakdownCategoryBinding(View rootView, AmountView amount,
      TextView category, PieChart pieChart, LinearLayout pieDataHolder,
      TextView title) {
    this.rootView = rootView;
    this.amount = amount;
    this.category = category;
    this.pieChart = pieChart;
    this.pieDataHolder = pieDataHolder;
    this.title = title;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ViewEnergyReportBreakdownCategoryBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // Checked up front because the views are inflated into parent, and parent is then bound as the
    // root; a null parent has nowhere to hold them.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Two-argument inflate with a non-null parent attaches the inflated views to it. The returned
    // view is ignored and parent is bound instead.
    inflater.inflate(R.layout.view_energy_report_breakdown_category, parent);
    return bind(parent);
  }

  public static ViewEnergyReportBreakdownCategoryBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order (amount, category, pieChart, pieDataHolder, title) decides which id is
      // reported. For example, if both pieChart and title are missing, the error names pieChart.
      id = R.id.amount;
      AmountView amount = (AmountView) ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.category;
      TextView category = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.pieChart;
      PieChart pieChart = (PieChart) ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.pieDataHolder;
      LinearLayout pieDataHolder = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (pieDataHolder == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewEnergyReportBreakdownCategoryBinding((View) rootView, amount, category,
          pieChart, pieDataHolder, title);
    }
    // Turns the numeric id into its resource name for the message; the thrown type is
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
