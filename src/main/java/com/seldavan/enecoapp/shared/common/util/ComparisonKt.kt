/*
 * Picks the larger of two decimal amounts, and turns a nullable Boolean into 1 or 0 where only
 * true counts as 1.
 */
@file:JvmName("ComparisonKt")

package com.seldavan.enecoapp.shared.common.util

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount

fun maxOf(a: DecimalAmount, b: DecimalAmount): DecimalAmount {
    val scale = maxOf(a.scale, b.scale)
    val currentDecimal = a.transform(scale)
    val otherDecimal = b.transform(scale)
    // Both sides are rescaled to the same scale first, and a tie returns b.
    return if (currentDecimal.value > otherDecimal.value) {
        a
    } else {
        b
    }
}

fun Boolean?.toInt(): Int = if (this == true) 1 else 0
