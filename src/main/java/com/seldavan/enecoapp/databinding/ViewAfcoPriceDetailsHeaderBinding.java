/*
 * Inflates the price-details header layout into a required parent and binds the parent itself as
 * root, exposing the arrow image and the price and productType text views. bind checks arrow, then
 * price, then productType, and the first one absent aborts with a NullPointerException naming its
 * id.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import com.seldavan.enecoapp.R;
import com.google.android.material.textview.MaterialTextView;

public final class ViewAfcoPriceDetailsHeaderBinding implements ViewBinding {
  private final View rootView;

  public final AppCompatImageView arrow;

  public final MaterialTextView price;

  public final MaterialTextView productType;

  private ViewAfcoPriceDetailsHeaderBinding(View rootView,
      AppCompatImageView arrow, MaterialTextView price,
      MaterialTextView productType) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.price = price;
    this.productType = productType;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ViewAfcoPriceDetailsHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // A null parent is rejected up front because the layout is attached to parent and parent then
    // becomes the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_afco_price_details_header, parent);
    return bind(parent);
  }

  public static ViewAfcoPriceDetailsHeaderBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.arrow;
      AppCompatImageView arrow = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.price;
      MaterialTextView price = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.productType;
      MaterialTextView productType = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (productType == null) {
        break missingId;
      }

      return new ViewAfcoPriceDetailsHeaderBinding((View) rootView, arrow, price, productType);
    }
    // With arrow and price found but productType missing, id is R.id.productType here.
    // getResourceName turns it into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
