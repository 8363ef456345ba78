/*
 * Abstract binding for the maintenance details layout. It holds final references to fifteen views,
 * including an app bar, a collapsing toolbar, several LinearLayoutCompat containers, a
 * swipe-refresh loader and a retry text, plus one bindable view-model variable. A concrete
 * subclass, which the library picks from the layout resource, fills these fields through the
 * constructor and implements setViewModel. Callers get an instance from the static inflate or bind
 * factories and then set the view model.
 */
package com.seldavan.enecoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.boilercomfort.maintenance.KetelComfortMaintenanceDetailsViewModel;

public abstract class ActivityKetelComfortMaintenanceDetailsBinding extends ViewDataBinding {

    /**
     * Every view field is final and non-null, so each reference is fixed when the binding is built
     * and cannot be swapped afterwards.
     */
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat additionalItems;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbar;
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat costItems;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat error;
    @NonNull
    public final android.widget.ImageView headerImage;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mainContent;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat pricesItems;
    @NonNull
    public final com.seldavan.enecoapp.boilercomfort.maintenance.views.KetelComfortMaintenanceInfoText pricesTitle;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView retryButton;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView subtitle;
    @NonNull
    public final com.seldavan.enecoapp.common.views.loaders.LoaderSwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView title;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat values;
    /**
     * Protected so the subclass's setter can store into it; it stays null until setViewModel runs,
     * and getViewModel then returns null.
     */
    @Bindable
    protected KetelComfortMaintenanceDetailsViewModel mViewModel;

    /**
     * Views arrive in alphabetical order of field name, not layout order; a subclass that passes
     * them by position must match this sequence exactly.
     */
    public ActivityKetelComfortMaintenanceDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.LinearLayoutCompat additionalItems
        , com.google.android.material.appbar.AppBarLayout appbar
        , com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar
        , androidx.appcompat.widget.LinearLayoutCompat costItems
        , androidx.appcompat.widget.LinearLayoutCompat error
        , android.widget.ImageView headerImage
        , androidx.coordinatorlayout.widget.CoordinatorLayout mainContent
        , androidx.appcompat.widget.LinearLayoutCompat pricesItems
        , com.seldavan.enecoapp.boilercomfort.maintenance.views.KetelComfortMaintenanceInfoText pricesTitle
        , com.google.android.material.textview.MaterialTextView retryButton
        , com.google.android.material.textview.MaterialTextView subtitle
        , com.seldavan.enecoapp.common.views.loaders.LoaderSwipeRefreshLayout swipeRefreshLayout
        , com.google.android.material.textview.MaterialTextView title
        , com.google.android.material.appbar.MaterialToolbar toolbar
        , androidx.appcompat.widget.LinearLayoutCompat values
    ) {
        // The local field count goes to the base class unchanged, where it sizes the table of
        // observed fields.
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
     * Left abstract so the concrete subclass supplies the store-and-rebind logic; callers set the
     * model through this method, not through the field.
     */
    public abstract void setViewModel(@Nullable KetelComfortMaintenanceDetailsViewModel viewModel);

    @Nullable
    public KetelComfortMaintenanceDetailsViewModel getViewModel() {
        return mViewModel;
    }

    public static ActivityKetelComfortMaintenanceDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component set through DataBindingUtil, which stays null unless one
        // was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityKetelComfortMaintenanceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityKetelComfortMaintenanceDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The layout id decides which binding class the runtime builds; the cast narrows the
        // result to this abstract type.
        return (ActivityKetelComfortMaintenanceDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_ketel_comfort_maintenance_details, null, false, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ActivityKetelComfortMaintenanceDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With a non-null root and attachToRoot set, the inflated tree is added to root before the
        // binding is returned.
        return (ActivityKetelComfortMaintenanceDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_ketel_comfort_maintenance_details, root, attachToRoot, bindingComponent);
    }

    public static ActivityKetelComfortMaintenanceDetailsBinding bind(@NonNull View view) {
        // Wraps a view tree already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityKetelComfortMaintenanceDetailsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Delegates to the base class bind with this layout id, so the view must come from the
        // maintenance details layout for the cast to hold.
        return (ActivityKetelComfortMaintenanceDetailsBinding)bind(bindingComponent, view, R.layout.activity_ketel_comfort_maintenance_details);
    }
}
