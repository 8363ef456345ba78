/*
 * Binds the close button, customer service button and error text of the
 * view_popup_advancepayment_update layout with plain view binding. inflate builds the tree and
 * passes its root to bind, which looks up the three required children in order and throws on the
 * first one missing.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.seldavan.enecoapp.R;

public final class ViewPopupAdvancepaymentUpdateBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final Button closeButton;

  public final Button customerServiceButton;

  public final TextView errorText;

  private ViewPopupAdvancepaymentUpdateBinding(RelativeLayout rootView,
      Button closeButton, Button customerServiceButton,
      TextView errorText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.customerServiceButton = customerServiceButton;
    this.errorText = errorText;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, without a parent.
   */
  public static ViewPopupAdvancepaymentUpdateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewPopupAdvancepaymentUpdateBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root rather than the parent, which is what
    // bind needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.view_popup_advancepayment_update, parent, false);
    // parent has to be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks only at children of rootView; rootView itself must be a RelativeLayout for the final
   * cast to succeed.
   */
  public static ViewPopupAdvancepaymentUpdateBinding bind(View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup, so after a break it names the first view that was not
      // found.
      id = R.id.closeButton;
      Button closeButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.customerServiceButton;
      Button customerServiceButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (customerServiceButton == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      // Reached only if all three views were found.
      return new ViewPopupAdvancepaymentUpdateBinding((RelativeLayout) rootView, closeButton,
          customerServiceButton, errorText);
    }
    // Example: if errorText is absent, id still holds R.id.errorText and the message carries its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
