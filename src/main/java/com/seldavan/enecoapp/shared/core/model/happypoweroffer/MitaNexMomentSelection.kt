package com.seldavan.enecoapp.shared.core.model.happypoweroffer

import java.time.DayOfWeek

/**
 * The weekly moment a customer picks for the MitaNex free-power hours: a day of the week and the
 * hour of that day.
 */
data class MitaNexMomentSelection(
    val dayOfWeek: DayOfWeek,
    val timeOfTheDay: Int,
)
