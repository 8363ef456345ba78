/*
 * Wraps one total-price row layout, exposing its description and price text views. Both inflate
 * overloads create a new root view and hand it to bind. The one-argument form returns it
 * unattached, while the three-argument form adds it to parent only when asked.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.seldavan.enecoapp.R;
import com.google.android.material.textview.MaterialTextView;

public final class ViewAfcoTotalPriceRowBinding implements ViewBinding {
  private final View rootView;

  public final MaterialTextView description;

  public final MaterialTextView price;

  private ViewAfcoTotalPriceRowBinding(View rootView,
      MaterialTextView description, MaterialTextView price) {
    this.rootView = rootView;
    this.description = description;
    this.price = price;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ViewAfcoTotalPriceRowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewAfcoTotalPriceRowBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is passed as false, so the inflater only borrows parent for layout parameters.
    // Attaching happens separately, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.view_afco_total_price_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewAfcoTotalPriceRowBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.description;
      MaterialTextView description = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.price;
      MaterialTextView price = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      return new ViewAfcoTotalPriceRowBinding((View) rootView, description, price);
    }
    // The message names the first missing child in lookup order: if description is present but
    // price is not, id equals R.id.price at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
