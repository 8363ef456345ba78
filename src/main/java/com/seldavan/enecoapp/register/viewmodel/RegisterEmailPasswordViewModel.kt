/*
 * Validates the email-and-password step and starts account registration. next first turns the
 * purpose into a source label, then rejects a blank password, then an email that fails the EMAIL
 * pattern. Each error is shown through its own LiveData. Only when both pass does it store the
 * email in RegistrationData and launch registerAccount with that label.
 */
package com.seldavan.enecoapp.register.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.getValueOrDefault
import com.seldavan.enecoapp.common.viewmodelsupport.BaseViewModel
import com.seldavan.enecoapp.register.RegisterBaseActivity.Purpose
import com.seldavan.enecoapp.register.RegistrationData
import com.seldavan.enecoapp.shared.networklegacy.util.EMAIL
import com.seldavan.enecoapp.shared.usecase.account.RegisterAccountUseCase
import kotlinx.coroutines.launch
import register.registerAccount

class RegisterEmailPasswordViewModel(val registerAccountUseCase: RegisterAccountUseCase) :
    BaseViewModel() {

    val email = MutableLiveData("")
    val password = MutableLiveData("")
    val passwordError = MutableLiveData<Int?>(null)
    val emailError = MutableLiveData<Int?>(null)
    val action = MutableLiveData<Action>()

    fun next(purpose: Purpose) {
        // The when has no else, so it covers every Purpose value. Registration and account reset
        // each pass their own source label.
        val source = when (purpose) {
            Purpose.REGISTRATION -> SOURCE_ACCOUNT_CREATE
            Purpose.ACCOUNT_RESET -> SOURCE_ACCOUNT_RESET
        }
        val email = email.getValueOrDefault("")
        // The password check runs first. With a blank password and a bad email, only the password
        // error shows and the email error is cleared.
        if (password.value?.toString()?.isBlank() == true) {

            emailError.value = null
            passwordError.value = R.string.l_register_register_emptyPassword
            return
        }
        if (!EMAIL.matches(email)) {

            emailError.value = R.string.l_register_email_errorText
            passwordError.value = null
        } else {

            emailError.value = null
            passwordError.value = null
            // Stored in the shared RegistrationData next to the customer id saved by the
            // customer-number step.
            RegistrationData.email = email
            // Launched in viewModelScope, so the work is cancelled when this view model is
            // cleared.
            viewModelScope.launch { registerAccount(source) }
        }
    }

    companion object {
        private const val SOURCE_ACCOUNT_CREATE = "RegistrationAccountCreate"
        private const val SOURCE_ACCOUNT_RESET = "RegistrationAccountReset"
    }
}
