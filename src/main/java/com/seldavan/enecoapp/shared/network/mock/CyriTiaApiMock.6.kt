package com.seldavan.enecoapp.shared.network.mock

import com.seldavan.enecoapp.shared.network.api.cyritia.CyriTia
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.Failure
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.Success
import com.seldavan.enecoapp.shared.network.api.cyritia.http.createHttpClient
import com.seldavan.enecoapp.shared.network.domain.common.Label
import com.seldavan.enecoapp.shared.network.domain.customer.payment.PaymentInformation
import com.seldavan.enecoapp.shared.network.domain.energyradar.EnergyRadarForecast
import com.seldavan.enecoapp.shared.network.domain.dallavia.EnergyReport
import com.seldavan.enecoapp.shared.network.domain.dallavia.EnergyReportType
import com.seldavan.enecoapp.shared.network.domain.dallavia.DallaVia
import com.seldavan.enecoapp.shared.network.domain.velmetor.VelmeTor
import com.seldavan.enecoapp.shared.network.domain.velmetor.InvoicePeriod
import com.seldavan.enecoapp.shared.network.domain.velmetor.InvoiceV2
import com.seldavan.enecoapp.shared.network.domain.mitanex.MitaNexOffer
import com.seldavan.enecoapp.shared.network.domain.mitanex.MitaNexType
import com.seldavan.enecoapp.shared.network.domain.invoice.getPaidAdvance
import com.seldavan.enecoapp.shared.network.domain.invoice.getPaidYear
import com.seldavan.enecoapp.shared.network.domain.invoice.getUnpaidAdvance
import com.seldavan.enecoapp.shared.network.domain.mandate.Mandate
import com.seldavan.enecoapp.shared.network.domain.mock.MockConfig
import com.seldavan.enecoapp.shared.network.model.DataContainer
import com.seldavan.enecoapp.shared.network.util.getLocalDate
import com.seldavan.enecoapp.shared.network.util.getLocalTimeZone
import com.seldavan.enecoapp.shared.network.util.getToLocalDateTime
import com.seldavan.enecoapp.shared.network.util.now
import io.ktor.client.request.prepareGet
import io.ktor.client.statement.bodyAsChannel
import io.ktor.http.isSuccess
import io.ktor.util.toByteArray
import kotlin.random.Random
import kotlinx.coroutines.delay
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.minus
import kotlinx.datetime.plus
import kotlinx.datetime.toLocalDateTime
import kotlinx.datetime.todayIn

class CyriTiaApiMock(private val mockConfigData: DataContainer<MockConfig>) : CyriTia {

    /**
     * Held in a var and returned as-is by getFinancialPreferences, so every caller sees this one
     * instance for the lifetime of the mock.
     */
    private var paymentInformation = Builder.createPaymentInformation()

