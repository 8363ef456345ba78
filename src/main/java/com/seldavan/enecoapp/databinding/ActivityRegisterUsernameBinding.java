/*
 * Declares the typed handle for the username registration layout. Public final fields expose the
 * views of that layout, and a protected slot holds the RegisterEmailViewModel, which is read
 * through getViewModel and written by subclasses through the abstract setViewModel. Every static
 * inflate and bind method ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_register_username, which builds the concrete binding and casts it back to this
 * type. The overloads without a component argument fetch the default component from
 * DataBindingUtil and forward it to the deprecated overloads that take one.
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
import com.seldavan.enecoapp.register.viewmodel.organisation.RegisterEmailViewModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class ActivityRegisterUsernameBinding extends ViewDataBinding {
    /**
     * The two EditTextFormField fields are the form inputs that the subclass both fills and
     * listens to, and nextButton receives the UI state; the remaining views are only held, not
     * bound.
     */
    public final EditTextFormField additionalEmail;
    public final MaterialTextView additionalEmailOption;
    public final MaterialTextView additionalEmailSubtext;
    public final MaterialTextView body;
    public final EditTextFormField email;
    public final MaterialTextView emailExplanation;
    public final LoaderButtonView nextButton;
    public final ScrollView scrollview;
    public final MaterialTextView title;
    public final Toolbar toolbar;
    /**
     * Stays null until setViewModel stores a model, so getViewModel can return null.
     */
    protected RegisterEmailViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots to reserve, and the shown
     * subclass passes 5, one per watched LiveData. The views arrive already located in the
     * inflated layout and are stored as given.
     */
    public ActivityRegisterUsernameBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditTextFormField additionalEmail, MaterialTextView additionalEmailOption,
            MaterialTextView additionalEmailSubtext, MaterialTextView body, EditTextFormField email,
            MaterialTextView emailExplanation, LoaderButtonView nextButton, ScrollView scrollview,
            MaterialTextView title, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.additionalEmail = additionalEmail;
        this.additionalEmailOption = additionalEmailOption;
        this.additionalEmailSubtext = additionalEmailSubtext;
        this.body = body;
        this.email = email;
        this.emailExplanation = emailExplanation;
        this.nextButton = nextButton;
        this.scrollview = scrollview;
        this.title = title;
        this.toolbar = toolbar;
    }

    /**
     * Implementations store the model and schedule a rebind so the views pick up its LiveData
     * values.
     */
    public abstract void setViewModel(RegisterEmailViewModel viewModel);

    public RegisterEmailViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Returns a binding whose root has no parent, because the delegate inflates with a null root
     * and attachToRoot false.
     */
    public static ActivityRegisterUsernameBinding inflate(LayoutInflater inflater) {
        // touches DataBindingUtil so its default mapper is initialised
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, mapper);
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters; when it is true, the
     * inflated view is added to root.
     */
    public static ActivityRegisterUsernameBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // touches DataBindingUtil so its default mapper is initialised
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, mapper);
    }

    @Deprecated
    public static ActivityRegisterUsernameBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // The cast holds only because this layout resource maps to a subclass of this type.
        return (ActivityRegisterUsernameBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_register_username, root, attachToRoot, component);
    }

    @Deprecated
    public static ActivityRegisterUsernameBinding inflate(LayoutInflater inflater, Object component) {
        return (ActivityRegisterUsernameBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_register_username, null, false, component);
    }

    /**
     * The view must come from activity_register_username, since that layout id is what the lookup
     * uses.
     */
    public static ActivityRegisterUsernameBinding bind(View view) {
        // touches DataBindingUtil so its default mapper is initialised
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return bind(view, mapper);
    }

    @Deprecated
    public static ActivityRegisterUsernameBinding bind(View view, Object component) {
        return (ActivityRegisterUsernameBinding) ViewDataBinding.bind(component, view, R.layout.activity_register_username);
    }
}
