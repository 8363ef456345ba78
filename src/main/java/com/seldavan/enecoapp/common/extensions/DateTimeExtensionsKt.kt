package com.seldavan.enecoapp.common.extensions

import kotlinx.datetime.LocalDate
import com.seldavan.enecoapp.common.datetime.SerializableDate

/**
 * Copies only year, month and day from the wrapped value; time of day is dropped.
 */
fun LocalDate.toSerializableDate(): SerializableDate = SerializableDate(year, monthNumber, dayOfMonth)
