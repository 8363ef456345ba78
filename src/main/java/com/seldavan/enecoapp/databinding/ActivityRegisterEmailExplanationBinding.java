/*
 * Wraps the registration email explanation layout, a LinearLayout root with a body text, a scroll
 * view, a title and a toolbar, in typed fields. inflate never lets the inflater attach the root:
 * it attaches the root itself if asked and then passes it to bind, which finds each required child
 * by id and throws naming the first one missing.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;

import com.seldavan.enecoapp.R;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityRegisterEmailExplanationBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final MaterialTextView body;

    public final ScrollView scrollview;

    public final MaterialTextView title;

    public final Toolbar toolbar;

    /**
     * Private, so instances come only from bind, once all four views have been found.
     */
    private ActivityRegisterEmailExplanationBinding(LinearLayout rootView,
        MaterialTextView body, ScrollView scrollview,
        MaterialTextView title, Toolbar toolbar) {
        this.rootView = rootView;
        this.body = body;
        this.scrollview = scrollview;
        this.title = title;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityRegisterEmailExplanationBinding inflate(
        LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityRegisterEmailExplanationBinding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
        // Passing attachToParent as true needs a non-null parent, since addView is then called on
        // it.
        View root = inflater.inflate(R.layout.activity_register_email_explanation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityRegisterEmailExplanationBinding bind(View rootView) {
        int id;
        // A failed lookup breaks out of this block with id still set to the missing view's id,
        // which the code below turns into the exception message.
        missingId: {
            id = R.id.body;
            MaterialTextView body = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (body == null) {
                break missingId;
            }

            id = R.id.scrollview;
            ScrollView scrollview = (ScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollview == null) {
                break missingId;
            }

            id = R.id.title;
            MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so another root type throws ClassCastException
            // here.
            return new ActivityRegisterEmailExplanationBinding((LinearLayout) rootView, body,
                    scrollview, title, toolbar);
        }
        // getResourceName gives the full name, such as package:id/scrollview, for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
