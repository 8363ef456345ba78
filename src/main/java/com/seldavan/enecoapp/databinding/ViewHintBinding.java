/*
 * Binds a FrameLayout-rooted layout with one hintText TextView. inflate builds the view detached,
 * attaches it on request and binds the new view. bind looks up hintText and either wraps root and
 * child or throws an exception naming the id.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.seldavan.enecoapp.R;
public final class ViewHintBinding implements ViewBinding {

    private final FrameLayout rootView;

    public final TextView hintText;

    private ViewHintBinding(
            final FrameLayout rootView,
            final TextView hintText) {
        this.rootView = rootView;
        this.hintText = hintText;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ViewHintBinding inflate(
            final LayoutInflater inflater) {

        // Inflates with no parent and returns an unattached view.
        return inflate(inflater, null, false);
    }

    public static ViewHintBinding inflate(
            final LayoutInflater inflater,
            final ViewGroup parent,
            final boolean attachToParent) {

        // attach is false here so that attaching happens only through the addView call below.
        final View rootView =
                inflater.inflate(R.layout.view_hint, parent, false);
        // A true flag with a null parent throws a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    public static ViewHintBinding bind(
            final View rootView) {

        // With a single lookup, reaching the break always means hintText was absent, so the
        // message names it.
        int id;
        missingId:
        {
            id = R.id.hintText;
            final TextView hintText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (hintText != null) {
                // The root is cast only after hintText is found. A root that is not a FrameLayout
                // therefore shows up as ClassCastException, not as a missing id.
                return new ViewHintBinding(
                        (FrameLayout) rootView,
                        hintText);
            }
            break missingId;
        }
        final String missingId =
                rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: "
                .concat(missingId));
    }
}
