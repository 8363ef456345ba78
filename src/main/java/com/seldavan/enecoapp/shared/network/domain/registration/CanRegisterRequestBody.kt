/*
 * Serializable body carrying only the address; the secondary constructor drops the request's
 * customer number.
 */
package com.seldavan.enecoapp.shared.network.domain.registration

import kotlinx.serialization.Serializable

@Serializable
class CanRegisterRequestBody(
    val address: Address,
) {
    constructor(request: CanRegisterRequest) : this(request.address)
}
