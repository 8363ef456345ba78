/*
 * Holds a price split into amounts without VAT, with VAT, and the VAT itself, and adds or scales
 * such prices one amount at a time.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.common

import kotlinx.serialization.Serializable

@Serializable
data class Vat(
    val vatExcluded: CurrencyAmount,
    val vatIncluded: CurrencyAmount,
    val vatAmount: CurrencyAmount
) : java.io.Serializable {
    /**
     * Derives the included amount, so 100 excluded with 21 VAT gives 121 included.
     */
    constructor(vatExcluded: CurrencyAmount, vatAmount: CurrencyAmount) :
            this(vatExcluded, vatExcluded + vatAmount, vatAmount)

    /**
     * Adds field by field without rechecking that included equals excluded plus VAT.
     */
    operator fun plus(other: Vat): Vat = copy(
        vatExcluded = this.vatExcluded + other.vatExcluded,
        vatIncluded = this.vatIncluded + other.vatIncluded,
        vatAmount = this.vatAmount + other.vatAmount,
    )

    operator fun times(multiplier: Int): Vat = copy(
        vatExcluded = this.vatExcluded * multiplier,
        vatIncluded = this.vatIncluded * multiplier,
        vatAmount = this.vatAmount * multiplier,
    )

    operator fun times(multiplier: DecimalAmount): Vat =
        copy(
            vatExcluded = this.vatExcluded * multiplier,
            vatIncluded = this.vatIncluded * multiplier,
            vatAmount = this.vatAmount * multiplier,
        )

    companion object {
        // Built via the two-amount constructor, so included is zero plus zero.
        val zero = Vat(
            DecimalAmount.zero.toCurrency(),
            DecimalAmount.zero.toCurrency(),
        )
    }
}
