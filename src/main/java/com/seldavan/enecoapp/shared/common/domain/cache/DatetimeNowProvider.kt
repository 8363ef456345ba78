/*
 * Reads the system clock: now() gives the same instant in epoch milliseconds, and today() gives
 * the date in the app's local time zone.
 */
package com.seldavan.enecoapp.shared.common.domain.cache

import com.seldavan.enecoapp.shared.core.formatting.localTimeZone
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.todayIn

class DatetimeNowProvider : NowProvider {
    override fun currentInstant(): Instant = Clock.System.now()
    override fun now(): Long = currentInstant().toEpochMilliseconds()
    override fun today(): LocalDate = Clock.System.todayIn(localTimeZone)
}
