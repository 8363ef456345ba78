/*
 * Serializable body that carries only the address; the secondary constructor drops the request's
 * customer number.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.registration

import kotlinx.serialization.Serializable

@Serializable
internal class CanRegisterRequestBody(
    val address: Address
) {
    constructor(request: CanRegisterRequest) : this(request.address)
}
