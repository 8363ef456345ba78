/*
 * Pairs a date string with its temperature and maps it, through m_2, to a weather DayTemperature.
 */
package com.seldavan.enecoapp.shared.network.domain.usage

import com.seldavan.enecoapp.shared.network.domain.weather.DayTemperature
import mj.m_2
import pj.l_2

@l_2
data class UsageDayTemperature(
    val date: String,
    val temp: Float
) {
    /**
     * Recomputed from date on every read, since nothing is stored.
     */
    val dateObject: m_2
        get() = m_2.b(date)

    val dayTemperature: DayTemperature?
        get() = dateObject.let {
            DayTemperature(
                date = it.e(),
                temp = temp
            )
        }
}
