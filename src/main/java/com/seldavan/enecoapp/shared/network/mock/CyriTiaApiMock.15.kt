package com.seldavan.enecoapp.shared.network.mock

import com.seldavan.enecoapp.shared.core.model.usage.UsageNetworkModel
import com.seldavan.enecoapp.shared.network.AppConfiguration
import com.seldavan.enecoapp.shared.network.api.cyritia.CyriTia
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.Failure
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.NoData
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.Success
import com.seldavan.enecoapp.shared.network.domain.OrderRequest
import com.seldavan.enecoapp.shared.network.domain.analytics.Event
import com.seldavan.enecoapp.shared.network.domain.common.AddressType
import com.seldavan.enecoapp.shared.network.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.network.domain.customer.Address
import com.seldavan.enecoapp.shared.network.domain.goal.Goal
import com.seldavan.enecoapp.shared.network.domain.goal.GoalSummaryFilter
import com.seldavan.enecoapp.shared.network.domain.mitanex.MitaNexConfiguration
import com.seldavan.enecoapp.shared.network.domain.mitanex.MitaNexMomentSelection
import com.seldavan.enecoapp.shared.network.domain.mitanex.meterConnectionTimeZone
import com.seldavan.enecoapp.shared.network.domain.intercom.IntercomHash
import com.seldavan.enecoapp.shared.network.domain.meterreadings.MeterData
import com.seldavan.enecoapp.shared.network.domain.meterreadings.ProductTypeEnum
import com.seldavan.enecoapp.shared.network.domain.meterreadings.SubmitMeterReadingsResult
import com.seldavan.enecoapp.shared.network.domain.mock.MockConfig
import com.seldavan.enecoapp.shared.network.domain.order.InstallmentAmountCalculationMethod
import com.seldavan.enecoapp.shared.network.domain.order.OrderState
import com.seldavan.enecoapp.shared.network.domain.order.OrderStatusAdvancePaymentLimits
import com.seldavan.enecoapp.shared.network.domain.order.OrderStatusContact
import com.seldavan.enecoapp.shared.network.domain.order.OrderStatusDesiredAdvancePayment
import com.seldavan.enecoapp.shared.network.domain.order.OrderStatusOrder
import com.seldavan.enecoapp.shared.network.domain.order.OrderStatusProduct
import com.seldavan.enecoapp.shared.network.domain.order.OrderStatusReading
import com.seldavan.enecoapp.shared.network.domain.order.OrderStatusStatus
import com.seldavan.enecoapp.shared.network.domain.order.PaymentMethod
import com.seldavan.enecoapp.shared.network.domain.order.StepType
import com.seldavan.enecoapp.shared.network.domain.payment.Bank
import com.seldavan.enecoapp.shared.network.domain.payment.CreateTransactionResponse
import com.seldavan.enecoapp.shared.network.domain.payment.PaymentEnum
import com.seldavan.enecoapp.shared.network.domain.payment.Transaction
import com.seldavan.enecoapp.shared.network.domain.products.ProductNameEnum
import com.seldavan.enecoapp.shared.network.domain.usage.Usage
import com.seldavan.enecoapp.shared.network.domain.usage.UsageV2Request
import com.seldavan.enecoapp.shared.network.request.usage.UsageRequestModel
import com.seldavan.enecoapp.shared.network.util.localDate
import com.seldavan.enecoapp.shared.network.util.localTimeZone
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.datetime.Clock
import kotlinx.datetime.DatePeriod
import kotlinx.datetime.atTime
import kotlinx.datetime.plus
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime

