/*
 * Pushes text from one of six contact-detail inputs into the matching LiveData of the customer
 * details view model, as the inverse side of two-way data binding. The index given at construction
 * picks the input and target once, and onChange then runs the same read, null-check and setValue
 * steps for that pair each time the input changes. Some inputs are reached through public fields
 * of the binding and others through static getters on the implementation class, so the local
 * binding variable has a different declared type in those cases.
 */
package com.seldavan.enecoapp.databinding;

import androidx.lifecycle.MutableLiveData;

import com.seldavan.enecoapp.common.form.fields.base.EditTextFormFieldKt;
import com.seldavan.enecoapp.selfservice.customerdetails.viewmodel.CustomerDetailsViewModel;

// Writes the edited contact detail field selected by index back into the view model.
public final class ContactDetailsFormListener implements androidx.databinding.InverseBindingListener {
    /**
     * Supplies both the input views and the view model; mViewModel is read on every call, so it
     * may be set after this listener is made.
     */
    public final IncludeContactDetailsFormBindingImpl binding;
    /**
     * Index map: 0 house number, 1 first name, 2 email, 3 optional phone, 4 the view bound as
     * phoneNumber, and any other value the zipcode view.
     */
    public final int index;

    public ContactDetailsFormListener(IncludeContactDetailsFormBindingImpl binding, int index) {
        this.index = index;
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        switch (this.index) {
            case 0: {
            final IncludeContactDetailsFormBinding binding = this.binding;
            final String valueEditTextFormField = EditTextFormFieldKt.getValueEditTextFormField(binding.housenumber);
            final CustomerDetailsViewModel mViewModel = binding.mViewModel;
            // A null view model or null LiveData means the typed text stays in the view but is not
            // stored in the model.
            if (mViewModel != null) {
                final MutableLiveData<String> houseNumber = mViewModel.getHouseNumber();
                if (houseNumber != null) {
                    houseNumber.setValue(valueEditTextFormField);
                }
            }
            return;
        }

            case 1: {
            final IncludeContactDetailsFormBindingImpl binding = this.binding;
            // The first-name view is fetched through a static getter on the implementation class
            // rather than a public field, so this case needs the implementation type.
            final String valueEditTextFormField = EditTextFormFieldKt.getValueEditTextFormField(IncludeContactDetailsFormBindingImpl.getFirstnameField(binding));
            final CustomerDetailsViewModel mViewModel = binding.mViewModel;
            if (mViewModel != null) {
                final MutableLiveData<String> firstname = mViewModel.getFirstname();
                if (firstname != null) {
                    firstname.setValue(valueEditTextFormField);
                }
            }
            return;
        }

            case 2: {
            final IncludeContactDetailsFormBindingImpl binding = this.binding;
            final String valueEditTextFormField = EditTextFormFieldKt.getValueEditTextFormField(IncludeContactDetailsFormBindingImpl.getEmailField(binding));
            final CustomerDetailsViewModel mViewModel = binding.mViewModel;
            if (mViewModel != null) {
                final MutableLiveData<String> email = mViewModel.getEmail();
                if (email != null) {
                    email.setValue(valueEditTextFormField);
                }
            }
            return;
        }

            case 3: {
            final IncludeContactDetailsFormBinding binding = this.binding;
            // The optional phone input feeds the model's phoneNumber LiveData.
            final String valueEditTextFormField = EditTextFormFieldKt.getValueEditTextFormField(binding.optionalPhone);
            final CustomerDetailsViewModel mViewModel = binding.mViewModel;
            if (mViewModel != null) {
                final MutableLiveData<String> phoneNumber = mViewModel.getPhoneNumber();
                if (phoneNumber != null) {
                    phoneNumber.setValue(valueEditTextFormField);
                }
            }
            return;
        }

            case 4: {
            final IncludeContactDetailsFormBinding binding = this.binding;
            // The view bound as phoneNumber feeds mobileNumber, not phoneNumber; case 3 is the one
            // that writes phoneNumber, so keep both pairings in mind when renaming.
            final String valueEditTextFormField = EditTextFormFieldKt.getValueEditTextFormField(binding.phoneNumber);
            final CustomerDetailsViewModel mViewModel = binding.mViewModel;
            if (mViewModel != null) {
                final MutableLiveData<String> mobileNumber = mViewModel.getMobileNumber();
                if (mobileNumber != null) {
                    mobileNumber.setValue(valueEditTextFormField);
                }
            }
            return;
        }

            default: {
            final IncludeContactDetailsFormBinding binding = this.binding;
            // Any index outside 0 to 4 ends here, storing the zipcode view's text as the postal
            // code.
            final String valueEditTextFormField = EditTextFormFieldKt.getValueEditTextFormField(binding.zipcode);
            final CustomerDetailsViewModel mViewModel = binding.mViewModel;
            if (mViewModel != null) {
                final MutableLiveData<String> postalCode = mViewModel.getPostalCode();
                if (postalCode != null) {
                    // setValue must be called on the main thread, and it notifies active observers
                    // of postalCode immediately.
                    postalCode.setValue(valueEditTextFormField);
                }
            }
            return;
        }
        }
    }
}
