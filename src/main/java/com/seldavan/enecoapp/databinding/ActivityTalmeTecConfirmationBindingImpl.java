/*
 * Wires a confirmation screen's views to four LiveData sources on a TalmeTecViewModel:
 * confirmation, confirmationLoadingState, totalAmount and footerText. Setting the model, or a
 * source emitting, sets a bit in mDirtyFlags and schedules a rebind. executeBindings then
 * snapshots and clears the bits, re-reads and re-registers only the sources whose bit, or the
 * model or invalidate-all bit, is set, and writes the matching views. onFieldChange maps each
 * observer slot, 0 to 3, to its bit, and the constructor's invalidateAll makes the first pass bind
 * every view. Flag reads and writes all sit inside synchronized(this), so emissions from other
 * threads are not lost.
 */
package com.seldavan.enecoapp.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the payment arrangement confirmation layout to a TalmeTecViewModel; each
 * observed LiveData owns one bit of mDirtyFlags so only the views fed by a changed source are
 * rewritten.
 */
public class ActivityTalmeTecConfirmationBindingImpl extends ActivityTalmeTecConfirmationBinding {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no included
     * slots to fill.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because every view this class touches is found through its binding tag; no view is
     * located by id alone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Per executeBindings, mboundView2 shows the total amount, mboundView3 the amount of terms and
     * mboundView5 the footer text.
     */
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView2;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView5;