@Suppress("UnusedPrivateMember")
class CyriTiaApiMock(
    private val appConfiguration: AppConfiguration,
    private val cyriTiaUsageApiMock: CyriTiaUsageApiMock
) : CyriTia {

    /**
     * Used as the desired advance payment amount in ordersStatus. It starts at 0.
     */
    private var currentAmountOrders: Int = 0

    private var goals: List<Goal> = emptyList()

    /**
     * Usage comes from the shared usage mock and reads the current config. Changes made here to
     * config, such as the Happy Power moment, therefore show up in later usage responses.
     * accountId is not used.
     */
    override suspend fun getUsageV2(request: UsageV2Request, accountId: String): ApiResponse<List<Usage>> {
        return cyriTiaUsageApiMock.getUsage(request.periodRequest, config, appConfiguration = appConfiguration)
    }

    /**
     * Always returns 404, so callers of the updated usage endpoint take their failure path against
     * this mock.
     */
    override suspend fun getUsageV2Updated(request: UsageRequestModel, accountId: String): ApiResponse<UsageNetworkModel> {
        return Failure.create(404)
    }

    /**
     * Always returns the stored goals whatever the filter. The stored list starts empty, so the
     * summary is empty until goals are set.
     */
    override suspend fun goalSummary(
        accountId: String,
        filter: GoalSummaryFilter
    ): ApiResponse<List<Goal>> = Success(goals)

    override suspend fun mitaNexChangeMoment(accountId: String, configuration: MitaNexConfiguration, moment: MitaNexMomentSelection): ApiResponse<NoData> {
        // Only the moment selection is stored. The configuration argument is not kept, and the
        // product list stays as it is.
        config = config.copy(mitaNexMomentSelection = moment)
        return Success(NoData())
    }

    override suspend fun mitaNexChooseMoment(accountId: String, moment: MitaNexMomentSelection): ApiResponse<NoData> {
        config = config.copy(
            products = buildList {
                // Same replace-not-append rule as for orders: at most one HAPPY_POWER product
                // remains, and its two flags are reset to false.
                addAll(config.products.filter { it.name != ProductNameEnum.HAPPY_POWER })
                add(MockConfig.Product(ProductNameEnum.HAPPY_POWER, false, false))
            },
            mitaNexMomentSelection = moment,

        )
        return Success(NoData())
    }

    /**
     * Waits two seconds before succeeding, so callers see a real delay.
     */
    override suspend fun heatPumpLead(accountId: String): Success<NoData> {
        delay(2000)
        return Success(NoData())
    }

    override suspend fun initiateTransaction(accountId: String, bank: Bank, id: Long, type: PaymentEnum): ApiResponse<CreateTransactionResponse> =
        Success(
            CreateTransactionResponse(
                issuerRedirectUrl = "https://abnamro-test.ideal-payment.de/ideal/issuerSim.do?trxid=0030000104913761&ideal=prob",
                transaction = Transaction("0030000104913761", "2019-06-26T00:00:00Z")
            )
        )

    override suspend fun intercomHash(): ApiResponse<IntercomHash> =
        Success(
            IntercomHash(
                hash = "MESSAGE"
            )
        )

    /**
     * Three fixed identifiers count as already taken and return false. Every other value returns
     * true, with no check on format.
     */
    override suspend fun isAvailable(usernameOrEmail: String): ApiResponse<Boolean> =
        if (usernameOrEmail == "exist@voltana.example" || usernameOrEmail == "exist" || usernameOrEmail == "jan.jansen@mail.example") {
            println("Mock -> isAvailable returns false")
            Success(false)
        } else {
            println("Mock -> isAvailable returns true")
            Success(true)
        }

    override suspend fun modifyMeterReadings(
        accountId: String,
        meterData: MeterData
    ): ApiResponse<SubmitMeterReadingsResult> = apply {
        // The readings are applied to a mock built on the current config, and the result is thrown
        // away. The response is always the same fixed success with a fixed date, whatever the
        // input.
        val cyriTiaMeterReadingsApiMock = CyriTiaMeterReadingsApiMock(config)
        cyriTiaMeterReadingsApiMock.modifyReadings(meterData.readingsForModify)
    }.let {
        Success(
            SubmitMeterReadingsResult(
                finished = true,
                success = true,
                date = "2018-08-29T00:00:00"
            )
        )
    }

    /**
     * Only the first product offer is looked at. With no offers, or a spec with no type, the
     * result is 400. STUKJEZON and KETELCOMFORT update the mock product list, and any other type
     * succeeds without changing state.
     */
    override suspend fun order(orderRequest: OrderRequest, accountId: String): ApiResponse<String> {
        val specification = orderRequest.productOffers.firstOrNull()?.specification
            ?: return Failure.create(400)

        when (specification.type) {
            null -> return Failure.create(400)
            OrderRequest.ProductOffer.Specification.SpecificationType.STUKJEZON ->
                config = config.copy(products = buildList {
                    // Removes any existing entry of this product before adding the new one, so
                    // repeated orders keep exactly one entry instead of piling up duplicates.
                    addAll(config.products.filter { it.name != ProductNameEnum.STUKJEZON })
                    add(MockConfig.Product(ProductNameEnum.STUKJEZON, false, false))
                })
            OrderRequest.ProductOffer.Specification.SpecificationType.KETELCOMFORT ->
                config = config.copy(products = buildList {
                    addAll(config.products.filter { it.name != ProductNameEnum.KETELCOMFORT })
                    add(MockConfig.Product(ProductNameEnum.KETELCOMFORT, false, false))
                })

            else -> {}
        }
        return Success("")
    }

    /**
     * Waits one second, then builds one order from the mock config. The step times are offsets
     * from the same base instant: +30h contract, +100h advance payment, +150h meter reading, +200h
     * delivery or refund. Product start dates are at +250h, so the steps stay in order.
     */
    override suspend fun ordersStatus(): ApiResponse<List<OrderStatusOrder>> {
        delay(1.seconds)
        // One month from today at 12:30 in the meter connection time zone
        val now = Clock.System.now()
            .toLocalDateTime(localTimeZone)
            .localDate
            .plus(DatePeriod(months = 1))
            .atTime(12, 30)
            .toInstant(meterConnectionTimeZone)

        // CANCELLED, COMPLETED and OPEN each give a single order whose status type is the current
        // state. INVALID, OTHER and UNKNOWN give an empty list. It is still a Success, so callers
        // see "no orders" rather than an error.
        return when (config.orderState) {
            OrderState.CANCELLED,
            OrderState.COMPLETED,
            OrderState.OPEN -> {
                listOf(
                    OrderStatusOrder(
                        id = "63bb2f83-955d-4395-98e3-bcbfa73aa931",
                        date = now,
                        status = OrderStatusStatus(
                            type = config.orderState,
                            publicDescription = config.orderState.name.replaceFirstChar {
                                // Upper-cases only the first character of the enum name and keeps
                                // the rest as is, so a name that is already upper case comes out
                                // unchanged.
                                if (it.isLowerCase()) it.titlecase() else it.toString()
                            }
                        ),
                        steps = listOf(
                            createStep(StepType.START, now),
                            createStep(StepType.CONTRACT, now + 30.hours),
                            createStep(StepType.ADVANCE_PAYMENT, now + 100.hours),
                            createStep(
                                if (config.energyProducts.any { !it.isSmart }) {
                                    // One non-smart energy product is enough to make the reading
                                    // step manual. Automatic is used only when every product is
                                    // smart, which includes an empty product list.
                                    StepType.METER_READING_MANUAL
                                } else {
                                    StepType.METER_READING_AUTOMATIC
                                },
                                now + 150.hours
                            ),
                            createStep(
                                if (config.orderState == OrderState.CANCELLED) {
                                    // A cancelled order ends in a refund step instead of delivery,
                                    // and the step keeps the same +200h time.
                                    StepType.REFUND
                                } else {
                                    StepType.DELIVERY
                                },
                                now + 200.hours
                            ),
                        ),
                        address = Address(
                            houseNumber = 1,
                            street = "Voorbeeldstraat",
                            postalCode = "1234AB",
                            difficultHouseNumber = "63",
                            null,
                            city = "Voorbeeldstad",
                            null,
                            "NL"
                        ),
                        products = config.energyProducts
                            .mapNotNull {
                                // The elvis return skips any product whose type string maps to
                                // ProductNameEnum.UNKNOWN. The products list can therefore be
                                // shorter than config.energyProducts.
                                OrderStatusProduct(
                                    from = now + 250.hours,
                                    description = "Voltana ${it.productType.getMockName()} 1 jaar",
                                    product = ProductNameEnum.create(it.productTypeString)
                                        .takeUnless { it == ProductNameEnum.UNKNOWN } ?: return@mapNotNull null
                                )
                            },
                        reading = OrderStatusReading(
                            overallPercentage = 99,
                            standardProducts = config.energyProducts.filter { !it.isSmart && it.productType != ProductTypeEnum.UNKNOWN }
                                .map { ProductNameEnum.create(it.productTypeString).code },
                            smartProducts = config.energyProducts.filter { it.isSmart && it.productType != ProductTypeEnum.UNKNOWN }
                                .map { ProductNameEnum.create(it.productTypeString).code }
                        ),
                        advancePayment = CurrencyAmount(
                            value = 15000,
                            scale = 2
                        ),
                        desiredAdvancePayment = OrderStatusDesiredAdvancePayment(
                            amount = CurrencyAmount(
                                value = currentAmountOrders.toLong(),
                            ),
                            method = InstallmentAmountCalculationMethod.ESTIMATED,
                            limits = OrderStatusAdvancePaymentLimits(
                                lower = 100,
                                upper = 400,
                                estimated = 140,
                                advancePayment = 350
                            )
                        ),
                        iban = "NL13TEST0123456789",
                        paymentMethod = PaymentMethod.DIRECT_DEBIT,
                        contact = OrderStatusContact(
                            emailAddress = "contact@example.com",
                            phoneNumber = "0123456789",
                            street = "Voorbeeldstraat",
                            difficultHouseNumber = 63,
                            null,
                            postalCode = "1234AB",
                            city = "Voorbeeldstad",
                            null,
                            countryCode = "NL",
                            type = AddressType.RESIDENTIAL,
                            isPrimary = true
                        )
                    )
                )
            }
            // These states give an empty list but still a Success response.
            OrderState.INVALID,
            OrderState.OTHER,
            OrderState.UNKNOWN -> emptyList()
        }.let {
            Success(it)
        }
    }

    override suspend fun publishAnalytics(event: Event): ApiResponse<NoData> = Success(NoData())
}
