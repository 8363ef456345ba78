/*
 * Abstract binding for the next-moment card layout, which the static inflate and bind methods load
 * from R.layout.view_happy_power_next_moment. It exposes the card, edit button, footer and moment
 * views as public final fields set once by the constructor. It also holds a MitaNexMoment in
 * mNextMoment, which implementing classes fill through setNextMoment. The non-deprecated inflate
 * and bind overloads pass DataBindingUtil's default component to the deprecated ones, which do the
 * work and cast the result to this type.
 */
package com.seldavan.enecoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewMitaNexNextMomentBinding extends ViewDataBinding {
    public final androidx.cardview.widget.CardView card;
    public final androidx.appcompat.widget.AppCompatImageView editButton;
    public final com.google.android.material.textview.MaterialTextView footer;
    public final com.google.android.material.textview.MaterialTextView moment;
    /**
     * Protected so the implementing class can write it in setNextMoment; getNextMoment returns it
     * as stored, which is null until a moment is set.
     */
    protected com.seldavan.enecoapp.shared.common.viewmodel.mitanex.MitaNexMoment mNextMoment;

    public ViewMitaNexNextMomentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView card
        , androidx.appcompat.widget.AppCompatImageView editButton
        , com.google.android.material.textview.MaterialTextView footer
        , com.google.android.material.textview.MaterialTextView moment
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.editButton = editButton;
        this.footer = footer;
        this.moment = moment;
    }
    /**
     * An implementation must store the value and schedule a rebind for the views to change.
     */
    public abstract void setNextMoment(com.seldavan.enecoapp.shared.common.viewmodel.mitanex.MitaNexMoment NextMoment);
    public com.seldavan.enecoapp.shared.common.viewmodel.mitanex.MitaNexMoment getNextMoment() {
        return mNextMoment;
    }
    public static ViewMitaNexNextMomentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses whatever default component has been set on DataBindingUtil, which is null if none
        // was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ViewMitaNexNextMomentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ViewMitaNexNextMomentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ViewMitaNexNextMomentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds only while this layout resource maps to this binding type.
        return (ViewMitaNexNextMomentBinding)ViewDataBinding.inflateInternal(inflater, com.seldavan.enecoapp.R.layout.view_happy_power_next_moment, root, attachToRoot, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ViewMitaNexNextMomentBinding inflate(LayoutInflater inflater, Object component) {
        // With no parent and attachToRoot false, the returned root is attached nowhere, and the
        // caller must add it to a hierarchy.
        return (ViewMitaNexNextMomentBinding)ViewDataBinding.inflateInternal(inflater, com.seldavan.enecoapp.R.layout.view_happy_power_next_moment, null, false, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ViewMitaNexNextMomentBinding bind(View view, Object component) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return (ViewMitaNexNextMomentBinding)bind(component, view, com.seldavan.enecoapp.R.layout.view_happy_power_next_moment);
    }
}