    override suspend fun getEnergyRadarForecast(): ApiResponse<EnergyRadarForecast> {
        // Every forecast call is held for 1.5 seconds before it returns.
        delay(1500)
        val today = LocalDateTime.now().getLocalDate()
        // One forecast is built per location, each with four days: today and the next three. The
        // energy number is drawn from 1 to 9, because the upper bound of nextInt is exclusive.
        val weatherForecasts = EnergyRadarForecast.WeatherForecast.Location.values().map { location ->
            EnergyRadarForecast.WeatherForecast(
                location = location,
                forecasts = (0..3).map { offset ->
                    val energyNumber = Random.nextInt(1, 10)
                    val type = EnergyRadarForecast.WeatherForecast.Forecast.WeatherType
                        .values()[Random.nextInt(0, EnergyRadarForecast.WeatherForecast.Forecast.WeatherType.values().size - 1)]
                    // The tip labels attached to each day are the same fixed text for every
                    // location and date; only the numbers and the weather type vary.
                    EnergyRadarForecast.WeatherForecast.Forecast(
                        date = today.plus(offset, DateTimeUnit.DAY).getToLocalDateTime().getLocalDate(),
                        temperature = randomDecimalValues(),
                        sunHours = randomDecimalValues(),
                        rainMillimeters = randomDecimalValues(),
                        expectedGasUsage = randomCurrencyValues(),
                        type = type,
                        energyNumber = energyNumber,
                        additionalInformation = listOf(
                            Label(
                                key = "energyradar.tips.title",
                                value = "Warm niet meer water op dan nodig"
                            ),
                            Label(
                                key = "energyradar.tips.body",
                                value = "Het wordt een warmere dag dan normaal in deze periode.\n\nBespaartip: Meer water opwarmen dan je nodig hebt voor bijvoorbeeld je kopje thee of pan pasta kost onnodige energie. Wist je dat je bij sommige waterkokers ook de temperatuur instellen?\n\n"
                            )

                        )
                    )
                }
            )
        }
        return Success(
            EnergyRadarForecast(
                weatherForecasts = weatherForecasts,
                labels = listOf(
                    Label(
                        key = "energyradar.product.header.title",
                        value = "Voltaro Energieradar"
                    ),
                    Label(
                        key = "energyradar.product.header.subtitle",
                        value = "De invloed van het weer op je gasverbruik"
                    ),
                    Label(
                        key = "energyradar.product.header.image",
                        value = "energy_product_header",
                        type = Label.LabelType.IMAGE
                    ),
                    Label(
                        key = "energyradar.article.card.explanation.image",
                        value = "energy_product_article_card_explanation",
                        type = Label.LabelType.IMAGE
                    ),
                    Label(
                        key = "energyradar.article.card.explanation.title",
                        value = "Zo werkt Voltaro EnergieRadar"
                    ),
                    Label(
                        key = "energyradar.article.card.savings.image",
                        value = "energy_product_article_card_savings",
                        type = Label.LabelType.IMAGE
                    ),
                    Label(
                        key = "energyradar.article.card.savings.title",
                        value = "Meer manieren om te besparen op energie?"
                    ),
                    Label(
                        key = "energyradar.explanation.title",
                        value = "Zo werkt Voltaro EnergieRadar"
                    ),
                    Label(
                        key = "energyradar.explanation.body",
                        value = "Wat doet het weer met je gasverbruik? Wordt het een dure of goedkope dag als het gaat om je gasverbruik? De Voltaro EnergieRadar laat het je zien. En met de bespaartips kun je meteen aan de slag.\n\nHoe beter het weer, hoe hoger het energiecijfer. Dat cijfer is relatief. Het laat zien of je meer of minder gas nodig gaat hebben vergeleken met normaal (gemiddeld standaard jaarverbruik)."

                    ),
                    Label(
                        key = "energyradar.explanation.number.low",
                        value = "Kouder dan normaal in deze periode"
                    ),
                    Label(
                        key = "energyradar.explanation.number.medium",
                        value = "Vergelijkbaar met normaal in deze periode"
                    ),
                    Label(
                        key = "energyradar.explanation.number.high",
                        value = "Warmer dan normaal in deze periode"
                    ),
                    Label(
                        key = "energyradar.faq",
                        value = "Veelgestelde vragen"
                    ),
                    Label(
                        key = "energyradar.tips.title",
                        value = "Gebruik de warmte van de zon"
                    ),
                    Label(
                        key = "energyradar.tips.body",
                        value = "Vandaag is het zonnig en warmer dan normaal in deze periode. Schijnt de zon in je huis? Hou je gordijnen overdag open zodat de zon je huis kan verwarmen. Scheelt jou stookkosten."
                    ),
                    Label(
                        key = "energyradar.tooltip.button.title",
                        value = "Voorspeld gasverbruik"
                    ),
                    Label(
                        key = "energyradar.tooltip.text",
                        value = """Het voorspeld gasverbruik wat je per dag ziet is een voorspelling van hoeveel gas je gaat verbruiken op die dag. De berekening is op basis van het historisch gasverbruik, historisch weer en voorspeld weer. De voorspelde gaskosten zijn op basis van het gastarief van het prijsplafond. Deze zijn maximaal €1,45 per m2 tot een verbruik van 1.200 m2. De bedragen en het gasverbruik zijn afgerond naar hele getallen."""
                    ),
                    Label(
                        key = "energyradar.tip",
                        value = "Tip"
                    ),
                    Label(
                        key = "energyradar.product.content.title",
                        value = "Energiecijfer vandaag"
                    ),
                    Label(
                        key = "energyradar.product.content.comparison.colder",
                        value = "Kouder dan normaal"
                    ),
                    Label(
                        key = "energyradar.product.content.comparison.same",
                        value = "Zelfde als normaal"
                    ),
                    Label(
                        key = "energyradar.product.content.comparison.warmer",
                        value = "Warmer dan normaal"
                    ),
                )
            )
        )
    }


