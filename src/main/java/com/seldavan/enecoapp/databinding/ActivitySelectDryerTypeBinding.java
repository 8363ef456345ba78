/*
 * Declares the typed handle for the dryer-type selection layout: six public final view references
 * filled once by the constructor, plus static factories that inflate the layout or wrap an already
 * inflated view. Every factory passes R.layout.activity_select_dryer_type to the ViewDataBinding
 * helpers and casts the result. Which subclass comes back is therefore decided by the library's
 * lookup for that layout id.
 */
package com.seldavan.enecoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ActivitySelectDryerTypeBinding extends ViewDataBinding {

    @NonNull
    public final MaterialTextView cancel;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final LinearLayout contentHolder;
    @NonNull
    public final MaterialButton deleteDryer;
    @NonNull
    public final MaterialButton heatpumpDryer;
    @NonNull
    public final MaterialButton otherDryerType;

    /**
     * _localFieldCount is the number of observable slots a subclass uses. Parameters follow
     * alphabetical field order, so each view must be matched to its parameter by name.
     */
    public ActivitySelectDryerTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialTextView cancel, RelativeLayout container, LinearLayout contentHolder
        , MaterialButton deleteDryer, MaterialButton heatpumpDryer, MaterialButton otherDryerType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.container = container;
        this.contentHolder = contentHolder;
        this.deleteDryer = deleteDryer;
        this.heatpumpDryer = heatpumpDryer;
        this.otherDryerType = otherDryerType;
    }
    @NonNull
    public static ActivitySelectDryerTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Delegates to the four-argument form with the default binding component from
        // DataBindingUtil.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySelectDryerTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (ActivitySelectDryerTypeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_dryer_type, parent, attachToParent, component);
    }
    @NonNull
    @Deprecated
    public static ActivitySelectDryerTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attachment, the root's layout parameters are not resolved against
        // any container.
        return (ActivitySelectDryerTypeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_dryer_type, null, false, component);
    }
    @NonNull
    public static ActivitySelectDryerTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySelectDryerTypeBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one, using the
        // default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySelectDryerTypeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from this layout.
        return (ActivitySelectDryerTypeBinding)ViewDataBinding.bind(component, view, R.layout.activity_select_dryer_type);
    }
}
