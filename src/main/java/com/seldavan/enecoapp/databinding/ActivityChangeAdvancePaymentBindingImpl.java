/*
 * Keeps the change advance payment screen in step with AdvancePaymentViewModel. Setting the model,
 * or a change in either of its two LiveData, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the bits, re-reads the model, re-registers observers on
 * uiState (slot 0) and viewState (slot 1), and writes text, attributed text, visibility and the
 * loader button state to the views. onFieldChange maps each LiveData notification back to its own
 * bit, so a change in one LiveData rewrites only the views fed from it.
 */
package com.seldavan.enecoapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.viewmodelsupport.UIState;
import com.seldavan.enecoapp.selfservice.advancepayment.viewmodel.AdvancePaymentViewModel;
import com.seldavan.enecoapp.shared.common.util.AttributedText;
import com.seldavan.enecoapp.shared.common.viewmodel.installmentamount.InstallmentAmountViewModel;

public class ActivityChangeAdvancePaymentBindingImpl extends ActivityChangeAdvancePaymentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 8 to 14 hold views reached by id only; slots 0 to 7 are the root and the seven
        // views whose tags the constructor clears, so the id table never uses them.
        sViewsWithIds.put(R.id.contentHolder, 8);
        sViewsWithIds.put(R.id.close, 9);
        sViewsWithIds.put(R.id.ruler, 10);
        sViewsWithIds.put(R.id.diffHolder, 11);
        sViewsWithIds.put(R.id.lowerHalf, 12);
        sViewsWithIds.put(R.id.slider, 13);
        sViewsWithIds.put(R.id.cancelButton, 14);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * A bound TextView without an id, reachable only through this private field; it shows the
     * selected amount.
     */
    @NonNull
    private final TextView mboundView6;

    public ActivityChangeAdvancePaymentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityChangeAdvancePaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves the two observer slots that updateLiveDataRegistration uses in
        // executeBindings: 0 for uiState and 1 for viewState.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (com.seldavan.enecoapp.selfservice.advancepayment.AdvancePaymentSliderView) bindings[13]
            , (com.seldavan.enecoapp.common.views.loaders.LoaderButtonView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.diffLabel.setTag(null);
        this.diffText.setTag(null);
        this.label.setTag(null);
        // Each bound view's tag is cleared once the view is stored; mapBindings has already used
        // it to place the view in its slot.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.submitButton.setTag(null);
        this.summary.setTag(null);
        this.topHalf.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is a full rebind; it lies inside both masks 0xd and 0xe, so every view
                // is rewritten on the next pass.
                mDirtyFlags = 0x8L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setViewModel((AdvancePaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AdvancePaymentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 also lies in both masks, so a new model re-reads both LiveData and rewrites
            // every view, and that pass moves the observers from the old model's LiveData to the
            // new one's.
            mDirtyFlags |= 0x4L;
        }
        // 12 is the same id that setVariable matches, so property listeners on this binding see
        // the model change.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String viewStateSelectedAmount = null;
        LiveData<com.seldavan.enecoapp.shared.common.viewmodel.installmentamount.InstallmentAmountViewModel.Output> viewModelViewState = null;
        String viewStateChangeAmountTitle = null;
        AttributedText viewStateAdviceYearInvoiceDescription = null;
        AttributedText viewStateChangeAmountSubtitle = null;
        boolean vMTopHalfShow = false;
        LiveData<UIState> viewModelUiState = null;
        InstallmentAmountViewModel.Output viewStateValue = null;
        String viewStateAdviceYearInvoiceAmount = null;
        UIState viewModelUiStateValue = null;
        InstallmentAmountViewModel.Output.AdviceOutput viewStateAdvice = null;

        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives while views are being
            // written sets a fresh bit and schedules another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AdvancePaymentViewModel viewModel = mViewModel;

        // The bits are 0x1 uiState changed, 0x2 viewState changed, 0x4 model replaced and 0x8 full
        // rebind, so 0xf matches any pending work.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is every bit except viewState's 0x2. For example, a viewState change alone sets
            // 0x2, and 0x2 & 0xd is 0, so uiState is neither re-read nor re-registered.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.uiState
                        viewModelUiState = viewModel.getUiState();
                    }
                // Runs even when the model is null, so a null LiveData releases the observer in
                // slot 0; LiveData is observed only once the binding has a lifecycle owner.
                updateLiveDataRegistration(0, viewModelUiState);


                    if (viewModelUiState != null) {
                        // read viewModel.uiState.value
                        viewModelUiStateValue = viewModelUiState.getValue();
                    }
            }
            // 0xe is every bit except uiState's 0x1. With only 0x1 set, 0x1 & 0xe is 0, so the
            // text views keep their values and only the submit button is updated.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.viewState
                        viewModelViewState = viewModel.getViewState();
                    }
                updateLiveDataRegistration(1, viewModelViewState);


                    if (viewModelViewState != null) {
                        // read viewModel.viewState.value
                        viewStateValue = viewModelViewState.getValue();
                    }
                    // A null model, a null LiveData or a LiveData with no value yet leaves every
                    // value null and vMTopHalfShow false, and those nulls are still written to the
                    // views below.
                    if (viewStateValue != null) {
                        // read viewModel.viewState.value.selectedAmount
                        viewStateSelectedAmount = viewStateValue.getSelectedAmount();
                        // read viewModel.viewState.value.advice
                        viewStateAdvice = viewStateValue.getAdvice();
                        // read viewModel.viewState.value.changeAmountSubtitle
                        viewStateChangeAmountSubtitle = viewStateValue.getChangeAmountSubtitle();
                        // read viewModel.viewState.value.changeAmountTitle
                        viewStateChangeAmountTitle = viewStateValue.getChangeAmountTitle();
                    }


                    if (viewStateAdvice != null) {
                        // read viewModel.viewState.value.advice.yearInvoiceDescription
                        viewStateAdviceYearInvoiceDescription = viewStateAdvice.getYearInvoiceDescription();
                        // read viewModel.viewState.value.advice.yearInvoiceAmount
                        viewStateAdviceYearInvoiceAmount = viewStateAdvice.getYearInvoiceAmount();
                    }
                    // the top half is only shown when there is advice
                    vMTopHalfShow = viewStateAdvice != null;
            }
        }
        // The writes use the same mask as the reads, so whenever a view is touched the locals hold
        // freshly read values and not their null defaults.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.diffLabel, viewStateAdviceYearInvoiceAmount);
            com.seldavan.enecoapp.common.viewmodelsupport.BindingsKt.setAttributedText(this.diffText, viewStateAdviceYearInvoiceDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, viewStateChangeAmountTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewStateSelectedAmount);
            com.seldavan.enecoapp.common.viewmodelsupport.BindingsKt.setAttributedText(this.summary, viewStateChangeAmountSubtitle);
            com.seldavan.enecoapp.common.viewmodelsupport.BindingsKt.setVisibility(this.topHalf, vMTopHalfShow);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.seldavan.enecoapp.common.views.loaders.LoaderButtonViewKt.setUiState(this.submitButton, viewModelUiStateValue);
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; an unknown slot returns
        // false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUiState((LiveData<UIState>) object, fieldId);
            case 1 :
                return onChangeViewModelViewState((LiveData<com.seldavan.enecoapp.shared.common.viewmodel.installmentamount.InstallmentAmountViewModel.Output>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUiState(LiveData<UIState> ViewModelUiState, int fieldId) {
        // Only fieldId 0 counts as a change; returning true makes the base class schedule a rebind
        // with bit 0x1 set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewState(LiveData<com.seldavan.enecoapp.shared.common.viewmodel.installmentamount.InstallmentAmountViewModel.Output> ViewModelViewState, int fieldId) {
        // The same rule for viewState, using bit 0x2 so that only the viewState-driven views are
        // rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
