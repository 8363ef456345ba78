/*
 * Pairs a start and an end Time, and gets the range's length in minutes through Time.minus, so the
 * length wraps past midnight.
 */
package com.seldavan.enecoapp.shared.common.domain.common

import kotlinx.serialization.Serializable

@Serializable
data class TimeRange(
    val from: Time,
    val till: Time,
) {
    override fun equals(other: Any?) = when {
        this === other -> true
        other !is TimeRange -> false
        this.from != other.from -> false
        this.till != other.till -> false
        else -> true
    }

    override fun hashCode(): Int {
        var result = from.hashCode()
        result = 31 * result + till.hashCode()
        return result
    }

    fun minutes(): Int {
        // From 22:00 till 02:00 gives 240. Equal ends give 0, never a full day.
        return (this.till - this.from).minutes()
    }
}
