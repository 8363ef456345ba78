/*
 * Abstract binding for the onboarding item layout, loaded by the static methods from
 * R.layout.view_happy_power_onboarding_item. It declares no data variable and no setter, so
 * callers fill the item through the public card and text fields, which are set once by the
 * constructor. The non-deprecated inflate and bind overloads pass DataBindingUtil's default
 * component to the deprecated ones, which inflate or bind the layout and cast the result to this
 * type.
 */
package com.seldavan.enecoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewMitaNexOnboardingItemBinding extends ViewDataBinding {
    public final com.google.android.material.card.MaterialCardView card;
    public final com.google.android.material.textview.MaterialTextView text;

    /**
     * _localFieldCount goes straight to ViewDataBinding; the implementing class passes 0.
     */
    public ViewMitaNexOnboardingItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.card.MaterialCardView card
        , com.google.android.material.textview.MaterialTextView text
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.text = text;
    }
    public static ViewMitaNexOnboardingItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component set on DataBindingUtil, which is null if none was
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ViewMitaNexOnboardingItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ViewMitaNexOnboardingItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ViewMitaNexOnboardingItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds only while this layout resource maps to this binding type.
        return (ViewMitaNexOnboardingItemBinding)ViewDataBinding.inflateInternal(inflater, com.seldavan.enecoapp.R.layout.view_happy_power_onboarding_item, root, attachToRoot, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ViewMitaNexOnboardingItemBinding inflate(LayoutInflater inflater, Object component) {
        // No parent is given and attachToRoot is false, so the returned root is not attached and
        // the caller must add it.
        return (ViewMitaNexOnboardingItemBinding)ViewDataBinding.inflateInternal(inflater, com.seldavan.enecoapp.R.layout.view_happy_power_onboarding_item, null, false, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ViewMitaNexOnboardingItemBinding bind(View view, Object component) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (ViewMitaNexOnboardingItemBinding)bind(component, view, com.seldavan.enecoapp.R.layout.view_happy_power_onboarding_item);
    }
}
