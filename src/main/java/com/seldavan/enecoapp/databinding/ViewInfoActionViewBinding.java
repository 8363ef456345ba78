/*
 * Wraps the view_info_action_view layout: a LinearLayoutCompat root with nine required children,
 * including icons, the label and value texts, a badge and a separator. Inflation hands the new
 * view to bind. bind looks up each child in a fixed order and stops at the first one that is
 * missing.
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

import androidx.appcompat.widget.LinearLayoutCompat;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.views.loaders.PlaceHolderTextView;
import com.google.android.material.textview.MaterialTextView;

public final class ViewInfoActionViewBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  public final ImageView arrowExternal;

  public final MaterialTextView badgeInfo;

  public final View bottomSeparator;

  public final ImageView chevron;

  public final ImageView icon;

  public final ImageView iconBackground;

  public final FrameLayout iconWrapper;

  public final TextView labelText;

  public final PlaceHolderTextView valueText;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so no field is null.
   */
  private ViewInfoActionViewBinding(LinearLayoutCompat rootView,
      ImageView arrowExternal, MaterialTextView badgeInfo,
      View bottomSeparator, ImageView chevron, ImageView icon,
      ImageView iconBackground, FrameLayout iconWrapper,
      TextView labelText, PlaceHolderTextView valueText) {
    this.rootView = rootView;
    this.arrowExternal = arrowExternal;
    this.badgeInfo = badgeInfo;
    this.bottomSeparator = bottomSeparator;
    this.chevron = chevron;
    this.icon = icon;
    this.iconBackground = iconBackground;
    this.iconWrapper = iconWrapper;
    this.labelText = labelText;
    this.valueText = valueText;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static ViewInfoActionViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewInfoActionViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching keeps the parent's layout parameters on the
    // root. The view is then added by hand when attachToParent is true.
    View root = inflater.inflate(R.layout.view_info_action_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewInfoActionViewBinding bind(View rootView) {
    int id;
    // The labeled block lets each failed lookup jump past the constructor to the exception. id is
    // updated before every lookup, so it always names the view being searched.
    missingId: {
      id = R.id.arrowExternal;
      ImageView arrowExternal = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowExternal == null) {
        break missingId;
      }

      id = R.id.badgeInfo;
      MaterialTextView badgeInfo = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (badgeInfo == null) {
        break missingId;
      }

      id = R.id.bottomSeparator;
      // bottomSeparator is kept as a plain View, so no cast is made.
      View bottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (bottomSeparator == null) {
        break missingId;
      }

      id = R.id.chevron;
      ImageView chevron = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iconBackground;
      ImageView iconBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconBackground == null) {
        break missingId;
      }

      id = R.id.iconWrapper;
      FrameLayout iconWrapper = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (iconWrapper == null) {
        break missingId;
      }

      id = R.id.labelText;
      TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.valueText;
      PlaceHolderTextView valueText = (PlaceHolderTextView) ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat only after all the children are found. A root of a
      // different type fails here with a ClassCastException.
      return new ViewInfoActionViewBinding((LinearLayoutCompat) rootView, arrowExternal, badgeInfo,
          bottomSeparator, chevron, icon, iconBackground, iconWrapper, labelText, valueText);
    }
    // For example, if arrowExternal, badgeInfo and bottomSeparator are found but chevron is not,
    // id is R.id.chevron and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
