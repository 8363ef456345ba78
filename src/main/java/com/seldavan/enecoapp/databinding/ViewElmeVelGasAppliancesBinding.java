/*
 * Base binding for the gas-appliances layout. It holds the form layout, two FastItemSelector
 * views, the root NestedScrollView and the included item-selector binding noGas, plus the
 * ElmeVelViewModel a subclass stores through setViewModel. The static inflate and bind methods all
 * resolve to the view_energy_profile_gas_appliances layout, either inflating it or attaching to an
 * existing view. The overloads without a component argument delegate with a null component.
 */
package com.seldavan.enecoapp.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;

public abstract class ViewElmeVelGasAppliancesBinding extends ViewDataBinding {

    public final com.seldavan.enecoapp.common.form.FormLayout formLayout;
    public final com.seldavan.enecoapp.common.views.FastItemSelector gasAppliances;
    public final androidx.core.widget.NestedScrollView nestedScrollView;
    /**
     * Unlike the other fields, this is a child binding object, not a view; its own views are
     * reached through it.
     */
    public final com.seldavan.enecoapp.databinding.ViewItemSelectorBinding noGas;
    public final com.seldavan.enecoapp.common.views.FastItemSelector numberOfPersons;
    /**
     * Starts null; getViewModel returns whatever setViewModel last stored here, without checking
     * that a model was ever set.
     */
    protected com.seldavan.enecoapp.breakdown.profile.viewmodel.ElmeVelViewModel mViewModel;

    public ViewElmeVelGasAppliancesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.seldavan.enecoapp.common.form.FormLayout formLayout
        , com.seldavan.enecoapp.common.views.FastItemSelector gasAppliances
        , androidx.core.widget.NestedScrollView nestedScrollView
        , com.seldavan.enecoapp.databinding.ViewItemSelectorBinding noGas
        , com.seldavan.enecoapp.common.views.FastItemSelector numberOfPersons
    ) {
        // _localFieldCount is the number of observable local fields the subclass watches, handed
        // to the base class.
        super(_bindingComponent, _root, _localFieldCount);
        this.formLayout = formLayout;
        this.gasAppliances = gasAppliances;
        this.nestedScrollView = nestedScrollView;
        this.noGas = noGas;
        this.numberOfPersons = numberOfPersons;
    }
    public abstract void setViewModel(com.seldavan.enecoapp.breakdown.profile.viewmodel.ElmeVelViewModel ViewModel);
    public com.seldavan.enecoapp.breakdown.profile.viewmodel.ElmeVelViewModel getViewModel() {
        return mViewModel;
    }
    @Deprecated
    public static ViewElmeVelGasAppliancesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The library inflates the layout under root; the type parameter only fixes the return
        // type of the binding it builds.
        return ViewDataBinding.<ViewElmeVelGasAppliancesBinding>inflateInternal(inflater, R.layout.view_energy_profile_gas_appliances, root, attachToRoot, component);
    }
    public static ViewElmeVelGasAppliancesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Passes a null component, so the deprecated overload above does the inflating.
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    public static ViewElmeVelGasAppliancesBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ViewElmeVelGasAppliancesBinding>inflateInternal(inflater, R.layout.view_energy_profile_gas_appliances, null, false, component);
    }
    public static ViewElmeVelGasAppliancesBinding inflate(LayoutInflater inflater) {
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Resolves to inflate(LayoutInflater, Object) with a null component, which inflates
        // without a parent and without attaching.
        return inflate(inflater, null);
    }
    @Deprecated
    public static ViewElmeVelGasAppliancesBinding bind(View view, Object component) {
        // Binds an already inflated view of this layout instead of inflating a new one; the layout
        // id tells the library which binding to create.
        return (ViewElmeVelGasAppliancesBinding)bind(component, view, R.layout.view_energy_profile_gas_appliances);
    }
    public static ViewElmeVelGasAppliancesBinding bind(View view) {
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Same as the two-argument form, with a null component.
        return bind(view, null);
    }
}
