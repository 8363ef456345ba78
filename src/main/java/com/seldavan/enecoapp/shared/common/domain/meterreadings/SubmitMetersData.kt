/*
 * Serializable payload of meters to submit, with optional house number and reading date.
 */
package com.seldavan.enecoapp.shared.common.domain.meterreadings

import kotlinx.serialization.Serializable

@Serializable
data class SubmitMetersData(
    val houseNumber: String? = null,
    val meters: List<SubmitMeter>,
    val dateOfReadingToUpdate: String?
)
