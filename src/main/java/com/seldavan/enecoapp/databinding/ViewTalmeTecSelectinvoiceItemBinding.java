/*
 * Typed holder for a layout with three MaterialTextView fields, a MaterialCheckBox and a separator
 * View. bind requires all five ids under the root and throws a NullPointerException naming the
 * first one that is absent. inflate puts the view_payment_arrangement_selectinvoice_item layout
 * into a required parent and binds the parent, so getRoot returns that parent.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.seldavan.enecoapp.R;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

public final class ViewTalmeTecSelectinvoiceItemBinding implements ViewBinding {
  private final View rootView;

  public final MaterialTextView amount;

  public final MaterialCheckBox checkbox;

  public final MaterialTextView defaultSelectedText;

  public final MaterialTextView period;

  public final View separator;

  private ViewTalmeTecSelectinvoiceItemBinding(View rootView,
      MaterialTextView amount, MaterialCheckBox checkbox,
      MaterialTextView defaultSelectedText, MaterialTextView period,
      View separator) {
    this.rootView = rootView;
    this.amount = amount;
    this.checkbox = checkbox;
    this.defaultSelectedText = defaultSelectedText;
    this.period = period;
    this.separator = separator;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Returns a new binding on each call; it keeps references to the views it finds but does not
   * change them.
   */
  public static ViewTalmeTecSelectinvoiceItemBinding bind(View rootView) {
    int id;
    // Lookups run in field order, from amount through separator. Breaking out keeps id at the
    // failed lookup, so if checkbox and period were both missing, only checkbox would be named.
    missingId: {
      id = R.id.amount;
      MaterialTextView amount = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.checkbox;
      MaterialCheckBox checkbox = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.default_selected_text;
      MaterialTextView defaultSelectedText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (defaultSelectedText == null) {
        break missingId;
      }

      id = R.id.period;
      MaterialTextView period = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (period == null) {
        break missingId;
      }

      id = R.id.separator;
      // No cast here: separator is kept as a plain View, so any view type with that id is
      // accepted.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      return new ViewTalmeTecSelectinvoiceItemBinding(rootView, amount, checkbox,
          defaultSelectedText, period, separator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ViewTalmeTecSelectinvoiceItemBinding inflate(
      LayoutInflater layoutInflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    layoutInflater.inflate(R.layout.view_payment_arrangement_selectinvoice_item, parent);
    return bind(parent);
  }
}
