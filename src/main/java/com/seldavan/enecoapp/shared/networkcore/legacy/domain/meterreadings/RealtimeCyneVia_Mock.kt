/*
 * Sample CyneViaSummary values, built anew on each read, covering negative, positive and zero
 * third amounts.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount

/**
 * Third amount is first minus second: 12545 - 17105 = -4560.
 */
val CyneViaSummary.Companion.paidTooMuch: CyneViaSummary
    get() = CyneViaSummary(
        "1",
        CurrencyAmount(12545L),
        CurrencyAmount(17105L),
        CurrencyAmount(-4560L)
    )

/**
 * A negative first amount widens the gap: -7455 - 17105 = -24560.
 */
val CyneViaSummary.Companion.paidWayTooMuch: CyneViaSummary
    get() = CyneViaSummary(
        "1",
        CurrencyAmount(-7455L),
        CurrencyAmount(17105L),
        CurrencyAmount(-24560L)
    )

/**
 * Positive difference: 21665 - 17105 = 4560.
 */
val CyneViaSummary.Companion.paidTooLittle: CyneViaSummary
    get() = CyneViaSummary(
        "1",
        CurrencyAmount(21665L),
        CurrencyAmount(17105L),
        CurrencyAmount(4560L)
    )

/**
 * Equal amounts leave zero.
 */
val CyneViaSummary.Companion.paidExact: CyneViaSummary
    get() = CyneViaSummary(
        "1",
        CurrencyAmount(17105L),
        CurrencyAmount(17105L),
        CurrencyAmount(0L)
    )
