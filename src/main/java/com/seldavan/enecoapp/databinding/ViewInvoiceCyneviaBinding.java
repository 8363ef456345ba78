/*
 * Declares the typed binding for the view_invoice_cynevia layout. Its nine views are exposed as
 * final fields. The current CyneViaBottomSheetViewModel is held in mViewModel, and the concrete
 * subclass fills it through setViewModel. The static inflate and bind methods hand the layout id
 * to ViewDataBinding, which builds the binding and passes the located views back in through the
 * constructor.
 */
package com.seldavan.enecoapp.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.selfservice.invoices.viewmodel.CyneViaBottomSheetViewModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class ViewInvoiceCyneviaBinding extends ViewDataBinding {

    public final ImageView chevron;

    public final MaterialTextView frameText;

    public final FrameLayout icon;

    public final MaterialTextView intermediateText;

    public final RelativeLayout lastMonthsMessage;

    public final View separator;

    public final RelativeLayout showIntermadiate;

    public final ImageView cyneViaInfoIcon;

    public final MaterialTextView cyneViaTitle;

    /**
     * Written only by the subclass's setViewModel. getViewModel returns it as it is, and it stays
     * null until a model is set.
     */
    protected CyneViaBottomSheetViewModel mViewModel;

    /**
     * Called by the concrete binding with views already found in the layout. The base constructor
     * records the binding component, the root view and how many observed fields the subclass
     * tracks.
     */
    public ViewInvoiceCyneviaBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView chevron, MaterialTextView frameText, FrameLayout icon
            , MaterialTextView intermediateText, RelativeLayout lastMonthsMessage, View separator
            , RelativeLayout showIntermadiate, ImageView cyneViaInfoIcon
            , MaterialTextView cyneViaTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chevron = chevron;
        this.frameText = frameText;
        this.icon = icon;
        this.intermediateText = intermediateText;
        this.lastMonthsMessage = lastMonthsMessage;
        this.separator = separator;
        this.showIntermadiate = showIntermadiate;
        this.cyneViaInfoIcon = cyneViaInfoIcon;
        this.cyneViaTitle = cyneViaTitle;
    }

    /**
     * The implementing class stores the model, marks it dirty and schedules a rebind, so views are
     * not updated inside this call.
     */
    public abstract void setViewModel(CyneViaBottomSheetViewModel viewModel);

    public CyneViaBottomSheetViewModel getViewModel() {
        return mViewModel;
    }

    public static ViewInvoiceCyneviaBinding inflate(LayoutInflater inflater) {
        // Reads DataBindingUtil's mapper so that class is initialised first.
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Inflates with no parent, so the root comes back detached and takes no layout parameters
        // from any parent.
        return inflate(inflater, mapper);
    }

    @Deprecated
    public static ViewInvoiceCyneviaBinding inflate(LayoutInflater inflater,
            Object component) {
        // A null parent with attachToRoot false gives a root that the caller must add to a view
        // hierarchy itself.
        return ViewDataBinding.<ViewInvoiceCyneviaBinding>inflateInternal(inflater, R.layout.view_invoice_cynevia, null, false, component);
    }

    /**
     * When attachToRoot is true, the inflated root is added to root at once; otherwise root only
     * supplies layout parameters.
     */
    public static ViewInvoiceCyneviaBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Reads DataBindingUtil's mapper so that class is initialised first.
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ViewInvoiceCyneviaBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ViewInvoiceCyneviaBinding>inflateInternal(inflater, R.layout.view_invoice_cynevia, root, attachToRoot, component);
    }

    /**
     * Binds to a view that already shows view_invoice_cynevia; a view from another layout cannot
     * give this binding.
     */
    public static ViewInvoiceCyneviaBinding bind(View view) {
        // Reads DataBindingUtil's mapper so that class is initialised first.
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return bind(view, mapper);
    }

    @Deprecated
    public static ViewInvoiceCyneviaBinding bind(View view,
            Object component) {
        // The cast relies on the layout id being mapped to this binding class.
        return (ViewInvoiceCyneviaBinding)ViewDataBinding.bind(component, view, R.layout.view_invoice_cynevia);
    }
}
