/*
 * Serializable real-time result holding an optional summary and optional decline reasons, whose
 * list decides availability.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings

import kotlinx.serialization.Serializable

@Serializable
data class RealtimeCyneVia(
    val summary: CyneViaSummary? = null,
    val declineReasons: List<DeclineReason>? = null
) : java.io.Serializable {

    /**
     * A null list and an empty list both count as available.
     */
    fun isCyneViaAvailable(): Boolean {
        return declineReasons.isNullOrEmpty()
    }
}
