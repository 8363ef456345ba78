/*
 * Typed holder for a layout with a month TextView and two LinearLayout containers, rows and
 * titleHolder. bind resolves all three ids under the root or throws, and inflate adds the layout
 * to a required parent before binding that parent.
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

public final class ViewPaymentadviceGraphInfoViewBinding implements ViewBinding {
  private final View rootView;

  public final TextView month;

  public final LinearLayout rows;

  public final LinearLayout titleHolder;

  private ViewPaymentadviceGraphInfoViewBinding(View rootView, TextView month,
      LinearLayout rows, LinearLayout titleHolder) {
    this.rootView = rootView;
    this.month = month;
    this.rows = rows;
    this.titleHolder = titleHolder;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ViewPaymentadviceGraphInfoViewBinding bind(View rootView) {
    int id;
    // A break skips the constructor while id still holds the lookup that failed, so the exception
    // names exactly that view. month is checked first, then rows, then titleHolder.
    missingId: {
      id = R.id.month;
      TextView month = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.rows;
      LinearLayout rows = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rows == null) {
        break missingId;
      }

      id = R.id.titleHolder;
      LinearLayout titleHolder = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleHolder == null) {
        break missingId;
      }

      return new ViewPaymentadviceGraphInfoViewBinding(rootView, month, rows, titleHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ViewPaymentadviceGraphInfoViewBinding inflate(LayoutInflater layoutInflater,
      ViewGroup parent) {
    // A null parent is rejected up front, because the layout is inflated directly into it and the
    // parent becomes the binding root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    layoutInflater.inflate(R.layout.view_paymentadvice_graph_info_view, parent);
    return bind(parent);
  }
}
