/*
 * Declares the data-binding type for a two-view row: a key view of the app's
 * KetelComfortMaintenanceInfoText type and a value MaterialTextView, held in public final fields
 * set once by the constructor. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.view_boilercomfort_maintentance_text_row. The result is cast to this type. The
 * non-deprecated overloads forward to the deprecated ones with a null binding component.
 */
package com.seldavan.enecoapp.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
public abstract class ViewBoilercomfortMaintentanceTextRowBinding extends ViewDataBinding {
    // views to bind
    @NonNull
    public final com.seldavan.enecoapp.boilercomfort.maintenance.views.KetelComfortMaintenanceInfoText key;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView value;
    /**
     * localFieldCount goes to ViewDataBinding unchanged. The key and value views arrive already
     * found by the subclass, in that order.
     */
    public ViewBoilercomfortMaintentanceTextRowBinding(Object bindingComponent, android.view.View root_, int localFieldCount
        , com.seldavan.enecoapp.boilercomfort.maintenance.views.KetelComfortMaintenanceInfoText key
        , com.google.android.material.textview.MaterialTextView value
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.key = key;
        this.value = value;
    }

    @NonNull
    public static ViewBoilercomfortMaintentanceTextRowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // loads the binder mapper; the value itself is unused
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Forwards a null component, so the component loaded above is not passed on.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static ViewBoilercomfortMaintentanceTextRowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the row layout. attachToRoot decides whether the tree is added to root; with a
        // null root nothing is attached.
        return (ViewBoilercomfortMaintentanceTextRowBinding)inflateInternal(inflater, com.seldavan.enecoapp.R.layout.view_boilercomfort_maintentance_text_row, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewBoilercomfortMaintentanceTextRowBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // loads the binder mapper; the value itself is unused
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Resolves to the two-argument overload below, which inflates with no parent and does not
        // attach.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static ViewBoilercomfortMaintentanceTextRowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and false for attach, the root's layout parameters are not resolved
        // against any parent.
        return (ViewBoilercomfortMaintentanceTextRowBinding)inflateInternal(inflater, com.seldavan.enecoapp.R.layout.view_boilercomfort_maintentance_text_row, null, false, bindingComponent);
    }

    @NonNull
    public static ViewBoilercomfortMaintentanceTextRowBinding bind(@NonNull android.view.View view) {
        // loads the binder mapper; the value itself is unused
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Resolves to bind(View, Object) and hands on a null component.
        return bind(view, null);
    }

    @NonNull
    @Deprecated
    public static ViewBoilercomfortMaintentanceTextRowBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Builds the binding over an already inflated view instead of inflating a new one; the
        // result is cast to this type.
        return (ViewBoilercomfortMaintentanceTextRowBinding)bind(bindingComponent, view, com.seldavan.enecoapp.R.layout.view_boilercomfort_maintentance_text_row);
    }
}
