/*
 * Inflates the terms-and-conditions button layout into a required parent, binds the parent as root
 * and exposes the single MaterialButton found under R.id.button.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.seldavan.enecoapp.R;
import com.google.android.material.button.MaterialButton;

public final class ViewAfcoTermsAndConditionsButtonBinding implements ViewBinding {
  private final View rootView;

  public final MaterialButton button;

  private ViewAfcoTermsAndConditionsButtonBinding(View rootView,
      MaterialButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ViewAfcoTermsAndConditionsButtonBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_afco_terms_and_conditions_button, parent);
    // Since the inflated views are attached to parent, the binding's root is parent itself, and
    // getRoot returns the ViewGroup the caller passed in.
    return bind(parent);
  }

  public static ViewAfcoTermsAndConditionsButtonBinding bind(View rootView) {
    // The required child is looked up; if it is missing, its id is reported.
    int id;
    missingId: {
      id = R.id.button;
      // If a view with this id exists but is not a MaterialButton, the cast throws
      // ClassCastException instead of the missing-view NullPointerException below.
      MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      return new ViewAfcoTermsAndConditionsButtonBinding((View) rootView, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
