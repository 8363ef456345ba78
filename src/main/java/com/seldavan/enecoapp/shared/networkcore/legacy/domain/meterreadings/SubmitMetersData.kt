/*
 * Serializable meter data; houseNumber defaults to null, whereas meters and dateOfReadingToUpdate
 * have no defaults.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings

import kotlinx.serialization.Serializable

@Serializable
data class SubmitMetersData(
    val houseNumber: String? = null,
    val meters: List<SubmitMeter>,
    val dateOfReadingToUpdate: String?
)
