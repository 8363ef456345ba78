/*
 * Java-serializable copy of a year with optional month, day and hour; toUsageDateTime passes them
 * back unchanged.
 */
package com.seldavan.enecoapp.common.datetime

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.UsageDateTime

import java.io.Serializable

class SerializableUsageDateTime(
    val year: Int,
    val month: Int?,
    val day: Int?,
    val hour: Int?,
) : Serializable {
    fun toUsageDateTime() = UsageDateTime(year, month, day, hour)
}
