/*
 * Binds the usage_widget layout: a RelativeLayout root with a required date TextView and a
 * required energyViews LinearLayout. The root itself is also exposed as layout2, so it needs no
 * lookup. bind finds the two children in order and throws NullPointerException naming the first
 * missing id. inflate inflates the layout, adds it to the parent if asked, then binds it.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldavan.enecoapp.R;

public final class UsageWidgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView date;

  /**
   * Exposed for callers to fill; this binding adds no children to it.
   */
  @NonNull
  public final LinearLayout energyViews;

  @NonNull
  public final RelativeLayout layout2;

  private UsageWidgetBinding(@NonNull RelativeLayout rootView, @NonNull TextView date,
      @NonNull LinearLayout energyViews, @NonNull RelativeLayout layout2) {
    this.rootView = rootView;
    this.date = date;
    this.energyViews = energyViews;
    this.layout2 = layout2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UsageWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UsageWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.usage_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UsageWidgetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.date;
      TextView date = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.energyViews;
      LinearLayout energyViews = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (energyViews == null) {
        break missingId;
      }

      // layout2 is the root cast, not a child lookup, so it cannot be missing and both fields
      // refer to the same object.
      RelativeLayout layout2 = (RelativeLayout) rootView;

      return new UsageWidgetBinding((RelativeLayout) rootView, date, energyViews, layout2);
    }
    // Reached only through a break, with id set to date or energyViews.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
