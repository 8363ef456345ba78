package com.seldavan.enecoapp.shared.network.mock

import com.seldavan.enecoapp.shared.network.AppConfiguration
import com.seldavan.enecoapp.shared.network.api.ApiConfiguration
import com.seldavan.enecoapp.shared.network.api.cyritia.CyriTia
import com.seldavan.enecoapp.shared.network.api.cyritia.Environment
import com.seldavan.enecoapp.shared.network.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.network.domain.common.DecimalAmount
import com.seldavan.enecoapp.shared.network.domain.common.DenotationTypeIdentifier
import com.seldavan.enecoapp.shared.network.domain.common.Time
import com.seldavan.enecoapp.shared.network.domain.common.TimeRange
import com.seldavan.enecoapp.shared.network.domain.customer.Bankaccount
import com.seldavan.enecoapp.shared.network.domain.customer.payment.CorrespondenceAddress
import com.seldavan.enecoapp.shared.network.domain.customer.payment.PaymentInformation
import com.seldavan.enecoapp.shared.network.domain.dynamicpricing.TeldeLix
import com.seldavan.enecoapp.shared.network.domain.elmevel.ElmeVel
import com.seldavan.enecoapp.shared.network.domain.goal.Goal
import com.seldavan.enecoapp.shared.network.domain.goal.electricityGoal
import com.seldavan.enecoapp.shared.network.domain.goal.gasGoal
import com.seldavan.enecoapp.shared.network.domain.meterreadings.Counter
import com.seldavan.enecoapp.shared.network.domain.meterreadings.Meter
import com.seldavan.enecoapp.shared.network.domain.meterreadings.MeterData
import com.seldavan.enecoapp.shared.network.domain.meterreadings.ProductTypeEnum
import com.seldavan.enecoapp.shared.network.domain.meterreadings.ReadingAddress
import com.seldavan.enecoapp.shared.network.domain.mock.MockConfig
import com.seldavan.enecoapp.shared.network.domain.preferences.MerStatusEnum
import com.seldavan.enecoapp.shared.network.domain.preferences.Preferences
import com.seldavan.enecoapp.shared.network.domain.products.ProductNameEnum
import com.seldavan.enecoapp.shared.network.domain.profile.ProductTypesDetail
import com.seldavan.enecoapp.shared.network.domain.profile.ProfileAccount
import com.seldavan.enecoapp.shared.network.domain.profile.ProfileAddress
import com.seldavan.enecoapp.shared.network.domain.push.PushMessagePreferences
import com.seldavan.enecoapp.shared.network.domain.teldador.ScheduleBuilder
import com.seldavan.enecoapp.shared.network.domain.teldador.TeldaDorConfigurationPreSetting
import com.seldavan.enecoapp.shared.network.domain.teldador.TeldaDorSchedule
import com.seldavan.enecoapp.shared.network.model.DataContainer
import com.seldavan.enecoapp.shared.network.util.localTimeZone
import java.time.DayOfWeek
import kotlin.random.Random
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.plus
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime
import kotlinx.datetime.todayIn

