/*
 * Holds direct references to the views of the info message bottom sheet layout, looked up once by
 * id. inflate creates the layout and always goes through bind. bind finds each required child in
 * turn and stops at the first absent one, throwing a NullPointerException that names the missing
 * resource. The root RelativeLayout is exposed both through getRoot and as the container field.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.seldavan.enecoapp.R;

/**
 * This class contains all the views with IDs for the layout file `activity_info_message_bottomsheet.xml`.
 */
public final class ActivityInfoMessageBottomsheetBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object that is stored in container.
   */
  private final RelativeLayout rootView;

  public final ImageView close;

  public final Button closeButton;

  /**
   * Not a looked-up child: bind assigns the root view itself here.
   */
  public final RelativeLayout container;

  public final RelativeLayout contentHolder;

  public final ImageView icon;

  public final TextView infoBody;

  public final TextView infoTitle;

  public final TextView percentage;

  public final Button showDetails;

  private ActivityInfoMessageBottomsheetBinding(RelativeLayout rootView,
      ImageView close, Button closeButton, RelativeLayout container,
      RelativeLayout contentHolder, ImageView icon, TextView infoBody,
      TextView infoTitle, TextView percentage, Button showDetails) {
    this.rootView = rootView;
    this.close = close;
    this.closeButton = closeButton;
    this.container = container;
    this.contentHolder = contentHolder;
    this.icon = icon;
    this.infoBody = infoBody;
    this.infoTitle = infoTitle;
    this.percentage = percentage;
    this.showDetails = showDetails;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityInfoMessageBottomsheetBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  public static ActivityInfoMessageBottomsheetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view afterwards, so bind runs on the
    // new root in both cases. Passing attachToParent as true requires a non-null parent, or the
    // addView call throws.
    View root = inflater.inflate(R.layout.activity_info_message_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityInfoMessageBottomsheetBinding bind(View rootView) {
    // Holds the id of the view being looked up, so after a break it names the view that was
    // missing.
    int id;
    // Breaking out of this labeled block is the failure path; completing it returns the binding.
    missingId: {
      id = R.id.close;
      ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.closeButton;
      Button closeButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The root view itself is the container, so no lookup can fail here. The cast throws if the
      // layout root is not a RelativeLayout.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.contentHolder;
      RelativeLayout contentHolder = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentHolder == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.infoBody;
      TextView infoBody = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (infoBody == null) {
        break missingId;
      }

      id = R.id.infoTitle;
      TextView infoTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (infoTitle == null) {
        break missingId;
      }

      id = R.id.percentage;
      TextView percentage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (percentage == null) {
        break missingId;
      }

      id = R.id.showDetails;
      Button showDetails = (Button) ViewBindings.findChildViewById(rootView, id);
      if (showDetails == null) {
        break missingId;
      }

      // Reached only when every lookup has returned a view.
      return new ActivityInfoMessageBottomsheetBinding((RelativeLayout) rootView, close, closeButton,
          container, contentHolder, icon, infoBody, infoTitle, percentage, showDetails);
    }
    // Turns the failed id into its resource name for the message. A NullPointerException reports a
    // layout that lacks a required view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
