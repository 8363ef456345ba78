@file:JvmName("TimeKt")

package com.seldavan.enecoapp.shared.networkcore.legacy.domain.common

import Xg.B_2

/**
 * Used as the modulus that wraps results into a single day.
 */
const val MINUTES_IN_DAY = 24 * 60

fun B_2.toTime(): Time = Time(
    this.a.hour,
    this.a.minute
)

fun String?.toTime(): Time? {
    return this?.let { Time.parse(it) }
}
