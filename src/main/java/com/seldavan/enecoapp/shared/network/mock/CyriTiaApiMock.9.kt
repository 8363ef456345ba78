package com.seldavan.enecoapp.shared.network.mock

import com.seldavan.enecoapp.shared.network.AppConfiguration
import com.seldavan.enecoapp.shared.network.api.cyritia.CyriTia
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.Success
import com.seldavan.enecoapp.shared.network.domain.common.DecimalAmount
import com.seldavan.enecoapp.shared.network.domain.common.Label
import com.seldavan.enecoapp.shared.network.domain.common.sum
import com.seldavan.enecoapp.shared.network.domain.common.toCurrency
import com.seldavan.enecoapp.shared.network.domain.mandate.Mandate
import com.seldavan.enecoapp.shared.network.domain.meterreadings.Connection
import com.seldavan.enecoapp.shared.network.domain.meterreadings.EnergyMeter
import com.seldavan.enecoapp.shared.network.domain.meterreadings.OutstandingMeterReading
import com.seldavan.enecoapp.shared.network.domain.meterreadings.ReadingAddress
import com.seldavan.enecoapp.shared.network.domain.mock.MockConfig
import com.seldavan.enecoapp.shared.network.domain.nba.Nba
import com.seldavan.enecoapp.shared.network.domain.period.Period
import com.seldavan.enecoapp.shared.network.domain.usage.MonthSummary
import com.seldavan.enecoapp.shared.network.model.DataContainer
import com.seldavan.enecoapp.shared.network.util.getAtStartOfDay
import com.seldavan.enecoapp.shared.network.util.getAtStartOfMonth
import com.seldavan.enecoapp.shared.network.util.getLocalTimeZone
import kotlinx.datetime.Clock
import kotlinx.datetime.DatePeriod
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.TimeZone
import kotlinx.datetime.minus
import kotlinx.datetime.number
import kotlinx.datetime.plus
import kotlinx.datetime.toInstant
import kotlinx.datetime.todayIn

/**
 * Generates mock responses for the [CyriTia] interface from the mock configuration.
 */
