package com.seldavan.enecoapp.shared.common.domain.mandate

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key "mandateType" is read as a raw string, so a type code this app does not know still
 * decodes instead of failing.
 */
@Serializable
data class Mandate(
    @SerialName("mandateType")
    val mandateTypeString: String,
    val isActive: Boolean? = null,
    val isAvailable: Boolean? = null,
    val previousMandateText: String? = null,
    val latestMandateText: String,
    val activeMandateVersion: String,
    val isLatestVersionActive: Boolean? = null
) {

    enum class MandateType(val code: String) {
        INSIGHTS("interval"),
        BREAKDOWN("p4Breakdown"),
        MONTHLY_ENERGY_REPORT("mer"),
        ISMA("isma")
        ;

        companion object {

            /**
             * MONTHLY_ENERGY_REPORT is left out, so code that loops over this list never sees that
             * type.
             */
            val all = listOf(INSIGHTS, BREAKDOWN, ISMA)

            /**
             * Matching ignores case, so "MER" and "mer" both give MONTHLY_ENERGY_REPORT. An
             * unknown code gives null.
             */
            fun fromCode(code: String) : MandateType? {
                return entries.firstOrNull { it.code.equals(code, true) }
            }
        }
    }

    /**
     * This is worked out from mandateTypeString on every read and has no backing field, so it is
     * not serialized. It is null for unknown codes.
     */
    val mandateType: MandateType?
        get() = MandateType.fromCode(mandateTypeString)

    fun isActiveOrAvailable() = isActive == true || isAvailable == true

    // Rule 1: mandate available but not active, or active without the latest version accepted.
    fun shouldAskForMandate() = (isAvailable == true && isActive != true) || (isActive == true && isLatestVersionActive != true)

    // Rule 2: mandate can be changed.
    fun canChangeMandate() = isAvailable == true || isActive == true

    // Rule 3: mandate is accepted.
    fun hasGivenMandate() = isLatestVersionActive == true

    fun isAcceptedOrDenied() = (isActive != null) || (isActive == true && isLatestVersionActive != null)

	// Rule 4: mandate should be requested or re-requested (change)
	fun isNotAcceptedYet() = (isAvailable == true && (isActive != true || isLatestVersionActive != true))

	/**
	 * Null in isActive or isLatestVersionActive means no answer has been given yet. False counts
	 * as an answer, a rejection.
	 */
	fun isNotAcceptedOrRejectedYet() = (isAvailable == true && (isActive == null || isLatestVersionActive == null))

    // Creates a mandate of the given type with version "1.0" and no previous text
    constructor(mandateType: MandateType, isActive: Boolean?, isAvailable: Boolean?, isLatestVersionActive: Boolean?, text: String): this(
        mandateTypeString = mandateType.code, isActive = isActive, isAvailable = isAvailable,
        previousMandateText = null,
        latestMandateText = text,
        activeMandateVersion = "1.0",
        isLatestVersionActive = isLatestVersionActive)

    // Creates a mandate of the given type with version "1.0" and no previous text
    constructor(mandateType: MandateType, isActive: Boolean?, isAvailable: Boolean?, text: String): this(
        mandateTypeString = mandateType.code,
        isActive = isActive,
        isAvailable =  isAvailable,
        previousMandateText = null,
        latestMandateText =  text,
        activeMandateVersion = "1.0",
        isLatestVersionActive = null)

}
