/*
 * Serializable day-temperature pair whose dateObject is rebuilt from date and weatherTimeZone on
 * every access.
 */
package com.seldavan.enecoapp.shared.network.domain.weather

import kotlinx.serialization.Serializable
import mj.m_2
import mj.s_2
import mj.w_2

@Serializable
data class DayTemperature(
  val date: Long,
  val temp: Float,
) {
  val dateObject: s_2
    get() = w_2.c(m_2.a(date), weatherTimeZone)
}
