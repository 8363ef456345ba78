/*
 * Binds the payment status screen to a PaymentStatusViewModel and also drives two nested bindings
 * for the included success and error layouts. onFieldChange receives changes from seven
 * observation slots and sets one dirty bit per slot; setViewModel sets 0x80 and invalidateAll sets
 * 0x100, and both of these select every value branch. executeBindings takes and clears the bits
 * under the lock and reads the LiveData values whose bits are set. It then writes the title, total
 * amount, characteristic, payment-info visibility and invoices button state, hands the view model
 * to the success binding and finally runs both nested bindings. Invalidation, pending checks and
 * the lifecycle owner are passed on to both nested bindings.
 */
package com.seldavan.enecoapp.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;

public class ActivityPaymentStatusBindingImpl extends ActivityPaymentStatusBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Entry 0 lists the layouts included directly in the root view (slot 0). The success
        // binding goes into slot 6 and the error binding into slot 7 of the 16-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.layouts[0] = new String[] {"view_paymentstatus_success", "view_paymentstatus_error"};
        sIncludes.indexes[0] = new int[] {6, 7};
        sIncludes.layoutIds[0] = new int[] {R.layout.view_paymentstatus_success,
                R.layout.view_paymentstatus_error};
        // Views that have an id but no expression go into slots 8 to 15; slots 0 to 5 hold the
        // root and the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close, 8);
        sViewsWithIds.put(R.id.totalAmountHeader, 9);
        sViewsWithIds.put(R.id.separator1, 10);
        sViewsWithIds.put(R.id.characteristicHeader, 11);
        sViewsWithIds.put(R.id.separator2, 12);
        sViewsWithIds.put(R.id.download, 13);
        sViewsWithIds.put(R.id.separator3, 14);
        sViewsWithIds.put(R.id.pay, 15);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityPaymentStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array, slots 0 to 15, matching the IncludedLayouts size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven observation slots: 0 totalAmountFormatted, 1 uiState, 2 paymentInfoVisibility, 3
        // the success binding, 4 description, 5 characteristic, 6 the error binding.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (com.seldavan.enecoapp.common.views.DownloadView) bindings[13]
            , (com.seldavan.enecoapp.databinding.ViewPaymentstatusErrorBinding) bindings[7]
            , (com.seldavan.enecoapp.common.views.loaders.LoaderButtonView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[14]
            , (com.seldavan.enecoapp.databinding.ViewPaymentstatusSuccessBinding) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        this.characteristic.setTag(null);
        // Registers the nested binding as contained in this one, so its rebind requests go through
        // this binding.
        setContainedBinding(this.error);
        this.invoices.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.paymentInfo.setTag(null);
        setContainedBinding(this.success);
        this.title.setTag(null);
        this.totalAmount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 alone selects every value branch in executeBindings because every mask
                // there includes it. The nested bindings are invalidated too, so the whole screen
                // is redrawn.
                mDirtyFlags = 0x100L;
        }
        success.invalidateAll();
        error.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either nested binding counts as pending here, because their bindings run
        // inside this binding's executeBindings.
        if (success.hasPendingBindings()) {
            return true;
        }
        if (error.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 12, the viewModel variable, is accepted; any other id returns false and changes
        // nothing.
        if (12 == variableId) {
            setViewModel((com.seldavan.enecoapp.payment.status.viewmodel.PaymentStatusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.seldavan.enecoapp.payment.status.viewmodel.PaymentStatusViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every value mask includes 0x80. A new view model, or null, re-reads all five
            // LiveData values, re-registers slots 0, 1, 2, 4 and 5, and is passed to the success
            // binding.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner on lets LiveData observed inside success and error follow the same
        // lifecycle as this binding's own observers.
        super.setLifecycleOwner(lifecycleOwner);
        success.setLifecycleOwner(lifecycleOwner);
        error.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 3 and 6 hold the nested bindings; the other slots hold LiveData. An unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTotalAmountFormatted((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUiState((androidx.lifecycle.MutableLiveData<com.seldavan.enecoapp.common.viewmodelsupport.UIState>) object, fieldId);
            case 2 :
                return onChangeViewModelPaymentInfoVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeSuccess((com.seldavan.enecoapp.databinding.ViewPaymentstatusSuccessBinding) object, fieldId);
            case 4 :
                return onChangeViewModelDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelCharacteristic((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeError((com.seldavan.enecoapp.databinding.ViewPaymentstatusErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTotalAmountFormatted(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTotalAmountFormatted, int fieldId) {
        // Only fieldId 0, a change of the whole value, sets the bit; other ids return false.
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
    private boolean onChangeViewModelPaymentInfoVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPaymentInfoVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A success change sets 0x8. That bit is outside every mask in executeBindings, so no
     * view-model value is re-read; it makes this binding pending and the pass reaches
     * executeBindingsOn(success).
     */
    private boolean onChangeSuccess(com.seldavan.enecoapp.databinding.ViewPaymentstatusSuccessBinding Success, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCharacteristic(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCharacteristic, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Like onChangeSuccess, but for the error binding with bit 0x40.
     */
    private boolean onChangeError(com.seldavan.enecoapp.databinding.ViewPaymentstatusErrorBinding Error, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under the lock means a change arriving mid-pass sets fresh
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTotalAmountFormattedGetValue = null;
        java.lang.String viewModelCharacteristicGetValue = null;
        // Starts as false rather than null so safeUnbox gets false when there is no view model or
        // LiveData. A LiveData that holds null also unboxes to false.
        java.lang.Boolean viewModelPaymentInfoVisibilityGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPaymentInfoVisibility = null;
        com.seldavan.enecoapp.payment.status.viewmodel.PaymentStatusViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTotalAmountFormatted = null;
        com.seldavan.enecoapp.common.viewmodelsupport.UIState viewModelUiStateGetValue = null;
        java.lang.String viewModelDescriptionGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCharacteristic = null;
        androidx.lifecycle.LiveData<com.seldavan.enecoapp.common.viewmodelsupport.UIState> viewModelUiState = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDescription = null;

        // 0x1b7 is the union of the five value masks and leaves out 0x8 and 0x40, the
        // nested-binding bits. Example: a description change sets 0x10; of the inner masks only
        // 0x190 matches, so only the title is read and set.
        if ((dirtyFlags & 0x1b7L) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalAmountFormatted
                        viewModelTotalAmountFormatted = viewModel.getTotalAmountFormatted();
                    }
                    // This runs even with a null view model, so slot 0's old observer is dropped;
                    // the same holds for slots 1, 2, 4 and 5 below.
                    updateLiveDataRegistration(0, viewModelTotalAmountFormatted);


                    if (viewModelTotalAmountFormatted != null) {
                        // read viewModel.totalAmountFormatted.getValue()
                        viewModelTotalAmountFormattedGetValue = viewModelTotalAmountFormatted.getValue();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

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
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.paymentInfoVisibility
                        viewModelPaymentInfoVisibility = viewModel.getPaymentInfoVisibility();
                    }
                    updateLiveDataRegistration(2, viewModelPaymentInfoVisibility);


                    if (viewModelPaymentInfoVisibility != null) {
                        // read viewModel.paymentInfoVisibility.getValue()
                        viewModelPaymentInfoVisibilityGetValue = viewModelPaymentInfoVisibility.getValue();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription = viewModel.getDescription();
                    }
                    updateLiveDataRegistration(4, viewModelDescription);


                    if (viewModelDescription != null) {
                        // read viewModel.description.getValue()
                        viewModelDescriptionGetValue = viewModelDescription.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.characteristic
                        viewModelCharacteristic = viewModel.getCharacteristic();
                    }
                    updateLiveDataRegistration(5, viewModelCharacteristic);


                    if (viewModelCharacteristic != null) {
                        // read viewModel.characteristic.getValue()
                        viewModelCharacteristicGetValue = viewModelCharacteristic.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextViewBindingAdapter.setText(this.characteristic, viewModelCharacteristicGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            com.seldavan.enecoapp.common.views.loaders.LoaderButtonViewKt.setUiState(this.invoices, viewModelUiStateGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // The unboxed Boolean goes to the project's BindingsKt.setVisibility helper for the
            // payment info block.
            com.seldavan.enecoapp.common.viewmodelsupport.BindingsKt.setVisibility(this.paymentInfo, androidx.databinding.ViewDataBinding.safeUnbox(viewModelPaymentInfoVisibilityGetValue));
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // Runs only for a new view model or a full refresh (0x180). The success layout gets
            // the same view model; the error layout is given none here.
            this.success.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBindingAdapter.setText(this.title, viewModelDescriptionGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.totalAmount, viewModelTotalAmountFormattedGetValue);
        }
        // The nested bindings run last, after success has received its view model, so they bind in
        // the same pass.
        executeBindingsOn(success);
        executeBindingsOn(error);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
