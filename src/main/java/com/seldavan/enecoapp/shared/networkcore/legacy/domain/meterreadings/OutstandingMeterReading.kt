package com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings

import kotlinx.datetime.LocalDate
import kotlinx.serialization.Serializable

/**
 * A meter reading the customer is still asked to submit, with the period in which it is due and
 * the address of the meter.
 */
@Serializable
data class OutstandingMeterReading(
    val readingId: Long? = null,
    val isOpen: Boolean? = null,
    val preferredReadingDate: LocalDate? = null,
    val readingExpiryDate: LocalDate? = null,
    val readingPeriodStartDate: LocalDate? = null,
    val readingPeriodEndDate: LocalDate? = null,
    val readingType: String? = null,
    val address: ReadingAddress? = null,
) : java.io.Serializable
