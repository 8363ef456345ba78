/*
 * Declares the abstract binding type for the view_realtime_cynevia_download layout. It holds
 * eighteen views as public final fields and two bindable variables, a PaymentViewModel and a
 * RealtimeCyneViaViewModel. Every inflate and bind factory goes through
 * ViewDataBinding.inflateInternal or bind with this layout id. The subclass those calls produce
 * passes the views to the constructor and implements both setters. Each variable is set on its
 * own, and the getters return whatever was last stored.
 */
package com.seldavan.enecoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.views.DownloadView;
import com.seldavan.enecoapp.common.views.loaders.LoaderButtonView;
import com.seldavan.enecoapp.common.views.loaders.WindMillLoader;
import com.seldavan.enecoapp.meterreadings.submit.official.realtimeyearnote.viewmodel.RealtimeCyneViaViewModel;
import com.seldavan.enecoapp.payment.viewmodel.PaymentViewModel;

public abstract class ViewRealtimeCyneviaDownloadBinding extends ViewDataBinding {

    /**
     * Assigned only by the subclass's setPaymentViewModel. It stays null until set.
     */
    @Bindable
    protected PaymentViewModel mPaymentViewModel;
    /**
     * Assigned only by the subclass's setViewModel, separately from the payment model. It stays
     * null until set.
     */
    @Bindable
    protected RealtimeCyneViaViewModel mViewModel;
    @NonNull
    public final TextView detailsTitle;
    @NonNull
    public final DownloadView download;
    @NonNull
    public final TextView errorDescription;
    @NonNull
    public final TextView errorTitle;
    @NonNull
    public final ImageView iconError;
    @NonNull
    public final LoaderButtonView idealV2PayButton;
    @NonNull
    public final RelativeLayout pay;
    @NonNull
    public final TextView payExtraTitle;
    @NonNull
    public final RelativeLayout payv2;
    @NonNull
    public final View separator;
    @NonNull
    public final TextView title;
    @NonNull
    public final WindMillLoader windmillOne;
    @NonNull
    public final WindMillLoader windmillTwo;
    @NonNull
    public final TextView cyneViaAmount;
    @NonNull
    public final RelativeLayout cyneViaError;
    @NonNull
    public final RelativeLayout cyneViaLoading;
    @NonNull
    public final TextView cyneViaPrepareText;
    @NonNull
    public final RelativeLayout cyneviaDetails;

    /**
     * Each view argument is stored in the field of the same name. The subclass has to pass them in
     * exactly this parameter order, because several arguments share a type and a swap would still
     * compile.
     */
    public ViewRealtimeCyneviaDownloadBinding(Object bindingComponent, View root, int localFieldCount
        , TextView detailsTitle
        , DownloadView download
        , TextView errorDescription
        , TextView errorTitle
        , ImageView iconError
        , LoaderButtonView idealV2PayButton
        , RelativeLayout pay
        , TextView payExtraTitle
        , RelativeLayout payv2
        , View separator
        , TextView title
        , WindMillLoader windmillOne
        , WindMillLoader windmillTwo
        , TextView cyneViaAmount
        , RelativeLayout cyneViaError
        , RelativeLayout cyneViaLoading
        , TextView cyneViaPrepareText
        , RelativeLayout cyneviaDetails
    ) {
        // localFieldCount tells the base class how many observable slots to reserve.
        super(bindingComponent, root, localFieldCount);
        this.detailsTitle = detailsTitle;
        this.download = download;
        this.errorDescription = errorDescription;
        this.errorTitle = errorTitle;
        this.iconError = iconError;
        this.idealV2PayButton = idealV2PayButton;
        this.pay = pay;
        this.payExtraTitle = payExtraTitle;
        this.payv2 = payv2;
        this.separator = separator;
        this.title = title;
        this.windmillOne = windmillOne;
        this.windmillTwo = windmillTwo;
        this.cyneViaAmount = cyneViaAmount;
        this.cyneViaError = cyneViaError;
        this.cyneViaLoading = cyneViaLoading;
        this.cyneViaPrepareText = cyneViaPrepareText;
        this.cyneviaDetails = cyneviaDetails;
    }

    /**
     * The subclass stores the value in mPaymentViewModel and is responsible for marking the
     * binding for rebind.
     */
    public abstract void setPaymentViewModel(@Nullable PaymentViewModel paymentViewModel);
    /**
     * The subclass stores the value in mViewModel. It is independent of the payment model.
     */
    public abstract void setViewModel(@Nullable RealtimeCyneViaViewModel viewModel);

    @Nullable
    public PaymentViewModel getPaymentViewModel() {
        return mPaymentViewModel;
    }
    @Nullable
    public RealtimeCyneViaViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ViewRealtimeCyneviaDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. root and attachToRoot work as they do for
        // LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewRealtimeCyneviaDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and returns the binding created for it. The generic argument only
        // fixes the return type.
        return ViewDataBinding.<ViewRealtimeCyneviaDownloadBinding>inflateInternal(inflater, R.layout.view_realtime_cynevia_download, root, attachToRoot, component);
    }
    @NonNull
    public static ViewRealtimeCyneviaDownloadBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach the view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewRealtimeCyneviaDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null root and the false value mean the caller must add the returned root view to a
        // parent itself.
        return ViewDataBinding.<ViewRealtimeCyneviaDownloadBinding>inflateInternal(inflater, R.layout.view_realtime_cynevia_download, null, false, component);
    }
    public static ViewRealtimeCyneviaDownloadBinding bind(@NonNull View view) {
        // For a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewRealtimeCyneviaDownloadBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds the binding for the view by this layout id. The cast assumes the view came from
        // view_realtime_cynevia_download.
        return (ViewRealtimeCyneviaDownloadBinding)bind(component, view, R.layout.view_realtime_cynevia_download);
    }
}
