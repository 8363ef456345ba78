package com.seldavan.enecoapp.shared.networkcore.legacy.domain.payment

import kotlinx.serialization.Serializable

/**
 * Payments started in the app that still wait for their result, by transaction id.
 */
@Serializable
data class PendingTransactions(
    val transactions: Map<String, PaymentInfo> = emptyMap(),
) {
    fun get(transactionId: String): PaymentInfo? = transactions[transactionId]

    /**
     * Every payment is anonymised; the transaction ids stay as they are.
     */
    val anonymous: PendingTransactions
        get() = copy(transactions = transactions.mapValues { it.value.anonymous })

    /**
     * Works on a copy, so this instance is unchanged; an existing id is overwritten.
     */
    fun with(transactionId: String, paymentInfo: PaymentInfo): PendingTransactions =
        copy(transactions = transactions + (transactionId to paymentInfo))
}
