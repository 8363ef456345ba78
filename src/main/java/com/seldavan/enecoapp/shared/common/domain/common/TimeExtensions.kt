/*
 * Formats a Time as a time-of-day string by rebuilding it from its formatted hour and minute
 * values.
 */
package com.seldavan.enecoapp.shared.common.domain.common

import com.seldavan.enecoapp.shared.common.util.TimeFormatter
import com.seldavan.enecoapp.shared.common.util.formatTime
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.Time

fun Time.formatted(): String = TimeFormatter(TimeFormatter.Type.TIME).formatTime(
    Time(
        hour = formattedHours,
        minute = formattedMinutes,
    ),
)
