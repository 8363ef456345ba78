/*
 * Gives typed access to the views of the activity_breakdown_advices layout and to its bindable
 * view model, and provides static entry points that either inflate that layout or attach to a view
 * already inflated from it. The short inflate and bind overloads add DataBindingUtil's default
 * component and forward to the deprecated overloads. Those overloads hand the layout resource to
 * ViewDataBinding, which builds the concrete binding. getViewModel returns only what the
 * subclass's setViewModel has stored in mViewModel.
 */
package com.seldavan.enecoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.breakdown.advice.CategorySelectorView;
import com.seldavan.enecoapp.breakdown.advice.viewmodel.BreakdownAdvicesViewModel;
import com.seldavan.enecoapp.common.views.PageAnimatorIndicator;
import com.seldavan.enecoapp.common.views.loaders.ModalLoaderView;

public abstract class ActivityBreakdownAdvicesBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager2 advicePager;

    @NonNull
    public final CategorySelectorView categorySelector;

    @NonNull
    public final ImageView close;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final PageAnimatorIndicator indicator;

    @NonNull
    public final ModalLoaderView modalLoader;

    @Bindable
    protected BreakdownAdvicesViewModel mViewModel;

    /**
     * The subclass finds the views and passes them in here. _localFieldCount tells the base class
     * how many observable values it must keep registration slots for.
     */
    public ActivityBreakdownAdvicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ViewPager2 advicePager, CategorySelectorView categorySelector, ImageView close, RelativeLayout container,
        PageAnimatorIndicator indicator, ModalLoaderView modalLoader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.advicePager = advicePager;
        this.categorySelector = categorySelector;
        this.close = close;
        this.container = container;
        this.indicator = indicator;
        this.modalLoader = modalLoader;
    }

    /**
     * Implementations must store the model in mViewModel and schedule a rebind, because the view
     * values are applied only on the next binding pass.
     */
    public abstract void setViewModel(@Nullable BreakdownAdvicesViewModel viewModel);

    @Nullable
    public BreakdownAdvicesViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityBreakdownAdvicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Passing attachToRoot as false with a non-null root still lets the root supply layout
        // parameters, but the caller must add the inflated view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBreakdownAdvicesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view has no layout parameters until it is added
        // somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBreakdownAdvicesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBreakdownAdvicesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here, so the layout resource named in this line and the next one
        // decides which view tree the binding is built over.
        return ViewDataBinding.<ActivityBreakdownAdvicesBinding>inflateInternal(inflater, R.layout.activity_breakdown_advices, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityBreakdownAdvicesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityBreakdownAdvicesBinding>inflateInternal(inflater, R.layout.activity_breakdown_advices, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ActivityBreakdownAdvicesBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast relies on the view being the root of an activity_breakdown_advices layout,
        // because the layout id is what selects the binding class.
        return (ActivityBreakdownAdvicesBinding)bind(component, view, R.layout.activity_breakdown_advices);
    }
}
