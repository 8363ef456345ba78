package com.seldavan.enecoapp.shared.networkcore.legacy.domain.payment

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import kotlinx.serialization.Serializable

/**
 * What is being paid: the id of the invoice or term, the kind of payment, the amount and the text
 * shown for it. Passed between screens as an intent extra.
 */
@Serializable
data class PaymentInfo(
    val id: Int,
    val type: PaymentEnum,
    val amount: CurrencyAmount,
    val description: String,
) : java.io.Serializable

/**
 * The id of the invoice or term is replaced by a placeholder; the rest is kept.
 */
val PaymentInfo.anonymous: PaymentInfo
    get() = copy(id = 99999)
