/*
 * Gives typed access to the views of the activity_service_product_maintenance_overview layout and
 * holds the view model they are bound to. Each static inflate or bind factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, and the result is
 * cast to this type. The concrete subclass passes the views it found in the inflated tree to the
 * constructor, which keeps each one in a final field. setViewModel is left to the subclass, which
 * stores the value in mViewModel and schedules a rebind; getViewModel reads that field back.
 */
package com.seldavan.enecoapp.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.boilercomfort.maintenance.ServiceProductMaintenanceOverviewViewModel;
import com.seldavan.enecoapp.boilercomfort.maintenance.views.ServiceProductMaintenanceOverviewWindowView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Abstract so that a subclass supplies setViewModel and the work of applying bindings; this class
 * only holds view references, fixed once in the constructor.
 */
public abstract class ActivityServiceProductMaintenanceOverviewBinding extends ViewDataBinding {
    public final MaterialTextView chatDisruptionButton;
    public final MaterialTextView chatOtherButton;
    public final MaterialTextView chatSectionTitle;
    public final MaterialTextView lastmaintenance;
    public final MaterialTextView lastmaintenanceSectionTitle;
    public final ConstraintLayout maintenanceKetelcomfort;
    public final ServiceProductMaintenanceOverviewWindowView maintenanceWindow;
    public final ImageView productChevron;
    public final ShapeableImageView productImage;
    public final MaterialTextView productSectionTitle;
    public final MaterialTextView productSubtitle;
    public final MaterialTextView productTitle;
    public final Toolbar toolbar;
    /**
     * Protected so the subclass's setViewModel can write it; it stays null until a view model is
     * set.
     */
    protected ServiceProductMaintenanceOverviewViewModel mViewModel;

    /**
     * The shown implementation stores the value, marks the binding dirty and requests a rebind, so
     * views change on the next binding pass rather than inside this call.
     */
    public abstract void setViewModel(ServiceProductMaintenanceOverviewViewModel viewModel);

    /**
     * The views arrive already looked up, so this constructor does no view lookups itself;
     * _localFieldCount tells ViewDataBinding how many observable fields the binding tracks.
     */
    public ActivityServiceProductMaintenanceOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialTextView chatDisruptionButton, MaterialTextView chatOtherButton, MaterialTextView chatSectionTitle, MaterialTextView lastmaintenance, MaterialTextView lastmaintenanceSectionTitle, ConstraintLayout maintenanceKetelcomfort, ServiceProductMaintenanceOverviewWindowView maintenanceWindow, ImageView productChevron, ShapeableImageView productImage, MaterialTextView productSectionTitle, MaterialTextView productSubtitle, MaterialTextView productTitle, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chatDisruptionButton = chatDisruptionButton;
        this.chatOtherButton = chatOtherButton;
        this.chatSectionTitle = chatSectionTitle;
        this.lastmaintenance = lastmaintenance;
        this.lastmaintenanceSectionTitle = lastmaintenanceSectionTitle;
        this.maintenanceKetelcomfort = maintenanceKetelcomfort;
        this.maintenanceWindow = maintenanceWindow;
        this.productChevron = productChevron;
        this.productImage = productImage;
        this.productSectionTitle = productSectionTitle;
        this.productSubtitle = productSubtitle;
        this.productTitle = productTitle;
        this.toolbar = toolbar;
    }

    /**
     * Returns whatever setViewModel last stored, or null if it was never called.
     */
    public ServiceProductMaintenanceOverviewViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * Delegates to the four-argument overload with a null binding component, so the default
     * component from DataBindingUtil applies.
     */
    public static ActivityServiceProductMaintenanceOverviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Touches DataBindingUtil so that its mapper is initialized
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Lets a caller pass its own binding component; the cast relies on the layout id mapping to
     * this binding type.
     */
    @Deprecated
    public static ActivityServiceProductMaintenanceOverviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityServiceProductMaintenanceOverviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_service_product_maintenance_overview, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, so the root's layout parameters from XML are not resolved against a
     * container and the result is not attached anywhere.
     */
    public static ActivityServiceProductMaintenanceOverviewBinding inflate(LayoutInflater inflater) {
        // Touches DataBindingUtil so that its mapper is initialized
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static ActivityServiceProductMaintenanceOverviewBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ActivityServiceProductMaintenanceOverviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_service_product_maintenance_overview, null, false, bindingComponent);
    }

    /**
     * Binds an already inflated view tree instead of inflating a new one; the view is expected to
     * be the root of this layout.
     */
    public static ActivityServiceProductMaintenanceOverviewBinding bind(View view) {
        // Touches DataBindingUtil so that its mapper is initialized
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    /**
     * Same as bind(View) but with an explicit binding component.
     */
    @Deprecated
    public static ActivityServiceProductMaintenanceOverviewBinding bind(View view, Object bindingComponent) {
        return (ActivityServiceProductMaintenanceOverviewBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_service_product_maintenance_overview);
    }
}
