/*
 * Serializable energy tax data: an optional list of brackets, each with a usage range and a Vat
 * tariff.
 */
package com.seldavan.enecoapp.shared.network.domain.afco

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.Vat
import kotlinx.serialization.Serializable

@Serializable
data class EnergyTaxDetails(
    val tariffs: List<Tariffs>?
) {
    /**
     * Only tariff is non-nullable; the bracket number, usage and bounds may be null.
     */
    @Serializable
    data class Tariffs(
        val bracketNr: Int?,
        val usage: Int?,
        val bracketUsageMin: Int?,
        val bracketUsageMax: Int?,
        val tariff: Vat
    )
}
