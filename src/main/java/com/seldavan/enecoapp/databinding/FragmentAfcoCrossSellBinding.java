/*
 * Declares the typed handle for the cross-sell fragment layout: five view references fixed at
 * construction, a nullable view-model slot, and static factories that inflate or bind the layout
 * by its resource id. The non-deprecated factories pass a null component to the deprecated
 * overloads, which call into ViewDataBinding with R.layout.fragment_afco_cross_sell and cast the
 * result to this type. setViewModel is left to a subclass, and getViewModel returns whatever that
 * subclass last stored, or null before any set.
 */
package com.seldavan.enecoapp.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.afco.AfcoViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentAfcoCrossSellBinding extends ViewDataBinding {
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final MaterialTextView header;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final AppBarLayout toolbarLayout;
    @NonNull
    public final ViewPager2 viewpager;
    /**
     * Protected so that the subclass's setViewModel can write it; it stays null until something is
     * set.
     */
    @Nullable
    protected AfcoViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields to track. The view
     * arguments arrive already located and are only stored.
     */
    public FragmentAfcoCrossSellBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CoordinatorLayout coordinator, MaterialTextView header, Toolbar toolbar,
        AppBarLayout toolbarLayout, ViewPager2 viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinator = coordinator;
        this.header = header;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
        this.viewpager = viewpager;
    }

    public abstract void setViewModel(@Nullable com.seldavan.enecoapp.afco.AfcoViewModel viewModel);
    @Nullable
    public com.seldavan.enecoapp.afco.AfcoViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentAfcoCrossSellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Delegates with a null component, so the default path and the four-argument overload
        // share one inflation call.
        return inflate(inflater, root, attachToRoot, null);
    }
    
    @NonNull
    public static FragmentAfcoCrossSellBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Passes no parent, so the layout is inflated detached and the layout params declared on
        // its root are not resolved against a parent.
        return inflate(inflater, null);
    }
    
    @NonNull
    public static FragmentAfcoCrossSellBinding bind(@NonNull View view) {
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Wraps a view that is already inflated, forwarding with a null component.
        return bind(view, null);
    }
    @Deprecated
    @NonNull
    public static FragmentAfcoCrossSellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentAfcoCrossSellBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_afco_cross_sell, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentAfcoCrossSellBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentAfcoCrossSellBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_afco_cross_sell, null, false, component);
    }
    @Deprecated
    public static FragmentAfcoCrossSellBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentAfcoCrossSellBinding)bind(component, view, R.layout.fragment_afco_cross_sell);
    }
}
