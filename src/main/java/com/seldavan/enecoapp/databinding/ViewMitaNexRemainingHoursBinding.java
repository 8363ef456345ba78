/*
 * Abstract binding for the remaining-hours layout, loaded by the static methods from
 * R.layout.view_happy_power_remaining_hours. It declares no data variable and exposes five views:
 * a details LinearLayout, a details image, a progress bar, a title and a used label. The
 * constructor sets these once, and callers update them directly. The non-deprecated inflate and
 * bind overloads pass DataBindingUtil's default component to the deprecated ones, which inflate or
 * bind the layout and cast the result.
 */
package com.seldavan.enecoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewMitaNexRemainingHoursBinding extends ViewDataBinding {
    public final android.widget.LinearLayout detailsButton;
    public final androidx.appcompat.widget.AppCompatImageView detailsImage;
    public final android.widget.ProgressBar progress;
    public final com.google.android.material.textview.MaterialTextView title;
    public final com.google.android.material.textview.MaterialTextView usedLabel;

    /**
     * _localFieldCount goes straight to ViewDataBinding; the implementing class passes 0, since no
     * observable fields exist.
     */
    public ViewMitaNexRemainingHoursBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout detailsButton
        , androidx.appcompat.widget.AppCompatImageView detailsImage
        , android.widget.ProgressBar progress
        , com.google.android.material.textview.MaterialTextView title
        , com.google.android.material.textview.MaterialTextView usedLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailsButton = detailsButton;
        this.detailsImage = detailsImage;
        this.progress = progress;
        this.title = title;
        this.usedLabel = usedLabel;
    }
    public static ViewMitaNexRemainingHoursBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component from DataBindingUtil, which is null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ViewMitaNexRemainingHoursBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ViewMitaNexRemainingHoursBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ViewMitaNexRemainingHoursBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds only while this layout resource maps to this binding type.
        return (ViewMitaNexRemainingHoursBinding)ViewDataBinding.inflateInternal(inflater, com.seldavan.enecoapp.R.layout.view_happy_power_remaining_hours, root, attachToRoot, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ViewMitaNexRemainingHoursBinding inflate(LayoutInflater inflater, Object component) {
        // The result is not attached to any parent; the caller must add its root to a hierarchy.
        return (ViewMitaNexRemainingHoursBinding)ViewDataBinding.inflateInternal(inflater, com.seldavan.enecoapp.R.layout.view_happy_power_remaining_hours, null, false, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ViewMitaNexRemainingHoursBinding bind(View view, Object component) {
        // Binds an already inflated view of this layout instead of inflating a new one.
        return (ViewMitaNexRemainingHoursBinding)bind(component, view, com.seldavan.enecoapp.R.layout.view_happy_power_remaining_hours);
    }
}
