/*
 * Carries a payment result from the API: status is a Boolean and changeDate stays an unparsed
 * string; every field is required.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.payment

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import kotlinx.serialization.Serializable

@Serializable
data class PaymentStatus(
    val status: Boolean,
    val changeDate: String,
    val customerAccountName: String,
    val iban: String,
    val amount: CurrencyAmount,
)
