package com.seldavan.enecoapp.common.datetime

import datetime.CalendarDate

import java.io.Serializable

/**
 * Plain Int fields keep it Java-serializable; toDateTime passes them through unchanged.
 */
open class SerializableDate(
    val year: Int,
    val monthIndex1: Int,
    val dayOfMonth: Int,
) : Serializable {
    open fun toDateTime(): CalendarDate = CalendarDate(year, monthIndex1, dayOfMonth)
}
