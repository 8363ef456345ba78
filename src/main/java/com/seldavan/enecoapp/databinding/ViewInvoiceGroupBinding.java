/*
 * Wraps the view_invoice_group layout, which is inflated straight into the caller's parent, and
 * that parent becomes the binding's root. bind then collects the card container, the invoiceHolder
 * LinearLayout, the label and talmeTecButton. A missing child ends the lookup with an exception
 * naming that child's resource.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.seldavan.enecoapp.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class ViewInvoiceGroupBinding implements ViewBinding {
  private final View rootView;

  public final MaterialCardView invoiceContainer;

  public final LinearLayout invoiceHolder;

  public final MaterialTextView label;

  public final MaterialButton talmeTecButton;

  private ViewInvoiceGroupBinding(View rootView,
      MaterialCardView invoiceContainer, LinearLayout invoiceHolder,
      MaterialTextView label, MaterialButton talmeTecButton) {
    this.rootView = rootView;
    this.invoiceContainer = invoiceContainer;
    this.invoiceHolder = invoiceHolder;
    this.label = label;
    this.talmeTecButton = talmeTecButton;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ViewInvoiceGroupBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // parent must be non-null, because the layout is attached to it and it is what bind searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_invoice_group, parent);
    return bind(parent);
  }

  public static ViewInvoiceGroupBinding bind(View rootView) {
    int id;
    missingId: {
      // The resource id is invoice_container in snake_case while the field is invoiceContainer.
      // Renaming the id in the layout means changing this lookup too.
      id = R.id.invoice_container;
      MaterialCardView invoiceContainer = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (invoiceContainer == null) {
        break missingId;
      }

      id = R.id.invoiceHolder;
      LinearLayout invoiceHolder = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (invoiceHolder == null) {
        break missingId;
      }

      id = R.id.label;
      MaterialTextView label = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.talmeTecButton;
      MaterialButton talmeTecButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (talmeTecButton == null) {
        break missingId;
      }

      // Reached only when all four lookups have succeeded. The root is kept as a plain View, so no
      // cast can fail here.
      return new ViewInvoiceGroupBinding(rootView, invoiceContainer, invoiceHolder, label,
          talmeTecButton);
    }
    // id still holds the last id tried; for example, it is R.id.talmeTecButton when only the
    // button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
