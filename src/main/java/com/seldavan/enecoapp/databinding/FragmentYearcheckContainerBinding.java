/*
 * Gives typed access to the fragment_yearcheck_container layout, whose root view is itself a
 * FragmentContainerView. Both inflate overloads end in bind. bind casts the root and returns it as
 * both getRoot() and yearcheckFragmentContainerView, so the two always refer to the same view.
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

public final class FragmentYearcheckContainerBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView yearcheckFragmentContainerView;

  private FragmentYearcheckContainerBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView yearcheckFragmentContainerView) {
    this.rootView = rootView;
    // This is the same instance as rootView, because bind passes the root view for both arguments.
    this.yearcheckFragmentContainerView = yearcheckFragmentContainerView;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYearcheckContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYearcheckContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added with addView when requested. When
    // attachToParent is true, parent must be non-null, or a NullPointerException follows.
    View root = inflater.inflate(R.layout.fragment_yearcheck_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYearcheckContainerBinding bind(@NonNull View rootView) {
    // A null argument fails here with a NullPointerException naming rootView, even though the
    // parameter is marked @NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This throws ClassCastException if the given view is not a FragmentContainerView.
    FragmentContainerView yearcheckFragmentContainerView = (FragmentContainerView) rootView;

    return new FragmentYearcheckContainerBinding((FragmentContainerView) rootView,
        yearcheckFragmentContainerView);
  }
}
