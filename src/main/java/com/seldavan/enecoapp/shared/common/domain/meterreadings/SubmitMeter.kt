/*
 * A serializable meter submission grouping its counters; identifying fields default to null, while
 * the deviation reason fields must be passed and stay mutable.
 */
package com.seldavan.enecoapp.shared.common.domain.meterreadings

import kotlinx.serialization.Serializable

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
