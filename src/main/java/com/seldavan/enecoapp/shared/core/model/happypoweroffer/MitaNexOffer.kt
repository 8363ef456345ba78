/*
 * Serializable MitaNex offer whose raw nullable fields back three derived properties.
 */
package com.seldavan.enecoapp.shared.core.model.happypoweroffer

import kotlinx.serialization.Serializable

@Serializable
data class MitaNexOffer(
    val serviceProductInsightsEnabled: Boolean? = null,
    val mitanexTypeString: String? = null,
    val mitanexHoursTotal: Int? = null,
    val isActiveValue: Boolean? = null,
    val isAvailableValue: Boolean? = null
) {
    /**
     * A null raw value reads as false just as false does, so callers get a plain Boolean.
     */
    val isActive: Boolean get() = isActiveValue == true
    val isAvailable: Boolean get() = isAvailableValue == true
    /**
     * Null when the type string is null; otherwise MitaNexType.create is called again on every
     * access, since this getter stores nothing.
     */
    val mitaNexType: MitaNexType? get() = mitanexTypeString?.let { MitaNexType.create(it) }
}
