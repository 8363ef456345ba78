/*
 * Abstract binding for the tile layout, loaded by the static methods from
 * R.layout.view_happy_power_tile. It declares no data variable and exposes date, hours, hours
 * label and title text views plus a progress bar, all set once by the constructor. Callers write
 * these views directly. The non-deprecated inflate and bind overloads pass DataBindingUtil's
 * default component to the deprecated ones, which do the inflation or binding and cast the result
 * to this type.
 */
package com.seldavan.enecoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewMitaNexTileBinding extends ViewDataBinding {
    public final com.google.android.material.textview.MaterialTextView date;
    public final com.google.android.material.textview.MaterialTextView hours;
    public final com.google.android.material.textview.MaterialTextView hoursLabel;
    public final android.widget.ProgressBar progress;
    public final com.google.android.material.textview.MaterialTextView title;

    /**
     * _localFieldCount goes straight to ViewDataBinding; the implementing class passes 0.
     */
    public ViewMitaNexTileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textview.MaterialTextView date
        , com.google.android.material.textview.MaterialTextView hours
        , com.google.android.material.textview.MaterialTextView hoursLabel
        , android.widget.ProgressBar progress
        , com.google.android.material.textview.MaterialTextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.date = date;
        this.hours = hours;
        this.hoursLabel = hoursLabel;
        this.progress = progress;
        this.title = title;
    }
    public static ViewMitaNexTileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component, which is null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ViewMitaNexTileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ViewMitaNexTileBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ViewMitaNexTileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds only while this layout resource maps to this binding type.
        return (ViewMitaNexTileBinding)ViewDataBinding.inflateInternal(inflater, com.seldavan.enecoapp.R.layout.view_happy_power_tile, root, attachToRoot, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ViewMitaNexTileBinding inflate(LayoutInflater inflater, Object component) {
        // No parent and attachToRoot false, so the caller must attach the returned root.
        return (ViewMitaNexTileBinding)ViewDataBinding.inflateInternal(inflater, com.seldavan.enecoapp.R.layout.view_happy_power_tile, null, false, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ViewMitaNexTileBinding bind(View view, Object component) {
        // Wraps an already inflated tile view instead of inflating a new one.
        return (ViewMitaNexTileBinding)bind(component, view, com.seldavan.enecoapp.R.layout.view_happy_power_tile);
    }
}
