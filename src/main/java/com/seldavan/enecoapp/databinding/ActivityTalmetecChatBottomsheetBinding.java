/*
 * Inflates the chat bottom-sheet layout and looks up four child views by id. If a view is absent,
 * it throws a NullPointerException that names the first missing id. Both inflate overloads end in
 * bind, so the lookups and the failure path are the same for a freshly inflated view and for one
 * handed in.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.seldavan.enecoapp.R;

/**
 * View binding for activity_talmetec_chat_bottomsheet. It gives typed access to its
 * views and has no data binding or dirty tracking.
 */
public final class ActivityTalmetecChatBottomsheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView bodyTextView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RelativeLayout contentHolder;

  @NonNull
  public final TextView titleTextView;

  private ActivityTalmetecChatBottomsheetBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView bodyTextView, @NonNull AppCompatButton button,
      @NonNull RelativeLayout container, @NonNull RelativeLayout contentHolder,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.bodyTextView = bodyTextView;
    this.button = button;
    this.container = container;
    this.contentHolder = contentHolder;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTalmetecChatBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTalmetecChatBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view by hand, so the parent supplies layout
    // params while the root returned is still the inflated view. Passing attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_talmetec_chat_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTalmetecChatBottomsheetBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the labeled block with id still holding the missing view's
    // id. The lookups run in a fixed order, so only the first missing view is reported.
    missingId: {
      id = R.id.bodyTextView;
      AppCompatTextView bodyTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (bodyTextView == null) {
        break missingId;
      }

      id = R.id.button;
      AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // container is the root itself, so it is never looked up and cannot be missing. A root that
      // is not a RelativeLayout fails here with a ClassCastException.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.contentHolder;
      RelativeLayout contentHolder = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentHolder == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new ActivityTalmetecChatBottomsheetBinding((RelativeLayout) rootView,
          bodyTextView, button, container, contentHolder, titleTextView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
