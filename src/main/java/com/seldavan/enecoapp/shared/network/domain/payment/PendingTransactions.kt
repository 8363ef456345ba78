/*
 * Serializable, immutable map of payment details keyed by transaction id; every change returns a
 * new copy.
 */
package com.seldavan.enecoapp.shared.network.domain.payment

import kotlinx.serialization.Serializable

@Serializable
data class PendingTransactions(
    val transactions: Map<String, PaymentInfo> = emptyMap(),
) {
    fun get(transactionId: String): PaymentInfo? = transactions[transactionId]

    fun getAnonymous(): PendingTransactions {
        return copy(transactions = transactions.mapValues { it.value.getAnonymous() })
    }

    fun with(transactionId: String, paymentInfo: PaymentInfo): PendingTransactions {
        // Putting an existing id replaces its entry; the original map is left unchanged.
        return copy(transactions = transactions.toMutableMap().apply { put(transactionId, paymentInfo) })
    }
}
