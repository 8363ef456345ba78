/*
 * Maps a domain AdvancePaymentPart to its network model field by field: text fields pass through
 * unchanged, and each currency amount is converted only when non-null, otherwise staying null.
 */
package com.seldavan.enecoapp.shared.core.model.advancepayment

import com.seldavan.enecoapp.shared.core.model.shared.toNetworkModel

internal fun AdvancePaymentPart.toNetworkModel(): AdvancePaymentPartNetworkModel =
    AdvancePaymentPartNetworkModel(
        productRateInvoiceDescription = productRateInvoiceDescription,
        advancePaymentAmount = advancePaymentAmount?.toNetworkModel(),
        description = description,
        advanceAmount = advanceAmount?.toNetworkModel(),
        advanceAmountVat = advanceAmountVat?.toNetworkModel()
    )
