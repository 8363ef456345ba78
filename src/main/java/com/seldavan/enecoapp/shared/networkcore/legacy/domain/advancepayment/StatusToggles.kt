/*
 * Holds three optional boolean flags that default to null, so decoding still succeeds when any
 * flag is absent.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment

import kotlinx.serialization.Serializable

@Serializable
data class StatusToggles(
    val showAdvice: Boolean? = null,
    val showForecast: Boolean? = null,
    val showUpdateMeterReading: Boolean? = null
)
