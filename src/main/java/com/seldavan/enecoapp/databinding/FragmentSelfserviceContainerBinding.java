/*
 * Wraps the fragment_selfservice_container layout, whose root is the FragmentContainerView itself,
 * so one view backs both getRoot() and selfserviceFragmentContainerView. inflate inflates
 * detached, attaches on request, and passes the root to bind.
 */
package com.seldavan.enecoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.seldavan.enecoapp.R;

public final class FragmentSelfserviceContainerBinding implements ViewBinding {

  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView selfserviceFragmentContainerView;

  private FragmentSelfserviceContainerBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView selfserviceFragmentContainerView) {
    this.rootView = rootView;
    this.selfserviceFragmentContainerView = selfserviceFragmentContainerView;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelfserviceContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelfserviceContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; with attachToParent true it must be non-null for the
    // addView call.
    View root = inflater.inflate(R.layout.fragment_selfservice_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelfserviceContainerBinding bind(@NonNull View rootView) {
    // The explicit check throws a NullPointerException naming rootView, even though the parameter
    // carries @NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with a ClassCastException.
    FragmentContainerView selfserviceFragmentContainerView = (FragmentContainerView) rootView;

    return new FragmentSelfserviceContainerBinding((FragmentContainerView) rootView,
        selfserviceFragmentContainerView);
  }
}
