/*
 * Binds RegisterPasswordViewModel to one password form field and the next button. Three LiveData
 * from the model (uiState, passwordError, password) are observed under ids 0 to 2. Each change
 * sets one dirty bit, and executeBindings rereads only the matching values. Bit 0x8 marks a new
 * model and bit 0x10 a full refresh. Every read mask includes both of these, but only 0x10
 * installs the field's InverseBindingListener.
 */
package com.seldavan.enecoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

public class ActivityRegisterPasswordBindingImpl extends ActivityRegisterPasswordBinding {

    /**
     * There are no included layouts to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Puts the id-only views in slots 3 to 6. Slot 0 is the root, slot 1 the field and slot 2
        // the button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.seldavan.enecoapp.R.id.toolbar, 3);
        sViewsWithIds.put(com.seldavan.enecoapp.R.id.scrollview, 4);
        sViewsWithIds.put(com.seldavan.enecoapp.R.id.title, 5);
        sViewsWithIds.put(com.seldavan.enecoapp.R.id.body, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The password field, in slot 1. It receives password and passwordError.
     */
    @NonNull
    private final com.seldavan.enecoapp.common.form.fields.base.EditTextFormField mboundView1;
    // listeners
    private InverseBindingListener mboundView1valueAttrChanged = new InputSyncListener(this, 4);

    // Dirty flags
    private  long mDirtyFlags = -1L;

    public ActivityRegisterPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills an array of 7 views in the slot order the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    /**
     * Static accessor for the private password field of impl.
     */
    public static com.seldavan.enecoapp.common.form.fields.base.EditTextFormField c(ActivityRegisterPasswordBindingImpl impl) {
        return impl.mboundView1;
    }

    private ActivityRegisterPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed up matches the three registration ids handled in onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.seldavan.enecoapp.common.views.loaders.LoaderButtonView) bindings[2]
            , (android.widget.ScrollView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.seldavan.enecoapp.common.form.fields.base.EditTextFormField) bindings[1];
        this.mboundView1.setTag(null);
        this.nextButton.setTag(null);
        setRootTag(root);
        // Starts the first full pass so the field gets its listener and initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x10, which every mask below contains. The next pass
                // rereads all three LiveData and attaches the listener.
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

    /**
     * Only id 12 is accepted. Any other id returns false with nothing changed.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the id of the viewModel variable
        if (12 == variableId) {
            setViewModel((com.seldavan.enecoapp.register.viewmodel.organisation.RegisterPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.seldavan.enecoapp.register.viewmodel.organisation.RegisterPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 appears in masks 0x19, 0x1a and 0x1c but is not 0x10. A new model therefore
            // refreshes every value without attaching the listener again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * A true result tells the base class to request a rebind. Ids other than 0 to 2 return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUiState((androidx.lifecycle.LiveData<com.seldavan.enecoapp.common.viewmodelsupport.UIState>) object, fieldId);
            case 1 :
                return onChangeViewModelPasswordError((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelPassword((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all change counts; it sets bit 0x1, which mask 0x19 uses for the button.
     */
    private boolean onChangeViewModelUiState(androidx.lifecycle.LiveData<com.seldavan.enecoapp.common.viewmodelsupport.UIState> ViewModelUiState, int fieldId) {
        if (fieldId == com.seldavan.enecoapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is matched by mask 0x1a, which refreshes the field's error.
     */
    private boolean onChangeViewModelPasswordError(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelPasswordError, int fieldId) {
        if (fieldId == com.seldavan.enecoapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is matched by mask 0x1c, which refreshes the field's value.
     */
    private boolean onChangeViewModelPassword(androidx.lifecycle.LiveData<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == com.seldavan.enecoapp.BR._all) {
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
            dirtyFlags = mDirtyFlags;
            // The flags are taken and reset inside the lock, so changes made while views update
            // trigger a new pass.
            mDirtyFlags = 0;
        }
        com.seldavan.enecoapp.common.viewmodelsupport.UIState viewModelUiStateGetValue = null;
        java.lang.String viewModelPasswordGetValue = null;
        androidx.lifecycle.MutableLiveData<com.seldavan.enecoapp.common.viewmodelsupport.UIState> viewModelUiState = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
        com.seldavan.enecoapp.register.viewmodel.organisation.RegisterPasswordViewModel viewModel = mViewModel;
        java.lang.Integer viewModelPasswordErrorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelPasswordError = null;

        // 0x1f spans all five bits. With none set, no LiveData is read.
        if ((dirtyFlags & 0x1fL) != 0) {
            // Example: passwordError emits, so dirtyFlags is 0x2. 0x1a matches, while 0x19 and
            // 0x1c do not, so only setError runs below.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.uiState
                        viewModelUiState = viewModel.getUiState();
                    }
                    // Moves observer id 0 onto the current uiState, and removes it when the model
                    // is null.
                    updateLiveDataRegistration(0, viewModelUiState);


                    if (viewModelUiState != null) {
                        // read viewModel.uiState.getValue()
                        viewModelUiStateGetValue = viewModelUiState.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.passwordError
                        viewModelPasswordError = viewModel.getPasswordError();
                    }
                    updateLiveDataRegistration(1, viewModelPasswordError);


                    if (viewModelPasswordError != null) {
                        // read viewModel.passwordError.getValue()
                        viewModelPasswordErrorGetValue = viewModelPasswordError.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
                    updateLiveDataRegistration(2, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.getValue()
                        viewModelPasswordGetValue = viewModelPassword.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Gets null when there is no model or no passwordError LiveData.
            this.mboundView1.setError(viewModelPasswordErrorGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.seldavan.enecoapp.common.form.fields.base.EditTextFormFieldKt.setValueEditTextFormField(this.mboundView1, viewModelPasswordGetValue);
        }
        // The listener is attached only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {

            com.seldavan.enecoapp.common.form.fields.base.EditTextFormFieldKt.setListenerValueEditTextFormField(this.mboundView1, mboundView1valueAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The button state is refreshed on a uiState change, a new model, or a full refresh.
            com.seldavan.enecoapp.common.views.loaders.LoaderButtonViewKt.setUiState(this.nextButton, viewModelUiStateGetValue);
        }
    }
}
