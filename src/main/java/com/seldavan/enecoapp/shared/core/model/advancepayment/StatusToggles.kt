/*
 * Domain value holding three optional status flags, each null unless given.
 */
package com.seldavan.enecoapp.shared.core.model.advancepayment

data class StatusToggles(
    val showAdvice: Boolean? = null,
    val showForecast: Boolean? = null,
    val showUpdateMeterReading: Boolean? = null
)
