package com.seldavan.enecoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.datastore.preferences.protobuf.z0_2;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.R.IdResources;
import com.seldavan.enecoapp.common.views.AmountView;

import binding.RootViewHolder;

/**
 * Binding for a merge-style layout whose four views are placed directly into the parent.
 */
public final class ViewBreakdownTopConsumerBinding implements RootViewHolder {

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

        // A null parent is rejected up front because inflation adds the views to it.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.view_breakdown_top_consumer, parent);
        return bind(parent);
    }

    public static ViewBreakdownTopConsumerBinding bind(
            final View rootView) {

        // Tracks the id tried last, so the error names the first missing view in the order amount,
        // category, dot, info.
        int id;
        missingId:
        {
            id = IdResources.amount;
            final AmountView amount = (AmountView) z0_2.a(id, rootView);
            if (amount != null) {
                id = IdResources.category;
                final TextView category = (TextView) z0_2.a(id, rootView);
                if (category != null) {
                    id = IdResources.dot;
                    // The dot is kept as a plain View, so no cast is needed.
                    final View dot = z0_2.a(id, rootView);
                    if (dot != null) {
                        id = IdResources.info;
                        final LinearLayout info =
                                (LinearLayout) z0_2.a(id, rootView);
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
            // Falls through to the error when any of the four lookups returns null.
            break missingId;
        }
        final String missingId =
                rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: "
                .concat(missingId));
    }
}
