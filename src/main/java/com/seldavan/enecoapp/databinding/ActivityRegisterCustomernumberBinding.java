/*
 * Exposes the customer-number registration screen's views as typed fields and offers static entry
 * points that inflate or bind activity_register_customernumber. The short inflate and bind
 * overloads pass on to the forms that take a component, giving null, and ViewDataBinding creates
 * the concrete binding. The view model lives in mViewModel, which the subclass's setViewModel
 * writes and getViewModel returns.
 */
package com.seldavan.enecoapp.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.form.fields.base.EditTextFormField;
import com.seldavan.enecoapp.common.views.loaders.LoaderButtonView;
import com.seldavan.enecoapp.register.viewmodel.RegisterCustomerNumberViewModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class ActivityRegisterCustomernumberBinding extends ViewDataBinding {
    public final MaterialTextView body;
    public final EditTextFormField customerNumber;
    /**
     * Stays null until the subclass's setViewModel runs.
     */
    protected RegisterCustomerNumberViewModel mViewModel;
    public final LoaderButtonView nextButton;
    public final ScrollView scrollview;
    public final MaterialTextView title;
    public final Toolbar toolbar;

    /**
     * localFieldCount is the number of observed values the subclass tracks; the six views come
     * from the subclass's mapped bindings array.
     */
    public ActivityRegisterCustomernumberBinding(Object bindingComponent, View root,
        int localFieldCount, MaterialTextView body, EditTextFormField customerNumber,
        LoaderButtonView nextButton, ScrollView scrollview, MaterialTextView title,
        Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.body = body;
        this.customerNumber = customerNumber;
        this.nextButton = nextButton;
        this.scrollview = scrollview;
        this.title = title;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(RegisterCustomerNumberViewModel viewModel);

    public RegisterCustomerNumberViewModel getViewModel() {
        return mViewModel;
    }

    public static ActivityRegisterCustomernumberBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // touches DataBindingUtil so its mapper is initialized
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // A null component selects the default binding component.
        return inflate(inflater, root, attachToRoot, null);
    }

    public static ActivityRegisterCustomernumberBinding inflate(LayoutInflater inflater) {
        // touches DataBindingUtil so its mapper is initialized
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Same result as the three-argument form with no parent and no attaching.
        return inflate(inflater, null);
    }

    @Deprecated
    public static ActivityRegisterCustomernumberBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates this layout and returns the binding that belongs to it, cast to
        // this type.
        return ViewDataBinding.<ActivityRegisterCustomernumberBinding>inflateInternal(inflater, R.layout.activity_register_customernumber, root, attachToRoot, component);
    }

    @Deprecated
    public static ActivityRegisterCustomernumberBinding inflate(LayoutInflater inflater,
        Object component) {
        return ViewDataBinding.<ActivityRegisterCustomernumberBinding>inflateInternal(inflater, R.layout.activity_register_customernumber, null, false, component);
    }

    public static ActivityRegisterCustomernumberBinding bind(View view) {
        // touches DataBindingUtil so its mapper is initialized
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ActivityRegisterCustomernumberBinding bind(View view,
        Object component) {
        // Only valid for a view inflated from activity_register_customernumber; the result is cast
        // to this type.
        return (ActivityRegisterCustomernumberBinding)bind(component, view, R.layout.activity_register_customernumber);
    }
}
