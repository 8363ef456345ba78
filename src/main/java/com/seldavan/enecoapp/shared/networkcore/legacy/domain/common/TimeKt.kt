/*
 * Helpers that turn a kotlinx LocalDateTime or nullable text into Time; null text yields null.
 */
@file:JvmName("TimeKt")

package com.seldavan.enecoapp.shared.networkcore.legacy.domain.common

import kotlinx.datetime.LocalDateTime

const val MINUTES_IN_DAY = 24 * 60

fun LocalDateTime.toTime(): Time = Time(
    this.hour,
    this.minute
)

fun String?.toTime(): Time? {
    return this?.let { Time.parse(it) }
}
