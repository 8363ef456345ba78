/*
 * Serializable map from transaction id to PaymentInfo, where each operation returns a new copy and
 * never changes the receiver.
 */
package com.seldavan.enecoapp.shared.common.domain.payment

import kotlinx.serialization.Serializable

@Serializable
data class PendingTransactions(
    val transactions: Map<String, PaymentInfo> = emptyMap()
) {
    fun getAnonymous(): PendingTransactions =
        transactions.mapValues { getAnonymous(it.value) }.let { anonymous ->
            copy(transactions = anonymous)
        }

    /**
     * An entry already stored under the same id is replaced, and the receiver's map stays
     * unchanged.
     */
    fun with(transactionId: String, paymentInfo: PaymentInfo): PendingTransactions =
        transactions.toMutableMap().also { map ->
            map[transactionId] = paymentInfo
        }.let { copy(transactions = it) }

    fun get(transactionId: String): PaymentInfo? = transactions[transactionId]
}
