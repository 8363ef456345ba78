/*
 * Declares the typed handle for the product-info layout: header and body text views, an image and
 * a toolbar, all fixed at construction, plus static factories that inflate or bind the layout.
 * Each non-deprecated factory forwards with a null component to a deprecated overload, which calls
 * ViewDataBinding with R.layout.fragment_afco_product_info and casts the result to this type. No
 * variables are declared, so the handle only exposes views.
 */
package com.seldavan.enecoapp.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentAfcoProductInfoBinding extends ViewDataBinding {
    @NonNull
    public final MaterialTextView bodyText;
    @NonNull
    public final MaterialTextView header;
    @NonNull
    public final ImageView image;
    @NonNull
    public final Toolbar toolbar;

    /**
     * The views arrive already located and are stored in final fields. The parameter order here
     * (bodyText, header, image, toolbar) is the order the subclass must follow when it passes
     * array slots.
     */
    public FragmentAfcoProductInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialTextView bodyText, MaterialTextView header, ImageView image, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bodyText = bodyText;
        this.header = header;
        this.image = image;
        this.toolbar = toolbar;
    }

    @NonNull
    public static FragmentAfcoProductInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Forwards with a null component so that this overload and the four-argument one share one
        // inflation call.
        return inflate(inflater, root, attachToRoot, null);
    }
    
    @NonNull
    public static FragmentAfcoProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    
    @NonNull
    public static FragmentAfcoProductInfoBinding bind(@NonNull View view) {
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    @NonNull
    public static FragmentAfcoProductInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentAfcoProductInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_afco_product_info, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentAfcoProductInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null as the parent and false for attach, so the view comes back detached.
        return (FragmentAfcoProductInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_afco_product_info, null, false, component);
    }
    @Deprecated
    public static FragmentAfcoProductInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentAfcoProductInfoBinding)bind(component, view, R.layout.fragment_afco_product_info);
    }
}
