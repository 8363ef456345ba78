/*
 * Carries one period's cost and usage figures, with each amount nullable, and works out whether a
 * comparison with last year can be shown.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * The comparison flag is true only when last year's usage and the percentage difference are both
 * present and the full period is available, so a partial period gives false even when both values
 * exist.
 */
@Serializable
data class PeriodOverviewDetail(
    val thisPeriodInclVat: CurrencyAmount?,
    val thisPeriodUsage: DecimalAmount?,
    val lastPeriodInclVat: CurrencyAmount?,
    val lastYearUsage: DecimalAmount?,
    val percentageDifference: DecimalAmount?,
    val isFullPeriodAvailable: Boolean,
) {
    // Derived from the other fields, so it is not serialized
    @Transient
    val hasLastYearComparisonData = lastYearUsage != null && percentageDifference != null && isFullPeriodAvailable
}
