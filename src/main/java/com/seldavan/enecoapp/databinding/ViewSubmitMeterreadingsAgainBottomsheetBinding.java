/*
 * Binds a bottom-sheet layout whose root is a ConstraintLayout. inflate always inflates detached
 * and adds the root to the parent only on request. bind then finds the body text, later button,
 * submit loader button, title and warning icon beneath the root. The root is kept with its
 * ConstraintLayout type and returned by getRoot. A missing child makes bind throw with that
 * child's resource name.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.views.loaders.LoaderButtonView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class ViewSubmitMeterreadingsAgainBottomsheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView body;

  @NonNull
  public final MaterialButton later;

  @NonNull
  public final LoaderButtonView submit;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final ImageView warningIcon;

  private ViewSubmitMeterreadingsAgainBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView body, @NonNull MaterialButton later, @NonNull LoaderButtonView submit,
      @NonNull MaterialTextView title, @NonNull ImageView warningIcon) {
    this.rootView = rootView;
    this.body = body;
    this.later = later;
    this.submit = submit;
    this.title = title;
    this.warningIcon = warningIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSubmitMeterreadingsAgainBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSubmitMeterreadingsAgainBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root pointing at the layout's own root rather than the parent, which
    // bind needs. The parent still supplies layout params when present.
    View root = inflater.inflate(R.layout.view_submit_meterreadings_again_bottomsheet, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; nothing checks for null before this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSubmitMeterreadingsAgainBottomsheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Views are looked up in the order body, later, submit, title, warningIcon. The first one that
    // is not found ends the block with id still set to its ID.
    missingId: {
      id = R.id.body;
      MaterialTextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.later;
      MaterialButton later = ViewBindings.findChildViewById(rootView, id);
      if (later == null) {
        break missingId;
      }

      id = R.id.submit;
      LoaderButtonView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.warningIcon;
      ImageView warningIcon = ViewBindings.findChildViewById(rootView, id);
      if (warningIcon == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // fails here with a ClassCastException.
      return new ViewSubmitMeterreadingsAgainBottomsheetBinding((ConstraintLayout) rootView, body,
          later, submit, title, warningIcon);
    }
    // Converts the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
