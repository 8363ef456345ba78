/*
 * Wraps a layout whose root is itself a single TextView, so the root and the text field refer to
 * the same view. inflate builds the view detached, adds it to the parent only on request and
 * passes it to bind.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.seldavan.enecoapp.R;

public final class ViewEnergyreportSpinnerItemBinding implements ViewBinding {

    private final TextView rootView;

    public final TextView text;

    private ViewEnergyreportSpinnerItemBinding(
            final TextView rootView,
            final TextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }

    public static ViewEnergyreportSpinnerItemBinding inflate(
            final LayoutInflater inflater) {

        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    public static ViewEnergyreportSpinnerItemBinding inflate(
            final LayoutInflater inflater,
            final ViewGroup parent,
            final boolean attachToParent) {

        final View rootView =
                inflater.inflate(
                        R.layout.view_energyreport_spinner_item, parent, false);
        // A true flag needs a non-null parent; otherwise addView throws.
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    public static ViewEnergyreportSpinnerItemBinding bind(
            final View rootView) {

        // Null is rejected up front with the parameter name, because no child lookup runs that
        // could report it.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException for any root that is not a TextView. The same object
        // serves as root and text.
        final TextView textView = (TextView) rootView;
        return new ViewEnergyreportSpinnerItemBinding(
                textView, textView);
    }
}
