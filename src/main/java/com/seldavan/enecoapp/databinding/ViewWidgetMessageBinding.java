/*
 * Holds the fab, body text and title text of a message widget whose root FrameLayout is also
 * exposed as container. The three-argument inflate creates the layout detached, adds it to parent
 * when attachToParent is true, and binds it. bind searches for fab, widgetBody and widgetTitle in
 * that order and throws a NullPointerException naming the first one absent. container cannot be
 * missing because it is the root itself.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldavan.enecoapp.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ViewWidgetMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final TextView widgetBody;

  @NonNull
  public final TextView widgetTitle;

  private ViewWidgetMessageBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull FloatingActionButton fab, @NonNull TextView widgetBody,
      @NonNull TextView widgetTitle) {
    this.rootView = rootView;
    this.container = container;
    this.fab = fab;
    this.widgetBody = widgetBody;
    this.widgetTitle = widgetTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWidgetMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the layout itself, so bind always receives the
    // widget's own root.
    View root = inflater.inflate(R.layout.view_widget_message, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWidgetMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWidgetMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // the root layout doubles as the container
      FrameLayout container = (FrameLayout) rootView;

      // Only the three child lookups can break out of this block; a root that is not a FrameLayout
      // already fails with ClassCastException before any search.
      id = R.id.fab;
      FloatingActionButton fab = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.widgetBody;
      TextView widgetBody = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (widgetBody == null) {
        break missingId;
      }

      // If fab and widgetBody are found but widgetTitle is not, id remains R.id.widgetTitle and
      // the message names it.
      id = R.id.widgetTitle;
      TextView widgetTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (widgetTitle == null) {
        break missingId;
      }

      // The same root object is passed twice, so getRoot and container always refer to one view.
      return new ViewWidgetMessageBinding((FrameLayout) rootView, container, fab, widgetBody,
          widgetTitle);
    }
    // getResourceName turns the failing id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
