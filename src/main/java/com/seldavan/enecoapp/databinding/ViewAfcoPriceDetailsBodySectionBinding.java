/*
 * Inflates or wraps the price-details body section layout and exposes its contentHeader text view
 * and its subDetails container as fields. Both inflate overloads end in bind, which fails fast
 * with a NullPointerException naming the first required child it cannot find.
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

public final class ViewAfcoPriceDetailsBodySectionBinding implements ViewBinding {
  private final View rootView;

  public final MaterialTextView contentHeader;

  public final LinearLayout subDetails;

  private ViewAfcoPriceDetailsBodySectionBinding(View rootView,
      MaterialTextView contentHeader, LinearLayout subDetails) {
    this.rootView = rootView;
    this.contentHeader = contentHeader;
    this.subDetails = subDetails;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ViewAfcoPriceDetailsBodySectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewAfcoPriceDetailsBodySectionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach false lets the inflater take layout parameters from parent
    // without adding the view. The addView below does the attaching, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_afco_price_details_body_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewAfcoPriceDetailsBodySectionBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.contentHeader;
      // If a child has this id but another type, the cast throws ClassCastException rather than
      // the missing-view error.
      MaterialTextView contentHeader = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (contentHeader == null) {
        break missingId;
      }

      id = R.id.subDetails;
      LinearLayout subDetails = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (subDetails == null) {
        break missingId;
      }

      return new ViewAfcoPriceDetailsBodySectionBinding((View) rootView, contentHeader, subDetails);
    }
    // id still holds the lookup that failed. For example, when contentHeader is found but
    // subDetails is not, it is R.id.subDetails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
