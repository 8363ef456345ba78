/*
 * Gives typed access to the views of the activity_settingsnew layout and holds the
 * MyAccountViewModel they are bound to. Each static factory reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id and casts the result
 * to this type. The concrete subclass passes the views it found to the constructor, which keeps
 * each in a final field, and implements setViewModel so that setting a view model stores it in
 * mViewModel and schedules a rebind.
 */
package com.seldavan.enecoapp.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.views.loaders.LoaderButtonView;
import com.seldavan.enecoapp.common.views.loaders.PlaceHolderTextView;
import com.seldavan.enecoapp.common.views.messages.InfoActionView;
import com.seldavan.enecoapp.more.MockSettingsView;
import com.seldavan.enecoapp.more.myaccount.MyAccountViewModel;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

/**
 * Abstract so that a subclass supplies setViewModel and the binding pass; this class holds only
 * view references and the view model.
 */
public abstract class ActivitySettingsnewBinding extends ViewDataBinding {
    public final PlaceHolderTextView accountName;
    public final InfoActionView changeAccountName;
    public final InfoActionView changePassword;
    public final InfoActionView deleteAccount;
    public final InfoActionView developer;
    public final InfoActionView disclaimer;
    public final LoaderButtonView logout;
    public final MockSettingsView mockSettings;
    public final MaterialTextView name;
    public final InfoActionView notifications;
    public final InfoActionView privacy;
    public final MaterialToolbar toolbar;
    /**
     * Protected so the subclass's setViewModel can write it; null until a view model is set.
     */
    protected MyAccountViewModel mViewModel;

    /**
     * The shown implementation stores the value and requests a rebind, so the views are refreshed
     * on the next binding pass, not during this call.
     */
    public abstract void setViewModel(MyAccountViewModel viewModel);

    /**
     * The views are handed in already located; _localFieldCount tells ViewDataBinding how many
     * observable sources the subclass will register.
     */
    public ActivitySettingsnewBinding(Object _bindingComponent, View _root, int _localFieldCount, PlaceHolderTextView accountName, InfoActionView changeAccountName, InfoActionView changePassword, InfoActionView deleteAccount, InfoActionView developer, InfoActionView disclaimer, LoaderButtonView logout, MockSettingsView mockSettings, MaterialTextView name, InfoActionView notifications, InfoActionView privacy, MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountName = accountName;
        this.changeAccountName = changeAccountName;
        this.changePassword = changePassword;
        this.deleteAccount = deleteAccount;
        this.developer = developer;
        this.disclaimer = disclaimer;
        this.logout = logout;
        this.mockSettings = mockSettings;
        this.name = name;
        this.notifications = notifications;
        this.privacy = privacy;
        this.toolbar = toolbar;
    }

    /**
     * Returns the last value passed to setViewModel, or null before any call.
     */
    public MyAccountViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * Delegates with a null binding component, so the default one from DataBindingUtil is used.
     */
    public static ActivitySettingsnewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Touches DataBindingUtil so that its mapper is initialized
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ActivitySettingsnewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivitySettingsnewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_settingsnew, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent, so the result is unattached and root layout parameters are not
     * resolved against a container.
     */
    public static ActivitySettingsnewBinding inflate(LayoutInflater inflater) {
        // Touches DataBindingUtil so that its mapper is initialized
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static ActivitySettingsnewBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ActivitySettingsnewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_settingsnew, null, false, bindingComponent);
    }

    /**
     * Binds an existing view tree rather than inflating; the view is expected to be the root of
     * this layout.
     */
    public static ActivitySettingsnewBinding bind(View view) {
        // Touches DataBindingUtil so that its mapper is initialized
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ActivitySettingsnewBinding bind(View view, Object bindingComponent) {
        return (ActivitySettingsnewBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_settingsnew);
    }
}
