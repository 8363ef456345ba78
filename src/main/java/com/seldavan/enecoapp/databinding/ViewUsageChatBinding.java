/*
 * Wraps the view_usage_chat layout, whose root must be a RelativeLayout, and exposes its single
 * ImageButton child as icon. The inflate overloads create the layout unattached, add it to the
 * parent only on request, and hand the new root to bind.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldavan.enecoapp.R;

/**
 * LayoutBinding for R.layout.view_usage_chat.
 */
public final class ViewUsageChatBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageButton icon;

  private ViewUsageChatBinding(RelativeLayout rootView, ImageButton icon) {
    this.rootView = rootView;
    this.icon = icon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ViewUsageChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewUsageChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed while attach stays false, so the returned view is the layout's own root.
    // attachToParent true requires a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.view_usage_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUsageChatBinding bind(@NonNull View rootView) {
    int id;
    // missing resource IDs will throw NullPointerException
    id = R.id.icon;
    ImageButton icon = (ImageButton) ViewBindings.findChildViewById(rootView, id);
    // With only one required child there is no nesting: a missing icon throws at once, with its
    // resource name in the message.
    if (icon == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The cast throws ClassCastException unless the root is a RelativeLayout.
    return new ViewUsageChatBinding((RelativeLayout) rootView, icon);
  }
}
