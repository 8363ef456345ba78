package com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile

import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.Instant
import kotlinx.datetime.serializers.InstantIso8601Serializer
import kotlinx.datetime.serializers.LocalDateIso8601Serializer
import kotlinx.datetime.toLocalDateTime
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
    @Serializable(with = InstantIso8601Serializer::class)
    val startDate: Instant? = null,
    @Serializable(with = InstantIso8601Serializer::class)
    val endDate: Instant? = null,
) {
    // Derived from endDate; serialized, but not part of equals/hashCode/copy.
    @Serializable(with = LocalDateIso8601Serializer::class)
    val endDateAsLocalDate: LocalDate? = endDate?.let {
        // The calendar date depends on the zone: an instant near midnight can fall on a different
        // day in the system time zone than in UTC. A null endDate gives a null date.
        it.toLocalDateTime(TimeZone.currentSystemDefault()).date
    }

    @Serializable
    data class LastActiveProductType(
        val name: String,
        val category: String,
        val marketingCode: String? = null,
    )
}
