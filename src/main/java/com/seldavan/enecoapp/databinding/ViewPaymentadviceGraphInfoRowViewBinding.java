/*
 * Typed holder for a row layout with a TextView and two AmountView children. bind looks up each
 * required id under the given root and throws as soon as one is absent. inflate adds the layout to
 * a mandatory parent and binds that parent, so getRoot returns the parent itself.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.views.AmountView;

public final class ViewPaymentadviceGraphInfoRowViewBinding implements ViewBinding {
  private final View rootView;

  public final TextView energyType;

  public final AmountView estimated;

  public final AmountView usage;

  private ViewPaymentadviceGraphInfoRowViewBinding(View rootView,
      TextView energyType, AmountView estimated, AmountView usage) {
    this.rootView = rootView;
    this.energyType = energyType;
    this.estimated = estimated;
    this.usage = usage;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ViewPaymentadviceGraphInfoRowViewBinding bind(View rootView) {
    int id;
    // The ids are checked in order, and a break leaves id set to the first missing one, which the
    // code after the block turns into the exception message. For example, if only estimated is
    // absent, the message names R.id.estimated.
    missingId: {
      id = R.id.energyType;
      TextView energyType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (energyType == null) {
        break missingId;
      }

      id = R.id.estimated;
      AmountView estimated = (AmountView) ViewBindings.findChildViewById(rootView, id);
      if (estimated == null) {
        break missingId;
      }

      id = R.id.usage;
      AmountView usage = (AmountView) ViewBindings.findChildViewById(rootView, id);
      if (usage == null) {
        break missingId;
      }

      return new ViewPaymentadviceGraphInfoRowViewBinding(rootView, energyType, estimated, usage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ViewPaymentadviceGraphInfoRowViewBinding inflate(
      LayoutInflater layoutInflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating into parent attaches the new children to it, which is why the parent, not a new
    // view, is bound.
    layoutInflater.inflate(R.layout.view_paymentadvice_graph_info_row_view, parent);
    return bind(parent);
  }
}
