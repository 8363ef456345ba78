/*
 * Gives typed access to a form spinner: an arrow, an error frame, a selected item label, a spinner
 * label and a selector container. inflate requires a parent, inflates the layout into it and binds
 * against that parent, so getRoot returns the parent rather than a view of its own. bind finds the
 * five views by id in a fixed order, arrow first and spinnerSelector last, and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.views.ArrowView;
import com.google.android.material.textview.MaterialTextView;

public final class ViewSpinnerFormItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ArrowView arrow;

  /**
   * Looked up by id like the others, so it is a child of the root, not the root itself.
   */
  @NonNull
  public final RelativeLayout errorFrame;

  @NonNull
  public final MaterialTextView selectedItemLabel;

  @NonNull
  public final MaterialTextView spinnerLabel;

  @NonNull
  public final RelativeLayout spinnerSelector;

  private ViewSpinnerFormItemBinding(@NonNull View rootView, @NonNull ArrowView arrow,
      @NonNull RelativeLayout errorFrame, @NonNull MaterialTextView selectedItemLabel,
      @NonNull MaterialTextView spinnerLabel, @NonNull RelativeLayout spinnerSelector) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.errorFrame = errorFrame;
    this.selectedItemLabel = selectedItemLabel;
    this.spinnerLabel = spinnerLabel;
    this.spinnerSelector = spinnerSelector;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSpinnerFormItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop null at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_spinner_form_item, parent);
    // All lookups in bind search this parent's children, so the first match in child order wins if
    // an id repeats.
    return bind(parent);
  }

  @NonNull
  public static ViewSpinnerFormItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.arrow;
      // Unchecked cast: a view with this id but another type throws ClassCastException rather than
      // the missing-view message.
      ArrowView arrow = (ArrowView) ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.errorFrame;
      RelativeLayout errorFrame = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (errorFrame == null) {
        break missingId;
      }

      id = R.id.selectedItemLabel;
      MaterialTextView selectedItemLabel = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (selectedItemLabel == null) {
        break missingId;
      }

      id = R.id.spinnerLabel;
      MaterialTextView spinnerLabel = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (spinnerLabel == null) {
        break missingId;
      }

      id = R.id.spinnerSelector;
      RelativeLayout spinnerSelector = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (spinnerSelector == null) {
        break missingId;
      }

      // Reached only after all five lookups succeeded.
      return new ViewSpinnerFormItemBinding(rootView, arrow, errorFrame, selectedItemLabel,
          spinnerLabel, spinnerSelector);
    }
    // id holds the id of the first failed lookup, so later views are never checked once one is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
