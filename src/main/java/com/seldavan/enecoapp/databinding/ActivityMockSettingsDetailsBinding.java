/*
 * Gives typed access to the mock-settings details screen: the section items view, its title text
 * and the toolbar under a LinearLayout root. inflate never lets the inflater attach, so bind
 * receives the layout root. bind then resolves the three children by id in order and either
 * constructs the binding or throws NullPointerException with the resource name of the first child
 * not found.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.more.developer.mock.MockSectionItemsView;

public final class ActivityMockSettingsDetailsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final MockSectionItemsView mockSectionItems;

  public final TextView titleTextView;

  public final Toolbar toolbar;

  private ActivityMockSettingsDetailsBinding(LinearLayout rootView,
      MockSectionItemsView mockSectionItems, TextView titleTextView,
      Toolbar toolbar) {
    this.rootView = rootView;
    this.mockSectionItems = mockSectionItems;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityMockSettingsDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMockSettingsDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mock_settings_details, parent, false);
    // Attaching by hand keeps the binding rooted at the inflated view; a null parent here throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMockSettingsDetailsBinding bind(View rootView) {
    int id;
    // id is updated before every lookup so the code after the block reports the right view.
    missingId: {
      id = R.id.mockSectionItems;
      MockSectionItemsView mockSectionItems = (MockSectionItemsView) ViewBindings.findChildViewById(rootView, id);
      if (mockSectionItems == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A ClassCastException results if the root view is not a LinearLayout.
      return new ActivityMockSettingsDetailsBinding((LinearLayout) rootView, mockSectionItems,
          titleTextView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
