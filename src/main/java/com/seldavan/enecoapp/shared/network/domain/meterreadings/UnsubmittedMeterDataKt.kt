/*
 * Gives UnsubmittedMeterData an anonymous copy that swaps in meterData.anonymous and keeps the
 * same submitTime.
 */
@file:JvmName("UnsubmittedMeterDataKt")

package com.seldavan.enecoapp.shared.network.domain.meterreadings

val UnsubmittedMeterData.anonymous: UnsubmittedMeterData
    get() =
        copy(
            meterData =
                this.meterData.anonymous,
        )
