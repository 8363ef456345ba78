/*
 * Pushes the text of the primary or additional email input into the matching LiveData of the
 * registration email view model whenever that input changes. Each instance serves one input,
 * chosen by the constructor's index. It looks up the view model on the binding at every call, so a
 * model set later is still used.
 */
package com.seldavan.enecoapp.databinding;

import androidx.lifecycle.MutableLiveData;

import com.seldavan.enecoapp.common.form.fields.base.EditTextFormFieldKt;
import com.seldavan.enecoapp.register.viewmodel.organisation.RegisterEmailViewModel;

// Writes the edited e-mail field selected by index back into the view model.
public final class RegisterUsernameFormListener implements androidx.databinding.InverseBindingListener {
    public final ActivityRegisterUsernameBindingImpl binding;
    /**
     * 0 selects the additional email; every other value selects the primary email.
     */
    public final int index;

    public RegisterUsernameFormListener(ActivityRegisterUsernameBindingImpl binding, int index) {
        this.index = index;
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        switch (this.index) {
            case 0: {
                final ActivityRegisterUsernameBinding binding = this.binding;
                final String valueEditTextFormField = EditTextFormFieldKt.getValueEditTextFormField(binding.additionalEmail);
                final RegisterEmailViewModel mViewModel = binding.mViewModel;
                // No view model or no LiveData means the edit is not recorded.
                if (mViewModel != null) {
                    final MutableLiveData<String> additionalEmail = mViewModel.getAdditionalEmail();
                    if (additionalEmail != null) {
                        additionalEmail.setValue(valueEditTextFormField);
                    }
                }
                return;
            }

            // Reached for index 1 and any other non-zero value, writing the primary email.
            default: {
                final ActivityRegisterUsernameBinding binding = this.binding;
                final String valueEditTextFormField = EditTextFormFieldKt.getValueEditTextFormField(binding.email);
                final RegisterEmailViewModel mViewModel = binding.mViewModel;
                if (mViewModel != null) {
                    final MutableLiveData<String> email = mViewModel.getEmail();
                    if (email != null) {
                        // setValue must be called on the main thread, and it notifies active
                        // observers right away.
                        email.setValue(valueEditTextFormField);
                    }
                }
                return;
            }
        }
    }
}
