/*
 * Gives typed access to the sixteen views of the view_invoice_item layout, with no binding
 * expressions. inflate adds the layout to a required parent and then binds against that parent.
 * bind looks up each view by id under the given root in a fixed order, and builds the binding only
 * when every one is found. The first missing id is turned into its resource name and reported in a
 * NullPointerException, so a layout that drops or renames a view fails at bind time rather than at
 * first use.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.seldavan.enecoapp.R;
import com.google.android.material.textview.MaterialTextView;

public final class ViewInvoiceItemBinding implements ViewBinding {
    /**
     * This is the view passed to bind; for a binding made by inflate it is the parent, not a view
     * created from the layout.
     */
    private final View rootView;
    public final MaterialTextView amountLate;
    public final ImageView icon;
    public final ImageView iconPaid;
    public final ImageView iconTalmeTec;
    public final MaterialTextView numberOfDaysLate;
    public final MaterialTextView paidText;
    public final ConstraintLayout talmeTec;
    public final MaterialTextView talmeTecText;
    public final View separator;
    public final TextView subtitle;
    public final MaterialTextView title;
    public final MaterialTextView totalAmount;
    public final LinearLayout typeLate;
    public final ConstraintLayout typePaid;
    public final ConstraintLayout typeUpcoming;
    public final MaterialTextView upcomingText;
    /**
     * Private, so instances come only from bind, which has already checked every view argument for
     * null.
     */
    private ViewInvoiceItemBinding(View rootView, MaterialTextView amountLate,
            ImageView icon, ImageView iconPaid,
            ImageView iconTalmeTec, MaterialTextView numberOfDaysLate,
            MaterialTextView paidText, ConstraintLayout talmeTec,
            MaterialTextView talmeTecText, View separator,
            TextView subtitle, MaterialTextView title,
            MaterialTextView totalAmount, LinearLayout typeLate,
            ConstraintLayout typePaid, ConstraintLayout typeUpcoming,
            MaterialTextView upcomingText) {
        this.rootView = rootView;
        this.amountLate = amountLate;
        this.icon = icon;
        this.iconPaid = iconPaid;
        this.iconTalmeTec = iconTalmeTec;
        this.numberOfDaysLate = numberOfDaysLate;
        this.paidText = paidText;
        this.talmeTec = talmeTec;
        this.talmeTecText = talmeTecText;
        this.separator = separator;
        this.subtitle = subtitle;
        this.title = title;
        this.totalAmount = totalAmount;
        this.typeLate = typeLate;
        this.typePaid = typePaid;
        this.typeUpcoming = typeUpcoming;
        this.upcomingText = upcomingText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ViewInvoiceItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent) {
        // Fails early with the argument's name because the layout is always attached to the parent
        // and bound through it.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the new views to parent, so its return value is not
        // needed.
        inflater.inflate(R.layout.view_invoice_item, parent);
        // Binds against parent because the newly added views now sit beneath it.
        return bind(parent);
    }

    public static ViewInvoiceItemBinding bind(View rootView) {
        // Each lookup stores its id first, so a missing view can be named in the exception.
        int id;
        // The labeled block lets each failed lookup jump to the error code below, with id still
        // holding the id that was missing. The block can end normally only through a break,
        // because its last statement returns.
        missingId: {
            id = R.id.amountLate;
            // findChildViewById searches beneath rootView. The cast assumes the layout keeps this
            // view's type and throws ClassCastException if it changes.
            MaterialTextView amountLate = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (amountLate == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.iconPaid;
            ImageView iconPaid = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconPaid == null) {
                break missingId;
            }

            id = R.id.iconTalmeTec;
            ImageView iconTalmeTec = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconTalmeTec == null) {
                break missingId;
            }

            id = R.id.numberOfDaysLate;
            MaterialTextView numberOfDaysLate = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (numberOfDaysLate == null) {
                break missingId;
            }

            id = R.id.paidText;
            MaterialTextView paidText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (paidText == null) {
                break missingId;
            }

            id = R.id.talmeTec;
            ConstraintLayout talmeTec = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (talmeTec == null) {
                break missingId;
            }

            id = R.id.talmeTecText;
            MaterialTextView talmeTecText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (talmeTecText == null) {
                break missingId;
            }

            id = R.id.separator;
            // Kept as a plain View, so any view type with this id is accepted.
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            id = R.id.subtitle;
            TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.title;
            MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.totalAmount;
            MaterialTextView totalAmount = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (totalAmount == null) {
                break missingId;
            }

            id = R.id.typeLate;
            LinearLayout typeLate = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (typeLate == null) {
                break missingId;
            }

            id = R.id.typePaid;
            ConstraintLayout typePaid = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (typePaid == null) {
                break missingId;
            }

            id = R.id.typeUpcoming;
            ConstraintLayout typeUpcoming = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (typeUpcoming == null) {
                break missingId;
            }

            id = R.id.upcomingText;
            MaterialTextView upcomingText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (upcomingText == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups succeeded.
            return new ViewInvoiceItemBinding(rootView, amountLate, icon, iconPaid,
                    iconTalmeTec, numberOfDaysLate, paidText, talmeTec,
                    talmeTecText, separator, subtitle, title, totalAmount, typeLate,
                    typePaid, typeUpcoming, upcomingText);
        }
        // id holds the first id in lookup order that was not found. getResourceName turns it into
        // its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
