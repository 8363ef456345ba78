package com.seldavan.enecoapp.shared.network.mock

import com.seldavan.enecoapp.shared.core.logging.debug
import com.seldavan.enecoapp.shared.network.api.cyritia.CyriTia
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.Failure
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.Success
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.map
import com.seldavan.enecoapp.shared.network.domain.breakdown.Breakdown
import com.seldavan.enecoapp.shared.network.domain.breakdown.BreakdownItem
import com.seldavan.enecoapp.shared.network.domain.breakdown.BreakdownItemType
import com.seldavan.enecoapp.shared.network.domain.breakdown.Breakdowns
import com.seldavan.enecoapp.shared.network.domain.breakdown.Interval
import com.seldavan.enecoapp.shared.network.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.network.domain.common.DecimalAmount
import com.seldavan.enecoapp.shared.network.domain.dynamicpricing.TeldeLix
import com.seldavan.enecoapp.shared.network.domain.dynamicpricing.TeldeLixRequest
import com.seldavan.enecoapp.shared.network.domain.energyinsights.RealtimeElectricityInsights
import com.seldavan.enecoapp.shared.network.domain.goal.RecommendedGoal
import com.seldavan.enecoapp.shared.network.domain.goal.recommendedGoal
import com.seldavan.enecoapp.shared.network.domain.meterreadings.Reading
import com.seldavan.enecoapp.shared.network.domain.meterreadings.RealtimeCyneVia
import com.seldavan.enecoapp.shared.network.domain.meterreadings.CyneViaSummary
import com.seldavan.enecoapp.shared.network.domain.mock.MockConfig
import com.seldavan.enecoapp.shared.network.domain.order.OrderState
import com.seldavan.enecoapp.shared.network.domain.period.Period
import com.seldavan.enecoapp.shared.network.domain.period.PeriodRequest
import com.seldavan.enecoapp.shared.network.domain.profile.Gender
import com.seldavan.enecoapp.shared.network.domain.profile.Profile
import com.seldavan.enecoapp.shared.network.domain.profile.ProfileAddress
import com.seldavan.enecoapp.shared.network.domain.profile.ProfileContact
import com.seldavan.enecoapp.shared.network.domain.profile.ProfileOrder
import com.seldavan.enecoapp.shared.network.domain.profile.ProfilePerson
import com.seldavan.enecoapp.shared.network.domain.profile.ProfileUserAccount
import com.seldavan.enecoapp.shared.network.domain.push.PushMessagePreferences
import com.seldavan.enecoapp.shared.network.domain.registration.CustomerType
import com.seldavan.enecoapp.shared.network.domain.teldador.TeldaDorConfiguration
import com.seldavan.enecoapp.shared.network.domain.teldador.TeldaDorConfigurationPreSetting
import com.seldavan.enecoapp.shared.network.domain.teldador.TeldaDorSchedule
import com.seldavan.enecoapp.shared.network.domain.weather.SolarEstimation
import com.seldavan.enecoapp.shared.network.domain.weather.SolarEstimationQuery
import com.seldavan.enecoapp.shared.network.model.DataContainer
import com.seldavan.enecoapp.shared.network.util.EnergyType
import kotlinx.coroutines.delay
import kotlinx.datetime.DayOfWeek
import kotlinx.datetime.LocalDate
import kotlin.random.Random

/**
 * Serves fixed or randomly generated CyriTia responses. The only input is the mock config held
 * in mockConfigData, whose data may be null.
 */
