/*
 * Describes a serializable solar estimation request and turns it into a query string, where only
 * the set optional fields appear.
 */
package com.seldavan.enecoapp.shared.network.domain.weather

import kotlinx.serialization.Serializable

@Serializable
data class SolarEstimationQuery(
    // Mandatory
    val estimatedYearlyProductionKwh: Int,

    val interval: SolarEstimationInterval,

    // Optional
    val lat: Double? = null,
    val lon: Double? = null,
    val from: String? = null,
    val to: String? = null,
) {
    /**
     * Builds key=value pairs joined by & with no leading question mark.
     */
    fun toQueryParams(): String {
        var path = "estimatedYearlyProductionKwh=$estimatedYearlyProductionKwh&interval=$interval"
        // Coordinates are added only as a pair, so a lat without lon, or the reverse, is dropped.
        if (lat != null && lon != null) {
            path += "&lat=$lat&lon=$lon"
        }
        if (from != null) {
            path += "&from=$from"
        }
        if (to != null) {
            path += "&to=$to"
        }
        return path
    }
}
