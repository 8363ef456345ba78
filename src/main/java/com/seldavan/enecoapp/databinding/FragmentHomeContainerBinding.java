/*
 * View binding for a layout whose root is a FragmentContainerView. inflate loads the layout and
 * bind wraps its root, exposing the same view both as the root and as homeFragmentContainerView.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import com.seldavan.enecoapp.R;

public final class FragmentHomeContainerBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView homeFragmentContainerView;

  private FragmentHomeContainerBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView homeFragmentContainerView) {
    this.rootView = rootView;
    this.homeFragmentContainerView = homeFragmentContainerView;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the view itself, so bind always receives the layout
    // root rather than the parent. Passing attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_home_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeContainerBinding bind(@NonNull View rootView) {
    // Checked explicitly because the annotation does not stop callers from passing null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is itself the container view
    FragmentContainerView homeFragmentContainerView = (FragmentContainerView) rootView;

    // Both fields refer to one object; a root that is not a FragmentContainerView throws
    // ClassCastException at the cast.
    return new FragmentHomeContainerBinding((FragmentContainerView) rootView,
        homeFragmentContainerView);
  }
}
