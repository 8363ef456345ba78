package com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile

import datetime.CalendarDate
import datetime.DateTimeConstants
import datetime.Instant2
import dateconversion.DateTimeConverter
import dateserializers.CalendarDateSerializer
import dateserializers.InstantSerializer2
import kotlinx.serialization.Serializable

/**
 * Serializable data class; type, startDate and endDate default to null, so they may be absent from
 * input.
 */
@Serializable
data class LastActiveProduct(
    val isActive: Boolean,
    val isDynamicPricing: Boolean,
    val type: LastActiveProductType? = null,
    @Serializable(with = InstantSerializer2::class)
    val startDate: Instant2? = null,
    @Serializable(with = InstantSerializer2::class)
    val endDate: Instant2? = null,
) {
    // Derived from endDate; serialized, but not part of equals/hashCode/copy.
    @Serializable(with = CalendarDateSerializer::class)
    val endDateAsLocalDate: CalendarDate? = endDate?.let {
        // The calendar date depends on the zone: an instant near midnight can fall on a different
        // day in DateTimeConstants.timeZone than in UTC. A null endDate gives a null date.
        DateTimeConverter.atZone(it, DateTimeConstants.timeZone).toLocalDate()
    }

    @Serializable
    data class LastActiveProductType(
        val name: String,
        val category: String,
        val marketingCode: String? = null,
    )
}
