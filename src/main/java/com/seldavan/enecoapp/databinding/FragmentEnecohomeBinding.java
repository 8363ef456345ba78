/*
 * Wraps an inflated layout whose root is a RelativeLayout and exposes its three child views as
 * typed fields, so callers reach them without repeated lookups. Both inflate overloads end in
 * bind, which looks up each child by id and builds the object only if all three are present;
 * otherwise it throws, naming the first id it could not find.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.breakdown.profile.view.SpinnerFormItem;
import com.seldavan.enecoapp.selfservice.store.view.StoreRecyclerView;

public final class FragmentEnecohomeBinding implements ViewBinding {
  @NonNull
  public final TextView actionbar;

  @NonNull
  public final SpinnerFormItem categoryFilter;

  @NonNull
  public final StoreRecyclerView storeRecyclerView;

  @NonNull
  private final RelativeLayout rootView;

  private FragmentEnecohomeBinding(@NonNull RelativeLayout rootView, @NonNull TextView actionbar,
      @NonNull SpinnerFormItem categoryFilter, @NonNull StoreRecyclerView storeRecyclerView) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.categoryFilter = categoryFilter;
    this.storeRecyclerView = storeRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnecohomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnecohomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout parameters and
    // attaching is done by hand below. parent must therefore be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_enecohome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnecohomeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // Each failed lookup breaks out of this block to the throw, so the constructor is reached only
    // when all three lookups succeed. The checks run in the order written, so if two views are
    // missing the error names the earlier one.
    missingId: {
      id = R.id.actionbar;
      TextView actionbar = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.categoryFilter;
      SpinnerFormItem categoryFilter = (SpinnerFormItem) ViewBindings.findChildViewById(rootView, id);
      if (categoryFilter == null) {
        break missingId;
      }

      id = R.id.storeRecyclerView;
      StoreRecyclerView storeRecyclerView = (StoreRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (storeRecyclerView == null) {
        break missingId;
      }

      // The cast assumes the passed root is this layout's RelativeLayout; a root of any other type
      // fails here with a ClassCastException.
      return new FragmentEnecohomeBinding((RelativeLayout) rootView, actionbar, categoryFilter,
          storeRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
