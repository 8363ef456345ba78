/*
 * Handles account registration through the API held by root. canRegister and register pass their
 * requests on to root.api, and isRegistered turns the email availability result into a registered
 * flag. After a successful register, an event is sent and, unless skipLogin is true, root.oauth2
 * logs in with the same email and password.
 */
package com.seldavan.enecoapp.shared.common.model.registration

import com.seldavan.enecoapp.shared.common.model.CyriTiaAppModel
import com.seldavan.enecoapp.shared.common.model.RegistrationModel
import com.seldavan.enecoapp.shared.common.util.sendEvent
import com.seldavan.enecoapp.shared.core.logging.debug
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.Failure
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.registration.CanRegisterRequest
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.registration.CanRegisterResponse
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.registration.IsRegisteredRequest
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.registration.RegisterRequest
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.registration.RegisteredResonse

class RegistrationCyriTiaModelImpl(val root: CyriTiaAppModel) : RegistrationModel {

    /**
     * Only the address changes: it is replaced by its form with a trimmed postal code, and every
     * other field is copied unchanged.
     */
    override suspend fun canRegister(request: CanRegisterRequest): ApiResponse<CanRegisterResponse> {
        return root.api.canRegister(request.copy(address = request.address.addressWithTrimmedPostalCode))
    }

    /**
     * A Failure is returned as is, while a Success of true from isAvailable becomes false.
     */
    override suspend fun isRegistered(request: IsRegisteredRequest): ApiResponse<Boolean> {
        // The API reports availability, so a registered address is one that is not available
        return when (val response = root.api.isAvailable(request.email)) {
            is Success -> Success(!response.data)
            is Failure -> response
        }
    }

    /**
     * The API response is returned unchanged either way, and the side effects run only on Success,
     * so a failed registration sends no event and attempts no login.
     */
    override suspend fun register(request: RegisterRequest, skipLogin: Boolean): ApiResponse<RegisteredResonse> {
        return root.api.register(request).also {
            if (it is Success) {
                sendEvent(event = "registered_succes")
                debug("Registration successful")
                if (!skipLogin) {
                    debug("Attempting to log in after registering with ${request.emailAddress} and some password")
                    root.oauth2.login(request.emailAddress, request.password)
                }
            }
        }
    }
}
