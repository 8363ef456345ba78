/*
 * Declares the binding for the MitaNex unsubscribe screen: seven views captured once in public
 * final fields, plus a MitaNexUnsubscribeViewModel held in mViewModel. Instances are created with
 * an inflate overload, which inflates the layout resource, or with bind, which wraps a view
 * already inflated from it. The overloads without a component argument pass DataBindingUtil's
 * default component. getViewModel returns null until setViewModel has assigned the field.
 */
package com.seldavan.enecoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.views.loaders.LoaderButtonView;
import com.seldavan.enecoapp.mitanex.unsubscribe.MitaNexUnsubscribeViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityMitaNexUnsubscribeBinding extends ViewDataBinding {
    protected MitaNexUnsubscribeViewModel mViewModel;
    /**
     * The implementation passes views picked from its mapped bindings array; each one is stored
     * unchanged, so the argument order must follow this parameter list.
     */
    public ActivityMitaNexUnsubscribeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppBarLayout appbar, LinearLayout bottomContainer, AppCompatButton cancelButton, LoaderButtonView confirmButton, ImageView image, FrameLayout loader, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.bottomContainer = bottomContainer;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.image = image;
        this.loader = loader;
        this.toolbar = toolbar;
    }

    /**
     * The implementation also marks the model dirty and requests a rebind, so the texts and image
     * are refreshed from the new model's output.
     */
    public abstract void setViewModel(MitaNexUnsubscribeViewModel viewModel);

    public MitaNexUnsubscribeViewModel getViewModel() {
        return mViewModel;
    }

    public final AppBarLayout appbar;
    public final LinearLayout bottomContainer;
    public final AppCompatButton cancelButton;
    /**
     * The implementation attaches to this LoaderButtonView a listener that calls unsubscribe on
     * the model, and another on cancelButton that calls cancel.
     */
    public final LoaderButtonView confirmButton;
    public final ImageView image;
    public final FrameLayout loader;
    public final Toolbar toolbar;
    public static ActivityMitaNexUnsubscribeBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root or root only lends its
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMitaNexUnsubscribeBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot,
            Object bindingComponent) {
        // The cast holds because inflateInternal returns the binding created for this layout id.
        return (ActivityMitaNexUnsubscribeBinding) ViewDataBinding.<ActivityMitaNexUnsubscribeBinding>inflateInternal(inflater, R.layout.activity_happy_power_unsubscribe, root, attachToRoot, bindingComponent);
    }
    public static ActivityMitaNexUnsubscribeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMitaNexUnsubscribeBinding inflate(LayoutInflater inflater,
            Object bindingComponent) {
        // A null parent leaves the returned root detached until the caller places it in a
        // container.
        return (ActivityMitaNexUnsubscribeBinding) ViewDataBinding.<ActivityMitaNexUnsubscribeBinding>inflateInternal(inflater, R.layout.activity_happy_power_unsubscribe, null, false, bindingComponent);
    }
    public static ActivityMitaNexUnsubscribeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMitaNexUnsubscribeBinding bind(View view,
            Object bindingComponent) {
        // Binds an already inflated view, which must be the root of this same layout for the cast
        // to succeed.
        return (ActivityMitaNexUnsubscribeBinding)bind(bindingComponent, view, R.layout.activity_happy_power_unsubscribe);
    }
}
