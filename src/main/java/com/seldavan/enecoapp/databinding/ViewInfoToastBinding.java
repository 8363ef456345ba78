/*
 * Wraps the view_info_toast layout for use inside an existing parent. inflate adds the layout's
 * views straight into that parent, and the parent then serves as the binding's root. bind requires
 * the icon, message, title and toastHolder children, and throws an exception naming the first one
 * it cannot find.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.seldavan.enecoapp.R;

public final class ViewInfoToastBinding implements ViewBinding {
  private final View rootView;

  public final ImageView icon;

  public final TextView message;

  public final TextView title;

  public final RelativeLayout toastHolder;

  private ViewInfoToastBinding(View rootView, ImageView icon,
      TextView message, TextView title, RelativeLayout toastHolder) {
    this.rootView = rootView;
    this.icon = icon;
    this.message = message;
    this.title = title;
    this.toastHolder = toastHolder;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ViewInfoToastBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // parent is required because the layout is attached to it and it becomes the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches to parent, so the new views are already in place before
    // bind searches parent for them.
    inflater.inflate(R.layout.view_info_toast, parent);
    return bind(parent);
  }

  public static ViewInfoToastBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toastHolder;
      RelativeLayout toastHolder = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (toastHolder == null) {
        break missingId;
      }

      // rootView is stored as given, so getRoot returns the parent passed to inflate rather than a
      // view created here.
      return new ViewInfoToastBinding(rootView, icon, message, title, toastHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
