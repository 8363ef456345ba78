/*
 * Declares the typed data binding for the view_item_selector layout, exposing its card, inner
 * constraint layout, icon, label and badge as final fields. It declares no variables and no view
 * model, so the binding only gives access to views. The static inflate and bind methods pass the
 * layout id to ViewDataBinding, which builds the concrete binding and supplies the views through
 * the constructor.
 */
package com.seldavan.enecoapp.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ViewItemSelectorBinding extends ViewDataBinding {

    public final MaterialTextView badge;

    public final ImageView icon;

    public final MaterialTextView label;

    public final MaterialCardView selector;

    public final ConstraintLayout selectorConstraintLayout;

    /**
     * Receives views already located in the layout; _localFieldCount is the number of observed
     * fields the subclass uses.
     */
    public ViewItemSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialTextView badge, ImageView icon, MaterialTextView label
            , MaterialCardView selector, ConstraintLayout selectorConstraintLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badge = badge;
        this.icon = icon;
        this.label = label;
        this.selector = selector;
        this.selectorConstraintLayout = selectorConstraintLayout;
    }

    public static ViewItemSelectorBinding inflate(LayoutInflater inflater) {
        // Reads DataBindingUtil's mapper so that class is initialised first.
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static ViewItemSelectorBinding inflate(LayoutInflater inflater,
            Object component) {
        // A null parent with attachToRoot false returns the root detached, for the caller to
        // place.
        return ViewDataBinding.<ViewItemSelectorBinding>inflateInternal(inflater, R.layout.view_item_selector, null, false, component);
    }

    public static ViewItemSelectorBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Reads DataBindingUtil's mapper so that class is initialised first.
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ViewItemSelectorBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // When attachToRoot is true the new root is added to root; otherwise root only supplies
        // layout parameters.
        return ViewDataBinding.<ViewItemSelectorBinding>inflateInternal(inflater, R.layout.view_item_selector, root, attachToRoot, component);
    }

    public static ViewItemSelectorBinding bind(View view) {
        // Reads DataBindingUtil's mapper so that class is initialised first.
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ViewItemSelectorBinding bind(View view,
            Object component) {
        // The cast assumes the layout id maps to this binding class, so a view from another layout
        // cannot be bound here.
        return (ViewItemSelectorBinding)ViewDataBinding.bind(component, view, R.layout.view_item_selector);
    }
}
