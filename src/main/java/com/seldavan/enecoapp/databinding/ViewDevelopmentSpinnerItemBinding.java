/*
 * Wraps the development spinner item layout, whose root view is itself the text view. Because the
 * root and text fields hold the same object, no child lookup is needed. inflate creates the view,
 * optionally adds it to a parent, and always binds the new view itself.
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

public final class ViewDevelopmentSpinnerItemBinding implements ViewBinding {

  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text;

  private ViewDevelopmentSpinnerItemBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDevelopmentSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the view starts detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDevelopmentSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the new view, not the parent, is what gets bound. The parent
    // is still passed so the view can get layout params from it.
    final View root = inflater.inflate(R.layout.view_development_spinner_item,
        parent, false);
    // Adding the view by hand keeps bind working on the inflated root whatever the flag is.
    if (attachToParent) {
      parent.addView(root);
    }
    return ViewDevelopmentSpinnerItemBinding.bind(root);
  }

  @NonNull
  public static ViewDevelopmentSpinnerItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a TextView; any other type fails here with ClassCastException. The root and
    // text then refer to the same view.
    TextView text = (TextView) rootView;

    return new ViewDevelopmentSpinnerItemBinding((TextView) rootView, text);
  }
}
