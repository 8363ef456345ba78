/*
 * Declares the abstract data-binding type for fragment_usage_container, which exposes a single
 * navHostFragment view. The three non-deprecated entry points read
 * DataBindingUtil.getDefaultComponent() and pass it to a deprecated overload taking an explicit
 * component. Those overloads call ViewDataBinding's static helpers with
 * R.layout.fragment_usage_container, and the data binding library chooses the concrete subclass
 * from that layout id.
 */
package com.seldavan.enecoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.seldavan.enecoapp.R;

public abstract class FragmentUsageContainerBinding extends ViewDataBinding {
    @NonNull
    public final FragmentContainerView navHostFragment;

    /**
     * Subclasses pass the already resolved nav host view. _localFieldCount is the number of
     * observable fields ViewDataBinding must track for this binding.
     */
    public FragmentUsageContainerBinding(Object _bindingComponent, View _root,
            int _localFieldCount, FragmentContainerView navHostFragment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navHostFragment = navHostFragment;
    }

    @NonNull
    public static FragmentUsageContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is passed through unchanged. If it is true, root must be a parent that can
        // accept the inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentUsageContainerBinding inflate(@NonNull LayoutInflater inflater) {
        // This is the same as the four-argument inflate with a null root and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentUsageContainerBinding bind(@NonNull View view) {
        // The view must be the root of a fragment_usage_container inflation, because the library
        // looks up the binding by that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUsageContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and binds it in one call, so the returned object
        // already holds navHostFragment.
        return ViewDataBinding.<FragmentUsageContainerBinding>inflateInternal(inflater, R.layout.fragment_usage_container, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentUsageContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null root and attachToRoot false, the returned view is detached and has no layout
        // params from a parent.
        return ViewDataBinding.<FragmentUsageContainerBinding>inflateInternal(inflater, R.layout.fragment_usage_container, null, false, component);
    }

    @NonNull
    @Deprecated
    public static FragmentUsageContainerBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The inherited static bind returns a ViewDataBinding, which is cast to this type. A view
        // from a different layout would not produce this type.
        return (FragmentUsageContainerBinding)bind(component, view, R.layout.fragment_usage_container);
    }
}
