package com.seldavan.enecoapp.shared.networkcore.legacy.domain.weather

import kotlinx.serialization.Serializable

/**
 * Fields also serialize by name, so renaming one changes the serialized form as well as the query.
 */
@Serializable
data class SolarEstimationQuery(
    val estimatedYearlyProductionKwh: Int,
    val interval: SolarEstimationInterval,
    val lat: Double? = null,
    val lon: Double? = null,
    val from: String? = null,
    val to: String? = null
) {
    /**
     * lat and lon are sent only when both are set; one without the other is dropped. Values are
     * not URL-encoded.
     */
    fun toQueryParams(): String = "estimatedYearlyProductionKwh=$estimatedYearlyProductionKwh" +
            "&interval=$interval" +
            (if (lat != null && lon != null) {
                "&lat=$lat" +
                        "&lon=$lon"
            } else {
                ""
            }) +
            (if (from != null) {
                "&from=$from"
            } else {
                ""
            }) +
            (if (to != null) {
                "&to=$to"
            } else {
                ""
            })
}
