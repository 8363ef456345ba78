/*
 * Wraps the breakdown-overview preview layout, a LinearLayout root holding a PieChart and a
 * widget-name text view. inflate builds the tree and defers to bind. bind finds both children by
 * id and fails with a NullPointerException naming the first one that is absent.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.views.charts.pie.PieChart;
import com.google.android.material.textview.MaterialTextView;

public final class ViewPreviewBreakdownOverviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final MaterialTextView widgetName;

  private ViewPreviewBreakdownOverviewBinding(@NonNull LinearLayout rootView,
      @NonNull PieChart pieChart, @NonNull MaterialTextView widgetName) {
    this.rootView = rootView;
    this.pieChart = pieChart;
    this.widgetName = widgetName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPreviewBreakdownOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPreviewBreakdownOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_preview_breakdown_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPreviewBreakdownOverviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pieChart;
      // The pie chart is searched first, so if both children are absent the message names
      // pieChart, not widgetName.
      PieChart pieChart = (PieChart) ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.widgetName;
      MaterialTextView widgetName = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (widgetName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed. A root of another type
      // throws ClassCastException here rather than the missing-id error.
      return new ViewPreviewBreakdownOverviewBinding((LinearLayout) rootView, pieChart, widgetName);
    }
    // Reached only through a break, with id holding the last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
