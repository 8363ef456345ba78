/*
 * Gives typed access to the happy_power_product_page_error_view layout: a ConstraintLayout root
 * with two MaterialTextView children, a message and a title. The inflate overloads inflate the
 * layout unattached, optionally add it to a parent, and call bind. bind looks up the message first
 * and the title second. It returns the binding only when both exist; otherwise it throws a
 * NullPointerException naming the first id that was not found.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.seldavan.enecoapp.R;
import com.google.android.material.textview.MaterialTextView;

public final class MitaNexProductPageErrorViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is found by the id happy_power_product_page_error_message. It is checked before the
   * title, so if both are missing, the message id is reported.
   */
  @NonNull
  public final MaterialTextView mitaNexProductPageErrorMessage;

  /**
   * This is found by the id happy_power_product_page_error_title, and only after the message
   * lookup succeeds.
   */
  @NonNull
  public final MaterialTextView mitaNexProductPageErrorTitle;

  private MitaNexProductPageErrorViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView mitaNexProductPageErrorMessage,
      @NonNull MaterialTextView mitaNexProductPageErrorTitle) {
    this.rootView = rootView;
    this.mitaNexProductPageErrorMessage = mitaNexProductPageErrorMessage;
    this.mitaNexProductPageErrorTitle = mitaNexProductPageErrorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MitaNexProductPageErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    // This gives a detached view with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MitaNexProductPageErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached. If attachToParent is true, parent must be non-null
    // for the addView below.
    View root = inflater.inflate(R.layout.happy_power_product_page_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MitaNexProductPageErrorViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Assigning id before each lookup keeps it correct for the error path. If the message exists
      // but the title does not, id holds the title id when the loop breaks.
      id = R.id.happy_power_product_page_error_message;
      // findChildViewById searches descendants of rootView. The cast fails with ClassCastException
      // on a view of another type.
      MaterialTextView mitaNexProductPageErrorMessage = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (mitaNexProductPageErrorMessage == null) {
        break missingId;
      }

      id = R.id.happy_power_product_page_error_title;
      MaterialTextView mitaNexProductPageErrorTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (mitaNexProductPageErrorTitle == null) {
        break missingId;
      }

      // The root cast requires the layout root to be a ConstraintLayout, and this line is reached
      // only when both text views were found.
      return new MitaNexProductPageErrorViewBinding((ConstraintLayout) rootView,
          mitaNexProductPageErrorMessage, mitaNexProductPageErrorTitle);
    }
    // The resource name of the failed id, in package:type/entry form, becomes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
