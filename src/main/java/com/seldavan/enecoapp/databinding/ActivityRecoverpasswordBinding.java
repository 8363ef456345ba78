/*
 * Exposes the recover-password screen's views as typed fields and offers static entry points that
 * inflate or bind the activity_recoverpassword layout. The short inflate and bind overloads pass
 * on to the forms that take a component, giving null, and ViewDataBinding then builds the concrete
 * binding instance. The view model is stored in mViewModel by the subclass's setViewModel and read
 * back through getViewModel.
 */
package com.seldavan.enecoapp.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.form.fields.base.EditTextFormField;
import com.seldavan.enecoapp.common.views.loaders.LoaderButtonView;
import com.seldavan.enecoapp.more.recoverpassword.RecoverPasswordViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class ActivityRecoverpasswordBinding extends ViewDataBinding {
    /**
     * Assigned only by the subclass's setViewModel, so getViewModel returns null until that call
     * has been made.
     */
    protected RecoverPasswordViewModel mViewModel;
    public final LoaderButtonView passwordRecoverButton;
    public final MaterialButton recoverUsernameButton;
    public final Toolbar toolbar;
    public final EditTextFormField username;

    /**
     * localFieldCount is the number of observable values the subclass tracks; the four views are
     * handed in by the subclass after it has mapped the inflated hierarchy into its bindings
     * array.
     */
    public ActivityRecoverpasswordBinding(Object bindingComponent, View root, int localFieldCount,
        LoaderButtonView passwordRecoverButton, MaterialButton recoverUsernameButton,
        Toolbar toolbar, EditTextFormField username) {
        super(bindingComponent, root, localFieldCount);
        this.passwordRecoverButton = passwordRecoverButton;
        this.recoverUsernameButton = recoverUsernameButton;
        this.toolbar = toolbar;
        this.username = username;
    }

    public abstract void setViewModel(RecoverPasswordViewModel viewModel);

    public RecoverPasswordViewModel getViewModel() {
        return mViewModel;
    }

    public static ActivityRecoverpasswordBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // touches DataBindingUtil so its mapper is initialized
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // A null component means the default binding component is used.
        return inflate(inflater, root, attachToRoot, null);
    }

    public static ActivityRecoverpasswordBinding inflate(LayoutInflater inflater) {
        // touches DataBindingUtil so its mapper is initialized
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static ActivityRecoverpasswordBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout resource and returns the binding that belongs to it;
        // the cast relies on that layout resolving to a subclass of this class.
        return ViewDataBinding.<ActivityRecoverpasswordBinding>inflateInternal(inflater, R.layout.activity_recoverpassword, root, attachToRoot, component);
    }

    @Deprecated
    public static ActivityRecoverpasswordBinding inflate(LayoutInflater inflater,
        Object component) {
        return ViewDataBinding.<ActivityRecoverpasswordBinding>inflateInternal(inflater, R.layout.activity_recoverpassword, null, false, component);
    }

    public static ActivityRecoverpasswordBinding bind(View view) {
        // touches DataBindingUtil so its mapper is initialized
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ActivityRecoverpasswordBinding bind(View view, Object component) {
        // Only valid for a view inflated from activity_recoverpassword; the returned binding is
        // cast to this type.
        return (ActivityRecoverpasswordBinding)bind(component, view, R.layout.activity_recoverpassword);
    }
}
