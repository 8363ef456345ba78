/*
 * Rebuilds each usage with its week field set to the ISO week number of its year, month and day,
 * keeping the list's order and size.
 */
@file:JvmName("UsageWeekFilterKt")

package com.seldavan.enecoapp.shared.common.model.usage

import com.seldavan.enecoapp.shared.core.formatting.isoWeekNumber
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Usage
import kotlinx.datetime.LocalDate as CalendarDate

fun List<Usage>.mapWeekNumbers() = map { usage ->
    usage.run {
        usageDateTime.run {
            usage.copy(
                week = (CalendarDate(
                        usage.year,
                        month ?: return@map usage,
                        day ?: return@map usage
                    )).isoWeekNumber,
            )
        }
    }
}
