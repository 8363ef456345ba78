/*
 * Concrete graph binding that keeps four views in step with four LiveData values of a
 * PaymentAdviceViewModel. One boolean is passed to setVisibility for the recycler view, info view
 * and connector together; another boolean and a string set the text view's visibility and text;
 * and a UIState goes to the title. Each LiveData has its own observer slot, 0 to 3. A change
 * reaches onFieldChange, which sets that slot's dirty bit, while setViewModel sets bit 0x10 and
 * invalidateAll sets bit 0x20. executeBindings then takes and clears the bits under the object
 * lock and re-reads only the values those bits select.
 */
package com.seldavan.enecoapp.databinding;


import androidx.lifecycle.LiveData;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
public class ViewPaymentadviceGraphBindingImpl extends ViewPaymentadviceGraphBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table is needed: each of the five views is located by the binding tag that the
        // constructor later clears.
        sViewsWithIds = null;
    }

    /**
     * Bits 0x1 to 0x8 mark the four LiveData slots, 0x10 marks a new view model and 0x20 a full
     * invalidate. Starting at -1L makes hasPendingBindings true before the first pass.
     */
    private long mDirtyFlags = -1L;

    public ViewPaymentadviceGraphBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }
    private ViewPaymentadviceGraphBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The 4 reserves one observer slot per LiveData, numbered as in onFieldChange and in the
        // updateLiveDataRegistration calls.
        super(bindingComponent, roots[0], 4
            , (com.seldavan.enecoapp.selfservice.paymentadvice.view.StatusOverviewRecyclerView) bindings[4]
            , (com.seldavan.enecoapp.selfservice.paymentadvice.view.PaymentAdviceGraphInfoView) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.seldavan.enecoapp.common.views.loaders.PlaceHolderTextView) bindings[0]
            );
        // Clears the tags that mapBindings used to locate each view, before setRootTag links this
        // binding to all roots.
        this.budgetRecyclerView.setTag(null);
        this.graphInfoView.setTag(null);
        this.itemConnector.setTag(null);
        this.text.setTag(null);
        this.title.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is inside every mask that executeBindings tests, so the next pass re-reads
                // and re-applies all four values. Plain assignment is enough because that bit
                // already covers the others.
                mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setViewModel((com.seldavan.enecoapp.selfservice.paymentadvice.viewmodel.PaymentAdviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.seldavan.enecoapp.selfservice.paymentadvice.viewmodel.PaymentAdviceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is also in every mask, so a new model causes all four LiveData to be read from
            // it and their observers to move over to it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the first argument of updateLiveDataRegistration in executeBindings;
        // an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelYearBudgetVisible((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelYearBudgetText((LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelUsagesAndBudgetGraphVisible((LiveData) object, fieldId);
            case 3 :
                return onChangeViewModelBudgetUiState((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelYearBudgetVisible(LiveData ViewModelYearBudgetVisible, int fieldId) {
        // LiveData changes are reported with field id 0. Any other id sets no bit and returns
        // false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelYearBudgetText(LiveData ViewModelYearBudgetText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUsagesAndBudgetGraphVisible(LiveData ViewModelUsagesAndBudgetGraphVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBudgetUiState(LiveData ViewModelBudgetUiState, int fieldId) {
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
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a change that arrives during
            // this pass sets a fresh bit and is handled by a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelYearBudgetVisibleGetValue = false;
        java.lang.String viewModelYearBudgetTextGetValue = null;
        LiveData viewModelYearBudgetVisible = null;
        LiveData viewModelYearBudgetText = null;
        com.seldavan.enecoapp.common.viewmodelsupport.UIState viewModelBudgetUiStateGetValue = null;
        com.seldavan.enecoapp.selfservice.paymentadvice.viewmodel.PaymentAdviceViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelYearBudgetVisibleGetValue1 = null;
        java.lang.Boolean viewModelUsagesAndBudgetGraphVisibleGetValue = null;
        LiveData viewModelBudgetUiState = null;
        LiveData viewModelUsagesAndBudgetGraphVisibleData = null;
        boolean viewModelUsagesAndBudgetGraphVisible = false;

        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is the yearBudgetVisible bit plus the model and invalidate bits. Example: if
            // only yearBudgetText changes, dirtyFlags is 0x2, so this test fails, 0x32 passes, and
            // only the text is re-read and re-applied.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.yearBudgetVisible
                        viewModelYearBudgetVisible = viewModel.getYearBudgetVisible();
                    }
                    // Registers an observer on the current LiveData in slot 0. When the model is
                    // null the argument is null, and the slot's earlier registration is dropped.
                    updateLiveDataRegistration(0, viewModelYearBudgetVisible);


                    if (viewModelYearBudgetVisible != null) {
                        // read viewModel.yearBudgetVisible.getValue()
                        viewModelYearBudgetVisibleGetValue1 = (java.lang.Boolean) viewModelYearBudgetVisible.getValue();
                    }

                    // safeUnbox turns a null Boolean into false, so a null model, a null LiveData
                    // or an unset value all produce false.
                    viewModelYearBudgetVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelYearBudgetVisibleGetValue1);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.yearBudgetText
                        viewModelYearBudgetText = viewModel.getYearBudgetText();
                    }
                    updateLiveDataRegistration(1, viewModelYearBudgetText);


                    if (viewModelYearBudgetText != null) {
                        // read viewModel.yearBudgetText.getValue()
                        viewModelYearBudgetTextGetValue = (java.lang.String) viewModelYearBudgetText.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.usagesAndBudgetGraphVisible
                        viewModelUsagesAndBudgetGraphVisibleData = viewModel.getUsagesAndBudgetGraphVisible();
                    }
                    updateLiveDataRegistration(2, viewModelUsagesAndBudgetGraphVisibleData);


                    if (viewModelUsagesAndBudgetGraphVisibleData != null) {
                        // read viewModel.usagesAndBudgetGraphVisible.getValue()
                        viewModelUsagesAndBudgetGraphVisibleGetValue = (java.lang.Boolean) viewModelUsagesAndBudgetGraphVisibleData.getValue();
                    }

                    // The same null-to-false rule applies here, and this one value drives three
                    // views below.
                    viewModelUsagesAndBudgetGraphVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUsagesAndBudgetGraphVisibleGetValue);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.budgetUiState
                        viewModelBudgetUiState = viewModel.getBudgetUiState();
                    }
                    updateLiveDataRegistration(3, viewModelBudgetUiState);


                    if (viewModelBudgetUiState != null) {
                        // read viewModel.budgetUiState.getValue()
                        viewModelBudgetUiStateGetValue = (com.seldavan.enecoapp.common.viewmodelsupport.UIState) viewModelBudgetUiState.getValue();
                    }
            }
        }
        // The three views share the single 0x34 value, so they always receive the same boolean.
        if ((dirtyFlags & 0x34L) != 0) {

            com.seldavan.enecoapp.common.viewmodelsupport.BindingsKt.setVisibility(this.budgetRecyclerView, viewModelUsagesAndBudgetGraphVisible);
            com.seldavan.enecoapp.common.viewmodelsupport.BindingsKt.setVisibility(this.graphInfoView, viewModelUsagesAndBudgetGraphVisible);
            com.seldavan.enecoapp.common.viewmodelsupport.BindingsKt.setVisibility(this.itemConnector, viewModelUsagesAndBudgetGraphVisible);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Null text, from a null model or an unset LiveData, is passed to setText unchanged.
            TextViewBindingAdapter.setText(this.text, viewModelYearBudgetTextGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The text view is also reached by the 0x32 branch. The two branches are independent,
            // so a text change leaves its visibility as it was.
            com.seldavan.enecoapp.common.viewmodelsupport.BindingsKt.setVisibility(this.text, viewModelYearBudgetVisibleGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            com.seldavan.enecoapp.common.views.loaders.PlaceHolderTextViewKt.setUiState(this.title, viewModelBudgetUiStateGetValue);
        }
    }
}
