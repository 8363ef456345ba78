/*
 * Binds the chart layout, whose views are inflated directly into a caller-supplied parent. It
 * exposes seven children: the tooltip connector, the loader, the bar recycler, the scale, the
 * scrollable label frame, the tooltip anchor and the x-axis label. inflate adds the layout's views
 * to parent and binds parent, so parent is what getRoot returns. bind checks the children in a
 * fixed order and stops at the first one absent.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.views.charts.regular.GraphRecyclerView;
import com.seldavan.enecoapp.common.views.charts.regular.scale.GraphScaleView;
import com.seldavan.enecoapp.common.views.loaders.ModalLoaderView;
import com.seldavan.enecoapp.consumption.chart.UsageTooltipConnectorView;

public final class ViewGraphBinding implements ViewBinding {
  public final UsageTooltipConnectorView connectorView;

  public final ModalLoaderView graphLoaderView;

  public final GraphRecyclerView graphRecyclerView;

  public final GraphScaleView scaleView;

  public final FrameLayout scrollableLabels;

  public final View tooltipAnchor;

  public final TextView xAxisLabel;

  private final View rootView;

  private ViewGraphBinding(View rootView, UsageTooltipConnectorView connectorView,
      ModalLoaderView graphLoaderView, GraphRecyclerView graphRecyclerView,
      GraphScaleView scaleView, FrameLayout scrollableLabels, View tooltipAnchor,
      TextView xAxisLabel) {
    this.rootView = rootView;
    this.connectorView = connectorView;
    this.graphLoaderView = graphLoaderView;
    this.graphRecyclerView = graphRecyclerView;
    this.scaleView = scaleView;
    this.scrollableLabels = scrollableLabels;
    this.tooltipAnchor = tooltipAnchor;
    this.xAxisLabel = xAxisLabel;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ViewGraphBinding bind(View rootView) {
    String missingId;
    // id always holds the id of the lookup that ran last, and that is what the error path reports.
    // For example, if the first five views are found but tooltipAnchor is not, the exception names
    // tooltipAnchor and xAxisLabel is never looked up.
    int id;
    id = R.id.connectorView;
    UsageTooltipConnectorView connectorView = (UsageTooltipConnectorView) ViewBindings.findChildViewById(rootView, id);
    if (connectorView != null) {
      id = R.id.graphLoaderView;
      ModalLoaderView graphLoaderView = (ModalLoaderView) ViewBindings.findChildViewById(rootView, id);
      if (graphLoaderView != null) {
        id = R.id.graphRecyclerView;
        GraphRecyclerView graphRecyclerView = (GraphRecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (graphRecyclerView != null) {
          id = R.id.scaleView;
          GraphScaleView scaleView = (GraphScaleView) ViewBindings.findChildViewById(rootView, id);
          if (scaleView != null) {
            id = R.id.scrollableLabels;
            FrameLayout scrollableLabels = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (scrollableLabels != null) {
              id = R.id.tooltipAnchor;
              // No cast is made for tooltipAnchor, so a view of any type with this id satisfies
              // the lookup.
              View tooltipAnchor = ViewBindings.findChildViewById(rootView, id);
              if (tooltipAnchor != null) {
                id = R.id.xAxisLabel;
                TextView xAxisLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (xAxisLabel != null) {
                  return new ViewGraphBinding(rootView, connectorView, graphLoaderView, graphRecyclerView, scaleView, scrollableLabels, tooltipAnchor, xAxisLabel);
                }
              }
            }
          }
        }
      }
    }
    // Every failed lookup falls through to here. The NullPointerException carries the full
    // resource name of the missing view, in the form package:type/entry.
    missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ViewGraphBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // A null parent is rejected up front, because the layout's views would have nowhere to go and
    // bind would have no root to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_graph, parent);
    return ViewGraphBinding.bind(parent);
  }
}
