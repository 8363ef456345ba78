/*
 * Connects the views of a payment advice confirmation screen to a PaymentAdviceViewModel. The
 * constructor collects the views into a five-slot array, hands them to the parent and marks
 * everything dirty. setViewModel and the LiveData change callbacks then set bits in mDirtyFlags
 * and request a rebind. executeBindings takes and clears those bits, and depending on which bits
 * are set it re-reads the uiState and adoptAdviceEnabled LiveData and pushes their values to the
 * adopt advice button. Every read and write of the flags after construction goes through
 * synchronized(this), so a bit set by a callback is either seen by the current pass or left for
 * the next one.
 */
package com.seldavan.enecoapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;

public class ActivityNewAdvicePaymentConfirmationBindingImpl extends ActivityNewAdvicePaymentConfirmationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slot 1 is the adopt advice button, both found by binding tag.
        // These three ids fill slots 2 to 4. The casts in the private constructor depend on this
        // numbering.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentHolder, 2);
        sViewsWithIds.put(R.id.newAmount, 3);
        sViewsWithIds.put(R.id.cancelButton, 4);
    }

    public ActivityNewAdvicePaymentConfirmationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the size of the bindings array and must cover the highest slot used, which is
        // 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityNewAdvicePaymentConfirmationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields. Slot 0 is uiState and slot 1 is
        // adoptAdviceEnabled, matching the cases in onFieldChange and the ids passed to
        // updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (com.seldavan.enecoapp.common.views.loaders.LoaderButtonView) bindings[1]
            , (android.widget.Button) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (com.seldavan.enecoapp.common.views.AmountView) bindings[3]
            );
        this.adoptAdviceButton.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // Forces a first full pass; without it the views would show nothing until the view model
        // or a LiveData changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the all-dirty bit and lies in both masks, 0xd and 0xe, so this one
                // bit runs both the uiState branch and the adoptAdviceEnabled branch.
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
        // false.
        if (12 == variableId) {
            setViewModel((com.seldavan.enecoapp.selfservice.paymentadvice.viewmodel.PaymentAdviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.seldavan.enecoapp.selfservice.paymentadvice.viewmodel.PaymentAdviceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both masks, so a new view model has both LiveData looked up again
            // and the observers moved to them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUiState((androidx.lifecycle.MutableLiveData<com.seldavan.enecoapp.common.viewmodelsupport.UIState>) object, fieldId);
            case 1 :
                return onChangeViewModelAdoptAdviceEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUiState(androidx.lifecycle.MutableLiveData<com.seldavan.enecoapp.common.viewmodelsupport.UIState> ViewModelUiState, int fieldId) {
        // fieldId 0 is the whole-value change. It sets bit 0x1, which is in 0xd but not 0xe, so a
        // new UI state re-reads uiState only.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAdoptAdviceEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAdoptAdviceEnabled, int fieldId) {
        // Bit 0x2 is in mask 0xe only, so this change updates the visibility argument without
        // re-reading uiState.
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
        // Snapshot and clear happen in one locked step, so a change that arrives during the update
        // sets its bit again and is handled by the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.seldavan.enecoapp.selfservice.paymentadvice.viewmodel.PaymentAdviceViewModel viewModel = mViewModel;
        boolean adoptAdviceEnabledViewVISIBLEViewGONE = false;
        com.seldavan.enecoapp.common.viewmodelsupport.UIState viewModelUiStateAdoptAdviceButtonUiStateUiState = null;
        java.lang.Boolean viewModelAdoptAdviceEnabledGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAdoptAdviceEnabled = null;
        androidx.lifecycle.LiveData<com.seldavan.enecoapp.common.viewmodelsupport.UIState> viewModelUiState = null;

        if ((dirtyFlags & 0xfL) != 0) {
                if((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getUiState()
                        viewModelUiState = viewModel.getUiState();
                    }
                    // This runs even when viewModelUiState is null, so a view model set to null
                    // stops the observation of the old LiveData.
                    updateLiveDataRegistration(0, viewModelUiState);

                    if (viewModelUiState != null) {
                        // read viewModel.uiState.getValue()
                        viewModelUiStateAdoptAdviceButtonUiStateUiState = viewModelUiState.getValue();
                    }
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getAdoptAdviceEnabled()
                        viewModelAdoptAdviceEnabled = viewModel.getAdoptAdviceEnabled();
                    }
                    updateLiveDataRegistration(1, viewModelAdoptAdviceEnabled);

                    // read viewModel.adoptAdviceEnabled.getValue()
                    viewModelAdoptAdviceEnabledGetValue = viewModelAdoptAdviceEnabled != null ? viewModelAdoptAdviceEnabled.getValue() : null;
                    // read safeUnbox(viewModel.adoptAdviceEnabled.getValue())
                    adoptAdviceEnabledViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAdoptAdviceEnabledGetValue);
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Each setter runs only for its own mask. For example, dirtyFlags 0x1 calls setUiState
            // alone.
            com.seldavan.enecoapp.common.viewmodelsupport.BindingsKt.setVisibility(this.adoptAdviceButton, adoptAdviceEnabledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            com.seldavan.enecoapp.common.views.loaders.LoaderButtonViewKt.setUiState(this.adoptAdviceButton, viewModelUiStateAdoptAdviceButtonUiStateUiState);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.uiState
        flag 1 (0x2L): viewModel.adoptAdviceEnabled
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
