/*
 * Gives typed access to a spinner row whose root is a RelativeLayout holding a label and a
 * separator. inflate builds the row without attaching it, optionally adds it to the parent, and
 * passes the new root to bind. bind finds label and separator by id and throws a
 * NullPointerException naming the first one missing, while the layout field is the root itself.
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

import com.seldavan.enecoapp.R;
import com.google.android.material.textview.MaterialTextView;

public final class ViewSimpleSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialTextView label;

  /**
   * Same object as the root returned by getRoot.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final View separator;

  private ViewSimpleSpinnerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialTextView label, @NonNull RelativeLayout layout, @NonNull View separator) {
    this.rootView = rootView;
    this.label = label;
    this.layout = layout;
    this.separator = separator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSimpleSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSimpleSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. attachToParent true with a null parent fails in
    // the addView below.
    View root = inflater.inflate(R.layout.view_simple_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSimpleSpinnerItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.label;
      MaterialTextView label = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // Not a lookup: the root is cast directly, so a root that is not a RelativeLayout throws
      // ClassCastException here, after label was already found.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // Reached only when both label and separator were found.
      return new ViewSimpleSpinnerItemBinding((RelativeLayout) rootView, label, layout, separator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
