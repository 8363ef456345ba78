/*
 * Converts the usage domain tree into its network-model counterpart through a set of
 * toNetworkModel extensions, one per type. Conversion starts at Usage and descends recursively:
 * each extension builds its network object from the receiver's fields, calling the matching
 * extension on every nested object and on each list element. Nullable children are converted with
 * safe calls, so a null child stays null, while plain values such as dates, flags, codes and
 * labels pass through as they stand. The functions keep no state and can be called in any order on
 * any subtree.
 */
package com.seldavan.enecoapp.shared.core.model.usage

import com.seldavan.enecoapp.shared.core.model.shared.toNetworkModel

/**
 * Constructor arguments throughout are positional, so their order must follow each network model's
 * parameter list; swapping two arguments of the same type compiles but silently misplaces data.
 */
fun Usage.toNetworkModel(): UsageNetworkModel = 
    UsageNetworkModel(
        metadata?.toNetworkModel(),
        this@toNetworkModel.usages.map { it.toNetworkModel() },
        this@toNetworkModel.content.map { it.toNetworkModel() }
    )

fun UsageMetadata.toNetworkModel(): UsageMetadataNetworkModel = 
    UsageMetadataNetworkModel(
        interval?.toNetworkModel(),
        aggregation?.toNetworkModel()
    )

/**
 * Matches by name: valueOf looks up the constant whose name equals this value's toString, so a
 * value printing as DAY needs a network constant named DAY, and a name with no match makes valueOf
 * throw rather than return null.
 */
fun UsageInterval.toNetworkModel(): UsageIntervalNetworkModel = 
    UsageIntervalNetworkModel.valueOf(this@toNetworkModel.toString())

/**
 * Same name-based lookup as the interval mapping, so renaming a constant on either side breaks
 * only at runtime.
 */
fun UsageAggregation.toNetworkModel(): UsageAggregationNetworkModel = 
    UsageAggregationNetworkModel.valueOf(this@toNetworkModel.toString())

fun UsageItem.toNetworkModel(): UsageItemNetworkModel = 
    UsageItemNetworkModel(
        period?.toNetworkModel(),
        this@toNetworkModel.entries.map { it.toNetworkModel() },
        summary?.toNetworkModel()
    )

fun UsagePeriod.toNetworkModel(): UsagePeriodNetworkModel = 
    UsagePeriodNetworkModel(
        this@toNetworkModel.from,
        this@toNetworkModel.to
    )

fun UsageEntry.toNetworkModel(): UsageEntryNetworkModel = 
    UsageEntryNetworkModel(
        actual?.toNetworkModel(),
        previousYear?.toNetworkModel(),
        budget?.toNetworkModel(),
        weather?.toNetworkModel()
    )

fun UsageEntryData.toNetworkModel(): UsageEntryDataNetworkModel = 
    UsageEntryDataNetworkModel(
        this@toNetworkModel.date,
        gas?.toNetworkModel(),
        electricity?.toNetworkModel(),
        redelivery?.toNetworkModel(),
        warmth?.toNetworkModel(),
        tapWater?.toNetworkModel(),
        solarInsight?.toNetworkModel(),
        produced?.toNetworkModel(),
        totalCostInclVat?.toNetworkModel(),
        totalFixedCostInclVat?.toNetworkModel(),
        totalUsageCostInclVat?.toNetworkModel()
    )

/**
 * Status, the tariff and meter flags and the error fields pass through unchanged; only the nested
 * readings and costs are converted.
 */
fun UsageEntryDataProduct.toNetworkModel(): UsageEntryDataProductNetworkModel = 
    UsageEntryDataProductNetworkModel(
        this@toNetworkModel.status,
        this@toNetworkModel.isDoubleTariff,
        this@toNetworkModel.isDoubleMeter,
        high?.toNetworkModel(),
        highCostInclVat?.toNetworkModel(),
        low?.toNetworkModel(),
        lowCostInclVat?.toNetworkModel(),
        fixedCostInclVat?.toNetworkModel(),
        totalCostInclVat?.toNetworkModel(),
        this@toNetworkModel.errorCodes,
        this@toNetworkModel.errorLabel,
        this@toNetworkModel.activeErrorCode,
        this@toNetworkModel.isCurrentlyInError,
        this@toNetworkModel.isMeterActivelyInError,
        this@toNetworkModel.collectorType
    )

