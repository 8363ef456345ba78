/*
 * Domain record for an outstanding meter reading; every field is nullable and defaults to null,
 * including the dates, which are held as plain strings, and the nested address.
 */
package com.seldavan.enecoapp.shared.core.model.profile

data class ProfileOutstandingMeterReading(val readingId: Long ? = null,
                                          val isOpen: Boolean? = null,
                                          val preferredReadingDateString: String? = null,
                                          val readingExpiryDateString: String? = null,
                                          val readingType: String? = null,
                                          val address: ProfileAddress? = null) {
}
