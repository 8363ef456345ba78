/*
 * Pairs a date string with its sunshine value and maps it, through m_2, to a weather DaySunshine.
 */
package com.seldavan.enecoapp.shared.network.domain.usage

import com.seldavan.enecoapp.shared.network.domain.weather.DaySunshine
import mj.m_2
import pj.l_2

@l_2
data class UsageDaySunshine(
    val date: String,
    val sunshine: Float
) {
    /**
     * Recomputed from date on every read, since nothing is stored.
     */
    val dateObject: m_2
        get() = m_2.b(date)

    val daySunshine: DaySunshine
        get() = dateObject.let {
            DaySunshine(
                date = it.e(),
                sunshine = sunshine
            )
        }
}
