/*
 * Holds typed references to the six views of the activity_boilercomfort_subscription layout, among
 * them a Toolbar and a BoilerComfortSubscriptionSummaryView, and offers static factories that
 * return an instance. The class is abstract: ActivityBoilercomfortSubscriptionBindingImpl finds
 * the views and passes them to the constructor. The non-deprecated inflate and bind overloads add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which call
 * ViewDataBinding with this layout's resource id.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.boilercomfort.subscription.BoilerComfortSubscriptionSummaryView;

@SuppressWarnings("unchecked")
public abstract class ActivityBoilercomfortSubscriptionBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final LinearLayout header;

    @NonNull
    public final LinearLayout loaderLayout;

    @NonNull
    public final LinearLayout sections;

    @NonNull
    public final BoilerComfortSubscriptionSummaryView summary;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Parameters follow field-name order, so each position must match the field it fills;
     * container receives the layout's root view.
     */
    public ActivityBoilercomfortSubscriptionBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RelativeLayout container, LinearLayout header,
        LinearLayout loaderLayout, LinearLayout sections,
        BoilerComfortSubscriptionSummaryView summary, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.header = header;
        this.loaderLayout = loaderLayout;
        this.sections = sections;
        this.summary = summary;
        this.toolbar = toolbar;
    }

    /**
     * Inflates with no parent and without attaching, so the caller adds getRoot() to the screen.
     */
    @NonNull
    public static ActivityBoilercomfortSubscriptionBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root supplies the layout params, and attachToRoot decides whether the view is added to root
     * now or left to the caller.
     */
    @NonNull
    public static ActivityBoilercomfortSubscriptionBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBoilercomfortSubscriptionBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityBoilercomfortSubscriptionBinding)ViewDataBinding.<ActivityBoilercomfortSubscriptionBinding>inflateInternal(
            inflater, com.seldavan.enecoapp.R.layout.activity_boilercomfort_subscription, null, false, component);
    }

    /**
     * The view must be the root of this layout, inflated earlier.
     */
    @NonNull
    public static ActivityBoilercomfortSubscriptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBoilercomfortSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return (ActivityBoilercomfortSubscriptionBinding)ViewDataBinding.<ActivityBoilercomfortSubscriptionBinding>inflateInternal(
            inflater, com.seldavan.enecoapp.R.layout.activity_boilercomfort_subscription, root, attachToRoot, component);
    }

    /**
     * Binds an existing view instead of inflating; the layout id selects the binding, and the cast
     * narrows it to this type.
     */
    @Deprecated
    @NonNull
    public static ActivityBoilercomfortSubscriptionBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ActivityBoilercomfortSubscriptionBinding)bind(component, view, com.seldavan.enecoapp.R.layout.activity_boilercomfort_subscription);
    }
}
