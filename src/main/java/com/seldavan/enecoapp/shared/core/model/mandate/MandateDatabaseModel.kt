/*
 * Embedded Realm record of a mandate that becomes a Mandate domain object; only mandateType needs
 * conversion, the rest is copied as stored.
 */
package com.seldavan.enecoapp.shared.core.model.mandate

import io.realm.kotlin.types.EmbeddedRealmObject

open class MandateDatabaseModel : EmbeddedRealmObject {
    /**
     * Must hold the exact name of a Mandate.MandateType constant, since
     * Mandate.MandateType.valueOf throws on any other string; null maps to null.
     */
    var mandateType: String? = null
    var isActive: Boolean? = null
    var isAvailable: Boolean? = null
    var isEditable: Boolean? = null
    var previousMandateText: String? = null
    var latestMandateText: String? = null
    var activeMandateVersion: String? = null
    var isLatestVersionActive: Boolean? = null

    fun toDomainModel(): Mandate = Mandate(
        mandateType = mandateType?.let { Mandate.MandateType.valueOf(it) },
        isActive = isActive,
        isAvailable = isAvailable,
        isEditable = isEditable,
        previousMandateText = previousMandateText,
        latestMandateText = latestMandateText,
        activeMandateVersion = activeMandateVersion,
        isLatestVersionActive = isLatestVersionActive
    )
}
