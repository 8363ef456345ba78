/*
 * Domain schedule entry with an optional day and departure time, plus charge modes that default to
 * empty.
 */
package com.seldavan.enecoapp.shared.core.model.tormevik

import com.seldavan.enecoapp.shared.core.model.shared.DayOfWeek

data class TormeVikSchedule(
    val day: DayOfWeek?,
    val departureTime: String?,
    val chargeModeSettings: List<TormeVikChargeMode> = emptyList()
)
