/*
 * Holds typed references to the account card layout's arrow and its three address text views, so
 * callers do not have to look them up by id again. Both inflate overloads inflate view_account
 * without attaching it, optionally add the new root to the parent, and then pass it to bind. bind
 * finds each required child by id and builds the instance. A missing child makes bind throw a
 * NullPointerException that names the resource, so the layout and this class must keep the same
 * ids and view types.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.views.ArrowView;
import com.google.android.material.card.MaterialCardView;

public final class ViewAccountBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ArrowView arrow;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView houseNumber;

  @NonNull
  public final TextView street;

  private ViewAccountBinding(@NonNull MaterialCardView rootView, @NonNull ArrowView arrow,
      @NonNull TextView city, @NonNull TextView houseNumber, @NonNull TextView street) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.city = city;
    this.houseNumber = houseNumber;
    this.street = street;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards keeps the inflated view itself as
    // the binding root. If attachToParent is true while parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block and skips the constructor. id still holds
    // the failed id at that point. Lookups run in the order arrow, city, houseNumber, street, so
    // only the first missing view is reported.
    missingId: {
      id = R.id.arrow;
      ArrowView arrow = (ArrowView) ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.houseNumber;
      TextView houseNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (houseNumber == null) {
        break missingId;
      }

      id = R.id.street;
      TextView street = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (street == null) {
        break missingId;
      }

      // The cast requires the layout root to be a MaterialCardView. Binding any other view type
      // throws a ClassCastException.
      return new ViewAccountBinding((MaterialCardView) rootView, arrow, city, houseNumber, street);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
