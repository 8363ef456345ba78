package com.seldavan.enecoapp.shared.networkcore.legacy.domain.payment

import kotlinx.serialization.Serializable

/**
 * The bank page the customer is sent to, and the transaction it pays.
 */
@Serializable
data class CreateTransactionResponse(
    val issuerRedirectUrl: String,
    val transaction: Transaction,
)
