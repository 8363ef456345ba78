/*
 * Holds a serializable postal address and renders it as display text, with formatFull putting the
 * street line above the postal-code-and-city line.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile

import kotlinx.serialization.Serializable

@Serializable
data class ProfileAddress(
    val street: String? = null,
    val houseNumber: Int,
    val houseNumberSuffix: String? = null,
    val postalCode: String? = null,
    val city: String? = null,
) {
    /**
     * A null street still leaves the leading space, so house number 12 with suffix "A" gives "
     * 12A".
     */
    fun formatStreet(): String = "${street ?: ""} $houseNumber${houseNumberSuffix ?: ""}"

    fun formatHouseNumber() = "$houseNumber${houseNumberSuffix ?: ""}"

    /**
     * Null parts become empty while the comma stays, so a missing city gives "1234AB, ".
     */
    fun formatAddress(): String = buildString {
        append(postalCode.orEmpty())
        append(", ")
        append(city.orEmpty())
    }

    fun formatFull(): String = buildString {
        appendLine(formatStreet())
        append(formatAddress())
    }
}
