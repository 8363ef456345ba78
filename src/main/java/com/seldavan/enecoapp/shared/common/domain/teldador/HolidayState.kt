/*
 * Holiday setting states: inactive, active with a temperature until an end instant, or planned
 * with a temperature between start and end instants.
 */
package com.seldavan.enecoapp.shared.common.domain.teldador

import kotlinx.datetime.Instant
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount

sealed interface HolidayState {

  object InActive : HolidayState

  data class Active(val temperature: DecimalAmount, val endDate: Instant) : HolidayState

  data class Planned(val temperature: DecimalAmount, val startDate: Instant, val endDate: Instant) :
    HolidayState
}
