/*
 * Wraps a separator-bar layout rooted at a RelativeLayout, exposing its bottom frame, label and
 * separator bar holder. The inflate overloads build a detached tree, add it to the given parent
 * only when asked, and pass the tree's root to bind. bind looks up the three children in order and
 * throws naming the first one missing.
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
import com.seldavan.enecoapp.common.views.charts.regular.separator.VerticalSeparatorBarHolder;

public final class ViewGraphVerticalSeparatorBarBinding implements ViewBinding {
  public final FrameLayout bottomlayout;

  public final TextView label;

  public final VerticalSeparatorBarHolder verticalGraphBar;

  private final RelativeLayout rootView;

  private ViewGraphVerticalSeparatorBarBinding(RelativeLayout rootView, FrameLayout bottomlayout,
      TextView label, VerticalSeparatorBarHolder verticalGraphBar) {
    this.rootView = rootView;
    this.bottomlayout = bottomlayout;
    this.label = label;
    this.verticalGraphBar = verticalGraphBar;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ViewGraphVerticalSeparatorBarBinding bind(View rootView) {
    String missingId;
    int id;
    id = R.id.bottomlayout;
    FrameLayout bottomlayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
    if (bottomlayout != null) {
      id = R.id.label;
      TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label != null) {
        id = R.id.verticalGraphBar;
        VerticalSeparatorBarHolder verticalGraphBar = (VerticalSeparatorBarHolder) ViewBindings.findChildViewById(rootView, id);
        if (verticalGraphBar != null) {
          // The root must be a RelativeLayout, or this cast throws a ClassCastException after all
          // three lookups have succeeded.
          return new ViewGraphVerticalSeparatorBarBinding((RelativeLayout) rootView, bottomlayout, label, verticalGraphBar);
        }
      }
    }
    missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ViewGraphVerticalSeparatorBarBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflater has nothing from which to build layout params, so the root's
    // layout attributes from the layout file are not applied and the tree stays unattached.
    return inflate(inflater, null, false);
  }

  public static ViewGraphVerticalSeparatorBarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout's own root. Attaching is
    // left to addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_graph_vertical_separator_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ViewGraphVerticalSeparatorBarBinding.bind(root);
  }
}
