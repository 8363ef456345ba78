/*
 * Wraps a variable-price row layout, exposing its description and price text views and a
 * Guideline. Inflation produces a fresh root that is passed to bind. bind requires all three
 * children in the order description, guideline, price, and reports the first absent one by
 * resource name.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Guideline;
import com.seldavan.enecoapp.R;
import com.google.android.material.textview.MaterialTextView;

public final class ViewAfcoVariablePriceRowBinding implements ViewBinding {
  private final View rootView;

  public final MaterialTextView description;

  public final Guideline guideline;

  public final MaterialTextView price;

  private ViewAfcoVariablePriceRowBinding(View rootView,
      MaterialTextView description, Guideline guideline,
      MaterialTextView price) {
    this.rootView = rootView;
    this.description = description;
    this.guideline = guideline;
    this.price = price;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ViewAfcoVariablePriceRowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewAfcoVariablePriceRowBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated with attach false so it gets parent's layout parameters. It is added to
    // parent only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_afco_variable_price_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewAfcoVariablePriceRowBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.description;
      MaterialTextView description = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.guideline;
      // The Guideline is required just like the text views, so a layout without it cannot be
      // bound.
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.price;
      MaterialTextView price = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      return new ViewAfcoVariablePriceRowBinding((View) rootView, description, guideline, price);
    }
    // For a root missing both guideline and price, id stops at R.id.guideline, since the block is
    // left at the first failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
