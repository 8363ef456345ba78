/*
 * Serializable response holding only a customer type, which toResponse wraps into a
 * CanRegisterResponse.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.registration

import kotlinx.serialization.Serializable

@Serializable
internal class RegistrationResponseBody(
    val customerType: CustomerType
) {
    fun toResponse(): CanRegisterResponse {
        return CanRegisterResponse(customerType)
    }
}
