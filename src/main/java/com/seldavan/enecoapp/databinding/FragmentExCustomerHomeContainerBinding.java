/*
 * Wraps the fragment_ex_customer_home_container layout, whose root view is itself the
 * FragmentContainerView, so one object serves as both getRoot() and
 * exCustomerHomeFragmentContainerView. inflate inflates without attaching, adds the view to the
 * parent only when asked, and then hands the root to bind.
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

public final class FragmentExCustomerHomeContainerBinding implements ViewBinding {

  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView exCustomerHomeFragmentContainerView;

  private FragmentExCustomerHomeContainerBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView exCustomerHomeFragmentContainerView) {
    this.rootView = rootView;
    this.exCustomerHomeFragmentContainerView = exCustomerHomeFragmentContainerView;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExCustomerHomeContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExCustomerHomeContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the parent supplies layout params only and the inflated root is returned;
    // when attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.fragment_ex_customer_home_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExCustomerHomeContainerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same object fills both fields; a root of any other type fails this cast with a
    // ClassCastException.
    FragmentContainerView exCustomerHomeFragmentContainerView = (FragmentContainerView) rootView;

    return new FragmentExCustomerHomeContainerBinding((FragmentContainerView) rootView,
        exCustomerHomeFragmentContainerView);
  }
}
