/*
 * Models a mandate record decoded with kotlinx.serialization, where the JSON key mandateType holds
 * a string code kept as-is in mandateTypeString. The nested MandateType enum maps those codes to
 * constants, and the mandateType property resolves the stored string through fromCode on every
 * read. Two secondary constructors build instances from an enum value instead of a raw code. The
 * boolean query methods combine the nullable flags isActive, isAvailable and
 * isLatestVersionActive, treating null as distinct from false.
 */
package com.seldavan.enecoapp.shared.network.domain.mandate

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Mandate(
    @SerialName("mandateType")
    val mandateTypeString: String,
    val isActive: Boolean? = null,
    val isAvailable: Boolean? = null,
    val isEditable: Boolean? = null,

    val previousMandateText: String? = null,
    val latestMandateText: String,
    val activeMandateVersion: String,

    val isLatestVersionActive: Boolean? = null,
) {
    enum class MandateType(val code: String) {
        DP_INSIGHTS("dynamicPricingInsights"),
        DP_INSIGHTS_ELECTRICITY("dynamicPricingInsightsElectricity"),
        DP_INSIGHTS_GAS("dynamicPricingInsightsGas"),
        DP_ISMA("dynamicPricingIsma"),
        INSIGHTS("interval"),
        BREAKDOWN("p4Breakdown"),
        MONTHLY_ENERGY_REPORT("mer"),
        ISMA("isma");

        companion object {
            /**
             * Matches ignoring case, so "INTERVAL" yields INSIGHTS; a code matching no entry gives
             * null.
             */
            fun fromCode(code: String): MandateType? = entries.find { it.code.equals(code, ignoreCase = true) }

            /**
             * Lists seven of the eight entries; MONTHLY_ENERGY_REPORT is not included.
             */
            val all: List<MandateType> = listOf(
                INSIGHTS,
                BREAKDOWN,
                ISMA,
                DP_INSIGHTS,
                DP_INSIGHTS_ELECTRICITY,
                DP_INSIGHTS_GAS,
                DP_ISMA
            )
        }
    }

    /**
     * Both secondary constructors store the enum's code, leave previousMandateText null and set
     * activeMandateVersion to "1.0"; this one also leaves isLatestVersionActive null.
     */
    constructor(
        mandateType: MandateType,
        isActive: Boolean?,
        isAvailable: Boolean?,
        isEditable: Boolean?,
        text: String
    ) : this(
        mandateTypeString = mandateType.code,
        isActive = isActive,
        isAvailable = isAvailable,
        isEditable = isEditable,
        previousMandateText = null,
        latestMandateText = text,
        activeMandateVersion = "1.0",
        isLatestVersionActive = null
    )

    constructor(
        mandateType: MandateType,
        isActive: Boolean?,
        isAvailable: Boolean?,
        isEditable: Boolean?,
        isLatestVersionActive: Boolean?,
        text: String
    ) : this(
        mandateTypeString = mandateType.code,
        isActive = isActive,
        isAvailable = isAvailable,
        isEditable = isEditable,
        previousMandateText = null,
        latestMandateText = text,
        activeMandateVersion = "1.0",
        isLatestVersionActive = isLatestVersionActive
    )

    /**
     * Recomputed on each read; null when mandateTypeString is not a known code.
     */
    val mandateType: MandateType?
        get() =
            MandateType.fromCode(mandateTypeString)

    fun canChangeMandate(): Boolean {
        return isAvailable == true || isActive == true
    }

    fun hasGivenMandate(): Boolean {
        return isLatestVersionActive == true
    }

    fun isAcceptedOrDenied(): Boolean {
        return isActive != null || isActive == true && isLatestVersionActive != null
    }

    fun isActiveOrAvailable(): Boolean {
        return isActive == true || isAvailable == true
    }

    fun isNotAcceptedOrRejectedYet(): Boolean {
        // True only when available and at least one of isActive or isLatestVersionActive is still
        // unset, e.g. available with isActive false and isLatestVersionActive null gives true.
        return isAvailable == true && (isActive == null || isLatestVersionActive == null)
    }

    fun isNotAcceptedYet(): Boolean {
        return isAvailable == true && (isActive != true || isLatestVersionActive != true)
    }

    fun shouldAskForMandate(): Boolean {
        // && binds tighter than ||, so this is true when available but not active, or when active
        // but the latest version is not active.
        return isAvailable == true && isActive != true || (isActive == true && isLatestVersionActive != true)
    }
}
