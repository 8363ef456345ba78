package com.seldavan.enecoapp.databinding;

import util.ListFactory;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldavan.enecoapp.R;
import com.google.android.material.textview.MaterialTextView;

import viewbinding.RootViewBinding;

/**
 * Binds view_productdetails_costsinfo; all eight fields are child views found by ID under the
 * LinearLayout root.
 */
public final class ViewProductdetailsCostsinfoBinding implements RootViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
      // This ID uses an underscore name while the field is camel case; the lookup follows the ID
      // as named in the layout.
      id = R.ViewIds.fixed_cost_title;
      // Lookups run in field order, so a missing fixed_cost_title is reported before any later
      // view is checked.
      MaterialTextView fixedCostTitle = (MaterialTextView) ListFactory.findChildViewById(id, rootView);
      if (fixedCostTitle == null) {
        break missingId;
      }

      id = R.ViewIds.fixedCosts;
      LinearLayout fixedCosts = (LinearLayout) ListFactory.findChildViewById(id, rootView);
      if (fixedCosts == null) {
        break missingId;
      }

      id = R.ViewIds.fixedCostsInfo;
      ImageView fixedCostsInfo = (ImageView) ListFactory.findChildViewById(id, rootView);
      if (fixedCostsInfo == null) {
        break missingId;
      }

      id = R.ViewIds.fixedCostsLayout;
      LinearLayout fixedCostsLayout = (LinearLayout) ListFactory.findChildViewById(id, rootView);
      if (fixedCostsLayout == null) {
        break missingId;
      }

      id = R.ViewIds.title;
      MaterialTextView title = (MaterialTextView) ListFactory.findChildViewById(id, rootView);
      if (title == null) {
        break missingId;
      }

      id = R.ViewIds.variableCosts;
      LinearLayout variableCosts = (LinearLayout) ListFactory.findChildViewById(id, rootView);
      if (variableCosts == null) {
        break missingId;
      }

      id = R.ViewIds.variableCostsInfo;
      ImageView variableCostsInfo = (ImageView) ListFactory.findChildViewById(id, rootView);
      if (variableCostsInfo == null) {
        break missingId;
      }

      id = R.ViewIds.variableCostsLayout;
      LinearLayout variableCostsLayout = (LinearLayout) ListFactory.findChildViewById(id, rootView);
      if (variableCostsLayout == null) {
        break missingId;
      }

      // Reached only when every one of the eight lookups returned a view.
      return new ViewProductdetailsCostsinfoBinding((LinearLayout) rootView, fixedCostTitle,
          fixedCosts, fixedCostsInfo, fixedCostsLayout, title, variableCosts, variableCostsInfo,
          variableCostsLayout);
    }
    // id holds the ID of the first view not found, so only that one is named even if others are
    // absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
