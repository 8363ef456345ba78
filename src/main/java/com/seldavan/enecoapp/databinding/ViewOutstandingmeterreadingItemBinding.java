/*
 * Binds an outstanding meter-reading item laid out in a RelativeLayout, exposing address and
 * end-date text, an icon, an arrow icon and a separator as typed fields. bind checks the five IDs
 * in order under the given view and throws a NullPointerException naming the first missing one.
 * inflate creates the item with its own root and adds it to a parent only when asked.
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

public final class ViewOutstandingmeterreadingItemBinding implements ViewBinding {
  /**
   * Held as RelativeLayout so getRoot can narrow the View return type of the interface.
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

  private ViewOutstandingmeterreadingItemBinding(@NonNull RelativeLayout rootView,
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
  public static ViewOutstandingmeterreadingItemBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup, control leaves the block with id set to that lookup's ID. For example,
    // with address and arrowIcon found but endDate missing, the message names the endDate
    // resource.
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
      // separator is kept as a plain View, so a view of any type with this ID is accepted.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      return new ViewOutstandingmeterreadingItemBinding((RelativeLayout) rootView, address,
          arrowIcon, endDate, icon, separator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewOutstandingmeterreadingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached item with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOutstandingmeterreadingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_outstandingmeterreading_item, parent, false);
    // The view is added here instead of by the inflater, so root is always the item itself and can
    // be passed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
