/*
 * Renders a Time as its formatted hours, a colon, then its formatted minutes.
 */
package com.seldavan.enecoapp.shared.network.mock

import com.seldavan.enecoapp.shared.network.domain.common.Time

internal val HourMinuteLabel: (Time) -> String = { time -> with(time) { "$formattedHours:$formattedMinutes" } }
