/*
 * Checks the postcode and house number entered for registration or account reset. It stores the
 * resulting address in the shared RegistrationData and starts the account funnel that matches the
 * purpose. The three input LiveData fields are bound by the screen. next() reads them and then
 * either shows a combined error or sets action to CUSTOMER. The funnel call is launched in
 * viewModelScope and its result is never read, so navigation happens whatever it returns.
 */
package com.seldavan.enecoapp.register.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.viewmodelsupport.BaseViewModel
import com.seldavan.enecoapp.register.RegisterBaseActivity
import com.seldavan.enecoapp.register.RegistrationData
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.registration.Address
import com.seldavan.enecoapp.shared.networklegacy.util.HOUSENUMBER_PATTERN
import com.seldavan.enecoapp.shared.networklegacy.util.ZIPCODE_PATTERN
import com.seldavan.enecoapp.shared.usecase.account.InitiateAccountCreateUseCase
import com.seldavan.enecoapp.shared.usecase.account.InitiateAccountResetUseCase

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RegisterZipcodeViewModel(
    backgroundDispatcher: CoroutineDispatcher = Dispatchers.IO,
    scope: CoroutineScope? = null,
    private val initAccountResetFunnelUseCase: InitiateAccountResetUseCase,
    private val initAccountCreateFunnelUseCase: InitiateAccountCreateUseCase,
) : BaseViewModel(backgroundDispatcher, scope) {

    /**
     * Input fields read by next(). Only zipcode and houseNumber are validated; the suffix is
     * passed through as entered.
     */
    val zipcode = MutableLiveData("")
    val houseNumber = MutableLiveData("")
    val suffix = MutableLiveData("")

    val errorVisible = MutableLiveData(false)
    /**
     * Holds a string resource id, not text. It starts as the general hint and switches to the
     * combined zipcode/house-number message when validation fails.
     */
    val errorText = MutableLiveData(R.string.l_register_zipcode_errorText)
    val action = MutableLiveData<Action>()

    /**
     * Hides any earlier error first, so a valid retry clears the message.
     */
    fun next(purpose: RegisterBaseActivity.Purpose) {
        errorVisible.value = false

        val zipcodeString = zipcode.value.toString()
        val houseNumberString = houseNumber.value.toString()

        // toInt() below is only reached once HOUSENUMBER_PATTERN matches. Any matching string that
        // is not a valid Int would still throw there.
        if (ZIPCODE_PATTERN.matches(zipcodeString) && HOUSENUMBER_PATTERN.matches(
                houseNumberString
            )
        ) {
            // Kept in the process-wide RegistrationData so later steps, such as the password
            // screen, can send it with the account request.
            RegistrationData.address = Address(
                houseNumberString.toInt(),
                suffix.value.toString(),
                zipcodeString
            )

            // Start the account funnel that matches the purpose
            viewModelScope.launch {
                // Both funnels get suffix.value as it stands, not the toString() copy stored in
                // the Address above.
                when (purpose) {
                    RegisterBaseActivity.Purpose.ACCOUNT_RESET ->
                        initAccountResetFunnelUseCase.execute(zipcodeString, houseNumberString.toInt(), suffix.value)
                    RegisterBaseActivity.Purpose.REGISTRATION ->
                        initAccountCreateFunnelUseCase.execute(zipcodeString, houseNumberString.toInt(), suffix.value)
                }
            }

            // Set right after the launch without waiting for or checking the funnel outcome.
            action.value = Action.CUSTOMER
        } else {
            errorVisible.value = true
            errorText.value = R.string.l_register_zipcode_errorZipcodeHouseNumber
        }
    }
}
