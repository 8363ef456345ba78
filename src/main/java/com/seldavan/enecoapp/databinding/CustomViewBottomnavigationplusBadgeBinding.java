/*
 * Wraps a layout whose root is itself a TextView badge, so the binding holds only that root and
 * does no child lookups. inflate creates the view detached and adds it to the parent when asked.
 * bind casts the given view to TextView and throws NullPointerException on null.
 */
package com.seldavan.enecoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seldavan.enecoapp.R;

public final class CustomViewBottomnavigationplusBadgeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private CustomViewBottomnavigationplusBadgeBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewBottomnavigationplusBadgeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewBottomnavigationplusBadgeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view by hand afterwards, so the returned root is the badge
    // itself and not the parent; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.custom_view_bottomnavigationplus_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewBottomnavigationplusBadgeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view that is not a TextView fails here with ClassCastException.
    return new CustomViewBottomnavigationplusBadgeBinding((TextView) rootView);
  }
}
