/*
 * Binds the afco layout, whose FrameLayout root holds a FragmentContainerView used as the
 * navigation host. The one-argument inflate returns the view detached and the three-argument one
 * can attach it; both pass the tree to bind, which finds the container by id or throws with its
 * resource name.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;

import com.seldavan.enecoapp.R;

public final class ActivityAfcoBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * The container the navigation fragments are shown in; bind ensures it is non-null.
   */
  public final FragmentContainerView afcoNavHostFragment;

  private ActivityAfcoBinding(FrameLayout rootView,
      FragmentContainerView afcoNavHostFragment) {
    this.rootView = rootView;
    this.afcoNavHostFragment = afcoNavHostFragment;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityAfcoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAfcoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind runs on the inflated view itself; when attachToParent is
    // true the view is added to parent afterwards.
    View root = inflater.inflate(R.layout.activity_afco, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAfcoBinding bind(View rootView) {
    // A required view that is missing leaves the block and ends in the exception below.
    int id;
    missingId: {
      id = R.id.afco_nav_host_fragment;
      FragmentContainerView afcoNavHostFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (afcoNavHostFragment == null) {
        break missingId;
      }

      return new ActivityAfcoBinding((FrameLayout) rootView, afcoNavHostFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
