/*
 * Binds the arrow, icon and label of a navigation button layout into typed fields, so callers can
 * update them directly. bind looks them up in that order under the root and throws a
 * NullPointerException naming the first missing ID. inflate attaches the layout's views to a
 * non-null parent and returns a binding rooted at that parent.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.views.ArrowView;
import com.google.android.material.textview.MaterialTextView;

public final class ViewNavigationButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ArrowView arrow;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MaterialTextView label;

  private ViewNavigationButtonBinding(@NonNull View rootView, @NonNull ArrowView arrow,
      @NonNull ImageView icon, @NonNull MaterialTextView label) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.icon = icon;
    this.label = label;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNavigationButtonBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out while id is still set lets one error path serve all three lookups. For example,
    // with arrow and icon present but no label, the message names the label resource.
    missingId: {
      id = R.id.arrow;
      ArrowView arrow = (ArrowView) ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.label;
      // label must be a MaterialTextView; a plain TextView with this ID fails the cast.
      MaterialTextView label = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new ViewNavigationButtonBinding((View) rootView, arrow, icon, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewNavigationButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_navigation_button, parent);
    return bind(parent);
  }
}
