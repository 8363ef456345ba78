/*
 * Holds typed references to one slider-bar item layout. inflate builds the layout from resources
 * and passes its root to bind. bind casts the root to a RelativeLayout and looks up the required
 * child with id line. If that child is absent, bind throws a NullPointerException naming the
 * missing resource, so callers get either a complete binding or an exception.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldavan.enecoapp.R;

public final class ViewAdvancepaymentSlideritemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final View line;

  private ViewAdvancepaymentSlideritemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layout, @NonNull View line) {
    this.rootView = rootView;
    this.layout = layout;
    this.line = line;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAdvancepaymentSlideritemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAdvancepaymentSlideritemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding by hand keeps root as the item's own view rather than
    // the parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_advancepayment_slideritem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAdvancepaymentSlideritemBinding bind(@NonNull View rootView) {
    // The root serves as both rootView and layout; a root that is not a RelativeLayout fails here
    // with a ClassCastException.
    RelativeLayout layout = (RelativeLayout) rootView;
    int id;
    // The labelled block lets a failed lookup break out to the shared error path below with id
    // still holding the missing id.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      return new ViewAdvancepaymentSlideritemBinding((RelativeLayout) rootView, layout, line);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
