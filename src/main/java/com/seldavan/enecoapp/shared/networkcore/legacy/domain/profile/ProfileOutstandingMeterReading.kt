/*
 * Holds an outstanding meter reading from profile data; its anonymous copy changes only the
 * address.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile

import kotlinx.serialization.Serializable

/**
 * Unlike OutstandingMeterReading, the dates arrive as unparsed strings; every field is optional.
 */
@Serializable
data class ProfileOutstandingMeterReading(
    val readingId: Long? = null,
    val isOpen: Boolean? = null,
    val preferredReadingDateString: String? = null,
    val readingExpiryDateString: String? = null,
    val readingType: String? = null,
    val address: ProfileAddress? = null,
)

/** Copy with the address anonymised. */
val ProfileOutstandingMeterReading.anonymous: ProfileOutstandingMeterReading
    get() = copy(address = address?.anonymous)
