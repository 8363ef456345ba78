/*
 * Binds a layout inflated straight into a parent. The parent is returned as root, together with
 * its amount AmountView, category TextView, dot View and info LinearLayout children. inflate
 * requires a non-null parent, attaches the layout to it and binds the parent. bind searches the
 * four ids in a fixed order. It throws a NullPointerException naming the first id that is absent.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.views.AmountView;

public final class ViewBreakdownTopConsumerBinding implements ViewBinding {

    private final View rootView;

    public final AmountView amount;

    public final TextView category;

    public final View dot;

    public final LinearLayout info;

    private ViewBreakdownTopConsumerBinding(
            final View rootView,
            final AmountView amount,
            final TextView category,
            final View dot,
            final LinearLayout info) {
        this.rootView = rootView;
        this.amount = amount;
        this.category = category;
        this.dot = dot;
        this.info = info;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ViewBreakdownTopConsumerBinding inflate(
            final LayoutInflater inflater,
            final ViewGroup parent) {

        // The parent serves as both attach target and binding root, so null is rejected before
        // inflating.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaches to parent, because a non-null root is given without an attach flag. The
        // returned view is ignored and the parent is bound.
        inflater.inflate(R.layout.view_breakdown_top_consumer, parent);
        return bind(parent);
    }

    public static ViewBreakdownTopConsumerBinding bind(
            final View rootView) {

        int id;
        // Each lookup overwrites id before searching. When any lookup returns null, the break
        // leaves id at that view's id.
        missingId:
        {
            // The order is amount, category, dot, info. With amount and category present but dot
            // missing, the message names dot even if info is missing too.
            id = R.id.amount;
            final AmountView amount = (AmountView) ViewBindings.findChildViewById(rootView, id);
            if (amount != null) {
                id = R.id.category;
                final TextView category = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (category != null) {
                    id = R.id.dot;
                    // dot is taken as a plain View, so any view type with that id is accepted. The
                    // other three are cast and throw ClassCastException on a different type.
                    final View dot = ViewBindings.findChildViewById(rootView, id);
                    if (dot != null) {
                        id = R.id.info;
                        final LinearLayout info =
                                (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (info != null) {
                            return new ViewBreakdownTopConsumerBinding(
                                    rootView,
                                    amount,
                                    category,
                                    dot,
                                    info);
                        }
                    }
                }
            }
            break missingId;
        }
        final String missingId =
                rootView.getResources().getResourceName(id);
        // A failed lookup is reported as a NullPointerException carrying the resource name; null
        // is never returned.
        throw new NullPointerException("Missing required view with ID: "
                .concat(missingId));
    }
}
