/*
 * Keeps the consent flags of the preferences object in step with six checkboxes, as the inverse
 * side of two-way data binding. The index given at construction fixes which checkbox is read and
 * which setter is called. This listener does not replace a LiveData value. It reads the
 * Preferences object the view model's LiveData currently holds and changes it in place, so any
 * holder of that object sees the change, while LiveData observers get no notification from this
 * write.
 */
package com.seldavan.enecoapp.databinding;

import androidx.lifecycle.MutableLiveData;

import com.seldavan.enecoapp.selfservice.preferences.PreferencesViewModel;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.preferences.Preferences;

// Copies the checked state of the checkbox selected by index into the current preferences.
public final class PreferencesCheckedListener implements androidx.databinding.InverseBindingListener {
    /**
     * Source of the view model and of the checkboxes, which are reached through static getters on
     * the implementation class.
     */
    public final ActivityPreferencesBindingImpl binding;
    /**
     * Index map: 0 first-party offers, 1 telephone contact, 2 newsletter, 3 third-party offers, 4
     * customer experience opinion, and any other value use of customer data.
     */
    public final int index;

    public PreferencesCheckedListener(ActivityPreferencesBindingImpl binding, int index) {
        this.index = index;
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        switch (this.index) {
            case 0: {
            ActivityPreferencesBindingImpl binding = this.binding;
            // isChecked is read before the null checks, so the checkbox is queried even when its
            // state is then dropped.
            boolean checked = ActivityPreferencesBindingImpl.getBoundCheckBox1(binding).isChecked();
            PreferencesViewModel mViewModel = binding.mViewModel;
            if (mViewModel != null) {
                MutableLiveData<Preferences> preferences = mViewModel.getPreferences();
                if (preferences != null) {
                    // If the LiveData holds no Preferences yet, getValue returns null and the
                    // checkbox state is lost; it is not applied later when preferences arrive.
                    Preferences value = preferences.getValue();
                    if (value != null) {
                        // Only this one flag changes; the other flags on the same object keep
                        // whatever they held.
                        value.setProductOffersFirstPartySubscribed(checked);
                    }
                }
            }
            return;
        }

            case 1: {
            ActivityPreferencesBindingImpl binding = this.binding;
            boolean checked = ActivityPreferencesBindingImpl.getBoundCheckBox2(binding).isChecked();
            PreferencesViewModel mViewModel = binding.mViewModel;
            if (mViewModel != null) {
                MutableLiveData<Preferences> preferences = mViewModel.getPreferences();
                if (preferences != null) {
                    Preferences value = preferences.getValue();
                    if (value != null) {
                        value.setContactByTelephone(checked);
                    }
                }
            }
            return;
        }

            case 2: {
            ActivityPreferencesBindingImpl binding = this.binding;
            boolean checked = ActivityPreferencesBindingImpl.getBoundCheckBox3(binding).isChecked();
            PreferencesViewModel mViewModel = binding.mViewModel;
            if (mViewModel != null) {
                MutableLiveData<Preferences> preferences = mViewModel.getPreferences();
                if (preferences != null) {
                    Preferences value = preferences.getValue();
                    if (value != null) {
                        value.setNewsletter(checked);
                    }
                }
            }
            return;
        }

            case 3: {
            ActivityPreferencesBindingImpl binding = this.binding;
            boolean checked = ActivityPreferencesBindingImpl.getBoundCheckBox4(binding).isChecked();
            PreferencesViewModel mViewModel = binding.mViewModel;
            if (mViewModel != null) {
                MutableLiveData<Preferences> preferences = mViewModel.getPreferences();
                if (preferences != null) {
                    Preferences value = preferences.getValue();
                    if (value != null) {
                        value.setProductOffersThirdParty(checked);
                    }
                }
            }
            return;
        }

            case 4: {
            ActivityPreferencesBindingImpl binding = this.binding;
            boolean checked = ActivityPreferencesBindingImpl.getBoundCheckBox5(binding).isChecked();
            PreferencesViewModel mViewModel = binding.mViewModel;
            if (mViewModel != null) {
                MutableLiveData<Preferences> preferences = mViewModel.getPreferences();
                if (preferences != null) {
                    Preferences value = preferences.getValue();
                    if (value != null) {
                        value.setCustomerExperienceOpinion(checked);
                    }
                }
            }
            return;
        }

            // Any index outside 0 to 4 ends here and sets the customer data flag.
            default: {
            ActivityPreferencesBindingImpl binding = this.binding;
            boolean checked = ActivityPreferencesBindingImpl.getBoundCheckBox6(binding).isChecked();
            PreferencesViewModel mViewModel = binding.mViewModel;
            if (mViewModel != null) {
                MutableLiveData<Preferences> preferences = mViewModel.getPreferences();
                if (preferences != null) {
                    Preferences value = preferences.getValue();
                    if (value != null) {
                        // Since the object is changed in place and setValue is not called, code
                        // that needs the new state must read getValue again instead of waiting for
                        // an observer callback.
                        value.setUseCustomerData(checked);
                    }
                }
            }
            return;
        }
        }
    }
}
