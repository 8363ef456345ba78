package com.seldavan.enecoapp.shared.networkcore.legacy.domain.registration

import kotlinx.serialization.Serializable

/**
 * Can register response.
 */
@Serializable
data class CanRegisterResponse(
    val customerType: CustomerType
)
