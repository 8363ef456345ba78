/*
 * Starts the account-creation or password-reset funnel from the customer ID and house number the
 * caller passes in, plus the suffix the view model holds.
 */
package register

import com.seldavan.enecoapp.register.RegisterBaseActivity
import com.seldavan.enecoapp.register.viewmodel.RegisterZipcodeViewModel

suspend fun RegisterZipcodeViewModel.initiateAccount(
    purpose: RegisterBaseActivity.Purpose,
    customerIDString: String,
    houseNumberString: String
) {
    // A null suffix passes through as no suffix.
    val validatedSuffix = suffix.value as String?
    when (purpose) {
        // toInt throws NumberFormatException on non-numeric input such as "12a", before any use
        // case runs.
        RegisterBaseActivity.Purpose.CREATE_ACCOUNT -> {
            initAccountCreateFunnelUseCase.execute(
                customerId = customerIDString,
                houseNumber = houseNumberString.toInt(),
                suffix = validatedSuffix
            )
        }
        RegisterBaseActivity.Purpose.FORGOT_PASSWORD -> {
            initAccountResetFunnelUseCase.execute(
                customerId = customerIDString,
                houseNumber = houseNumberString.toInt(),
                suffix = validatedSuffix
            )
        }
    }.let { }
}
