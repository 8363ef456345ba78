/*
 * Inflates the price-details body layout directly into a caller-supplied parent and wraps that
 * parent, so getRoot returns the parent ViewGroup rather than a separately inflated view. No child
 * views are looked up.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.seldavan.enecoapp.R;

public final class ViewAfcoPriceDetailsBodyBinding implements ViewBinding {
  private final View rootView;

  private ViewAfcoPriceDetailsBodyBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ViewAfcoPriceDetailsBodyBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, which is why parent is the
    // root handed to bind.
    inflater.inflate(R.layout.view_afco_price_details_body, parent);
    return bind(parent);
  }

  public static ViewAfcoPriceDetailsBodyBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ViewAfcoPriceDetailsBodyBinding(rootView);
  }
}