class CyriTiaApiMock(
    private var apiConfiguration: ApiConfiguration,
    private val environment: Environment,
    private val mockConfigData: DataContainer<MockConfig>,
    private val delay: MockDelay,
    private val appConfiguration: AppConfiguration,
) : CyriTia {

    /**
     * The same address is used for both the home and correspondence address, and the account is
     * always marked active.
     */
    private fun createAccount(
        id: Int,
        street: String,
        postalCode: String,
        houseNumber: Int,
        houseNumberSuffix: String,
        city: String,
    ) = ProfileAccount(
        addressId = id,
        address = ProfileAddress(
            street = street,
            houseNumber = houseNumber,
            houseNumberAddition = houseNumberSuffix,
            postalCode = postalCode,
            city = city
        ),
        correspondenceAddress = ProfileAddress(
            street = street,
            houseNumber = houseNumber,
            houseNumberAddition = houseNumberSuffix,
            postalCode = postalCode,
            city = city
        ),
        isActive = true,
        customerProfileType = config.customerProfileType,
        contractEndDate = if (mockConfigData.data?.hasVariousEnabled(MockConfig.Various.VariousType.ANNUAL_INVOICE_AVAILABLE) == true) {
            // With the annual invoice option on, the contract ends one month and one day from
            // today; otherwise two months from today.
            Clock.System.todayIn(localTimeZone).plus(DateTimeUnit.MONTH).plus(DateTimeUnit.DAY).toString()
        } else {
            Clock.System.todayIn(localTimeZone).plus(DateTimeUnit.MONTH * 2).toString()
        },
        startDate = "2010-06-30T00:00:00",
        canSignUpForPremium = null,
        isRedelivery = config.energyProducts.any { it.productType == ProductTypeEnum.REDELIVERY },
        hasContractDispute = config.energyProducts.any { !it.meterType.isSmart },
        allowElectricityReservation = config.products.any { it.name == ProductNameEnum.HAPPY_POWER && it.isActive() },
        hasTeldaDorOption = config.hasTeldaDorOptionEnabled(MockConfig.TeldaDorOption.TeldaDorOptionType.HAS_SMART_HEATING),
        containsTeldeLixProduct = config.energyProducts.any { it.meterType.isDp() },
        energyProducts = config.energyProducts.map { energyProduct ->
            ProductTypesDetail(
                productTypeString = energyProduct.productTypeString,
                isDynamicPricedProduct = energyProduct.meterType.isDp()
            )
        },
    )

    /**
     * The fourth and fifth Counter arguments are always 1 and 5 for every mock counter.
     */
    private fun createCounter(
        denotation: String,
        decimalValue: DecimalAmount,
        lowBoundary: Int,
        highBoundary: Int,
        counterType: String,
        counterId: Long,
        label: String,
    ): Counter = Counter(
        counterId,
        decimalValue,
        1,
        5,
        denotation,
        counterType,
        lowBoundary,
        highBoundary,
        label
    )

    /**
     * The three empty strings are passed unchanged for every mock meter, and the boolean argument
     * is always true.
     */
    private fun createMeter(
        readingRequestId: Long,
        meterNumber: String,
        product: String,
        productType: String,
        counters: List<Counter>,
    ): Meter = Meter(
        readingRequestId,
        meterNumber,
        "",
        "",
        "",
        product,
        productType,
        true,
        counters
    )

    /**
     * The id, reading date and address are fixed, so every mock meter data set shares them; only
     * the mark reason and meters vary.
     */
    private fun createMeterData(
        readingMarkReason: String,
        meters: List<Meter>,
    ): MeterData = MeterData(
        324324L,
        false,
        ReadingAddress(null, 173),
        "2019-03-21",
        readingMarkReason,
        meters,
        mapOf(
            "ABT" to "Aantal personen is toegenomen",
            "MVMT" to "Meer verbruik (bijv. meer aanwezig, verbouwing, andere apparatuur)",
            "MEDEF" to "Defecte meter, meter staat stil",
            "WONMN" to "Ik maak sinds kort gebruik van dit pand",
            "MOGEW" to "Meter onlangs gewisseld",
            "VSGES" to "Vorig jaar zijn de meterstanden geschat",
            "WEETN" to "Weet niet, geen reden",
            "ANDERS" to "Anders",
        ),
        mapOf(
            "ABA" to "Aantal personen is afgenomen",
            "MMIN" to "Minder verbruik (bijv. minder aanwezig, verbouwing, andere apparatuur, energiebesparing)",
            "OVERG" to "Overgang van gas naar elektrisch (bv koken, verwarming)",
            "ONBEW" to "Pand niet in gebruik of onbewoond",
            "ZONNEP" to "Recent zonnepanelen aangeschaft",
            "MEDEF" to "Defecte meter, meter staat stil",
            "WONMN" to "Ik maak sinds kort gebruik van dit pand",
            "MOGEW" to "Meter onlangs gewisseld",
            "VSGES" to "Vorig jaar zijn de meterstanden geschat",
            "WEETN" to "Weet niet, geen reden",
            "ANDERS" to "Anders",
        ),
    )

    private var basePreferences =
        Preferences(
            pivotMerStatus = MerStatusEnum.BYPOST.code,
            showMitaNex = true,
            showPaymentAndInvoice = false,
            showServiceProviderFilter = false,
            showElmeVelWidget = true,
            hasScheduledTargets = true,
            hasSubscribedToPremium = false,
            showEnergySavingAdvice = true,
            offersSeldavanNow = false,
        )

    private var appVersion: String = ""

    /**
     * Mutable counters that persist for the lifetime of this mock instance, not across app
     * restarts.
     */
    private var currentAmount = 100
    private var currentAmountOrders = 22000
    private var adviceAmount = 120
    private val remainingPeriods = 6

    private var pushMessagePreferences = PushMessagePreferences(
        energyTariffEnabled = true,
        advicePromosEnabled = true,
        dailyEnergyUsageEnabled = true,
        elmeVelEnabled = true,
        memberPerformEnabled = true,
    )

    private var paymentInformation = PaymentInformation(
        correspondenceAddress = CorrespondenceAddress(
            "Voorbeeldstraat",
            "1234AB",
            "11",
            null,
            "VOORBEELDSTAD"
        ),
        isEbill = false,
        paymentsPerYear = 6,
        bankaccount = Bankaccount(
            "NL00BANK0123456789",
            "",
            "NL",
            "",
            "",
        )
    )

    private val cyriTiaUsageApiMock: CyriTiaUsageApiMock = CyriTiaUsageApiMock()
    private val cyriTiaDynamicUsageApiMock: CyriTiaDynamicUsageApiMock =
        CyriTiaDynamicUsageApiMock()

    private var elmeVel: ElmeVel? = null
    private var numberOfTimesSubmitted: Int = 0

    /**
     * Goals are built once from the config at construction, so later config changes do not alter
     * them.
     */
    private var goals: List<Goal> = listOf(
        config.electricityGoal(),
        config.gasGoal(),
    )

    /**
     * Preset ids are referenced by these constants in schedules, so changing one requires keeping
     * the preset list in step.
     */
    private val PRESET_ID_SLEEP = 5
    private val PRESET_ID_ECO = 6
    private val PRESET_ID_AWAY = 7
    private val PRESET_ID_COMFORT = 8

    private val defaultPresets = listOf(
        TeldaDorConfigurationPreSetting(
            id = PRESET_ID_AWAY,
            name = "Weg",
            symbolName = "away",
            colorName = "Purple",
            temperature = DecimalAmount(150, 1)
        ),
        TeldaDorConfigurationPreSetting(
            id = PRESET_ID_SLEEP,
            name = "Slapen",
            symbolName = "sleep",
            colorName = "Green",
            temperature = DecimalAmount(170, 1)
        ),
        TeldaDorConfigurationPreSetting(
            id = PRESET_ID_ECO,
            name = "Eco",
            symbolName = "eco",
            colorName = "Orange",
            temperature = DecimalAmount(195, 1)
        ),
        TeldaDorConfigurationPreSetting(
            id = PRESET_ID_COMFORT,
            name = "Comfort",
            symbolName = "comfort",
            colorName = "Red",
            temperature = DecimalAmount(215, 1)
        ),
    )

    /**
     * DayOfWeek.values() starts at MONDAY, so Monday gets sortOrder 1 through Saturday 6.
     */
    private val defaultSchedule = DayOfWeek.values()
        .mapIndexed { index, dayOfWeek ->
            TeldaDorSchedule(
                displayName = dayOfWeek.name,
                sortOrder = when (dayOfWeek) {
                    // Sunday is forced to 0 so it sorts first, ahead of Monday.
                    DayOfWeek.SUNDAY -> 0
                    else -> index + 1
                },
                scheduleSlots = when (dayOfWeek) {
                    // Weekend days use sleep for every position of the time range, unlike
                    // weekdays.
                    DayOfWeek.SATURDAY, DayOfWeek.SUNDAY -> ScheduleBuilder.buildWeekend(
                        timeRange = TimeRange(
                            from = Time(22, 0),
                            to = Time(7, 30)
                        ),
                        presets = defaultPresets
                    ) { position -> SleepSchedule.type }

                    else -> ScheduleBuilder.buildWeekday(
                        timeRange = TimeRange(
                            from = Time(22, 0),
                            to = Time(7, 30)
                        ),
                        presets = defaultPresets,
                        getTypeForTimeRangePosition = { position ->
                            when (position) {
                                // On weekdays only the middle part of the range is sleep; the
                                // first and any other position fall back to comfort.
                                ScheduleBuilder.TIME_RANGE_POSITION_FIRST.label -> ComfortSchedule.type
                                ScheduleBuilder.TIME_RANGE_POSITION_MIDDLE.label -> SleepSchedule.type
                                else -> ComfortSchedule.type
                            }
                        }
                    )

                }
            )
        }

    private fun getTeldeLix_createProduct(
        productName: ProductNameEnum,
        denotationTypeIdentifier: DenotationTypeIdentifier,
    ): TeldeLix.Product {
        // Builds one slice per hour 0..23 of the current local day, so a product always has
        // exactly 24 slices.
        val slices = (0..23)
            .map { hour ->
                val (amount, rating) = when (productName) {
                    ProductNameEnum.ELECTRICITY -> run {
                        // The upper bound of nextLong is exclusive, so values run from -12000 to
                        // 48999 and can be negative.
                        val electricity = Random.nextLong(-12000, 49000)
                        val electricityPriceRating = when {
                            // Above 48000 only the top thousand values count as expensive, so
                            // EXPENSIVE is rare while CHEAP covers everything below 30000,
                            // including all negative prices.
                            electricity > 48000 -> TeldeLix.Product.Slice.Price.Rating.EXPENSIVE
                            electricity < 30000 -> TeldeLix.Product.Slice.Price.Rating.CHEAP
                            else -> TeldeLix.Product.Slice.Price.Rating.AVERAGE
                        }
                        // With scale 5 a raw value of 30000 stands for 0.30000, so the random
                        // range spans about -0.12 to 0.49.
                        CurrencyAmount(electricity, 5) to electricityPriceRating
                    }

                    ProductNameEnum.GAS -> {
                        // Gas is fixed per hour rather than random, so every mock run shows the
                        // same two gas price levels.
                        val gas = if (hour < 6) {
                            // lower price before 06:00
                            183473L
                        } else {
                            223962L
                        }
                        // Gas slices are always rated AVERAGE, whatever the hour.
                        CurrencyAmount(gas, 5) to TeldeLix.Product.Slice.Price.Rating.AVERAGE
                    }

                    else -> error("$productName not supported")
                }
                // The components use integer division of the raw long, so they are truncated and
                // need not add up to the total; for 30000 they are 7500, 6000 and 6000, leaving
                // 10500 unaccounted.
                val total = amount
                // Read once per slice, so a run that crosses midnight can give slices dated on two
                // different days.
                val now = Clock.System.now().toLocalDateTime(localTimeZone)

                // The slice start combines today's date with the hour and converts it in the local
                // zone, so on a daylight saving change day one hour may map to an unexpected or
                // repeated instant.
                TeldeLix.Product.Slice(
                    start = LocalDateTime(
                        now.year,
                        now.monthNumber,
                        now.dayOfMonth,
                        hour,
                        0,
                    ).toInstant(localTimeZone),
                    price = TeldeLix.Product.Slice.Price(
                        total = total,
                        rating = rating,
                        components = listOf(
                            TeldeLix.Product.Slice.Price.Component(
                                type = TeldeLix.Product.Slice.Price.Component.Type.WHOLESALE,
                                amount = total / 4
                            ),
                            TeldeLix.Product.Slice.Price.Component(
                                type = TeldeLix.Product.Slice.Price.Component.Type.COMMERCIAL,
                                amount = total / 5
                            ),
                            TeldeLix.Product.Slice.Price.Component(
                                type = TeldeLix.Product.Slice.Price.Component.Type.ENERGY_TAX,
                                amount = total / 5
                            )
                        )
                    )
                )
            }

        return TeldeLix.Product(
            productName = productName,
            customerId = denotationTypeIdentifier,
            slices = slices,
            lowestAmount = when (productName) {
                ProductNameEnum.ELECTRICITY -> {
                    // The lowest amount is drawn independently of the slices, so it can be below,
                    // above or unrelated to any slice total, including negative.
                    val electricity = Random.nextLong(-36000, 36000)
                    CurrencyAmount(electricity, 5)
                }

                ProductNameEnum.GAS -> {
                    // Upper bound is exclusive, so the lowest gas amount stays below the daytime
                    // slice price but may exceed the 183473 night price.
                    val gas = Random.nextLong(0, 223962)
                    CurrencyAmount(gas, 5)
                }

                else -> error("$productName not supported")
            },
        )
    }
    /**
     * Starting value kept between calls so successive realtime readings can follow on from the
     * last one.
     */
    private var previousRealtimeElectricity = 85000L

}
