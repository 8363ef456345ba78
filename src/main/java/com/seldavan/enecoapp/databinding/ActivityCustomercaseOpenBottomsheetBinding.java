/*
 * Binds the views of the customer-case open bottom sheet layout, which has no data expressions.
 * bind looks up each required child by id and builds the binding, or throws an exception naming
 * the first id it could not find. The inflate overloads inflate the layout and route through bind,
 * so every instance holds six non-null views plus the root.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldavan.enecoapp.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityCustomercaseOpenBottomsheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialTextView bodyTextView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RelativeLayout contentHolder;

  @NonNull
  public final MaterialTextView titleTextView;

  private ActivityCustomercaseOpenBottomsheetBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialTextView bodyTextView, @NonNull MaterialButton button,
      @NonNull ImageView close, @NonNull RelativeLayout container,
      @NonNull RelativeLayout contentHolder, @NonNull MaterialTextView titleTextView) {
    this.rootView = rootView;
    this.bodyTextView = bodyTextView;
    this.button = button;
    this.close = close;
    this.container = container;
    this.contentHolder = contentHolder;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomercaseOpenBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomercaseOpenBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets the parent supply layout params; the view is
    // added by hand afterwards. parent must be non-null whenever attachToParent is true, or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_customercase_open_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomercaseOpenBottomsheetBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so breaking out of this block leaves id naming
    // the view that was missing.
    missingId: {
      id = R.id.bodyTextView;
      MaterialTextView bodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (bodyTextView == null) {
        break missingId;
      }

      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // The container is the root itself, not a child, so it needs no lookup. The root must be a
      // RelativeLayout or this cast throws ClassCastException.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.contentHolder;
      RelativeLayout contentHolder = ViewBindings.findChildViewById(rootView, id);
      if (contentHolder == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      MaterialTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new ActivityCustomercaseOpenBottomsheetBinding((RelativeLayout) rootView, bodyTextView,
          button, close, container, contentHolder, titleTextView);
    }
    // Example: if button is absent, id still holds R.id.button and the message gives that
    // resource's full name. The views after it are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
