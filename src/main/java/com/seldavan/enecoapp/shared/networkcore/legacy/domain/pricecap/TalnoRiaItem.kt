/*
 * Holds one period with optional ISO-8601 start and end instants and optional usage per energy
 * type, and answers time checks against that period. Each check returns false when a bound it
 * needs is null.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.pricecap

import com.seldavan.enecoapp.shared.core.formatting.getLocalDate
import com.seldavan.enecoapp.shared.core.model.shared.EnergyType
import kotlinx.datetime.Instant
import kotlinx.datetime.serializers.InstantIso8601Serializer
import kotlinx.serialization.Serializable

@Serializable
data class TalnoRiaItem(
    @Serializable(with = InstantIso8601Serializer::class)
    val startDate: Instant? = null,

    @Serializable(with = InstantIso8601Serializer::class)
    val endDate: Instant? = null,

    val electricity: UsageItem? = null,

    val gas: UsageItem? = null,

    val warmth: UsageItem? = null,
) {
    /**
     * The comparison is strict, so an instant equal to endDate is not before the end.
     */
    fun isInstantBeforeEnd(instant: Instant) = endDate?.let { instant < it } ?: false

    fun isInstantInPeriod(instant: Instant): Boolean {
        return if (startDate != null && endDate != null)
            // The range is inclusive, so startDate and endDate themselves both count as inside.
            instant in startDate..endDate
        else false
    }

    /**
     * Only startDate's month is compared, so 3 matches a March start in any year.
     */
    fun isMonthInPeriod(monthNumber: Int): Boolean =
        startDate?.let { monthNumber == getLocalDate(it).monthNumber } ?: false

    /**
     * Keeps the order electricity, gas, warmth and skips any that are null.
     */
    val energyItems: List<Pair<EnergyType, UsageItem>>
        get() = listOfNotNull(
            electricity?.let { Pair(EnergyType.ELECTRICITY, electricity) },
            gas?.let { Pair(EnergyType.GAS, gas) },
            warmth?.let { Pair(EnergyType.WARMTH, warmth) },
        )
}
