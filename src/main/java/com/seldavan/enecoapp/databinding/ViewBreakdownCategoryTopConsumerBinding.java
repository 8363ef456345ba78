/*
 * Binds the eight child views of a top-consumer entry: an amount, a category label, a compare info
 * icon, a CompareToOtherView, a holder, an icon, a separator and a description text. inflate
 * attaches the layout to a required parent and binds that parent. bind looks up each view by ID in
 * declaration order and returns an instance only when all eight are found. Otherwise it throws
 * with the resource name of the first ID that had no match.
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
import com.seldavan.enecoapp.common.views.AmountView;
import com.seldavan.enecoapp.common.views.CompareToOtherView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Instances exist only through bind, so every public field refers to a view that was actually
 * found.
 */
public final class ViewBreakdownCategoryTopConsumerBinding implements ViewBinding {
  private final View rootView;

  public final AmountView amount;

  public final MaterialTextView category;

  public final ImageView compareInfoIcon;

  public final CompareToOtherView compareToOtherView;

  public final RelativeLayout holder;

  public final ImageView icon;

  /**
   * Typed as plain View because the separator is used only as a view, with no subclass methods.
   */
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

  public static ViewBreakdownCategoryTopConsumerBinding bind(View rootView) {
    int id;
    // The labeled block keeps the success path linear. Any null jumps past the constructor call to
    // the error code, with id naming the failed lookup. If the first view, amount, is absent, none
    // of the seven remaining lookups run.
    missingId: {
      id = R.id.amount;
      AmountView amount = (AmountView) ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.category;
      MaterialTextView category = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.compareInfoIcon;
      ImageView compareInfoIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (compareInfoIcon == null) {
        break missingId;
      }

      id = R.id.compareToOtherView;
      CompareToOtherView compareToOtherView = (CompareToOtherView) ViewBindings.findChildViewById(rootView, id);
      if (compareToOtherView == null) {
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

      id = R.id.separator;
      // This result is not cast, so any view type carrying this ID is accepted, unlike every other
      // lookup here, where a wrong type throws ClassCastException.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.topConsumerText;
      MaterialTextView topConsumerText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (topConsumerText == null) {
        break missingId;
      }

      return new ViewBreakdownCategoryTopConsumerBinding(rootView, amount, category, compareInfoIcon,
          compareToOtherView, holder, icon, separator, topConsumerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, and its message carries the full resource name,
    // such as the package-qualified ID of the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ViewBreakdownCategoryTopConsumerBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching to parent means bind searches parent's subtree, and the returned binding's root is
    // parent itself.
    inflater.inflate(R.layout.view_breakdown_category_top_consumer, parent);
    return bind(parent);
  }
}
