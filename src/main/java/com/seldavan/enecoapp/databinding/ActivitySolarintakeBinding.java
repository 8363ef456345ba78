/*
 * Gives typed access to the views of the activity_solarintake layout and holds two view models, a
 * SolarIntakeViewModel and a SolarViewModel, each with an abstract setter and a getter. Each
 * static factory reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout
 * id and casts the result to this type. A concrete subclass passes the located views to the
 * constructor and implements both setters, so the two view models are set independently and either
 * may still be null when bindings run.
 */
package com.seldavan.enecoapp.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.consumption.solarsimulation.viewmodel.SolarIntakeViewModel;
import com.seldavan.enecoapp.consumption.solarsimulation.viewmodel.SolarViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Abstract so that a subclass supplies the two setters and the binding pass; this class holds view
 * references and the two view models.
 */
public abstract class ActivitySolarintakeBinding extends ViewDataBinding {
    public final MaterialButton button;
    public final ImageView investmentIcon;
    public final RelativeLayout investmentText;
    public final RelativeLayout payBackText;
    public final MaterialTextView savingText;
    /**
     * Written by the subclass's setSolarViewModel; null until set.
     */
    protected SolarViewModel mSolarViewModel;
    /**
     * Written by the subclass's setViewModel; null until set.
     */
    protected SolarIntakeViewModel mViewModel;

    /**
     * Left to the subclass to store and apply, independently of setViewModel.
     */
    public abstract void setSolarViewModel(SolarViewModel solarViewModel);

    public abstract void setViewModel(SolarIntakeViewModel solarIntakeViewModel);

    /**
     * Receives views already located in the inflated tree; _localFieldCount tells ViewDataBinding
     * how many observable sources the subclass tracks.
     */
    public ActivitySolarintakeBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton button, ImageView investmentIcon, RelativeLayout investmentText, RelativeLayout payBackText, MaterialTextView savingText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.investmentIcon = investmentIcon;
        this.investmentText = investmentText;
        this.payBackText = payBackText;
        this.savingText = savingText;
    }

    /**
     * Returns the last intake view model set, or null.
     */
    public SolarIntakeViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * Returns the last solar view model set, or null.
     */
    public SolarViewModel getSolarViewModel() {
        return this.mSolarViewModel;
    }

    /**
     * Delegates with a null binding component, so the default one from DataBindingUtil applies.
     */
    public static ActivitySolarintakeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Touches DataBindingUtil so that its mapper is initialized
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ActivitySolarintakeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivitySolarintakeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_solarintake, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, so the result is unattached.
     */
    public static ActivitySolarintakeBinding inflate(LayoutInflater inflater) {
        // Touches DataBindingUtil so that its mapper is initialized
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static ActivitySolarintakeBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ActivitySolarintakeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_solarintake, null, false, bindingComponent);
    }

    /**
     * Binds an already inflated tree; the view is expected to be the root of this layout.
     */
    public static ActivitySolarintakeBinding bind(View view) {
        // Touches DataBindingUtil so that its mapper is initialized
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ActivitySolarintakeBinding bind(View view, Object bindingComponent) {
        return (ActivitySolarintakeBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_solarintake);
    }
}
