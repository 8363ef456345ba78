/*
 * Holds typed references to a sunshine row's icon, temperature placeholder text and title, under a
 * RelativeLayout root. bind resolves the three children by id, icon first, and throws naming the
 * first one missing. The inflate overloads inflate a standalone row, add it to a parent only when
 * asked, and bind to that row's own root.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.views.loaders.PlaceHolderTextView;

public final class ViewUsageGraphSunshineRowBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the row's root to that class.
   */
  private final RelativeLayout rootView;

  public final ImageView icon;

  public final PlaceHolderTextView temperature;

  public final TextView title;

  private ViewUsageGraphSunshineRowBinding(RelativeLayout rootView,
      ImageView icon, PlaceHolderTextView temperature,
      TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.temperature = temperature;
    this.title = title;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ViewUsageGraphSunshineRowBinding bind(View rootView) {
    int id;
    // Checked in the order icon, temperature, title, with id stored before each lookup, so a row
    // lacking temperature and title reports temperature.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.temperature;
      PlaceHolderTextView temperature = ViewBindings.findChildViewById(rootView, id);
      if (temperature == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a RelativeLayout; any other root fails
      // with ClassCastException even when all three children were found.
      return new ViewUsageGraphSunshineRowBinding((RelativeLayout) rootView, icon, temperature,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ViewUsageGraphSunshineRowBinding inflate(LayoutInflater inflater) {
    // Builds a detached row; with no parent, LayoutInflater ignores the layout params declared on
    // the row's root.
    return inflate(inflater, null, false);
  }

  public static ViewUsageGraphSunshineRowBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the row's own root is returned; a given parent still
    // supplies its layout params.
    View root = inflater.inflate(R.layout.view_usage_graph_sunshine_row, parent, false);
    // Passing true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
