/*
 * Holds the root of the FAQ layout and its WebView. bind throws, naming the id, if the WebView
 * child is absent. inflate attaches the layout to a required parent and binds that parent, so the
 * parent becomes the root.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.seldavan.enecoapp.R;

public final class ViewFaqBinding implements ViewBinding {

    private final View rootView;

    public final WebView webView;

    private ViewFaqBinding(
        View rootView,
        WebView webView
    ) {
        this.rootView = rootView;
        this.webView = webView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewFaqBinding bind(@NonNull View view) {
        // There is only one required child, so a direct null check takes the place of a labeled
        // block.
        WebView webView = ViewBindings.findChildViewById(view, R.id.webView);
        if (webView == null) {
            String missingId = view.getResources().getResourceName(R.id.webView);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new ViewFaqBinding(
            view,
            webView
        );
    }

    @NonNull
    public static ViewFaqBinding inflate(
        @NonNull LayoutInflater inflater,
        @NonNull ViewGroup parent
    ) {
        // parent must be present because the content is attached to it and then searched from it.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        
        // The inflated WebView becomes a child of parent, and bind then finds it there.
        inflater.inflate(R.layout.view_faq, parent);
        return ViewFaqBinding.bind(parent);
    }
}
