/*
 * View binding for the view_secondary_button_drawable layout, a FrameLayout holding an icon and a
 * label. inflate creates the view and hands it to bind. bind looks up both children by id and
 * builds the binding, or throws an error naming the first id it could not find.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldavan.enecoapp.R;

public final class ViewSecondaryButtonDrawableBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;
  @NonNull
  public final android.widget.ImageView icon;
  @NonNull
  public final android.widget.TextView label;

  private ViewSecondaryButtonDrawableBinding(@NonNull android.widget.FrameLayout rootView
      , @NonNull android.widget.ImageView icon
      , @NonNull android.widget.TextView label) {
    this.rootView = rootView;
    this.icon = icon;
    this.label = label;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }
  @NonNull
  public static ViewSecondaryButtonDrawableBinding inflate(@NonNull final LayoutInflater inflater) {
    // No parent and no attaching, so the caller must place the view.
    return inflate(inflater, null, false);
  }
  @NonNull
  public static ViewSecondaryButtonDrawableBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot) {
    // false is always passed so that inflate returns the layout itself instead of the parent.
    // Attaching is done by the explicit addView below, which needs a non-null root.
    final View view = inflater.inflate(R.layout.view_secondary_button_drawable, root, false);
    if(attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }
  @NonNull
  public static ViewSecondaryButtonDrawableBinding bind(@NonNull final View root) {
    // id of the view being looked up, reported if it is missing
    int id;
    // Each lookup stores its id in id before searching, so breaking out of this labelled block
    // leaves the id of the missing view for the error message.
    missingId: {
      id = R.id.icon;
      android.widget.ImageView icon = (android.widget.ImageView) ViewBindings.findChildViewById(root, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.label;
      android.widget.TextView label = (android.widget.TextView) ViewBindings.findChildViewById(root, id);
      if (label == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so binding any other kind of view fails with a
      // ClassCastException.
      return new ViewSecondaryButtonDrawableBinding((android.widget.FrameLayout) root,
          icon,
          label);
    }

    final String resourceName = root.getResources().getResourceName(id);
    throw new NullPointerException(
        "Missing required view with ID: ".concat(resourceName));
  }

}
