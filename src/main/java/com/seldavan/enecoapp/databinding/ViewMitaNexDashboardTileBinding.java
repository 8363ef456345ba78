/*
 * Wraps a dashboard tile layout rooted at a ConstraintLayout, exposing its button image, tile
 * image and tile text as typed fields. The inflate overloads build a detached tree, add it to
 * parent only when asked, and pass its root to bind. bind looks up the three children under the
 * ids happy_power_dashboard_tile_button, _image and _text and stores them in the
 * mitaNexDashboardTile fields. It throws naming the first one missing.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.seldavan.enecoapp.R;
import com.google.android.material.textview.MaterialTextView;

public final class ViewMitaNexDashboardTileBinding implements ViewBinding {
  public final AppCompatImageView mitaNexDashboardTileButton;

  public final AppCompatImageView mitaNexDashboardTileImage;

  public final MaterialTextView mitaNexDashboardTileText;

  private final ConstraintLayout rootView;

  private ViewMitaNexDashboardTileBinding(ConstraintLayout rootView,
      AppCompatImageView mitaNexDashboardTileButton,
      AppCompatImageView mitaNexDashboardTileImage,
      MaterialTextView mitaNexDashboardTileText) {
    this.rootView = rootView;
    this.mitaNexDashboardTileButton = mitaNexDashboardTileButton;
    this.mitaNexDashboardTileImage = mitaNexDashboardTileImage;
    this.mitaNexDashboardTileText = mitaNexDashboardTileText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewMitaNexDashboardTileBinding bind(View rootView) {
    String missingId;
    // id holds whichever lookup ran last. For example, if the button and image are found but the
    // text is not, the exception names happy_power_dashboard_tile_text.
    int id;
    id = R.id.happy_power_dashboard_tile_button;
    AppCompatImageView mitaNexDashboardTileButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
    if (mitaNexDashboardTileButton != null) {
      id = R.id.happy_power_dashboard_tile_image;
      AppCompatImageView mitaNexDashboardTileImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (mitaNexDashboardTileImage != null) {
        id = R.id.happy_power_dashboard_tile_text;
        MaterialTextView mitaNexDashboardTileText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
        if (mitaNexDashboardTileText != null) {
          // The root must be a ConstraintLayout, or this cast throws a ClassCastException after
          // all three lookups succeed.
          return new ViewMitaNexDashboardTileBinding((ConstraintLayout) rootView, mitaNexDashboardTileButton, mitaNexDashboardTileImage, mitaNexDashboardTileText);
        }
      }
    }
    missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ViewMitaNexDashboardTileBinding inflate(LayoutInflater inflater) {
    // Without a parent the tree is inflated unattached and is not added anywhere, so callers must
    // add getRoot() themselves.
    return inflate(inflater, null, false);
  }

  public static ViewMitaNexDashboardTileBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than parent.
    // addView then attaches it, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_happy_power_dashboard_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ViewMitaNexDashboardTileBinding.bind(root);
  }
}
