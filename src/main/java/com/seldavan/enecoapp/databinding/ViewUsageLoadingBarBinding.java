/*
 * Holds the bar, bottomlayout and label views of a loading-bar layout whose root is a
 * RelativeLayout. The three-argument inflate creates the layout detached, optionally adds it to
 * parent, and hands it to bind. bind resolves the three IDs in order and throws a
 * NullPointerException naming the first one it cannot find. The no-parent inflate simply yields a
 * detached layout.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldavan.enecoapp.R;

public final class ViewUsageLoadingBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bar;

  @NonNull
  public final FrameLayout bottomlayout;

  @NonNull
  public final TextView label;

  private ViewUsageLoadingBarBinding(@NonNull RelativeLayout rootView, @NonNull View bar,
      @NonNull FrameLayout bottomlayout, @NonNull TextView label) {
    this.rootView = rootView;
    this.bar = bar;
    this.bottomlayout = bottomlayout;
    this.label = label;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUsageLoadingBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the inflated layout itself, while parent
    // still supplies layout parameters when it is non-null.
    View root = inflater.inflate(R.layout.view_usage_loading_bar, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUsageLoadingBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated without parent-derived layout parameters and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUsageLoadingBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bar;
      // bar is kept as a plain View with no cast, so the layout may use any view type for it.
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.bottomlayout;
      FrameLayout bottomlayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomlayout == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all three
      // lookups have succeeded.
      return new ViewUsageLoadingBarBinding((RelativeLayout) rootView, bar, bottomlayout, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
