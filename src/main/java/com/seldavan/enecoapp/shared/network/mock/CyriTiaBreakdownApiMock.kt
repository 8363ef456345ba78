/*
 * Builds canned energy-usage breakdown responses for a requested year, split by month or by week,
 * without making any network call. getBreakdowns turns the PeriodRequest into a list of start
 * dates. It then maps each date to a Breakdowns entry whose electricity and gas parts come from
 * breakdownElectricity and breakdownGas. Whether a fuel appears at all depends on the MockConfig's
 * energy products including a smart meter of that type. The figures themselves are fixed, so only
 * the dates and the period labels change with the request.
 */
package com.seldavan.enecoapp.shared.network.mock

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown.Breakdown
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown.BreakdownCategoryType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown.BreakdownEntry
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown.Breakdowns
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown.PeriodEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.ProductTypeEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.Period
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.PeriodRequest
import com.seldavan.enecoapp.shared.core.formatting.atEndOfMonth
import com.seldavan.enecoapp.shared.core.formatting.atStartOfMonth
import com.seldavan.enecoapp.shared.core.formatting.atStartOfWeek
import com.seldavan.enecoapp.shared.core.formatting.localTimeZone
import com.seldavan.enecoapp.shared.core.formatting.weekOfYear1
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.plus
import kotlinx.datetime.todayIn

/**
 * Holds no state, so one instance can serve any number of calls in any order.
 */
class CyriTiaBreakdownApiMock {

    /**
     * Produces one Breakdowns per month for YEAR and one per week for WEEK or YEAR_BY_WEEK, in
     * chronological order, and wraps the whole list in Success.
     */
    fun getBreakdowns(
        periodRequest: PeriodRequest,
        config: MockConfig
    ): ApiResponse<List<Breakdowns>> {
        Clock.System.todayIn(localTimeZone)

        val localDates = when (periodRequest.period) {
            Period.ALL_TIME, Period.DECADE -> TODO("Alltime and decade are not supported yet for breakdown")
            // monthNr runs from 0 to 11 and is shifted by one, so index 0 becomes January 1st and
            // index 11 becomes December 1st of the requested year.
            Period.YEAR -> List(12) { monthNr ->
                LocalDate(
                    periodRequest.year,
                    monthNr + 1,
                    1
                )
            }

            Period.MONTH -> TODO("Month is not supported yet for breakdown")
            Period.DAY -> TODO("Day is not supported yet for breakdown")
            // Both week periods share the same series of 52 dates. Because the offset is
            // weekNumber + 1, index 0 lands one week after the start of the week containing
            // January 1st, and index 51 lands 52 weeks after it.
            Period.WEEK, Period.YEAR_BY_WEEK -> {
                // weeks 1..52 counted from the start of the week containing January 1st
                List(52) { weekNumber ->
                    LocalDate(periodRequest.year, 1, 1).atStartOfWeek.plus(DateTimeUnit.WEEK * (weekNumber + 1))
                }
            }
        }

        // The period is switched on again here to choose the label. Week entries carry a week
        // number taken from weekOfYear1 of each date, while month entries carry the month number
        // of their first-of-month date.
        val data = localDates.map { date ->
            when (periodRequest.period) {
                Period.WEEK, Period.YEAR_BY_WEEK -> Breakdowns(
                    electricity = if (config.energyProducts.any { it.productType == ProductTypeEnum.ELECTRICITY && it.meterType.isSmart }) {
                        breakdownElectricity(date)
                    } else null,
                    gas = if (config.energyProducts.any { it.productType == ProductTypeEnum.GAS && it.meterType.isSmart }) {
                        breakdownGas(date)
                    } else null,
                    week = date.weekOfYear1,
                    dateFromStr = date.atStartOfMonth.toString(),
                    dateToStr = date.atEndOfMonth.toString(),
                )

                else -> Breakdowns(
                    electricity = if (config.energyProducts.any { it.productType == ProductTypeEnum.ELECTRICITY && it.meterType.isSmart }) {
                        // This is the same smart-meter check as in the week branch, evaluated
                        // again for every month date, so changing one branch's rule without the
                        // other would make month and week results disagree.
                        breakdownElectricity(date)
                    } else null,
                    gas = if (config.energyProducts.any { it.productType == ProductTypeEnum.GAS && it.meterType.isSmart }) {
                        breakdownGas(date)
                    } else null,
                    month = date.monthNumber,
                    dateFromStr = date.atStartOfMonth.toString(),
                    dateToStr = date.atEndOfMonth.toString(),
                )
            }

        }
        // There is no failure path here, so every request that reaches this point returns Success.
        return Success(data)
    }

