/*
 * Extension functions that copy the date fields of a kotlinx LocalDate or a UsageDateTime, field
 * by field, into the app's serializable date types.
 */
package com.seldavan.enecoapp.common.extensions

import kotlinx.datetime.LocalDate
import com.seldavan.enecoapp.common.datetime.SerializableDate
import com.seldavan.enecoapp.common.datetime.SerializableUsageDateTime
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.UsageDateTime

fun LocalDate.toSerializableDate(): SerializableDate = SerializableDate(year, monthNumber, dayOfMonth)

/**
 * The hour is copied along with year, month and day, in that constructor order.
 */
fun UsageDateTime.toSerializableUsageDateTime(): SerializableUsageDateTime =
    SerializableUsageDateTime(year, month, day, hour)