    public ActivityTalmeTecConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 7-slot array indexed by each view's binding
        // tag; the private constructor then reads slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityTalmeTecConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData observer slots (0 to 3) used by updateLiveDataRegistration
        // and onFieldChange; slot 6 becomes button, slot 4 recyclerView and slot 1 toolbar.
        super(bindingComponent, root, 4
            , (com.seldavan.enecoapp.common.views.loaders.LoaderButtonView) bindings[6]
            , (com.seldavan.enecoapp.selfservice.invoices.talmetec.view.TalmeTecCommonTermRecyclerView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Clearing each tag after mapping gives the view's tag back to app code; setRootTag then
        // stores this binding on the root view.
        this.button.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.google.android.material.textview.MaterialTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.recyclerView.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Runs last so that every view field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: bit 0x20 is part of every mask in executeBindings,
                // so it alone forces all four blocks to re-read and rebind, and dropping other
                // pending bits loses nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the only variable id this layout accepts; any other id returns false so the caller
        // can tell the variable is not declared here. A value of the wrong type fails the cast
        // with ClassCastException.
        if (12 == variableId) {
            setViewModel((com.seldavan.enecoapp.selfservice.invoices.talmetec.viewmodel.TalmeTecViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.seldavan.enecoapp.selfservice.invoices.talmetec.viewmodel.TalmeTecViewModel Viewmodel) {
        this.mViewModel = Viewmodel;
        synchronized(this) {
            // Bit 0x10 appears in all four masks of executeBindings, so a new or null model makes
            // every LiveData be fetched again from it and re-registered, replacing observers on
            // the old model's LiveData.
            mDirtyFlags |= 0x10L;
        }
        // Notifies property listeners on this binding that id 12 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0
        // confirmation, 1 loading state, 2 total amount, 3 footer text. Returning true asks for a
        // rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelConfirmation((androidx.lifecycle.LiveData<com.seldavan.enecoapp.shared.common.viewmodel.talmetec.TalmeTecCommonViewModelOutput.Confirmation>) object, fieldId);
            case 1 :
                return onChangeViewModelConfirmationLoadingState((androidx.lifecycle.MutableLiveData<com.seldavan.enecoapp.shared.common.viewmodel.CommonLoadingState>) object, fieldId);
            case 2 :
                return onChangeViewModelTotalAmount((androidx.lifecycle.LiveData<android.text.Spannable>) object, fieldId);
            case 3 :
                return onChangeViewModelFooterText((androidx.lifecycle.LiveData<android.text.Spannable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelConfirmation(androidx.lifecycle.LiveData<com.seldavan.enecoapp.shared.common.viewmodel.talmetec.TalmeTecCommonViewModelOutput.Confirmation> ViewModelConfirmation, int fieldId) {
        // Only fieldId 0, a change of the LiveData's value, marks the confirmation bit 0x1; other
        // ids return false and no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmationLoadingState(androidx.lifecycle.MutableLiveData<com.seldavan.enecoapp.shared.common.viewmodel.CommonLoadingState> ViewModelConfirmationLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalAmount(androidx.lifecycle.LiveData<android.text.Spannable> ViewModelTotalAmount, int fieldId) {
        // Bit 0x4 is tested only by the total-amount masks; like the other handlers, only fieldId
        // 0 counts.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFooterText(androidx.lifecycle.LiveData<android.text.Spannable> ViewModelFooterText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a LiveData that emits while bindings run sets a fresh
        // bit and triggers another pass instead of being wiped when this pass finishes.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null, so a missing model, LiveData or value clears the view
        // instead of leaving old text.
        java.util.List<com.seldavan.enecoapp.shared.common.viewmodel.talmetec.TalmeTecCommonViewModelOutput.Confirmation.Term> javaLangStringListViewModelConfirmationTerms = null;
        java.lang.String javaLangStringViewModelConfirmationTitle = null;
        androidx.lifecycle.MutableLiveData<com.seldavan.enecoapp.shared.common.viewmodel.CommonLoadingState> viewModelConfirmationLoadingState = null;
        java.lang.String javaLangStringViewModelConfirmationAmountOfTerms = null;
        androidx.lifecycle.LiveData<com.seldavan.enecoapp.shared.common.viewmodel.talmetec.TalmeTecCommonViewModelOutput.Confirmation> viewModelConfirmation = null;
        com.seldavan.enecoapp.shared.common.viewmodel.CommonLoadingState viewModelConfirmationLoadingStateGetValue = null;
        androidx.lifecycle.LiveData<android.text.Spannable> viewModelTotalAmount = null;
        com.seldavan.enecoapp.selfservice.invoices.talmetec.viewmodel.TalmeTecViewModel viewModel = mViewModel;
        com.seldavan.enecoapp.shared.common.viewmodel.talmetec.TalmeTecCommonViewModelOutput.Confirmation viewModelConfirmationGetValue = null;
        android.text.Spannable viewModelTotalAmountGetValue = null;
        android.text.Spannable viewModelFooterTextGetValue = null;
        androidx.lifecycle.LiveData<android.text.Spannable> viewModelFooterText = null;

        // 0x3f covers all six flags; with none set, no source is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is the confirmation bit 0x1, the model bit 0x10 and invalidate-all 0x20. For
            // example, after setViewModel dirtyFlags is 0x10, and 0x10 & 0x31 is 0x10, so this
            // block runs; after only totalAmount emits it is 0x4, and 0x4 & 0x31 is 0, so it is
            // skipped.
            if ((dirtyFlags & 0x31L) != 0) {
                    // read viewModel.confirmation
                    viewModelConfirmation = null;
                    if((viewModel) != null) {
                        // read viewModel.confirmation
                        viewModelConfirmation = viewModel.getConfirmation();
                    }
                // Points observer slot 0 at the current LiveData, or removes it when null, so
                // later emissions reach onFieldChange with localFieldId 0.
                updateLiveDataRegistration(0, viewModelConfirmation);


                if((viewModelConfirmation) != null) {
                    // read viewModel.confirmation.getValue()
                    viewModelConfirmationGetValue = viewModelConfirmation.getValue();
                }
                // A null confirmation value leaves amount of terms, title and terms all null,
                // which clears the three views written below.
                if((viewModelConfirmationGetValue) != null) {
                    // read viewModel.confirmation.getValue().amountOfTerms
                    javaLangStringViewModelConfirmationAmountOfTerms = viewModelConfirmationGetValue.getAmountOfTerms();
                    // read viewModel.confirmation.getValue().title
                    javaLangStringViewModelConfirmationTitle = viewModelConfirmationGetValue.getTitle();
                    // read viewModel.confirmation.getValue().terms
                    javaLangStringListViewModelConfirmationTerms = viewModelConfirmationGetValue.getTerms();
                }
            }
            // 0x32 is the loading-state bit 0x2 plus the model and invalidate-all bits.
            if ((dirtyFlags & 0x32L) != 0) {

                    // read viewModel.confirmationLoadingState
                    viewModelConfirmationLoadingState = null;
                    if((viewModel) != null) {
                        // read viewModel.confirmationLoadingState
                        viewModelConfirmationLoadingState = viewModel.getConfirmationLoadingState();
                    }
                updateLiveDataRegistration(1, viewModelConfirmationLoadingState);


                if((viewModelConfirmationLoadingState) != null) {
                    // read viewModel.confirmationLoadingState.getValue()
                    viewModelConfirmationLoadingStateGetValue = viewModelConfirmationLoadingState.getValue();
                }
            }
            // 0x34 and, further on, 0x38 follow the same pattern for total amount (0x4) and footer
            // text (0x8), each with its own observer slot.
            if ((dirtyFlags & 0x34L) != 0) {

                    // read viewModel.totalAmount
                    viewModelTotalAmount = null;
                    if((viewModel) != null) {
                        // read viewModel.totalAmount
                        viewModelTotalAmount = viewModel.getTotalAmount();
                    }
                updateLiveDataRegistration(2, viewModelTotalAmount);


                if((viewModelTotalAmount) != null) {
                    // read viewModel.totalAmount.getValue()
                    viewModelTotalAmountGetValue = viewModelTotalAmount.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    // read viewModel.footerText
                    viewModelFooterText = null;
                    if((viewModel) != null) {
                        // read viewModel.footerText
                        viewModelFooterText = viewModel.getFooterText();
                    }
                updateLiveDataRegistration(3, viewModelFooterText);


                if((viewModelFooterText) != null) {
                    // read viewModel.footerText.getValue()
                    viewModelFooterTextGetValue = viewModelFooterText.getValue();
                }
            }
        }
        // Each view write reuses the mask of the block that read its value, so a view is written
        // only in a pass where its value was just computed.
        if ((dirtyFlags & 0x32L) != 0) {

            // The loading state, possibly null, reaches the button through a static adapter
            // function rather than a setter on the view.
            com.seldavan.enecoapp.common.views.loaders.LoaderButtonViewKt.setLoadingState(this.button, viewModelConfirmationLoadingStateGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelTotalAmountGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, javaLangStringViewModelConfirmationAmountOfTerms);
            // The list of terms, null when no confirmation value is present, goes to the recycler
            // view's own setter.
            this.recyclerView.setTerms(javaLangStringListViewModelConfirmationTerms);
            this.toolbar.setTitle(javaLangStringViewModelConfirmationTitle);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, viewModelFooterTextGetValue);
        }
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll replaces the value with 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.confirmation
        flag 1 (0x2L): viewModel.confirmationLoadingState
        flag 2 (0x4L): viewModel.totalAmount
        flag 3 (0x8L): viewModel.footerText
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
