/*
 * Binds a layout made of a single text view with no child views to look up, so the binding simply
 * holds that text view as its root.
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

public final class ViewBoilercomfortSubscriptionCheckmarkBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ViewBoilercomfortSubscriptionCheckmarkBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBoilercomfortSubscriptionCheckmarkBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBoilercomfortSubscriptionCheckmarkBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching takes layout parameters from parent. The addView
    // below attaches only when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_boilercomfort_subscription_checkmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBoilercomfortSubscriptionCheckmarkBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the root is not a TextView. No other views need
    // checking.
    return new ViewBoilercomfortSubscriptionCheckmarkBinding((TextView) rootView);
  }
}
