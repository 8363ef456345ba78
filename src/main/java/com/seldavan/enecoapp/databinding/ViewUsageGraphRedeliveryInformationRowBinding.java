/*
 * Holds typed references to one redelivery row: amount and price placeholder texts, an amount
 * strike-through view, an energy indicator and a title, under a RelativeLayout root. bind resolves
 * the five children by id and throws naming the first one missing. The inflate overloads always
 * inflate a standalone row, add it to a parent only when asked, and bind to the row's own root.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.views.EnergyIndicator;
import com.seldavan.enecoapp.common.views.loaders.PlaceHolderTextView;

public final class ViewUsageGraphRedeliveryInformationRowBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the row's root to that class.
   */
  private final RelativeLayout rootView;

  public final PlaceHolderTextView amount;

  public final View amountStrikeThrough;

  public final EnergyIndicator energyIndicator;

  public final PlaceHolderTextView priceView;

  public final TextView title;

  private ViewUsageGraphRedeliveryInformationRowBinding(RelativeLayout rootView,
      PlaceHolderTextView amount, View amountStrikeThrough,
      EnergyIndicator energyIndicator, PlaceHolderTextView priceView,
      TextView title) {
    this.rootView = rootView;
    this.amount = amount;
    this.amountStrikeThrough = amountStrikeThrough;
    this.energyIndicator = energyIndicator;
    this.priceView = priceView;
    this.title = title;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ViewUsageGraphRedeliveryInformationRowBinding bind(View rootView) {
    int id;
    // Checked in the order amount, amountStrikeThrough, energyIndicator, priceView, title; id is
    // stored before each lookup, so the error names the first absent view in that order.
    missingId: {
      id = R.id.amount;
      PlaceHolderTextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amountStrikeThrough;
      View amountStrikeThrough = ViewBindings.findChildViewById(rootView, id);
      if (amountStrikeThrough == null) {
        break missingId;
      }

      id = R.id.energyIndicator;
      EnergyIndicator energyIndicator = ViewBindings.findChildViewById(rootView, id);
      if (energyIndicator == null) {
        break missingId;
      }

      id = R.id.priceView;
      PlaceHolderTextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a RelativeLayout; any other root fails
      // with ClassCastException even when all five children were found.
      return new ViewUsageGraphRedeliveryInformationRowBinding((RelativeLayout) rootView, amount,
          amountStrikeThrough, energyIndicator, priceView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ViewUsageGraphRedeliveryInformationRowBinding inflate(
      LayoutInflater inflater) {
    // Builds a detached row; with no parent, LayoutInflater ignores the layout params declared on
    // the row's root.
    return inflate(inflater, null, false);
  }

  public static ViewUsageGraphRedeliveryInformationRowBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the row's own root comes back rather than parent; a given
    // parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.view_usage_graph_redelivery_information_row, parent, false);
    // Passing true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
