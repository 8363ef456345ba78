/*
 * Binds the web view screen's layout, a LinearLayoutCompat root holding a Toolbar and a WebView,
 * to typed fields. inflate builds the view tree and hands it to bind, which looks up each required
 * child by id and fails at once if one is absent.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldavan.enecoapp.R;

public final class ActivityWebviewBinding implements ViewBinding {

    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootView;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.webkit.WebView webView;

    private ActivityWebviewBinding(
            @NonNull androidx.appcompat.widget.LinearLayoutCompat rootView
            , @NonNull androidx.appcompat.widget.Toolbar toolbar
            , @NonNull android.webkit.WebView webView
    ) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    @Override
    @NonNull
    public androidx.appcompat.widget.LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Returns a detached tree, the same as passing a null parent and false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false even when attaching, so the parent only supplies
        // layout parameters; the view is then added by hand, which needs a non-null parent
        // whenever attachToParent is true.
        android.view.View root = inflater.inflate(R.layout.activity_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWebviewBinding bind(@NonNull android.view.View rootView) {
        int id;
        // Each lookup stores its id before checking, so when the labeled break leaves the block,
        // id names the view that was missing.
        missingId: {
            id = R.id.toolbar;
            androidx.appcompat.widget.Toolbar toolbar = (androidx.appcompat.widget.Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.webView;
            android.webkit.WebView webView = (android.webkit.WebView) ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The cast assumes the given root is a LinearLayoutCompat; any other type throws
            // ClassCastException.
            return new ActivityWebviewBinding((androidx.appcompat.widget.LinearLayoutCompat) rootView, toolbar, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the resource name of the missing id, for instance the toolbar's name
        // when the layout lacks a toolbar.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
