package com.seldavan.enecoapp.register.viewmodel.organisation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.viewmodelsupport.BaseViewModel
import com.seldavan.enecoapp.register.RegisterBaseActivity
import com.seldavan.enecoapp.register.viewmodel.Action
import com.seldavan.enecoapp.shared.usecase.account.RegisterAccountUseCase

import kotlinx.coroutines.launch

class RegisterPasswordViewModel(
    private val registerAccountUseCase: RegisterAccountUseCase
) : BaseViewModel() {

    val password = MutableLiveData("")
    val passwordError = MutableLiveData<Int?>(null)
    val action = MutableLiveData<Action>()

    /**
     * The purpose picks which source string is sent with the password.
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
        // A blank password sets an error and returns before the use case is launched.
        password.value?.let {
            if (it.isNullOrBlank()) {
                passwordError.value = R.string.l_register_register_emptyPassword
                return
            }
        }

        viewModelScope.launch {
            // The next screen is whatever Action the use case returns.
            action.value = registerAccountUseCase(password.value!!, source)
        }
    }

    companion object {
        /**
         * Source values passed to the use case to tell the create and reset flows apart.
         */
        private const val SOURCE_ACCOUNT_CREATE = "RegistrationAccountCreate"
        private const val SOURCE_ACCOUNT_RESET = "RegistrationAccountReset"
    }
}
