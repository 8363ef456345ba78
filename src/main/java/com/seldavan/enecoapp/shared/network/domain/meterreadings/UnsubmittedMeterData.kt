/*
 * Pairs meter data with its creation time in epoch milliseconds; the create factory fills that
 * time from the system clock.
 */
package com.seldavan.enecoapp.shared.network.domain.meterreadings

import java.time.Instant
import kotlinx.serialization.Serializable

@Serializable
data class UnsubmittedMeterData(
    val meterData: MeterData,
    val submitTime: Long,
) {
    companion object {
        /**
         * submitTime is taken when this factory runs, so it reflects creation time, not any later
         * send.
         */
        fun create(meterData: MeterData): UnsubmittedMeterData =
            UnsubmittedMeterData(
                meterData = meterData,
                submitTime = Instant.now().toEpochMilli(),
            )
    }
}
