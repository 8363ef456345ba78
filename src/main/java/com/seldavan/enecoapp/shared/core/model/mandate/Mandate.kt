/*
 * A serializable mandate record whose nullable flags for active, available and
 * latest-version-active are read by predicate methods to decide whether to ask the user, whether
 * consent exists and whether it can be changed. A null flag means no recorded answer. The
 * secondary constructors fill in version "1.0" and a null previous text. MandateType ties each
 * kind to its serialized name, and the companion lists the kinds in use.
 */
package com.seldavan.enecoapp.shared.core.model.mandate

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Mandate(
    val mandateType: MandateType? = null,
    val isActive: Boolean? = null,
    val isAvailable: Boolean? = null,
    val isEditable: Boolean? = null,
    val previousMandateText: String? = null,
    val latestMandateText: String? = "",
    val activeMandateVersion: String? = "",
    val isLatestVersionActive: Boolean? = null,
) {
    /**
     * Leaves previousMandateText and isLatestVersionActive null and sets activeMandateVersion to
     * "1.0".
     */
    constructor(
        mandateType: MandateType,
        isActive: Boolean?,
        isAvailable: Boolean?,
        isEditable: Boolean?,
        text: String,
    ) : this(mandateType, isActive, isAvailable, isEditable, null, text, "1.0", null)
    /**
     * Same defaults as above, but keeps the given isLatestVersionActive.
     */
    constructor(
        mandateType: MandateType,
        isActive: Boolean?,
        isAvailable: Boolean?,
        isEditable: Boolean?,
        isLatestVersionActive: Boolean?,
        text: String,
    ) : this(mandateType, isActive, isAvailable, isEditable, null, text, "1.0", isLatestVersionActive)

    fun isAcceptedOrDenied(): Boolean {
        // The result is true whenever isActive holds any value, true or false, and false only when
        // it is null.
        return isActive != null || (isActive == true && isLatestVersionActive != null)
    }

    fun isActiveOrAvailable(): Boolean {
        return isActive == true || isAvailable == true
    }

    fun isNotAcceptedOrRejectedYet(): Boolean {
        return isAvailable == true && (isActive == null || isLatestVersionActive == null)
    }

    fun shouldAskForMandate(): Boolean {
        // && binds tighter than ||. Available with active false gives true, and active with latest
        // null gives true even when not available.
        return isAvailable == true && isActive != true ||
            isActive == true && isLatestVersionActive != true
    }

    fun hasGivenMandate(): Boolean {
        return isLatestVersionActive == true
    }
    fun isNotAcceptedYet(): Boolean {
        // Unlike shouldAskForMandate, this needs isAvailable. Active true, latest false and
        // available null gives false here but true there.
        return isAvailable == true && (isActive != true || isLatestVersionActive != true)
    }

    fun canChangeMandate(): Boolean{
        return isAvailable == true || isActive == true
    }

    /**
     * Each code repeats its SerialName value.
     */
    enum class MandateType(val code: String) {
        @SerialName("dynamicPricingInsights")
        DP_INSIGHTS("dynamicPricingInsights"),

        @SerialName("dynamicPricingInsightsElectricity")
        DP_INSIGHTS_ELECTRICITY("dynamicPricingInsightsElectricity"),

        @SerialName("dynamicPricingInsightsGas")
        DP_INSIGHTS_GAS("dynamicPricingInsightsGas"),

        @SerialName("dynamicPricingIsma")
        DP_ISMA("dynamicPricingIsma"),

        @SerialName("interval")
        INSIGHTS("interval"),

        @SerialName("p4Breakdown")
        BREAKDOWN("p4Breakdown"),

        @SerialName("mer")
        MONTHLY_ENERGY_REPORT("mer"),

        @SerialName("isma")
        ISMA("isma"),

        @SerialName("HemsCar")
        HEMSCAR("HemsCar"),

        @SerialName("P1")
        P1("P1")
    }

    companion object {
        /**
         * Lists nine of the ten types and leaves out MONTHLY_ENERGY_REPORT.
         */
        fun allMandateTypesInUse(): List<MandateType> {
            return listOf(
                MandateType.INSIGHTS,
                MandateType.BREAKDOWN,
                MandateType.ISMA,
                MandateType.DP_INSIGHTS,
                MandateType.DP_INSIGHTS_ELECTRICITY,
                MandateType.DP_INSIGHTS_GAS,
                MandateType.DP_ISMA,
                MandateType.HEMSCAR,
                MandateType.P1
            )
        }
    }
}
