/*
 * Abstract data-binding base for the energy report detail view of one energy type. It holds twenty
 * view references (graph pieces, highest and lowest day rows, totals, an icon and a one-month
 * graph) and an EnergyReportDetailEnergyTypeViewModel. A subclass passes the mapped views into the
 * constructor and implements setViewModel. The static inflate and bind methods create or attach to
 * view_energyreportdetail_energytype and return the binding as this base type.
 */
package com.seldavan.enecoapp.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;

public abstract class ViewEnergyreportdetailEnergytypeBinding extends ViewDataBinding {

    public final View barLine;
    public final android.widget.RelativeLayout barThisWeek;
    public final View bottomLine;
    public final android.widget.FrameLayout bottomView;
    public final View centerLine;
    public final RelativeLayout graph;
    public final View graphLine;
    public final TextView highestDate;
    public final TextView highestDay;
    public final TextView highestValue;
    public final ImageView icon;
    public final RelativeLayout leftBarLayout;
    public final TextView lowestDate;
    public final TextView lowestDay;
    public final TextView lowestValue;
    public final com.seldavan.enecoapp.selfservice.energyreport.detail.EnergyReportOneMonthView oneMonthGraph;
    public final RelativeLayout oneMonthGraphLayout;
    public final TextView totalAmount;
    public final TextView totalUsage;
    public final RelativeLayout twoMonths;
    /**
     * Starts null; getViewModel returns whatever setViewModel last stored, with no check that a
     * model was set.
     */
    protected com.seldavan.enecoapp.selfservice.energyreport.detail.EnergyReportDetailEnergyTypeViewModel mViewModel;

    /**
     * Views are assigned in parameter order, and many parameters share a type (View,
     * RelativeLayout, TextView). A caller that swaps two such arguments still compiles but wires
     * the wrong views to the fields.
     */
    public ViewEnergyreportdetailEnergytypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View barLine
        , RelativeLayout barThisWeek
        , View bottomLine
        , FrameLayout bottomView
        , View centerLine
        , RelativeLayout graph
        , View graphLine
        , TextView highestDate
        , TextView highestDay
        , TextView highestValue
        , ImageView icon
        , RelativeLayout leftBarLayout
        , TextView lowestDate
        , TextView lowestDay
        , TextView lowestValue
        , com.seldavan.enecoapp.selfservice.energyreport.detail.EnergyReportOneMonthView oneMonthGraph
        , RelativeLayout oneMonthGraphLayout
        , TextView totalAmount
        , TextView totalUsage
        , RelativeLayout twoMonths
    ) {
        // The base class is set up first. The fields are final and assigned once here, so they
        // cannot be replaced after construction.
        super(_bindingComponent, _root, _localFieldCount);
        this.barLine = barLine;
        this.barThisWeek = barThisWeek;
        this.bottomLine = bottomLine;
        this.bottomView = bottomView;
        this.centerLine = centerLine;
        this.graph = graph;
        this.graphLine = graphLine;
        this.highestDate = highestDate;
        this.highestDay = highestDay;
        this.highestValue = highestValue;
        this.icon = icon;
        this.leftBarLayout = leftBarLayout;
        this.lowestDate = lowestDate;
        this.lowestDay = lowestDay;
        this.lowestValue = lowestValue;
        this.oneMonthGraph = oneMonthGraph;
        this.oneMonthGraphLayout = oneMonthGraphLayout;
        this.totalAmount = totalAmount;
        this.totalUsage = totalUsage;
        this.twoMonths = twoMonths;
    }
    /**
     * Abstract, so each implementation decides what storing the model triggers.
     */
    public abstract void setViewModel(com.seldavan.enecoapp.selfservice.energyreport.detail.EnergyReportDetailEnergyTypeViewModel ViewModel);
    public com.seldavan.enecoapp.selfservice.energyreport.detail.EnergyReportDetailEnergyTypeViewModel getViewModel() {
        return mViewModel;
    }
    @Deprecated
    public static ViewEnergyreportdetailEnergytypeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The library inflates the layout under root and builds the binding; the type parameter
        // only sets the return type.
        return ViewDataBinding.<ViewEnergyreportdetailEnergytypeBinding>inflateInternal(inflater, R.layout.view_energyreportdetail_energytype, root, attachToRoot, component);
    }
    public static ViewEnergyreportdetailEnergytypeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Delegates to the deprecated overload with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    public static ViewEnergyreportdetailEnergytypeBinding inflate(LayoutInflater inflater, Object component) {
        // No parent and no attaching, so the caller must add the returned root to a hierarchy
        // itself.
        return ViewDataBinding.<ViewEnergyreportdetailEnergytypeBinding>inflateInternal(inflater, R.layout.view_energyreportdetail_energytype, null, false, component);
    }
    public static ViewEnergyreportdetailEnergytypeBinding inflate(LayoutInflater inflater) {
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Same as the overload above, with a null component.
        return inflate(inflater, null);
    }
    @Deprecated
    public static ViewEnergyreportdetailEnergytypeBinding bind(View view, Object component) {
        // Binds views that already exist for this layout instead of inflating; the layout id
        // selects which binding the library builds.
        return (ViewEnergyreportdetailEnergytypeBinding)bind(component, view, R.layout.view_energyreportdetail_energytype);
    }
    public static ViewEnergyreportdetailEnergytypeBinding bind(View view) {
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Null-component form of the bind above.
        return bind(view, null);
    }
}
