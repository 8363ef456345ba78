/*
 * Shortcuts that each format a LocalDate with one preset DateFormatter, plus a suspend helper that
 * waits until a given instant.
 */
package com.seldavan.enecoapp.shared.common.util

import kotlinx.coroutines.delay
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate

fun LocalDate.readableMonth(): String = DateFormatter.readableMonth.formatDate(date = this)

fun LocalDate.weekday(): String = DateFormatter.weekday.formatDate(date = this)

fun LocalDate.dayMonthYear(): String = DateFormatter.dayMonthYear.formatDate(date = this)

fun LocalDate.dayOfMonth(): String = DateFormatter.dayOfMonth.formatDate(date = this)

fun LocalDate.dd_mm_yyyy(): String = DateFormatter.dd_mm_yyyy.formatDate(date = this)

suspend fun delayUntil(instant: Instant) {
    // The remaining Duration is computed once. If the instant has already passed, it is negative
    // and delay returns at once.
    delay(instant - Clock.System.now())
}
