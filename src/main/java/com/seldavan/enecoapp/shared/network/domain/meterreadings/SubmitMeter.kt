/*
 * Request body carrying one meter's submitted counter readings.
 */
package com.seldavan.enecoapp.shared.network.domain.meterreadings

import kotlinx.serialization.Serializable

/**
 * Deviation fields lack defaults, so callers must pass them, even as null.
 */
@Serializable
data class SubmitMeter(
    val readingRequestId: Long? = null,
    val meterNumber: String? = null,
    val connectionPointEan: String? = null,
    var deviationReasonCode: String?,
    var deviationReasonExplanation: String?,
    val productType: String,
    val counters: List<SubmitCounter>
)
