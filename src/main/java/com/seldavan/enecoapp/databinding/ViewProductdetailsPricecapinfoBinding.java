/*
 * Gives typed access to the price-cap info layout: a LinearLayout root holding a costs container
 * and title and footer text views. inflate always inflates without attaching and adds the root to
 * the parent itself when asked, then calls bind. bind looks up the three children by id in a fixed
 * order and builds the binding only if all of them are found. Otherwise it throws a
 * NullPointerException naming the first missing resource.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.seldavan.enecoapp.R;
import com.google.android.material.textview.MaterialTextView;

public final class ViewProductdetailsPricecapinfoBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout costs;

  public final MaterialTextView footer;

  public final MaterialTextView title;

  private ViewProductdetailsPricecapinfoBinding(LinearLayout rootView,
      LinearLayout costs, MaterialTextView footer,
      MaterialTextView title) {
    this.rootView = rootView;
    this.costs = costs;
    this.footer = footer;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ViewProductdetailsPricecapinfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewProductdetailsPricecapinfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root rather than the parent. If
    // attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.view_productdetails_pricecapinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewProductdetailsPricecapinfoBinding bind(View rootView) {
    int id;
    // A break jumps past the return to the error path, with id still holding the failed lookup.
    // For example, if footer is absent, the message names R.id.footer.
    missingId: {
      id = R.id.costs;
      LinearLayout costs = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (costs == null) {
        break missingId;
      }

      id = R.id.footer;
      MaterialTextView footer = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the passed root to be a LinearLayout.
      return new ViewProductdetailsPricecapinfoBinding((LinearLayout) rootView, costs, footer,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
