/*
 * Maps a CurrencyFormatter preset to a fraction mode and formats the amount with the euro symbol
 * through CurrencyAmountFormatter.
 */
@file:JvmName("CurrencyFormatting2Kt")

package com.seldavan.enecoapp.shared.common.util

import com.seldavan.enecoapp.shared.common.util.CurrencyAmountFormatter.Fraction
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount

fun CurrencyFormatter.string(from: CurrencyAmount): String? {
    // derived wins over maxFractions, and values such as 5 fall back to SHOW_2.
    val fraction = when {
        derived -> Fraction.SHOW_ALL
        maxFractions == 10 -> Fraction.SHOW_ALL
        maxFractions == 2 -> Fraction.SHOW_2
        maxFractions == 0 -> Fraction.HIDE
        else -> Fraction.SHOW_2
    }

    return CurrencyAmountFormatter(
        showCurrencySymbol = true,
        showFraction = fraction,
    ).format(from)
}
