package com.seldavan.enecoapp.shared.common.util

import com.seldavan.enecoapp.shared.core.formatting.atStartOfDayOfWeek
import kotlinx.datetime.LocalDate
import java.time.DayOfWeek

// Resolves this weekday within a fixed reference week before formatting.
fun DayOfWeek.format(): String = DateFormatter.weekday.formatDate(date = LocalDate(2000, 3, 3).atStartOfDayOfWeek(this))

fun DayOfWeek.short(): String = DateFormatter.dayShort.formatDate(date = LocalDate(2000, 3, 3).atStartOfDayOfWeek(this))
