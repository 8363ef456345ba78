package com.seldavan.enecoapp.shared.network.mock

import com.seldavan.enecoapp.shared.network.api.cyritia.CyriTia
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiSuccessHolder
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.Success
import com.seldavan.enecoapp.shared.network.api.cyritia.json.getJsonParser
import com.seldavan.enecoapp.shared.network.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.network.domain.common.DecimalAmount
import com.seldavan.enecoapp.shared.network.domain.download.DownloadInfo
import com.seldavan.enecoapp.shared.network.domain.energyinsights.EnergyFlowType
import com.seldavan.enecoapp.shared.network.domain.energyinsights.EnergyInsightsElectricityDetail
import com.seldavan.enecoapp.shared.network.domain.energyinsights.EnergyInsightsToday
import com.seldavan.enecoapp.shared.network.domain.energyinsights.EnergyInsightsUsageFlow
import com.seldavan.enecoapp.shared.network.domain.energyinsights.Usage
import com.seldavan.enecoapp.shared.network.domain.energyinsights.UsageEntry
import com.seldavan.enecoapp.shared.network.domain.energyinsights.UsageFlowMetaData
import com.seldavan.enecoapp.shared.network.domain.energyinsights.UsageInterval
import com.seldavan.enecoapp.shared.network.domain.energyinsights.UsageUnit
import com.seldavan.enecoapp.shared.network.domain.heatpump.HeatPumpTransitioning
import com.seldavan.enecoapp.shared.network.domain.heatpump.HeatPumpTransitioningAvailable
import com.seldavan.enecoapp.shared.network.domain.heatpump.HeatPumpTransitioningRequest
import com.seldavan.enecoapp.shared.network.domain.mandate.Mandate
import com.seldavan.enecoapp.shared.network.domain.meterreadings.MeterData
import com.seldavan.enecoapp.shared.network.domain.mock.MockConfig
import com.seldavan.enecoapp.shared.network.domain.products.HeatPumpOffer
import com.seldavan.enecoapp.shared.network.domain.usage.Electricity
import com.seldavan.enecoapp.shared.network.domain.usage.UsagePeriod
import com.seldavan.enecoapp.shared.network.util.localDate
import com.seldavan.enecoapp.shared.network.util.localTimeZone
import com.seldavan.enecoapp.shared.network.util.toInstant
import kotlin.random.Random
import kotlinx.coroutines.delay
import kotlinx.datetime.Clock
import kotlinx.datetime.DatePeriod
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.plus
import kotlinx.datetime.toLocalDateTime
import kotlinx.serialization.decodeFromString

// Serves mock responses for the digital core API.
class CyriTiaApiMock : CyriTia {

    val delay: MockDelay

