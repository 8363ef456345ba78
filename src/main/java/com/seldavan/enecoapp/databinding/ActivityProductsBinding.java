/*
 * Declares the abstract binding for the activity_products layout. It holds the refresh layout,
 * sections container and toolbar views that a subclass passes in, and keeps the ProductsViewModel
 * variable for that subclass to bind. Static inflate and bind factories each end in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_products and cast the result to
 * this type.
 */
package com.seldavan.enecoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.views.loaders.LoaderSwipeRefreshLayout;
import com.seldavan.enecoapp.selfservice.products.overview.ProductsViewModel;

public abstract class ActivityProductsBinding extends ViewDataBinding {

    @NonNull
    public final LoaderSwipeRefreshLayout refreshLayout;

    @NonNull
    public final LinearLayout sections;

    @NonNull
    public final Toolbar toolbar;

    @Bindable
    protected ProductsViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass will register.
     */
    public ActivityProductsBinding(Object _bindingComponent, View _root, int _localFieldCount, LoaderSwipeRefreshLayout refreshLayout, LinearLayout sections, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.sections = sections;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the DataBindingComponent set as default through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityProductsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityProductsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_products, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ActivityProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the root gets no layout params from a container and is not
        // attached.
        return (ActivityProductsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_products, null, false, bindingComponent);
    }

    public static ActivityProductsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityProductsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast succeeds only when view is the root of an activity_products layout.
        return (ActivityProductsBinding)bind(bindingComponent, view, R.layout.activity_products);
    }

    public abstract void setViewModel(@Nullable ProductsViewModel viewModel);

    @Nullable
    public ProductsViewModel getViewModel() {
        return mViewModel;
    }
}
