/*
 * Declares the typed handle for the service-product maintenance details layout: fifteen public
 * final view references, a protected view-model field, and static factories that inflate the
 * layout or wrap an existing view. The constructor stores each reference once. Subclasses supply
 * setViewModel, and getViewModel returns whatever that setter stored. All factories route through
 * ViewDataBinding with R.layout.activity_service_product_maintenance_details and cast the result
 * to this type.
 */
package com.seldavan.enecoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.boilercomfort.maintenance.ServiceProductMaintenanceDetailsViewModel;
import com.seldavan.enecoapp.boilercomfort.maintenance.views.ServiceProductMaintenanceDetailsInfoText;
import com.seldavan.enecoapp.common.views.loaders.LoaderSwipeRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

public abstract class ActivityServiceProductMaintenanceDetailsBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayoutCompat additionalItems;
    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final LinearLayoutCompat costItems;
    @NonNull
    public final LinearLayoutCompat error;
    @NonNull
    public final ImageView headerImage;
    @NonNull
    public final CoordinatorLayout mainContent;
    @NonNull
    public final LinearLayoutCompat pricesItems;
    @NonNull
    public final ServiceProductMaintenanceDetailsInfoText pricesTitle;
    @NonNull
    public final MaterialTextView retryButton;
    @NonNull
    public final MaterialTextView subtitle;
    @NonNull
    public final LoaderSwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final MaterialTextView title;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final LinearLayoutCompat values;
    /**
     * Written by the subclass's setViewModel and read by getViewModel; it stays null until a view
     * model is set.
     */
    protected ServiceProductMaintenanceDetailsViewModel mViewModel;

    /**
     * Parameters follow alphabetical field order rather than layout order, so a caller must match
     * each view to its parameter by name. _localFieldCount counts the observable slots the
     * subclass registers.
     */
    public ActivityServiceProductMaintenanceDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayoutCompat additionalItems, AppBarLayout appbar, CollapsingToolbarLayout collapsingToolbar
        , LinearLayoutCompat costItems, LinearLayoutCompat error, ImageView headerImage
        , CoordinatorLayout mainContent, LinearLayoutCompat pricesItems
        , ServiceProductMaintenanceDetailsInfoText pricesTitle, MaterialTextView retryButton
        , MaterialTextView subtitle, LoaderSwipeRefreshLayout swipeRefreshLayout
        , MaterialTextView title, MaterialToolbar toolbar, LinearLayoutCompat values
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.additionalItems = additionalItems;
        this.appbar = appbar;
        this.collapsingToolbar = collapsingToolbar;
        this.costItems = costItems;
        this.error = error;
        this.headerImage = headerImage;
        this.mainContent = mainContent;
        this.pricesItems = pricesItems;
        this.pricesTitle = pricesTitle;
        this.retryButton = retryButton;
        this.subtitle = subtitle;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.title = title;
        this.toolbar = toolbar;
        this.values = values;
    }
    /**
     * Each subclass decides whether storing the model also marks dirty flags or schedules a
     * rebind.
     */
    public abstract void setViewModel(@Nullable ServiceProductMaintenanceDetailsViewModel viewModel);

    /**
     * Returns null before any setViewModel call, or after null was passed to it.
     */
    @Nullable
    public ServiceProductMaintenanceDetailsViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityServiceProductMaintenanceDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Delegates to the four-argument form with the default binding component from
        // DataBindingUtil.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityServiceProductMaintenanceDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // When attachToParent is false, the parent only supplies layout parameters for the root,
        // and the caller adds the returned root view itself.
        return (ActivityServiceProductMaintenanceDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_service_product_maintenance_details, parent, attachToParent, component);
    }
    @NonNull
    @Deprecated
    public static ActivityServiceProductMaintenanceDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root's layout parameters are not resolved against any
        // container.
        return (ActivityServiceProductMaintenanceDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_service_product_maintenance_details, null, false, component);
    }
    @NonNull
    public static ActivityServiceProductMaintenanceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityServiceProductMaintenanceDetailsBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one, using the
        // default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityServiceProductMaintenanceDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from this layout.
        return (ActivityServiceProductMaintenanceDetailsBinding)ViewDataBinding.bind(component, view, R.layout.activity_service_product_maintenance_details);
    }
}
