/*
 * Declares the typed binding for the gas bottom card layout. It holds final references to the
 * temperature text and the thermometer image, a view model slot that the subclass's setViewModel
 * fills, and static inflate and bind factories. The short overloads reach the deprecated ones that
 * take a binding component. Those inflate or bind the gas card layout resource and cast the result
 * to this type.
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

public abstract class ViewEnergyreportdetailEnergytypeBottomGasBinding extends ViewDataBinding {

    public final TextView temperature;

    public final ImageView thermometer;

    /**
     * Null until setViewModel runs; getViewModel returns it unchanged.
     */
    protected EnergyReportDetailEnergyTypeViewModel mViewModel;

    /**
     * temperature and thermometer come from the subclass's bindings array; any other views of the
     * layout are held only by the subclass.
     */
    public ViewEnergyreportdetailEnergytypeBottomGasBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView temperature, ImageView thermometer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.temperature = temperature;
        this.thermometer = thermometer;
    }

    /**
     * Implementations set a dirty bit and request a rebind, since the views read the model only
     * during executeBindings.
     */
    public abstract void setViewModel(EnergyReportDetailEnergyTypeViewModel viewModel);

    public EnergyReportDetailEnergyTypeViewModel getViewModel() {
        return mViewModel;
    }

    public static ViewEnergyreportdetailEnergytypeBottomGasBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // Reading the mapper makes sure the binder mapper is set up first.
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Inflates with no parent and without attaching, so the caller adds the returned root.
     */
    public static ViewEnergyreportdetailEnergytypeBottomGasBinding inflate(LayoutInflater inflater) {
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static ViewEnergyreportdetailEnergytypeBottomGasBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal inflates the gas card layout into the given parent and returns its
        // binding, cast to this type.
        return (ViewEnergyreportdetailEnergytypeBottomGasBinding)inflateInternal(inflater, R.layout.view_energyreportdetail_energytype_bottom_gas, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static ViewEnergyreportdetailEnergytypeBottomGasBinding inflate(LayoutInflater inflater,
        Object bindingComponent) {
        return (ViewEnergyreportdetailEnergytypeBottomGasBinding)inflateInternal(inflater, R.layout.view_energyreportdetail_energytype_bottom_gas, null, false, bindingComponent);
    }

    /**
     * Binds a view already inflated from the gas card layout instead of inflating a new one.
     */
    public static ViewEnergyreportdetailEnergytypeBottomGasBinding bind(View view) {
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ViewEnergyreportdetailEnergytypeBottomGasBinding bind(View view,
        Object bindingComponent) {
        // The base bind takes the component first, then the view and the layout id that selects
        // the binding to build.
        return (ViewEnergyreportdetailEnergytypeBottomGasBinding)bind(bindingComponent, view, R.layout.view_energyreportdetail_energytype_bottom_gas);
    }
}
