/*
 * Holds the views of a list row. The root is a RelativeLayout, with a downloadProgress
 * ProgressBar, an icon ImageView, an iconHolder FrameLayout, a period TextView and a separator
 * View below it. inflate creates the row detached, attaches it to the parent only on request and
 * hands the new view to bind. bind looks up the five children in a fixed order. It throws an
 * exception naming the first one that is missing. getRoot returns the row itself.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.seldavan.enecoapp.R;
public final class ViewEnergyreportListItemBinding implements ViewBinding {

    private final RelativeLayout rootView;

    public final ProgressBar downloadProgress;

    public final ImageView icon;

    public final FrameLayout iconHolder;

    public final TextView period;

    public final View separator;

    private ViewEnergyreportListItemBinding(
            final RelativeLayout rootView,
            final ProgressBar downloadProgress,
            final ImageView icon,
            final FrameLayout iconHolder,
            final TextView period,
            final View separator) {
        this.rootView = rootView;
        this.downloadProgress = downloadProgress;
        this.icon = icon;
        this.iconHolder = iconHolder;
        this.period = period;
        this.separator = separator;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ViewEnergyreportListItemBinding inflate(
            final LayoutInflater inflater) {

        // No parent and no attach, so the row comes back unattached.
        return inflate(inflater, null, false);
    }

    public static ViewEnergyreportListItemBinding inflate(
            final LayoutInflater inflater,
            final ViewGroup parent,
            final boolean attachToParent) {

        // Inflating with attach false still lets a non-null parent supply layout parameters for
        // the root, while the addView below keeps attaching under the caller's control.
        final View rootView =
                inflater.inflate(R.layout.view_energyreport_list_item, parent, false);
        // attachToParent true with a null parent throws a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(rootView);
        }
        // The inflated row, not the parent, is bound, so getRoot returns the row.
        return bind(rootView);
    }

    public static ViewEnergyreportListItemBinding bind(
            final View rootView) {

        // id is overwritten before each lookup, so a null result falls through to the break with
        // id naming that view.
        int id;
        missingId:
        {
            // Worked case: with downloadProgress, icon and iconHolder found but period absent, id
            // is R.id.period and the exception names period; separator is never searched.
            id = R.id.downloadProgress;
            final ProgressBar downloadProgress =
                    (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (downloadProgress != null) {
                id = R.id.icon;
                final ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (icon != null) {
                    id = R.id.iconHolder;
                    final FrameLayout iconHolder =
                            (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                    if (iconHolder != null) {
                        id = R.id.period;
                        final TextView period = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (period != null) {
                            id = R.id.separator;
                            final View separator = ViewBindings.findChildViewById(rootView, id);
                            if (separator != null) {
                                // The root must be a RelativeLayout. Any other root type throws
                                // ClassCastException here, after all five children were found.
                                return new ViewEnergyreportListItemBinding(
                                        (RelativeLayout) rootView,
                                        downloadProgress,
                                        icon,
                                        iconHolder,
                                        period,
                                        separator);
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // getResourceName turns the numeric id into its resource name for the message.
        final String missingId =
                rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: "
                .concat(missingId));
    }
}
