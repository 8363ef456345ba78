/*
 * Wraps the development spinner row layout, whose root is a single text view exposed both as root
 * and as text. inflate builds the view, adds it to a parent only on request, and binds the new
 * view. bind only checks for null and casts; it does not search by id.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldavan.enecoapp.R;

public final class ViewDevelopmentSpinnerRowBinding implements ViewBinding {

  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text;

  private ViewDevelopmentSpinnerRowBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDevelopmentSpinnerRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the row is created without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDevelopmentSpinnerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the step below so that bind receives the row itself.
    final View root = inflater.inflate(R.layout.view_development_spinner_row, parent,
        false);
    // The parent gets the row only when asked, and the returned binding is the same in both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    return ViewDevelopmentSpinnerRowBinding.bind(root);
  }

  @NonNull
  public static ViewDevelopmentSpinnerRowBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails this cast with ClassCastException. Otherwise root and
    // text are one object.
    TextView text = (TextView) rootView;

    return new ViewDevelopmentSpinnerRowBinding((TextView) rootView, text);
  }
}
