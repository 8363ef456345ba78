/*
 * A kotlinx-serializable payload for submitting one meter's readings, with optional identifiers, a
 * product type and its list of counters.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings

import kotlinx.serialization.Serializable

/**
 * The deviation reason fields have no defaults, so callers must pass them, possibly null, but they
 * stay mutable after construction.
 */
@Serializable
data class SubmitMeter(
    val readingRequestId: Long? = null,
    val meterNumber: String? = null,
    val connectionPointEan: String? = null,
    var deviationReasonCode: String?,
    var deviationReasonExplanation: String?,
    val productType: String,
    val counters: List<SubmitCounter>,
)
