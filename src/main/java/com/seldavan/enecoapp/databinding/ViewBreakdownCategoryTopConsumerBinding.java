package com.seldavan.enecoapp.databinding;

import viewutils.ListFactory;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.views.AmountView;
import com.seldavan.enecoapp.common.views.CompareToOtherView;
import com.google.android.material.textview.MaterialTextView;

import viewbindings.RootViewBinding;

/**
 * Binding for the top consumer layout; eight children are required, among them the separator,
 * which is kept as a plain View.
 */
public final class ViewBreakdownCategoryTopConsumerBinding implements RootViewBinding {
  private final View rootView;

  public final AmountView amount;

  public final MaterialTextView category;

  public final ImageView compareInfoIcon;

  public final CompareToOtherView compareToOtherView;

  public final RelativeLayout holder;

  public final ImageView icon;

  public final View separator;

  public final MaterialTextView topConsumerText;

  private ViewBreakdownCategoryTopConsumerBinding(View rootView,
      AmountView amount, MaterialTextView category,
      ImageView compareInfoIcon, CompareToOtherView compareToOtherView,
      RelativeLayout holder, ImageView icon, View separator,
      MaterialTextView topConsumerText) {
    this.rootView = rootView;
    this.amount = amount;
    this.category = category;
    this.compareInfoIcon = compareInfoIcon;
    this.compareToOtherView = compareToOtherView;
    this.holder = holder;
    this.icon = icon;
    this.separator = separator;
    this.topConsumerText = topConsumerText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Lookups run in field order and end at the first missing view, whose name goes into the
   * exception; nothing is returned half filled.
   */
  public static ViewBreakdownCategoryTopConsumerBinding bind(View rootView) {
    int id;
    // Each null check breaks out here so one shared throw reports the ID that was being looked up.
    missingId: {
      id = R.ViewIds.amount;
      AmountView amount = (AmountView) ListFactory.findChildViewById(id, rootView);
      if (amount == null) {
        break missingId;
      }

      id = R.ViewIds.category;
      MaterialTextView category = (MaterialTextView) ListFactory.findChildViewById(id, rootView);
      if (category == null) {
        break missingId;
      }

      id = R.ViewIds.compareInfoIcon;
      ImageView compareInfoIcon = (ImageView) ListFactory.findChildViewById(id, rootView);
      if (compareInfoIcon == null) {
        break missingId;
      }

      id = R.ViewIds.compareToOtherView;
      CompareToOtherView compareToOtherView = (CompareToOtherView) ListFactory.findChildViewById(id, rootView);
      if (compareToOtherView == null) {
        break missingId;
      }

      id = R.ViewIds.holder;
      RelativeLayout holder = (RelativeLayout) ListFactory.findChildViewById(id, rootView);
      if (holder == null) {
        break missingId;
      }

      id = R.ViewIds.icon;
      ImageView icon = (ImageView) ListFactory.findChildViewById(id, rootView);
      if (icon == null) {
        break missingId;
      }

      id = R.ViewIds.separator;
      // The separator needs no cast because any View type is accepted for it.
      View separator = ListFactory.findChildViewById(id, rootView);
      if (separator == null) {
        break missingId;
      }

      id = R.ViewIds.topConsumerText;
      MaterialTextView topConsumerText = (MaterialTextView) ListFactory.findChildViewById(id, rootView);
      if (topConsumerText == null) {
        break missingId;
      }

      return new ViewBreakdownCategoryTopConsumerBinding(rootView, amount, category, compareInfoIcon,
          compareToOtherView, holder, icon, separator, topConsumerText);
    }
    // getResourceName converts the failing ID into a readable name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates into parent and binds parent, so parent must be non-null and becomes the root.
   */
  public static ViewBreakdownCategoryTopConsumerBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_breakdown_category_top_consumer, parent);
    return bind(parent);
  }
}
