/*
 * Keeps a realtime download layout in step with a RealtimeCyneViaViewModel: it observes five
 * LiveData values of that model and feeds them into a loader button's UI state, the visibility of
 * three containers and the text of one title. Setting the view model, or a change in any observed
 * LiveData, ORs a bit into mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits, then re-reads and applies only the values whose bits were set. A payment
 * model can also be set, but executeBindings never reads it. Every method here that touches
 * mDirtyFlags does so inside synchronized(this).
 */
package com.seldavan.enecoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;

public class ViewRealtimeCyneviaDownloadBindingImpl extends ViewRealtimeCyneviaDownloadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 6 to 18 hold views that are
        // only exposed as fields. Slots 0 to 5 are not listed here; they are the views whose tags
        // the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cyneViaLoading, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.windmillOne, 8);
        sViewsWithIds.put(R.id.windmillTwo, 9);
        sViewsWithIds.put(R.id.cyneViaError, 10);
        sViewsWithIds.put(R.id.iconError, 11);
        sViewsWithIds.put(R.id.errorTitle, 12);
        sViewsWithIds.put(R.id.errorDescription, 13);
        sViewsWithIds.put(R.id.cyneViaPrepareText, 14);
        sViewsWithIds.put(R.id.detailsTitle, 15);
        sViewsWithIds.put(R.id.cyneViaAmount, 16);
        sViewsWithIds.put(R.id.separator, 17);
        sViewsWithIds.put(R.id.download, 18);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ViewRealtimeCyneviaDownloadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 19 slots, indices 0 to 18, matching the highest index put into
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ViewRealtimeCyneviaDownloadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed as the local field count is the number of LiveData observer slots, 0 to 4,
        // that executeBindings registers through updateLiveDataRegistration.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[15]
            , (com.seldavan.enecoapp.common.views.DownloadView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (com.seldavan.enecoapp.common.views.loaders.LoaderButtonView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (com.seldavan.enecoapp.common.views.loaders.WindMillLoader) bindings[8]
            , (com.seldavan.enecoapp.common.views.loaders.WindMillLoader) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // Tags on the views found by mapBindings are cleared once the array is built, and
        // setRootTag then links the root to this binding. invalidateAll comes last so that the
        // first complete pass is scheduled only after every field is set.
        this.idealV2PayButton.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pay.setTag(null);
        this.payExtraTitle.setTag(null);
        this.payv2.setTag(null);
        this.cyneviaDetails.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x80 bit is set, yet every mask tested in executeBindings includes it,
                // so one full pass re-reads all five values and sets the button key. For example,
                // 0x80 & 0xc4 is 0x80, so the title text is reapplied.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the lone 0x80 full-invalidation bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 7 goes to the payment model and 12 to the view model. Any other id is
        // ignored and reported back as false, so the caller knows it was not accepted.
        if (7 == variableId) {
            setPaymentViewModel((com.seldavan.enecoapp.payment.viewmodel.PaymentViewModel) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.seldavan.enecoapp.meterreadings.submit.official.realtimeyearnote.viewmodel.RealtimeCyneViaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPaymentViewModel(@Nullable com.seldavan.enecoapp.payment.viewmodel.PaymentViewModel PaymentViewModel) {
        // Only the reference is stored: no dirty bit is set, no rebind is requested, and nothing
        // in executeBindings reads mPaymentViewModel.
        this.mPaymentViewModel = PaymentViewModel;
    }
    @Override
    public void setViewModel(@Nullable com.seldavan.enecoapp.meterreadings.submit.official.realtimeyearnote.viewmodel.RealtimeCyneViaViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is part of all five read masks, so a new model makes the next pass fetch
            // every LiveData from it and move each observer slot onto the new objects.
            // notifyPropertyChanged(12) tells listeners on this binding, and requestRebind
            // schedules that pass.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings,
        // so slots 0 to 4 map to uiState, idealV2PaymentMethodAvailable, cyneviaTitleText,
        // cyneViaAvailable and idealV1PaymentMethodAvailable. An unknown slot returns false and
        // marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUiState((androidx.lifecycle.MutableLiveData<com.seldavan.enecoapp.common.viewmodelsupport.UIState>) object, fieldId);
            case 1 :
                return onChangeViewModelIdealV2PaymentMethodAvailable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelCyneviaTitleText((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelCyneViaAvailable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIdealV1PaymentMethodAvailable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUiState(androidx.lifecycle.MutableLiveData<com.seldavan.enecoapp.common.viewmodelsupport.UIState> ViewModelUiState, int fieldId) {
        // A fieldId of 0 means the LiveData's value as a whole changed; this sets bit 0x1 and
        // returns true so a rebind follows. Since 0x1 appears only in the 0xc1 mask, the next pass
        // updates just the button's UI state. The four handlers below follow the same pattern with
        // bits 0x2, 0x4, 0x8 and 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIdealV2PaymentMethodAvailable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIdealV2PaymentMethodAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCyneviaTitleText(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCyneviaTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCyneViaAvailable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCyneViaAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIdealV1PaymentMethodAvailable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIdealV1PaymentMethodAvailable, int fieldId) {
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
        // The flags are copied and zeroed in one locked step. A LiveData change that arrives while
        // the views are being updated therefore sets a fresh bit for the next pass instead of
        // being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (null, false, 0) are what the views receive when the view model or one of
        // its LiveData objects is null.
        com.seldavan.enecoapp.common.viewmodelsupport.UIState viewModelUiStateJavaLangObjectNull = null;
        boolean viewModelIdealV2PaymentMethodAvailableGetValue = false;
        int viewModelCyneviaTitleTextGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelCyneviaTitleText = null;
        boolean viewModelCyneViaAvailableGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIdealV2PaymentMethodAvailable = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCyneViaAvailable = null;
        androidx.lifecycle.LiveData<com.seldavan.enecoapp.common.viewmodelsupport.UIState> viewModelUiState = null;
        boolean viewModelIdealV1PaymentMethodAvailableGetValue = false;
        com.seldavan.enecoapp.meterreadings.submit.official.realtimeyearnote.viewmodel.RealtimeCyneViaViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIdealV1PaymentMethodAvailable = null;

        // 0xdf is the union of the five read masks 0xc1, 0xc2, 0xc4, 0xc8 and 0xd0, so no value is
        // read unless at least one of their bits is set.
        if ((dirtyFlags & 0xdfL) != 0) {


            // Each mask combines the full-invalidation bit 0x80, the model bit 0x40 and one
            // LiveData bit, here 0x1 for uiState. With dirtyFlags 0x2 this block is skipped,
            // because 0x2 & 0xc1 is 0.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.uiState
                        viewModelUiState = viewModel.getUiState();
                    }
                    // Registration runs even when the LiveData is null. Passing null drops any
                    // observer left on slot 0, so an earlier model's uiState no longer marks this
                    // binding dirty.
                    updateLiveDataRegistration(0, viewModelUiState);


                    if (viewModelUiState != null) {
                        // read viewModel.uiState.getValue()
                        viewModelUiStateJavaLangObjectNull = viewModelUiState.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.idealV2PaymentMethodAvailable
                        viewModelIdealV2PaymentMethodAvailable = viewModel.getIdealV2PaymentMethodAvailable();
                    }
                    updateLiveDataRegistration(1, viewModelIdealV2PaymentMethodAvailable);


                    // safeUnbox turns a null Boolean into false, so an unset LiveData hands payv2
                    // a false visibility value. The title and the other flags are unboxed the same
                    // way, the title to 0.
                    if (viewModelIdealV2PaymentMethodAvailable != null) {
                        // read viewModel.idealV2PaymentMethodAvailable.getValue()
                        viewModelIdealV2PaymentMethodAvailableGetValue = ViewDataBinding.safeUnbox(viewModelIdealV2PaymentMethodAvailable.getValue());
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cyneviaTitleText
                        viewModelCyneviaTitleText = viewModel.getCyneviaTitleText();
                    }
                    updateLiveDataRegistration(2, viewModelCyneviaTitleText);


                    if (viewModelCyneviaTitleText != null) {
                        // read viewModel.cyneviaTitleText.getValue()
                        viewModelCyneviaTitleTextGetValue = ViewDataBinding.safeUnbox(viewModelCyneviaTitleText.getValue());
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cyneViaAvailable
                        viewModelCyneViaAvailable = viewModel.getCyneViaAvailable();
                    }
                    updateLiveDataRegistration(3, viewModelCyneViaAvailable);


                    if (viewModelCyneViaAvailable != null) {
                        // read viewModel.cyneViaAvailable.getValue()
                        viewModelCyneViaAvailableGetValue = ViewDataBinding.safeUnbox(viewModelCyneViaAvailable.getValue());
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.idealV1PaymentMethodAvailable
                        viewModelIdealV1PaymentMethodAvailable = viewModel.getIdealV1PaymentMethodAvailable();
                    }
                    updateLiveDataRegistration(4, viewModelIdealV1PaymentMethodAvailable);


                    if (viewModelIdealV1PaymentMethodAvailable != null) {
                        // read viewModel.idealV1PaymentMethodAvailable.getValue()
                        viewModelIdealV1PaymentMethodAvailableGetValue = ViewDataBinding.safeUnbox(viewModelIdealV1PaymentMethodAvailable.getValue());
                    }
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // The key is a constant, so it is applied only on a full invalidation; a pass
            // triggered by the model or a LiveData alone skips it.
            com.seldavan.enecoapp.common.views.loaders.LoaderButtonViewKt.setKey(this.idealV2PayButton, "initiatePayment");
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The state passed can be null when the model or its uiState LiveData is null, or when
            // that LiveData holds no value yet.
            com.seldavan.enecoapp.common.views.loaders.LoaderButtonViewKt.setUiState(this.idealV2PayButton, viewModelUiStateJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            com.seldavan.enecoapp.common.viewmodelsupport.BindingsKt.setVisibility(this.pay, viewModelIdealV1PaymentMethodAvailableGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // setText with an int treats the value as a string resource id, so cyneviaTitleText
            // has to hold a resource id rather than a number to display.
            this.payExtraTitle.setText(viewModelCyneviaTitleTextGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            com.seldavan.enecoapp.common.viewmodelsupport.BindingsKt.setVisibility(this.payv2, viewModelIdealV2PaymentMethodAvailableGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            com.seldavan.enecoapp.common.viewmodelsupport.BindingsKt.setVisibility(this.cyneviaDetails, viewModelCyneViaAvailableGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.uiState
        flag 1 (0x2L): viewModel.idealV2PaymentMethodAvailable
        flag 2 (0x4L): viewModel.cyneviaTitleText
        flag 3 (0x8L): viewModel.cyneViaAvailable
        flag 4 (0x10L): viewModel.idealV1PaymentMethodAvailable
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