fun UsageEntryBudget.toNetworkModel(): UsageEntryBudgetNetworkModel = 
    UsageEntryBudgetNetworkModel(
        warmth?.toNetworkModel(),
        gas?.toNetworkModel(),
        electricity?.toNetworkModel(),
        tapWater?.toNetworkModel(),
        cooling?.toNetworkModel(),
        total?.toNetworkModel()
    )

/**
 * Only location and the three notable-day objects are converted; temp, windSpeed, sunshine and
 * radiation pass through as they are.
 */
fun UsageEntryWeather.toNetworkModel(): UsageEntryWeatherNetworkModel = 
    UsageEntryWeatherNetworkModel(
        this@toNetworkModel.date,
        location?.toNetworkModel(),
        this@toNetworkModel.temp,
        this@toNetworkModel.windSpeed,
        this@toNetworkModel.sunshine,
        coldestDay?.toNetworkModel(),
        warmestDay?.toNetworkModel(),
        sunniestDay?.toNetworkModel(),
        this@toNetworkModel.radiation
    )

fun UsageEntryWeatherLocation.toNetworkModel(): UsageEntryWeatherLocationNetworkModel = 
    UsageEntryWeatherLocationNetworkModel(
        this@toNetworkModel.lat,
        this@toNetworkModel.lon,
        this@toNetworkModel.stationId
    )

fun UsageEntryWeatherDay.toNetworkModel(): UsageEntryWeatherDayNetworkModel = 
    UsageEntryWeatherDayNetworkModel(
        this@toNetworkModel.date,
        this@toNetworkModel.temp
    )

fun UsageEntryWeatherSunshineDay.toNetworkModel(): UsageEntryWeatherSunshineDayNetworkModel = 
    UsageEntryWeatherSunshineDayNetworkModel(
        this@toNetworkModel.date,
        this@toNetworkModel.sunshine
    )

fun UsageSummary.toNetworkModel(): UsageSummaryNetworkModel = 
    UsageSummaryNetworkModel(
        aggregationTotals?.toNetworkModel()
    )

fun UsageSummaryAggregationTotals.toNetworkModel(): UsageSummaryAggregationTotalsNetworkModel = 
    UsageSummaryAggregationTotalsNetworkModel(
        warmth?.toNetworkModel(),
        gas?.toNetworkModel(),
        electricity?.toNetworkModel(),
        redelivery?.toNetworkModel(),
        produced?.toNetworkModel(),
        tapWater?.toNetworkModel(),
        cooling?.toNetworkModel(),
        totalCosts?.toNetworkModel(),
        totalBudget?.toNetworkModel()
    )

/**
 * Unlike the other lists here, priceComponents and fixedPriceComponents may be null; a null list
 * becomes an empty list, so the network model cannot tell missing from empty.
 */
fun UsageSummaryProduct.toNetworkModel(): UsageSummaryProductNetworkModel = 
    UsageSummaryProductNetworkModel(
        high?.toNetworkModel(),
        highPreviousYear?.toNetworkModel(),
        highCostInclVat?.toNetworkModel(),
        highCostInclVatPreviousYear?.toNetworkModel(),
        low?.toNetworkModel(),
        lowPreviousYear?.toNetworkModel(),
        lowCostInclVat?.toNetworkModel(),
        lowCostInclVatPreviousYear?.toNetworkModel(),
        fixedCostInclVat?.toNetworkModel(),
        totalCostInclVat?.toNetworkModel(),
        totalCostInclVatPreviousYear?.toNetworkModel(),
        this@toNetworkModel.errorCodes,
        this@toNetworkModel.isMeterActivelyInError,
        this@toNetworkModel.priceComponents?.map { it.toNetworkModel() } ?: listOf(),
        this@toNetworkModel.fixedPriceComponents?.map { it.toNetworkModel() } ?: listOf()
    )

fun UsageSummaryVariablePriceComponent.toNetworkModel(): UsageSummaryVariablePriceComponentNetworkModel = 
    UsageSummaryVariablePriceComponentNetworkModel(
        amount?.toNetworkModel(),
        tarrif?.toNetworkModel(),
        this@toNetworkModel.type
    )

fun UsageSummaryFixedPriceComponent.toNetworkModel(): UsageSummaryFixedPriceComponentNetworkModel = 
    UsageSummaryFixedPriceComponentNetworkModel(
        amount?.toNetworkModel(),
        this@toNetworkModel.interval,
        this@toNetworkModel.type
    )
