/*
 * Gives the serializable reaction statuses sent in feedback.
 */
package com.seldavan.enecoapp.shared.network.domain.nba

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class StatusType {
    VIEWED,
    SERVED,
    DISMISSED,
    SUCCESS,
    /**
     * This and DISLIKED are encoded under their annotated names; the other four use their own
     * constant names.
     */
    @SerialName("Conversion_success") CONVERSION_SUCCESS,
    @SerialName("Disliked") DISLIKED,
}
