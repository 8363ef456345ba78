/*
 * Binds the loader button's label, two arrow views and progress bar, but the layout has no
 * separate top view of its own. inflate places the layout's views straight into the given parent,
 * and bind then treats that parent as the root. getRoot therefore returns the container that was
 * passed in, and every child lookup searches beneath it.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.views.ArrowView;
import com.google.android.material.textview.MaterialTextView;

public final class ViewLoaderButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialTextView label;

  @NonNull
  public final ArrowView leftArrow;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ArrowView rightArrow;

  private ViewLoaderButtonBinding(@NonNull View rootView, @NonNull MaterialTextView label,
      @NonNull ArrowView leftArrow, @NonNull ProgressBar progressBar,
      @NonNull ArrowView rightArrow) {
    this.rootView = rootView;
    this.label = label;
    this.leftArrow = leftArrow;
    this.progressBar = progressBar;
    this.rightArrow = rightArrow;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoaderButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check makes a null parent fail with a clear message before inflation, since
    // there is no other root to inflate into or bind against.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this overload attaches the inflated views to parent, which is why
    // bind receives parent and not the inflater's return value.
    inflater.inflate(R.layout.view_loader_button, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewLoaderButtonBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.label;
      MaterialTextView label = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.left_arrow;
      ArrowView leftArrow = (ArrowView) ViewBindings.findChildViewById(rootView, id);
      if (leftArrow == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.right_arrow;
      ArrowView rightArrow = (ArrowView) ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      // No cast is made, so rootView may be any View that contains the four children.
      return new ViewLoaderButtonBinding(rootView, label, leftArrow, progressBar, rightArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
