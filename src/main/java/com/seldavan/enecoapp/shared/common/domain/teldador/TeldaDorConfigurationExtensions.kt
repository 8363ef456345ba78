/*
 * Derives a HolidayState from a possibly null configuration by comparing its holiday dates with
 * the system clock. The property gathers temperature and end date, resolveHolidayState decides,
 * and a null from either step becomes InActive.
 */
package com.seldavan.enecoapp.shared.common.domain.teldador

import kotlinx.datetime.Instant
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorConfiguration
import kotlinx.datetime.Clock

internal val TeldaDorConfiguration?.holidayState: HolidayState
  get() =
    this?.let { config ->
      val holidayTemperature = config.holidayTemperature
      val holidayEndDate = config.holidayEndDate
      // A missing temperature or end date gives null, which the elvis turns into InActive.
      if (holidayTemperature != null && holidayEndDate != null) {
        resolveHolidayState(holidayTemperature, holidayEndDate, config)
      } else {
        null
      }
    } ?: HolidayState.InActive

private fun resolveHolidayState(
  holidayTemperature: DecimalAmount,
  holidayEndDate: Instant,
  config: TeldaDorConfiguration,
): HolidayState? {
  // An end at or before now means the holiday is over; each nowInstant call reads the clock
  // afresh.
  if (holidayEndDate <= nowInstant()) return null

  val startDate = config.holidayStartDate
  return when {
      // A missing start date falls through to Active; with end tomorrow, a start tomorrow gives
      // Planned and a start yesterday gives Active.
      startDate == null -> null
      startDate > nowInstant() -> HolidayState.Planned(holidayTemperature, startDate, holidayEndDate)
      else -> null
  } ?: HolidayState.Active(holidayTemperature, holidayEndDate)
}

// Current moment in time
private fun nowInstant(): Instant = Clock.System.now()
