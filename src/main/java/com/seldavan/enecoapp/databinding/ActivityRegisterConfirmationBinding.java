/*
 * Wraps the registration confirmation layout, a LinearLayout root holding a body text, a login
 * button, a title and a toolbar, in typed fields. inflate never lets the inflater attach the root:
 * it attaches the root itself when asked and then hands it to bind, which looks up each required
 * child and throws if one is absent.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.seldavan.enecoapp.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityRegisterConfirmationBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final MaterialTextView body;

    public final MaterialButton loginButton;

    public final MaterialTextView title;

    public final Toolbar toolbar;

    /**
     * Private, so an instance only comes from bind, and only after every view has been found.
     */
    private ActivityRegisterConfirmationBinding(LinearLayout rootView,
        MaterialTextView body, MaterialButton loginButton,
        MaterialTextView title, Toolbar toolbar) {
        this.rootView = rootView;
        this.body = body;
        this.loginButton = loginButton;
        this.title = title;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityRegisterConfirmationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityRegisterConfirmationBinding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
        // Passing attachToParent as true needs a non-null parent, because addView is then called
        // on it.
        View root = inflater.inflate(R.layout.activity_register_confirmation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityRegisterConfirmationBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out of this block while id still holds the id that failed, so
        // only the first missing view is reported.
        missingId: {
            id = R.id.body;
            MaterialTextView body = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (body == null) {
                break missingId;
            }

            id = R.id.loginButton;
            MaterialButton loginButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (loginButton == null) {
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

            // The root is cast to LinearLayout, so a different root type throws ClassCastException
            // here.
            return new ActivityRegisterConfirmationBinding((LinearLayout) rootView, body,
                    loginButton, title, toolbar);
        }
        // getResourceName gives the full name, such as package:id/title, for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
