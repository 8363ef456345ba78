/*
 * Binds the customer-service screen's toolbar and six text entries to typed fields. inflate
 * inflates activity_customerservice and passes the root to bind, which finds each child by id and
 * either returns the binding or throws an exception naming the first missing id. Nothing here
 * holds state beyond the views found at bind time.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.seldavan.enecoapp.R;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityCustomerserviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView appSupport;

  @NonNull
  public final MaterialTextView askQuestion;

  @NonNull
  public final MaterialTextView giveFeedback;

  @NonNull
  public final MaterialTextView payment;

  @NonNull
  public final MaterialTextView readings;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialTextView usage;

  private ActivityCustomerserviceBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView appSupport, @NonNull MaterialTextView askQuestion,
      @NonNull MaterialTextView giveFeedback, @NonNull MaterialTextView payment,
      @NonNull MaterialTextView readings, @NonNull Toolbar toolbar, @NonNull MaterialTextView usage) {
    this.rootView = rootView;
    this.appSupport = appSupport;
    this.askQuestion = askQuestion;
    this.giveFeedback = giveFeedback;
    this.payment = payment;
    this.readings = readings;
    this.toolbar = toolbar;
    this.usage = usage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerserviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerserviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching happens on the next line, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_customerservice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerserviceBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order, and id is set before each one, so the exception names the
    // first view that is absent.
    missingId: {
      id = R.id.appSupport;
      MaterialTextView appSupport = ViewBindings.findChildViewById(rootView, id);
      if (appSupport == null) {
        break missingId;
      }

      id = R.id.askQuestion;
      MaterialTextView askQuestion = ViewBindings.findChildViewById(rootView, id);
      if (askQuestion == null) {
        break missingId;
      }

      id = R.id.giveFeedback;
      MaterialTextView giveFeedback = ViewBindings.findChildViewById(rootView, id);
      if (giveFeedback == null) {
        break missingId;
      }

      id = R.id.payment;
      MaterialTextView payment = ViewBindings.findChildViewById(rootView, id);
      if (payment == null) {
        break missingId;
      }

      id = R.id.readings;
      MaterialTextView readings = ViewBindings.findChildViewById(rootView, id);
      if (readings == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The result is assigned to a Toolbar variable, so a view of another class under this id
      // throws ClassCastException here.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.usage;
      MaterialTextView usage = ViewBindings.findChildViewById(rootView, id);
      if (usage == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout, so the layout's top element must be one.
      return new ActivityCustomerserviceBinding((LinearLayout) rootView, appSupport, askQuestion,
          giveFeedback, payment, readings, toolbar, usage);
    }
    // Example: if payment and usage are both missing, the block breaks at payment, so only its
    // resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
