/*
 * Pushes text from the email or password input of the registration screen into the matching
 * LiveData of its view model, as the inverse side of two-way data binding. The index chosen at
 * construction fixes the target, and the view model is looked up on the binding at each change.
 */
package com.seldavan.enecoapp.databinding;

import androidx.lifecycle.MutableLiveData;

import com.seldavan.enecoapp.common.form.fields.base.EditTextFormFieldKt;
import com.seldavan.enecoapp.register.viewmodel.RegisterEmailPasswordViewModel;

// Writes the edited registration field selected by index back into the view model.
public final class RegisterEmailPasswordFormListener implements androidx.databinding.InverseBindingListener {
    public final ActivityRegisterEmailPasswordBindingImpl binding;
    /**
     * 0 selects the email target; every other value selects the password target.
     */
    public final int index;

    public RegisterEmailPasswordFormListener(ActivityRegisterEmailPasswordBindingImpl binding, int index) {
        this.index = index;
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        switch (this.index) {
            case 0: {
            ActivityRegisterEmailPasswordBindingImpl binding = this.binding;
            // Whatever c returns for this binding is read through getValueEditTextFormField, and
            // the result goes to the email LiveData.
            String valueEditTextFormField = EditTextFormFieldKt.getValueEditTextFormField(ActivityRegisterEmailPasswordBindingImpl.c(binding));
            RegisterEmailPasswordViewModel mViewModel = binding.mViewModel;
            // With no view model bound, the text is discarded.
            if (mViewModel != null) {
                MutableLiveData<String> email = mViewModel.getEmail();
                if (email != null) {
                    email.setValue(valueEditTextFormField);
                }
            }
            return;
        }

            default: {
            ActivityRegisterEmailPasswordBindingImpl binding = this.binding;
            // Any index other than 0 reads from what d returns for this binding and writes the
            // password LiveData.
            String valueEditTextFormField = EditTextFormFieldKt.getValueEditTextFormField(ActivityRegisterEmailPasswordBindingImpl.d(binding));
            RegisterEmailPasswordViewModel mViewModel = binding.mViewModel;
            if (mViewModel != null) {
                MutableLiveData<String> password = mViewModel.getPassword();
                if (password != null) {
                    // setValue must be called on the main thread, and it notifies active observers
                    // immediately.
                    password.setValue(valueEditTextFormField);
                }
            }
            return;
        }
        }
    }
}
