/*
 * Pairs an optional start instant with an optional price.
 */
package com.seldavan.enecoapp.shared.core.model.teldelix

import com.seldavan.enecoapp.shared.core.date.meterTimeZone
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.toLocalDateTime

data class Slice(
    val startDate: Instant? = null,
    val price: Price? = null
) {
    /**
     * Computed once at construction in meterTimeZone; null when startDate is null.
     */
    val localDateTime: LocalDateTime? = startDate?.let { it.toLocalDateTime(meterTimeZone) }
}
