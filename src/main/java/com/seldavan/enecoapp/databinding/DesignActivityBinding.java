/*
 * Wraps the design_activity layout, whose root is a ScrollView, and exposes no child views. Both
 * inflate overloads lead to bind, which checks the root for null and casts it, so no id lookup can
 * fail while building this binding.
 */
package com.seldavan.enecoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seldavan.enecoapp.R;

public final class DesignActivityBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  private DesignActivityBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DesignActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then added by hand when asked, so the returned root is the
    // ScrollView. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.design_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DesignActivityBinding bind(@NonNull View rootView) {
    // A null root throws with the message "rootView". A root that is not a ScrollView throws a
    // ClassCastException in the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DesignActivityBinding((ScrollView) rootView);
  }
}
