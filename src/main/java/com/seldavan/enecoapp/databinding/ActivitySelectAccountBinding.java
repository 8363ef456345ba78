/*
 * View binding for the select account layout. It inflates activity_select_account, finds the one
 * required child, an AccountsRecyclerView, and exposes it together with the root LinearLayout.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.onboarding.addressselection.view.AccountsRecyclerView;

@SuppressWarnings("unchecked") public final class ActivitySelectAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AccountsRecyclerView accountsRecyclerView;

  private ActivitySelectAccountBinding(@NonNull LinearLayout rootView,
      @NonNull AccountsRecyclerView accountsRecyclerView) {
    this.rootView = rootView;
    this.accountsRecyclerView = accountsRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching and added by hand afterwards, so the root stays the
    // inflated view. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectAccountBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives a single exit for a missing view: breaking out of it leaves id
    // holding the id that was not found.
    missingId: {
      id = R.id.accountsRecyclerView;
      AccountsRecyclerView accountsRecyclerView = (AccountsRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (accountsRecyclerView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout.
      return new ActivitySelectAccountBinding((LinearLayout) rootView, accountsRecyclerView);
    }
    // The resource name is used for the message so the failure names the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
