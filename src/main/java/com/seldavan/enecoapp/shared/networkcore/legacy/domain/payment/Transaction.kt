/*
 * Serializable pair of a transaction id and its date string.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.payment

import kotlinx.serialization.Serializable

@Serializable
data class Transaction(
    val transactionId: String,
    val transactionDate: String,
)
