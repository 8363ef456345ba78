/*
 * Declares the data-binding holder for the error card layout: a container, an icon, a retry
 * button, a subtitle and a title. It declares no bindable variable. The inflate and bind overloads
 * without a component supply DataBindingUtil's default component and reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the view_error layout id.
 */
package com.seldavan.enecoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.google.android.material.textview.MaterialTextView;

public abstract class ViewErrorBinding extends ViewDataBinding {

    /**
     * localFieldCount is given to the superclass. The implementation passes 0 because nothing is
     * observed.
     */
    public ViewErrorBinding(
        Object bindingComponent,
        View root,
        int localFieldCount,
        CardView container,
        ImageView icon,
        AppCompatButton retryButton,
        MaterialTextView subtitle,
        MaterialTextView title
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.icon = icon;
        this.retryButton = retryButton;
        this.subtitle = subtitle;
        this.title = title;
    }

    @NonNull
    public final CardView container;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final AppCompatButton retryButton;

    @NonNull
    public final MaterialTextView subtitle;

    @NonNull
    public final MaterialTextView title;

    @NonNull
    public static ViewErrorBinding inflate(
        @NonNull LayoutInflater inflater,
        @NonNull ViewGroup root,
        boolean attachToRoot
    ) {
        // Passes the default component to the overload that takes one.
        return inflate(
            inflater,
            root,
            attachToRoot,
            DataBindingUtil.getDefaultComponent()
        );
    }

    @NonNull
    @Deprecated
    public static ViewErrorBinding inflate(
        @NonNull LayoutInflater inflater,
        @NonNull ViewGroup root,
        boolean attachToRoot,
        @Nullable Object component
    ) {
        // attachToRoot decides whether the inflated card is added to root or only takes its layout
        // parameters.
        return ViewDataBinding.inflateInternal(
            inflater,
            R.layout.view_error,
            root,
            attachToRoot,
            component
        );
    }

    @NonNull
    public static ViewErrorBinding inflate(
        @NonNull LayoutInflater inflater
    ) {
        // Goes through the default component to the overload that inflates with no parent.
        return inflate(
            inflater,
            DataBindingUtil.getDefaultComponent()
        );
    }

    @NonNull
    @Deprecated
    public static ViewErrorBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable Object component
    ) {
        // The null root with false returns an unattached view that has no parent layout
        // parameters.
        return ViewDataBinding.inflateInternal(
            inflater,
            R.layout.view_error,
            null,
            false,
            component
        );
    }

    @NonNull
    public static ViewErrorBinding bind(@NonNull View view) {
        // Binds an existing view by means of the default component.
        return bind(
            view,
            DataBindingUtil.getDefaultComponent()
        );
    }

    @Nullable
    @Deprecated
    public static ViewErrorBinding bind(
        @NonNull View view,
        @Nullable Object component
    ) {
        // The cast assumes the view came from view_error. The result is marked @Nullable.
        return (ViewErrorBinding) ViewDataBinding.bind(component,
            view,
            R.layout.view_error
        );
    }
}
