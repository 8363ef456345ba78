/*
 * Binds the payment advice "need readings" screen to a PaymentAdviceViewModel through five
 * LiveData. They drive a modal loader, the change-advance-payment button's visibility, and two
 * placeholder text views that show the advice title and advance payment error text. Both
 * placeholder views also follow the advice state. Any change sets a bit in mDirtyFlags under the
 * object lock and requests a rebind. executeBindings then re-reads only the LiveData whose bits
 * are set, registers each in its own slot 0 to 4, and pushes the values to the matching views.
 */
package com.seldavan.enecoapp.databinding;


import androidx.lifecycle.LiveData;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.text.SpannedString;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.viewmodelsupport.UIState;
import com.seldavan.enecoapp.common.views.loaders.ModalLoaderView;
import com.seldavan.enecoapp.common.views.loaders.PlaceHolderTextView;
import com.seldavan.enecoapp.selfservice.paymentadvice.viewmodel.PaymentAdviceViewModel;

public class ActivityPaymentadviceNeedreadingsBindingImpl extends ActivityPaymentadviceNeedreadingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reached only by id take indices 5 to 10. Indices 0 to 4 are the root and the views
        // that carry binding expressions, including changeAdvancePayment at index 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.advanceImage, 6);
        sViewsWithIds.put(R.id.askReadings, 7);
        sViewsWithIds.put(R.id.addReadings, 8);
        sViewsWithIds.put(R.id.adjustAdvancePayment, 9);
        sViewsWithIds.put(R.id.infoHolder, 10);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    private final ModalLoaderView mboundView1;
    @NonNull
    private final com.seldavan.enecoapp.common.views.loaders.PlaceHolderTextView mboundView2;
    @NonNull
    private final com.seldavan.enecoapp.common.views.loaders.PlaceHolderTextView mboundView3;

    public ActivityPaymentadviceNeedreadingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 11 covers indices 0 to 10, one past the highest index in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentadviceNeedreadingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData slots. It matches registration ids 0 to 4 in executeBindings
        // and the five cases in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (com.seldavan.enecoapp.common.views.ScaleFromTopImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.Button) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            );
        // Clearing each bound view's tag removes the marker by which mapBindings located it.
        this.changeAdvancePayment.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ModalLoaderView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (PlaceHolderTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (PlaceHolderTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so all five values reach their views before any change
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 appears in every mask used by executeBindings (0x61, 0x62, 0x64, 0x68,
                // 0x70 and 0x7f), so this single bit refreshes everything. Because it assigns
                // rather than ORs, any pending bits are replaced.
                mDirtyFlags = 0x40L;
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
        // Only variable id 12 is handled. Other ids return false and change nothing.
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
            // Bit 0x20 is in every per-field mask as well, so swapping or clearing the view model
            // re-reads and re-registers all five LiveData.
            mDirtyFlags |= 0x20L;
        }
        // Listeners are notified under the same id 12 that setVariable accepts.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number is the slot used for that LiveData in executeBindings. An unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUiState((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelAdvancePaymentErrorBody((LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelAdviceUiState((LiveData) object, fieldId);
            case 3 :
                return onChangeViewModelAdviceTitle((LiveData) object, fieldId);
            case 4 :
                return onChangeViewModelCanUpdateAdvancePayment((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUiState(LiveData ViewModelUiState, int fieldId) {
        // Field id 0 is the value-change signal. It sets this LiveData's bit and returns true so
        // the base class schedules a rebind. Other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAdvancePaymentErrorBody(LiveData ViewModelAdvancePaymentErrorBody, int fieldId) {
        // Same pattern with bit 0x2, whose mask 0x62 re-reads the error body and resets
        // mboundView3's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAdviceUiState(LiveData ViewModelAdviceUiState, int fieldId) {
        // Bit 0x4 feeds mask 0x64, which updates the state of both placeholder text views
        // together.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAdviceTitle(LiveData ViewModelAdviceTitle, int fieldId) {
        // Bit 0x8 feeds mask 0x68, which only resets mboundView2's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanUpdateAdvancePayment(LiveData ViewModelCanUpdateAdvancePayment, int fieldId) {
        // Bit 0x10 feeds mask 0x70, which only recomputes the button's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared in one locked step. A change that arrives mid-pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.seldavan.enecoapp.common.viewmodelsupport.UIState viewModelAdviceUiStateGetValue = null;
        java.lang.String viewModelAdviceTitle = null;
        com.seldavan.enecoapp.common.viewmodelsupport.UIState viewModelUiStateGetValue = null;
        android.text.SpannedString viewModelAdvancePaymentErrorBodyGetValue = null;
        LiveData viewModelAdviceTitle1 = null;
        LiveData viewModelAdviceUiState = null;
        LiveData viewModelAdvancePaymentErrorBody = null;
        boolean viewModelCanUpdateAdvancePaymentGetValue = false;
        LiveData viewModelCanUpdateAdvancePayment = null;
        java.lang.Boolean viewModelCanUpdateAdvancePaymentGetValueJavaLangBooleanFalse = null;
        LiveData viewModelUiState = null;
        com.seldavan.enecoapp.selfservice.paymentadvice.viewmodel.PaymentAdviceViewModel viewModel = mViewModel;

        // 0x7f covers all seven bits, so this outer check only skips the reads when nothing is
        // dirty. The inner masks then pick individual LiveData. For example, a dirty value of 0x8
        // matches only 0x68, so just the advice title is re-read.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.uiState
                        viewModelUiState = viewModel.getUiState();
                    }
                    // This runs even when the LiveData is null, so a null view model detaches the
                    // slot 0 observer and the loader receives a null state.
                    updateLiveDataRegistration(0, viewModelUiState);


                    if (viewModelUiState != null) {
                        // read viewModel.uiState.getValue()
                        viewModelUiStateGetValue = (UIState) viewModelUiState.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.advancePaymentErrorBody
                        viewModelAdvancePaymentErrorBody = viewModel.getAdvancePaymentErrorBody();
                    }
                    // The cast expects the error body LiveData to hold a SpannedString. If the
                    // view model is null, the text is set from null.
                    updateLiveDataRegistration(1, viewModelAdvancePaymentErrorBody);


                    if (viewModelAdvancePaymentErrorBody != null) {
                        // read viewModel.advancePaymentErrorBody.getValue()
                        viewModelAdvancePaymentErrorBodyGetValue = (SpannedString) viewModelAdvancePaymentErrorBody.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.adviceUiState
                        viewModelAdviceUiState = viewModel.getAdviceUiState();
                    }
                    // One advice state value is read here and later applied to both placeholder
                    // views.
                    updateLiveDataRegistration(2, viewModelAdviceUiState);


                    if (viewModelAdviceUiState != null) {
                        // read viewModel.adviceUiState.getValue()
                        viewModelAdviceUiStateGetValue = (UIState) viewModelAdviceUiState.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.adviceTitle
                        viewModelAdviceTitle1 = viewModel.getAdviceTitle();
                    }
                    updateLiveDataRegistration(3, viewModelAdviceTitle1);


                    if (viewModelAdviceTitle1 != null) {
                        // read viewModel.adviceTitle.getValue()
                        viewModelAdviceTitle = (String) viewModelAdviceTitle1.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.canUpdateAdvancePayment
                        viewModelCanUpdateAdvancePayment = viewModel.getCanUpdateAdvancePayment();
                    }
                    // Registering null here drops the previous view model's observer on
                    // canUpdateAdvancePayment.
                    updateLiveDataRegistration(4, viewModelCanUpdateAdvancePayment);


                    if (viewModelCanUpdateAdvancePayment != null) {
                        // read viewModel.canUpdateAdvancePayment.getValue()
                        viewModelCanUpdateAdvancePaymentGetValueJavaLangBooleanFalse = (Boolean) viewModelCanUpdateAdvancePayment.getValue();
                    }


                    // read safeUnbox(viewModel.canUpdateAdvancePayment.getValue())
                    viewModelCanUpdateAdvancePaymentGetValue = ViewDataBinding.safeUnbox(viewModelCanUpdateAdvancePaymentGetValueJavaLangBooleanFalse);
            }
        }
        // The view updates below reuse the same masks as the reads above, so a view is only
        // touched when the value it shows was re-read.
        if ((dirtyFlags & 0x70L) != 0) {

            com.seldavan.enecoapp.common.viewmodelsupport.BindingsKt.setVisibility(this.changeAdvancePayment, viewModelCanUpdateAdvancePaymentGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            com.seldavan.enecoapp.common.views.loaders.ModalLoaderViewKt.setUiState(this.mboundView1, viewModelUiStateGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelAdviceTitle);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Both placeholder views share the advice state even though their text comes from
            // different LiveData.
            com.seldavan.enecoapp.common.views.loaders.PlaceHolderTextViewKt.setUiState(this.mboundView2, viewModelAdviceUiStateGetValue);
            com.seldavan.enecoapp.common.views.loaders.PlaceHolderTextViewKt.setUiState(this.mboundView3, viewModelAdviceUiStateGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The text comes from the error body LiveData, while the placeholder state set above
            // comes from adviceUiState. The two update independently.
            TextViewBindingAdapter.setText(this.mboundView3, viewModelAdvancePaymentErrorBodyGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.uiState
        flag 1 (0x2L): viewModel.advancePaymentErrorBody
        flag 2 (0x4L): viewModel.adviceUiState
        flag 3 (0x8L): viewModel.adviceTitle
        flag 4 (0x10L): viewModel.canUpdateAdvancePayment
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
