/*
 * Gives typed access to the seven child views of a category row, including the app's AmountView,
 * ArrowView and BreakdownBar views. inflate requires a parent, inflates the row layout into it and
 * binds against that same parent. bind searches for each child by ID and stops at the first one
 * that is absent. Once built, the binding only holds references and does no further lookups.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.breakdown.view.BreakdownBar;
import com.seldavan.enecoapp.common.views.AmountView;
import com.seldavan.enecoapp.common.views.ArrowView;
import com.google.android.material.textview.MaterialTextView;

public final class ViewBreakdownCategoryItemBinding implements ViewBinding {
  private final View rootView;

  public final AmountView amount;

  public final ArrowView arrow;

  public final MaterialTextView averageUsage;

  public final BreakdownBar bar;

  public final MaterialTextView category;

  public final RelativeLayout holder;

  public final ImageView icon;

  /**
   * Stores views that bind has already found. rootView is kept as given and is what getRoot
   * returns.
   */
  private ViewBreakdownCategoryItemBinding(View rootView, AmountView amount,
      ArrowView arrow, MaterialTextView averageUsage,
      BreakdownBar bar, MaterialTextView category,
      RelativeLayout holder, ImageView icon) {
    this.rootView = rootView;
    this.amount = amount;
    this.arrow = arrow;
    this.averageUsage = averageUsage;
    this.bar = bar;
    this.category = category;
    this.holder = holder;
    this.icon = icon;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ViewBreakdownCategoryItemBinding bind(View rootView) {
    int id;
    // Lookups run in field order: amount, arrow, averageUsage, bar, category, holder, icon. The
    // first null leaves this block with id still set to that view's ID. Each result is cast before
    // its null check, so a view with the right ID but another type throws ClassCastException
    // instead of the missing-view error.
    missingId: {
      id = R.id.amount;
      AmountView amount = (AmountView) ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.arrow;
      ArrowView arrow = (ArrowView) ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.averageUsage;
      MaterialTextView averageUsage = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (averageUsage == null) {
        break missingId;
      }

      id = R.id.bar;
      BreakdownBar bar = (BreakdownBar) ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.category;
      MaterialTextView category = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.holder;
      RelativeLayout holder = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (holder == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      return new ViewBreakdownCategoryItemBinding(rootView, amount, arrow, averageUsage, bar,
          category, holder, icon);
    }
    // getResourceName turns the numeric ID into its full resource name for the message. The
    // failure is reported as a NullPointerException even though nothing was dereferenced, so code
    // that handles a missing view must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ViewBreakdownCategoryItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout is attached to parent and the children are found under parent, so this binding's
    // root is the caller's parent.
    inflater.inflate(R.layout.view_breakdown_category_item, parent);
    return bind(parent);
  }
}
