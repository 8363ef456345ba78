/*
 * Copies a widget's current value back into the matching view model LiveData whenever two-way data
 * binding reports that the widget changed. One listener class serves six screens: the integer kind
 * set at construction picks which concrete binding the stored ViewDataBinding is cast to, which
 * view is read and which LiveData receives the value. Checkbox screens write a Boolean from
 * isChecked, and form screens write the String returned by
 * EditTextFormFieldKt.getValueEditTextFormField. If the view model or its target LiveData is still
 * null, the change is dropped. A kind that does not match the binding's real class fails with a
 * ClassCastException at the cast.
 */
package com.seldavan.enecoapp.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.boilercomfort.confirm.BoilerComfortConfirmViewModel;
import com.seldavan.enecoapp.common.form.fields.base.EditTextFormFieldKt;
import com.seldavan.enecoapp.consumption.solarsimulation.viewmodel.StukjeZonConfirmViewModel;
import com.seldavan.enecoapp.more.changeusername.ChangeUsernameViewModel;
import com.seldavan.enecoapp.more.recoverpassword.RecoverPasswordViewModel;
import com.seldavan.enecoapp.register.viewmodel.RegisterCustomerNumberViewModel;
import com.seldavan.enecoapp.register.viewmodel.RegisterWelcomeViewModel;
import com.seldavan.enecoapp.register.viewmodel.organisation.RegisterPasswordViewModel;

public final class InputSyncListener implements InverseBindingListener {

  /**
   * Selects the branch in onChange: 0 boiler comfort checkbox, 1 change username, 2 recover
   * password username, 3 customer number, 4 register password, 5 first name; every other value,
   * negative ones included, runs the solar confirm branch.
   */
  public final int kind;

  /**
   * Held as the base type and cast on each call, so it must be the concrete binding class that
   * kind names.
   */
  public final ViewDataBinding binding;

  public InputSyncListener(ViewDataBinding binding, int kind) {
    this.kind = kind;
    this.binding = binding;
  }

  @Override
  public final void onChange() {
    // Java matches cases by value, so placing default first changes nothing; kind 7, for example,
    // skips cases 0 to 5 and runs the solar branch.
    switch (kind) {
      default:
        // The checkbox is read before the null checks, so the widget is queried even when nothing
        // ends up being written.
        ActivityStukjezonConfirmBindingImpl stukjeZonBinding = (ActivityStukjezonConfirmBindingImpl) binding;
        boolean solarDisclaimerChecked = stukjeZonBinding.checkbox.isChecked();
        StukjeZonConfirmViewModel stukjeZonViewModel = stukjeZonBinding.mViewModel;
        // The view model is null until the binding's variable is set, for example right after
        // inflation; in that case the change is dropped, not queued.
        if (stukjeZonViewModel != null) {
          androidx.lifecycle.MutableLiveData solarDisclaimerData = stukjeZonViewModel.getDisclaimerChecked();
          if (solarDisclaimerData != null) {
            // Boxed because the LiveData is used as a raw type; setValue notifies observers
            // synchronously and must be called on the main thread.
            solarDisclaimerData.setValue(Boolean.valueOf(solarDisclaimerChecked));
            return;
          }
          return;
        }
        return;
      case 5:
        ActivityRegisterWelcomeBindingImpl welcomeBinding = (ActivityRegisterWelcomeBindingImpl) binding;
        // Read through the shared form field helper, as in cases 4, 3, 2 and 1, so every text
        // screen stores the String that helper returns.
        String firstname = EditTextFormFieldKt.getValueEditTextFormField(
            welcomeBinding.firstname);
        RegisterWelcomeViewModel welcomeViewModel = welcomeBinding.mViewModel;
        if (welcomeViewModel != null) {
          androidx.lifecycle.MutableLiveData firstnameData = welcomeViewModel.getFirstname();
          if (firstnameData != null) {
            // Stored as is; this method does no trimming or validation, so observers of the
            // LiveData see empty input unchanged.
            firstnameData.setValue(firstname);
            return;
          }
          return;
        }
        return;
      case 4:
        ActivityRegisterPasswordBindingImpl passwordBinding = (ActivityRegisterPasswordBindingImpl) binding;
        String password = EditTextFormFieldKt.getValueEditTextFormField(
            ActivityRegisterPasswordBindingImpl.c(passwordBinding));
        RegisterPasswordViewModel passwordViewModel = passwordBinding.mViewModel;
        if (passwordViewModel != null) {
          androidx.lifecycle.MutableLiveData passwordData = passwordViewModel.getPassword();
          if (passwordData != null) {
            passwordData.setValue(password);
            return;
          }
          return;
        }
        return;
      case 3:
        ActivityRegisterCustomernumberBindingImpl customerNumberBinding = (ActivityRegisterCustomernumberBindingImpl) binding;
        String customerNumber = EditTextFormFieldKt.getValueEditTextFormField(
            customerNumberBinding.customerNumber);
        RegisterCustomerNumberViewModel customerNumberViewModel = customerNumberBinding.mViewModel;
        if (customerNumberViewModel != null) {
          androidx.lifecycle.MutableLiveData customerNumberData = customerNumberViewModel.getCustomerNumber();
          if (customerNumberData != null) {
            customerNumberData.setValue(customerNumber);
            return;
          }
          return;
        }
        return;
      case 2:
        ActivityRecoverpasswordBindingImpl recoverPasswordBinding = (ActivityRecoverpasswordBindingImpl) binding;
        String recoverUsername = EditTextFormFieldKt.getValueEditTextFormField(
            recoverPasswordBinding.username);
        RecoverPasswordViewModel recoverPasswordViewModel = recoverPasswordBinding.mViewModel;
        if (recoverPasswordViewModel != null) {
          androidx.lifecycle.MutableLiveData recoverUsernameData = recoverPasswordViewModel.getUsername();
          if (recoverUsernameData != null) {
            recoverUsernameData.setValue(recoverUsername);
            return;
          }
          return;
        }
        return;
      case 1:
        ActivityChangeusernameBindingImpl changeUsernameBinding = (ActivityChangeusernameBindingImpl) binding;
        String newUsername = EditTextFormFieldKt.getValueEditTextFormField(
            changeUsernameBinding.username);
        ChangeUsernameViewModel changeUsernameViewModel = changeUsernameBinding.mViewModel;
        if (changeUsernameViewModel != null) {
          androidx.lifecycle.MutableLiveData changeUsernameData = changeUsernameViewModel.getUsername();
          if (changeUsernameData != null) {
            changeUsernameData.setValue(newUsername);
            return;
          }
          return;
        }
        return;
      case 0:
        ActivityBoilercomfortConfirmBindingImpl boilerComfortBinding = (ActivityBoilercomfortConfirmBindingImpl) binding;
        // Same pattern as the default branch, for the boiler comfort screen: the checkbox state is
        // boxed and written to that view model's own disclaimer LiveData.
        boolean boilerDisclaimerChecked = boilerComfortBinding.checkbox.isChecked();
        BoilerComfortConfirmViewModel boilerComfortViewModel = boilerComfortBinding.mViewModel;
        if (boilerComfortViewModel != null) {
          androidx.lifecycle.MutableLiveData boilerDisclaimerData = boilerComfortViewModel.getDisclaimerChecked();
          if (boilerDisclaimerData != null) {
            boilerDisclaimerData.setValue(Boolean.valueOf(boilerDisclaimerChecked));
            return;
          }
          return;
        }
        return;
    }
  }
}
