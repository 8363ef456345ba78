/*
 * Wraps an address so it serializes nested under an address key.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.registration

import kotlinx.serialization.Serializable

@Serializable
data class AddressRequest(
    val address: Address
)
