/*
 * Binds a layout whose only bound view is its root, a FragmentContainerView, so getRoot and
 * enecohomeFragmentContainerView return the same object. The inflate overloads inflate without
 * attaching, optionally add the view to the parent, and pass it to bind, which only checks for
 * null and casts.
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

public final class FragmentEnecohomeContainerBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView enecohomeFragmentContainerView;

  private FragmentEnecohomeContainerBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView enecohomeFragmentContainerView) {
    this.rootView = rootView;
    this.enecohomeFragmentContainerView = enecohomeFragmentContainerView;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnecohomeContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnecohomeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false takes layout parameters from parent but leaves attaching to the explicit
    // addView, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_enecohome_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnecohomeContainerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens here because the root itself is the container; a root of any other
    // type fails this cast.
    FragmentContainerView enecohomeFragmentContainerView = (FragmentContainerView) rootView;

    return new FragmentEnecohomeContainerBinding((FragmentContainerView) rootView,
        enecohomeFragmentContainerView);
  }
}
