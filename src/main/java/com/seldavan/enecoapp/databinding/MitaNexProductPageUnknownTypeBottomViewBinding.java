/*
 * Wraps a view tree inflated from the happy_power_product_page_unknown_type_bottom_view layout and
 * exposes its LinearLayoutCompat root plus a close and an update button. inflate creates the views
 * and hands the root to bind. bind finds both buttons by id and only then builds an instance, so
 * every field of a returned binding is non-null. A missing button stops binding with a
 * NullPointerException that names its resource.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.seldavan.enecoapp.R;

public final class MitaNexProductPageUnknownTypeBottomViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view given to bind, cast to LinearLayoutCompat.
   */
  private final LinearLayoutCompat rootView;

  public final AppCompatButton mitaNexProductPageUnknownTypeCloseButton;

  public final AppCompatButton mitaNexProductPageUnknownTypeUpdateButton;

  private MitaNexProductPageUnknownTypeBottomViewBinding(
      LinearLayoutCompat rootView,
      AppCompatButton mitaNexProductPageUnknownTypeCloseButton,
      AppCompatButton mitaNexProductPageUnknownTypeUpdateButton) {
    this.rootView = rootView;
    this.mitaNexProductPageUnknownTypeCloseButton = mitaNexProductPageUnknownTypeCloseButton;
    this.mitaNexProductPageUnknownTypeUpdateButton = mitaNexProductPageUnknownTypeUpdateButton;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static MitaNexProductPageUnknownTypeBottomViewBinding inflate(
      LayoutInflater inflater) {
    // Passes no parent, so the root comes back unattached.
    return inflate(inflater, null, false);
  }

  public static MitaNexProductPageUnknownTypeBottomViewBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root, which is what bind needs. The
    // root is then added to the parent by hand, so parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.happy_power_product_page_unknown_type_bottom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MitaNexProductPageUnknownTypeBottomViewBinding bind(View rootView) {
    // Each required child view is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.happy_power_product_page_unknown_type_close_button;
      AppCompatButton mitaNexProductPageUnknownTypeCloseButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (mitaNexProductPageUnknownTypeCloseButton == null) {
        break missingId;
      }

      id = R.id.happy_power_product_page_unknown_type_update_button;
      AppCompatButton mitaNexProductPageUnknownTypeUpdateButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (mitaNexProductPageUnknownTypeUpdateButton == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The cast throws ClassCastException if rootView
      // is not a LinearLayoutCompat.
      return new MitaNexProductPageUnknownTypeBottomViewBinding((LinearLayoutCompat) rootView,
          mitaNexProductPageUnknownTypeCloseButton, mitaNexProductPageUnknownTypeUpdateButton);
    }
    // id still holds the lookup that failed. For example, it holds the update button's id when
    // only the close button was found, and getResourceName turns that id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