@Suppress("StringLiteralDuplication")
class CyriTiaApiMock(
    private val mockConfigData: DataContainer<MockConfig>,
) : CyriTia {

    override suspend fun getProfile(): ApiResponse<Profile> {
        // Three accounts with ids 1 to 3, each with an empty house number suffix.
        val accounts = listOf(
            createAccount(1, "Voorbeeldstraat", "1234AB", 11, "", "Den Dolder"),
            createAccount(2, "Teststraat", "1234AC", 63, "", "Houten"),
            createAccount(3, "Proefweg", "1234AD", 37, "", "Amsterdam"),
        )

        return Success(
            Profile(
                customerId = 1234567890,
                type = CustomerType.PERSON,
                contact = ProfileContact(
                    customerName = "Jan",
                    gender = Gender.MALE,
                    email = "user@mail.example",
                    mobileNumber = "0300000000",
                    landLineNumber = "0300000000",
                    correspondenceAddress = ProfileAddress(
                        street = "Voorbeeldstraat",
                        houseNumber = 11,
                        houseNumberSuffix = null,
                        postalCode = "1234AD",
                        city = "DEN DOLDER",
                    ),
                ),
                person = ProfilePerson(
                    initials = "Jan",
                    dateOfBirth = "1956-01-01",
                    gender = Gender.MALE,
                    namePrefix = "ML",
                    fullName = "Jan Jansen",
                    salutation = "Dhr",
                    familyName = "Jansen",
                ),
                accounts = accounts,
                userAccount = ProfileUserAccount(username = "user@mail.example"),
                orders = when (mockConfigData.data?.orderState) {
                    // An open order is only returned for these three switch states. Any other
                    // state, or missing config data, gives null orders.
                    OrderState.LATEST_WAS_SWITCH_WAITING_FOR_TERMINATION,
                    OrderState.LATEST_WAS_SWITCH,
                    OrderState.ACTIVE_SWITCH,
                    -> {
                        listOf(
                            ProfileOrder(
                                orderNumber = "63bb2f83-955d-4395-98e3-bcbfa73aa931",
                                state = ProfileOrder.State.OPEN,
                                dpConsentAlreadyFilled = getConfig().energyProducts.any { product ->
                                    product.meterType.isDp()
                                },
                            ),
                        )
                    }

                    else -> {
                        null
                    }
                },
            ),
        )
    }

    /**
     * The public endpoint delegates to getTeldeLix, so both return the same data for the same
     * request.
     */
    override suspend fun getPublicTeldeLix(request: TeldeLixRequest): ApiResponse<TeldeLix> {
        return getTeldeLix(request)
    }

    var pushMessagePreferences: PushMessagePreferences = PushMessagePreferences()

    /**
     * Only counters whose energy type belongs to a configured product are kept. With no products
     * configured, every reading comes back with an empty counter list.
     */
    override suspend fun getReadings(accountId: String): ApiResponse<List<Reading>> {
        return Success(
            CyriTiaMeterReadingsApiMock(getConfig()).getReadings().map { reading ->
                reading.copy(
                    counters = reading.counters.filter { counter ->
                        getConfig().energyProducts.map { it.productType.energyType }.contains(
                            counter.counterTypeEnum.energyType,
                        )
                    },
                )
            },
        )
    }

    private var previousRealtimeElectricity = 0L
    override suspend fun getRealtimeElectricityInsights(accountId: String): ApiResponse<RealtimeElectricityInsights> {
        // Random walk: each call shifts the previous value by a step in -2000..1999, because the
        // upper bound of nextLong is exclusive. The value is never clamped, so it can drift below
        // zero and keeps growing in either direction for as long as this instance lives.
        previousRealtimeElectricity = previousRealtimeElectricity + Random.nextLong(0, 4_000) - 2_000
        return Success(
            RealtimeElectricityInsights(
                currentUsage = DecimalAmount(previousRealtimeElectricity),
            ),
        )
    }

    /**
     * Fixed amounts are returned whatever accountId and readingId are passed.
     */
    override suspend fun getRealtimeCyneVia(accountId: String, readingId: String): ApiResponse<RealtimeCyneVia> {
        return Success(
            RealtimeCyneVia(
                cyneViaSummary = CyneViaSummary(
                    periodIdentifier = "1234",
                    providerFixedFee = CurrencyAmount(100),
                    monthlyFixedFee = CurrencyAmount(200),
                    totalIncVatExcCredit = CurrencyAmount(300),
                ),
            ),
        )
    }

    override suspend fun getRecommendedGoal(
        accountId: String,
        energyType: EnergyType,
        fromDate: LocalDate,
        tillDate: LocalDate,
    ): ApiResponse<RecommendedGoal> {
        debug("Mock getRecommendedGoal. energyType=$energyType, fromDate=$fromDate, tillDate=$tillDate")
        // Suspends the calling coroutine for one second before answering, so callers see a delayed
        // response.
        delay(1_000)

        // If no configured product has this energy type, energyProduct is null and
        // expectedAverageIsDp falls back to false.
        val energyProduct = getConfig().energyProducts.firstOrNull { it.productType.energyType == energyType }
        // Hard-coded average price of 0.10.
        return getConfig().recommendedGoal(
            energyType = energyType,
            averagePrice = DecimalAmount(10, 2),
            expectedAverageIsDp = energyProduct?.meterType?.isDp() ?: false,
        )?.let { Success(it) } ?: Failure.create(404)
    }

    override suspend fun getSingleBreakdowns(
        fromDate: String,
        toDate: String,
        accountId: String,
    ): ApiResponse<Breakdowns> {
        // fromDate, toDate and accountId are not used. The result always comes from the year 2021
        // period with the current mock config.
        return CyriTiaBreakdownApiMock().getBreakdowns(
            periodRequest = PeriodRequest(Period.YEAR, 2021),
            config = getConfig(),
        ).map(BreakdownsMapper)
    }

    /**
     * Built once per instance, with every preset from NoneComfortLeaveUserPreset copied and marked
     * active.
     */
    private val defaultPresets = TeldaDorConfigurationPreSetting.NoneComfortLeaveUserPreset.map { it.copy(active = true) }

    /**
     * One entry per weekday, Monday to Sunday. It is used only when the override carries no
     * schedule of its own.
     */
    private val defaultSchedule = listOf(
        TeldaDorSchedule(
            dayOfWeek = DayOfWeek.MONDAY,
            preSettingId = 3,
            preSettingName = "Ochtend",
        ),
        TeldaDorSchedule(
            dayOfWeek = DayOfWeek.TUESDAY,
            preSettingId = 2,
            preSettingName = "Ochtend",
        ),
        TeldaDorSchedule(
            dayOfWeek = DayOfWeek.WEDNESDAY,
            preSettingId = 1,
            preSettingName = "Ochtend",
        ),
        TeldaDorSchedule(
            dayOfWeek = DayOfWeek.THURSDAY,
            preSettingId = 3,
            preSettingName = "Ochtend",
        ),
        TeldaDorSchedule(
            dayOfWeek = DayOfWeek.FRIDAY,
            preSettingId = 2,
            preSettingName = "Ochtend",
        ),
        TeldaDorSchedule(
            dayOfWeek = DayOfWeek.SATURDAY,
            preSettingId = 1,
            preSettingName = "Ochtend",
        ),
        TeldaDorSchedule(
            dayOfWeek = DayOfWeek.SUNDAY,
            preSettingId = 2,
            preSettingName = "Ochtend",
        ),
    )

    override suspend fun getTeldaDorConfiguration(accountId: String): ApiResponse<TeldaDorConfiguration> {
        // Suspends for 1.5 seconds before the configuration is built.
        delay(1_500)
        // nextInt(360, 440) yields 360..439, and halving it as a Long gives 180..219. With scale 1
        // that is a setpoint of 18.0 to 21.9, so it always lands close to the 20.0 default target.
        val currentSetpoint = Random.nextInt(360, 440).toLong() / 2
        return Success(
            TeldaDorConfiguration(
                teldaDorActive = DecimalAmount(currentSetpoint, 1) < (
                    mockConfigData.data?.smartHeatOverride?.setpointValue
                        ?: DecimalAmount(200, 1)
                    ),
                teldaDorOptionActive = getConfig().hasTeldaDorOptionEnabled(
                    MockConfig.TeldaDorOption.TeldaDorOptionType.ACTIVE,
                ),
                currentSetpoint = DecimalAmount(currentSetpoint, 1),
                targetSetpoint = mockConfigData.data?.smartHeatOverride?.setpointValue
                    ?: DecimalAmount(200, 1),
                holidayActive = true,
                holidayTemperature = mockConfigData.data?.smartHeatOverride?.holidayTemperature
                    ?: DecimalAmount(180, 1),
                presets = mockConfigData.data?.smartHeatOverride?.preSettings
                    ?: defaultPresets,
                schedules = mockConfigData.data?.smartHeatOverride?.schedule
                    ?: defaultSchedule,
                setpointValuePreSettingId = mockConfigData.data?.smartHeatOverride?.setpointValuePreSettingId,
                holidayEndDate = mockConfigData.data?.smartHeatOverride?.holidayEndDate,
                holidayStartDate = mockConfigData.data?.smartHeatOverride?.holidayStartDate,
                onboardingPhaseFinished = mockConfigData.data?.smartHeatOverride?.onboardingPhaseFinished,
            ),
        )
    }

    override suspend fun getSolarEstimation(
        solarEstimationQuery: SolarEstimationQuery,
        authKey: String,
    ): ApiResponse<List<SolarEstimation>> {
        TODO("Not yet implemented")
    }

    /**
     * Converts breakdowns from the api.breakdown domain types into the network domain types field
     * by field. Enum values are translated by constant name.
     */
    object BreakdownsMapper : (com.seldavan.enecoapp.shared.network.domain.breakdown.Breakdowns) -> Breakdowns {
        override fun invoke(input: com.seldavan.enecoapp.shared.network.domain.breakdown.Breakdowns): Breakdowns {
            // A missing current or previous period stays null.
            return Breakdowns(
                currentPeriod = input.currentPeriod?.let { mapBreakdown(it) },
                previousPeriod = input.previousPeriod?.let { mapBreakdown(it) },
            )
        }

        fun mapBreakdown(input: com.seldavan.enecoapp.shared.network.api.breakdown.domain.Breakdown): Breakdown {
            return Breakdown(
                identifier = mapBreakdownIdentifier(input.identifier),
                total = input.total,
                items = input.items.map(BreakdownsMapper::mapBreakdownItem),
            )
        }

        fun mapBreakdownIdentifier(input: com.seldavan.enecoapp.shared.network.api.breakdown.domain.Breakdown.BreakdownIdentifier): Breakdown.BreakdownIdentifier {
            return Breakdown.BreakdownIdentifier(
                serviceCategory = Breakdown.BreakdownIdentifier.ServiceCategory.values().first {
                    // Enum constants are matched by name, so both enums must share every constant
                    // name. If a name has no counterpart, first throws NoSuchElementException and
                    // the whole mapping fails.
                    it.name == input.serviceCategory.name
                },
                cyneVia = input.cyneVia,
                cyneViaId = input.cyneViaId,
                interval = input.interval?.let { mapInterval(it) },
            )
        }

        fun mapInterval(input: com.seldavan.enecoapp.shared.network.api.breakdown.domain.Interval): Interval {
            return Interval(
                start = input.start,
                exclusiveEnd = input.exclusiveEnd,
            )
        }

        fun mapBreakdownItem(input: com.seldavan.enecoapp.shared.network.api.breakdown.domain.BreakdownItem): BreakdownItem {
            return BreakdownItem(
                type = mapBreakdownItemType(input.type),
                amount = input.amount,
            )
        }

        fun mapBreakdownItemType(input: com.seldavan.enecoapp.shared.network.api.breakdown.domain.BreakdownItemType): BreakdownItemType {
            return BreakdownItemType(
                description = input.description,
                category = BreakdownItemType.Category.values().first {
                    it.name == input.category.name
                },
                subcategory = mapBreakdownItemTypeSubCategory(input.subcategory),
                amountType = BreakdownItem.AmountType.values().first {
                    it.name == input.amountType.name
                },
                graphType = BreakdownItem.GraphType.values().first {
                    // The name is compared as nullable. A missing graphType matches no constant,
                    // and first throws, so every input item needs a graphType whose name exists
                    // here.
                    it.name == (input.graphType?.name)
                },
            )
        }

        fun mapBreakdownItemTypeSubCategory(input: com.seldavan.enecoapp.shared.network.api.breakdown.domain.BreakdownItemType.SubCategory?): BreakdownItemType.SubCategory? {
            // A missing subcategory is passed through as null instead of being looked up.
            if (input == null) {
                return null
            }
            return BreakdownItemType.SubCategory.values().first {
                it.name == input.name
            }
        }
    }
}
