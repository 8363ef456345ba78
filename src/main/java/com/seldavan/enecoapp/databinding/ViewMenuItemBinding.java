/*
 * Binds the view_menu_item layout: an ArrowView, the arrowExternal image, an icon, the iconLayout
 * frame and a text view, all under a ConstraintLayout root. Either inflate overload ends in bind,
 * which checks all five children before calling the private constructor, so a built binding never
 * holds a null view. getRoot returns the root typed as ConstraintLayout, letting callers use its
 * API without a cast.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.views.ArrowView;

public final class ViewMenuItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ArrowView arrow;

  @NonNull
  public final ImageView arrowExternal;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final FrameLayout iconLayout;

  @NonNull
  public final TextView text;

  private ViewMenuItemBinding(@NonNull ConstraintLayout rootView, @NonNull ArrowView arrow,
      @NonNull ImageView arrowExternal, @NonNull ImageView icon, @NonNull FrameLayout iconLayout,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.arrowExternal = arrowExternal;
    this.icon = icon;
    this.iconLayout = iconLayout;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent supplies layout params and nothing is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params and attaches by hand, so the returned view is the
    // item's own root. A true attachToParent with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.view_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMenuItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.arrow;
      ArrowView arrow = (ArrowView) ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.arrowExternal;
      ImageView arrowExternal = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowExternal == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iconLayout;
      FrameLayout iconLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (iconLayout == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Requires the inflated root to be a ConstraintLayout; another root type throws
      // ClassCastException.
      return new ViewMenuItemBinding((ConstraintLayout) rootView, arrow, arrowExternal, icon,
          iconLayout, text);
    }
    // For example, when arrow and arrowExternal are found but icon is not, id still holds the icon
    // id and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
