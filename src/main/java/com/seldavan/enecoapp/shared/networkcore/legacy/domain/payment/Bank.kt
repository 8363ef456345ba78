package com.seldavan.enecoapp.shared.networkcore.legacy.domain.payment

import kotlinx.serialization.Serializable

/**
 * A bank the customer can pay with; bic identifies it to the payment provider.
 */
@Serializable
data class Bank(
    val name: String,
    val bic: String,
)
