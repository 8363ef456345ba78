/*
 * Declares the data-binding holder for the total section of the energy report. It has eight view
 * fields that are fixed at construction and a bindable view model whose setter is left abstract
 * for the implementation. Each inflate or bind overload without a component passes
 * DataBindingUtil's default component to its component-taking overload. That overload calls
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id.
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
import com.seldavan.enecoapp.common.views.loaders.LoaderButtonView;
import com.seldavan.enecoapp.selfservice.energyreport.detail.EnergyReportDetailTotalItemView;
import com.seldavan.enecoapp.selfservice.energyreport.detail.EnergyReportDetailTotalViewModel;

public abstract class ViewEneryreportdetailTotalBinding extends ViewDataBinding {

    /**
     * localFieldCount sizes the slots for observed fields in the superclass. The implementation
     * passes 1, for uiState.
     */
    public ViewEneryreportdetailTotalBinding(
        Object bindingComponent,
        View root,
        int localFieldCount,
        LoaderButtonView downloadPdf,
        EnergyReportDetailTotalItemView electricity,
        EnergyReportDetailTotalItemView fixedCosts,
        EnergyReportDetailTotalItemView gas,
        EnergyReportDetailTotalItemView redelivery,
        EnergyReportDetailTotalItemView tapwater,
        EnergyReportDetailTotalItemView total,
        EnergyReportDetailTotalItemView warmth
    ) {
        super(bindingComponent, root, localFieldCount);
        this.downloadPdf = downloadPdf;
        this.electricity = electricity;
        this.fixedCosts = fixedCosts;
        this.gas = gas;
        this.redelivery = redelivery;
        this.tapwater = tapwater;
        this.total = total;
        this.warmth = warmth;
    }

    @NonNull
    public final LoaderButtonView downloadPdf;

    @NonNull
    public final EnergyReportDetailTotalItemView electricity;

    @NonNull
    public final EnergyReportDetailTotalItemView fixedCosts;

    @NonNull
    public final EnergyReportDetailTotalItemView gas;

    /**
     * mViewModel is written by the subclass's setViewModel and read by getViewModel and by the
     * binding pass. It is null until one is set.
     */
    @Bindable
    protected EnergyReportDetailTotalViewModel mViewModel;

    @NonNull
    public final EnergyReportDetailTotalItemView redelivery;

    @NonNull
    public final EnergyReportDetailTotalItemView tapwater;

    @NonNull
    public final EnergyReportDetailTotalItemView total;

    @NonNull
    public final EnergyReportDetailTotalItemView warmth;

    /**
     * Implementations must store the model, mark it dirty and request a rebind so the views
     * reflect it.
     */
    public abstract void setViewModel(
        @Nullable EnergyReportDetailTotalViewModel viewModel);

    @Nullable
    public EnergyReportDetailTotalViewModel getViewModel() {
        return this.mViewModel;
    }

    @NonNull
    public static ViewEneryreportdetailTotalBinding inflate(
        @NonNull LayoutInflater inflater,
        @NonNull ViewGroup root,
        boolean attachToRoot
    ) {
        // Uses the default component so that callers need not supply one.
        return inflate(
            inflater,
            root,
            attachToRoot,
            DataBindingUtil.getDefaultComponent()
        );
    }

    @NonNull
    @Deprecated
    public static ViewEneryreportdetailTotalBinding inflate(
        @NonNull LayoutInflater inflater,
        @NonNull ViewGroup root,
        boolean attachToRoot,
        @Nullable Object component
    ) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.inflateInternal(
            inflater,
            R.layout.view_eneryreportdetail_total,
            root,
            attachToRoot,
            component
        );
    }

    @NonNull
    public static ViewEneryreportdetailTotalBinding inflate(
        @NonNull LayoutInflater inflater
    ) {
        // There is no parent, so this overload delegates to the one that inflates detached.
        return inflate(
            inflater,
            DataBindingUtil.getDefaultComponent()
        );
    }

    @NonNull
    @Deprecated
    public static ViewEneryreportdetailTotalBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable Object component
    ) {
        // A null root and false mean the view is returned unattached and without parent layout
        // parameters.
        return ViewDataBinding.inflateInternal(
            inflater,
            R.layout.view_eneryreportdetail_total,
            null,
            false,
            component
        );
    }

    @NonNull
    public static ViewEneryreportdetailTotalBinding bind(@NonNull View view) {
        return bind(
            view,
            DataBindingUtil.getDefaultComponent()
        );
    }

    @Nullable
    @Deprecated
    public static ViewEneryreportdetailTotalBinding bind(
        @NonNull View view,
        @Nullable Object component
    ) {
        // The cast relies on the view having been inflated from view_eneryreportdetail_total. The
        // result is marked @Nullable.
        return (ViewEneryreportdetailTotalBinding) ViewDataBinding.bind(component,
            view,
            R.layout.view_eneryreportdetail_total
        );
    }
}
