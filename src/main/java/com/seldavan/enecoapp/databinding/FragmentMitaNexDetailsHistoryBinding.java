/*
 * Exposes the history list of a details screen as a typed field. Static factories inflate or bind
 * R.layout.fragment_happy_power_details_history through ViewDataBinding. The short overloads
 * forward a null component to a deprecated overload. That overload makes the actual
 * inflateInternal or bind call and casts the result back to this abstract type.
 */
package com.seldavan.enecoapp.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.recyclerview.BetterRecyclerView;

public abstract class FragmentMitaNexDetailsHistoryBinding extends ViewDataBinding {

    @NonNull
    public final BetterRecyclerView historyList;

    /**
     * The single view arrives from the concrete binding, after the base class has received the
     * component, the root and the observable-field count.
     */
    public FragmentMitaNexDetailsHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BetterRecyclerView historyList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.historyList = historyList;
    }


    //initialize DataBindingUtil
    @NonNull
    public static FragmentMitaNexDetailsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Resolves to inflate(LayoutInflater, Object) with a null component, which yields a
        // detached root with no parent.
        return inflate(inflater, null);
    }

    //initialize DataBindingUtil
    @NonNull
    public static FragmentMitaNexDetailsHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Forwards root and attachToRoot as given. With attachToRoot true and a non-null root, the
        // inflated layout is added to root.
        return inflate(inflater, root, attachToRoot, null);
    }

    //initialize DataBindingUtil
    @NonNull
    public static FragmentMitaNexDetailsHistoryBinding bind(@NonNull View view) {
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // The view must be the root of the details-history layout, since that layout id is what
        // ViewDataBinding.bind receives.
        return bind(view, null);
    }


    // View With DataBinding
    @NonNull
    @Deprecated
    public static FragmentMitaNexDetailsHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object dataBindingComponent) {
        return (FragmentMitaNexDetailsHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_happy_power_details_history, null, false, dataBindingComponent);
    }

    @NonNull
    @Deprecated
    public static FragmentMitaNexDetailsHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
        // The cast depends on the binding built for this layout id being a
        // FragmentMitaNexDetailsHistoryBinding.
        return (FragmentMitaNexDetailsHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_happy_power_details_history, root, attachToRoot, dataBindingComponent);
    }

    @NonNull
    @Deprecated
    public static FragmentMitaNexDetailsHistoryBinding bind(@NonNull View view, @Nullable Object dataBindingComponent) {
        return (FragmentMitaNexDetailsHistoryBinding)ViewDataBinding.bind(dataBindingComponent, view, R.layout.fragment_happy_power_details_history);
    }
}
