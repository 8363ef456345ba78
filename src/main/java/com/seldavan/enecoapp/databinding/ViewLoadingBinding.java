/*
 * View binding for a loading layout that references no child views, so the binding holds only a
 * root. inflate adds the layout's content to the given parent and then binds the parent itself, so
 * getRoot returns that parent and not a newly created view.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.seldavan.enecoapp.R;

public final class ViewLoadingBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    private ViewLoadingBinding(
            @NonNull View rootView
    ) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewLoadingBinding bind(@NonNull View rootView) {
        // A null root fails here with the name of the argument.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ViewLoadingBinding(rootView);
    }

    @NonNull
    public static ViewLoadingBinding inflate(
            @NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent
    ) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }

        // Inflating with a parent attaches the content directly, which is why parent is what gets
        // bound.
        inflater.inflate(R.layout.view_loading, parent);
        return bind(parent);
    }
}
