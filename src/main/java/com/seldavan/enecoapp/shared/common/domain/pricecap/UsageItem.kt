/*
 * Holds one period's dates, cap and usage amounts as a kotlinx-serializable value; every field is
 * nullable and defaults to null, so absent fields decode as null.
 */
package com.seldavan.enecoapp.shared.common.domain.pricecap

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount
import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

@Serializable
data class UsageItem(
    val startDate: Instant? = null, val endDate: Instant? = null,
    val cap: DecimalAmount? = null, val usage: DecimalAmount? = null, val usageRedelivery: DecimalAmount? = null,
    val capUntilLastUsageDate: DecimalAmount? = null, val talnoRiaConclusion: Conclusion? = null,
    val lastUsageDate: Instant? = null,
) {
    /**
     * Constants serialize by their exact names, so renaming one changes the text they match.
     */
    enum class Conclusion {
        expectBelowTalnoRia,
        expectAboveTalnoRia,
        aboveTalnoRia,
    }
}
