/*
 * Binds the invoices bottom sheet layout to an InvoicesBottomSheetViewModel through six LiveData
 * values. Three of them set the visibility of arrangePayment, idealV1PayButton and idealv2,
 * talmeTecText sets arrangePaymentText's text, talmeTecColor colors both that text and arrow, and
 * uiState feeds idealV2PayButton. Setting the view model or any observed change ORs one bit into
 * mDirtyFlags under a lock on this and requests a rebind. executeBindings then takes and clears
 * the bits, re-reads and re-registers only the LiveData whose masks match, and writes only those
 * views. The PaymentViewModel variable is stored but read by no expression here.
 */
package com.seldavan.enecoapp.databinding;


import androidx.lifecycle.LiveData;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;

public class ActivityInvoicesBottomsheetBindingImpl extends ActivityInvoicesBottomsheetBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have an id but no bound expression to fixed slots 7 to 21; slots 0 to 6 hold
     * the root and the views whose tags the constructor clears.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contentHolder, 7);
        sViewsWithIds.put(R.id.close, 8);
        sViewsWithIds.put(R.id.titleView, 9);
        sViewsWithIds.put(R.id.totalAmount, 10);
        sViewsWithIds.put(R.id.notaInfo, 11);
        sViewsWithIds.put(R.id.notaNumberTable, 12);
        sViewsWithIds.put(R.id.dateTitle, 13);
        sViewsWithIds.put(R.id.date, 14);
        sViewsWithIds.put(R.id.notaNumberTitle, 15);
        sViewsWithIds.put(R.id.notaNumber, 16);
        sViewsWithIds.put(R.id.message, 17);
        sViewsWithIds.put(R.id.idealText, 18);
        sViewsWithIds.put(R.id.idealIcon, 19);
        sViewsWithIds.put(R.id.separator2, 20);
        sViewsWithIds.put(R.id.download, 21);
    }

    public ActivityInvoicesBottomsheetBindingImpl(
        androidx.databinding.DataBindingComponent bindingComponent,
        View root) {
        // 22 is the size of the bindings array, covering indices 0 to 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityInvoicesBottomsheetBindingImpl(
        androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 observable slots, one for each LiveData read in executeBindings, numbered as in
        // onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.RelativeLayout) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.seldavan.enecoapp.common.views.ArrowView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.seldavan.enecoapp.common.views.DownloadView) bindings[21]
            , (android.widget.ImageView) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.seldavan.enecoapp.common.views.loaders.LoaderButtonView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (android.widget.TableLayout) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (android.view.View) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            );
        this.arrangePayment.setTag(null);
        this.arrangePaymentText.setTag(null);
        this.arrow.setTag(null);
        this.container.setTag(null);
        this.idealV1PayButton.setTag(null);
        this.idealV2PayButton.setTag(null);
        this.idealv2.setTag(null);
        setRootTag(root);
        // Sets 0x100, which is in every read and write mask, so the first pass binds all views and
        // registers all six observers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x100 alone already selects every read and write,
                // including the constant setKey call that runs only for this bit.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including a lone 0x80 left by setViewModel.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 7 goes to setPaymentViewModel and id 12 to setViewModel; other ids return false. A value
     * of the wrong type throws a ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setPaymentViewModel((com.seldavan.enecoapp.payment.viewmodel.PaymentViewModel) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.seldavan.enecoapp.selfservice.invoices.viewmodel.InvoicesBottomSheetViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPaymentViewModel(com.seldavan.enecoapp.payment.viewmodel.PaymentViewModel PaymentViewModel) {
        // Only stores the reference: no dirty bit, no notifyPropertyChanged and no rebind follow,
        // and executeBindings never reads this field.
        this.mPaymentViewModel = PaymentViewModel;
    }
    @Override
    public void setViewModel(com.seldavan.enecoapp.selfservice.invoices.viewmodel.InvoicesBottomSheetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is in every read mask (0x181, 0x182, 0x184, 0x188, 0x190, 0x1a0), so a new view
            // model re-reads and re-registers all six LiveData values. 0x100 stays clear, so
            // setKey is not repeated.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id n maps to dirty bit 1 << n. For example, id 3 (talmeTecColor) sets
        // 0x8 and id 5 sets 0x20.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTalmeTecText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsIdealV1PaymentMethodAvailable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelUiState((androidx.lifecycle.LiveData<com.seldavan.enecoapp.common.viewmodelsupport.UIState>) object, fieldId);
            case 3 :
                return onChangeViewModelTalmeTecColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelIsTalmeTecVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsIdealV2PaymentMethodAvailable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTalmeTecText(androidx.lifecycle.LiveData<java.lang.String> ViewModelTalmeTecText, int fieldId) {
        // A LiveData change arrives with field id 0; any other id returns false, so no rebind is
        // requested. The five handlers below follow the same rule with their own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsIdealV1PaymentMethodAvailable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsIdealV1PaymentMethodAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUiState(androidx.lifecycle.LiveData<com.seldavan.enecoapp.common.viewmodelsupport.UIState> ViewModelUiState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTalmeTecColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTalmeTecColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsTalmeTecVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsTalmeTecVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsIdealV2PaymentMethodAvailable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsIdealV2PaymentMethodAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; bits set by a change arriving mid-pass stay in
            // mDirtyFlags and lead to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.seldavan.enecoapp.selfservice.invoices.viewmodel.InvoicesBottomSheetViewModel viewModel = mViewModel;
        int viewModelTalmeTecColorMget0 = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsIdealV1PaymentMethodAvailable = null;
        java.lang.Boolean viewModelIsIdealV2PaymentMethodAvailableGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTalmeTecColor = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTalmeTecText = null;
        java.lang.Boolean viewModelIsTalmeTecVisibleGetValue = null;
        java.lang.String viewModelTalmeTecTextGetValue = null;
        java.lang.Boolean viewModelIsIdealV1PaymentMethodAvailableGetValue = null;
        com.seldavan.enecoapp.common.viewmodelsupport.UIState viewModelUiStateGetValue = null;
        androidx.lifecycle.LiveData<com.seldavan.enecoapp.common.viewmodelsupport.UIState> viewModelUiState = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsTalmeTecVisible = null;
        boolean viewModelIsIdealV2PaymentMethodAvailableMget0 = false;
        java.lang.Integer viewModelTalmeTecColorGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsIdealV2PaymentMethodAvailable = null;
        boolean viewModelIsTalmeTecVisibleMget0 = false;
        boolean viewModelIsIdealV1PaymentMethodAvailableMget0 = false;

        // 0x1bf combines the six LiveData bits 0x1 to 0x20 with 0x80 and 0x100; with none of them
        // set every read below is skipped.
        if ((dirtyFlags & 0x1bfL) != 0) {


            // Each block pairs one LiveData bit with 0x180. Example: talmeTecText emits and sets
            // 0x1; 0x1 & 0x181 is nonzero, so this block runs, while 0x1 & 0x182 and the other
            // masks give zero. Only the setText write then runs.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.talmeTecText
                        viewModelTalmeTecText = viewModel.getTalmeTecText();
                    }
                    // Re-registering slot 0 moves the observer to the current LiveData; with a
                    // null view model the slot is registered as null and the text becomes null.
                    updateLiveDataRegistration(0, viewModelTalmeTecText);


                    if (viewModelTalmeTecText != null) {
                        // read viewModel.talmeTecText.getValue()
                        viewModelTalmeTecTextGetValue = viewModelTalmeTecText.getValue();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isIdealV1PaymentMethodAvailable()
                        viewModelIsIdealV1PaymentMethodAvailable = viewModel.isIdealV1PaymentMethodAvailable();
                    }
                    updateLiveDataRegistration(1, viewModelIsIdealV1PaymentMethodAvailable);


                    // A null view model, LiveData or value leaves the Boolean null, and safeUnbox
                    // turns it into false for the visibility adapter.
                    if (viewModelIsIdealV1PaymentMethodAvailable != null) {
                        // read viewModel.isIdealV1PaymentMethodAvailable().getValue()
                        viewModelIsIdealV1PaymentMethodAvailableGetValue = viewModelIsIdealV1PaymentMethodAvailable.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isIdealV1PaymentMethodAvailable().getValue())
                    viewModelIsIdealV1PaymentMethodAvailableMget0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsIdealV1PaymentMethodAvailableGetValue);
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.uiState
                        viewModelUiState = viewModel.getUiState();
                    }
                    updateLiveDataRegistration(2, viewModelUiState);


                    if (viewModelUiState != null) {
                        // read viewModel.uiState.getValue()
                        viewModelUiStateGetValue = viewModelUiState.getValue();
                    }
            }
            // A null Integer becomes 0 through safeUnbox, and setTextColor(0) sets ARGB
            // 0x00000000, a fully transparent color; the arrow gets the same 0.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.talmeTecColor
                        viewModelTalmeTecColor = viewModel.getTalmeTecColor();
                    }
                    updateLiveDataRegistration(3, viewModelTalmeTecColor);


                    if (viewModelTalmeTecColor != null) {
                        // read viewModel.talmeTecColor.getValue()
                        viewModelTalmeTecColorGetValue = viewModelTalmeTecColor.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.talmeTecColor.getValue())
                    viewModelTalmeTecColorMget0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTalmeTecColorGetValue);
            }
            // Same unboxing rule: a null value means false is passed for arrangePayment's
            // visibility.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isTalmeTecVisible
                        viewModelIsTalmeTecVisible = viewModel.isTalmeTecVisible();
                    }
                    updateLiveDataRegistration(4, viewModelIsTalmeTecVisible);


                    if (viewModelIsTalmeTecVisible != null) {
                        // read viewModel.isTalmeTecVisible.getValue()
                        viewModelIsTalmeTecVisibleGetValue = viewModelIsTalmeTecVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isTalmeTecVisible.getValue())
                    viewModelIsTalmeTecVisibleMget0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsTalmeTecVisibleGetValue);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isIdealV2PaymentMethodAvailable
                        viewModelIsIdealV2PaymentMethodAvailable = viewModel.isIdealV2PaymentMethodAvailable();
                    }
                    updateLiveDataRegistration(5, viewModelIsIdealV2PaymentMethodAvailable);


                    if (viewModelIsIdealV2PaymentMethodAvailable != null) {
                        // read viewModel.isIdealV2PaymentMethodAvailable.getValue()
                        viewModelIsIdealV2PaymentMethodAvailableGetValue = viewModelIsIdealV2PaymentMethodAvailable.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isIdealV2PaymentMethodAvailable.getValue())
                    viewModelIsIdealV2PaymentMethodAvailableMget0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsIdealV2PaymentMethodAvailableGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x190L) != 0) {

            // Each write uses the same mask as the read that produced its value, so a view is
            // touched only when its source changed, the view model changed, or everything was
            // invalidated.
            com.seldavan.enecoapp.common.viewmodelsupport.BindingsKt.setVisibility(this.arrangePayment, viewModelIsTalmeTecVisibleMget0);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            TextViewBindingAdapter.setText(this.arrangePaymentText, viewModelTalmeTecTextGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // Text color and arrow color come from one value, so they always update together.
            this.arrangePaymentText.setTextColor(viewModelTalmeTecColorMget0);
            this.arrow.setArrowColor(viewModelTalmeTecColorMget0);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            com.seldavan.enecoapp.common.viewmodelsupport.BindingsKt.setVisibility(this.idealV1PayButton, viewModelIsIdealV1PaymentMethodAvailableMget0);
        }
        // The key is a constant, so it is applied only on full invalidation (0x100) and not when
        // the view model changes.
        if ((dirtyFlags & 0x100L) != 0) {

            com.seldavan.enecoapp.common.views.loaders.LoaderButtonViewKt.setKey(this.idealV2PayButton, "initiatePayment");
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // Receives null when there is no view model, no uiState LiveData or no current value.
            com.seldavan.enecoapp.common.views.loaders.LoaderButtonViewKt.setUiState(this.idealV2PayButton, viewModelUiStateGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            com.seldavan.enecoapp.common.viewmodelsupport.BindingsKt.setVisibility(this.idealv2, viewModelIsIdealV2PaymentMethodAvailableMget0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.talmeTecText
        flag 1 (0x2L): viewModel.isIdealV1PaymentMethodAvailable()
        flag 2 (0x4L): viewModel.uiState
        flag 3 (0x8L): viewModel.talmeTecColor
        flag 4 (0x10L): viewModel.isTalmeTecVisible
        flag 5 (0x20L): viewModel.isIdealV2PaymentMethodAvailable
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
