/*
 * Binds the payment bottom sheet layout to a PaymentViewModel: it sets the amount text, enables or
 * disables the pay button and passes the UI state to that button. setViewModel, invalidateAll and
 * the two LiveData change callbacks each record a bit in mDirtyFlags and ask for a rebind.
 * executeBindings then takes and clears those bits under the object lock, reads only the
 * view-model values whose bits are set, re-registers the LiveData observers and writes the values
 * into the views. The bits are 0x1 for payButtonEnabled changed, 0x2 for uiState changed, 0x4 for
 * a replaced view model and 0x8 for a full refresh.
 */
package com.seldavan.enecoapp.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;

public class ActivityPaymentBottomsheetBindingImpl extends ActivityPaymentBottomsheetBinding  {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have an id but no binding expression to their slots, 3 to 10. Slots 0 to
        // 2 hold the root, the amount text and the pay button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentHolder, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(R.id.close, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.separator, 7);
        sViewsWithIds.put(R.id.idealV1PayButton, 8);
        sViewsWithIds.put(R.id.bankSpinner, 9);
        sViewsWithIds.put(R.id.separator2, 10);
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityPaymentBottomsheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills an 11-element array, one entry per slot 0 to
        // 10, which the private constructor casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentBottomsheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of LiveData observation slots. Slot 0 is payButtonEnabled and slot 1
        // is uiState, the same ids used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.Spinner) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.seldavan.enecoapp.common.views.loaders.LoaderButtonView) bindings[2]
            , (android.widget.ProgressBar) bindings[4]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing the tags removes the binding markers the layout left on the bound views, and
        // the root is tagged so the binding can later be found from it.
        this.amountView.setTag(null);
        this.container.setTag(null);
        this.payButton.setTag(null);
        setRootTag(root);
        // Queues the first full pass so the views show view-model values, or defaults, before any
        // change arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing because 0x8 alone selects every branch in
                // executeBindings: every mask there includes it.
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

    /**
     * Only variable id 12, the viewModel variable, is accepted. Any other id changes nothing and
     * returns false so the caller knows the variable was not set.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setViewModel((com.seldavan.enecoapp.payment.viewmodel.PaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.seldavan.enecoapp.payment.viewmodel.PaymentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in every mask in executeBindings. A new view model, or null, therefore
            // refreshes the amount, enabled state and UI state together and moves both observers
            // to the new LiveData objects.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration. An unknown slot returns
        // false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPayButtonEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelUiState((androidx.lifecycle.MutableLiveData<com.seldavan.enecoapp.common.viewmodelsupport.UIState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPayButtonEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPayButtonEnabled, int fieldId) {
        // Only fieldId 0, a change of the LiveData's whole value, sets the bit; any other id
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUiState(androidx.lifecycle.MutableLiveData<com.seldavan.enecoapp.common.viewmodelsupport.UIState> ViewModelUiState, int fieldId) {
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
        synchronized(this) {
            // The bits are copied and reset under the lock, so a change that arrives while the
            // views are updated sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.seldavan.enecoapp.common.viewmodelsupport.UIState viewModelUiStateGetValue = null;
        java.lang.String viewModelAmount = null;
        com.seldavan.enecoapp.payment.viewmodel.PaymentViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.seldavan.enecoapp.common.viewmodelsupport.UIState> viewModelUiState = null;
        java.lang.Boolean viewModelPayButtonEnabledGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPayButtonEnabled = null;

        // Example: a payButtonEnabled change sets only 0x1. 0x1 & 0xd is non-zero but 0x1 & 0xe
        // and 0x1 & 0xc are zero, so only the enabled state is read and applied.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.payButtonEnabled
                        viewModelPayButtonEnabled = viewModel.getPayButtonEnabled();
                    }
                    // This runs even when the view model is null, so the observer left in slot 0
                    // is dropped; given a LiveData, it starts observing that object.
                    updateLiveDataRegistration(0, viewModelPayButtonEnabled);


                    if (viewModelPayButtonEnabled != null) {
                        // read viewModel.payButtonEnabled.getValue()
                        viewModelPayButtonEnabledGetValue = viewModelPayButtonEnabled.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.uiState
                        viewModelUiState = viewModel.getUiState();
                    }
                    updateLiveDataRegistration(1, viewModelUiState);


                    if (viewModelUiState != null) {
                        // read viewModel.uiState.getValue()
                        viewModelUiStateGetValue = viewModelUiState.getValue();
                    }
            }
            // amount is a plain getter, not LiveData. It is read only for a new view model or a
            // full refresh (mask 0xc) and is never observed.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.amount
                        viewModelAmount = viewModel.getAmount();
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.amountView, viewModelAmount);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // safeUnbox turns a null Boolean into false, so the button is disabled when there is
            // no view model, no LiveData or no value yet.
            this.payButton.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(viewModelPayButtonEnabledGetValue));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The UI state goes to LoaderButtonView's Kotlin setUiState helper; a null state is
            // passed on as is.
            com.seldavan.enecoapp.common.views.loaders.LoaderButtonViewKt.setUiState(this.payButton, viewModelUiStateGetValue);
        }
    }
}
