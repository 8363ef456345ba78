/*
 * Wraps a bar-item layout rooted at a RelativeLayout, exposing its bottom frame, bar holder, label
 * and selection layer as typed fields. Both inflate overloads build a detached view tree, add it
 * to a parent only when asked, and pass the tree's root to bind. bind looks up the four children
 * in a fixed order and throws on the first missing one.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.views.charts.regular.GraphBarViewHolder;

public final class ViewGraphBarItemBinding implements ViewBinding {
  public final FrameLayout bottomlayout;

  public final GraphBarViewHolder graphBar;

  public final TextView label;

  public final View selectedLayer;

  private final RelativeLayout rootView;

  private ViewGraphBarItemBinding(RelativeLayout rootView, FrameLayout bottomlayout,
      GraphBarViewHolder graphBar, TextView label, View selectedLayer) {
    this.rootView = rootView;
    this.bottomlayout = bottomlayout;
    this.graphBar = graphBar;
    this.label = label;
    this.selectedLayer = selectedLayer;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ViewGraphBarItemBinding bind(View rootView) {
    String missingId;
    int id;
    id = R.id.bottomlayout;
    FrameLayout bottomlayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
    if (bottomlayout != null) {
      id = R.id.graphBar;
      GraphBarViewHolder graphBar = (GraphBarViewHolder) ViewBindings.findChildViewById(rootView, id);
      if (graphBar != null) {
        id = R.id.label;
        TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (label != null) {
          id = R.id.selectedLayer;
          View selectedLayer = ViewBindings.findChildViewById(rootView, id);
          if (selectedLayer != null) {
            // The cast requires the layout's top view to be a RelativeLayout. Any other root type
            // fails here with a ClassCastException, even when all four children were found.
            return new ViewGraphBarItemBinding((RelativeLayout) rootView, bottomlayout, graphBar, label, selectedLayer);
          }
        }
      }
    }
    // This is reached whenever a lookup returned null. getResourceName turns the last id tried
    // into its full resource name for the message.
    missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ViewGraphBarItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewGraphBarItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With a parent and attachToRoot false, the inflater computes layout params from parent but
    // does not add the view, and the call returns the layout's own root rather than parent. The
    // addView below does the attaching, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_graph_bar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ViewGraphBarItemBinding.bind(root);
  }
}
