/*
 * Holds a savings-rewards query's granularity and optional date bounds, and renders them as a URL
 * query string.
 */
package com.seldavan.enecoapp.shared.core.model.tormevik

import kotlinx.serialization.Serializable

@Serializable
data class TormeVikSavingRewardsRequest(
    val granularity: TormeVikSavingsRewardsGranularity,
    val fromDate: String? = null,
    val toDate: String? = null
) {
    /**
     * Null dates are left out and granularity always comes last, so only toDate "X" gives
     * "?toDate=X&granularity=…".
     */
    fun toQueryParams(): String =
        "?" + (fromDate?.let { "fromDate=$it&" } ?: "") + (toDate?.let { "toDate=$it&" } ?: "") + "granularity=${granularity.value}"
}
