/*
 * Serializable payload pairing a list of meters with an optional house number and reading date.
 */
package com.seldavan.enecoapp.shared.network.domain.meterreadings

import kotlinx.serialization.Serializable

@Serializable
data class SubmitMetersData(
    val houseNumber: String? = null,
    val meters: List<SubmitMeter>,
    val dateOfReadingToUpdate: String?,
)
