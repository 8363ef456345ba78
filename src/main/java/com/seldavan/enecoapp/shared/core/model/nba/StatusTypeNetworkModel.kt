/*
 * Network status enum: CONVERSION_SUCCESS and DISLIKED serialize as "Conversion_success" and
 * "Disliked", and the rest by their constant names.
 */
package com.seldavan.enecoapp.shared.core.model.nba

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class StatusTypeNetworkModel { VIEWED, SERVED, DISMISSED, SUCCESS, @SerialName("Conversion_success") CONVERSION_SUCCESS, @SerialName("Disliked") DISLIKED }
