/*
 * Binds the close button, customer service button and error text of the
 * view_popup_financial_preferences layout with plain view binding. inflate builds the view tree
 * and passes its root to bind, which finds the three required children in order and throws on the
 * first one that is absent.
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

public final class ViewPopupFinancialPreferencesBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final Button closeButton;

  public final Button customerServiceButton;

  public final TextView errorText;

  private ViewPopupFinancialPreferencesBinding(RelativeLayout rootView,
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
  public static ViewPopupFinancialPreferencesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewPopupFinancialPreferencesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the layout root, not the parent, comes back for bind;
    // attaching is done afterwards.
    View root = inflater.inflate(R.layout.view_popup_financial_preferences, parent, false);
    // parent has to be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the children of rootView, which must be a RelativeLayout for the final cast.
   */
  public static ViewPopupFinancialPreferencesBinding bind(View rootView) {
    int id;
    missingId: {
      // Setting id before each lookup means that after a break it identifies the missing view.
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

      // Reached only when every lookup returned a view.
      return new ViewPopupFinancialPreferencesBinding((RelativeLayout) rootView, closeButton,
          customerServiceButton, errorText);
    }
    // Example: with customerServiceButton absent, id is R.id.customerServiceButton and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
