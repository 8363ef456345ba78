/*
 * Holds the background and foreground bars of the usage bar layout, found by id under the view
 * given to bind. inflate adds the layout into a required parent and binds against that parent.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.seldavan.enecoapp.R;

public final class ViewBreakdownUsageBarBinding implements ViewBinding {
  private final View rootView;

  @NonNull
  public final FrameLayout backgroundBar;

  @NonNull
  public final FrameLayout foregroundBar;

  private ViewBreakdownUsageBarBinding(@NonNull View rootView,
      @NonNull FrameLayout backgroundBar, @NonNull FrameLayout foregroundBar) {
    this.rootView = rootView;
    this.backgroundBar = backgroundBar;
    this.foregroundBar = foregroundBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBreakdownUsageBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Null is rejected here because the annotation is not checked at runtime and the layout is
    // attached directly to this parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_breakdown_usage_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewBreakdownUsageBarBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // The two lookups run in order. If backgroundBar is missing, the foreground lookup never runs
    // and the message names backgroundBar.
    missingId: {
      id = R.id.backgroundBar;
      FrameLayout backgroundBar = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (backgroundBar == null) {
        break missingId;
      }

      id = R.id.foregroundBar;
      FrameLayout foregroundBar = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (foregroundBar == null) {
        break missingId;
      }

      return new ViewBreakdownUsageBarBinding(rootView, backgroundBar, foregroundBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
