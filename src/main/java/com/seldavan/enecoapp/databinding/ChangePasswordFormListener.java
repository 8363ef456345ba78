/*
 * Pushes text edited in one of three password inputs into the matching LiveData of the
 * change-password view model, as the inverse side of two-way data binding. The index given at
 * construction ties each instance to one input, and onChange is called when that input's value
 * changes. The view model is read from the binding on every call, so a listener made before the
 * model is set still stores edits once it is set.
 */
package com.seldavan.enecoapp.databinding;

import androidx.lifecycle.MutableLiveData;

import com.seldavan.enecoapp.common.form.fields.base.EditTextFormFieldKt;
import com.seldavan.enecoapp.more.changepassword.ChangePasswordViewModel;

// Writes the edited password field selected by index back into the view model.
public final class ChangePasswordFormListener implements androidx.databinding.InverseBindingListener {
    /**
     * Both the input views and mViewModel are read from this binding on each change, so the view
     * model in use is the current one, not a cached copy.
     */
    public final ActivityChangepasswordBindingImpl binding;
    /**
     * Selects the input: 0 is the confirm field, 1 the new field, and every other value, including
     * 2 or a negative number, falls to the old-password field.
     */
    public final int index;

    public ChangePasswordFormListener(ActivityChangepasswordBindingImpl binding, int index) {
        this.index = index;
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        switch (this.index) {
            case 0: {
                final ActivityChangepasswordBinding binding = this.binding;
                final String valueEditTextFormField = EditTextFormFieldKt.getValueEditTextFormField(binding.confirmPassword);
                final ChangePasswordViewModel mViewModel = binding.mViewModel;
                // Without a view model the edit is dropped; nothing is queued to be applied later.
                if (mViewModel != null) {
                    final MutableLiveData<String> confirmPassword = mViewModel.getConfirmPassword();
                    if (confirmPassword != null) {
                        // setValue must be called on the main thread, and it notifies active
                        // observers at once.
                        confirmPassword.setValue(valueEditTextFormField);
                    }
                }
                return;
            }

            case 1: {
                final ActivityChangepasswordBinding binding = this.binding;
                final String valueEditTextFormField = EditTextFormFieldKt.getValueEditTextFormField(binding.newPassword);
                final ChangePasswordViewModel mViewModel = binding.mViewModel;
                if (mViewModel != null) {
                    final MutableLiveData<String> newPassword = mViewModel.getNewPassword();
                    if (newPassword != null) {
                        newPassword.setValue(valueEditTextFormField);
                    }
                }
                return;
            }

            default: {
                final ActivityChangepasswordBinding binding = this.binding;
                // Reached for any index other than 0 and 1, so a mistyped index updates the old
                // password.
                final String valueEditTextFormField = EditTextFormFieldKt.getValueEditTextFormField(binding.oldPassword);
                final ChangePasswordViewModel mViewModel = binding.mViewModel;
                if (mViewModel != null) {
                    final MutableLiveData<String> oldPassword = mViewModel.getOldPassword();
                    if (oldPassword != null) {
                        oldPassword.setValue(valueEditTextFormField);
                    }
                }
                return;
            }
        }
    }
}
