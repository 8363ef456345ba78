package com.seldavan.enecoapp.databinding;

import views.ListFactory;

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

import viewbinding.RootViewBinding;

/**
 * Binding for the graph layout, whose children are inflated straight into the given parent.
 */
public final class ViewGraphBinding implements RootViewBinding {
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

  /**
   * Seven required views are looked up in a fixed order; the first missing one ends the search and
   * is named in the exception.
   */
  public static ViewGraphBinding bind(View rootView) {
    String missingId;
    int id;
    id = R.ViewIds.connectorView;
    UsageTooltipConnectorView connectorView = (UsageTooltipConnectorView) ListFactory.findView(id, rootView);
    if (connectorView != null) {
      id = R.ViewIds.graphLoaderView;
      ModalLoaderView graphLoaderView = (ModalLoaderView) ListFactory.findView(id, rootView);
      if (graphLoaderView != null) {
        id = R.ViewIds.graphRecyclerView;
        GraphRecyclerView graphRecyclerView = (GraphRecyclerView) ListFactory.findView(id, rootView);
        if (graphRecyclerView != null) {
          id = R.ViewIds.scaleView;
          GraphScaleView scaleView = (GraphScaleView) ListFactory.findView(id, rootView);
          if (scaleView != null) {
            id = R.ViewIds.scrollableLabels;
            FrameLayout scrollableLabels = (FrameLayout) ListFactory.findView(id, rootView);
            if (scrollableLabels != null) {
              id = R.ViewIds.tooltipAnchor;
              View tooltipAnchor = ListFactory.findView(id, rootView);
              if (tooltipAnchor != null) {
                id = R.ViewIds.xAxisLabel;
                TextView xAxisLabel = (TextView) ListFactory.findView(id, rootView);
                if (xAxisLabel != null) {
                  return new ViewGraphBinding(rootView, connectorView, graphLoaderView, graphRecyclerView, scaleView, scrollableLabels, tooltipAnchor, xAxisLabel);
                }
              }
            }
          }
        }
      }
    }
    // id holds the id of the lookup that returned null, because every successful step overwrote it
    // before the next lookup.
    missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * The layout is merged into parent, so a null parent is rejected before inflating.
   */
  public static ViewGraphBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_graph, parent);
    // The children now live in parent, so the lookups run against parent and it becomes the
    // binding root.
    return ViewGraphBinding.bind(parent);
  }
}
