/*
 * Holds one outstanding meter reading as plain data, with its dates kept as unparsed strings.
 */
package com.seldavan.enecoapp.shared.core.model.meterReading

/**
 * Every field defaults to null, so callers may set any subset of them.
 */
data class OutstandingMeterReading(
    val readingId: Long? = null,
    val isOpen: Boolean? = null,
    val preferredReadingDate: String? = null,
    val readingExpiryDate: String? = null,
    val readingPeriodStartDate: String? = null,
    val readingPeriodEndDate: String? = null,
    val readingType: String? = null,
    val address: ReadingAddress? = null
)
