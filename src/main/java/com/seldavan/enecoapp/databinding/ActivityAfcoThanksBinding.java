/*
 * Holds typed references to the four views of the thanks layout and offers static factories that
 * inflate that layout or bind an existing view tree. Every factory ends in the library's
 * inflateInternal or bind with the same layout resource, so the object returned is whichever
 * concrete subclass the data binding runtime maps to that layout. The overloads without a
 * component argument pass the process-wide default component and delegate to the deprecated ones.
 */
package com.seldavan.enecoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;

public abstract class ActivityAfcoThanksBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.button.MaterialButton closeButton;
    @NonNull
    public final android.widget.RelativeLayout container;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView image;
    @NonNull
    public final com.seldavan.enecoapp.boilercomfort.confirm.ProgressView progressView;

    /**
     * Parameters follow the alphabetical order of the field names, not layout order, so a subclass
     * that passes views by position must keep this order.
     */
    public ActivityAfcoThanksBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton closeButton
        , android.widget.RelativeLayout container
        , androidx.appcompat.widget.AppCompatImageView image
        , com.seldavan.enecoapp.boilercomfort.confirm.ProgressView progressView
    ) {
        // The local field count goes to the base class unchanged; it sizes the table of observed
        // fields, and a layout without observables passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.container = container;
        this.image = image;
        this.progressView = progressView;
    }

    public static ActivityAfcoThanksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component from DataBindingUtil, which stays null unless one was
        // registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAfcoThanksBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAfcoThanksBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The layout id decides which binding class the runtime builds, and the cast narrows it to
        // this type.
        return (ActivityAfcoThanksBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_afco_thanks, null, false, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ActivityAfcoThanksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityAfcoThanksBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_afco_thanks, root, attachToRoot, bindingComponent);
    }

    public static ActivityAfcoThanksBinding bind(@NonNull View view) {
        // Wraps a view tree already inflated from the thanks layout instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAfcoThanksBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityAfcoThanksBinding)bind(bindingComponent, view, R.layout.activity_afco_thanks);
    }
}
