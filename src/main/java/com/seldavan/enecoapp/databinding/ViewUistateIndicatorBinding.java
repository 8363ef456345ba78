/*
 * Inflates or wraps the view_uistate_indicator layout, whose root must be a RelativeLayout, and
 * exposes its errorText and icon children as typed fields. Both inflate overloads create the
 * layout unattached and only then add it to the parent if asked. bind then looks up the two
 * children by id and throws a NullPointerException naming the first one missing.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldavan.enecoapp.R;

/**
 * LayoutBinding for R.layout.view_uistate_indicator.
 */
public final class ViewUistateIndicatorBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView errorText;

  public final ImageView icon;

  private ViewUistateIndicatorBinding(RelativeLayout rootView, TextView errorText,
      ImageView icon) {
    this.rootView = rootView;
    this.errorText = errorText;
    this.icon = icon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ViewUistateIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewUistateIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false returns the layout's own root while still letting parent
    // shape its layout params. attachToParent true needs a non-null parent, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.view_uistate_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUistateIndicatorBinding bind(@NonNull View rootView) {
    int id;
    // missing resource IDs will throw NullPointerException
    id = R.id.errorText;
    TextView errorText = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (errorText != null) {
      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon != null) {
        // The cast throws ClassCastException if rootView is not a RelativeLayout, so bind only
        // accepts a root of that class.
        return new ViewUistateIndicatorBinding((RelativeLayout) rootView, errorText, icon);
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
