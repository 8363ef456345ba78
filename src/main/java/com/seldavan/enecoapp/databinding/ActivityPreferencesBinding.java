/*
 * Holds the views of the activity_preferences layout, including two AppCompatRadioButton options,
 * a save TextView and a toolbar, together with the bound PreferencesViewModel. Every inflate and
 * bind factory passes the activity_preferences layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). Subclasses implement setViewModel, the only writer of
 * mViewModel.
 */
package com.seldavan.enecoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.selfservice.preferences.PreferencesViewModel;

public abstract class ActivityPreferencesBinding extends ViewDataBinding {

    @Bindable
    protected PreferencesViewModel mViewModel;

    /**
     * _localFieldCount goes to the base class as its number of observable slots. The views are
     * stored unchanged in the public final fields.
     */
    public ActivityPreferencesBinding(Object _bindingComponent, View _root,
        int _localFieldCount, FrameLayout bottomFrame, AppCompatRadioButton invoicesPostOption,
        RelativeLayout layout2, AppCompatRadioButton merPostOption, TextView save, Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomFrame = bottomFrame;
        this.invoicesPostOption = invoicesPostOption;
        this.layout2 = layout2;
        this.merPostOption = merPostOption;
        this.save = save;
        this.toolbar = toolbar;
    }

    public final FrameLayout bottomFrame;

    public final AppCompatRadioButton invoicesPostOption;

    public final RelativeLayout layout2;

    public final AppCompatRadioButton merPostOption;

    public final TextView save;

    public final Toolbar toolbar;

    public abstract void setViewModel(@Nullable PreferencesViewModel viewModel);

    @Nullable
    public PreferencesViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    @Deprecated
    public static ActivityPreferencesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated layout is added to root. Otherwise root only
        // provides layout parameters.
        return (ActivityPreferencesBinding) ViewDataBinding.inflateInternal(inflater, com.seldavan.enecoapp.R.layout.activity_preferences, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component, which ends up inflating with no parent and without
        // attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPreferencesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPreferencesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false means the root element's layout parameters have no
        // parent to resolve against.
        return (ActivityPreferencesBinding) ViewDataBinding.inflateInternal(inflater, com.seldavan.enecoapp.R.layout.activity_preferences, null, false, component);
    }

    public static ActivityPreferencesBinding bind(@NonNull View view) {
        // Binds an existing view tree inflated from activity_preferences instead of inflating a
        // new one.
        return bind(view,  DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPreferencesBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes ViewDataBinding.bind returns this binding type for the
        // activity_preferences layout id.
        return (ActivityPreferencesBinding)ViewDataBinding.bind(component, view, com.seldavan.enecoapp.R.layout.activity_preferences);
    }
}
