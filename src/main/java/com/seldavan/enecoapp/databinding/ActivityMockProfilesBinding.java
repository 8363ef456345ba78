/*
 * Binds the mock-profiles screen. inflate creates the layout without attaching it and adds it to
 * the parent only when asked. bind finds the mockProfiles container and the toolbar by id under
 * the LinearLayout root and throws with the resource name of the first one missing.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.seldavan.enecoapp.R;

public final class ActivityMockProfilesBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout mockProfiles;

  public final Toolbar toolbar;

  private ActivityMockProfilesBinding(LinearLayout rootView,
      LinearLayout mockProfiles, Toolbar toolbar) {
    this.rootView = rootView;
    this.mockProfiles = mockProfiles;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityMockProfilesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMockProfilesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, addView fails with NullPointerException.
    View root = inflater.inflate(R.layout.activity_mock_profiles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMockProfilesBinding bind(View rootView) {
    int id;
    // id is set before each lookup, so after a break it still names the view that was not found.
    missingId: {
      id = R.id.mockProfiles;
      LinearLayout mockProfiles = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mockProfiles == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or the cast fails.
      return new ActivityMockProfilesBinding((LinearLayout) rootView, mockProfiles, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
