/*
 * Copies the three domain flags unchanged, nulls included, into a new StatusTogglesNetworkModel.
 */
package com.seldavan.enecoapp.shared.core.model.advancepayment

fun StatusToggles.toNetworkModel() : StatusTogglesNetworkModel {
    return StatusTogglesNetworkModel(
        showAdvice = showAdvice,
        showForecast = showForecast,
        showUpdateMeterReading = showUpdateMeterReading
    )
}
