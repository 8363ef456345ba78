/*
 * Gives a copy where only meterData is swapped for its anonymous form, keeping submitTime.
 */
@file:JvmName("UnsubmittedMeterDataKt")

package com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings

val UnsubmittedMeterData.anonymous: UnsubmittedMeterData
    get() = copy(meterData = meterData.anonymous)
