/*
 * Serializable record of a transaction id and its date, both kept as plain strings.
 */
package com.seldavan.enecoapp.shared.common.domain.payment

import kotlinx.serialization.Serializable

@Serializable
data class Transaction(
    val transactionId: String,
    val transactionDate: String
)
