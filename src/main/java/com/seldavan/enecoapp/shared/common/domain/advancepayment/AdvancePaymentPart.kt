/*
 * Carries one advance payment part's descriptions and currency amounts as a serializable value.
 */
package com.seldavan.enecoapp.shared.common.domain.advancepayment

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import kotlinx.serialization.Serializable

/**
 * None of the seven properties has a default value, so kotlinx.serialization requires each one
 * when decoding.
 */
@Serializable
data class AdvancePaymentPart(
    val productRateInvoiceDescription: String,
    val advancePaymentAmount: CurrencyAmount,
    val description: String,
    val advanceAmount: CurrencyAmount,
    val advanceAmountVat: CurrencyAmount,
    val periodeKoppeling: String,
    val organisationalUnit: Int,
)
