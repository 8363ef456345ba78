/*
 * Holds the NbaWebView and Toolbar of the activity_nba_web layout, found by id under a
 * ConstraintLayout root. The inflate helpers always finish through bind.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.home.nba.web.NbaWebView;

public final class ActivityNbaWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NbaWebView nbaWebView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityNbaWebBinding(@NonNull ConstraintLayout rootView, @NonNull NbaWebView nbaWebView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.nbaWebView = nbaWebView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNbaWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNbaWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind receives the layout root itself. When attachToParent is
    // true, parent must not be null, because the root is added to it afterwards.
    View root = inflater.inflate(R.layout.activity_nba_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNbaWebBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. Breaking out therefore leaves id set to the view
    // that was not found, and the exception names that resource.
    missingId: {
      id = R.id.nbaWebView;
      NbaWebView nbaWebView = (NbaWebView) ViewBindings.findChildViewById(rootView, id);
      if (nbaWebView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView must be the layout's ConstraintLayout, or this cast throws.
      return new ActivityNbaWebBinding((ConstraintLayout) rootView, nbaWebView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
