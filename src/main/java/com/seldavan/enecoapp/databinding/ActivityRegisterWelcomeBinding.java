/*
 * Declares the typed handle for the welcome registration layout. Public final fields expose the
 * skip text, first name field, loader button, scroll view and tap-to-start text, and a protected
 * slot holds the RegisterWelcomeViewModel. The static inflate and bind methods resolve
 * R.layout.activity_register_welcome through ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind and cast the result back to this type. The overloads without a component
 * argument look up the default component, then pass null as the component to the deprecated
 * overloads.
 */
package com.seldavan.enecoapp.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.form.fields.base.EditTextFormField;
import com.seldavan.enecoapp.common.views.loaders.LoaderButtonView;
import com.seldavan.enecoapp.register.viewmodel.RegisterWelcomeViewModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class ActivityRegisterWelcomeBinding extends ViewDataBinding {
    public final MaterialTextView buttonSkip;
    /**
     * The first name input, which the subclass fills from the view model and listens to;
     * nextButton receives the UI state.
     */
    public final EditTextFormField firstname;
    public final LoaderButtonView nextButton;
    public final ScrollView scrollview;
    public final MaterialTextView tapToStartTextView;
    /**
     * Stays null until setViewModel stores a model, so getViewModel can return null.
     */
    protected RegisterWelcomeViewModel mViewModel;

    /**
     * The shown subclass passes 3 as _localFieldCount, one slot per watched LiveData. The views
     * arrive already located in the inflated layout.
     */
    public ActivityRegisterWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialTextView buttonSkip, EditTextFormField firstname, LoaderButtonView nextButton,
            ScrollView scrollview, MaterialTextView tapToStartTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonSkip = buttonSkip;
        this.firstname = firstname;
        this.nextButton = nextButton;
        this.scrollview = scrollview;
        this.tapToStartTextView = tapToStartTextView;
    }

    /**
     * Implementations store the model and schedule a rebind so the views pick up its LiveData
     * values.
     */
    public abstract void setViewModel(RegisterWelcomeViewModel viewModel);

    public RegisterWelcomeViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Returns a binding whose root has no parent, because the delegate inflates with a null root
     * and attachToRoot false. The component passed on is null, not the value fetched here.
     */
    public static ActivityRegisterWelcomeBinding inflate(LayoutInflater inflater) {
        // touches DataBindingUtil so its default mapper is initialised
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, (Object) null);
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters; when it is true, the
     * inflated view is added to root.
     */
    public static ActivityRegisterWelcomeBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // touches DataBindingUtil so its default mapper is initialised
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, (Object) null);
    }

    @Deprecated
    public static ActivityRegisterWelcomeBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return (ActivityRegisterWelcomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_register_welcome, root, attachToRoot, component);
    }

    @Deprecated
    public static ActivityRegisterWelcomeBinding inflate(LayoutInflater inflater, Object component) {
        return (ActivityRegisterWelcomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_register_welcome, null, false, component);
    }

    /**
     * The view must come from activity_register_welcome, since that layout id is what the lookup
     * uses.
     */
    public static ActivityRegisterWelcomeBinding bind(View view) {
        // touches DataBindingUtil so its default mapper is initialised
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return bind(view, (Object) null);
    }

    @Deprecated
    public static ActivityRegisterWelcomeBinding bind(View view, Object component) {
        return (ActivityRegisterWelcomeBinding) ViewDataBinding.bind(component, view, R.layout.activity_register_welcome);
    }
}
