/*
 * Wraps the product-details costs-info layout: a LinearLayout root holding a title plus a
 * fixed-cost group (fixedCostTitle, fixedCosts, fixedCostsInfo, fixedCostsLayout) and the matching
 * three variable-cost views. bind looks up all eight children by id in a fixed order and
 * constructs the binding only when every one is present. The first null lookup exits the labeled
 * block, and the id it left behind is named in the thrown NullPointerException.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldavan.enecoapp.R;
import com.google.android.material.textview.MaterialTextView;

public final class ViewProductdetailsCostsinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up with the id fixed_cost_title, the only id here written with underscores. The field
   * name is its camel-case form.
   */
  @NonNull
  public final MaterialTextView fixedCostTitle;

  @NonNull
  public final LinearLayout fixedCosts;

  @NonNull
  public final ImageView fixedCostsInfo;

  @NonNull
  public final LinearLayout fixedCostsLayout;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final LinearLayout variableCosts;

  @NonNull
  public final ImageView variableCostsInfo;

  @NonNull
  public final LinearLayout variableCostsLayout;

  private ViewProductdetailsCostsinfoBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView fixedCostTitle, @NonNull LinearLayout fixedCosts,
      @NonNull ImageView fixedCostsInfo, @NonNull LinearLayout fixedCostsLayout,
      @NonNull MaterialTextView title, @NonNull LinearLayout variableCosts,
      @NonNull ImageView variableCostsInfo, @NonNull LinearLayout variableCostsLayout) {
    this.rootView = rootView;
    this.fixedCostTitle = fixedCostTitle;
    this.fixedCosts = fixedCosts;
    this.fixedCostsInfo = fixedCostsInfo;
    this.fixedCostsLayout = fixedCostsLayout;
    this.title = title;
    this.variableCosts = variableCosts;
    this.variableCostsInfo = variableCostsInfo;
    this.variableCostsLayout = variableCostsLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductdetailsCostsinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProductdetailsCostsinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params. The view joins it only through addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_productdetails_costsinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductdetailsCostsinfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups follow the constructor's argument order: fixed_cost_title, fixedCosts,
      // fixedCostsInfo, fixedCostsLayout, title, then the three variable ids. If fixedCostsInfo is
      // absent, id holds R.id.fixedCostsInfo at the break and the five later ids are never
      // searched.
      id = R.id.fixed_cost_title;
      MaterialTextView fixedCostTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (fixedCostTitle == null) {
        break missingId;
      }

      id = R.id.fixedCosts;
      LinearLayout fixedCosts = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (fixedCosts == null) {
        break missingId;
      }

      id = R.id.fixedCostsInfo;
      ImageView fixedCostsInfo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fixedCostsInfo == null) {
        break missingId;
      }

      id = R.id.fixedCostsLayout;
      LinearLayout fixedCostsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (fixedCostsLayout == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.variableCosts;
      LinearLayout variableCosts = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (variableCosts == null) {
        break missingId;
      }

      id = R.id.variableCostsInfo;
      ImageView variableCostsInfo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (variableCostsInfo == null) {
        break missingId;
      }

      id = R.id.variableCostsLayout;
      LinearLayout variableCostsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (variableCostsLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all eight lookups. No field in this
      // binding aliases the root.
      return new ViewProductdetailsCostsinfoBinding((LinearLayout) rootView, fixedCostTitle,
          fixedCosts, fixedCostsInfo, fixedCostsLayout, title, variableCosts, variableCostsInfo,
          variableCostsLayout);
    }
    // getResourceName expands the numeric id into its full resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
