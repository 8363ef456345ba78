/*
 * Plain view binding for activity_customercare. bind looks up the CustomerCareView and Toolbar
 * under a RelativeLayout root and throws if either is absent, and both inflate methods end in
 * bind.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.more.customercare.CustomerCareView;

public final class ActivityCustomercareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomerCareView customerCareView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityCustomercareBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomerCareView customerCareView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.customerCareView = customerCareView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomercareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomercareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and then adds the view to parent itself, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_customercare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomercareBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    // The labeled block lets any missing view jump straight to the error, with id holding the id
    // that failed.
    missingId: {
      id = R.id.customerCareView;
      CustomerCareView customerCareView = (CustomerCareView) ViewBindings.findChildViewById(rootView, id);
      if (customerCareView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws.
      return new ActivityCustomercareBinding((RelativeLayout) rootView, customerCareView, toolbar);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
