/*
 * Wraps a layout whose root view is itself a Material text view and exposes that single view both
 * as the root and as title. inflate builds the view without attaching it and adds it to parent
 * only when asked; bind only checks for null and casts.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldavan.enecoapp.R;
import com.google.android.material.textview.MaterialTextView;

public final class ViewBoilercomfortMaintenanceTooltipBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  @NonNull
  public final MaterialTextView title;

  private ViewBoilercomfortMaintenanceTooltipBinding(@NonNull MaterialTextView rootView,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBoilercomfortMaintenanceTooltipBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBoilercomfortMaintenanceTooltipBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout parameters from
    // parent, while the explicit addView below does the attaching. attachToParent set to true
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.view_boilercomfort_maintenance_tooltip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBoilercomfortMaintenanceTooltipBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // title and the root are the same object. A root of any other view type fails the cast with
    // ClassCastException.
    MaterialTextView title = (MaterialTextView) rootView;

    return new ViewBoilercomfortMaintenanceTooltipBinding((MaterialTextView) rootView, title);
  }
}
