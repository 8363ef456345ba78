/*
 * Holds one serializable line of an advance payment, pairing description texts with currency
 * amounts (including VAT) and an organisational unit number.
 */
package com.seldavan.enecoapp.shared.network.domain.advancepayment

import com.seldavan.enecoapp.shared.network.domain.common.CurrencyAmount
import kotlinx.serialization.Serializable

@Serializable
data class AdvancePaymentPart(
    val productRateInvoiceDescription: String,
    val advancePaymentAmount: CurrencyAmount,
    val description: String,
    val advanceAmount: CurrencyAmount,
    val advanceAmountVat: CurrencyAmount,
    val periodeKoppeling: String,
    val organisationalUnit: Int
)
