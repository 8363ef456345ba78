/*
 * Holds optional display flags decoded from JSON; a flag missing from the payload stays null.
 */
package com.seldavan.enecoapp.shared.network.domain.advancepayment

import kotlinx.serialization.Serializable

@Serializable
data class StatusToggles(
    val showAdvice: Boolean? = null,
    val showForecast: Boolean? = null,
    val showUpdateMeterReading: Boolean? = null
)
