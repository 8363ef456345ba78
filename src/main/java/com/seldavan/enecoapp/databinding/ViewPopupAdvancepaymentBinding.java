/*
 * Finds and keeps the two buttons of the view_popup_advancepayment layout with plain view binding,
 * with no data binding runtime. inflate builds the view tree and hands it to bind, which looks up
 * each required child by id and throws if one is missing.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.seldavan.enecoapp.R;
import com.google.android.material.button.MaterialButton;

public final class ViewPopupAdvancepaymentBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final MaterialButton closeButton;

  public final MaterialButton customerServiceButton;

  private ViewPopupAdvancepaymentBinding(RelativeLayout rootView,
      MaterialButton closeButton, MaterialButton customerServiceButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.customerServiceButton = customerServiceButton;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, without a parent.
   */
  public static ViewPopupAdvancepaymentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewPopupAdvancepaymentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the call returns the layout root itself; attaching
    // through the inflater would return the parent instead, which bind cannot use.
    View root = inflater.inflate(R.layout.view_popup_advancepayment, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the children of rootView, and rootView must be the layout's RelativeLayout or the
   * cast throws.
   */
  public static ViewPopupAdvancepaymentBinding bind(View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that, on failure, it holds the id of the view that was not
      // found.
      id = R.id.closeButton;
      MaterialButton closeButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.customerServiceButton;
      MaterialButton customerServiceButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (customerServiceButton == null) {
        break missingId;
      }

      // Reached only when both lookups succeed.
      return new ViewPopupAdvancepaymentBinding((RelativeLayout) rootView, closeButton,
          customerServiceButton);
    }
    // Turns the failing id into its resource name for the message, for example the closeButton
    // entry when that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
