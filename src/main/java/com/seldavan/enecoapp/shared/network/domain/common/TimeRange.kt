/*
 * Span between two times, wrapping past midnight when till precedes from.
 */
package com.seldavan.enecoapp.shared.network.domain.common

import kotlinx.serialization.Serializable

@Serializable
data class TimeRange(val from: Time, val till: Time) {
  fun minutes(): Int = (till - from).minutes()
}
