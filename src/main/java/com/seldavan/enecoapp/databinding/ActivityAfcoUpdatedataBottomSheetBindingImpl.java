/*
 * Keeps the update-data bottom sheet in sync with its view model. The email and phone strings fill
 * two form fields, and the updating state of the update-data output drives the loader button. The
 * view model and each of its three observed LiveData values own one dirty bit, and a fifth bit
 * forces a full rebind. setViewModel or a LiveData change sets bits and schedules a rebind;
 * executeBindings then snapshots and clears the bits under the lock, re-reads only the values
 * those bits affect, re-registers observers and writes the values to the views.
 */
package com.seldavan.enecoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.afco.confirmorder.AfcoUpdateDataViewModel;

public class ActivityAfcoUpdatedataBottomSheetBindingImpl extends ActivityAfcoUpdatedataBottomSheetBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 6 hold views found only by id; slots 0 to 3 hold the tagged root and bound
        // views, so the constructor's casts depend on both numberings.
        sViewsWithIds.put(R.id.contentHolder, 4);
        sViewsWithIds.put(R.id.formLayout, 5);
        sViewsWithIds.put(R.id.cancelButton, 6);
    }

    public ActivityAfcoUpdatedataBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAfcoUpdatedataBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 3 reserves one observer slot each for email, updateData and phone,
        // matching ids 0 to 2 in onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (com.seldavan.enecoapp.common.views.loaders.LoaderButtonView) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (com.seldavan.enecoapp.common.form.FormLayout) bindings[5]
            , (com.seldavan.enecoapp.common.form.fields.EmailFormField) bindings[2]
            , (com.seldavan.enecoapp.common.form.fields.PhoneNumberFormField) bindings[1]
            , (com.seldavan.enecoapp.common.views.loaders.LoaderButtonView) bindings[3]
            );
        // The tags that located these bound views are cleared once their references are held.
        this.container.setTag(null);
        this.inputForm.setTag(null);
        this.phoneForm.setTag(null);
        this.updateButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 alone makes every branch in executeBindings run, since each mask
                // includes it.
                mDirtyFlags = 0x10L;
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
        // Only id 13 is this binding's variable; any other id returns false, so the caller knows
        // it was not handled here.
        if (13 == variableId) {
            setViewModel((AfcoUpdateDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AfcoUpdateDataViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 appears in all three masks, so a new model refreshes every bound view.
            mDirtyFlags |= 0x8L;
        }
        // Announces the change under the same id 13 that setVariable accepts.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the registration slot used in executeBindings, so the slot order
        // here must match those calls.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUpdateData((androidx.lifecycle.LiveData<com.seldavan.enecoapp.shared.common.viewmodel.afco.updatedata.AfcoUpdateDataViewModelOutput>) object, fieldId);
            case 2 :
                return onChangeViewModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for any property of the observed value
    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        // Returning true lets the base class schedule a rebind; any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUpdateData(androidx.lifecycle.LiveData<com.seldavan.enecoapp.shared.common.viewmodel.afco.updatedata.AfcoUpdateDataViewModelOutput> ViewModelUpdateData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and then zeroed under the lock, so a change that arrives during
            // the writes below sets new bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEmailGetValue = null;
        com.seldavan.enecoapp.shared.common.viewmodel.afco.updatedata.AfcoUpdateDataViewModelOutput viewModelUpdateDataGetValue = null;
        com.seldavan.enecoapp.shared.common.viewmodel.CommonLoadingState viewModelUpdateDataGetValueGetUpdatingState = null;
        androidx.lifecycle.LiveData<com.seldavan.enecoapp.shared.common.viewmodel.afco.updatedata.AfcoUpdateDataViewModelOutput> viewModelUpdateData = null;
        java.lang.String viewModelPhoneGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelEmail = null;
        com.seldavan.enecoapp.afco.confirmorder.AfcoUpdateDataViewModel viewModel = mViewModel;

        // 0x1f covers all five bits; if none is set, nothing is read or written.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is email, view model or full rebind. For example, a change to phone alone sets
            // 0x4, skips this block and leaves the email field untouched.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
                    // Re-registering slot 0 moves the observer to the current email LiveData, or
                    // drops it when the model or its LiveData is null.
                    updateLiveDataRegistration(0, viewModelEmail);


                    if (viewModelEmail != null) {
                        // read viewModel.email.getValue()
                        viewModelEmailGetValue = viewModelEmail.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.updateData
                        viewModelUpdateData = viewModel.getUpdateData();
                    }
                    updateLiveDataRegistration(1, viewModelUpdateData);


                    if (viewModelUpdateData != null) {
                        // read viewModel.updateData.getValue()
                        viewModelUpdateDataGetValue = viewModelUpdateData.getValue();
                    }


                    // A null output leaves the state null, and that null is passed on to the
                    // button unchanged.
                    if (viewModelUpdateDataGetValue != null) {
                        // read viewModel.updateData.value.updatingState
                        viewModelUpdateDataGetValueGetUpdatingState = viewModelUpdateDataGetValue.getUpdatingState();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.getPhone();
                    }
                    updateLiveDataRegistration(2, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.phone.getValue()
                        viewModelPhoneGetValue = viewModelPhone.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Uses the same mask as the read, so a null email reaches the field whenever the model
            // is missing.
            com.seldavan.enecoapp.common.form.fields.base.EditTextFormFieldKt.setValueEditTextFormField(this.inputForm, viewModelEmailGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.seldavan.enecoapp.common.form.fields.base.EditTextFormFieldKt.setValueEditTextFormField(this.phoneForm, viewModelPhoneGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The loader button gets the updating state even when it is null, for instance before
            // updateData has emitted a value.
            com.seldavan.enecoapp.common.views.loaders.LoaderButtonViewKt.setLoadingState(this.updateButton, viewModelUpdateDataGetValueGetUpdatingState);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.email
        flag 1 (0x2L): viewModel.updateData
        flag 2 (0x4L): viewModel.phone
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
