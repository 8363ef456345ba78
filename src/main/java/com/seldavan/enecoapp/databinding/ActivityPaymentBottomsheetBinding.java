/*
 * Exposes typed references to the eleven views of the activity_payment_bottomsheet layout, along
 * with a PaymentViewModel slot, and offers static factories that either inflate that layout or
 * attach to a view already inflated from it. Every factory ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with the same layout id, so the object returned is the concrete binding
 * the library maps to that layout. setViewModel is left abstract for that concrete binding, and
 * getViewModel only returns what it has stored in mViewModel.
 */
package com.seldavan.enecoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.views.loaders.LoaderButtonView;
import com.seldavan.enecoapp.payment.viewmodel.PaymentViewModel;

public abstract class ActivityPaymentBottomsheetBinding extends ViewDataBinding {

    /**
     * Stays null until a subclass's setViewModel stores a value; getViewModel hands it back
     * unchanged.
     */
    protected PaymentViewModel mViewModel;

    public final android.widget.TextView amountView;

    public final android.widget.Spinner bankSpinner;

    public final android.widget.ImageView close;

    public final android.widget.RelativeLayout container;

    public final android.widget.RelativeLayout contentHolder;

    public final android.widget.RelativeLayout idealV1PayButton;

    public final LoaderButtonView payButton;

    public final android.widget.ProgressBar progressBar;

    public final android.view.View separator;

    public final android.view.View separator2;

    public final android.widget.TextView title;

    public ActivityPaymentBottomsheetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView amountView
        , android.widget.Spinner bankSpinner
        , android.widget.ImageView close
        , android.widget.RelativeLayout container
        , android.widget.RelativeLayout contentHolder
        , android.widget.RelativeLayout idealV1PayButton
        , LoaderButtonView payButton
        , android.widget.ProgressBar progressBar
        , android.view.View separator
        , android.view.View separator2
        , android.widget.TextView title
    ) {
        // _localFieldCount tells the base class how many observable slots the concrete binding
        // will register before the final view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.amountView = amountView;
        this.bankSpinner = bankSpinner;
        this.close = close;
        this.container = container;
        this.contentHolder = contentHolder;
        this.idealV1PayButton = idealV1PayButton;
        this.payButton = payButton;
        this.progressBar = progressBar;
        this.separator = separator;
        this.separator2 = separator2;
        this.title = title;
    }

    /**
     * The concrete binding for this layout supplies the body; getViewModel reads back only what
     * that body writes into mViewModel.
     */
    public abstract void setViewModel(PaymentViewModel viewModel);

    public PaymentViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Fills in DataBindingUtil's default component; with attachToRoot false the inflated tree
     * takes layout params from root but is not added to it.
     */
    public static ActivityPaymentBottomsheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This API is not recommended for most developers. Consider using {@link #inflate(LayoutInflater, ViewGroup, boolean) #inflate(LayoutInflater, ViewGroup, boolean)} to automatically get the default binding.
     */
    @Deprecated
    public static ActivityPaymentBottomsheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates activity_payment_bottomsheet and casts the binding the library creates for it
        // to this type.
        return ViewDataBinding.<ActivityPaymentBottomsheetBinding>inflateInternal(inflater, R.layout.activity_payment_bottomsheet, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, which matches calling the root-taking overload with a null root and
     * attachToRoot false.
     */
    public static ActivityPaymentBottomsheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This API is not recommended for most developers. Consider using {@link #inflate(LayoutInflater) #inflate(LayoutInflater)} to automatically get the default binding.
     */
    @Deprecated
    public static ActivityPaymentBottomsheetBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ActivityPaymentBottomsheetBinding>inflateInternal(inflater, R.layout.activity_payment_bottomsheet, null, false, component);
    }

    /**
     * Attaches to a view already inflated from activity_payment_bottomsheet instead of inflating a
     * second tree.
     */
    public static ActivityPaymentBottomsheetBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This API is not recommended for most developers. Consider using {@link #bind(View) bind(View)} to automatically get the default binding.
     */
    @Deprecated
    public static ActivityPaymentBottomsheetBinding bind(View view, Object component) {
        // The layout id tells the library which binding to build for the given view before it is
        // cast to this type.
        return (ActivityPaymentBottomsheetBinding)ViewDataBinding.bind(component, view, R.layout.activity_payment_bottomsheet);
    }
}
