/*
 * Wraps the design_activity_textappearance layout's root ScrollView and exposes no child views.
 * Inflation always goes through bind, which checks the root for null and casts it, so a wrong root
 * type is the only other way this binding can fail.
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

public final class DesignActivityTextappearanceBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  private DesignActivityTextappearanceBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignActivityTextappearanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DesignActivityTextappearanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand when requested, so getRoot returns the
    // ScrollView, not the parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.design_activity_textappearance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DesignActivityTextappearanceBinding bind(@NonNull View rootView) {
    // A null root throws with the message "rootView". A root of another type fails with a
    // ClassCastException in the ScrollView cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DesignActivityTextappearanceBinding((ScrollView) rootView);
  }
}
