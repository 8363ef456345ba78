/*
 * Binds one payment-period row layout whose root is a RelativeLayout. bind finds five required
 * children (amount, payDate, period, separator, status) by id and throws naming the first one
 * missing. parentView is the root itself, not a looked-up child. inflate creates the row, adds it
 * to a parent only on request, and binds against the row's own root.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldavan.enecoapp.R;
import com.google.android.material.textview.MaterialTextView;

public final class ViewTalmeTecPaymentperiodItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialTextView amount;

  @NonNull
  public final RelativeLayout parentView;

  @NonNull
  public final MaterialTextView payDate;

  @NonNull
  public final MaterialTextView period;

  @NonNull
  public final View separator;

  @NonNull
  public final MaterialTextView status;

  private ViewTalmeTecPaymentperiodItemBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialTextView amount, @NonNull RelativeLayout parentView,
      @NonNull MaterialTextView payDate, @NonNull MaterialTextView period, @NonNull View separator,
      @NonNull MaterialTextView status) {
    this.rootView = rootView;
    this.amount = amount;
    this.parentView = parentView;
    this.payDate = payDate;
    this.period = period;
    this.separator = separator;
    this.status = status;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTalmeTecPaymentperiodItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.amount;
      MaterialTextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      // Taken by casting the root instead of by lookup, so it records no id; a root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout parentView = (RelativeLayout) rootView;

      id = R.id.payDate;
      MaterialTextView payDate = ViewBindings.findChildViewById(rootView, id);
      if (payDate == null) {
        break missingId;
      }

      id = R.id.period;
      MaterialTextView period = ViewBindings.findChildViewById(rootView, id);
      if (period == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.status;
      MaterialTextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      return new ViewTalmeTecPaymentperiodItemBinding((RelativeLayout) rootView, amount,
          parentView, payDate, period, separator, status);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewTalmeTecPaymentperiodItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the row gets no layout parameters from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTalmeTecPaymentperiodItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the row itself, though a non-null parent still
    // supplies layout parameters. The view is added by hand below so bind gets the row and not the
    // parent.
    View root = inflater.inflate(R.layout.view_payment_arrangement_paymentperiod_item, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
