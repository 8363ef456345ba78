/*
 * Declares the select-invoices layout's views as public final fields, next to a bindable
 * TalmeTecViewModel whose setter subclasses implement. Every static inflate and bind method passes
 * the layout resource and either a given component or DataBindingUtil's default one to
 * inflateInternal or the base bind. Each then casts the result to this type.
 */
package com.seldavan.enecoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.views.loaders.LoaderButtonView;
import com.seldavan.enecoapp.selfservice.invoices.talmetec.view.TalmeTecSelectInvoicesView;
import com.seldavan.enecoapp.selfservice.invoices.talmetec.viewmodel.TalmeTecViewModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class ActivityTalmeTecSelectInvoicesBinding extends ViewDataBinding {

    @NonNull
    public final LoaderButtonView button;

    @NonNull
    public final ComposeView inlineMessageHolder;

    @NonNull
    public final MaterialTextView openInvoicesText;

    @NonNull
    public final TalmeTecSelectInvoicesView selectInvoices;

    @NonNull
    public final MaterialTextView selectedAmount;

    @NonNull
    public final MaterialTextView title;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Set by subclasses in setViewModel; getViewModel returns whatever was last stored, possibly
     * null.
     */
    @Bindable
    protected TalmeTecViewModel mViewModel;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable slots the subclass
     * registers; the seven views are assigned once and never change.
     */
    public ActivityTalmeTecSelectInvoicesBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LoaderButtonView button, ComposeView inlineMessageHolder,
        MaterialTextView openInvoicesText, TalmeTecSelectInvoicesView selectInvoices,
        MaterialTextView selectedAmount, MaterialTextView title, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.inlineMessageHolder = inlineMessageHolder;
        this.openInvoicesText = openInvoicesText;
        this.selectInvoices = selectInvoices;
        this.selectedAmount = selectedAmount;
        this.title = title;
        this.toolbar = toolbar;
    }

    /**
     * Left to subclasses, which hold the dirty flags that drive a rebind.
     */
    public abstract void setViewModel(@Nullable TalmeTecViewModel viewModel);

    @Nullable
    public TalmeTecViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Resolves the default component and forwards to the four-argument form.
     */
    @NonNull
    public static ActivityTalmeTecSelectInvoicesBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTalmeTecSelectInvoicesBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component parameter is typed Object; the non-deprecated overloads supply
     * DataBindingUtil's default component instead.
     */
    @Deprecated
    @NonNull
    public static ActivityTalmeTecSelectInvoicesBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityTalmeTecSelectInvoicesBinding)inflateInternal(inflater, R.layout.activity_payment_arrangement_select_invoices, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityTalmeTecSelectInvoicesBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (ActivityTalmeTecSelectInvoicesBinding)inflateInternal(inflater, R.layout.activity_payment_arrangement_select_invoices, root, attachToRoot, component);
    }

    /**
     * Binds an existing view tree of this layout with the default component.
     */
    @NonNull
    public static ActivityTalmeTecSelectInvoicesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTalmeTecSelectInvoicesBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ActivityTalmeTecSelectInvoicesBinding)bind(component, view, R.layout.activity_payment_arrangement_select_invoices);
    }
}
