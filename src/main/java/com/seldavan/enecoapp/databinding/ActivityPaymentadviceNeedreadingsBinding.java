/*
 * Holds the views of the activity_paymentadvice_needreadings layout together with the
 * PaymentAdviceViewModel bound to it. Every static inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The shorter
 * overloads fill in DataBindingUtil.getDefaultComponent(). Subclasses supply setViewModel, which
 * is the only place mViewModel is assigned.
 */
package com.seldavan.enecoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.common.views.ScaleFromTopImageView;
import com.seldavan.enecoapp.selfservice.paymentadvice.viewmodel.PaymentAdviceViewModel;

public abstract class ActivityPaymentadviceNeedreadingsBinding extends ViewDataBinding {

    @Bindable
    protected PaymentAdviceViewModel mViewModel;

    /**
     * _localFieldCount is passed to the base class as the number of observable slots. Each view
     * argument is stored unchanged in the matching final field.
     */
    public ActivityPaymentadviceNeedreadingsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button addReadings, LinearLayout adjustAdvancePayment,
        ScaleFromTopImageView advanceImage, LinearLayout askReadings,
        Button changeAdvancePayment, RelativeLayout container, LinearLayout infoHolder
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addReadings = addReadings;
        this.adjustAdvancePayment = adjustAdvancePayment;
        this.advanceImage = advanceImage;
        this.askReadings = askReadings;
        this.changeAdvancePayment = changeAdvancePayment;
        this.container = container;
        this.infoHolder = infoHolder;
    }

    public final Button addReadings;

    public final LinearLayout adjustAdvancePayment;

    public final ScaleFromTopImageView advanceImage;

    public final LinearLayout askReadings;

    public final Button changeAdvancePayment;

    public final RelativeLayout container;

    public final LinearLayout infoHolder;

    public abstract void setViewModel(@Nullable PaymentAdviceViewModel viewModel);

    @Nullable
    public PaymentAdviceViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    @Deprecated
    public static ActivityPaymentadviceNeedreadingsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated layout is added to root. Otherwise root only
        // supplies layout parameters.
        return (ActivityPaymentadviceNeedreadingsBinding) ViewDataBinding.inflateInternal(inflater, com.seldavan.enecoapp.R.layout.activity_paymentadvice_needreadings, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPaymentadviceNeedreadingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the deprecated two-argument overload with the default component, so the
        // layout is inflated without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPaymentadviceNeedreadingsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPaymentadviceNeedreadingsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the root element's layout
        // parameters have no parent to resolve against.
        return (ActivityPaymentadviceNeedreadingsBinding) ViewDataBinding.inflateInternal(inflater, com.seldavan.enecoapp.R.layout.activity_paymentadvice_needreadings, null, false, component);
    }

    public static ActivityPaymentadviceNeedreadingsBinding bind(@NonNull View view) {
        // Wraps a view that has already been inflated from this layout, instead of inflating a new
        // one.
        return bind(view,  DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPaymentadviceNeedreadingsBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes ViewDataBinding.bind returns the binding type for this layout id.
        return (ActivityPaymentadviceNeedreadingsBinding)ViewDataBinding.bind(component, view, com.seldavan.enecoapp.R.layout.activity_paymentadvice_needreadings);
    }
}
