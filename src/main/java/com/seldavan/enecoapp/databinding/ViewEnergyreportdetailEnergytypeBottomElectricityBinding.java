/*
 * Declares the typed binding for the electricity bottom card layout. It holds final references to
 * the card's four text views and its icon, and a view model slot that the concrete subclass fills
 * through setViewModel. Its static factories inflate or bind the layout. Each overload without a
 * component reads the default component and delegates to the overload that takes one. That
 * overload inflates or binds the electricity card layout resource and casts the result to this
 * type.
 */
package com.seldavan.enecoapp.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.selfservice.energyreport.detail.EnergyReportDetailEnergyTypeViewModel;

public abstract class ViewEnergyreportdetailEnergytypeBottomElectricityBinding extends ViewDataBinding {

    public final TextView amount;

    public final TextView category;

    public final TextView description;

    public final ImageView icon;

    public final TextView usage;

    /**
     * Null until the subclass's setViewModel runs; getViewModel returns it unchanged.
     */
    protected EnergyReportDetailEnergyTypeViewModel mViewModel;

    /**
     * Called by the concrete subclass with views already looked up from the inflated hierarchy;
     * _localFieldCount is how many observable fields the subclass watches and is passed straight
     * to the base class.
     */
    public ViewEnergyreportdetailEnergytypeBottomElectricityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView amount, TextView category, TextView description, ImageView icon, TextView usage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amount = amount;
        this.category = category;
        this.description = description;
        this.icon = icon;
        this.usage = usage;
    }

    /**
     * Implementations store the model, mark it dirty and request a rebind, so the views change on
     * the next binding pass rather than at once.
     */
    public abstract void setViewModel(EnergyReportDetailEnergyTypeViewModel viewModel);

    public EnergyReportDetailEnergyTypeViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates this layout into root and passes the default binding component.
     */
    public static ViewEnergyreportdetailEnergytypeBottomElectricityBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // Reading the mapper makes sure the binder mapper is set up first.
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Both short inflate paths end in the same deprecated overload, so they inflate the same
        // layout resource.
        return inflate(inflater, root, attachToRoot, mapper);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * itself.
     */
    public static ViewEnergyreportdetailEnergytypeBottomElectricityBinding inflate(LayoutInflater inflater) {
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, mapper);
    }

    @Deprecated
    public static ViewEnergyreportdetailEnergytypeBottomElectricityBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal inflates the layout into the given parent and returns the binding as a
        // ViewDataBinding, hence the cast to this type.
        return (ViewEnergyreportdetailEnergytypeBottomElectricityBinding)inflateInternal(inflater, R.layout.view_energyreportdetail_energytype_bottom_electricity, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static ViewEnergyreportdetailEnergytypeBottomElectricityBinding inflate(LayoutInflater inflater,
        Object bindingComponent) {
        // Same as above with a null parent and attachToRoot false.
        return (ViewEnergyreportdetailEnergytypeBottomElectricityBinding)inflateInternal(inflater, R.layout.view_energyreportdetail_energytype_bottom_electricity, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static ViewEnergyreportdetailEnergytypeBottomElectricityBinding bind(View view) {
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return bind(view, mapper);
    }

    @Deprecated
    public static ViewEnergyreportdetailEnergytypeBottomElectricityBinding bind(View view,
        Object bindingComponent) {
        // The base bind takes the component first, then the view and the layout id that selects
        // which binding to build.
        return (ViewEnergyreportdetailEnergytypeBottomElectricityBinding)bind(bindingComponent, view, R.layout.view_energyreportdetail_energytype_bottom_electricity);
    }
}
