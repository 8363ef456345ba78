/*
 * Declares the typed data binding for the details-history layout. It exposes the history fragment
 * container, the last-updated text and the toolbar as public final fields, plus a protected
 * mViewModel for implementations. Each static factory reaches ViewDataBinding with
 * R.layout.activity_happy_power_details_history, and the short overloads pass a null component to
 * the deprecated ones. setViewModel is abstract, so the implementation decides how a new view
 * model leads to a rebind.
 */
package com.seldavan.enecoapp.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.mitanex.details.MitaNexDetailsHistoryViewModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class ActivityMitaNexDetailsHistoryBinding extends ViewDataBinding {

    public final FragmentContainerView historyFragment;

    public final MaterialTextView lastUpdated;

    public final Toolbar toolbar;

    /**
     * Null until setViewModel stores a value. getViewModel returns that same reference.
     */
    protected MitaNexDetailsHistoryViewModel mViewModel;

    /**
     * _localFieldCount goes to the base class as the number of observable slots. The
     * implementation in this package passes 1.
     */
    public ActivityMitaNexDetailsHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, FragmentContainerView historyFragment, MaterialTextView lastUpdated, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.historyFragment = historyFragment;
        this.lastUpdated = lastUpdated;
        this.toolbar = toolbar;
    }

    @androidx.annotation.NonNull
    public static ActivityMitaNexDetailsHistoryBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Calls the deprecated overload with a null component. attachToRoot decides whether root
        // receives the inflated view.
        return inflate(inflater, root, attachToRoot, null);
    }

    @androidx.annotation.NonNull
    public static ActivityMitaNexDetailsHistoryBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Goes through the two-argument overload, which inflates with no parent and does not
        // attach.
        return inflate(inflater, null);
    }

    @androidx.annotation.NonNull
    public static ActivityMitaNexDetailsHistoryBinding bind(@androidx.annotation.NonNull View view) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Binds an already inflated view with a null component.
        return bind(view, null);
    }

    @androidx.annotation.Nullable
    public MitaNexDetailsHistoryViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@androidx.annotation.Nullable MitaNexDetailsHistoryViewModel viewModel);

    @androidx.annotation.NonNull
    @Deprecated
    public static ActivityMitaNexDetailsHistoryBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable java.lang.Object component) {
        // The cast relies on this layout id producing an instance of this binding type.
        return (ActivityMitaNexDetailsHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_happy_power_details_history, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static ActivityMitaNexDetailsHistoryBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable java.lang.Object component) {
        // The parent is null and attachToRoot is false, so the result is detached.
        return (ActivityMitaNexDetailsHistoryBinding)ViewDataBinding.<ActivityMitaNexDetailsHistoryBinding>inflateInternal(inflater, R.layout.activity_happy_power_details_history, null, false, component);
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static ActivityMitaNexDetailsHistoryBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable java.lang.Object component) {
        // With these argument types, this call resolves to ViewDataBinding's static bind(Object,
        // View, int), not to this class's bind(View, Object).
        return (ActivityMitaNexDetailsHistoryBinding)bind(component, view, R.layout.activity_happy_power_details_history);
    }
}
