/*
 * Binds the six views of a usage-summary tooltip, namely an amount, a loading placeholder and four
 * Material text labels, from a layout inflated straight into a caller-supplied parent. inflate
 * adds the views to parent and then binds parent itself, so getRoot returns the caller's
 * container. bind checks the IDs in a fixed order: amount, lastYearLabel, percentage, periodText,
 * placeHolderLoader and then totalLabel. It throws a NullPointerException naming the first ID in
 * that order that it cannot find.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.views.AmountView;
import com.seldavan.enecoapp.common.views.loaders.PlaceHolderTextView;
import com.google.android.material.textview.MaterialTextView;

public final class ViewUsageSummaryTooltipBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AmountView amount;

  @NonNull
  public final MaterialTextView lastYearLabel;

  @NonNull
  public final MaterialTextView percentage;

  @NonNull
  public final MaterialTextView periodText;

  @NonNull
  public final PlaceHolderTextView placeHolderLoader;

  @NonNull
  public final MaterialTextView totalLabel;

  private ViewUsageSummaryTooltipBinding(@NonNull View rootView, @NonNull AmountView amount,
      @NonNull MaterialTextView lastYearLabel, @NonNull MaterialTextView percentage,
      @NonNull MaterialTextView periodText, @NonNull PlaceHolderTextView placeHolderLoader,
      @NonNull MaterialTextView totalLabel) {
    this.rootView = rootView;
    this.amount = amount;
    this.lastYearLabel = lastYearLabel;
    this.percentage = percentage;
    this.periodText = periodText;
    this.placeHolderLoader = placeHolderLoader;
    this.totalLabel = totalLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUsageSummaryTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", because the tooltip's views can only be
    // placed into an existing parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent, which is why parent and not the
    // returned view is bound next.
    inflater.inflate(R.layout.view_usage_summary_tooltip, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewUsageSummaryTooltipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before every lookup so the code after the block can name the view that
      // failed.
      id = R.id.amount;
      AmountView amount = (AmountView) ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.lastYearLabel;
      MaterialTextView lastYearLabel =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (lastYearLabel == null) {
        break missingId;
      }

      id = R.id.percentage;
      MaterialTextView percentage = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (percentage == null) {
        break missingId;
      }

      // For example, if amount, lastYearLabel and percentage are present but periodText is not,
      // the break leaves id as R.id.periodText, and placeHolderLoader and totalLabel are never
      // looked up.
      id = R.id.periodText;
      MaterialTextView periodText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (periodText == null) {
        break missingId;
      }

      id = R.id.placeHolderLoader;
      PlaceHolderTextView placeHolderLoader =
          (PlaceHolderTextView) ViewBindings.findChildViewById(rootView, id);
      if (placeHolderLoader == null) {
        break missingId;
      }

      id = R.id.totalLabel;
      MaterialTextView totalLabel = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (totalLabel == null) {
        break missingId;
      }

      // rootView is stored uncast as a View, so any container holding all six IDs is accepted.
      return new ViewUsageSummaryTooltipBinding(rootView, amount, lastYearLabel, percentage,
          periodText, placeHolderLoader, totalLabel);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
