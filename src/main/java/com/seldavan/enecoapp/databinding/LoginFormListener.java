/*
 * Pushes the text of the login email or password input into the login view model's LiveData
 * whenever that input changes, as the inverse side of two-way data binding. The index passed to
 * the constructor fixes which input this is.
 */
package com.seldavan.enecoapp.databinding;

import androidx.lifecycle.MutableLiveData;

import com.seldavan.enecoapp.common.form.fields.base.EditTextFormFieldKt;
import com.seldavan.enecoapp.login.LoginViewModel;

// Writes the edited login field selected by index back into the view model.
public final class LoginFormListener implements androidx.databinding.InverseBindingListener {
    public final ActivityLoginBindingImpl binding;
    /**
     * 0 selects the email input; every other value selects the password input.
     */
    public final int index;

    public LoginFormListener(ActivityLoginBindingImpl binding, int index) {
        this.index = index;
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        switch (this.index) {
            case 0: {
                final ActivityLoginBinding binding = this.binding;
                final String valueEditTextFormField = EditTextFormFieldKt.getValueEditTextFormField(binding.email);
                final LoginViewModel mViewModel = binding.mViewModel;
                // When the binding has no view model yet, the change is dropped rather than
                // stored.
                if (mViewModel != null) {
                    final MutableLiveData<String> email = mViewModel.getEmail();
                    if (email != null) {
                        email.setValue(valueEditTextFormField);
                    }
                }
                return;
            }

            // Any index other than 0 lands here, so 1 and, for instance, 7 both write the
            // password.
            default: {
                final ActivityLoginBinding binding = this.binding;
                final String valueEditTextFormField = EditTextFormFieldKt.getValueEditTextFormField(binding.password);
                final LoginViewModel mViewModel = binding.mViewModel;
                if (mViewModel != null) {
                    final MutableLiveData<String> password = mViewModel.getPassword();
                    if (password != null) {
                        // setValue must run on the main thread, and it notifies observers
                        // synchronously.
                        password.setValue(valueEditTextFormField);
                    }
                }
                return;
            }
        }
    }
}
