/*
 * Holds one usage period's price-cap figures for kotlinx.serialization, with instants read and
 * written as ISO-8601 strings.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.pricecap

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount
import kotlinx.datetime.Instant
import kotlinx.datetime.serializers.InstantIso8601Serializer
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a payload missing any key still decodes and leaves that
 * field null.
 */
@Serializable
data class UsageItem(
    @Serializable(with = InstantIso8601Serializer::class) val startDate: Instant? = null,
    @Serializable(with = InstantIso8601Serializer::class) val endDate: Instant? = null,
    val cap: DecimalAmount? = null,
    val usage: DecimalAmount? = null,
    val usageRedelivery: DecimalAmount? = null,
    val capUntilLastUsageDate: DecimalAmount? = null,
    val talnoRiaConclusion: Conclusion? = null,
    @Serializable(with = InstantIso8601Serializer::class) val lastUsageDate: Instant? = null,
) {
    enum class Conclusion {
        /**
         * The constant names are the serialized strings as written, so renaming one changes which
         * value decodes to it.
         */
        expectBelowTalnoRia, expectAboveTalnoRia, aboveTalnoRia
    }
}
