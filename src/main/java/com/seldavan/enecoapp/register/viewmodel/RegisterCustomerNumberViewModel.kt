/*
 * Handles the customer-number step. next checks the entered number against the CUSTOMERID pattern,
 * stores it in RegistrationData and asks the backend through canRegister whether this customer may
 * register. A pattern mismatch only sets an inline error. A failed request maps its HTTP status to
 * an error string, and a success picks the next Action from the customer type.
 */
package com.seldavan.enecoapp.register.viewmodel

import register.canRegister
import androidx.lifecycle.MutableLiveData
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.viewmodelsupport.BaseViewModel
import com.seldavan.enecoapp.register.RegistrationData
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.networkcore.api.client.Failure
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.registration.CanRegisterResponse
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.registration.CustomerType
import com.seldavan.enecoapp.shared.networklegacy.util.CUSTOMERID
import java.net.HttpURLConnection

class RegisterCustomerNumberViewModel(val appModel: AppModel) : BaseViewModel() {
    val customerNumber: MutableLiveData<String> = MutableLiveData("")
    val errorText = MutableLiveData<Int?>(null)
    val action = MutableLiveData<Action>()

    fun next() {
        if (CUSTOMERID.matches(customerNumber.value.toString())) {
            // Stored before the request, so the id stays in RegistrationData even when canRegister
            // fails.
            RegistrationData.customerId = customerNumber.value.toString()
            execute(
                block = { canRegister() },
                failure = { onNextFailure(this, it) },
                success = { onCanRegisterResponse(this, it) }
            )
        } else {
            errorText.value = R.string.l_register_customernumber_errorTextIncorrect
        }
    }

    /**
     * These handlers receive the view model explicitly because companion functions have no
     * instance of their own.
     */
    companion object {
        private fun onNextFailure(
            model: RegisterCustomerNumberViewModel,
            failure: Failure<*>
        ) {
            // 403 maps to the access error, 404 to the customer-number error and 400 to the
            // invalid address and customer-number combination. Any other status, such as 500, maps
            // to the generic network error.
            val message = when (failure.status) {
                HttpURLConnection.HTTP_FORBIDDEN -> {
                    R.string.l_network_error_access
                }
                HttpURLConnection.HTTP_NOT_FOUND -> {
                    R.string.l_register_customernumber_errorText
                }
                HttpURLConnection.HTTP_BAD_REQUEST -> {
                    R.string.l_register_error_addressCustomerNumberCombinationInvalid
                }
                else -> {
                    R.string.l_network_error_generic
                }
            }
            model.errorText.value = message
        }

        private fun onCanRegisterResponse(
            model: RegisterCustomerNumberViewModel,
            response: CanRegisterResponse
        ) {
            // Only ORGANISATION takes the organisation email route. PERSON and UNKNOWN both lead
            // to the personal email-and-password screen.
            when (response.customerType) {
                CustomerType.PERSON -> {
                    model.action.value = Action.REGISTEREMAILPASSWORD
                }
                CustomerType.ORGANISATION -> {
                    model.action.value = Action.REGISTER_EMAIL_ORGANISATION
                }
                CustomerType.UNKNOWN -> {
                    model.action.value = Action.REGISTEREMAILPASSWORD
                }
            }
        }
    }
}
