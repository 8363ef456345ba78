/*
 * Wraps the popup-window layout, whose RelativeLayout root holds a LinearLayout item holder.
 * inflate builds the tree and adds it to the parent only when asked. bind then looks up the child
 * by id and returns the binding, or throws an exception naming the missing id.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldavan.enecoapp.R;

public final class ViewPopupWindowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout itemHolder;

  @NonNull
  public final RelativeLayout page;

  private ViewPopupWindowBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout itemHolder, @NonNull RelativeLayout page) {
    this.rootView = rootView;
    this.itemHolder = itemHolder;
    this.page = page;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still giving the parent lets the inflater derive layout params from it.
    // Attachment is done by addView below, and only when asked.
    View root = inflater.inflate(R.layout.view_popup_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPopupWindowBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block skips the return. The id assigned just before the failed
    // lookup is then used for the error message.
    missingId: {
      id = R.id.itemHolder;
      LinearLayout itemHolder = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemHolder == null) {
        break missingId;
      }

      // page is the root itself, not a child, so it needs no lookup and cannot be missing.
      RelativeLayout page = (RelativeLayout) rootView;

      return new ViewPopupWindowBinding((RelativeLayout) rootView, itemHolder, page);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
