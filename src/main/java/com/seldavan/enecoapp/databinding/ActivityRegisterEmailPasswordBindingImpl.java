/*
 * Keeps the email and password form fields and the next button in step with
 * RegisterEmailPasswordViewModel. Five LiveData from the model (email, uiState, emailError,
 * passwordError, password) are each observed under their own local field id. A change on one of
 * them sets one dirty bit, and executeBindings later rereads and pushes only the values whose bits
 * are set. Two more bits mark a new view model (0x20) and a full refresh (0x40), and a pass that
 * sees either of them rereads all five. Edits typed into the two fields are reported to the
 * InverseBindingListener objects installed on them.
 */
package com.seldavan.enecoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

public class ActivityRegisterEmailPasswordBindingImpl extends ActivityRegisterEmailPasswordBinding {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 4 to 7 of the bindings array, so views that have an id but take
        // no bound value are still captured. Slots 0 to 3 hold the root, the two fields and the
        // button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.seldavan.enecoapp.R.id.toolbar, 4);
        sViewsWithIds.put(com.seldavan.enecoapp.R.id.scrollview, 5);
        sViewsWithIds.put(com.seldavan.enecoapp.R.id.title, 6);
        sViewsWithIds.put(com.seldavan.enecoapp.R.id.body, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The email field, in slot 1. It receives email and emailError.
     */
    @NonNull
    private final com.seldavan.enecoapp.common.form.fields.base.EditTextFormField mboundView1;
    /**
     * The password field, in slot 2. It receives password and passwordError.
     */
    @NonNull
    private final com.seldavan.enecoapp.common.form.fields.base.EditTextFormField mboundView2;
    // listeners
    private InverseBindingListener mboundView1valueAttrChanged = new RegisterEmailPasswordFormListener(this, 0);
    /**
     * The two listeners are built with their own indexes, 0 for the email field and 1 for the
     * password field. They are attached only in a pass that has the 0x40 bit set.
     */
    private InverseBindingListener mboundView2valueAttrChanged = new RegisterEmailPasswordFormListener(this, 1);

    // Dirty flags
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings walks root once and fills an array of 8 views, laid out as the private
     * constructor below expects.
     */
    public ActivityRegisterEmailPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    /**
     * Static accessor for the private email field of impl.
     */
    public static com.seldavan.enecoapp.common.form.fields.base.EditTextFormField c(ActivityRegisterEmailPasswordBindingImpl impl) {
        return impl.mboundView1;
    }

    /**
     * Static accessor for the private password field of impl.
     */
    public static com.seldavan.enecoapp.common.form.fields.base.EditTextFormField d(ActivityRegisterEmailPasswordBindingImpl impl) {
        return impl.mboundView2;
    }

    /**
     * The slot indexes must agree with sViewsWithIds and with the order used by mapBindings. The 5
     * passed up is the number of observed LiveData fields, ids 0 to 4 in onFieldChange.
     */
    private ActivityRegisterEmailPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.seldavan.enecoapp.common.views.loaders.LoaderButtonView) bindings[3]
            , (android.widget.ScrollView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags marked these views for mapBindings and are cleared once the views are held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.seldavan.enecoapp.common.form.fields.base.EditTextFormField) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.seldavan.enecoapp.common.form.fields.base.EditTextFormField) bindings[2];
        this.mboundView2.setTag(null);
        this.nextButton.setTag(null);
        // Stores this binding on root so a later lookup of the binding for that view finds this
        // instance.
        setRootTag(root);
        // Schedules the first full pass, which installs the listeners and gives the views their
        // initial values.
        invalidateAll();
    }

    /**
     * This assigns 0x40 rather than OR-ing it in. Every mask in executeBindings includes 0x40, so
     * the next pass rereads all five LiveData and installs both listeners again. The field starts
     * at -1L, but the constructor's call here replaces that value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own bits are checked, since it holds no child bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any id other than 12 leaves the binding unchanged and returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the id of the viewModel variable
        if (12 == variableId) {
            setViewModel((com.seldavan.enecoapp.register.viewmodel.RegisterEmailPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.seldavan.enecoapp.register.viewmodel.RegisterEmailPasswordViewModel ViewModel) {
        // The model is assigned before the bit is set, so the pass requested below reads the new
        // one.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of every read mask. A new model, or null, therefore makes the next pass
            // fetch all five LiveData and move the observers onto them. The listeners stay as they
            // are, since they depend only on 0x40.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * The base class calls this when an observed LiveData emits; localFieldId is the registration
     * id used in executeBindings. A true result makes the base class request a rebind, and an
     * unknown id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmail((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUiState((androidx.lifecycle.LiveData<com.seldavan.enecoapp.common.viewmodelsupport.UIState>) object, fieldId);
            case 2 :
                return onChangeViewModelEmailError((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelPasswordError((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelPassword((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with BR._all as fieldId, so only that value sets bit 0x1. Masks 0x61
     * then reread the email.
     */
    private boolean onChangeViewModelEmail(androidx.lifecycle.LiveData<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == com.seldavan.enecoapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is matched by mask 0x62, which refreshes the next button's state.
     */
    private boolean onChangeViewModelUiState(androidx.lifecycle.LiveData<com.seldavan.enecoapp.common.viewmodelsupport.UIState> ViewModelUiState, int fieldId) {
        if (fieldId == com.seldavan.enecoapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is matched by mask 0x64, which refreshes the email field's error.
     */
    private boolean onChangeViewModelEmailError(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelEmailError, int fieldId) {
        if (fieldId == com.seldavan.enecoapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is matched by mask 0x68, which refreshes the password field's error.
     */
    private boolean onChangeViewModelPasswordError(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelPasswordError, int fieldId) {
        if (fieldId == com.seldavan.enecoapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is matched by mask 0x70, which refreshes the password field's value.
     */
    private boolean onChangeViewModelPassword(androidx.lifecycle.LiveData<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == com.seldavan.enecoapp.BR._all) {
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
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that lands during this
            // pass then sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPasswordGetValue = null;
        com.seldavan.enecoapp.common.viewmodelsupport.UIState viewModelUiStateGetValue = null;
        com.seldavan.enecoapp.register.viewmodel.RegisterEmailPasswordViewModel viewModel = mViewModel;
        java.lang.Integer viewModelPasswordErrorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
        androidx.lifecycle.MutableLiveData<com.seldavan.enecoapp.common.viewmodelsupport.UIState> viewModelUiState = null;
        java.lang.String viewModelEmailGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelPasswordError = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelEmailError = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
        java.lang.Integer viewModelEmailErrorGetValue = null;

        // 0x7f covers all seven bits, so no reads happen when none is set.
        if ((dirtyFlags & 0x7fL) != 0) {
            // Example: email emits, so dirtyFlags is 0x1. 0x61 matches and the email is reread,
            // while 0x62, 0x64, 0x68 and 0x70 do not match. The error, button and password views
            // below are left untouched.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
                    // Moves observer id 0 onto the current LiveData and drops any observer on an
                    // earlier one. With no model this is null, and the registration is just
                    // removed.
                    updateLiveDataRegistration(0, viewModelEmail);


                    if (viewModelEmail != null) {
                        // read viewModel.email.getValue()
                        viewModelEmailGetValue = viewModelEmail.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {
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
            if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.emailError
                        viewModelEmailError = viewModel.getEmailError();
                    }
                    updateLiveDataRegistration(2, viewModelEmailError);


                    if (viewModelEmailError != null) {
                        // read viewModel.emailError.getValue()
                        viewModelEmailErrorGetValue = viewModelEmailError.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.passwordError
                        viewModelPasswordError = viewModel.getPasswordError();
                    }
                    updateLiveDataRegistration(3, viewModelPasswordError);


                    if (viewModelPasswordError != null) {
                        // read viewModel.passwordError.getValue()
                        viewModelPasswordErrorGetValue = viewModelPasswordError.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
                    updateLiveDataRegistration(4, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.getValue()
                        viewModelPasswordGetValue = viewModelPassword.getValue();
                    }
            }
        }
        // With no model, every value read above stays null, and null is what goes to setError and
        // to the setters that follow.
        if ((dirtyFlags & 0x64L) != 0) {

            this.mboundView1.setError(viewModelEmailErrorGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            com.seldavan.enecoapp.common.form.fields.base.EditTextFormFieldKt.setValueEditTextFormField(this.mboundView1, viewModelEmailGetValue);
        }
        // Only 0x40 installs the listeners. A model swapped in by setViewModel sets 0x20 alone, so
        // the listeners already installed are kept.
        if ((dirtyFlags & 0x40L) != 0) {

            com.seldavan.enecoapp.common.form.fields.base.EditTextFormFieldKt.setListenerValueEditTextFormField(this.mboundView1, mboundView1valueAttrChanged);
            com.seldavan.enecoapp.common.form.fields.base.EditTextFormFieldKt.setListenerValueEditTextFormField(this.mboundView2, mboundView2valueAttrChanged);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.mboundView2.setError(viewModelPasswordErrorGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            com.seldavan.enecoapp.common.form.fields.base.EditTextFormFieldKt.setValueEditTextFormField(this.mboundView2, viewModelPasswordGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The button's state follows uiState, and null is passed when the model or its uiState
            // is missing.
            com.seldavan.enecoapp.common.views.loaders.LoaderButtonViewKt.setUiState(this.nextButton, viewModelUiStateGetValue);
        }
    }
}
