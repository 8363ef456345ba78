/*
 * Binds a layout that is a single MaterialTextView. The root itself is the suffix view, so bind
 * does no child lookup and only casts the given view. inflate inflates detached and adds the
 * result to the parent only when asked.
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

public final class ViewSuffixSpinnerrowBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  @NonNull
  public final MaterialTextView suffix;

  private ViewSuffixSpinnerrowBinding(@NonNull MaterialTextView rootView,
      @NonNull MaterialTextView suffix) {
    this.rootView = rootView;
    this.suffix = suffix;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSuffixSpinnerrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSuffixSpinnerrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching ensures root is the text view itself, which bind casts.
    View root = inflater.inflate(R.layout.view_suffix_spinnerrow, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSuffixSpinnerrowBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // suffix and the root are the same object. A view of any other type fails this cast with a
    // ClassCastException.
    MaterialTextView suffix = (MaterialTextView) rootView;

    return new ViewSuffixSpinnerrowBinding((MaterialTextView) rootView, suffix);
  }
}
