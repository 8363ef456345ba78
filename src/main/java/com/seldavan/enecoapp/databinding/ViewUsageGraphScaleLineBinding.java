/*
 * Holds typed references to a scale line's label text and line view. bind finds both by id under
 * the given root, label first, and throws naming the first one missing. inflate attaches the
 * layout under a required parent and binds from that parent, so getRoot returns the parent.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.seldavan.enecoapp.R;

public final class ViewUsageGraphScaleLineBinding implements ViewBinding {
  private final View rootView;

  public final TextView label;

  public final View line;

  private ViewUsageGraphScaleLineBinding(View rootView, TextView label,
      View line) {
    this.rootView = rootView;
    this.label = label;
    this.line = line;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ViewUsageGraphScaleLineBinding bind(View rootView) {
    int id;
    // If both views are missing the error names label, since id is set to each view before its
    // lookup.
    missingId: {
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      return new ViewUsageGraphScaleLineBinding(rootView, label, line);
    }
    // Resolves the failing id to a name of the form package:id/name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ViewUsageGraphScaleLineBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // Null is rejected because the inflated views are attached under parent and bind then searches
    // from it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_usage_graph_scale_line, parent);
    return bind(parent);
  }
}
