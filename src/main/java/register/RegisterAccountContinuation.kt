/*
 * Submits the registration held in RegistrationData with the entered password, then updates view
 * model state: success sets REGISTERED_SUCCESS, failure sets a password error message.
 */
package register

import com.seldavan.enecoapp.register.RegistrationData
import com.seldavan.enecoapp.register.viewmodel.Action
import com.seldavan.enecoapp.register.viewmodel.RegisterEmailPasswordViewModel
import com.seldavan.enecoapp.shared.networkcore.api.client.Failure
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.api.client.isFailureForbidden

/**
 * customerId, email and address must be set in RegistrationData beforehand, because a null one
 * throws at !!.
 */
suspend fun RegisterEmailPasswordViewModel.registerAccount(source: String) {
    when (
        val response = registerAccountUseCase.execute(
            RegistrationData.customerId!!,
            RegistrationData.email!!,
            RegistrationData.address!!,
            "${password.value}",
            source = source
        )
    ) {
        is Success<*> -> action.value = Action.REGISTERED_SUCCESS
        is Failure<*> -> handle(response)
    }.let { }
}

/**
 * A forbidden failure shows the access error, and every other failure is shown as unmet password
 * requirements.
 */
private fun RegisterEmailPasswordViewModel.handle(response: Failure<*>) {
    if (response.isFailureForbidden()) {
        passwordError.value = com.seldavan.enecoapp.R.string.l_network_error_access
    } else {
        passwordError.value = com.seldavan.enecoapp.R.string.l_errors_passwordRequirementsNotMet
    }
}