    /**
     * Returns the same three gas categories for every date, with m3 as the denotation. Only
     * dateFrom follows the argument, and period stays MONTH whatever period the caller requested.
     */
    fun breakdownGas(date: LocalDate) = Breakdown(
        period = PeriodEnum.MONTH,
        dateFrom = date.toString(),
        dateTo = "",
        breakdown = listOf(
            BreakdownEntry(
                type = BreakdownCategoryType.HEATING,
                usage = DecimalAmount(8249, 2),
                amount = CurrencyAmount(6678, 2),
                percentage = DecimalAmount(83, 0),
                averageUsage = DecimalAmount(163, 0),
                denotation = "m3",
            ),
            BreakdownEntry(
                type = BreakdownCategoryType.HOT_WATER,
                usage = DecimalAmount(1751, 2),
                amount = CurrencyAmount(1418, 2),
                percentage = DecimalAmount(18, 0),
                averageUsage = DecimalAmount(21, 0),
                denotation = "m3",
            ),
            BreakdownEntry(
                type = BreakdownCategoryType.COOKING,
                usage = DecimalAmount(0, 2),
                amount = CurrencyAmount(0, 2),
                percentage = DecimalAmount(0, 0),
                averageUsage = DecimalAmount(0, 0),
                denotation = "m3",
            )
        )
    )

    /**
     * Electricity counterpart of breakdownGas, with six fixed categories in kWh. As with gas, only
     * dateFrom reflects the given date, and the usage, amount, percentage and averageUsage values
     * never vary between calls.
     */
    fun breakdownElectricity(date: LocalDate) = Breakdown(
        period = PeriodEnum.MONTH,
        dateFrom = date.toString(),
        dateTo = "",
        breakdown = listOf(
            BreakdownEntry(
                type = BreakdownCategoryType.LIGHT_HOME_ENTERTAINMENT,
                usage = DecimalAmount(3640, 2),
                amount = CurrencyAmount(804, 2),
                percentage = DecimalAmount(36, 0),
                averageUsage = DecimalAmount(64, 0),
                denotation = "kWh",
            ),
            BreakdownEntry(
                type = BreakdownCategoryType.STANDBY,
                usage = DecimalAmount(2737, 2),
                amount = CurrencyAmount(606, 2),
                percentage = DecimalAmount(28, 0),
                averageUsage = DecimalAmount(85, 0),
                denotation = "kWh",
            ),
            BreakdownEntry(
                type = BreakdownCategoryType.KITCHEN_APPLIANCE,
                usage = DecimalAmount(798, 2),
                amount = CurrencyAmount(177, 2),
                percentage = DecimalAmount(8, 0),
                averageUsage = DecimalAmount(31, 0),
                denotation = "kWh",
            ),
            BreakdownEntry(
                type = BreakdownCategoryType.WHITEGOODS,
                usage = DecimalAmount(616, 2),
                amount = CurrencyAmount(136, 2),
                percentage = DecimalAmount(6, 0),
                averageUsage = DecimalAmount(34, 0),
                denotation = "kWh",
            ),
            BreakdownEntry(
                type = BreakdownCategoryType.COLD_APPLIANCES,
                usage = DecimalAmount(1139, 2),
                amount = CurrencyAmount(252, 2),
                percentage = DecimalAmount(12, 0),
                averageUsage = DecimalAmount(28, 0),
                denotation = "kWh",
            ),
            BreakdownEntry(
                type = BreakdownCategoryType.OTHERS,
                usage = DecimalAmount(1070, 2),
                amount = CurrencyAmount(237, 2),
                percentage = DecimalAmount(11, 0),
                averageUsage = DecimalAmount(71, 0),
                denotation = "kWh",
            ),
        )
    )

}
