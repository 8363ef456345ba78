/*
 * Serializable record pairing meter data with a timestamp in epoch milliseconds; create stamps it
 * with the current time.
 */
package com.seldavan.enecoapp.shared.common.domain.meterreadings

import fm.TopElectricityDate
import java.time.Instant
import kotlinx.serialization.Serializable

@Serializable
data class UnsubmittedMeterData(
    val meterData: MeterData,
    val submitTime: Long
) {
    companion object {
        fun create(meterData: MeterData): UnsubmittedMeterData {
            // Converts the current instant through TopElectricityDate into epoch milliseconds,
            // which becomes submitTime.
            val now = TopElectricityDate(Instant.now()).toEpochMillis()
            return UnsubmittedMeterData(meterData, now)
        }
    }
}