    /**
     * Returns the same simulation regardless of request or account; only the timestamp changes
     * between calls.
     */
    override suspend fun getHeatPumpSimulation(
        request: HeatPumpTransitioningRequest,
        accountId: String
    ): ApiResponse<HeatPumpTransitioning> = Success(
        HeatPumpTransitioning(
            savings = HeatPumpTransitioning.HeatPumpSimulation(
                listOf(
                    HeatPumpTransitioning.HeatPumpSimulation.Simulation(
                        heatPumpElectricityConsumption = DecimalAmount.parse("20"),
                        heatPumpGasConsumption = DecimalAmount.parse("300"),
                        heatPumpGasCost = DecimalAmount.parse("1000"),
                        heatPumpElectricityCost = CurrencyAmount.parse("200"),
                        remainingGasConsumption = CurrencyAmount.parse("20"),
                        remainingGasCost = DecimalAmount.parse("1000"),
                        savedAnnualCO2Emissions = DecimalAmount.parse("300"),
                        savedAnnualGasConsumption = DecimalAmount.parse("100"),
                        savedAnnualGasCost = CurrencyAmount.parse("200"),
                        totalAnnualRunningCosts = CurrencyAmount.parse("1000"),
                        yearlyHeatPumpSubsidy = CurrencyAmount.parse("200"),
                        // One month from today
                        timestamp = Clock.System.now().toLocalDateTime(localTimeZone).localDate
                            .plus(DatePeriod(months = 1)).toInstant,
                    ),
                ),
                electricityCost = DecimalAmount.parse("100"),
                gasConsumption = DecimalAmount.parse("200"),
                gasCost = CurrencyAmount.parse("1000"),
                subsidy = DecimalAmount.parse("300"),
                residualHeatMin = DecimalAmount.parse("300"),
                savedHeatPumpSystemCosts = CurrencyAmount.parse("600"),
                totalRunningCosts = CurrencyAmount.parse("200"),
                errors = emptyList(),
            ),
            advice = HeatPumpTransitioning.Advice(
                savedElectricity = HeatPumpTransitioning.Advice.Range(
                    min = DecimalAmount.parse("0"),
                    avg = DecimalAmount.parse("0"),
                    max = DecimalAmount.parse("0"),
                ),
                savedGas = HeatPumpTransitioning.Advice.Range(
                    min = DecimalAmount.parse("0"),
                    avg = DecimalAmount.parse("0"),
                    max = DecimalAmount.parse("0"),
                ),
                savedCO2 = HeatPumpTransitioning.Advice.Range(
                    min = DecimalAmount.parse("0"),
                    avg = DecimalAmount.parse("0"),
                    max = DecimalAmount.parse("0"),
                ),
                remainingGas = HeatPumpTransitioning.Advice.Range(
                    min = DecimalAmount.parse("0"),
                    avg = DecimalAmount.parse("0"),
                    max = DecimalAmount.parse("0"),
                ),
                savedCosts = HeatPumpTransitioning.Advice.Range(
                    min = DecimalAmount.parse("0"),
                    avg = DecimalAmount.parse("0"),
                    max = DecimalAmount.parse("0"),
                ),
                totalCosts = HeatPumpTransitioning.Advice.Range(
                    min = DecimalAmount.parse("0"),
                    avg = DecimalAmount.parse("0"),
                    max = DecimalAmount.parse("0"),
                ),
                totalInstallationCosts = HeatPumpTransitioning.Advice.Range(
                    min = DecimalAmount.parse("0"),
                    avg = DecimalAmount.parse("0"),
                    max = DecimalAmount.parse("0"),
                ),
                totalRunningCosts = HeatPumpTransitioning.Advice.Range(
                    min = DecimalAmount.parse("0"),
                    avg = DecimalAmount.parse("0"),
                    max = DecimalAmount.parse("0"),
                ),
                savedRunningCosts = HeatPumpTransitioning.Advice.Range(
                    min = DecimalAmount.parse("0"),
                    avg = DecimalAmount.parse("0"),
                    max = DecimalAmount.parse("0"),
                ),
                subsidyAmount = DecimalAmount.parse("200"),
                totalSubsidy = HeatPumpTransitioning.Advice.Range(
                    min = DecimalAmount.parse("0"),
                    avg = DecimalAmount.parse("0"),
                    max = DecimalAmount.parse("0"),
                ),
                newEnergyLabel = HeatPumpOffer.EnergyLabelImprovement(0, "newLabel"),
                errors = emptyList(),
            )
        )
    )

    /**
     * Reports the simulation as available while still listing an error code, so both fields reach
     * the caller together.
     */
    override suspend fun getHeatPumpSimulationAvailable(accountId: String): ApiResponse<HeatPumpTransitioningAvailable> =
        Success(HeatPumpTransitioningAvailable(available = true, errors = listOf("noCavity"), rGreen = false))

    /**
     * Waits for the configured mock delay before building the list, so this call alone simulates
     * latency among the shown methods.
     */
    override suspend fun getMandates(accountId: String): ApiResponse<List<Mandate>> =
        Success(delay(delay.getDelay()).let {
            // Maps each configured mandate to its response shape, keeping the config order; an
            // empty config yields an empty list.
            config.mandates.map { mockMandate ->
                when (mockMandate.status) {
                    // Available means consent is needed but not yet given, so consentApproved
                    // stays null.
                    MockConfig.Mandate.Status.AVAILABLE -> Mandate(
                        mandateType = mockMandate.mandateType,
                        consentApproved = null,
                        consentRequired = true,
                        editable = isEditable(mockMandate.mandateType),
                        text = mockMandate.text
                    )

                    // Not available differs from available only in that consent is not required.
                    MockConfig.Mandate.Status.NOT_AVAILABLE -> Mandate(
                        mandateType = mockMandate.mandateType,
                        consentApproved = null,
                        consentRequired = false,
                        editable = isEditable(mockMandate.mandateType),
                        text = mockMandate.text
                    )

                    // Declined records an explicit refusal: consent is required and approved is
                    // false rather than null.
                    MockConfig.Mandate.Status.DECLINED -> Mandate(
                        mandateType = mockMandate.mandateType,
                        consentApproved = false,
                        consentRequired = true,
                        editable = isEditable(mockMandate.mandateType),
                        text = mockMandate.text
                    )

                    // Only the active status sets activationForced, alongside approved and
                    // required consent.
                    MockConfig.Mandate.Status.ACTIVE -> Mandate(
                        mandateType = mockMandate.mandateType,
                        consentApproved = true,
                        consentRequired = true,
                        editable = isEditable(mockMandate.mandateType),
                        activationForced = true,
                        text = mockMandate.text
                    )
                }
            }
        })

