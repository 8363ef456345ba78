/*
 * Wraps a spinner dropdown item whose layout is a single MaterialTextView, so the root and the
 * text field are the same view. bind does no id lookup and only casts the root.
 */
package com.seldavan.enecoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seldavan.enecoapp.R;
import com.google.android.material.textview.MaterialTextView;

public final class ViewSelfserviceHeaderSpinnerDropdownItemBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  @NonNull
  public final MaterialTextView text;

  private ViewSelfserviceHeaderSpinnerDropdownItemBinding(@NonNull MaterialTextView rootView,
      @NonNull MaterialTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelfserviceHeaderSpinnerDropdownItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelfserviceHeaderSpinnerDropdownItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the view is added to it only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.view_selfservice_header_spinner_dropdown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelfserviceHeaderSpinnerDropdownItemBinding bind(@NonNull View rootView) {
    // A null root is rejected here explicitly, and a root of any other type fails at the
    // MaterialTextView cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    MaterialTextView text = (MaterialTextView) rootView;

    return new ViewSelfserviceHeaderSpinnerDropdownItemBinding((MaterialTextView) rootView, text);
  }
}
