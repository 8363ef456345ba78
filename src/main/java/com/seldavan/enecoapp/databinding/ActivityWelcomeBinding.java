/*
 * Declares the welcome screen's binding: a field for each view in the welcome layout, plus two
 * bindable variables, a LoginViewModel and a ServiceMessageViewModel, whose abstract setters a
 * subclass implements to push their data into the views. The static inflate and bind methods are
 * the entry points. The plain overloads pass a null component to the deprecated ones, which
 * inflate or bind the activity_welcome layout through ViewDataBinding.
 */
package com.seldavan.enecoapp.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;

public abstract class ActivityWelcomeBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.textview.MaterialTextView developerSettingsLink;

    @NonNull
    public final com.seldavan.enecoapp.ui.components.inlinemessage.InlineMessageViewComponent message;

    @NonNull
    public final android.widget.ImageView welcomeBackgroundImage;

    @NonNull
    public final com.seldavan.enecoapp.common.views.loaders.LoaderButtonView welcomeLoginButton;

    @NonNull
    public final com.seldavan.enecoapp.home.enecoicon.LabelLogoView welcomeLogo;

    @NonNull
    public final com.google.android.material.button.MaterialButton welcomeRegisterButton;

    @NonNull
    public final com.seldavan.enecoapp.home.messagewidget.ServiceMessageWidgetView welcomeServiceMessageView;

    @NonNull
    public final android.widget.TextView welcomeTitle;

    /**
     * Returned by getServiceMessageViewModel; only a subclass setter writes it, and it stays null
     * until set.
     */
    @Bindable
    protected com.seldavan.enecoapp.home.messagewidget.ServiceMessageViewModel mServiceMessageViewModel;
    @Bindable
    protected com.seldavan.enecoapp.login.LoginViewModel mViewModel;

    /**
     * The views arrive already found and cast by the caller; _localFieldCount tells the base class
     * how many observed fields the subclass will register.
     */
    public ActivityWelcomeBinding(
            Object _bindingComponent
            , View _root
            , int _localFieldCount
            , com.google.android.material.textview.MaterialTextView developerSettingsLink
            , com.seldavan.enecoapp.ui.components.inlinemessage.InlineMessageViewComponent message
            , android.widget.ImageView welcomeBackgroundImage
            , com.seldavan.enecoapp.common.views.loaders.LoaderButtonView welcomeLoginButton
            , com.seldavan.enecoapp.home.enecoicon.LabelLogoView welcomeLogo
            , com.google.android.material.button.MaterialButton welcomeRegisterButton
            , com.seldavan.enecoapp.home.messagewidget.ServiceMessageWidgetView welcomeServiceMessageView
            , android.widget.TextView welcomeTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.developerSettingsLink = developerSettingsLink;
        this.message = message;
        this.welcomeBackgroundImage = welcomeBackgroundImage;
        this.welcomeLoginButton = welcomeLoginButton;
        this.welcomeLogo = welcomeLogo;
        this.welcomeRegisterButton = welcomeRegisterButton;
        this.welcomeServiceMessageView = welcomeServiceMessageView;
        this.welcomeTitle = welcomeTitle;
    }

    /**
     * ActivityWelcomeBindingImpl stores the value, marks it dirty and schedules a rebind; null is
     * allowed.
     */
    public abstract void setServiceMessageViewModel(@Nullable com.seldavan.enecoapp.home.messagewidget.ServiceMessageViewModel ServiceMessageViewModel);
    @Nullable
    public com.seldavan.enecoapp.home.messagewidget.ServiceMessageViewModel getServiceMessageViewModel() {
        return mServiceMessageViewModel;
    }

    public abstract void setViewModel(@Nullable com.seldavan.enecoapp.login.LoginViewModel ViewModel);
    @Nullable
    public com.seldavan.enecoapp.login.LoginViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // reads the shared mapper; the value itself is unused
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Passes a null component to the four-argument overload, so no per-call component is used.
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        // reads the shared mapper; the value itself is unused
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Delegates to the two-argument overload, which inflates without a parent and without
        // attaching.
        return inflate(inflater, null);
    }
    @NonNull
    public static ActivityWelcomeBinding bind(@NonNull View view) {
        // reads the shared mapper; the value itself is unused
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Delegates with a null component, the same result as bind(view, null).
        return bind(view, null);
    }
    @NonNull
    @Deprecated
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_welcome into root, attaching only when attachToRoot is
        // true, and returns the binding created for that layout.
        return inflateInternal(inflater, R.layout.activity_welcome, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.activity_welcome, null, false, component);
    }
    @Deprecated
    public static ActivityWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind looks up the binding for activity_welcome on the given view; the cast
        // assumes the view was inflated from that layout.
        return (ActivityWelcomeBinding) bind(component, view, R.layout.activity_welcome);
    }
}
