/*
 * Binds the invoice-group layout, whose only required child is the rows container. bind looks rows
 * up under the given root and throws naming the id if it is absent. inflate adds
 * view_payment_arrangement_invoicegroup into a parent and binds against that parent.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.seldavan.enecoapp.R;

public final class ViewTalmeTecInvoicegroupBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout rows;

  private ViewTalmeTecInvoicegroupBinding(@NonNull View rootView,
      @NonNull LinearLayout rows) {
    this.rootView = rootView;
    this.rows = rows;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTalmeTecInvoicegroupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // With a single lookup, the labeled block exits only when rows is missing, and id then names
    // R.id.rows in the message.
    missingId: {
      id = R.id.rows;
      LinearLayout rows = ViewBindings.findChildViewById(rootView, id);
      if (rows == null) {
        break missingId;
      }

      return new ViewTalmeTecInvoicegroupBinding((View) rootView, rows);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewTalmeTecInvoicegroupBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is inflated straight into parent, so a null parent is rejected first.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching makes parent the binding root, and it is what getRoot returns.
    inflater.inflate(R.layout.view_payment_arrangement_invoicegroup, parent);
    return bind(parent);
  }
}
