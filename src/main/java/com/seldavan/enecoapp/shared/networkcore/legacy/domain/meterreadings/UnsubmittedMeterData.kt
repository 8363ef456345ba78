/*
 * Pairs meter data with a submitTime in epoch milliseconds.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings

import kotlinx.datetime.Clock
import kotlinx.serialization.Serializable

@Serializable
data class UnsubmittedMeterData(
    val meterData: MeterData,
    val submitTime: Long
) {
    companion object {
        /**
         * Uses the current system clock, so submitTime records the moment create runs.
         */
        fun create(meterData: MeterData) =
            UnsubmittedMeterData(
                meterData,
                Clock.System.now().toEpochMilliseconds()
            )
    }
}
