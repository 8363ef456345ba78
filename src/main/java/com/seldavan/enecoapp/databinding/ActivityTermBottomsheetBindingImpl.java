/*
 * Connects a term bottom-sheet layout to a TermBottomSheetViewModel: eleven LiveData values on the
 * view model drive text, visibility and a loader button state. Setters and LiveData change
 * callbacks only set bits in mDirtyFlags under a lock and ask for a rebind. executeBindings later
 * takes and clears those bits. It re-reads and re-registers each LiveData whose own bit, the
 * view-model bit or the full-invalidate bit is set, then pushes only those values into the views.
 * The bit for each source is listed in the flag-mapping comment at the end of the class.
 */
package com.seldavan.enecoapp.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldavan.enecoapp.common.viewmodelsupport.BindingsKt;

/**
 * Adds dirty-bit bookkeeping and expression evaluation on top of the view fields and model fields
 * held by ActivityTermBottomsheetBinding.
 */
public class ActivityTermBottomsheetBindingImpl extends ActivityTermBottomsheetBinding  {

    /**
     * Null tells mapBindings that the layout has no included layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds views that have an id but no binding expression, keyed by resource id, with the slot
     * in the bindings array where mapBindings must put each one.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These rules fill slots 10 to 15 of the 16-slot array by id lookup. mapBindings fills the
        // lower slots from the layout's own binding tags. A new id-only view needs a new slot here
        // and a larger count in the public constructor.
        sViewsWithIds.put(com.seldavan.enecoapp.R.id.contentHolder, 10);
        sViewsWithIds.put(com.seldavan.enecoapp.R.id.close, 11);
        sViewsWithIds.put(com.seldavan.enecoapp.R.id.notaInfo, 12);
        sViewsWithIds.put(com.seldavan.enecoapp.R.id.dateTitle, 13);
        sViewsWithIds.put(com.seldavan.enecoapp.R.id.notaNumberTitle, 14);
        sViewsWithIds.put(com.seldavan.enecoapp.R.id.idealIcon, 15);
    }

    /**
     * mapBindings walks the root view tree once and returns a 16-slot array. The private
     * constructor then casts each slot to the view type its superclass parameter expects.
     */
    public ActivityTermBottomsheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityTermBottomsheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the local field count: one observer slot for each LiveData index 0 to 10 used
        // by updateLiveDataRegistration and onFieldChange. Each cast must match the view class in
        // the layout, or construction fails with a ClassCastException.
        super(bindingComponent, root, 11
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.seldavan.enecoapp.common.views.loaders.LoaderButtonView) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        // The binding tags on these views only let mapBindings find them. Clearing them means
        // other code that reads getTag sees no leftover value.
        this.amount.setTag(null);
        this.container.setTag(null);
        this.date.setTag(null);
        this.idealV1PayButton.setTag(null);
        this.idealV2PayButton.setTag(null);
        this.idealv2.setTag(null);
        this.message.setTag(null);
        this.notaNumber.setTag(null);
        this.titleView.setTag(null);
        this.warning.setTag(null);
        // Links the root view back to this binding, so the library can later find the existing
        // binding from the view.
        setRootTag(root);
        // The field initializer set every bit, but invalidateAll overwrites that with 0x2000
        // alone. Every mask in executeBindings includes that bit, so the first pass still
        // evaluates everything.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs: any other pending bits are dropped. This loses nothing, because
     * 0x2000 is part of every mask in executeBindings. It is also the only bit that applies the
     * constant loader key, so only a full invalidate re-sends that key.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is waiting. executeBindings resets the field to 0 as its
     * first step, so this turns false once a pass has started.
     */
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
     * Maps the library's variable ids to setters: 7 goes to the payment view model and 12 to the
     * sheet view model. For example, setVariable(12, vm) calls setViewModel and returns true. Any
     * other id changes nothing and returns false, telling the caller that this layout has no such
     * variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setPaymentViewModel((com.seldavan.enecoapp.payment.viewmodel.PaymentViewModel) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.seldavan.enecoapp.selfservice.invoices.viewmodel.TermBottomSheetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference. No dirty bit is set and no rebind is requested, and
     * executeBindings reads no expression from this field, so setting it never changes the views.
     */
    @Override
    public void setPaymentViewModel(@Nullable com.seldavan.enecoapp.payment.viewmodel.PaymentViewModel PaymentViewModel) {
        this.mPaymentViewModel = PaymentViewModel;
    }
    /**
     * Sets bit 12 (0x1000). Every per-LiveData mask contains this bit, so the next pass fetches
     * all eleven LiveData from the new object and moves each observer slot onto them. With a null
     * view model, every slot is unregistered and the views get null text and false visibility.
     */
    @Override
    public void setViewModel(@Nullable com.seldavan.enecoapp.selfservice.invoices.viewmodel.TermBottomSheetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Fires a change for bindable property id 12 to anything observing this binding.
        // requestRebind then schedules executeBindings to apply the new model.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot index that executeBindings passed to updateLiveDataRegistration for
     * the LiveData that changed. Each index has its own handler. Returning true makes the library
     * schedule a rebind; unknown indices return false and nothing happens.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUiState((androidx.lifecycle.MutableLiveData<com.seldavan.enecoapp.common.viewmodelsupport.UIState>) object, fieldId);
            case 2 :
                return onChangeViewModelIdealV2PaymentMethodAvailable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelNotaNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelWarningVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelMessageVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelWarning((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelIdealV1PaymentMethodAvailable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Counts only fieldId 0, the notice that the whole value changed, and then sets the bit 1 <<
     * localFieldId. Here that is index 0, giving 0x1. Any other fieldId is ignored and returns
     * false, so no rebind follows.
     */
    private boolean onChangeViewModelMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMessage, int fieldId) {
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
    /**
     * Slot 2 sets bit 0x4. executeBindings turns the value into a boolean with safeUnbox before
     * applying it.
     */
    private boolean onChangeViewModelIdealV2PaymentMethodAvailable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIdealV2PaymentMethodAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNotaNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNotaNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWarningVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelWarningVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets 0x20. If only this bit is dirty, the next pass re-reads only the amount and
     * touches only the amount view.
     */
    private boolean onChangeViewModelAmount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessageVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMessageVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWarning(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelWarning, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 sets 0x400, the highest LiveData bit. Bit 0x800 is not assigned to any source, and
     * bit 0x1000 is the view-model bit.
     */
    private boolean onChangeViewModelIdealV1PaymentMethodAvailable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIdealV1PaymentMethodAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. First it reads the current value of every LiveData whose mask matches
     * the dirty snapshot. Then it writes to the views using the same masks, so a view is only
     * touched when its value was just read in the same pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the same lock the setters use means a change that arrives
        // while the views are being updated sets a fresh bit for the next pass instead of being
        // wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (null for LiveData and values, false for unboxed booleans) are what the
        // views receive when the view model or a LiveData is null.
        androidx.lifecycle.LiveData<java.lang.String> viewModelAmount = null;
        com.seldavan.enecoapp.selfservice.invoices.viewmodel.TermBottomSheetViewModel viewModel = mViewModel;
        java.lang.String viewModelMessageGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDate = null;
        com.seldavan.enecoapp.common.viewmodelsupport.UIState viewModelUiStateGetValue = null;
        java.lang.Boolean viewModelWarningVisibleGetValue = null;
        androidx.lifecycle.LiveData<com.seldavan.enecoapp.common.viewmodelsupport.UIState> viewModelUiState = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMessage = null;
        java.lang.String viewModelWarningGetValue = null;
        java.lang.Boolean viewModelIdealV1PaymentMethodAvailableGetValue = null;
        boolean viewModelWarningVisibleGetValue1 = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIdealV1PaymentMethodAvailable = null;
        java.lang.Boolean viewModelMessageVisibleGetValue = null;
        java.lang.String viewModelTitleGetValue = null;
        java.lang.Boolean viewModelIdealV2PaymentMethodAvailableGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelNotaNumber = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelMessageVisible = null;
        java.lang.String viewModelDateGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIdealV2PaymentMethodAvailable = null;
        java.lang.String viewModelNotaNumberGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        boolean viewModelIdealV2PaymentMethodAvailableGetValueInt = false;
        java.lang.String viewModelAmountGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelWarning = null;
        boolean viewModelMessageVisibleGetValue1 = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelWarningVisible = null;
        boolean viewModelIdealV1PaymentMethodAvailableGetValue1 = false;

        // 0x37ff covers bits 0 to 10 plus 0x1000 and 0x2000, which is every bit this class ever
        // sets. When none is set, the whole read phase is skipped.
        if ((dirtyFlags & 0x37ffL) != 0) {


            // Each mask is one LiveData bit combined with 0x3000, the view-model and
            // full-invalidate bits. For example, a message change alone gives 0x1, and 0x1 &
            // 0x3001 is nonzero. A swapped view model gives 0x1000, which also matches.
            if ((dirtyFlags & 0x3001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.message
                        viewModelMessage = viewModel.getMessage();
                    }
                    // Points observer slot 0 at the current message LiveData and drops any
                    // LiveData previously held in that slot. A null argument just clears the slot,
                    // so an old view model's LiveData stops triggering rebinds.
                    updateLiveDataRegistration(0, viewModelMessage);


                    // getValue may still be null even when the LiveData exists, for example before
                    // anything has been posted. The null is passed on to the view as is.
                    if (viewModelMessage != null) {
                        // read viewModel.message.getValue()
                        viewModelMessageGetValue = viewModelMessage.getValue();
                    }
            }
            if ((dirtyFlags & 0x3002L) != 0) {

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
            // safeUnbox maps a null Boolean to false. A missing view model, a missing LiveData or
            // an unset value therefore all give false to the visibility adapter.
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.idealV2PaymentMethodAvailable
                        viewModelIdealV2PaymentMethodAvailable = viewModel.getIdealV2PaymentMethodAvailable();
                    }
                    updateLiveDataRegistration(2, viewModelIdealV2PaymentMethodAvailable);


                    if (viewModelIdealV2PaymentMethodAvailable != null) {
                        // read viewModel.idealV2PaymentMethodAvailable.getValue()
                        viewModelIdealV2PaymentMethodAvailableGetValue = viewModelIdealV2PaymentMethodAvailable.getValue();
                    }


                    // read safeUnbox(viewModel.idealV2PaymentMethodAvailable.getValue())
                    viewModelIdealV2PaymentMethodAvailableGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIdealV2PaymentMethodAvailableGetValue);
            }
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.notaNumber
                        viewModelNotaNumber = viewModel.getNotaNumber();
                    }
                    updateLiveDataRegistration(3, viewModelNotaNumber);


                    if (viewModelNotaNumber != null) {
                        // read viewModel.notaNumber.getValue()
                        viewModelNotaNumberGetValue = viewModelNotaNumber.getValue();
                    }
            }
            // The warning text and the warning visibility live in separate LiveData with separate
            // bits. Each can update without re-reading the other.
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.warningVisible
                        viewModelWarningVisible = viewModel.getWarningVisible();
                    }
                    updateLiveDataRegistration(4, viewModelWarningVisible);


                    if (viewModelWarningVisible != null) {
                        // read viewModel.warningVisible.getValue()
                        viewModelWarningVisibleGetValue = viewModelWarningVisible.getValue();
                    }


                    // read safeUnbox(viewModel.warningVisible.getValue())
                    viewModelWarningVisibleGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelWarningVisibleGetValue);
            }
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.amount
                        viewModelAmount = viewModel.getAmount();
                    }
                    updateLiveDataRegistration(5, viewModelAmount);


                    if (viewModelAmount != null) {
                        // read viewModel.amount.getValue()
                        viewModelAmountGetValue = viewModelAmount.getValue();
                    }
            }
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.messageVisible
                        viewModelMessageVisible = viewModel.getMessageVisible();
                    }
                    updateLiveDataRegistration(6, viewModelMessageVisible);


                    if (viewModelMessageVisible != null) {
                        // read viewModel.messageVisible.getValue()
                        viewModelMessageVisibleGetValue = viewModelMessageVisible.getValue();
                    }


                    // read safeUnbox(viewModel.messageVisible.getValue())
                    viewModelMessageVisibleGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMessageVisibleGetValue);
            }
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.warning
                        viewModelWarning = viewModel.getWarning();
                    }
                    updateLiveDataRegistration(7, viewModelWarning);


                    if (viewModelWarning != null) {
                        // read viewModel.warning.getValue()
                        viewModelWarningGetValue = viewModelWarning.getValue();
                    }
            }
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.date
                        viewModelDate = viewModel.getDate();
                    }
                    updateLiveDataRegistration(8, viewModelDate);


                    if (viewModelDate != null) {
                        // read viewModel.date.getValue()
                        viewModelDateGetValue = viewModelDate.getValue();
                    }
            }
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(9, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
            // Same pattern as the other availability flag, using slot 10 and the boolean that goes
            // to the iDEAL v1 button's visibility.
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.idealV1PaymentMethodAvailable
                        viewModelIdealV1PaymentMethodAvailable = viewModel.getIdealV1PaymentMethodAvailable();
                    }
                    updateLiveDataRegistration(10, viewModelIdealV1PaymentMethodAvailable);


                    if (viewModelIdealV1PaymentMethodAvailable != null) {
                        // read viewModel.idealV1PaymentMethodAvailable.getValue()
                        viewModelIdealV1PaymentMethodAvailableGetValue = viewModelIdealV1PaymentMethodAvailable.getValue();
                    }


                    // read safeUnbox(viewModel.idealV1PaymentMethodAvailable.getValue())
                    viewModelIdealV1PaymentMethodAvailableGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIdealV1PaymentMethodAvailableGetValue);
            }
        }
        // Write phase: each block repeats the mask from its read block, so a view is only touched
        // when its own LiveData, the view model or a full invalidate marked it.
        if ((dirtyFlags & 0x3020L) != 0) {

            TextViewBindingAdapter.setText(this.amount, viewModelAmountGetValue);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            TextViewBindingAdapter.setText(this.date, viewModelDateGetValue);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            // The unboxed boolean goes to the project's setVisibility adapter. A null availability
            // value arrives here as false.
            BindingsKt.setVisibility(this.idealV1PayButton, viewModelIdealV1PaymentMethodAvailableGetValue1);
        }
        // The constant key "initiatePayment" depends on no variable, so only the full-invalidate
        // bit applies it. Replacing the view model does not re-send it.
        if ((dirtyFlags & 0x2000L) != 0) {

            com.seldavan.enecoapp.common.views.loaders.LoaderButtonViewKt.setKey(this.idealV2PayButton, "initiatePayment");
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            // The UIState is passed on unboxed and may be null when the view model, the LiveData
            // or its value is missing.
            com.seldavan.enecoapp.common.views.loaders.LoaderButtonViewKt.setUiState(this.idealV2PayButton, viewModelUiStateGetValue);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            BindingsKt.setVisibility(this.idealv2, viewModelIdealV2PaymentMethodAvailableGetValueInt);
        }
        // The message view gets its text here and its visibility in the next block. Each is driven
        // by its own dirty bit, 0x1 for the text and 0x40 for the visibility.
        if ((dirtyFlags & 0x3001L) != 0) {

            TextViewBindingAdapter.setText(this.message, viewModelMessageGetValue);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            BindingsKt.setVisibility(this.message, viewModelMessageVisibleGetValue1);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            TextViewBindingAdapter.setText(this.notaNumber, viewModelNotaNumberGetValue);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            TextViewBindingAdapter.setText(this.warning, viewModelWarningGetValue);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            // The last write, for warning visibility. Together with the block above, the warning
            // view needs both 0x80 and 0x10 sources kept in sync by the view model.
            BindingsKt.setVisibility(this.warning, viewModelWarningVisibleGetValue1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.message
        flag 1 (0x2L): viewModel.uiState
        flag 2 (0x4L): viewModel.idealV2PaymentMethodAvailable
        flag 3 (0x8L): viewModel.notaNumber
        flag 4 (0x10L): viewModel.warningVisible
        flag 5 (0x20L): viewModel.amount
        flag 6 (0x40L): viewModel.messageVisible
        flag 7 (0x80L): viewModel.warning
        flag 8 (0x100L): viewModel.date
        flag 9 (0x200L): viewModel.title
        flag 10 (0x400L): viewModel.idealV1PaymentMethodAvailable
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): null
    flag mapping end*/
}
