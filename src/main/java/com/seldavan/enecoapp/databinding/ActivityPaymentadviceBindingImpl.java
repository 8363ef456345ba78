/*
 * Binds a payment advice screen's view model to its views: a modal loader follows the view model's
 * uiState LiveData, and statusOverviewRecyclerView gets its visibility from
 * usagesAndBudgetsVisible. setViewModel, invalidateAll and onFieldChange only set bits in
 * mDirtyFlags under the object lock and ask for a rebind. executeBindings later takes and clears
 * those bits and refreshes just the views whose bits are set. Each LiveData it reads is registered
 * again in slot 0 or 1, so a new view model replaces the old subscriptions.
 */
package com.seldavan.enecoapp.databinding;


import androidx.lifecycle.LiveData;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.viewmodelsupport.UIState;
import com.seldavan.enecoapp.common.views.loaders.ModalLoaderView;
import com.seldavan.enecoapp.selfservice.paymentadvice.viewmodel.PaymentAdviceViewModel;

public class ActivityPaymentadviceBindingImpl extends ActivityPaymentadviceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that are looked up only by id take indices 3 to 7 of the bindings array. Indices 0
        // to 2 are the root and the views that carry binding expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.advanceImage, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.expectView, 6);
        sViewsWithIds.put(R.id.payment_advice_explain, 7);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    private final ModalLoaderView mboundView1;

    public ActivityPaymentadviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 8 covers indices 0 to 7, which is one past the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentadviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of LiveData slots, matching the two registration ids used in
        // executeBindings and the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.seldavan.enecoapp.common.views.ScaleFromTopImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.seldavan.enecoapp.selfservice.paymentadvice.view.PaymentAdviceInfoView) bindings[6]
            , (com.seldavan.enecoapp.ui.screens.selfservice.paymentadvice.PaymentAdviceExplanationComponent) bindings[7]
            , (com.seldavan.enecoapp.selfservice.paymentadvice.view.PaymentAdviceGraphView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        // Clearing the tag removes the marker by which mapBindings located this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ModalLoaderView) bindings[1];
        this.mboundView1.setTag(null);
        this.statusOverviewRecyclerView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so every view receives its initial value before any
        // change arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x8 belongs to both masks in executeBindings
                // (0xd and 0xe), so this one bit refreshes every view. During construction it
                // replaces the field's all-ones starting value.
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
        // Only variable id 12 is accepted. Any other id leaves the binding unchanged and returns
        // false, so the caller can tell nothing was set.
        if (12 == variableId) {
            setViewModel((PaymentAdviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PaymentAdviceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both masks, so a new view model, or null, makes the next pass
            // re-read and re-register both LiveData.
            mDirtyFlags |= 0x4L;
        }
        // Listeners are notified under the same id 12 that setVariable accepts.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0 for
        // uiState, 1 for usagesAndBudgetsVisible. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUiState((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelUsagesAndBudgetsVisible((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUiState(LiveData ViewModelUiState, int fieldId) {
        // Returning true for field id 0 sets this field's bit and tells the base class a rebind is
        // needed. Any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUsagesAndBudgetsVisible(LiveData ViewModelUsagesAndBudgetsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared in one locked step. A change that arrives during this
        // pass therefore sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.seldavan.enecoapp.common.viewmodelsupport.UIState viewModelUiStateGetValue = null;
        LiveData viewModelUiState = null;
        com.seldavan.enecoapp.selfservice.paymentadvice.viewmodel.PaymentAdviceViewModel viewModel = mViewModel;
        boolean viewModelUsagesAndBudgetsVisibleGetValue = false;
        LiveData viewModelUsagesAndBudgetsVisible = null;
        java.lang.Boolean viewModelUsagesAndBudgetsVisibleGetValueJavaLangBooleanFalse = null;

        // 0xd combines the uiState, view model and full-refresh bits. For example, a dirty value
        // of 0x2 (only visibility changed) gives 0x2 & 0xd = 0, so this block is skipped.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.uiState
                    viewModelUiState = viewModel.getUiState();
                }
                // This runs even when the LiveData is null, so a null view model detaches the
                // observer in slot 0 and the loader receives a null state.
                updateLiveDataRegistration(0, viewModelUiState);


                if (viewModelUiState != null) {
                    // read viewModel.uiState.getValue()
                    viewModelUiStateGetValue = (UIState) viewModelUiState.getValue();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.usagesAndBudgetsVisible
                    viewModelUsagesAndBudgetsVisible = viewModel.getUsagesAndBudgetsVisible();
                }
                // As with slot 0, registering null here drops the previous view model's visibility
                // observer.
                updateLiveDataRegistration(1, viewModelUsagesAndBudgetsVisible);


                if (viewModelUsagesAndBudgetsVisible != null) {
                    // read viewModel.usagesAndBudgetsVisible.getValue()
                    viewModelUsagesAndBudgetsVisibleGetValueJavaLangBooleanFalse = (Boolean) viewModelUsagesAndBudgetsVisible.getValue();
                }


                // read safeUnbox(viewModel.usagesAndBudgetsVisible.getValue())
                viewModelUsagesAndBudgetsVisibleGetValue = ViewDataBinding.safeUnbox(viewModelUsagesAndBudgetsVisibleGetValueJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.seldavan.enecoapp.common.views.loaders.ModalLoaderViewKt.setUiState(this.mboundView1, viewModelUiStateGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.seldavan.enecoapp.common.viewmodelsupport.BindingsKt.setVisibility(this.statusOverviewRecyclerView, viewModelUsagesAndBudgetsVisibleGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.uiState
        flag 1 (0x2L): viewModel.usagesAndBudgetsVisible
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
