/*
 * Serializable response holding a customer type, which toResponse wraps unchanged in a
 * CanRegisterResponse.
 */
package com.seldavan.enecoapp.shared.network.domain.registration

import kotlinx.serialization.Serializable

@Serializable
class RegistrationResponseBody(
    val customerType: CustomerType
) {
    fun toResponse() : CanRegisterResponse =
        CanRegisterResponse(
            customerType = customerType
        )
}
