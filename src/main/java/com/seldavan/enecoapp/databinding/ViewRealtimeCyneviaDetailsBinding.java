/*
 * Declares the abstract binding type for the view_realtime_cynevia_details layout. It holds nine
 * views as public final fields, plus the view model variable. Every inflate and bind factory ends
 * in ViewDataBinding.inflateInternal or bind with this layout id, and the concrete subclass fills
 * the fields through the constructor. Callers set the model through setViewModel, which the
 * subclass implements; getViewModel only reads back what was stored.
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
import com.seldavan.enecoapp.meterreadings.submit.official.realtimeyearnote.view.RealtimeCyneViaDownload;
import com.seldavan.enecoapp.meterreadings.submit.official.realtimeyearnote.viewmodel.RealtimeCyneViaViewModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ViewRealtimeCyneviaDetailsBinding extends ViewDataBinding {

    /**
     * Only the subclass's setViewModel assigns this. It stays null until a model is set.
     */
    @Bindable
    protected RealtimeCyneViaViewModel mViewModel;
    @NonNull
    public final MaterialTextView advancePaymentAmount;
    @NonNull
    public final MaterialTextView advancePaymentTitle;
    @NonNull
    public final MaterialCardView amountDetails;
    @NonNull
    public final MaterialTextView payExtraAmount;
    @NonNull
    public final MaterialTextView payExtraTitle;
    @NonNull
    public final RealtimeCyneViaDownload realtimeCyneviaDownload;
    @NonNull
    public final View separator1;
    @NonNull
    public final MaterialTextView subtitle;
    @NonNull
    public final MaterialTextView title;

    /**
     * Receives views the subclass has already found with mapBindings. localFieldCount is the
     * number of observable slots the subclass may register; ViewRealtimeCyneviaDetailsBindingImpl
     * passes 2.
     */
    public ViewRealtimeCyneviaDetailsBinding(Object bindingComponent, View root, int localFieldCount
        , MaterialTextView advancePaymentAmount
        , MaterialTextView advancePaymentTitle
        , MaterialCardView amountDetails
        , MaterialTextView payExtraAmount
        , MaterialTextView payExtraTitle
        , RealtimeCyneViaDownload realtimeCyneviaDownload
        , View separator1
        , MaterialTextView subtitle
        , MaterialTextView title
    ) {
        super(bindingComponent, root, localFieldCount);
        this.advancePaymentAmount = advancePaymentAmount;
        this.advancePaymentTitle = advancePaymentTitle;
        this.amountDetails = amountDetails;
        this.payExtraAmount = payExtraAmount;
        this.payExtraTitle = payExtraTitle;
        this.realtimeCyneviaDownload = realtimeCyneviaDownload;
        this.separator1 = separator1;
        this.subtitle = subtitle;
        this.title = title;
    }

    /**
     * The implementation also marks the binding dirty and requests a rebind, so setting the model
     * updates the views on the next pass.
     */
    public abstract void setViewModel(@Nullable RealtimeCyneViaViewModel viewModel);

    @Nullable
    public RealtimeCyneViaViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ViewRealtimeCyneviaDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. root and attachToRoot work as they do for
        // LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewRealtimeCyneviaDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and returns the binding created for it. The generic argument only
        // fixes the return type.
        return ViewDataBinding.<ViewRealtimeCyneviaDetailsBinding>inflateInternal(inflater, R.layout.view_realtime_cynevia_details, root, attachToRoot, component);
    }
    @NonNull
    public static ViewRealtimeCyneviaDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach the view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewRealtimeCyneviaDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewRealtimeCyneviaDetailsBinding>inflateInternal(inflater, R.layout.view_realtime_cynevia_details, null, false, component);
    }
    /**
     * For a view that is already inflated, using the default component.
     */
    public static ViewRealtimeCyneviaDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewRealtimeCyneviaDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds the binding for the view by this layout id. The cast assumes the view came from
        // view_realtime_cynevia_details.
        return (ViewRealtimeCyneviaDetailsBinding)bind(component, view, R.layout.view_realtime_cynevia_details);
    }
}
