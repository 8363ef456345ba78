/*
 * Declares the typed view fields and the two view-model variables of the invoices bottom sheet
 * layout, leaving the setters to a concrete subclass. A subclass constructor hands in the views it
 * has found, and this constructor stores each one once in a final field. The static inflate and
 * bind methods are the entry points. The non-deprecated ones read the default component and pass
 * null on to the deprecated overloads. Those overloads call ViewDataBinding's inflateInternal or
 * bind with R.layout.activity_invoices_bottomsheet.
 */
package com.seldavan.enecoapp.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.payment.viewmodel.PaymentViewModel;
import com.seldavan.enecoapp.selfservice.invoices.viewmodel.InvoicesBottomSheetViewModel;

public abstract class ActivityInvoicesBottomsheetBinding extends ViewDataBinding {
    public final RelativeLayout arrangePayment;
    public final com.google.android.material.textview.MaterialTextView arrangePaymentText;
    public final com.seldavan.enecoapp.common.views.ArrowView arrow;
    public final ImageView close;
    public final FrameLayout container;
    public final RelativeLayout contentHolder;
    public final com.google.android.material.textview.MaterialTextView date;
    public final com.google.android.material.textview.MaterialTextView dateTitle;
    public final com.seldavan.enecoapp.common.views.DownloadView download;
    public final ImageView idealIcon;
    public final com.google.android.material.textview.MaterialTextView idealText;
    public final RelativeLayout idealV1PayButton;
    public final com.seldavan.enecoapp.common.views.loaders.LoaderButtonView idealV2PayButton;
    public final RelativeLayout idealv2;
    public final com.google.android.material.textview.MaterialTextView message;
    public final androidx.appcompat.widget.LinearLayoutCompat notaInfo;
    public final com.google.android.material.textview.MaterialTextView notaNumber;
    public final TableLayout notaNumberTable;
    public final com.google.android.material.textview.MaterialTextView notaNumberTitle;
    public final View separator2;
    public final com.google.android.material.textview.MaterialTextView titleView;
    public final com.google.android.material.textview.MaterialTextView totalAmount;
    /**
     * Held for subclasses; the public getters return whatever the subclass setters last stored, or
     * null before any set.
     */
    protected PaymentViewModel mPaymentViewModel;
    protected InvoicesBottomSheetViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks; each view arrives
     * already cast to its field type, in this parameter order.
     */
    public ActivityInvoicesBottomsheetBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout arrangePayment,
        com.google.android.material.textview.MaterialTextView arrangePaymentText,
        com.seldavan.enecoapp.common.views.ArrowView arrow, ImageView close, FrameLayout container,
        RelativeLayout contentHolder, com.google.android.material.textview.MaterialTextView date,
        com.google.android.material.textview.MaterialTextView dateTitle,
        com.seldavan.enecoapp.common.views.DownloadView download, ImageView idealIcon,
        com.google.android.material.textview.MaterialTextView idealText,
        RelativeLayout idealV1PayButton,
        com.seldavan.enecoapp.common.views.loaders.LoaderButtonView idealV2PayButton,
        RelativeLayout idealv2, com.google.android.material.textview.MaterialTextView message,
        androidx.appcompat.widget.LinearLayoutCompat notaInfo,
        com.google.android.material.textview.MaterialTextView notaNumber,
        TableLayout notaNumberTable,
        com.google.android.material.textview.MaterialTextView notaNumberTitle, View separator2,
        com.google.android.material.textview.MaterialTextView titleView,
        com.google.android.material.textview.MaterialTextView totalAmount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrangePayment = arrangePayment;
        this.arrangePaymentText = arrangePaymentText;
        this.arrow = arrow;
        this.close = close;
        this.container = container;
        this.contentHolder = contentHolder;
        this.date = date;
        this.dateTitle = dateTitle;
        this.download = download;
        this.idealIcon = idealIcon;
        this.idealText = idealText;
        this.idealV1PayButton = idealV1PayButton;
        this.idealV2PayButton = idealV2PayButton;
        this.idealv2 = idealv2;
        this.message = message;
        this.notaInfo = notaInfo;
        this.notaNumber = notaNumber;
        this.notaNumberTable = notaNumberTable;
        this.notaNumberTitle = notaNumberTitle;
        this.separator2 = separator2;
        this.titleView = titleView;
        this.totalAmount = totalAmount;
    }

    /**
     * The subclass implementation decides whether storing a new value also schedules a rebind.
     */
    public abstract void setPaymentViewModel(PaymentViewModel paymentViewModel);

    public PaymentViewModel getPaymentViewModel() {
        return mPaymentViewModel;
    }

    public abstract void setViewModel(
        InvoicesBottomSheetViewModel viewModel);

    public InvoicesBottomSheetViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates the layout with root as parent; with attachToRoot true the inflated view is added
     * to root, otherwise root only supplies layout parameters.
     */
    public static ActivityInvoicesBottomsheetBinding inflate(
        LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // the read makes sure DataBindingUtil is initialized
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Passes a null component, so no custom binding component is supplied to the binding.
        return inflate(inflater, root, attachToRoot, null);

    }
    /**
     * Inflates with no parent and no attachment; with no parent, the root element's layout
     * parameters from the XML are not applied.
     */
    public static ActivityInvoicesBottomsheetBinding inflate(
        LayoutInflater inflater) {
        // the read makes sure DataBindingUtil is initialized
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    /**
     * The deprecated overloads take the component as a plain Object; the non-deprecated overloads
     * always pass null here.
     */
    @Deprecated
    public static ActivityInvoicesBottomsheetBinding inflate(
        LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ActivityInvoicesBottomsheetBinding>inflateInternal(inflater, R.layout.activity_invoices_bottomsheet, null, false, component);
    }
    @Deprecated
    public static ActivityInvoicesBottomsheetBinding inflate(
        LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
        Object component) {
        return ViewDataBinding.<ActivityInvoicesBottomsheetBinding>inflateInternal(inflater, R.layout.activity_invoices_bottomsheet, root, attachToRoot, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static ActivityInvoicesBottomsheetBinding bind(View view) {
        // the read makes sure DataBindingUtil is initialized
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ActivityInvoicesBottomsheetBinding bind(View view,
        Object component) {
        // bind resolves the concrete binding for the layout id, and the result is cast to this
        // type.
        return (ActivityInvoicesBottomsheetBinding) bind(component, view, R.layout.activity_invoices_bottomsheet);
    }
}