    /**
     * Returns an insights object built with all default values.
     */
    override suspend fun getInsightsToday(
        accountId: String
    ): ApiResponse<EnergyInsightsToday> = Success(EnergyInsightsToday())

    /**
     * The declared period spans fifteen minutes at one-minute interval, matching the sixteen
     * generated entries including both endpoints.
     */
    override suspend fun getInsightsUsageFlow(
        accountId: String
    ): ApiResponse<EnergyInsightsUsageFlow> = Success(
        EnergyInsightsUsageFlow(
            metaData = UsageFlowMetaData(
                interval = UsageInterval.ONE_MINUTE,
                flowType = EnergyFlowType.ELECTRICITY_DELIVERY,
            ),
            usage = Usage(
                period = UsagePeriod("2021-01-01T00:00:00Z", "2021-01-01T00:15:00Z"),
                entries = (0..15).map {
                    // Builds minute labels 00:00 through 00:15, sixteen entries for the inclusive
                    // range 0..15; single digits get a leading zero so the text stays valid ISO
                    // format, e.g. 5 becomes "00:05" while 12 stays "00:12".
                    UsageEntry(
                        timestamp = LocalDateTime.parse(
                            if (it < 10) "2021-01-01T00:0$it:00"
                            else "2021-01-01T00:$it:00"
                        ),
                        value = Random.nextInt(950),
                        unit = UsageUnit.WATT
                    )
                }
            )
        )
    )

    /**
     * Wraps a today summary whose only populated field is the electricity cost of 0.8.
     */
    override suspend fun getInsightsElectricityDetail(accountId: String): ApiResponse<EnergyInsightsElectricityDetail> =
        Success(
            EnergyInsightsElectricityDetail(
                EnergyInsightsToday(
                    electricity = Electricity(
                        cost = DecimalAmount(0.8)
                    )
                )
            )
        )

    /**
     * Decodes a literal JSON payload through the shared parser, so the instants pass the same
     * deserialization path as live responses; malformed JSON here would throw at call time.
     */
    override suspend fun getLastWeekTopElectricityDates(accountId: String): ApiResponse<List<Instant>> {
        val json = """
    {
    "data": [
        "2021-08-13T00:00:00Z",
        "2021-08-13T02:00:00Z",
        "2021-08-13T03:00:00Z",
        "2021-08-13T05:00:00Z",
        "2021-08-13T06:00:00Z"
    ]
}""".trimIndent()
        // The payload is wrapped in a "data" field to match ApiSuccessHolder, and only the inner
        // list is returned.
        val data = getJsonParser()
            .decodeFromString<ApiSuccessHolder<List<Instant>>>(json).data

        return Success(data)
    }

    /**
     * Returns fixed download details whatever the account or invoice id; the url is the fixed
     * string "localhost", not a real download location.
     */
    override suspend fun getInvoiceDownloadInformation(accountId: String, invoiceId :Long): ApiResponse<DownloadInfo> {
        val invoiceUrl = "localhost"
        return Success(DownloadInfo(invoiceUrl, "accessToken.value", "boedieboedie", "eideobeideob"))
    }

    /**
     * Ignores both arguments and delegates to the single-argument overload with a fixed reading id
     * of "1".
     */
    override suspend fun getMeterReadingData(readingId: String, housenumber: Int): ApiResponse<MeterData> =
        getMeterReadingData("1")
}
