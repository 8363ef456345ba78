/*
 * View binding for the widget top overlay that finds its drag and remove images by id, with no
 * data binding or observers involved. inflate adds the layout's views to the given parent and
 * binds against that parent, while bind on its own wraps an existing view.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.seldavan.enecoapp.R;

public final class ViewWidgetTopOverlayBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView dragWidget;

  @NonNull
  public final ImageView removeWidget;

  private ViewWidgetTopOverlayBinding(@NonNull View rootView, @NonNull ImageView dragWidget,
      @NonNull ImageView removeWidget) {
    this.rootView = rootView;
    this.dragWidget = dragWidget;
    this.removeWidget = removeWidget;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWidgetTopOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced for Java callers, so a null parent is rejected here with the
    // argument's name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent the inflated views are attached to it, so the parent itself becomes
    // the binding's root view.
    inflater.inflate(R.layout.view_widget_top_overlay, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewWidgetTopOverlayBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id naming the missing view for the
    // message below.
    missingId: {
      id = R.id.dragWidget;
      ImageView dragWidget = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dragWidget == null) {
        break missingId;
      }

      id = R.id.removeWidget;
      ImageView removeWidget = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (removeWidget == null) {
        break missingId;
      }

      return new ViewWidgetTopOverlayBinding(rootView, dragWidget, removeWidget);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
