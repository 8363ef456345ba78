/*
 * Holds a recording id with optional gas, electricity and warmth recordings, each null by default.
 */
package com.seldavan.enecoapp.shared.network.domain.meterreadings

data class MeterRecordings(
    val recordingId: String,
    val gasRecording: GasRecording? = null,
    val electricityRecording: ElectricityRecording? = null,
    val warmthRecording: WarmthRecording? = null
)
