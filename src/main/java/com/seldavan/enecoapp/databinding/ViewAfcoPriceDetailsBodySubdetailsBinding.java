/*
 * Wraps the price-details sub-details layout, exposing the detailRows container and the title text
 * view. Inflation goes through bind, which checks detailRows first and then title, throwing a
 * NullPointerException that names whichever is missing first.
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

public final class ViewAfcoPriceDetailsBodySubdetailsBinding implements ViewBinding {
  private final View rootView;

  public final LinearLayout detailRows;

  public final MaterialTextView title;

  private ViewAfcoPriceDetailsBodySubdetailsBinding(View rootView,
      LinearLayout detailRows, MaterialTextView title) {
    this.rootView = rootView;
    this.detailRows = detailRows;
    this.title = title;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ViewAfcoPriceDetailsBodySubdetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewAfcoPriceDetailsBodySubdetailsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Layout parameters come from parent, but the view joins parent only through the addView call
    // below. The one-argument overload passes null and false, so it returns a detached view.
    View root = inflater.inflate(R.layout.view_afco_price_details_body_subdetails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewAfcoPriceDetailsBodySubdetailsBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.detailRows;
      LinearLayout detailRows = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (detailRows == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewAfcoPriceDetailsBodySubdetailsBinding((View) rootView, detailRows, title);
    }
    // Because id is set just before each lookup, it names the failed one. A root with detailRows
    // but no title yields the resource name of R.id.title in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
