package com.seldavan.enecoapp.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.views.loaders.LoaderButtonView;
import com.seldavan.enecoapp.more.developer.mock.MockSectionsView;

/**
 * Data binding class for the mock settings layout, which has no variables, so it has no view model
 * accessor.
 */
public abstract class ActivityMockSettingsBinding extends ViewDataBinding {

    public final MockSectionsView mockSettings;

    public final LoaderButtonView startDemo;

    public final Toolbar toolbar;

    public ActivityMockSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MockSectionsView mockSettings, LoaderButtonView startDemo, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mockSettings = mockSettings;
        this.startDemo = startDemo;
        this.toolbar = toolbar;
    }

    /**
     * Reads the mapper before inflating so data binding is set up before inflateInternal looks up
     * the layout.
     */
    public static ActivityMockSettingsBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityMockSettingsBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates activity_mock_settings; attachToRoot only has effect with a non-null root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_mock_settings, root, attachToRoot, component);
    }

    public static ActivityMockSettingsBinding inflate(LayoutInflater inflater) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Uses no parent and no component, so the result is never attached.
        return inflate(inflater, null);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityMockSettingsBinding inflate(LayoutInflater inflater,
            Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_mock_settings, null, false, component);
    }

    /**
     * Reads the mapper first so it is set up before the layout is looked up.
     */
    public static ActivityMockSettingsBinding bind(View view) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityMockSettingsBinding bind(View view, Object component) {
        // Fails with a cast or lookup error if the view was not inflated from
        // activity_mock_settings.
        return (ActivityMockSettingsBinding) bind(component, view, R.layout.activity_mock_settings);
    }
}
