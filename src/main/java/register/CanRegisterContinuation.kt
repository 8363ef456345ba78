package register

import com.seldavan.enecoapp.register.RegistrationData
import com.seldavan.enecoapp.register.viewmodel.RegisterCustomerNumberViewModel
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.registration.CanRegisterRequest

/**
 * Checks if a registration still is available with this customer ID and address combination.
 */
suspend fun RegisterCustomerNumberViewModel.canRegister() = appModel.registration.canRegister(
    CanRegisterRequest(
        customerNumber = RegistrationData.customerId!!,
        address = RegistrationData.address!!
    )
)
