/*
 * Binds the selected-value view of a header spinner: an ArrowView and a MaterialTextView under a
 * LinearLayoutCompat root. inflate builds the layout and hands it to bind. bind looks up arrow,
 * then text, and throws naming the first one missing.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.views.ArrowView;
import com.google.android.material.textview.MaterialTextView;

public final class ViewSelfserviceHeaderSpinnerValueBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ArrowView arrow;

  @NonNull
  public final MaterialTextView text;

  private ViewSelfserviceHeaderSpinnerValueBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ArrowView arrow, @NonNull MaterialTextView text) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelfserviceHeaderSpinnerValueBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelfserviceHeaderSpinnerValueBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent, which may be null, only supplies layout params; addView
    // below attaches the view when asked.
    View root = inflater.inflate(R.layout.view_selfservice_header_spinner_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelfserviceHeaderSpinnerValueBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a missing arrow reports arrow and a missing text
    // reports text. The text lookup never runs when the arrow is absent.
    missingId: {
      id = R.id.arrow;
      ArrowView arrow = (ArrowView) ViewBindings.findChildViewById(rootView, id);
      if (arrow != null) {
        id = R.id.text;
        MaterialTextView text = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
        if (text != null) {
          // Reached only when both views exist; the root must be a LinearLayoutCompat or the cast
          // throws.
          return new ViewSelfserviceHeaderSpinnerValueBinding((LinearLayoutCompat) rootView, arrow,
              text);
        }
      }
      break missingId;
    }
    String missingId1 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
  }
}
