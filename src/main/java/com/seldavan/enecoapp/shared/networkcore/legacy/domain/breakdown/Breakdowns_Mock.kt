/*
 * Defines two internal extension properties on the Breakdown companion that return fixed monthly
 * sample breakdowns, one for electricity and one for gas. Each getter builds a new Breakdown on
 * every access. Both use empty dateFrom and dateTo strings and PeriodEnum.MONTH, so they carry no
 * real date span. Every entry passes raw long values with 2 as the second argument for usage and
 * amount, and 0 for percentage and averageUsage. The denotation string is shared by every entry of
 * one breakdown. Being internal, these values are reachable only from code in the same module.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount

/**
 * Electricity sample with eight entries, all denoted in kWh. WASHING_MACHINE and OTHERS share the
 * same usage and percentage values but differ in amount and averageUsage, so code that tells
 * entries apart must go by type rather than by values.
 */
internal val Breakdown.Companion.electricity: Breakdown
    get() = Breakdown(
        period = PeriodEnum.MONTH,
        dateFrom = "",
        dateTo = "",
        breakdown = listOf(
            BreakdownEntry(
                type = BreakdownCategoryType.LIGHT_HOME_ENTERTAINMENT,
                usage = DecimalAmount(3640L, 2),
                amount = CurrencyAmount(804L, 2),
                percentage = DecimalAmount(36L, 0),
                averageUsage = DecimalAmount(64L, 0),
                denotation = "kWh"
            ),
            BreakdownEntry(
                type = BreakdownCategoryType.STANDBY,
                usage = DecimalAmount(2737L, 2),
                amount = CurrencyAmount(606L, 2),
                percentage = DecimalAmount(28L, 0),
                averageUsage = DecimalAmount(85L, 0),
                denotation = "kWh"
            ),
            BreakdownEntry(
                type = BreakdownCategoryType.KITCHEN_APPLIANCE,
                usage = DecimalAmount(798L, 2),
                amount = CurrencyAmount(177L, 2),
                percentage = DecimalAmount(8L, 0),
                averageUsage = DecimalAmount(31L, 0),
                denotation = "kWh"
            ),
            BreakdownEntry(
                type = BreakdownCategoryType.COLD_APPLIANCES,
                usage = DecimalAmount(1139L, 2),
                amount = CurrencyAmount(252L, 2),
                percentage = DecimalAmount(12L, 0),
                averageUsage = DecimalAmount(28L, 0),
                denotation = "kWh"
            ),
            BreakdownEntry(
                type = BreakdownCategoryType.DISHWASHER,
                usage = DecimalAmount(1570L, 2),
                amount = CurrencyAmount(382L, 2),
                percentage = DecimalAmount(15L, 0),
                averageUsage = DecimalAmount(33L, 0),
                denotation = "kWh"
            ),
            BreakdownEntry(
                type = BreakdownCategoryType.DRYER,
                usage = DecimalAmount(1390L, 2),
                amount = CurrencyAmount(337L, 2),
                percentage = DecimalAmount(12L, 0),
                averageUsage = DecimalAmount(45L, 0),
                denotation = "kWh"
            ),
            BreakdownEntry(
                type = BreakdownCategoryType.WASHING_MACHINE,
                usage = DecimalAmount(1070L, 2),
                amount = CurrencyAmount(280L, 2),
                percentage = DecimalAmount(11L, 0),
                averageUsage = DecimalAmount(25L, 0),
                denotation = "kWh"
            ),
            BreakdownEntry(
                type = BreakdownCategoryType.OTHERS,
                usage = DecimalAmount(1070L, 2),
                amount = CurrencyAmount(237L, 2),
                percentage = DecimalAmount(11L, 0),
                averageUsage = DecimalAmount(71L, 0),
                denotation = "kWh"
            )
        )
    )

/**
 * Gas sample with three entries, all denoted in m3. COOKING has zero in all four amounts, so it
 * gives callers an entry whose usage, cost and share are all zero to display or filter.
 */
internal val Breakdown.Companion.gas: Breakdown
    get() = Breakdown(
        period = PeriodEnum.MONTH,
        dateFrom = "",
        dateTo = "",
        breakdown = listOf(
            BreakdownEntry(
                type = BreakdownCategoryType.HEATING,
                usage = DecimalAmount(8249L, 2),
                amount = CurrencyAmount(6678L, 2),
                percentage = DecimalAmount(83L, 0),
                averageUsage = DecimalAmount(163L, 0),
                denotation = "m3"
            ),
            BreakdownEntry(
                type = BreakdownCategoryType.HOT_WATER,
                usage = DecimalAmount(1751L, 2),
                amount = CurrencyAmount(1418L, 2),
                percentage = DecimalAmount(18L, 0),
                averageUsage = DecimalAmount(21L, 0),
                denotation = "m3"
            ),
            BreakdownEntry(
                type = BreakdownCategoryType.COOKING,
                usage = DecimalAmount(0L, 2),
                amount = CurrencyAmount(0L, 2),
                percentage = DecimalAmount(0L, 0),
                averageUsage = DecimalAmount(0L, 0),
                denotation = "m3"
            )
        )
    )
