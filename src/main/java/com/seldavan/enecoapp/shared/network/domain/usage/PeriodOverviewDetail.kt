/*
 * Holds one period's cost and usage amounts, each of which may be null, plus the values for
 * comparing with last year.
 */
package com.seldavan.enecoapp.shared.network.domain.usage

import com.seldavan.enecoapp.shared.network.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.network.domain.common.DecimalAmount
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class PeriodOverviewDetail(
    val thisPeriodInclVat: CurrencyAmount?,
    val thisPeriodUsage: DecimalAmount?,
    val lastPeriodInclVat: CurrencyAmount?,
    val lastYearUsage: DecimalAmount?,
    val percentageDifference: DecimalAmount?,
    val isFullPeriodAvailable: Boolean,
) {
    /**
     * Not serialized and computed at construction; true only when last-year usage and the
     * percentage difference are both present and the full period is available.
     */
    @Transient
    val hasLastYearComparisonData: Boolean =
        lastYearUsage != null && percentageDifference != null && isFullPeriodAvailable
}
