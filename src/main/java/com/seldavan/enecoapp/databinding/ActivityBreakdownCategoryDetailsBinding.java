/*
 * Gives typed, non-null references to the views of the activity_breakdown_category_details layout:
 * the toolbar area, a scroll view, the category title, a comparison tooltip, a graph with its
 * legend and loader, a savings widget and a period selector. It declares no binding variables, so
 * callers fill these views directly. The short inflate and bind overloads add DataBindingUtil's
 * default component and forward to the deprecated overloads. Those overloads hand this layout's
 * resource id to ViewDataBinding to build the concrete binding.
 */
package com.seldavan.enecoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.breakdown.category.breakdownchart.BreakdownComparisonTooltipView;
import com.seldavan.enecoapp.breakdown.category.breakdownchart.BreakdownDetailsPeriodSelector;
import com.seldavan.enecoapp.breakdown.savings.SavingsWidget;
import com.seldavan.enecoapp.common.views.charts.regular.GraphView;
import com.seldavan.enecoapp.common.views.charts.regular.legend.GraphLegendHolder;
import com.seldavan.enecoapp.common.views.loaders.ModalLoaderView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ActivityBreakdownCategoryDetailsBinding extends ViewDataBinding {
    @NonNull
    public final MaterialTextView breakdownCategory;

    @NonNull
    public final BreakdownComparisonTooltipView breakdownComparisonTooltipView;

    @NonNull
    public final RelativeLayout contentHolder;

    @NonNull
    public final GraphLegendHolder graphLegend;

    /**
     * The loader view for the graph area, exposed directly because no binding variable drives it.
     */
    @NonNull
    public final ModalLoaderView graphLoaderView;

    @NonNull
    public final GraphView graphView;

    @NonNull
    public final BreakdownDetailsPeriodSelector periodSelector;

    @NonNull
    public final SavingsWidget savingsWidget;

    @NonNull
    public final NestedScrollView scrollview;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final LinearLayout toolbarHolder;

    /**
     * Receives views that the concrete binding has already located. Because none of them is
     * observed, the concrete binding passes 0 as _localFieldCount.
     */
    public ActivityBreakdownCategoryDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialTextView breakdownCategory,
        BreakdownComparisonTooltipView breakdownComparisonTooltipView, RelativeLayout contentHolder,
        GraphLegendHolder graphLegend, ModalLoaderView graphLoaderView, GraphView graphView,
        BreakdownDetailsPeriodSelector periodSelector, SavingsWidget savingsWidget, NestedScrollView scrollview,
        Toolbar toolbar, LinearLayout toolbarHolder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.breakdownCategory = breakdownCategory;
        this.breakdownComparisonTooltipView = breakdownComparisonTooltipView;
        this.contentHolder = contentHolder;
        this.graphLegend = graphLegend;
        this.graphLoaderView = graphLoaderView;
        this.graphView = graphView;
        this.periodSelector = periodSelector;
        this.savingsWidget = savingsWidget;
        this.scrollview = scrollview;
        this.toolbar = toolbar;
        this.toolbarHolder = toolbarHolder;
    }

    @NonNull
    public static ActivityBreakdownCategoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, the root supplies only layout parameters and the caller
        // attaches the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBreakdownCategoryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view has no layout parameters until it is added.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBreakdownCategoryDetailsBinding bind(@NonNull View view) {
        // The view must be the root of this layout, since the layout id determines which binding
        // class is created.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBreakdownCategoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate paths converge here. This resource id and the one below define which view
        // tree the fields point into.
        return ViewDataBinding.<ActivityBreakdownCategoryDetailsBinding>inflateInternal(inflater, R.layout.activity_breakdown_category_details, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityBreakdownCategoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityBreakdownCategoryDetailsBinding>inflateInternal(inflater, R.layout.activity_breakdown_category_details, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ActivityBreakdownCategoryDetailsBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast holds only for a view inflated from activity_breakdown_category_details.
        return (ActivityBreakdownCategoryDetailsBinding)bind(component, view, R.layout.activity_breakdown_category_details);
    }
}
