/*
 * Binds a legend layout inflated directly into a caller-supplied parent, exposing its inner row,
 * text label and line view. inflate adds the layout's views to parent and binds parent as the
 * root. bind requires all three children, checking innerLayout, then label, then line, and throws
 * naming the first one it does not find.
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
import com.seldavan.enecoapp.common.views.charts.regular.legend.LegendLine;

public final class ViewGraphLegendBinding implements ViewBinding {
  public final LinearLayout innerLayout;

  public final TextView label;

  public final LegendLine line;

  private final View rootView;

  private ViewGraphLegendBinding(View rootView, LinearLayout innerLayout, TextView label,
      LegendLine line) {
    this.rootView = rootView;
    this.innerLayout = innerLayout;
    this.label = label;
    this.line = line;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ViewGraphLegendBinding bind(View rootView) {
    String missingId;
    int id;
    id = R.id.innerLayout;
    LinearLayout innerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
    if (innerLayout != null) {
      id = R.id.label;
      TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label != null) {
        id = R.id.line;
        LegendLine line = (LegendLine) ViewBindings.findChildViewById(rootView, id);
        if (line != null) {
          return new ViewGraphLegendBinding(rootView, innerLayout, label, line);
        }
      }
    }
    missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ViewGraphLegendBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the layout's views end up as children of
    // parent and bind below searches parent for them.
    inflater.inflate(R.layout.view_graph_legend, parent);
    return ViewGraphLegendBinding.bind(parent);
  }
}
