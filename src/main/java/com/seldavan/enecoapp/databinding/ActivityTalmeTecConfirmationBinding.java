/*
 * Declares the view references, the viewModel variable and the static factories for the payment
 * arrangement confirmation layout. The shortcut inflate and bind methods read the default
 * DataBindingComponent and forward to deprecated overloads that take an explicit component. Those
 * overloads pass the layout id activity_payment_arrangement_confirmation to ViewDataBinding, which
 * builds the concrete binding for that layout, and that subclass supplies setViewModel.
 */
package com.seldavan.enecoapp.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.selfservice.invoices.talmetec.viewmodel.TalmeTecViewModel;

/**
 * Base binding for the payment arrangement confirmation screen: a loader button, a term recycler
 * view and a toolbar, bound against TalmeTecViewModel.
 */
public abstract class ActivityTalmeTecConfirmationBinding extends ViewDataBinding {

    /**
     * The view fields are final and come from the constructor, so each keeps the same instance for
     * the binding's life.
     */
    @NonNull
    public final com.seldavan.enecoapp.common.views.loaders.LoaderButtonView button;

    @NonNull
    public final com.seldavan.enecoapp.selfservice.invoices.talmetec.view.TalmeTecCommonTermRecyclerView recyclerView;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * Holds the last model given to setViewModel; getViewModel returns it, or null before one is
     * set.
     */
    @Bindable
    protected TalmeTecViewModel mViewModel;

    /**
     * _localFieldCount is the number of observed values the subclass tracks, passed straight to
     * ViewDataBinding.
     */
    public ActivityTalmeTecConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                         com.seldavan.enecoapp.common.views.loaders.LoaderButtonView button,
                                                         com.seldavan.enecoapp.selfservice.invoices.talmetec.view.TalmeTecCommonTermRecyclerView recyclerView,
                                                         androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public static ActivityTalmeTecConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Reading the mapper makes sure DataBindingUtil is initialised.
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Passes a null component to the four-argument overload; attachToRoot has effect only when
        // root is non-null.
        return inflate(inflater, root, attachToRoot, null);
    }

    public static ActivityTalmeTecConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // The single null argument resolves to the overload that takes an Object component, which
        // inflates with no parent.
        return inflate(inflater, null);
    }

    public static ActivityTalmeTecConfirmationBinding bind(@NonNull View view) {
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // The view should be the root of a view inflated from this layout.
        return bind(view, null);
    }

    @Deprecated
    public static ActivityTalmeTecConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast narrows the generic binding that inflateInternal returns.
        return (ActivityTalmeTecConfirmationBinding) ViewDataBinding.<ActivityTalmeTecConfirmationBinding>inflateInternal(inflater, com.seldavan.enecoapp.R.layout.activity_payment_arrangement_confirmation, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static ActivityTalmeTecConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityTalmeTecConfirmationBinding) ViewDataBinding.<ActivityTalmeTecConfirmationBinding>inflateInternal(inflater, com.seldavan.enecoapp.R.layout.activity_payment_arrangement_confirmation, null, false, bindingComponent);
    }

    @Deprecated
    public static ActivityTalmeTecConfirmationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an already inflated view tree instead of inflating a new one.
        return (ActivityTalmeTecConfirmationBinding) ViewDataBinding.bind(bindingComponent, view, com.seldavan.enecoapp.R.layout.activity_payment_arrangement_confirmation);
    }

    /**
     * The concrete subclass implements this to store the model and request a rebind.
     */
    public abstract void setViewModel(@Nullable TalmeTecViewModel viewModel);

    @Nullable
    public TalmeTecViewModel getViewModel() {
        return mViewModel;
    }
}
