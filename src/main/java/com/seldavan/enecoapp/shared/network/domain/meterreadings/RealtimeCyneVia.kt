/*
 * Carries an optional CyneVia summary together with optional decline reasons.
 */
package com.seldavan.enecoapp.shared.network.domain.meterreadings

import kotlinx.serialization.Serializable

@Serializable
data class RealtimeCyneVia(
    val summary: CyneViaSummary? = null,
    val declineReasons: List<DeclineReason>? = null
) : java.io.Serializable {
    /**
     * True when the reason list is null or empty.
     */
    fun isCyneViaAvailable() = declineReasons.isNullOrEmpty()
}
