/*
 * Declares the typed data binding for the dashboard layout. Public final fields hold the toolbar,
 * the scroll view, the header container, the header pager and its indicator, and the body fragment
 * container. A protected mViewModel holds the view model that the implementation class sets. The
 * static inflate and bind methods all reach ViewDataBinding with
 * R.layout.activity_happy_power_dashboard, and the short overloads call the deprecated
 * component-taking ones with a null component.
 */
package com.seldavan.enecoapp.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.views.PageAnimatorIndicator;
import com.seldavan.enecoapp.mitanex.dashboard.MitaNexDashboardViewModel;

public abstract class ActivityMitaNexDashboardBinding extends ViewDataBinding {

    public final FragmentContainerView bodyContainer;

    public final LinearLayoutCompat headerContainer;

    public final ViewPager2 headerPager;

    public final PageAnimatorIndicator headerPagerIndicator;

    public final ScrollView scrollView;

    public final Toolbar toolbar;

    /**
     * Null until setViewModel stores a value. getViewModel returns the stored reference.
     */
    protected MitaNexDashboardViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots to track. The view arguments
     * are kept as passed.
     */
    public ActivityMitaNexDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount, FragmentContainerView bodyContainer, LinearLayoutCompat headerContainer, ViewPager2 headerPager, PageAnimatorIndicator headerPagerIndicator, ScrollView scrollView, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bodyContainer = bodyContainer;
        this.headerContainer = headerContainer;
        this.headerPager = headerPager;
        this.headerPagerIndicator = headerPagerIndicator;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    }

    @androidx.annotation.NonNull
    public static ActivityMitaNexDashboardBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Calls the deprecated overload with a null binding component. attachToRoot decides
        // whether root receives the inflated view.
        return inflate(inflater, root, attachToRoot, null);
    }

    @androidx.annotation.NonNull
    public static ActivityMitaNexDashboardBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Goes through the two-argument overload, which inflates with no parent and attachToRoot
        // false.
        return inflate(inflater, null);
    }

    @androidx.annotation.NonNull
    public static ActivityMitaNexDashboardBinding bind(@androidx.annotation.NonNull View view) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Binds the existing view with a null component, keyed by this layout's id.
        return bind(view, null);
    }

    @androidx.annotation.Nullable
    public MitaNexDashboardViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Abstract, so each implementation decides whether storing the view model also marks bindings
     * dirty and requests a rebind.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable MitaNexDashboardViewModel viewModel);

    @androidx.annotation.NonNull
    @Deprecated
    public static ActivityMitaNexDashboardBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable java.lang.Object component) {
        // The cast relies on the layout id producing an instance of this binding type.
        return (ActivityMitaNexDashboardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_happy_power_dashboard, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static ActivityMitaNexDashboardBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable java.lang.Object component) {
        // The explicit type witness only fixes the generic result. The parent is null and
        // attachToRoot is false.
        return (ActivityMitaNexDashboardBinding)ViewDataBinding.<ActivityMitaNexDashboardBinding>inflateInternal(inflater, R.layout.activity_happy_power_dashboard, null, false, component);
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static ActivityMitaNexDashboardBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable java.lang.Object component) {
        // With these argument types, this call resolves to ViewDataBinding's static bind(Object,
        // View, int), not to this class's bind(View, Object).
        return (ActivityMitaNexDashboardBinding)bind(component, view, R.layout.activity_happy_power_dashboard);
    }
}
