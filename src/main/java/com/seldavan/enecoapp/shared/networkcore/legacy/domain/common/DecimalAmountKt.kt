/*
 * Sums lists of legacy DecimalAmount, converts it to and from the core DecimalAmount by value and
 * scale, and drops trailing zero decimals.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.common

import com.seldavan.enecoapp.shared.core.model.shared.DecimalAmount as CoreDecimalAmount

/**
 * An empty list yields DecimalAmount.zero.
 */
public fun List<DecimalAmount>.sum(): DecimalAmount = fold(DecimalAmount.zero) { acc, decimalAmount -> decimalAmount + acc }

fun CoreDecimalAmount.toLegacy() = DecimalAmount(value, scale)

fun DecimalAmount.toCoreDecimalAmount() = CoreDecimalAmount(value, scale)

/**
 * The same amount with trailing zero decimals dropped, e.g. 1.500 (1500, 3) gives 1.5 (15, 1).
 */
val DecimalAmount.withSmallestPossibleScale: DecimalAmount
    get() {
        var value = value
        var scale = scale
        // Scale never goes below 0, so (1500, 0) stays as it is, and (0, 2) ends as (0, 0).
        while (scale > 0 && value % 10 == 0L) {
            value /= 10
            scale--
        }
        return DecimalAmount(value, scale)
    }
