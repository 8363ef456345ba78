/*
 * View binding for the app-support layout. It inflates R.layout.activity_appsupport and looks up
 * its toolbar, email button and two MenuItemView entries by id, holding them next to the root
 * LinearLayout. inflate always inflates detached and adds the root to the parent itself when
 * asked, so bind always works on a complete tree. bind checks each required view in turn and
 * throws NullPointerException naming the first id it cannot find.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.more.MenuItemView;

public final class ActivityAppsupportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, because bind passes the root, cast to LinearLayout, for both.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final MenuItemView customerService;

  @NonNull
  public final Button emailButton;

  @NonNull
  public final MenuItemView faq;

  @NonNull
  public final Toolbar toolbar;

  private ActivityAppsupportBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull MenuItemView customerService,
      @NonNull Button emailButton, @NonNull MenuItemView faq, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.customerService = customerService;
    this.emailButton = emailButton;
    this.faq = faq;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppsupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppsupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attach false and added afterwards, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_appsupport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppsupportBinding bind(@NonNull View rootView) {
    // Holds the id most recently looked up, so after a break it names the view that could not be
    // found.
    int id;
    missingId: {
      // The root must itself be a LinearLayout, otherwise this cast throws ClassCastException.
      LinearLayout container = (LinearLayout) rootView;
      id = R.id.customerService;
      MenuItemView customerService = (MenuItemView) ViewBindings.findChildViewById(rootView, id);
      if (customerService == null) {
        break missingId;
      }

      id = R.id.emailButton;
      Button emailButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (emailButton == null) {
        break missingId;
      }

      id = R.id.faq;
      MenuItemView faq = (MenuItemView) ViewBindings.findChildViewById(rootView, id);
      if (faq == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all four lookups returned a view.
      return new ActivityAppsupportBinding((LinearLayout) rootView, container, customerService,
          emailButton, faq, toolbar);
    }
    // Example: if faq is absent, id is R.id.faq and the exception message ends with that
    // resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
