/*
 * Serializable network form of the three status flags; its null defaults let decoding succeed when
 * a key is absent. It converts into a new database model or a StatusToggles value, copying every
 * flag unchanged.
 */
package com.seldavan.enecoapp.shared.core.model.advancepayment

import kotlinx.serialization.Serializable

@Serializable
data class StatusTogglesNetworkModel(
    val showAdvice: Boolean? = null,
    val showForecast: Boolean? = null,
    val showUpdateMeterReading: Boolean? = null
) {
    fun toDatabaseModel(): StatusTogglesDatabaseModel {
        return StatusTogglesDatabaseModel().also {
            it.showAdvice = showAdvice
            it.showForecast = showForecast
            it.showUpdateMeterReading = showUpdateMeterReading
        }
    }

    fun toDomainModel(): StatusToggles {
        return StatusToggles(
            showAdvice = showAdvice,
            showForecast = showForecast,
            showUpdateMeterReading = showUpdateMeterReading
        )
    }
}
