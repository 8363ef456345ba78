/*
 * Gives typed access to the single label of an empty tile layout. inflate places the layout's
 * views into a parent that must not be null and binds that parent, so getRoot returns the parent.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.seldavan.enecoapp.R;

public final class ViewEmptyTileBinding implements ViewBinding {
  public final TextView label;

  private ViewEmptyTileBinding(final View rootView, final TextView label) {
    this.rootView = rootView;
    this.label = label;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * The view searched for label; after inflate this is the parent passed in.
   */
  private final View rootView;

  public static ViewEmptyTileBinding bind(final View rootView) {
    int id;
    missingId: {
      id = R.id.label;
      final TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new ViewEmptyTileBinding(rootView, label);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ViewEmptyTileBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent) {
    // Rejected early because the views are added into parent and then looked up there.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent, so bind(parent) can find label below it.
    inflater.inflate(R.layout.view_empty_tile, parent);
    return bind(parent);
  }
}
