package com.seldavan.enecoapp.shared.core.model.happypoweroffer

import java.time.DayOfWeek
import kotlinx.serialization.Serializable

/**
 * The weekly moment a customer picks for the MitaNex free-power hours: a day of the week and the
 * hour of that day.
 */
@Serializable
data class MitaNexMomentSelection(
    val dayOfWeek: DayOfWeek,
    val timeOfTheDay: Int,
)
