/*
 * Binds the five child views of a comparison tooltip: an AmountView, a CompareToOtherView and
 * three text labels. inflate inflates the tooltip layout into a required parent and binds that
 * parent. bind resolves the views by ID in a fixed order and fails with the first missing ID.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.views.AmountView;
import com.seldavan.enecoapp.common.views.CompareToOtherView;
import com.google.android.material.textview.MaterialTextView;

public final class ViewBreakdownComparisonTooltipBinding implements ViewBinding {
  private final View rootView;

  public final AmountView amount;

  public final CompareToOtherView compareToOther;

  public final MaterialTextView energyType;

  public final MaterialTextView periodText;

  public final MaterialTextView usageLabel;

  /**
   * Stores views already resolved by bind. The fields are final, so a binding never points at
   * different views later.
   */
  private ViewBreakdownComparisonTooltipBinding(View rootView,
      AmountView amount, CompareToOtherView compareToOther,
      MaterialTextView energyType, MaterialTextView periodText,
      MaterialTextView usageLabel) {
    this.rootView = rootView;
    this.amount = amount;
    this.compareToOther = compareToOther;
    this.energyType = energyType;
    this.periodText = periodText;
    this.usageLabel = usageLabel;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ViewBreakdownComparisonTooltipBinding bind(View rootView) {
    int id;
    // The lookup order is amount, compareToOther, energyType, periodText, usageLabel. For example,
    // if only usageLabel is absent, four lookups succeed, the fifth breaks out, and the message
    // names usageLabel.
    missingId: {
      id = R.id.amount;
      AmountView amount = (AmountView) ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.compareToOther;
      CompareToOtherView compareToOther = (CompareToOtherView) ViewBindings.findChildViewById(rootView, id);
      if (compareToOther == null) {
        break missingId;
      }

      id = R.id.energyType;
      MaterialTextView energyType = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (energyType == null) {
        break missingId;
      }

      id = R.id.periodText;
      MaterialTextView periodText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (periodText == null) {
        break missingId;
      }

      id = R.id.usageLabel;
      MaterialTextView usageLabel = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (usageLabel == null) {
        break missingId;
      }

      return new ViewBreakdownComparisonTooltipBinding(rootView, amount, compareToOther, energyType,
          periodText, usageLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The ID name comes from the root's Resources, so the message names the missing view instead
    // of showing a bare integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ViewBreakdownComparisonTooltipBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because the layout is attached to parent, getRoot on the result returns parent rather than
    // the tooltip's top view.
    inflater.inflate(R.layout.view_breakdown_comparison_tooltip, parent);
    return bind(parent);
  }
}
