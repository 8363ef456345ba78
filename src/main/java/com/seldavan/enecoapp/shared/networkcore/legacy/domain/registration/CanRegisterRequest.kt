package com.seldavan.enecoapp.shared.networkcore.legacy.domain.registration

/**
 * Can register request.
 */
data class CanRegisterRequest(
    val customerNumber: String,
    val address: Address
)
