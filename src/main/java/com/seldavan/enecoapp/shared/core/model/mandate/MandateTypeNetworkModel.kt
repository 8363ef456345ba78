/*
 * Lists the mandate types for serialization, with each constant bound to the wire name given by
 * its SerialName.
 */
package com.seldavan.enecoapp.shared.core.model.mandate

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class MandateTypeNetworkModel {
    @SerialName("dynamicPricingInsights")
    DP_INSIGHTS,
    @SerialName("dynamicPricingInsightsElectricity")
    DP_INSIGHTS_ELECTRICITY,
    @SerialName("dynamicPricingInsightsGas")
    DP_INSIGHTS_GAS,
    @SerialName("dynamicPricingIsma")
    DP_ISMA,
    @SerialName("interval")
    INSIGHTS,
    @SerialName("p4Breakdown")
    BREAKDOWN,
    @SerialName("mer")
    MONTHLY_ENERGY_REPORT,
    @SerialName("isma")
    ISMA,
    /**
     * Wire names are case-sensitive, and HemsCar and P1 start in uppercase, unlike the other
     * names.
     */
    @SerialName("HemsCar")
    HEMSCAR,
    @SerialName("P1")
    P1
}
