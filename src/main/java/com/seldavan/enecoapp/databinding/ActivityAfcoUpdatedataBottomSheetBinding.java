/*
 * Abstract binding for the update-data bottom sheet. It exposes seven views of that layout as
 * final fields and holds one bindable view-model variable, whose setter each concrete subclass
 * supplies. Static inflate and bind factories build the binding from the layout resource or attach
 * it to an existing view tree, and they delegate through the library so the concrete subclass is
 * chosen at runtime. A caller inflates and then calls setViewModel; the subclass then observes the
 * model's data and pushes the values into the form fields and the update button.
 */
package com.seldavan.enecoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.afco.confirmorder.AfcoUpdateDataViewModel;

public abstract class ActivityAfcoUpdatedataBottomSheetBinding extends ViewDataBinding {

    @NonNull
    public final com.seldavan.enecoapp.common.views.loaders.LoaderButtonView cancelButton;
    @NonNull
    public final android.widget.RelativeLayout container;
    @NonNull
    public final android.widget.LinearLayout contentHolder;
    @NonNull
    public final com.seldavan.enecoapp.common.form.FormLayout formLayout;
    @NonNull
    public final com.seldavan.enecoapp.common.form.fields.EmailFormField inputForm;
    @NonNull
    public final com.seldavan.enecoapp.common.form.fields.PhoneNumberFormField phoneForm;
    @NonNull
    public final com.seldavan.enecoapp.common.views.loaders.LoaderButtonView updateButton;
    /**
     * Protected so the subclass can store into it from setViewModel; it is null until a model is
     * set, and getViewModel returns it as it is.
     */
    @Bindable
    protected AfcoUpdateDataViewModel mViewModel;

    /**
     * Views arrive in alphabetical order of field name, and the subclass supplies them by
     * position, so the two lists must stay in step.
     */
    public ActivityAfcoUpdatedataBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.seldavan.enecoapp.common.views.loaders.LoaderButtonView cancelButton
        , android.widget.RelativeLayout container
        , android.widget.LinearLayout contentHolder
        , com.seldavan.enecoapp.common.form.FormLayout formLayout
        , com.seldavan.enecoapp.common.form.fields.EmailFormField inputForm
        , com.seldavan.enecoapp.common.form.fields.PhoneNumberFormField phoneForm
        , com.seldavan.enecoapp.common.views.loaders.LoaderButtonView updateButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.container = container;
        this.contentHolder = contentHolder;
        this.formLayout = formLayout;
        this.inputForm = inputForm;
        this.phoneForm = phoneForm;
        this.updateButton = updateButton;
    }

    /**
     * Implementations store the model, mark it dirty and schedule a rebind; a null model is
     * accepted, and the bound values then become null.
     */
    public abstract void setViewModel(@Nullable AfcoUpdateDataViewModel viewModel);

    @Nullable
    public AfcoUpdateDataViewModel getViewModel() {
        return mViewModel;
    }

    public static ActivityAfcoUpdatedataBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAfcoUpdatedataBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and no parent, so the result is not attached to any view
        // group.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAfcoUpdatedataBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityAfcoUpdatedataBottomSheetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_afco_updatedata_bottom_sheet, null, false, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ActivityAfcoUpdatedataBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every inflate overload ends here or in the two-argument variant; the layout id fixes
        // which binding class the runtime returns.
        return (ActivityAfcoUpdatedataBottomSheetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_afco_updatedata_bottom_sheet, root, attachToRoot, bindingComponent);
    }

    public static ActivityAfcoUpdatedataBottomSheetBinding bind(@NonNull View view) {
        // Binds a view tree that was already inflated from this layout, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAfcoUpdatedataBottomSheetBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityAfcoUpdatedataBottomSheetBinding)bind(bindingComponent, view, R.layout.activity_afco_updatedata_bottom_sheet);
    }
}
