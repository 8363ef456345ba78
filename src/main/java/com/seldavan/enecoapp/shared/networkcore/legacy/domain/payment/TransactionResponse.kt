/*
 * Holds a payment transaction reply decoded with kotlinx.serialization and turns its raw status
 * text into a typed status and a success flag.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.payment

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so keys missing from the JSON decode without error.
 */
@Serializable
data class TransactionResponse(
        val purchaseId: String? = null,
        val amount: CurrencyAmount? = null,
        val description: String? = null,
        val redirectUrl: String? = null,
        val urlGetPaymentStatus: String? = null,
        val expiryDateTimestamp: String? = null,
        @SerialName("paymentStatus")
        val paymentStatusString: String? = null,
        val paymentId: String? = null,
        val aspspPaymentId: String? = null,
        val useWaitingScreen: Boolean? = null
) {
    /**
     * Recomputed on each read from the string sent under the "paymentStatus" key.
     */
    val paymentStatus: PaymentStatusType
        get() = PaymentStatusType.create(paymentStatusString)

    /**
     * Goes through paymentStatus, so it parses the status string again on every read.
     */
    val paymentSuccess: Boolean
        get() = paymentStatus.isSuccessful
}
