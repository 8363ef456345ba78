/*
 * Holds a mandate decoded by kotlinx.serialization, where every field defaults to null, so missing
 * keys decode as null. It copies the same values into a database record or a domain Mandate,
 * passing nulls through unchanged.
 */
package com.seldavan.enecoapp.shared.core.model.mandate

import kotlinx.serialization.Serializable

@Serializable
data class MandateNetworkModel(
    val mandateType: MandateTypeNetworkModel? = null,
    val isActive: Boolean? = null,
    val isAvailable: Boolean? = null,
    val isEditable: Boolean? = null,
    val previousMandateText: String? = null,
    val latestMandateText: String? = null,
    val activeMandateVersion: String? = null,
    val isLatestVersionActive: Boolean? = null
) {
    /**
     * Fills a fresh record by setting its mutable properties; the mandate type is stored by its
     * name string.
     */
    fun toDatabaseModel(): MandateDatabaseModel = MandateDatabaseModel().also {
        it.mandateType = mandateType?.name
        it.isActive = isActive
        it.isAvailable = isAvailable
        it.isEditable = isEditable
        it.previousMandateText = previousMandateText
        it.latestMandateText = latestMandateText
        it.activeMandateVersion = activeMandateVersion
        it.isLatestVersionActive = isLatestVersionActive
    }

    /**
     * Rebuilds the type by matching toString() against Mandate.MandateType constant names; an
     * unmatched value makes valueOf throw IllegalArgumentException.
     */
    fun toDomainModel(): Mandate = Mandate(
        mandateType = mandateType?.let { Mandate.MandateType.valueOf(it.toString()) },
        isActive = isActive,
        isAvailable = isAvailable,
        isEditable = isEditable,
        previousMandateText = previousMandateText,
        latestMandateText = latestMandateText,
        activeMandateVersion = activeMandateVersion,
        isLatestVersionActive = isLatestVersionActive
    )
}
