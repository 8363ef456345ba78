/*
 * Declares the binding for the MitaNex mandate page. It exposes no view fields, only a
 * MitaNexProductPageMandateViewModel kept in mViewModel, which setViewModel assigns in the
 * concrete subclass and getViewModel reads back. Instances come from the static inflate overloads,
 * which inflate the layout resource, or from bind, which wraps a view already inflated from it.
 * The overloads without a component argument use DataBindingUtil's default component.
 */
package com.seldavan.enecoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.mitanex.productpage.MitaNexProductPageMandateViewModel;

public abstract class ActivityMitaNexProductPageMandateBinding extends ViewDataBinding {
    public ActivityMitaNexProductPageMandateBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // The implementation passes 0 here, since it observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
    }
    public MitaNexProductPageMandateViewModel getViewModel() {
        return this.mViewModel;
    }
    /**
     * The implementation stores the model and schedules a rebind; its click handlers read
     * mViewModel again on each click.
     */
    public abstract void setViewModel(MitaNexProductPageMandateViewModel viewModel);
    protected MitaNexProductPageMandateViewModel mViewModel;

    public static ActivityMitaNexProductPageMandateBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMitaNexProductPageMandateBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot,
            Object bindingComponent) {
        // Inflates the layout for this resource id and casts the binding that inflateInternal
        // returns; with attachToRoot false, root only lends its layout parameters.
        return (ActivityMitaNexProductPageMandateBinding) ViewDataBinding.<ActivityMitaNexProductPageMandateBinding>inflateInternal(inflater, R.layout.activity_happy_power_product_page_mandate, root, attachToRoot, bindingComponent);
    }
    public static ActivityMitaNexProductPageMandateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMitaNexProductPageMandateBinding inflate(LayoutInflater inflater,
            Object bindingComponent) {
        // A null parent leaves the returned root detached and without parent layout parameters
        // until the caller adds it somewhere.
        return (ActivityMitaNexProductPageMandateBinding) ViewDataBinding.<ActivityMitaNexProductPageMandateBinding>inflateInternal(inflater, R.layout.activity_happy_power_product_page_mandate, null, false, bindingComponent);
    }
    public static ActivityMitaNexProductPageMandateBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMitaNexProductPageMandateBinding bind(View view,
            Object bindingComponent) {
        // Reuses the existing hierarchy rather than inflating a new one, so view has to be the
        // root of this same layout for the cast to succeed.
        return (ActivityMitaNexProductPageMandateBinding)bind(bindingComponent, view, R.layout.activity_happy_power_product_page_mandate);
    }
}
