/*
 * Holds three optional flags that default to null, so any flag missing from serialized input
 * decodes as null, which stays distinct from false.
 */
package com.seldavan.enecoapp.shared.common.domain.advancepayment

import kotlinx.serialization.Serializable

@Serializable
data class StatusToggles(
    val showAdvice: Boolean? = null,
    val showForecast: Boolean? = null,
    val showUpdateMeterReading: Boolean? = null,
)
