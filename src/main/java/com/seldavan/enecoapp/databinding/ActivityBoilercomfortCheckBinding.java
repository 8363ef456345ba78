/*
 * View binding for the boiler-comfort check layout, whose FrameLayout root holds one
 * FragmentContainerView looked up by id. inflate inflates detached, adds the root to the parent
 * when asked, then calls bind. bind throws NullPointerException naming the id when the container
 * view is not found.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import com.seldavan.enecoapp.R;

public final class ActivityBoilercomfortCheckBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView boilercomfortCheckNavHostFragment;

  private ActivityBoilercomfortCheckBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView boilercomfortCheckNavHostFragment) {
    this.rootView = rootView;
    this.boilercomfortCheckNavHostFragment = boilercomfortCheckNavHostFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBoilercomfortCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBoilercomfortCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added by hand, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_boilercomfort_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBoilercomfortCheckBinding bind(@NonNull View rootView) {
    // Keeps the looked-up id so the error path can name it.
    int id;
    missingId: {
      id = R.id.boilercomfort_check_nav_host_fragment;
      FragmentContainerView boilercomfortCheckNavHostFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (boilercomfortCheckNavHostFragment == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ActivityBoilercomfortCheckBinding((FrameLayout) rootView,
          boilercomfortCheckNavHostFragment);
    }
    // Reached only when the fragment container lookup returned null; id still holds its resource
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
