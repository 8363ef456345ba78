/*
 * Declares the abstract binding for the activity_realtime_cynevia layout. It exposes the close
 * button, header view and details view set by a subclass's constructor, and a
 * RealtimeCyneViaViewModel variable that only a subclass's setViewModel writes. The inflate
 * overloads that take no component fall back to DataBindingUtil's default component, and every
 * path ends in inflateInternal or bind with the same layout id and casts the result to this type.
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
import com.seldavan.enecoapp.meterreadings.submit.official.realtimeyearnote.view.RealtimeCyneViaDetails;
import com.seldavan.enecoapp.meterreadings.submit.official.realtimeyearnote.viewmodel.RealtimeCyneViaViewModel;
import com.google.android.material.button.MaterialButton;

/**
 * Abstract binding for R.layout.activity_realtime_cynevia with the close button, header image and
 * year-note details view. headerImage is typed only as View.
 */
public abstract class ActivityRealtimeCyneviaBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton closeButton;

    @NonNull
    public final View headerImage;

    @NonNull
    public final RealtimeCyneViaDetails cyneViaDetails;

    /**
     * Returned by getViewModel; it is null until a view model is set.
     */
    @Bindable
    protected RealtimeCyneViaViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass registers with the base
     * class.
     */
    public ActivityRealtimeCyneviaBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton closeButton, View headerImage, RealtimeCyneViaDetails cyneViaDetails) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.headerImage = headerImage;
        this.cyneViaDetails = cyneViaDetails;
    }

    @NonNull
    public static ActivityRealtimeCyneviaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated root is added to root; a non-null root still
        // supplies layout params when it is not attached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRealtimeCyneviaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRealtimeCyneviaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityRealtimeCyneviaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_realtime_cynevia, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ActivityRealtimeCyneviaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The parent is null and attach is false, so the returned root is detached.
        return (ActivityRealtimeCyneviaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_realtime_cynevia, null, false, bindingComponent);
    }

    public static ActivityRealtimeCyneviaBinding bind(@NonNull View view) {
        // Delegates with the default component, so the same layout-root requirement applies.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRealtimeCyneviaBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must be the root of an activity_realtime_cynevia layout for the cast to hold.
        return (ActivityRealtimeCyneviaBinding)bind(bindingComponent, view, R.layout.activity_realtime_cynevia);
    }

    /**
     * Each subclass decides whether storing the view model also schedules a rebind.
     */
    public abstract void setViewModel(@Nullable RealtimeCyneViaViewModel viewModel);

    @Nullable
    public RealtimeCyneViaViewModel getViewModel() {
        return mViewModel;
    }
}