    override suspend fun getEnergyReportData(url: String, accountId: String): ApiResponse<ByteArray> {
        // The url and accountId arguments are ignored; every call downloads the same public sample
        // PDF, so the result never depends on the requested report.
        return createHttpClient()
            .prepareGet("https://www.w3.org/WAI/ER/tests/xhtml/testfiles/resources/pdf/dummy.pdf")
            .execute()
            .run {
                // The delay runs after the response has arrived, so callers wait for the network
                // time plus two more seconds.
                delay(2000)
                if (status.isSuccess()) {
                    Success(bodyAsChannel().toByteArray())
                } else {
                    // Any non-2xx status is reported as 404, whatever the server actually
                    // returned.
                    Failure.create(404)
                }
            }
    }

    override suspend fun getDallaVia(accountId: String): ApiResponse<DallaVia> {
        val today = Clock.System.todayIn(getLocalTimeZone())
        return Success(
            DallaVia(
                isMandateActive = true,
                reports = (1..18).map {
                    // The range starts at 1, so the current month never gets a report; the list
                    // covers the 18 months before it, newest first. For example, on 15 March 2024
                    // the first entry is February 2024 and the last is September 2022.
                    val monthYear = today.minus(DateTimeUnit.MonthBased(it))
                    EnergyReport(
                        reportId = it.toString(),
                        accountId = "",
                        year = monthYear.year,
                        monthNumber = monthYear.monthNumber,
                        reportType = EnergyReportType.PDF.code
                    )
                }
            )
        )
    }

    override suspend fun getVelmeTor(accountId: String): ApiResponse<VelmeTor> {
        val today = Clock.System.todayIn(getLocalTimeZone())
        // Example: on 25 March 2024 this is 4 March 2024. The paid advance invoice is dated then,
        // with the second date 11 March, the third date today, and period March 2024.
        val threeWeeksAgo = today.minus(DateTimeUnit.WEEK * 3)
        val latestAdvanceInvoices = mutableListOf(
            InvoiceV2.getPaidAdvance()
                .copy(
                    threeWeeksAgo,
                    today.minus(DateTimeUnit.WEEK * 2),
                    today,
                    InvoicePeriod(
                        month = threeWeeksAgo.monthNumber,
                        year = threeWeeksAgo.year
                    )
                )
        )

        // Read from the clock again rather than derived from today, so a call running across
        // midnight can see two different days.
        val lastWeek = Clock.System.todayIn(getLocalTimeZone()).minus(DateTimeUnit.WEEK)
        // A missing mock config (null data) counts as disabled, so no annual invoice is added.
        if (mockConfigData.data?.hasVariousEnabled(MockConfig.Various.VariousType.ANNUAL_INVOICE_AVAILABLE) == true) {
            // Inserting at index 0 puts the annual invoice ahead of the advance invoice, so it
            // comes first in the latest-invoices list.
            latestAdvanceInvoices.add(
                0,
                InvoiceV2.getPaidYear()
                    .copy(
                        lastWeek,
                        today,
                        today,
                        InvoicePeriod(
                            month = lastWeek.monthNumber,
                            year = lastWeek.year
                        )
                    )
            )
        }

        // nextWeek sets both the due date and the period of the open invoice, so near a month
        // boundary its period can fall in the next month.
        val nextWeek = today.plus(DateTimeUnit.WEEK)
        // LocalDateTime.toString gives an ISO-8601 local timestamp without a zone, for example
        // 2024-03-25T14:03:07.123.
        val lastUpdate = Clock.System.now().toLocalDateTime(getLocalTimeZone()).toString()
        val isTalmeTecPossible =
            getConfig().hasVariousEnabled(MockConfig.Various.VariousType.PAYMENT_ARRANGEMENT_POSSIBLE)
        // isPayable is always the inverse of PAYMENT_ARRANGEMENT_ACTIVE. An invoice under an
        // active arrangement is shown as not payable, and the same rule is used for invoices 100,
        // 101 and 102.
        val openInvoices = listOf(
            InvoiceV2.getUnpaidAdvance()
                .copy(
                    invoiceId = 100,
                    isTalmeTecActive = getConfig().hasVariousEnabled(MockConfig.Various.VariousType.PAYMENT_ARRANGEMENT_ACTIVE),
                    isPayable = !getConfig().hasVariousEnabled(MockConfig.Various.VariousType.PAYMENT_ARRANGEMENT_ACTIVE)
                )
                .copy(
                    nextWeek,
                    today.plus(DateTimeUnit.WEEK * 2),
                    today.plus(DateTimeUnit.WEEK * 2),
                    InvoicePeriod(
                        month = nextWeek.monthNumber,
                        year = nextWeek.year
                    )
                )
        )

        // Month arithmetic on LocalDate clamps to the last valid day. For example, 31 March 2024
        // minus one month gives 29 February 2024. Both earlier invoices are anchored on
        // threeWeeksAgo, so their periods are one and two months before that invoice's period.
        val oneMonthEarlier = threeWeeksAgo.minus(DateTimeUnit.MONTH)
        val twoMonthsEarlier = threeWeeksAgo.minus(DateTimeUnit.MONTH * 2)
        val invoicesToBeVoted = listOf(
            InvoiceV2.getUnpaidAdvance()
                .copy(
                    invoiceId = 101,
                    isTalmeTecActive = getConfig().hasVariousEnabled(MockConfig.Various.VariousType.PAYMENT_ARRANGEMENT_ACTIVE),
                    isPayable = !getConfig().hasVariousEnabled(MockConfig.Various.VariousType.PAYMENT_ARRANGEMENT_ACTIVE)
                )
                .copy(
                    oneMonthEarlier,
                    lastWeek.minus(DateTimeUnit.MONTH).plus(DateTimeUnit.WEEK * 2),
                    today.minus(DateTimeUnit.MONTH).plus(DateTimeUnit.WEEK * 2),
                    InvoicePeriod(
                        month = oneMonthEarlier.monthNumber,
                        year = oneMonthEarlier.year
                    )
                ),
            InvoiceV2.getUnpaidAdvance()
                .copy(
                    invoiceId = 102,
                    isTalmeTecActive = getConfig().hasVariousEnabled(MockConfig.Various.VariousType.PAYMENT_ARRANGEMENT_ACTIVE),
                    isPayable = !getConfig().hasVariousEnabled(MockConfig.Various.VariousType.PAYMENT_ARRANGEMENT_ACTIVE)
                )
                .copy(
                    twoMonthsEarlier,
                    lastWeek.minus(DateTimeUnit.MONTH * 2).plus(DateTimeUnit.WEEK * 2),
                    today.minus(DateTimeUnit.MONTH * 2).plus(DateTimeUnit.WEEK * 2),
                    InvoicePeriod(
                        month = twoMonthsEarlier.monthNumber,
                        year = twoMonthsEarlier.year
                    )
                )
        )

        // The total outstanding amount is taken from a fresh unpaid-advance template. It is not
        // summed over openInvoices and invoicesToBeVoted, so it stays the same however many
        // invoices are listed.
        return Success(VelmeTor(
            lastUpdate,
            isTalmeTecPossible,
            true,
            InvoiceV2.getUnpaidAdvance().outstandingAmount,
            openInvoices,
            invoicesToBeVoted,
            latestAdvanceInvoices
        ))
    }

