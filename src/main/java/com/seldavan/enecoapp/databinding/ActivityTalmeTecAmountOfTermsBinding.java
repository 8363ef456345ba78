/*
 * Declares typed view references, the viewModel variable and the static entry points for the
 * amount-of-terms layout. Each inflate and bind shortcut reads the default DataBindingComponent
 * and delegates to a deprecated overload that takes an explicit component. That overload hands the
 * layout id activity_payment_arrangement_amount_of_terms to ViewDataBinding, which builds the
 * concrete binding for that layout. setViewModel is left to that subclass, which stores the model
 * and schedules a rebind.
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
 * Base binding for the amount-of-terms screen. It exposes the id'd views and holds the bindable
 * TalmeTecViewModel that the Impl class reads.
 */
public abstract class ActivityTalmeTecAmountOfTermsBinding extends ViewDataBinding {

    /**
     * The view fields are final and set once from the bindings array, so each keeps the same
     * instance for the binding's life.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton button;

    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton decreaseAmountOfTerms;

    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton increaseAmountOfTerms;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView termsTitle;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * The subclass reads this on each binding pass; it is null until a model is set.
     */
    @Bindable
    protected TalmeTecViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable values the subclass tracks, and the Impl passes
     * 2. The views arrive already cast from the bindings array.
     */
    public ActivityTalmeTecAmountOfTermsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                          com.google.android.material.button.MaterialButton button,
                                                          com.google.android.material.floatingactionbutton.FloatingActionButton decreaseAmountOfTerms,
                                                          com.google.android.material.floatingactionbutton.FloatingActionButton increaseAmountOfTerms,
                                                          com.google.android.material.textview.MaterialTextView termsTitle,
                                                          androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.decreaseAmountOfTerms = decreaseAmountOfTerms;
        this.increaseAmountOfTerms = increaseAmountOfTerms;
        this.termsTitle = termsTitle;
        this.toolbar = toolbar;
    }

    public static ActivityTalmeTecAmountOfTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Reading the mapper makes sure DataBindingUtil is initialised.
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Passes a null component to the four-argument overload; attachToRoot has effect only when
        // root is non-null.
        return inflate(inflater, root, attachToRoot, null);
    }

    public static ActivityTalmeTecAmountOfTermsBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // The single null argument resolves to the two-argument overload that takes an Object
        // component, which inflates with no parent and does not attach.
        return inflate(inflater, null);
    }

    public static ActivityTalmeTecAmountOfTermsBinding bind(@NonNull View view) {
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // The view should be the root of a view inflated from this same layout.
        return bind(view, null);
    }

    @Deprecated
    public static ActivityTalmeTecAmountOfTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast narrows the generic binding that inflateInternal returns to this type.
        return (ActivityTalmeTecAmountOfTermsBinding) ViewDataBinding.<ActivityTalmeTecAmountOfTermsBinding>inflateInternal(inflater, com.seldavan.enecoapp.R.layout.activity_payment_arrangement_amount_of_terms, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static ActivityTalmeTecAmountOfTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityTalmeTecAmountOfTermsBinding) ViewDataBinding.<ActivityTalmeTecAmountOfTermsBinding>inflateInternal(inflater, com.seldavan.enecoapp.R.layout.activity_payment_arrangement_amount_of_terms, null, false, bindingComponent);
    }

    @Deprecated
    public static ActivityTalmeTecAmountOfTermsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view tree to the layout id rather than inflating a new one.
        return (ActivityTalmeTecAmountOfTermsBinding) ViewDataBinding.bind(bindingComponent, view, com.seldavan.enecoapp.R.layout.activity_payment_arrangement_amount_of_terms);
    }

    /**
     * The Impl stores the model, sets its dirty bit and notifies variable id 12 before requesting
     * a rebind.
     */
    public abstract void setViewModel(@Nullable TalmeTecViewModel viewModel);

    @Nullable
    public TalmeTecViewModel getViewModel() {
        return mViewModel;
    }
}
