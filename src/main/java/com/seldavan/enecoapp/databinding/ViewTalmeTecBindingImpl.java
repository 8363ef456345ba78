/*
 * Connects an InvoicesViewModel to the payment-arrangement views through three observed LiveData:
 * payment terms to the terms list, payment summary to a text view, and grouped invoices to the
 * invoice list. A new view model, a LiveData callback or invalidateAll only sets dirty bits and
 * asks for a rebind. executeBindings then runs just the sections whose masks match, reads each
 * LiveData again from the view model, registers it in its slot and pushes its value into the
 * matching view.
 */
package com.seldavan.enecoapp.databinding;


import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.seldavan.enecoapp.R;

/**
 * Dirty bits: 0x1 is paymentTerms, 0x2 is paymentSummary, 0x4 is invoicesInTalmeTec, 0x8
 * is a new view model and 0x10 is invalidateAll. Each section mask is its own bit plus 0x8 and
 * 0x10. For example, 0x19 = 0x10 | 0x8 | 0x1.
 */
public class ViewTalmeTecBindingImpl extends ViewTalmeTecBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The chat container and its text have ids but no expressions; mapBindings places them at
        // slots 4 and 5, which the constructor casts to the chat fields.
        sViewsWithIds.put(R.id.talmeTecChat, 4);
        sViewsWithIds.put(R.id.talmeTecChatTextView, 5);
    }

    /**
     * All bits set at first, so hasPendingBindings is true until the constructor's invalidateAll
     * narrows the flags to 0x10.
     */
    private long mDirtyFlags = -1L;

    /**
     * Slot 0 is the NestedScrollView root and slot 1 is the summary text view; only this class
     * holds them.
     */
    private final androidx.core.widget.NestedScrollView mboundView0;
    private final com.google.android.material.textview.MaterialTextView mboundView1;

    public ViewTalmeTecBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root, 1 summary text, 2 terms list, 3 invoices list, 4 and 5 the chat
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewTalmeTecBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed slots: 0 is paymentTerms, 1 is paymentSummary and 2 is
        // invoicesInTalmeTec. The indices must match onFieldChange and the
        // updateLiveDataRegistration calls.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.seldavan.enecoapp.selfservice.invoices.view.InvoiceGroupsRecyclerView) bindings[3]
            , (com.seldavan.enecoapp.selfservice.invoices.talmetec.view.TalmeTecTermRecyclerView) bindings[2]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.talmeTecInvoices.setTag(null);
        this.termsRecyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone satisfies every section mask (0x19, 0x1a, 0x1c), so the next pass
                // runs all three sections.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the viewModel variable id, matching notifyPropertyChanged(12); other ids return
        // false.
        if (12 == variableId) {
            setViewModel((com.seldavan.enecoapp.selfservice.invoices.viewmodel.InvoicesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.seldavan.enecoapp.selfservice.invoices.viewmodel.InvoicesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of every section mask, so a new view model makes all three LiveData be
            // read and registered again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each handler sets only its own section bit, so a paymentSummary change sets 0x2, and of
        // the three masks only 0x1a matches it.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPaymentTerms((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelPaymentSummary((LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelInvoicesInTalmeTec((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPaymentTerms(LiveData ViewModelPaymentTerms, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPaymentSummary(LiveData ViewModelPaymentSummary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInvoicesInTalmeTec(LiveData ViewModelInvoicesInTalmeTec, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together means a change marked during this pass leads to
        // another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The LiveData holders and their values use separate locals, for example paymentTerms1 is
        // the LiveData and paymentTerms its List. Each value stays null unless its section runs
        // and its LiveData is non-null.
        java.util.List viewModelPaymentTerms = null;
        LiveData viewModelPaymentTerms1 = null;
        com.seldavan.enecoapp.selfservice.invoices.viewmodel.InvoicesViewModel viewModel = mViewModel;
        LiveData viewModelInvoicesInTalmeTec = null;
        com.seldavan.enecoapp.selfservice.invoices.viewmodel.InvoiceGroupingHelper viewModelInvoicesInTalmeTecGetValue = null;
        android.text.SpannedString viewModelPaymentSummary1 = null;
        LiveData viewModelPaymentSummary2 = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Worked case: with dirtyFlags 0x1, 0x1 & 0x19 is non-zero but 0x1 & 0x1a and 0x1 &
            // 0x1c are zero, so only the terms are read again and only setTerms runs.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.paymentTerms
                        viewModelPaymentTerms1 = viewModel.getPaymentTerms();
                    }
                    // Registering null when there is no view model drops the slot-0 observation of
                    // any earlier model's LiveData.
                    updateLiveDataRegistration(0, viewModelPaymentTerms1);


                    if (viewModelPaymentTerms1 != null) {
                        // read viewModel.paymentTerms.getValue()
                        viewModelPaymentTerms = (java.util.List) viewModelPaymentTerms1.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.paymentSummary
                        viewModelPaymentSummary2 = viewModel.getPaymentSummary();
                    }
                    // Same pattern for slot 1, which must match case 1 in onFieldChange.
                    updateLiveDataRegistration(1, viewModelPaymentSummary2);


                    if (viewModelPaymentSummary2 != null) {
                        // read viewModel.paymentSummary.getValue()
                        viewModelPaymentSummary1 = (android.text.SpannedString) viewModelPaymentSummary2.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.invoicesInTalmeTec
                        viewModelInvoicesInTalmeTec = viewModel.getInvoicesInTalmeTec();
                    }
                    // Same pattern for slot 2, which must match case 2 in onFieldChange.
                    updateLiveDataRegistration(2, viewModelInvoicesInTalmeTec);


                    if (viewModelInvoicesInTalmeTec != null) {
                        // read viewModel.invoicesInTalmeTec.getValue()
                        viewModelInvoicesInTalmeTecGetValue = (com.seldavan.enecoapp.selfservice.invoices.viewmodel.InvoiceGroupingHelper) viewModelInvoicesInTalmeTec.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            // These writes use the same masks as the reads above, so a view is updated only when
            // its value was just read; with no view model the text becomes null.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelPaymentSummary1);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Receives null when there is no view model or the LiveData holds no value.
            this.talmeTecInvoices.setInvoicesGrouped(viewModelInvoicesInTalmeTecGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Passes the raw List value, null when there is no view model or no value.
            this.termsRecyclerView.setTerms(viewModelPaymentTerms);
        }
    }
}
