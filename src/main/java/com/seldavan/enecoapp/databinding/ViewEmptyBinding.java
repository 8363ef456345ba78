/*
 * Gives typed access to the label and text views of an empty-state layout whose root is a
 * LinearLayout. inflate first creates the root without attaching it. It adds the root to the
 * parent only if asked, so bind always works on the new root rather than on the parent.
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

public final class ViewEmptyBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView label;

  public final TextView text;

  private ViewEmptyBinding(final LinearLayout rootView, final TextView label,
      final TextView text) {
    this.rootView = rootView;
    this.label = label;
    this.text = text;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ViewEmptyBinding bind(final View rootView) {
    int id;
    missingId: {
      id = R.id.label;
      final TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.text;
      final TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so this throws ClassCastException if bind receives a
      // root of another type.
      return new ViewEmptyBinding((LinearLayout) rootView, label, text);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ViewEmptyBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewEmptyBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // Attach is false here even when attachToParent is true; parent is still used to build the
    // root's layout params.
    final View root = inflater.inflate(R.layout.view_empty, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }
}
