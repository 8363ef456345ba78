/*
 * Pushes text from the house number, suffix or zipcode input into the matching LiveData of the
 * zipcode registration view model, as the inverse side of two-way data binding. The index passed
 * at construction fixes the input and target once. Each onChange reads the current text, checks
 * that a view model and its LiveData exist, and then sets the value.
 */
package com.seldavan.enecoapp.databinding;

import androidx.lifecycle.MutableLiveData;

import com.seldavan.enecoapp.common.form.fields.base.EditTextFormFieldKt;
import com.seldavan.enecoapp.register.viewmodel.RegisterZipcodeViewModel;

// Writes the edited address field selected by index back into the view model.
public final class RegisterZipcodeFormListener implements androidx.databinding.InverseBindingListener {
    public final ActivityRegisterZipcodeBindingImpl binding;
    /**
     * 0 selects house number, 1 suffix, and any other value zipcode.
     */
    public final int index;

    public RegisterZipcodeFormListener(ActivityRegisterZipcodeBindingImpl binding, int index) {
        this.index = index;
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        switch (this.index) {
            case 0: {
                final ActivityRegisterZipcodeBinding binding = this.binding;
                final String valueEditTextFormField = EditTextFormFieldKt.getValueEditTextFormField(binding.houseNumber);
                final RegisterZipcodeViewModel mViewModel = binding.mViewModel;
                // A missing view model drops the edit; it is not replayed when a model is bound
                // later.
                if (mViewModel != null) {
                    final MutableLiveData<String> houseNumber = mViewModel.getHouseNumber();
                    if (houseNumber != null) {
                        houseNumber.setValue(valueEditTextFormField);
                    }
                }
                return;
            }

            case 1: {
                final ActivityRegisterZipcodeBinding binding = this.binding;
                // The suffix is stored as its own string, separate from the house number; nothing
                // here joins the two.
                final String valueEditTextFormField = EditTextFormFieldKt.getValueEditTextFormField(binding.suffix);
                final RegisterZipcodeViewModel mViewModel = binding.mViewModel;
                if (mViewModel != null) {
                    final MutableLiveData<String> suffix = mViewModel.getSuffix();
                    if (suffix != null) {
                        suffix.setValue(valueEditTextFormField);
                    }
                }
                return;
            }

            // Every index other than 0 and 1 lands here, so 2 and out-of-range values both update
            // the zipcode.
            default: {
                final ActivityRegisterZipcodeBinding binding = this.binding;
                final String valueEditTextFormField = EditTextFormFieldKt.getValueEditTextFormField(binding.zipcode);
                final RegisterZipcodeViewModel mViewModel = binding.mViewModel;
                if (mViewModel != null) {
                    final MutableLiveData<String> zipcode = mViewModel.getZipcode();
                    if (zipcode != null) {
                        // setValue runs observers synchronously and must be called on the main
                        // thread.
                        zipcode.setValue(valueEditTextFormField);
                    }
                }
                return;
            }
        }
    }
}
