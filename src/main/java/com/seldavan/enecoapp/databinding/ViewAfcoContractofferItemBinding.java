/*
 * Declares the data-binding class for the contract-offer item layout, which carries a single
 * AttributedText variable. Every static inflate and bind method ends in a ViewDataBinding helper
 * that receives this layout's resource ID. The concrete subclass supplies setAttributedText, which
 * stores the value and schedules the view update. getAttributedText returns the last value stored.
 */
package com.seldavan.enecoapp.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.shared.common.util.AttributedText;

public abstract class ViewAfcoContractofferItemBinding extends ViewDataBinding {
    // variables
    protected AttributedText mAttributedText;

    /**
     * _localFieldCount is passed on to ViewDataBinding unchanged; the subclass passes 0 here.
     */
    public ViewAfcoContractofferItemBinding(Object _bindingComponent, View _root,
                                            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setAttributedText(AttributedText attributedText);

    public static ViewAfcoContractofferItemBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                       boolean attachToRoot) {
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Delegates to the four-argument form with no binding component, so inflation goes through
        // ViewDataBinding.inflateInternal with the item layout.
        return inflate(inflater, root, attachToRoot, null);
    }

    public static ViewAfcoContractofferItemBinding inflate(LayoutInflater inflater) {
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    public static ViewAfcoContractofferItemBinding bind(View view) {
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ViewAfcoContractofferItemBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                       boolean attachToRoot,
                                                       Object bindingComponent) {
        // inflateInternal inflates the item layout under root and returns the binding for it; the
        // cast expects that binding to be this type.
        return (ViewAfcoContractofferItemBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.view_afco_contractoffer_item, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static ViewAfcoContractofferItemBinding inflate(LayoutInflater inflater,
                                                       Object bindingComponent) {
        return (ViewAfcoContractofferItemBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.view_afco_contractoffer_item, null, false, bindingComponent);
    }

    @Deprecated
    public static ViewAfcoContractofferItemBinding bind(View view,
                                                    Object bindingComponent) {
        // Calls the inherited ViewDataBinding.bind, which takes the component first and the layout
        // ID last, unlike this method's own argument order.
        return (ViewAfcoContractofferItemBinding)
                bind(bindingComponent, view, R.layout.view_afco_contractoffer_item);
    }

    public AttributedText getAttributedText() {
        return mAttributedText;
    }
}
