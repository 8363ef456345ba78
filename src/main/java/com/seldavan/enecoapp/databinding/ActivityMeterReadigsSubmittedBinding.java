/*
 * Holds direct references to the views of the meter-readings-submitted screen, found by id under
 * its ConstraintLayout root. inflate creates the layout and hands the root to bind. bind looks up
 * five child views in turn and either builds the binding or throws, naming the first id that was
 * not found.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.seldavan.enecoapp.R;

public final class ActivityMeterReadigsSubmittedBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView body;

  public final ImageView checkmarkIcon;

  public final ImageView close;

  public final TextView closeButton;

  public final TextView title;

  private ActivityMeterReadigsSubmittedBinding(ConstraintLayout rootView,
      TextView body, ImageView checkmarkIcon, ImageView close,
      TextView closeButton, TextView title) {
    this.rootView = rootView;
    this.body = body;
    this.checkmarkIcon = checkmarkIcon;
    this.close = close;
    this.closeButton = closeButton;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityMeterReadigsSubmittedBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMeterReadigsSubmittedBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but the inflater never attaches, so the returned view is
    // the layout root that bind expects. Attaching is done by hand below, and attachToParent true
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_meter_readigs_submitted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMeterReadigsSubmittedBinding bind(View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the missing view's id for
    // the message after the block.
    missingId: {
      id = R.id.body;
      TextView body = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.checkmarkIcon;
      ImageView checkmarkIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (checkmarkIcon == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.closeButton;
      TextView closeButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityMeterReadigsSubmittedBinding((ConstraintLayout) rootView, body,
          checkmarkIcon, close, closeButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, checked in the order body, checkmarkIcon, close,
    // closeButton, title.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
