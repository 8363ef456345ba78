/*
 * Builds fixed sample Breakdown values for electricity and gas as extension functions on
 * Breakdown's companion, so callers write Breakdown.getElectricity() or Breakdown.getGas() and get
 * a new object on each call. Both cover a MONTH period with empty start and end dates. Their
 * entries hold DecimalAmount and CurrencyAmount values as raw integers paired with a decimalPlaces
 * count. The two functions share no state, read no input and need no call order.
 */
package com.seldavan.enecoapp.shared.network.domain.breakdown

import com.seldavan.enecoapp.shared.network.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.network.domain.common.DecimalAmount

/**
 * Six kWh entries whose raw amount values add up to exactly 10000 (3640 + 2737 + 798 + 616 + 1139
 * + 1070). In each entry estimatedCost is about 0.22 of amount, for example 804 against 3640 and
 * 606 against 2737, both with two decimal places, while percentage and impact use zero decimal
 * places.
 */
fun Breakdown.Companion.getElectricity() = Breakdown(
    period = PeriodEnum.MONTH,
    startDate = "",
    endDate = "",
    entries = listOf(
        BreakdownEntry(
            category = BreakdownCategoryType.LIGHT_HOME_ENTERTAINMENT,
            amount = DecimalAmount(value = 3640, decimalPlaces = 2),
            estimatedCost = CurrencyAmount(value = 804, decimalPlaces = 2),
            percentage = DecimalAmount(value = 36, decimalPlaces = 0),
            impact = DecimalAmount(value = 64, decimalPlaces = 0),
            unit = "kWh"
        ),
        BreakdownEntry(
            category = BreakdownCategoryType.STANDBY,
            amount = DecimalAmount(value = 2737, decimalPlaces = 2),
            estimatedCost = CurrencyAmount(value = 606, decimalPlaces = 2),
            percentage = DecimalAmount(value = 28, decimalPlaces = 0),
            impact = DecimalAmount(value = 85, decimalPlaces = 0),
            unit = "kWh"
        ),
        BreakdownEntry(
            category = BreakdownCategoryType.KITCHEN_APPLIANCE,
            amount = DecimalAmount(value = 798, decimalPlaces = 2),
            estimatedCost = CurrencyAmount(value = 177, decimalPlaces = 2),
            percentage = DecimalAmount(value = 8, decimalPlaces = 0),
            impact = DecimalAmount(value = 31, decimalPlaces = 0),
            unit = "kWh"
        ),
        BreakdownEntry(
            category = BreakdownCategoryType.WHITEGOODS,
            amount = DecimalAmount(value = 616, decimalPlaces = 2),
            estimatedCost = CurrencyAmount(value = 136, decimalPlaces = 2),
            percentage = DecimalAmount(value = 6, decimalPlaces = 0),
            impact = DecimalAmount(value = 34, decimalPlaces = 0),
            unit = "kWh"
        ),
        BreakdownEntry(
            category = BreakdownCategoryType.COLD_APPLIANCES,
            amount = DecimalAmount(value = 1139, decimalPlaces = 2),
            estimatedCost = CurrencyAmount(value = 252, decimalPlaces = 2),
            percentage = DecimalAmount(value = 12, decimalPlaces = 0),
            impact = DecimalAmount(value = 28, decimalPlaces = 0),
            unit = "kWh"
        ),
        BreakdownEntry(
            category = BreakdownCategoryType.OTHERS,
            amount = DecimalAmount(value = 1070, decimalPlaces = 2),
            estimatedCost = CurrencyAmount(value = 237, decimalPlaces = 2),
            percentage = DecimalAmount(value = 11, decimalPlaces = 0),
            impact = DecimalAmount(value = 71, decimalPlaces = 0),
            unit = "kWh"
        )
    )
)

/**
 * Three m3 entries whose raw amounts again total 10000 (8249 + 1751 + 0), with estimatedCost near
 * 0.81 of amount, such as 6678 against 8249. COOKING is zero in every field, so callers still
 * receive that category as an entry rather than finding it absent.
 */
fun Breakdown.Companion.getGas() = Breakdown(
    period = PeriodEnum.MONTH,
    startDate = "",
    endDate = "",
    entries = listOf(
        BreakdownEntry(
            category = BreakdownCategoryType.HEATING,
            amount = DecimalAmount(value = 8249, decimalPlaces = 2),
            estimatedCost = CurrencyAmount(value = 6678, decimalPlaces = 2),
            percentage = DecimalAmount(value = 83, decimalPlaces = 0),
            impact = DecimalAmount(value = 163, decimalPlaces = 0),
            unit = "m3"
        ),
        BreakdownEntry(
            category = BreakdownCategoryType.HOT_WATER,
            amount = DecimalAmount(value = 1751, decimalPlaces = 2),
            estimatedCost = CurrencyAmount(value = 1418, decimalPlaces = 2),
            percentage = DecimalAmount(value = 18, decimalPlaces = 0),
            impact = DecimalAmount(value = 21, decimalPlaces = 0),
            unit = "m3"
        ),
        BreakdownEntry(
            category = BreakdownCategoryType.COOKING,
            amount = DecimalAmount(value = 0, decimalPlaces = 2),
            estimatedCost = CurrencyAmount(value = 0, decimalPlaces = 2),
            percentage = DecimalAmount(value = 0, decimalPlaces = 0),
            impact = DecimalAmount(value = 0, decimalPlaces = 0),
            unit = "m3"
        )
    )
)