class CyriTiaApiMock(
    private val mockConfigData: DataContainer<MockConfig>,
    val delay: MockDelay,
    private val appConfiguration: AppConfiguration,
) : CyriTia {

    /**
     * Throws when the mock configuration has not been loaded, so every member that reads config
     * needs loaded data first.
     */
    val config: MockConfig get() = mockConfigData.requireNotNull()

    /**
     * Supply numbers and EANs are built from the product's index, so the first product gets
     * "12340" and "56780", and they stay distinct only while products keep their order.
     */
    override suspend fun getMeters(accountId: String): ApiResponse<List<EnergyMeter>> {
        // Simulated network delay
        kotlinx.coroutines.delay(delay.delay)
        return Success(
            config.energyProducts.mapIndexed { index, product ->
                val supplyNumber = "1234$index"
                EnergyMeter(
                    productName = product.productType.type.lowercase(),
                    smartMeter = product.meterType.isSmart,
                    meterNumber = supplyNumber,
                    connection = Connection(
                        1,
                        "5678$index",
                        product.productType.type,
                        "Enexis",
                    ),
                )
            }
        )
    }

    override suspend fun getMonthSummary(accountId: String): ApiResponse<MonthSummary> {
        val localDateNow = Clock.System.todayIn(getLocalTimeZone())
        // The summary is anchored on the last reading date, not today; for example, with today 3
        // March and summaryLastReadingDaysAgo 5, the reading date is 26 February and currentDate
        // is 1 February.
        val mdSummaryLastReadingDate = localDateNow.minus(config.summaryLastReadingDaysAgo, DateTimeUnit.DAY)
        val currentDate = mdSummaryLastReadingDate.getAtStartOfMonth()

        // A product is kept only when both the current-year and previous-year utility calls return
        // non-null; if either is null the product is dropped from every period below. The !! on
        // energyType throws for any configured product whose product type has no energy type.
        val productList: List<MonthSummary.Month.Product> = config.energyProducts.mapNotNull { product ->
            utility(
                config,
                energyType = product.productType.energyType!!,
                isDpMeter = product.meterType.isDp,
                period = Period.YEAR,
                referenceDate = mdSummaryLastReadingDate.getAtStartOfDay(),
            )?.let { usageTotal ->
                utility(
                    config,
                    energyType = product.productType.energyType!!,
                    isDpMeter = product.meterType.isDp,
                    period = Period.YEAR,
                    referenceDate = mdSummaryLastReadingDate.minus(DatePeriod(years = 1)).getAtStartOfDay(),
                )?.let { usageLastYear ->
                    MonthSummary.Month.Product(
                        productType = product.productTypeString,
                        monthUsage = MonthSummary.Month.Product.MonthUsage(
                            usageTotal.total,
                            usageTotal.totalCost,
                            product.productType.denotationType.code,
                            usageTotal.minDegreeDays,
                            usageTotal.avgTemp,
                            usageTotal.maxTemp,
                            usageTotal.minTemp,
                            DecimalAmount.zero,
                            usageLastYear.minTemp ?: DecimalAmount.zero.toCurrency(),
                        ),
                    )
                }
            }
        }

        // Uses Period.MONTH at the same reference date as the yearly summary, so latest usage
        // covers the month of the last reading rather than the whole year.
        val latestUsage = config.energyProducts.mapNotNull { product ->
            utility(
                config,
                energyType = product.productType.energyType!!,
                isDpMeter = product.meterType.isDp,
                period = Period.MONTH,
                referenceDate = mdSummaryLastReadingDate.getAtStartOfDay(),
            )?.let {
                // first throws NoSuchElementException when the configuration has no INSIGHTS
                // mandate, so such a mandate must exist whenever any product yields monthly usage.
                MonthSummary.LatestUsage.Product(
                    productType = product.productTypeString,
                    isSmartMeter = product.meterType.isSmart,
                    isInsightsMandate = config.mandates.first { it.mandateType == Mandate.MandateType.INSIGHTS }
                            .status == MockConfig.Mandate.Status.ACTIVE,
                    product = MonthSummary.LatestUsage.Product.LatestUsage(
                        month = mdSummaryLastReadingDate.getAtStartOfDay().toInstant(TimeZone.UTC).toString(),
                        denotationType = product.productType.denotationType.code,
                        total = it.total,
                        totalCost = it.totalCost,
                        minDegreeDays = it.minDegreeDays,
                        avgTemp = it.avgTemp,
                        maxTemp = it.maxTemp,
                        minTemp = it.minTemp,
                        meterType = if (product.meterType.hasDisruption) "1" else null,
                        messageMeter = if (product.meterType.hasDisruption) "Meter heeft een storing" else null,
                        messageMeterState = product.meterType.hasDisruption.let { if (it) true else null },
                        electricity = product.meterType.hasDisruption,
                    ),
                )
            }
        }

        // periodA, periodB and totalPeriod share the same product list and totals; only their year
        // and month differ, as currentDate, one month and twelve months before it.
        return Success(
            MonthSummary(
                periodA = MonthSummary.Month(
                    year = currentDate.year,
                    month = currentDate.month.number,
                    products = productList,
                    budgetMonth = productList.mapNotNull {
                        // budgetMonth is always DecimalAmount.zero here, so the sum is zero unless
                        // the list is empty, in which case sum() is null and the zero currency
                        // fallback is used.
                        it.monthUsage.budgetMonth
                    }.sum() ?: DecimalAmount.zero.toCurrency(),
                    total = productList.mapNotNull {
                        it.monthUsage.total
                    }.sum(),
                    totalCost = productList.mapNotNull {
                        // Folding from a zero currency value gives a non-null total cost even when
                        // no product has a cost, unlike sum() on total.
                        it.monthUsage.totalCost
                    }.fold(DecimalAmount.zero.toCurrency()) { sum, amount -> sum.plus(amount) },
                    avgCostPerDay = productList.mapNotNull {
                        // avgCostPerDay is the summed usage total converted to currency, not a
                        // cost divided by days.
                        it.monthUsage.total
                    }.sum().toCurrency(),
                ),
                periodB = MonthSummary.Month(
                    year = currentDate.minus(1, DateTimeUnit.MONTH).year,
                    month = currentDate.minus(1, DateTimeUnit.MONTH).month.number,
                    products = productList,
                    budgetMonth = productList.mapNotNull {
                        it.monthUsage.budgetMonth
                    }.sum() ?: DecimalAmount.zero.toCurrency(),
                    total = productList.mapNotNull {
                        it.monthUsage.total
                    }.sum(),
                    totalCost = productList.mapNotNull {
                        it.monthUsage.totalCost
                    }.fold(DecimalAmount.zero.toCurrency()) { sum, amount -> sum.plus(amount) },
                    avgCostPerDay = productList.mapNotNull {
                        it.monthUsage.total
                    }.sum().toCurrency(),
                ),
                totalPeriod = MonthSummary.Month(
                    year = currentDate.minus(12, DateTimeUnit.MONTH).year,
                    month = currentDate.minus(12, DateTimeUnit.MONTH).month.number,
                    products = productList,
                    budgetMonth = null,
                    total = null,
                    totalCost = productList.mapNotNull {
                        it.monthUsage.totalCost
                    }.fold(DecimalAmount.zero.toCurrency()) { sum, amount -> sum.plus(amount) },
                    avgCostPerDay = productList.mapNotNull {
                        it.monthUsage.total
                    }.sum().toCurrency(),
                ),
                latestUsage = MonthSummary.LatestUsage(products = latestUsage),
                pageFooters = listOf(
                    Label(
                        labelId = "summary.month.footer",
                        labelText = "Alle berekeningen in de app zijn op basis van jouw actuele, all-in leveringstarieven. Oftewel leveringskosten (tarief per kWh stroom, m³ gas) incl. regiotoeslag gas en vaste leveringskosten, incl overheidsheffingen en 9% btw. Daarnaast zijn je netbeheerkosten meegenomen die wij weer afdragen aan jouw netbeheerder. Meer weten? Check de ‘veelgestelde vragen’ in het menu.",
                    ),
                    Label(
                        labelId = "home.widget.total.costs.title",
                        labelText = "Totale kosten",
                    ),
                    Label(
                        labelId = "month.summary.usage.thismonth",
                        labelText = "Verbruik deze maand",
                    ),
                    Label(
                        labelId = "month.summary.usage.period.subtitle",
                        labelText = "Je verbruik van %1\$s",
                    ),
                    Label(
                        labelId = "month.summary.usage.product.list.info.title",
                        labelText = "Verbruik deze maand",
                    ),
                    Label(
                        labelId = "month.summary.usage.product.list.info.body",
                        labelText = "Hier zie je het verbruik van deze maand en de variabele kosten die hierbij horen. De verbruikskosten zijn exclusief de vaste leveringskosten, netbeheerkosten en vermindering energiebelasting. We krijgen je meterstanden doorgestuurd via je netbeheerder. Meestal zit er 2 dagen verschil tussen het verbruik dat je hier ziet en die op je slimme meter. De informatie op de jaarnota is leidend.",
                    ),
                    Label(
                        labelId = "month.summary.usage.total.circle.footer",
                        labelText = "Dit bedrag is inclusief vaste kosten.",
                    ),
                ),
            )
        )
    }

    /**
     * Unlike the other calls this reads mockConfigData.data directly, so it still answers with
     * defaults when no configuration is loaded.
     */
    override suspend fun getNba(accountId: String): ApiResponse<Nba> = getNbaMockData(
        nbaAction = mockConfigData.data?.nbaAction,
        showUnsupportedNbaBanner = mockConfigData.data?.showUnsupportedNbaBanner ?: false,
        nbaActionGroup = mockConfigData.data?.nbaActionGroup ?: "",
        appConfiguration = appConfiguration,
    )

    /**
     * Returns at most one reading, and only for the first product with a conventional meter with
     * periodic reading; otherwise the list is empty. All dates are relative to today in the local
     * time zone.
     */
    override suspend fun getOustandingMeterReadings(): ApiResponse<List<OutstandingMeterReading>> = Success(
        config.energyProducts
            .takeIf { it.isNotEmpty() }
            ?.find { it.meterType == MockConfig.EnergyProduct.EnergyProductMeterType.CONVENTIONAL_WITH_PERIODIC }
            ?.let { product ->
                listOf(
                    OutstandingMeterReading(
                        connectionEan = 123456789L,
                        isAmrMeter = true,
                        amrReadFrom = Clock.System.todayIn(getLocalTimeZone()).plus(7, DateTimeUnit.DAY),
                        amrReadUntil = Clock.System.todayIn(getLocalTimeZone()).plus(14, DateTimeUnit.DAY),
                        periodicReadUntilDate = Clock.System.todayIn(getLocalTimeZone()).minus(14, DateTimeUnit.DAY),
                        periodicReadSubmittedUntil = Clock.System.todayIn(getLocalTimeZone()).plus(14, DateTimeUnit.DAY),
                        type = "PER",
                        readingAddress = ReadingAddress(
                            "Rembrandtstraat",
                            1,
                            null,
                            "1234AB",
                            "Amsterdam",
                        ),
                    ),
                )
            } ?: listOf()
    )
}
