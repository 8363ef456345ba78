/*
 * Gives typed access to a LinearLayout root, three icons, an icon holder and a name text.
 * container is the root itself rather than a looked-up child, so it can never be the missing view.
 * The other five are looked up in a fixed order, and a throw names the first absent id. inflate
 * creates the root detached and adds it to the parent only when asked.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seldavan.enecoapp.R;

public final class ViewEmptyBreakdownCatergoryBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout container;

  public final ImageView icon1;

  public final ImageView icon2;

  public final ImageView icon3;

  public final LinearLayout iconHolder;

  public final TextView widgetName;

  private ViewEmptyBreakdownCatergoryBinding(final LinearLayout rootView,
      final LinearLayout container, final ImageView icon1,
      final ImageView icon2, final ImageView icon3,
      final LinearLayout iconHolder, final TextView widgetName) {
    this.rootView = rootView;
    this.container = container;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.iconHolder = iconHolder;
    this.widgetName = widgetName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ViewEmptyBreakdownCatergoryBinding bind(final View rootView) {
    // container and rootView refer to the same object. The cast runs before any lookup, so a root
    // of another type fails with ClassCastException first.
    final LinearLayout container = (LinearLayout) rootView;

    int id;
    // Lookups run in the order icon1, icon2, icon3, iconHolder, widgetName. If only icon3 were
    // absent, the break after it skips the rest and the message names icon3.
    missingId: {
      id = R.id.icon1;
      final ImageView icon1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon2;
      final ImageView icon2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.icon3;
      final ImageView icon3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.iconHolder;
      // findChildViewById searches below the root but not the root itself, so views are found at
      // any depth beneath it.
      final LinearLayout iconHolder = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (iconHolder == null) {
        break missingId;
      }

      id = R.id.widgetName;
      final TextView widgetName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (widgetName == null) {
        break missingId;
      }

      // The same root is passed twice, once as rootView and once as container.
      return new ViewEmptyBreakdownCatergoryBinding((LinearLayout) rootView, container, icon1, icon2, icon3, iconHolder, widgetName);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ViewEmptyBreakdownCatergoryBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewEmptyBreakdownCatergoryBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // The root is made without attaching, with parent used only for layout params.
    final View root = inflater.inflate(R.layout.view_empty_breakdown_catergory, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }
}
