/*
 * Serializable registration payload built field by field from a RegisterRequest, keeping the
 * encoded body type apart from the request type.
 */
package com.seldavan.enecoapp.shared.network.domain.registration

import kotlinx.serialization.Serializable

@Serializable
class RegistrationRequestBody(
    val emailAddress: String,
    val address: Address,
    val password: String,
    val primaryEmailOverride: String?,
) {

    /**
     * Copies each RegisterRequest field one to one, and a null primaryEmailOverride passes through
     * as null.
     */
    constructor(request: RegisterRequest) : this(
        emailAddress = request.emailAddress,
        address = request.address,
        password = request.password,
        primaryEmailOverride = request.primaryEmailOverride
    )
}
