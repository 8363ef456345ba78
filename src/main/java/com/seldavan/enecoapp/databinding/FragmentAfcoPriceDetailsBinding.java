/*
 * Declares the typed handle for the price-details layout: a LinearLayout of contents and a
 * Toolbar, both fixed at construction, plus static factories that inflate or bind the layout. Each
 * non-deprecated factory forwards with a null component to a deprecated overload, which calls
 * ViewDataBinding with R.layout.fragment_afco_price_details and casts the result to this type. The
 * layout has no variables, so there is no getter or setter.
 */
package com.seldavan.enecoapp.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;

public abstract class FragmentAfcoPriceDetailsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contents;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Both views are located by the subclass before this runs and are only stored in final fields.
     */
    public FragmentAfcoPriceDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout contents, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contents = contents;
        this.toolbar = toolbar;
    }

    @NonNull
    public static FragmentAfcoPriceDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    
    @NonNull
    public static FragmentAfcoPriceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a container itself.
        return inflate(inflater, null);
    }
    
    @NonNull
    public static FragmentAfcoPriceDetailsBinding bind(@NonNull View view) {
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Takes the root view of this layout and forwards with a null component.
        return bind(view, null);
    }
    @Deprecated
    @NonNull
    public static FragmentAfcoPriceDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentAfcoPriceDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_afco_price_details, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentAfcoPriceDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentAfcoPriceDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_afco_price_details, null, false, component);
    }
    @Deprecated
    public static FragmentAfcoPriceDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentAfcoPriceDetailsBinding)bind(component, view, R.layout.fragment_afco_price_details);
    }
}
