package com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount

/**
 * A getter, not a stored value, so each access builds a new Breakdown. startDate and endDate are
 * empty strings, so callers reading them get no usable date. Consumption and cost use two
 * decimals, so DecimalAmount(3640L, 2) reads as 36.40 kWh and CurrencyAmount(804L, 2) as 8.04.
 * Percentages use zero decimals.
 */
internal val Breakdown.Companion.electricity: Breakdown
    get() = Breakdown(
        period = PeriodEnum.MONTH,
        startDate = "",
        endDate = "",
        items = listOf(
            BreakdownEntry(
                type = BreakdownCategoryType.LIGHT_HOME_ENTERTAINMENT,
                consumption = DecimalAmount(3640L, 2),
                cost = CurrencyAmount(804L, 2),
                consumptionPercentage = DecimalAmount(36L, 0),
                costPercentage = DecimalAmount(64L, 0),
                unit = "kWh"
            ),
            BreakdownEntry(
                type = BreakdownCategoryType.STANDBY,
                consumption = DecimalAmount(2737L, 2),
                cost = CurrencyAmount(606L, 2),
                consumptionPercentage = DecimalAmount(28L, 0),
                costPercentage = DecimalAmount(85L, 0),
                unit = "kWh"
            ),
            BreakdownEntry(
                type = BreakdownCategoryType.KITCHEN_APPLIANCE,
                consumption = DecimalAmount(798L, 2),
                cost = CurrencyAmount(177L, 2),
                consumptionPercentage = DecimalAmount(8L, 0),
                costPercentage = DecimalAmount(31L, 0),
                unit = "kWh"
            ),
            BreakdownEntry(
                type = BreakdownCategoryType.COLD_APPLIANCES,
                consumption = DecimalAmount(1139L, 2),
                cost = CurrencyAmount(252L, 2),
                consumptionPercentage = DecimalAmount(12L, 0),
                costPercentage = DecimalAmount(28L, 0),
                unit = "kWh"
            ),
            BreakdownEntry(
                type = BreakdownCategoryType.DISHWASHER,
                consumption = DecimalAmount(1570L, 2),
                cost = CurrencyAmount(382L, 2),
                consumptionPercentage = DecimalAmount(15L, 0),
                costPercentage = DecimalAmount(33L, 0),
                unit = "kWh"
            ),
            BreakdownEntry(
                type = BreakdownCategoryType.DRYER,
                consumption = DecimalAmount(1390L, 2),
                cost = CurrencyAmount(337L, 2),
                consumptionPercentage = DecimalAmount(12L, 0),
                costPercentage = DecimalAmount(45L, 0),
                unit = "kWh"
            ),
            BreakdownEntry(
                type = BreakdownCategoryType.WASHING_MACHINE,
                consumption = DecimalAmount(1070L, 2),
                cost = CurrencyAmount(280L, 2),
                consumptionPercentage = DecimalAmount(11L, 0),
                costPercentage = DecimalAmount(25L, 0),
                unit = "kWh"
            ),
            BreakdownEntry(
                type = BreakdownCategoryType.OTHERS,
                consumption = DecimalAmount(1070L, 2),
                cost = CurrencyAmount(237L, 2),
                consumptionPercentage = DecimalAmount(11L, 0),
                costPercentage = DecimalAmount(71L, 0),
                unit = "kWh"
            )
        )
    )

/**
 * A getter, not a stored value, so every access builds a fresh Breakdown with new entries. The
 * percentages here are hard-coded rather than derived from the amounts, and one of them exceeds
 * 100.
 */
internal val Breakdown.Companion.gas: Breakdown
    get() = Breakdown(
        period = PeriodEnum.MONTH,
        startDate = "",
        endDate = "",
        items = listOf(
            BreakdownEntry(
                type = BreakdownCategoryType.HEATING,
                consumption = DecimalAmount(8249L, 2),
                cost = CurrencyAmount(6678L, 2),
                consumptionPercentage = DecimalAmount(83L, 0),
                costPercentage = DecimalAmount(163L, 0),
                unit = "m3"
            ),
            BreakdownEntry(
                type = BreakdownCategoryType.HOT_WATER,
                consumption = DecimalAmount(1751L, 2),
                cost = CurrencyAmount(1418L, 2),
                consumptionPercentage = DecimalAmount(18L, 0),
                costPercentage = DecimalAmount(21L, 0),
                unit = "m3"
            ),
            BreakdownEntry(
                type = BreakdownCategoryType.COOKING,
                consumption = DecimalAmount(0L, 2),
                cost = CurrencyAmount(0L, 2),
                consumptionPercentage = DecimalAmount(0L, 0),
                costPercentage = DecimalAmount(0L, 0),
                unit = "m3"
            )
        )
    )
