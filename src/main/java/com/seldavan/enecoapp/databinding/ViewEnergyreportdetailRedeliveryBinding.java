/*
 * Declares the typed binding for the energy report redelivery layout. It holds final references to
 * three images, three text views, a plain separator view and a relative layout. It also keeps a
 * view model slot that the subclass's setViewModel fills. Its static inflate and bind factories
 * reach the deprecated overloads that take a binding component. Those inflate or bind the
 * redelivery layout resource and cast the result to this type.
 */
package com.seldavan.enecoapp.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.selfservice.energyreport.detail.EnergyReportDetailRedeliveryViewModel;

public abstract class ViewEnergyreportdetailRedeliveryBinding extends ViewDataBinding {

    public final ImageView arrow;

    public final ImageView home;

    public final TextView redelivery;

    public final View seperator;

    public final RelativeLayout sunHours;

    public final TextView sunniest;

    public final TextView total;

    public final ImageView tower;

    /**
     * Null until setViewModel runs; getViewModel returns whatever was last set.
     */
    protected EnergyReportDetailRedeliveryViewModel mViewModel;

    /**
     * All eight views come from the subclass after it maps the inflated hierarchy; seperator is
     * typed as a plain View, so only View methods are available on it.
     */
    public ViewEnergyreportdetailRedeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView arrow, ImageView home, TextView redelivery, View seperator,
        RelativeLayout sunHours, TextView sunniest, TextView total, ImageView tower) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrow = arrow;
        this.home = home;
        this.redelivery = redelivery;
        this.seperator = seperator;
        this.sunHours = sunHours;
        this.sunniest = sunniest;
        this.total = total;
        this.tower = tower;
    }

    /**
     * Implementations keep the model and schedule a rebind, so the views change on the next
     * binding pass.
     */
    public abstract void setViewModel(EnergyReportDetailRedeliveryViewModel viewModel);

    public EnergyReportDetailRedeliveryViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot false, the caller must add the returned root to root itself; root still
     * supplies the layout params.
     */
    public static ViewEnergyreportdetailRedeliveryBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // Reading the mapper makes sure the binder mapper is set up first.
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Returns a detached hierarchy with no parent layout params.
     */
    public static ViewEnergyreportdetailRedeliveryBinding inflate(LayoutInflater inflater) {
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static ViewEnergyreportdetailRedeliveryBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal inflates the redelivery layout resource and returns its binding, which
        // is cast here.
        return (ViewEnergyreportdetailRedeliveryBinding)inflateInternal(inflater, R.layout.view_energyreportdetail_redelivery, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static ViewEnergyreportdetailRedeliveryBinding inflate(LayoutInflater inflater,
        Object bindingComponent) {
        return (ViewEnergyreportdetailRedeliveryBinding)inflateInternal(inflater, R.layout.view_energyreportdetail_redelivery, null, false, bindingComponent);
    }

    /**
     * Builds the binding for a view already inflated from the redelivery layout.
     */
    public static ViewEnergyreportdetailRedeliveryBinding bind(View view) {
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ViewEnergyreportdetailRedeliveryBinding bind(View view, Object bindingComponent) {
        // The layout id tells the base bind which binding type to create for view.
        return (ViewEnergyreportdetailRedeliveryBinding)bind(bindingComponent, view, R.layout.view_energyreportdetail_redelivery);
    }
}
