/*
 * Declares the data-binding class for an offer item row that shows a title and a subtitle text
 * view from a current-contract Item. The subclass constructor hands in the views, while the
 * subclass's setItem and executeBindings store and apply the Item. The static inflate and bind
 * methods pass the offer item layout ID to the ViewDataBinding helpers; the non-deprecated forms
 * delegate with a null binding component.
 */
package com.seldavan.enecoapp.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.shared.common.viewmodel.afco.AfcoLandingPageCommonViewModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class ViewAfcoOfferItemBinding extends ViewDataBinding {
    // views
    public final MaterialTextView subtitle;

    public final MaterialTextView title;
    // variables
    protected AfcoLandingPageCommonViewModel.Output.Contract.CurrentContract.Item mItem;
    /**
     * The subclass fills these from mapBindings, passing slot 2 as subtitle and slot 1 as title,
     * in that argument order.
     */
    public ViewAfcoOfferItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    MaterialTextView subtitle, MaterialTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subtitle = subtitle;
        this.title = title;
    }

    public abstract void setItem(AfcoLandingPageCommonViewModel.Output.Contract.CurrentContract.Item item);

    public static ViewAfcoOfferItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static ViewAfcoOfferItemBinding inflate(LayoutInflater inflater) {
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    public static ViewAfcoOfferItemBinding bind(View view) {
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ViewAfcoOfferItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal inflates the offer item layout under root, attaching it only when
        // attachToRoot is true, and the cast expects its binding to be this type.
        return (ViewAfcoOfferItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_afco_offer_item, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static ViewAfcoOfferItemBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ViewAfcoOfferItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_afco_offer_item, null, false, bindingComponent);
    }

    @Deprecated
    public static ViewAfcoOfferItemBinding bind(View view, Object bindingComponent) {
        // Calls the inherited ViewDataBinding.bind with the component first and the layout ID
        // last.
        return (ViewAfcoOfferItemBinding)bind(bindingComponent, view, R.layout.view_afco_offer_item);
    }

    public AfcoLandingPageCommonViewModel.Output.Contract.CurrentContract.Item getItem() {
        return mItem;
    }
}