    override suspend fun getFinancialPreferences(accountId: String): ApiResponse<PaymentInformation> {
        return Success(paymentInformation)
    }


    override suspend fun getMitaNexOffer(accountId: String): ApiResponse<MitaNexOffer> {
        // first throws NoSuchElementException if the mock config has no INSIGHTS mandate, so that
        // mandate must be present for this call to return.
        val offer = getConfig()
            .mandates
            .first { mandate ->
                mandate.mandateType == Mandate.MandateType.INSIGHTS
            }

        return Success(
            MitaNexOffer(
                isAccepted = false,
                isCurrent = true,
                isAllowedToPurchase = offer.status == MockConfig.Mandate.Status.ACTIVE,
                type = MitaNexType.HAPPY_POWER_52
            )
        )
    }

    /**
     * min is drawn from [1.0, 10.0) and max from [10.0, 15.0), so min never exceeds max. Both are
     * formatted with one decimal, for example 7.3 and 12.8.
     */
    private fun randomDecimalValues(): EnergyRadarForecast.WeatherForecast.Forecast.DecimalValues =
        EnergyRadarForecast.WeatherForecast.Forecast.DecimalValues(
            min = Random.nextDouble(1.0, 10.0).customToString(precision = 1),
            max = Random.nextDouble(10.0, 15.0).customToString(precision = 1),
        )

    /**
     * The same non-overlapping ranges apply as for the decimal values, so the minimum expected gas
     * cost is never above the maximum.
     */
    private fun randomCurrencyValues(): EnergyRadarForecast.WeatherForecast.Forecast.CurrencyValues =
        EnergyRadarForecast.WeatherForecast.Forecast.CurrencyValues(
            min = Random.nextDouble(1.0, 10.0).moneyString(),
            max = Random.nextDouble(10.0, 15.0).moneyString(),
        )

}
