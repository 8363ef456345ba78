/*
 * Binds a scale layout inflated directly into a caller-supplied parent, exposing a background
 * view, a RelativeLayout of lines and a spacer view. inflate adds the layout's views to parent and
 * binds parent as the root. bind fails with a NullPointerException naming the first of bg, lines
 * or space that is missing.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.seldavan.enecoapp.R;

public final class ViewGraphScaleBinding implements ViewBinding {
  public final View bg;

  public final RelativeLayout lines;

  public final View space;

  private final View rootView;

  private ViewGraphScaleBinding(View rootView, View bg, RelativeLayout lines, View space) {
    this.rootView = rootView;
    this.bg = bg;
    this.lines = lines;
    this.space = space;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ViewGraphScaleBinding bind(View rootView) {
    String missingId;
    int id;
    id = R.id.bg;
    // bg and space are not cast, so a view of any type with these ids is accepted; only lines must
    // be a RelativeLayout.
    View bg = ViewBindings.findChildViewById(rootView, id);
    if (bg != null) {
      id = R.id.lines;
      RelativeLayout lines = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (lines != null) {
        id = R.id.space;
        View space = ViewBindings.findChildViewById(rootView, id);
        if (space != null) {
          return new ViewGraphScaleBinding(rootView, bg, lines, space);
        }
      }
    }
    missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ViewGraphScaleBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_graph_scale, parent);
    return ViewGraphScaleBinding.bind(parent);
  }
}
