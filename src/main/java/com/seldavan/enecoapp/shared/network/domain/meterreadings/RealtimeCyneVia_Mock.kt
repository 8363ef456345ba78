/*
 * Fixed CyneViaSummary samples on the companion; all share invoice number and actual consumption,
 * differing in invoiced amount.
 */
package com.seldavan.enecoapp.shared.network.domain.meterreadings

import com.seldavan.enecoapp.shared.network.domain.common.CurrencyAmount

/**
 * Each getter builds a new instance on every access; surSubAmount equals invoiced minus actual,
 * here 17105 - 17105 = 0.
 */
val CyneViaSummary.Companion.paidExact: CyneViaSummary
    get() = CyneViaSummary(
        invoiceNumber = "1",
        invoicedAmount = CurrencyAmount(cents = 17105L),
        userActualConsumptionAmount = CurrencyAmount(cents = 17105L),
        surSubAmount = CurrencyAmount(cents = 0L)
    )

/**
 * 21665 - 17105 = 4560, so surSubAmount is positive.
 */
val CyneViaSummary.Companion.paidTooLittle: CyneViaSummary
    get() = CyneViaSummary(
        invoiceNumber = "1",
        invoicedAmount = CurrencyAmount(cents = 21665L),
        userActualConsumptionAmount = CurrencyAmount(cents = 17105L),
        surSubAmount = CurrencyAmount(cents = 4560L)
    )

/**
 * 12545 - 17105 = -4560, the mirror of paidTooLittle.
 */
val CyneViaSummary.Companion.paidTooMuch: CyneViaSummary
    get() = CyneViaSummary(
        invoiceNumber = "1",
        invoicedAmount = CurrencyAmount(cents = 12545L),
        userActualConsumptionAmount = CurrencyAmount(cents = 17105L),
        surSubAmount = CurrencyAmount(cents = -4560L)
    )

/**
 * Negative invoiced amount: -7455 - 17105 = -24560.
 */
val CyneViaSummary.Companion.paidWayTooMuch: CyneViaSummary
    get() = CyneViaSummary(
        invoiceNumber = "1",
        invoicedAmount = CurrencyAmount(cents = -7455L),
        userActualConsumptionAmount = CurrencyAmount(cents = 17105L),
        surSubAmount = CurrencyAmount(cents = -24560L)
    )
