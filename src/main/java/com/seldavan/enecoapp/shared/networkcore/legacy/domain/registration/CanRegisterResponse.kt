package com.seldavan.enecoapp.shared.networkcore.legacy.domain.registration

/**
 * Can register response.
 */
data class CanRegisterResponse(
    val customerType: CustomerType
)
