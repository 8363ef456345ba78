/*
 * Plain data for one part of an advance payment, with three currency amounts beside its text
 * fields.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails when any is missing.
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
