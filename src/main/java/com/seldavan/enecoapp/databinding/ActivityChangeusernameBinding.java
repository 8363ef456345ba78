/*
 * Declares the binding type for the activity_changeusername layout. It holds the five views taken
 * from that layout and the bound ChangeUsernameViewModel, and its static inflate and bind methods
 * create instances through the data binding library. ActivityChangeusernameBindingImpl extends it
 * to carry out the actual binding.
 */
package com.seldavan.enecoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.form.fields.base.EditTextFormField;
import com.seldavan.enecoapp.common.views.loaders.LoaderButtonView;
import com.seldavan.enecoapp.more.changeusername.ChangeUsernameViewModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class ActivityChangeusernameBinding extends ViewDataBinding {

    /**
     * Marked Bindable so a change to it can be announced by property id; the subclass writes it in
     * setViewModel.
     */
    @Bindable
    protected ChangeUsernameViewModel mViewModel;

    public final MaterialTextView businessEmailHint;
    public final MaterialTextView infoText;
    public final LoaderButtonView saveButton;
    public final Toolbar toolbar;
    public final EditTextFormField username;

    /**
     * localFieldCount is the number of observable fields the subclass registers; the views are
     * stored as passed and exposed as final fields.
     */
    public ActivityChangeusernameBinding(Object bindingComponent, View root, int localFieldCount, MaterialTextView businessEmailHint
        , MaterialTextView infoText
        , LoaderButtonView saveButton
        , Toolbar toolbar
        , EditTextFormField username
        ) {
        super(bindingComponent, root, localFieldCount);
        this.businessEmailHint = businessEmailHint;
        this.infoText = infoText;
        this.saveButton = saveButton;
        this.toolbar = toolbar;
        this.username = username;
    }
    /**
     * Implemented by the subclass, which also marks the view model dirty and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable ChangeUsernameViewModel ViewModel);
    @Nullable
    public ChangeUsernameViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityChangeusernameBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    /**
     * root and attachToRoot keep their LayoutInflater meaning: when attachToRoot is true the new
     * layout is added to root.
     */
    @NonNull
    public static ActivityChangeusernameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static ActivityChangeusernameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<ActivityChangeusernameBinding>inflateInternal(inflater, R.layout.activity_changeusername, null, false, bindingComponent);
    }


    @NonNull
    @Deprecated
    public static ActivityChangeusernameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityChangeusernameBinding>inflateInternal(inflater, R.layout.activity_changeusername, root, attachToRoot, bindingComponent);
    }

    /**
     * Binds a view that is already inflated, which must be the root of activity_changeusername.
     */
    @NonNull
    public static ActivityChangeusernameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityChangeusernameBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityChangeusernameBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_changeusername);
    }
}
