/*
 * Turns the domain-form breakdown mock into network-model types. getBreakdowns unwraps the
 * delegate mock's Success and converts each Breakdowns in it. getBreakdownsForPeriod builds a
 * single Breakdowns itself, choosing its electricity and gas parts from the config's smart meters.
 * The private extension mappers then go down level by level, from Breakdowns to Breakdown to
 * BreakdownEntry to the amounts. The Breakdown level also sums its entries into totals. The only
 * state is the one delegate mock instance, which both public methods read from.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.mock

import com.seldavan.enecoapp.shared.core.model.breakdown.BreakdownCategoryTypeNetworkModel
import com.seldavan.enecoapp.shared.core.model.breakdown.BreakdownEntryNetworkModel
import com.seldavan.enecoapp.shared.core.model.breakdown.BreakdownNetworkModel
import com.seldavan.enecoapp.shared.core.model.breakdown.BreakdownsNetworkModel
import com.seldavan.enecoapp.shared.core.model.breakdown.PeriodEnumNetworkModel
import com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmountNetworkModel
import com.seldavan.enecoapp.shared.core.model.shared.DecimalAmountNetworkModel
import com.seldavan.enecoapp.shared.core.model.shared.DenotationTypeNetworkModel
import com.seldavan.enecoapp.shared.network.mock.CyriTiaBreakdownApiMock
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown.Breakdown
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown.BreakdownEntry
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown.Breakdowns
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown.PeriodEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.ProductTypeEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.PeriodRequest
import kotlinx.datetime.LocalDate

/**
 * The breakdown mock in the network-model form the breakdown client decodes: the same figures as
 * CyriTiaBreakdownApiMock, mapped field by field.
 */
class CyriTiaBreakdownNetworkModelApiMock {

    /**
     * The source of every figure; this class adds no numbers of its own, it only reshapes what the
     * delegate returns.
     */
    private val mock = CyriTiaBreakdownApiMock()

    /**
     * Takes the delegate's answer to be a Success and keeps its list order, converting each item
     * with the Breakdowns mapper below.
     */
    fun getBreakdowns(request: PeriodRequest, mockConfig: MockConfig): Success<List<BreakdownsNetworkModel>> =
        Success((mock.getBreakdowns(request, mockConfig) as Success).data.map { it.toNetworkModel() })

    /**
     * One breakdown for the range; the smart meters of the mock config decide which parts it has,
     * and the dates are passed through unchanged.
     */
    fun getBreakdownsForPeriod(fromDate: String, toDate: String, mockConfig: MockConfig): Success<BreakdownsNetworkModel> {
        // Only fromDate is parsed, so it must be an ISO date that LocalDate.parse accepts; toDate
        // is forwarded as text. The parsed date picks the month and is passed to both per-type
        // breakdowns.
        val date = LocalDate.parse(fromDate)
        return Success(
            Breakdowns(
                electricity = if (mockConfig.energyProducts.any { it.productType == ProductTypeEnum.ELECTRICITY && it.meterType.isSmart }) {
                    // Example: a config with a smart electricity meter and a non-smart gas meter
                    // gives an electricity part and a null gas part.
                    mock.breakdownElectricity(date)
                } else null,
                gas = if (mockConfig.energyProducts.any { it.productType == ProductTypeEnum.GAS && it.meterType.isSmart }) {
                    // Without any smart gas product the gas part stays null, and its mapping below
                    // keeps it null.
                    mock.breakdownGas(date)
                } else null,
                month = date.monthNumber,
                dateFromStr = fromDate,
                dateToStr = toDate,
            ).toNetworkModel()
        )
    }
}

/**
 * Only the nested breakdowns need converting; the month, week and date members are copied as they
 * are, and a missing part stays null.
 */
private fun Breakdowns.toNetworkModel() = BreakdownsNetworkModel(
    electricity = electricity?.toNetworkModel(),
    gas = gas?.toNetworkModel(),
    month = month,
    week = week,
    dateFrom = dateFrom,
    dateTo = dateTo,
)

/**
 * reduceOrNull gives null totals when the entry list is empty rather than a zero amount; with
 * entries of 10.00 and 5.50 the total amount is 15.50.
 */
private fun Breakdown.toNetworkModel() = BreakdownNetworkModel(
    period = when (getPeriodEnum()) {
        PeriodEnum.DAY -> PeriodEnumNetworkModel.DAY
        PeriodEnum.WEEK -> PeriodEnumNetworkModel.WEEK
        PeriodEnum.MONTH -> PeriodEnumNetworkModel.MONTH
        // YEAR is sent the same way as an unknown period, as WITHOUTPERIOD.
        PeriodEnum.YEAR, null -> PeriodEnumNetworkModel.WITHOUTPERIOD
    },
    dateFrom = dateFrom.toLocalDateOrNull(),
    dateTo = dateTo.toLocalDateOrNull(),
    // the totals of the entries, which the breakdown cards and the details' donut show
    totalAmount = breakdown.map { it.amount }.reduceOrNull { total, amount -> total + amount }?.toNetworkModel(),
    totalUsage = breakdown.map { it.usage }.reduceOrNull { total, usage -> total + usage }?.toNetworkModel(),
    breakdown = breakdown.map { it.toNetworkModel() },
)

/**
 * Both enums are matched by their constant name. A category or denotation with no network constant
 * of the same name becomes null instead of throwing.
 */
private fun BreakdownEntry.toNetworkModel() = BreakdownEntryNetworkModel(
    type = BreakdownCategoryTypeNetworkModel.entries.firstOrNull { it.name == breakdownCategoryType.name },
    percentage = percentage.toNetworkModel(),
    amount = amount.toNetworkModel(),
    usage = usage.toNetworkModel(),
    averageUsage = averageUsage?.toNetworkModel(),
    denotation = DenotationTypeNetworkModel.entries.firstOrNull { it.name == denotation },
)

/**
 * Copies value and scale unchanged, with no rescaling.
 */
private fun DecimalAmount.toNetworkModel() = DecimalAmountNetworkModel(value, scale)

/**
 * Copies value, scale and currency unchanged.
 */
private fun CurrencyAmount.toNetworkModel() = CurrencyAmountNetworkModel(value, scale, currency)

// The mock leaves an open end as an empty string.
private fun String.toLocalDateOrNull(): LocalDate? = takeIf { it.isNotEmpty() }?.let { LocalDate.parse(it.substringBefore('T')) }
