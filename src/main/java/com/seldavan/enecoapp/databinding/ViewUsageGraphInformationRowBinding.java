/*
 * Holds typed references to one row of the usage information card: amount and price placeholder
 * texts, an amount strike-through view, an energy indicator, an info icon, a line view and a
 * title, all under a ConstraintLayout root. bind resolves the seven children by id and throws on
 * the first one missing. The inflate overloads create a standalone row, add it to a parent only on
 * request, and bind to that row's own root, so each row gets its own binding.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.views.EnergyIndicator;
import com.seldavan.enecoapp.common.views.loaders.PlaceHolderTextView;
import com.google.android.material.textview.MaterialTextView;

public final class ViewUsageGraphInformationRowBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the row's root to that class.
   */
  private final ConstraintLayout rootView;

  public final PlaceHolderTextView amount;

  public final View amountStrikeThrough;

  public final EnergyIndicator energyIndicator;

  public final ImageView info;

  public final View line;

  public final PlaceHolderTextView priceView;

  public final MaterialTextView title;

  private ViewUsageGraphInformationRowBinding(ConstraintLayout rootView,
      PlaceHolderTextView amount, View amountStrikeThrough,
      EnergyIndicator energyIndicator, ImageView info, View line,
      PlaceHolderTextView priceView, MaterialTextView title) {
    this.rootView = rootView;
    this.amount = amount;
    this.amountStrikeThrough = amountStrikeThrough;
    this.energyIndicator = energyIndicator;
    this.info = info;
    this.line = line;
    this.priceView = priceView;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewUsageGraphInformationRowBinding bind(View rootView) {
    int id;
    // Each step records its id before the lookup, so a break leaves id on the first missing view,
    // checked in the order amount, amountStrikeThrough, energyIndicator, info, line, priceView,
    // title.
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

      id = R.id.info;
      ImageView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.priceView;
      PlaceHolderTextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a ConstraintLayout; any other root fails
      // with ClassCastException even when all seven children were found.
      return new ViewUsageGraphInformationRowBinding((ConstraintLayout) rootView, amount,
          amountStrikeThrough, energyIndicator, info, line, priceView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ViewUsageGraphInformationRowBinding inflate(LayoutInflater inflater) {
    // Builds a detached row; with no parent, LayoutInflater ignores the layout params declared on
    // the row's root.
    return inflate(inflater, null, false);
  }

  public static ViewUsageGraphInformationRowBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the row's own root rather than parent;
    // a given parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.view_usage_graph_information_row, parent, false);
    // Attaching happens here instead, so passing true requires a non-null parent, or addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
