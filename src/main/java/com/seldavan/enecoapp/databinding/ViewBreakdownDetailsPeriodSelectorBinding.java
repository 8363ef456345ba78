/*
 * Binds a two-option period selector: a centre Guideline and two text views for month and week.
 * inflate attaches the layout to a required parent and binds that parent. bind requires all three
 * views, the Guideline included, and throws naming the first one it cannot find.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Guideline;

import com.seldavan.enecoapp.R;
import com.google.android.material.textview.MaterialTextView;

public final class ViewBreakdownDetailsPeriodSelectorBinding implements ViewBinding {
  private final View rootView;

  public final Guideline centerGuideline;

  public final MaterialTextView month;

  public final MaterialTextView week;

  private ViewBreakdownDetailsPeriodSelectorBinding(View rootView,
      Guideline centerGuideline, MaterialTextView month,
      MaterialTextView week) {
    this.rootView = rootView;
    this.centerGuideline = centerGuideline;
    this.month = month;
    this.week = week;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ViewBreakdownDetailsPeriodSelectorBinding bind(View rootView) {
    int id;
    missingId: {
      // The Guideline is looked up first, so a layout without it fails on this ID before either
      // text view is searched.
      id = R.id.centerGuideline;
      Guideline centerGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (centerGuideline == null) {
        break missingId;
      }

      id = R.id.month;
      MaterialTextView month = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.week;
      MaterialTextView week = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (week == null) {
        break missingId;
      }

      // This line is reached only when all three lookups returned non-null views.
      return new ViewBreakdownDetailsPeriodSelectorBinding(rootView, centerGuideline, month, week);
    }
    // id still holds the ID of the lookup that returned null, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ViewBreakdownDetailsPeriodSelectorBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout is added to parent, and the month and week views are then found under parent.
    inflater.inflate(R.layout.view_breakdown_details_period_selector, parent);
    return bind(parent);
  }
}
