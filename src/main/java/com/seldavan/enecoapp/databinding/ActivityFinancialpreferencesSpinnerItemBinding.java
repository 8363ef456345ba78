/*
 * Binds the spinner item layout, whose root view is itself a TextView, so rootView and text1 hold
 * the same object. inflate builds the view without attaching it, optionally adds it to the parent,
 * and hands it to bind, which casts the root.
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

public final class ActivityFinancialpreferencesSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private ActivityFinancialpreferencesSpinnerItemBinding(@NonNull TextView rootView,
      @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFinancialpreferencesSpinnerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinancialpreferencesSpinnerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and calling addView afterwards still gives layout params from
    // the parent. With attachToParent true and a null parent, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_financialpreferences_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFinancialpreferencesSpinnerItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails this cast with a ClassCastException.
    TextView text1 = (TextView) rootView;

    return new ActivityFinancialpreferencesSpinnerItemBinding((TextView) rootView, text1);
  }
}
