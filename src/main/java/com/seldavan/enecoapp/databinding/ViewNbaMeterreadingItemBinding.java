/*
 * Binds a meter-reading list item whose root is a RelativeLayout, exposing address and end-date
 * text, a leading icon, an arrow icon and a separator. Unlike bindings that require a parent,
 * inflate here creates a standalone root, optionally adds it to a parent, and binds that root.
 * bind checks five IDs in order and throws a NullPointerException naming the first absent one.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldavan.enecoapp.R;

public final class ViewNbaMeterreadingItemBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout so getRoot can return the concrete layout without a cast at call
   * sites.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final View separator;

  private ViewNbaMeterreadingItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView address, @NonNull ImageView arrowIcon, @NonNull TextView endDate,
      @NonNull ImageView icon, @NonNull View separator) {
    this.rootView = rootView;
    this.address = address;
    this.arrowIcon = arrowIcon;
    this.endDate = endDate;
    this.icon = icon;
    this.separator = separator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNbaMeterreadingItemBinding bind(@NonNull View rootView) {
    int id;
    // When control leaves the block, id holds the ID of the lookup that just failed, so the
    // message is accurate for any of the five views.
    missingId: {
      id = R.id.address;
      TextView address = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.arrowIcon;
      ImageView arrowIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.endDate;
      TextView endDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // The root is cast only after all children are found. A root of another type therefore
      // passes the child checks and then throws ClassCastException.
      return new ViewNbaMeterreadingItemBinding((RelativeLayout) rootView, address, arrowIcon,
          endDate, icon, separator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewNbaMeterreadingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached item: no parent supplies layout parameters and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNbaMeterreadingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns this layout's own root, which can be bound
    // directly; parent, if given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.view_nba_meterreading_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
