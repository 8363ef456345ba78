package com.seldavan.enecoapp.common.extensions

import Xg.x_2
import com.seldavan.enecoapp.common.datetime.SerializableDate

/**
 * Copies only year, month and day from the wrapped value; time of day is dropped.
 */
fun x_2.toSerializableDate(): SerializableDate = SerializableDate(a.year, a.monthValue, a.dayOfMonth)
