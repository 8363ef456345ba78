/*
 * Gives typed access to the views of a layout rooted in a RelativeLayout that holds a text view,
 * four tile views and a grid. inflate builds the layout without attaching it, adds it to the
 * parent only when asked, and hands the new root to bind. bind looks up each required child by id
 * in a fixed order and throws a NullPointerException naming the first id it cannot find. The root
 * is cast once for rootView and once for homeWidgetCard, so both fields hold the same object.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.gridlayout.widget.GridLayout;

import com.seldavan.enecoapp.R;
import com.google.android.material.textview.MaterialTextView;

public final class ViewShortcutPreviewWidgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the root returned by getRoot, not a separate child.
   */
  @NonNull
  public final RelativeLayout homeWidgetCard;

  @NonNull
  public final MaterialTextView text;

  @NonNull
  public final View tile1;

  @NonNull
  public final View tile2;

  @NonNull
  public final View tile3;

  @NonNull
  public final View tile4;

  @NonNull
  public final GridLayout tiles;

  private ViewShortcutPreviewWidgetBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout homeWidgetCard, @NonNull MaterialTextView text, @NonNull View tile1,
      @NonNull View tile2, @NonNull View tile3, @NonNull View tile4, @NonNull GridLayout tiles) {
    this.rootView = rootView;
    this.homeWidgetCard = homeWidgetCard;
    this.text = text;
    this.tile1 = tile1;
    this.tile2 = tile2;
    this.tile3 = tile3;
    this.tile4 = tile4;
    this.tiles = tiles;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShortcutPreviewWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams built from one and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShortcutPreviewWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies LayoutParams. The addView
    // below does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_shortcut_preview_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds the inflated root itself, so getRoot returns that new view and not the parent.
    return bind(root);
  }

  @NonNull
  public static ViewShortcutPreviewWidgetBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // Unchecked cast: a root that is not a RelativeLayout fails here with ClassCastException
      // before any lookup.
      RelativeLayout homeWidgetCard = (RelativeLayout) rootView;
      id = R.id.text;
      MaterialTextView text = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }
      id = R.id.tile1;
      View tile1 = ViewBindings.findChildViewById(rootView, id);
      if (tile1 == null) {
        break missingId;
      }
      id = R.id.tile2;
      View tile2 = ViewBindings.findChildViewById(rootView, id);
      if (tile2 == null) {
        break missingId;
      }
      id = R.id.tile3;
      View tile3 = ViewBindings.findChildViewById(rootView, id);
      if (tile3 == null) {
        break missingId;
      }
      id = R.id.tile4;
      View tile4 = ViewBindings.findChildViewById(rootView, id);
      if (tile4 == null) {
        break missingId;
      }
      id = R.id.tiles;
      GridLayout tiles = (GridLayout) ViewBindings.findChildViewById(rootView, id);
      if (tiles == null) {
        break missingId;
      }

      // Example: if tile3 is absent, the block is left at the tile3 check and the message names
      // tile3, while tile4 and tiles are never looked up.
      return new ViewShortcutPreviewWidgetBinding((RelativeLayout) rootView, homeWidgetCard, text,
          tile1, tile2, tile3, tile4, tiles);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
