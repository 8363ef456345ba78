/*
 * Final step of organisation registration: checks that a password was entered, then registers the
 * account. The request uses the customer id, e-mail and address that earlier screens left in
 * RegistrationData. The purpose only selects a source label sent with the request. Results come
 * back through LiveData: action on success, and passwordError holding a string resource id for an
 * empty password or a failed request.
 */
package com.seldavan.enecoapp.register.viewmodel.organisation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.viewmodelsupport.BaseViewModel
import com.seldavan.enecoapp.register.RegisterBaseActivity
import com.seldavan.enecoapp.register.RegistrationData
import com.seldavan.enecoapp.register.viewmodel.Action
import com.seldavan.enecoapp.shared.networkcore.api.client.Failure
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.api.client.isFailureForbidden
import com.seldavan.enecoapp.shared.usecase.account.RegisterAccountUseCase

import kotlinx.coroutines.launch

class RegisterPasswordViewModel(
    private val registerAccountUseCase: RegisterAccountUseCase
) : BaseViewModel() {

    val password = MutableLiveData("")
    val passwordError = MutableLiveData<Int?>(null)
    val action = MutableLiveData<Action>()

    /**
     * Both purposes share the same validation and request and differ only in the source string.
     */
    fun next(purpose: RegisterBaseActivity.Purpose) {
        when (purpose) {
            RegisterBaseActivity.Purpose.REGISTRATION -> {
                handlePasswordEvent(SOURCE_ACCOUNT_CREATE)
            }
            RegisterBaseActivity.Purpose.ACCOUNT_RESET -> {
                handlePasswordEvent(SOURCE_ACCOUNT_RESET)
            }
        }
    }

    private fun handlePasswordEvent(source: String) {
        // An empty or blank password sets the empty-password message and returns before any
        // request is made.
        password.value?.let {
            if (it.isNullOrBlank()) {
                passwordError.value = R.string.l_register_register_emptyPassword
                return
            }
        }

        // The RegistrationData values are force-unwrapped, so customerId, email and address must
        // already have been set by earlier screens; a missing one throws inside this coroutine.
        viewModelScope.launch {
            // Success opens the confirmation; a failure shows its message on the password field,
            // as in the single-customer flow. The additional e-mail is sent as the primary e-mail
            // override.
            when (val response = registerAccountUseCase.execute(
                RegistrationData.customerId!!,
                RegistrationData.email!!,
                RegistrationData.address!!,
                password.value!!,
                RegistrationData.additionalEmail?.ifBlank { null },
                source
            )) {
                is Success<*> -> action.value = Action.REGISTERED_SUCCESS
                is Failure<*> -> passwordError.value = if (response.isFailureForbidden())
                    // Only a forbidden failure gets the access message; every other failure is
                    // shown as unmet password requirements.
                    R.string.l_network_error_access
                else
                    R.string.l_errors_passwordRequirementsNotMet
            }
        }
    }

    /**
     * Source labels sent to the use case to tell account creation from account reset.
     */
    companion object {
        private const val SOURCE_ACCOUNT_CREATE = "RegistrationAccountCreate"
        private const val SOURCE_ACCOUNT_RESET = "RegistrationAccountReset"
    }
}
