/*
 * Java-serializable date holder; toDateTime builds a LocalDate, which expects month 1 to 12 and
 * throws on invalid dates.
 */
package com.seldavan.enecoapp.common.datetime

import kotlinx.datetime.LocalDate


import java.io.Serializable

open class SerializableDate(
    val year: Int,
    val monthIndex1: Int,
    val dayOfMonth: Int,
) : Serializable {
    open fun toDateTime(): LocalDate = LocalDate(year, monthIndex1, dayOfMonth)
}
