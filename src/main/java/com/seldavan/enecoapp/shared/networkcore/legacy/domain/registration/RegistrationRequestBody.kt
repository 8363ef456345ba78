/*
 * Serializable body built from a RegisterRequest, carrying every field of it except the customer
 * number.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.registration

import kotlinx.serialization.Serializable

@Serializable
internal class RegistrationRequestBody(
    val emailAddress: String,
    val address: Address,
    val password: String,
    val primaryEmailOverride: String?,
    val source: String?,
) {
    /**
     * Copies the fields positionally in declaration order; customerNumber is not passed, so it
     * never reaches the serialized body.
     */
    constructor(request: RegisterRequest) : this(
        request.emailAddress,
        request.address,
        request.password,
        request.primaryEmailOverride,
        request.source
    )
}
