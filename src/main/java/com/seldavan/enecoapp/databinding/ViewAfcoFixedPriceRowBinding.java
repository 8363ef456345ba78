/*
 * Inflates the fixed-price row layout, adds it to a parent only on request, and binds its two
 * required text views by ID. Building the binding throws when either view is absent.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.seldavan.enecoapp.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for a single fixed-price row holding a description and a price.
 */
public final class ViewAfcoFixedPriceRowBinding implements ViewBinding {
    public final MaterialTextView description;
    public final MaterialTextView price;
    /**
     * The inflated row root returned by getRoot; it is always the view that was passed to bind.
     */
    private final View rootView;

    private ViewAfcoFixedPriceRowBinding(View rootView, MaterialTextView description,
                                        MaterialTextView price) {
        this.rootView = rootView;
        this.description = description;
        this.price = price;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ViewAfcoFixedPriceRowBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    public static ViewAfcoFixedPriceRowBinding inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
      // Passing false keeps the row's own root as the return value while a non-null parent still
      // supplies layout params; the row joins the parent only through addView, when attachToParent
      // is true.
      View root = inflater.inflate(R.layout.view_afco_fixed_price_row, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    public static ViewAfcoFixedPriceRowBinding bind(View rootView) {
        int id;
        // description is checked before price, so if both are missing, the exception names
        // description.
        missingId: {
            id = R.id.description;
            MaterialTextView description = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }
            id = R.id.price;
            MaterialTextView price = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }
            return new ViewAfcoFixedPriceRowBinding(rootView, description, price);
        }
        // Reached only through a break, with id holding the ID whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
