/*
 * Stands in for the CyriTia API with in-memory data: each endpoint returns fixed, generated or
 * config-derived values wrapped in Success or Failure. Answers follow the MockConfig read through
 * the config property, which uses mockConfigData.data or else MockConfig.default. Mutating calls
 * such as allowMandate, order, setElmeVel and updateTeldaDorConfiguration write a changed copy
 * back into that container, so later reads by anything holding it see the change. Amounts,
 * preferences, goals and started payments live in this instance's fields instead. Many calls first
 * suspend to mimic latency, and several use Random or the clock.
 */
package com.seldavan.enecoapp.shared.networklegacy.mock

import com.seldavan.enecoapp.shared.core.logging.debug
import com.seldavan.enecoapp.shared.core.model.afco.ContractExtensionNetworkModel
import com.seldavan.enecoapp.shared.core.model.products.ProductOffersNetworkModel
import com.seldavan.enecoapp.shared.core.model.usage.UsageNetworkModel
import com.seldavan.enecoapp.shared.networkcore.configuration.AppConfiguration
import com.seldavan.enecoapp.shared.networkcore.api.configuration.LanguageProviderImpl
import com.seldavan.enecoapp.shared.networkcore.provider.AppLanguageProviderImpl
import com.seldavan.enecoapp.shared.networkcore.api.configuration.ApiConfiguration
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTia
import com.seldavan.enecoapp.shared.networkcore.api.configuration.Environment
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiError
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiSuccessHolder
import com.seldavan.enecoapp.shared.networkcore.api.model.DataHolder
import com.seldavan.enecoapp.shared.networkcore.api.client.Failure
import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.api.client.map
import com.seldavan.enecoapp.shared.networkcore.api.http.createHttpClient
import com.seldavan.enecoapp.shared.networkcore.json.jsonParser
import com.seldavan.enecoapp.shared.network.client.advancepayment.mock.AdvancePaymentAdviceMockProvider
import com.seldavan.enecoapp.shared.network.domain.afco.Afco
import com.seldavan.enecoapp.shared.network.domain.afco.AfcoOrder
import com.seldavan.enecoapp.shared.network.domain.afco.withCrossSell
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.boilercomfort.standard
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.boilercomfort.standardPlus
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.boilercomfort.top
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.boilercomfort.topPlus
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Interval
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown.advices.advices
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.Label
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.Label.LabelType
import com.seldavan.enecoapp.shared.core.content.TextLabels
import com.seldavan.enecoapp.shared.network.domain.content.TextLabelsRequest
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.dallavia.DallaVia
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.dallavia.EnergyReport
import com.seldavan.enecoapp.shared.core.model.dongleconnectivity.DongleAgreement
import com.seldavan.enecoapp.shared.core.model.dongleconnectivity.DongleAgreementStatus
import com.seldavan.enecoapp.shared.core.model.profile.ProfileFeature
import com.seldavan.enecoapp.shared.network.domain.dynamicpricing.TeldeLix
import com.seldavan.enecoapp.shared.networkcore.legacy.request.dynamicpricing.TeldeLixRequest
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.elmevel.apartment
import com.seldavan.enecoapp.shared.network.domain.energyinsights.EnergyFlowType
import com.seldavan.enecoapp.shared.network.domain.energyinsights.EnergyInsightsElectricityDetail
import com.seldavan.enecoapp.shared.network.domain.energyinsights.EnergyInsightsToday
import com.seldavan.enecoapp.shared.network.domain.energyinsights.EnergyInsightsUsageFlow
import com.seldavan.enecoapp.shared.network.domain.energyinsights.RealtimeElectricityInsights
import com.seldavan.enecoapp.shared.network.domain.energyinsights.Usage as EnergyInsightsUsage
import com.seldavan.enecoapp.shared.network.domain.energyinsights.UsageEntry
import com.seldavan.enecoapp.shared.network.domain.energyinsights.UsageFlowMetaData
import com.seldavan.enecoapp.shared.network.domain.energyinsights.UsageInterval
import com.seldavan.enecoapp.shared.network.domain.energyinsights.UsageUnit
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.goal.Tip
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.heatpump.HeatPumpTransitioningRequest
import com.seldavan.enecoapp.shared.network.domain.intercom.IntercomHash
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.invoice.paidAdvance
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.invoice.paidYear
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.invoice.unpaidAdvance
import com.seldavan.enecoapp.shared.core.model.mandate.Mandate
import com.seldavan.enecoapp.shared.network.domain.mandate.MandateResponse
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.OutstandingMeterReading
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.ProductTypeEnum
import com.seldavan.enecoapp.shared.core.model.happypoweroffer.MitaNexMomentSelection
import com.seldavan.enecoapp.shared.core.model.happypoweroffer.MitaNexOffer
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mitanex.MitaNexSummary
import com.seldavan.enecoapp.shared.core.model.happypoweroffer.MitaNexType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mitanex.meterConnectionTimeZone
import com.seldavan.enecoapp.shared.network.domain.nba.Nba
import com.seldavan.enecoapp.shared.network.domain.nba.NbaFeedback
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.order.OrderStatusOrder
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.order.PaymentMethodCode
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.payment.Bank
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.payment.CreateTransactionResponse
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.payment.PaymentEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.payment.PaymentStatus
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.payment.Transaction
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.payment.TransactionResponse
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.payment.PaymentStatusType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.Gender
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.ProfileContact
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.ProfileOrder
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.ProfilePerson
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.ProfileUserAccount
import com.seldavan.enecoapp.shared.networkcore.legacy.request.pushnotifications.PushNotificationsRequest
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.talmetec.TalmeTec
import com.seldavan.enecoapp.shared.networkcore.legacy.request.talmetec.TalmeTecRequestV2
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorSchedule
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.PeriodOverview
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.UsageApiResponse
import com.seldavan.enecoapp.shared.network.mock.labels.contentMock
import com.seldavan.enecoapp.shared.network.mock.labels.getTeldeLixLabels
import com.seldavan.enecoapp.shared.networklegacy.model.DataContainer
import com.seldavan.enecoapp.shared.network.model.content.ContentGroup
import com.seldavan.enecoapp.shared.network.request.usage.UsageRequestModel
import com.seldavan.enecoapp.shared.networklegacy.util.AmountUtil
import com.seldavan.enecoapp.shared.core.model.shared.EnergyType
import com.seldavan.enecoapp.shared.core.formatting.atEndOfDay
import com.seldavan.enecoapp.shared.core.formatting.atEndOfMonth
import com.seldavan.enecoapp.shared.core.formatting.atStartOfDay
import com.seldavan.enecoapp.shared.core.formatting.atStartOfMonth
import com.seldavan.enecoapp.shared.core.formatting.localDate
import com.seldavan.enecoapp.shared.core.formatting.localTimeZone
import com.seldavan.enecoapp.shared.core.formatting.toLocalDateTime
import com.seldavan.enecoapp.shared.core.formatting.now
import com.seldavan.enecoapp.shared.core.formatting.toInstant
import com.seldavan.enecoapp.shared.core.formatting.toUtcInstant
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.OrderRequest
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AdvancePayment
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AdvancePaymentAdvice
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AdvancePaymentErrorEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AdvancePaymentLimits
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AdvancePaymentPart
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.ForecastRange
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.StatusToggles
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.analytics.Event
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.boilercomfort.BoilerComfortCheck
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.boilercomfort.BoilerComfortMaintenanceDetails
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.boilercomfort.BoilerComfortOffer
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.boilercomfort.BoilerComfortOfferInfo
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.boilercomfort.BoilerComfortProductDetails
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown.Breakdown
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown.Breakdowns
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown.advices.BreakdownAdvice
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.budgets.Budget
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.budgets.BudgetEntry
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.budgets.BudgetEntryDetails
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.AddressType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.Condition
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DenotationTypeIdentifier
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.Time
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.TimeRange
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.sum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.toCurrency
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.customer.Address
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.customer.Bankaccount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.customer.ResolvedAddress
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.customer.payment.CorrespondenceAddress
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.customer.payment.PaymentInformation
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.download.DownloadInfo
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.elmevel.ElmeVel
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.energyradar.EnergyRadarForecast
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.goal.CreateTask
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.goal.Goal
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.goal.GoalSummaryFilter
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.goal.RecommendedGoal
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.goal.Task
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.goal.electricityGoal
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.goal.gasGoal
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.goal.recommendedGoal
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.heatpump.HeatPumpTransitioning
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.heatpump.HeatPumpTransitioningAvailable
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.Connection
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.Counter
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.CyneViaSummary
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.EnergyMeter
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.Meter
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.MeterData
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.Reading
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.ReadingAddress
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.RealtimeCyneVia
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.SubmitMeterReadingsResult
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mitanex.MitaNexConfiguration
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mitanex.meterConnectionTimeZone
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.productRate
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.order.InstallmentAmountCalculationMethod
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.order.OrderState
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.order.OrderStatusAdvancePaymentLimits
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.order.OrderStatusContact
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.order.OrderStatusDesiredAdvancePayment
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.order.OrderStatusProduct
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.order.OrderStatusReading
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.order.OrderStatusStatus
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.order.OrderStatusStep
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.order.StepStatus
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.order.StepType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.Period
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.PeriodRequest
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.preferences.MerStatusEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.preferences.Preferences
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.pricecap.TalnoRia
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.pricecap.TalnoRiaItem
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.pricecap.UsageItem
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.HeatPumpOffer
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.Product
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.ProductNameEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.ProductOffer
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.ProductStatus
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.ProductType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.ProductTypesDetail
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.Profile
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.ProfileAccount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.ProfileAddress
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.push.PushMessagePreferences
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.registration.CanRegisterRequest
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.registration.CanRegisterResponse
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.registration.CustomerType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.registration.RegisterRequest
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.registration.RegisteredResonse
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.solar.SolarPanelsHeatPump
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.solar.SolarSimulation
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.solar.StukjeZon
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.solar.StukjeZonOffer
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.solar.Transitioning
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.talmetec.TalmeTecProposal
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.ScheduleBuilder
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorConfiguration
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorConfigurationPreSetting
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorConfigurationRequest
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Electricity
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.IntervalRequest
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.MonthSummary
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.PeriodOverviewDetail
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Usage
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.UsagePeriod
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.UsageV2Request
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.useraccount.UserAccount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.velmetor.InvoicePeriod
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.velmetor.InvoiceV2
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.velmetor.VelmeTor
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.weather.SolarEstimation
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.weather.SolarEstimationQuery
import com.seldavan.enecoapp.shared.networkcore.legacy.util.denotationType
import com.seldavan.enecoapp.shared.networkcore.legacy.util.productType
import io.ktor.client.request.prepareGet
import io.ktor.client.statement.bodyAsChannel
import io.ktor.http.isSuccess
import io.ktor.utils.io.toByteArray
import java.time.DayOfWeek
import java.time.Month
import kotlin.math.roundToInt
import kotlin.random.Random
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.seconds
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay
import kotlinx.datetime.Clock
import kotlinx.datetime.DatePeriod
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.atTime
import kotlinx.datetime.minus
import kotlinx.datetime.number
import kotlinx.datetime.plus
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime
import kotlinx.datetime.todayIn
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import com.seldavan.enecoapp.shared.networkcore.legacy.mock.CyriTiaDynamicUsageApiMock
import com.seldavan.enecoapp.shared.networkcore.legacy.mock.CyriTiaMeterReadingsApiMock
import com.seldavan.enecoapp.shared.networkcore.legacy.mock.CyriTiaUsageApiMock
import com.seldavan.enecoapp.shared.networkcore.legacy.mock.utility
import com.seldavan.enecoapp.shared.network.mock.CyriTiaBreakdownApiMock
import com.seldavan.enecoapp.shared.network.mock.getNbaMockData

/**
 * These values match literals that the methods below compare against: changePassword accepts only
 * "old", register rejects the password "wrong", and canRegister recognises the customer numbers
 * "12345" and "23456". The methods use the literals directly, so changing one of these constants
 * does not change what this mock accepts or rejects; both places have to be edited together to
 * keep them aligned.
 */
const val NO_VALIDATION_EMAIL = "nv@utility.example"
const val ALREADYEXIST_EMAIL = "alreadyexist@utility.example"
const val VALID_EMAIL = "exist@utility.example"
const val VALID_USERNAME = "exist"
const val OLD_PASSWORD = "old"
const val WRONG_PASSWORD = "wrong"
const val VALID_CUSTOMERID = "12345"
const val VALID_CUSTOMERID_ORGANISATION = "23456"
const val PRIVATE_EMAIL = "private@utility.example"
const val BUSINESS_EMAIL = "business@utility.example"
const val VALID_ZIPCODE = "3991hp"

/**
 * Top-level and mutable, so a single value is shared by every CyriTiaApiMock in the process rather
 * than held per instance. getAccountName wraps whatever it holds at the moment of the call;
 * setAccountName below reports success without assigning it, so the name only changes when this
 * variable is assigned directly.
 */
var accountName = "demo.user@mail.example"

/**
 * Ranks the order steps so createStep can compare each step with config.activeOrderStep by number
 * instead of by enum order. With ADVANCE_PAYMENT (2) active, START (0) and CONTRACT (1) come out
 * COMPLETED, ADVANCE_PAYMENT is ACTIVE and every step ranked above 2 is PLANNED. The when is
 * exhaustive, so a new StepType constant has to be given a rank here before the code compiles.
 */
internal val StepType.mockStepOrder: Int
	get() = when (this) {
		StepType.START -> 0
		StepType.CONTRACT -> 1
		StepType.ADVANCE_PAYMENT -> 2
		// Automatic and manual meter reading get separate ranks although an order only ever shows
		// one of them. With METER_READING_MANUAL (4) active, any step ranked 3 or lower is
		// COMPLETED, so in an all-smart order, which shows the automatic step, that step would
		// already count as completed.
		StepType.METER_READING_AUTOMATIC -> 3
		StepType.METER_READING_MANUAL -> 4
		// REFUND (5) sits just below DELIVERY (6). In a cancelled order, where ordersStatus shows
		// REFUND instead of DELIVERY, an active DELIVERY step therefore marks the refund step as
		// COMPLETED, because 6 is greater than 5.
		StepType.REFUND -> 5
		StepType.DELIVERY -> 6
		// UNKNOWN is -1, below every real step. An UNKNOWN active step therefore makes every
		// listed step PLANNED, with no dates, unless the order state is COMPLETED, which overrides
		// the ranking entirely.
		StepType.UNKNOWN -> -1
	}

/**
 * Constructor state: apiConfiguration and environment satisfy the CyriTia interface;
 * mockConfigData is the container that the config property reads and setConfig writes, so
 * instances given the same container share one configuration; delay is the random latency most
 * calls suspend for, 50 to 150 ms by default; appConfiguration feeds the content, label and usage
 * mocks that need language or app settings.
 */
class CyriTiaApiMock(
    override var apiConfiguration: ApiConfiguration,
    override val environment: Environment,
    private val mockConfigData: DataContainer<MockConfig>,
    val delay: MockDelay = MockDelay(50, 150),
    private val appConfiguration: AppConfiguration,
) : CyriTia {

    /**
     * Builds one profile account from the current config. Address and correspondence address
     * receive identical values, and every account is active with the same fixed start date. All
     * flags and features are derived from the mock configuration at call time, so the three
     * accounts that getProfile creates differ only in id and address, and change together when the
     * config changes.
     */
    private fun createAccount(
        id: Int,
        street: String,
        postalCode: String,
        houseNumber: Int,
        houseNumberSuffix: String,
        city: String,
    ) = ProfileAccount(
        accountId = id,
        address = ProfileAddress(
            street = street,
            houseNumber = houseNumber,
            houseNumberSuffix = houseNumberSuffix,
            postalCode = postalCode,
            city = city
        ),
        correspondenceAddress = ProfileAddress(
            street = street,
            houseNumber = houseNumber,
            houseNumberSuffix = houseNumberSuffix,
            postalCode = postalCode,
            city = city
        ),
        active = true,
        customerProfileType = config.customerProfileType,
        endDate = if (mockConfigData.data?.hasVariousEnabled(MockConfig.Various.VariousType.ANNUAL_INVOICE_AVAILABLE) == true) {
            // With the annual invoice option on, the contract ends one month and one day from
            // today; otherwise two months from today. Given as the start of that day, an instant,
            // the form the ex-customer landing reads.
            Clock.System.todayIn(localTimeZone).plus(DateTimeUnit.MONTH).plus(DateTimeUnit.DAY).atStartOfDayIn(localTimeZone).toString()
        } else {
            // kotlinx.datetime clamps month arithmetic at the end of a month, so from the last day
            // of a long month two months ahead can land on the last day of a shorter one. The
            // value is an Instant string, which prints in UTC; for a local time zone east of UTC
            // the start of day therefore appears as the evening before.
            Clock.System.todayIn(localTimeZone).plus(DateTimeUnit.MONTH * 2).atStartOfDayIn(localTimeZone).toString()
        },
        startDate = "2010-06-30T00:00:00",
        hasRedelivery = config.energyProducts.any { it.productType == ProductTypeEnum.REDELIVERY },
        canInsertReadings = config.energyProducts.any { !it.meterType.isSmart },
        hasActiveMitaNex = config.products.any { it.name == ProductNameEnum.HAPPY_POWER && it.isActive },
        hasSmartHeat = config.hasTeldaDorOptionEnabled(MockConfig.TeldaDorOption.TeldaDorOptionType.HAS_SMART_HEATING),
        hasDynamicPricing = config.energyProducts.any { it.meterType.isDp },
        _productTypesDetails = config.energyProducts.map { energyProduct ->
            ProductTypesDetail(
                productType = energyProduct.productTypeString,
                isDynamicPricing = energyProduct.meterType.isDp
            )
        },
        // The features follow the mock config as the profile client's mock lists them.
        features = listOfNotNull(
            ProfileFeature.SMART_CHARGING.value.takeIf { config.tormeVikSettings.hasTormeVikFeature },
            ProfileFeature.ENERGY_INSIGHTS.value.takeIf {
                // ENERGY_INSIGHTS is listed only for these two dongle agreement statuses.
                // listOfNotNull drops each feature whose takeIf failed, so an account with neither
                // smart charging nor a supplying dongle gets an empty feature list rather than
                // null entries, and the order of the list follows the order written here.
                config.realtimeThuisSettings.dongleAgreementStatus == DongleAgreementStatus.READY_FOR_SUPPLY ||
                    config.realtimeThuisSettings.dongleAgreementStatus == DongleAgreementStatus.IN_SUPPLY
            },
        ),
    )

    /**
     * Maps named inputs onto Counter's positional constructor: counterId goes first, then the
     * value, the fixed 1 and 5, then denotation, counter type, the two boundaries and finally the
     * label. The argument order here differs from the parameter order of this helper, so a
     * reordering in Counter has to be mirrored in the body. Only getMeterReadingData calls it.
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
     * Wraps Meter's positional constructor. The three empty strings and true are the same for
     * every meter, so only the request id, meter number, product, product type and counters vary
     * between meters. getMeterReadingData passes one meter per energy type found among the
     * counters of a reading.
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
     * Fixed envelope around the meters: id 324324, the flag false, an address built from null and
     * 173, a fixed reading date and the reading type the caller chose as readingMarkReason. The
     * two maps are reason lists keyed by short codes; MEDEF, WONMN, MOGEW, VSGES, WEETN and ANDERS
     * occur in both with identical text, so editing one of those entries usually needs the same
     * edit in the other map.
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

    /**
     * Preferences as this instance currently holds them. getPreferences returns this object and
     * setPreferences replaces it with a patched copy, so values persist between calls on the same
     * instance but are not part of the shared config and start over for a new instance.
     */
    private var basePreferences =
        Preferences(
            merStatus = MerStatusEnum.BYPOST.code,
            contactByTelephone = true,
            customerExperienceOpinion = false,
            useCustomerData = false,
            productOffersFirstPartySubscribed = true,
            productOffersFirstParty = true,
            productOffersThirdParty = false,
            newsletter = true,
            invoicesByEmail = false,
        )

    /**
     * Current advance payment in whole euros. submitAdvancePayment overwrites it, and it is
     * multiplied by 100 wherever it becomes a CurrencyAmount: the advice's current value, the
     * limits' current advance amount and, through the difference with adviceAmount, the forecast
     * amount.
     */
    private var currentAmount = 100
    /**
     * Order advance payment reported by ordersStatus. submitAdvancePaymentForOrders stores the raw
     * value of the CurrencyAmount it receives, and ordersStatus builds a CurrencyAmount from it
     * again without scaling, so the value round-trips between those two calls unchanged.
     */
    private var currentAmountOrders = 22000
    /**
     * Advised amount in whole euros; the advice and the limits scale from it. With 120 the advice
     * is 12000 as a raw CurrencyAmount value, the limits are 3000 minimum and 48000 maximum, and
     * the warnings sit at 6000 and 18000. No method in this class assigns it, so the advice stays
     * fixed while the current amount moves.
     */
    private var adviceAmount = 120
    /**
     * Terms left in the usage year. It multiplies the difference between current and advised
     * amount in adviceValue and is reported unchanged as remainingTerms, so raising it scales the
     * forecast amount linearly.
     */
    private val remainingPeriods = 6

    /**
     * All message categories start enabled. setPushMessagePreferences patches this copy and
     * getPushMessagePreferences returns it, so a change persists only within this instance.
     */
    private var pushMessagePreferences = PushMessagePreferences(
        generalMessages = true,
        serviceMessages = true,
        savingsMessages = true,
        mitaNexMessages = true,
        dynamicPricingMessages = true,
    )

    /**
     * Payment details returned by getFinancialPreferences. Unlike the preferences field, which is
     * patched, setFinancialPreferences replaces this object entirely, so whatever the request
     * carries becomes the stored value, including nulls.
     */
    private var paymentInformation = PaymentInformation(
        correspondenceAddress = CorrespondenceAddress(
            "Voorbeeldstraat",
            "1234AB",
            "11",
            null,
            "VOORBEELDSTAD"
        ),
        paymentMethodIsDirectDebit = false,
        paymentDayOfMonth = 6,
        bankAccount = Bankaccount(
            "NL00BANK0123456789",
            "",
            "NL",
            "",
            "",
        )
    )

    /**
     * One usage mock per instance, reused for every call: getUsageV2 and getTalnoRia go through
     * the regular one and getDynamicUsage through the dynamic one. Both receive the current config
     * on each call rather than at construction, so config changes show up in usage without
     * rebuilding them.
     */
    private val cyriTiaUsageApiMock: CyriTiaUsageApiMock = CyriTiaUsageApiMock()
    private val cyriTiaDynamicUsageApiMock: CyriTiaDynamicUsageApiMock =
        CyriTiaDynamicUsageApiMock()

    /**
     * Null until setElmeVel stores a profile. getElmeVel then returns the stored profile instead
     * of the apartment default, but only while the ENERGY_PROFILE option is enabled in the config.
     */
    private var elmeVel: ElmeVel? = null
    /**
     * Counts every submitMeterReadings call on this instance, with or without the trigger value;
     * its parity decides whether a submission carrying the trigger value fails.
     */
    private var numberOfTimesSubmitted: Int = 0

    /**
     * Goals are built once, at construction, from the config at that moment; later config changes
     * do not rebuild them. The config getter only reads mockConfigData, which is already set when
     * this initializer runs. listOfNotNull leaves out whichever goal the config yields as null;
     * deleteGoal filters this list and goalSummary returns it as it stands.
     */
    private var goals: List<Goal> = listOfNotNull(
        config.electricityGoal(),
        config.gasGoal(),
    )

    /**
     * Ids of the four presets below. updateTeldaDorConfiguration resolves a selected preset id to
     * a temperature by searching the presets that getTeldaDorConfiguration returns, so these ids
     * resolve against the defaults only while the stored override carries no preSettings of its
     * own.
     */
    private val PRESET_ID_SLEEP = 5
    private val PRESET_ID_ECO = 6
    private val PRESET_ID_AWAY = 7
    private val PRESET_ID_COMFORT = 8

    // Schedule item start times go over the wire as "HH:mm" (read back by Time.parse).
    private fun scheduleTime(time: Time): String =
        "${time.hour.toString().padStart(2, '0')}:${time.minute.toString().padStart(2, '0')}"

    /**
     * Default presets, used whenever the override has no preSettings. With one decimal place the
     * temperatures are 15.0 away, 17.0 sleep, 19.5 eco and 21.5 comfort. The list is ordered by
     * temperature, not by id, and both the schedule builders and the configuration answer receive
     * it in this order.
     */
    private val defaultPresets = listOf(
        TeldaDorConfigurationPreSetting(
            id = PRESET_ID_AWAY,
            description = "Weg",
            type = "away",
            colorFamily = "Purple",
            temperature = DecimalAmount(150, 1)
        ),
        TeldaDorConfigurationPreSetting(
            id = PRESET_ID_SLEEP,
            description = "Slapen",
            type = "sleep",
            colorFamily = "Green",
            temperature = DecimalAmount(170, 1)
        ),
        TeldaDorConfigurationPreSetting(
            id = PRESET_ID_ECO,
            description = "Eco",
            type = "eco",
            colorFamily = "Orange",
            temperature = DecimalAmount(195, 1)
        ),
        TeldaDorConfigurationPreSetting(
            id = PRESET_ID_COMFORT,
            description = "Comfort",
            type = "comfort",
            colorFamily = "Red",
            temperature = DecimalAmount(215, 1)
        ),
    )

    /**
     * Default week schedule, built once per instance. java.time lists days from Monday, so index 0
     * is Monday and gets id 1, Saturday at index 5 gets 6, and Sunday at index 6 would get 7 but
     * is forced to 0. The resulting list stays in Monday-to-Sunday order even though the ids rank
     * Sunday first.
     */
    private val defaultSchedule = DayOfWeek.values()
        .mapIndexed { index, dayOfWeek ->
            // Sunday is forced to 0 so it sorts first, ahead of Monday; the day's id counts the same way.
            val dayId = when (dayOfWeek) {
                DayOfWeek.SUNDAY -> 0
                else -> index + 1
            }
            // dayOfWeekId and sortOrder always hold the same number, and displayName is the
            // java.time constant name in capitals, such as MONDAY, so anything ordering or
            // labelling days by these fields sees exactly those values.
            TeldaDorSchedule(
                dayOfWeekId = dayId,
                displayName = dayOfWeek.name,
                sortOrder = dayId,
                temperatureSettings = when (dayOfWeek) {
                    // Weekend days and weekdays get different builders but the same night range
                    // from 22:00 until 07:30, which wraps past midnight. Both builders receive the
                    // default presets and scheduleTime as formatter, so changing the presets or
                    // the range here changes every day of the default week.
                    DayOfWeek.SATURDAY, DayOfWeek.SUNDAY -> ScheduleBuilder.buildWeekend(
                        range = TimeRange(
                            from = Time(22, 0),
                            till = Time(7, 30)
                        ),
                        preSettings = defaultPresets,
                        timeFormatter = ::scheduleTime
                    )

                    else -> ScheduleBuilder.buildWeekday(
                        range = TimeRange(
                            from = Time(22, 0),
                            till = Time(7, 30)
                        ),
                        preSettings = defaultPresets,
                        timeFormatter = ::scheduleTime
                    )

                }
            )
        }

    /**
     * Builds one day of hourly prices for electricity or gas; any other product name throws
     * IllegalStateException through error(). The slices are always dated today in localTimeZone,
     * whatever dates the request asked for, and the average price is drawn separately, so it is
     * not derived from the slice prices.
     */
    private fun createTeldeLixProduct(
        productName: ProductNameEnum,
        denotationTypeIdentifier: DenotationTypeIdentifier,
    ): TeldeLix.Product {
        // The range 0..23 is inclusive, giving 24 slices, one starting at each full hour of the
        // day.
        val slices = (0..23)
            .map { hour ->
                val (amount, rating) = when (productName) {
                    ProductNameEnum.ELECTRICITY -> run {
                        // nextLong excludes its upper bound, so prices run from -12000 to 48999
                        // raw, which at scale 5 is -0.12 to 0.48999. A draw of 48500 rates
                        // EXPENSIVE, 35000 AVERAGE, and 29999 or any negative draw CHEAP; only
                        // draws above 48000 are expensive, so that band covers about one in sixty
                        // draws.
                        val electricity = Random.nextLong(-12000, 49000)
                        val electricityPriceRating = when {
                            electricity > 48000 -> TeldeLix.Product.Slice.Price.Rating.EXPENSIVE
                            electricity < 30000 -> TeldeLix.Product.Slice.Price.Rating.CHEAP
                            else -> TeldeLix.Product.Slice.Price.Rating.AVERAGE
                        }
                        // The rating thresholds above compare the raw long before the scale is
                        // attached, so moving them means writing them in units of the fifth
                        // decimal place.
                        CurrencyAmount(electricity, 5) to electricityPriceRating
                    }

                    ProductNameEnum.GAS -> {
                        // Gas is not random: hours 0 to 5 cost 183473 and the other eighteen hours
                        // 223962 raw, 1.83473 and 2.23962 at scale 5, every hour rated AVERAGE.
                        val gas = if (hour < 6) {
                            // lower price before 06:00
                            183473L
                        } else {
                            223962L
                        }
                        CurrencyAmount(gas, 5) to TeldeLix.Product.Slice.Price.Rating.AVERAGE
                    }

                    else -> error("$productName not supported")
                }
                // total is the slice price exactly as drawn or fixed; the component costs below
                // are derived from it by integer division of its raw value, keeping its scale.
                val total = amount
                // The clock is read again for every slice; only year, month and day are used,
                // combined with the loop's hour and minute 0, and the local date-time is turned
                // back into an instant in localTimeZone.
                val now = Clock.System.now().toLocalDateTime(localTimeZone)

                // The three components are integer fractions of the total and need not add up to
                // it: a total of 40000 gives 10000 wholesale, 8000 commercial and 8000 energy tax,
                // 26000 together. Division of a negative total rounds toward zero, so -500 gives
                // -125 and -100.
                TeldeLix.Product.Slice(
                    startDate = LocalDateTime(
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
                                cost = total.copy(value = total.value / 4)
                            ),
                            TeldeLix.Product.Slice.Price.Component(
                                type = TeldeLix.Product.Slice.Price.Component.Type.COMMERCIAL,
                                cost = total.copy(value = total.value / 5)
                            ),
                            TeldeLix.Product.Slice.Price.Component(
                                type = TeldeLix.Product.Slice.Price.Component.Type.ENERGY_TAX,
                                cost = total.copy(value = total.value / 5)
                            )
                        )
                    )
                )
            }

        // Average prices are fresh random draws: electricity from -36000 to 35999 and gas from 0
        // to 223961, both at scale 5. They are independent of the slices above, so the average can
        // lie outside the range of the day's slice prices.
        return TeldeLix.Product(
            productType = productName,
            denotationType = denotationTypeIdentifier,
            slices = slices,
            averagePrice = when (productName) {
                ProductNameEnum.ELECTRICITY -> {
                    val electricity = Random.nextLong(-36000, 36000)
                    CurrencyAmount(electricity, 5)
                }

                ProductNameEnum.GAS -> {
                    val gas = Random.nextLong(0, 223962)
                    CurrencyAmount(gas, 5)
                }

                else -> error("$productName not supported")
            },
        )
    }
    /**
     * Last realtime electricity reading; getRealtimeElectricityInsights moves it by a random step
     * on each call, so successive readings on one instance form a random walk that starts near
     * 85000.
     */
    private var previousRealtimeElectricity = 85000L


    /**
     * Only the literal "old" is accepted as the old password. The new password is neither checked
     * nor stored, so the same "old" keeps working afterwards, and any other old password yields a
     * plain 400 failure without error codes.
     */
    override suspend fun changePassword(
        oldPassword: String,
        newPassword: String,
    ): ApiResponse<NoData> {
        return if (oldPassword == "old") {
            Success(NoData())
        } else {
            Failure.create(400)
        }
    }

    /**
     * Sets every configured mandate of the given type to ACTIVE and writes the changed config back
     * through the config setter, so getMandates, getMitaNexOffer and getMonthSummary see it. The
     * response flag is false whenever a dynamic-pricing meter is configured or the type is not
     * ISMA; for ISMA without such a meter it mirrors the SHOW_HAPPY_POWER_OFFER option.
     */
    suspend fun allowMandate(accountId: String, type: Mandate.MandateType): ApiResponse<MandateResponse> {
        // Local snapshot, so the map and copy below work from one value; the config property would
        // otherwise re-read the container, or the default, on every access.
        val config = config
        config.mandates.map {
            if (it.type == type) {
                it.copy(status = MockConfig.Mandate.Status.ACTIVE)
            } else {
                it
            }
        }.let {
            config.copy(mandates = it)
        }.let {
            // Assigning the property goes through the setter to setConfig, which replaces
            // mockConfigData.data; with no config loaded, this stores a modified copy of
            // MockConfig.default.
            this.config = it
        }

        // Read after the write above; the mandate change leaves energyProducts untouched, so this
        // read agrees with the snapshot on which meters exist.
        return this.config.energyProducts.any { it.meterType.isDp }.let { hasDpMeter ->
            if (hasDpMeter) {
                Success(MandateResponse(false))
            } else {
                // Only the ISMA mandate can bring the offer flag up; every other type, including
                // INSIGHTS, always answers false.
                if (type == Mandate.MandateType.ISMA) {
                    // Reads the container directly, so without a loaded config the option counts
                    // as off even though the config property would fall back to the default.
                    val showMitaNexOffer = mockConfigData.data
                        ?.hasVariousEnabled(MockConfig.Various.VariousType.SHOW_HAPPY_POWER_OFFER)
                        ?: false
                    Success(MandateResponse(showMitaNexOffer))
                } else {
                    Success(MandateResponse(false))
                }
            }
        }
    }

    /**
     * Marks a payment arrangement as active, then answers with the same proposal
     * getTalmeTecProposalV2 builds. Existing PAYMENT_ARRANGEMENT_ACTIVE entries are removed before
     * one enabled entry is put in front, so the config ends with exactly one such entry, enabled;
     * getVelmeTor then reports invoices 100 to 102 as being in the arrangement.
     */
    override suspend fun confirmTalmeTecV2(accountId: String, request: TalmeTecRequestV2): ApiResponse<TalmeTecProposal> {
        val config = config
        // Filtering first keeps a repeated confirmation from stacking duplicate entries; calling
        // this twice leaves the same single entry as calling it once.
        config.various.filter {
            it.type != MockConfig.Various.VariousType.PAYMENT_ARRANGEMENT_ACTIVE
        }.let { various ->
            config.copy(
                various = listOf(
                    MockConfig.Various(true, MockConfig.Various.VariousType.PAYMENT_ARRANGEMENT_ACTIVE)
                ) + various,
            )
        }.let {
            this.config = it
        }

        return getTalmeTecProposalV2(accountId, request)
    }

    /**
     * Marks every configured mandate of the type as DECLINED in the stored config; getMandates
     * then reports it as available but not active. There is no failure path, even for a type with
     * no configured mandate, in which case the config is rewritten unchanged.
     */
    suspend fun cancelMandate(accountId: String, type: Mandate.MandateType): ApiResponse<NoData> {
        val config = config
        config.mandates.map {
            if (it.type == type) {
                it.copy(status = MockConfig.Mandate.Status.DECLINED)
            } else {
                it
            }
        }.let {
            config.copy(mandates = it)
        }.let {
            this.config = it
        }
        return Success(NoData())
    }

    /**
     * Only an AFCO decline changes anything: every AFCO_AVAILABLE entry is removed, so
     * getProductOffers stops listing the AFCO offer until the option is configured again. Declines
     * of other offer types succeed without any change.
     */
    override suspend fun declineProductOffer(accountId: String, productType: String): ApiResponse<Unit> {
        if (productType == ProductOffer.OfferType.AFCO.code) {
            // This writes mockConfigData.data directly rather than through the config property;
            // when no config is loaded the container stays empty instead of receiving a modified
            // default.
            mockConfigData.data = mockConfigData.data?.let { config ->
                val various = config.various.filter { it.type != MockConfig.Various.VariousType.AFCO_AVAILABLE }

                config.copy(various = various)
            }
        }

        return Success(Unit)
    }

    /**
     * Two outcomes: a declined or impossible check removes every KETELCOMFORT product from the
     * loaded config and returns no offers; any other status returns offers chosen by the boiler's
     * build year. Because the removal changes the stored products, getProductOffers and
     * getProducts also lose the boiler comfort entries afterwards.
     */
    override suspend fun boilerComfortOffer(accountId: String, check: BoilerComfortCheck): ApiResponse<List<BoilerComfortOffer>> {
        return if (check.status == BoilerComfortCheck.Status.DECLINED ||
            check.status == BoilerComfortCheck.Status.NOT_POSSIBLE
        ) {
            return run {
                // With no loaded config the whole ?. chain yields null, so the container stays
                // empty and the call still returns an empty success.
                mockConfigData.data = mockConfigData.data?.copy(
                    products = mockConfigData.data?.products?.filter {
                        it.name != ProductNameEnum.KETELCOMFORT
                    } ?: emptyList(),
                )
                Success(emptyList())
            }
        } else {
            val basicOffers = listOf(
                BoilerComfortOffer.standard,
                BoilerComfortOffer.standardPlus,
            )
            val regularBoilerCoverage = listOf(
                BoilerComfortOffer.top,
                BoilerComfortOffer.topPlus,
            )
            // Basic offers come first and the top offers after them, so callers see the standard
            // tiers in the same position in both outcomes.
            val allBoilerCoverage = basicOffers + regularBoilerCoverage
            // Boilers younger than eight years also get the top offers
            val boilerComfortOffers = check.boilerBuildYear?.let { buildYear ->
                val threshold = Clock.System.todayIn(localTimeZone).year - 8
                // A build year at or after the current year minus 8 gets all four offers; an older
                // boiler, or a check without a build year, falls back to the two basic ones
                // through the elvis. In year Y a boiler from Y-8 qualifies and one from Y-9 does
                // not.
                allBoilerCoverage.takeIf { buildYear >= threshold }
            } ?: basicOffers
            return Success(boilerComfortOffers)
        }
    }

    /**
     * Only customer number "12345" as PERSON or "23456" as ORGANISATION, combined with postal code
     * "1234ab" in any letter case, succeeds. Every other combination, including an unknown number,
     * ends in a 400 failure through the final elvis.
     */
    override suspend fun canRegister(request: CanRegisterRequest): ApiResponse<CanRegisterResponse> {
        return when (request.customerNumber) {
            "12345" -> CustomerType.PERSON

            "23456" -> CustomerType.ORGANISATION

            else -> null
        }?.takeIf {
            // The postal code is lowercased but not trimmed: "1234AB" passes, while "1234 AB" or a
            // trailing space fails.
            request.address.postalCode.lowercase() == "1234ab"
        }?.let { customerType ->
            Success(CanRegisterResponse(customerType))
        } ?: Failure.create(400)
    }

    suspend fun createGoal(accountId: String, goal: RecommendedGoal): ApiResponse<NoData> {
        return Success(NoData())
    }

    suspend fun createTask(accountId: String, task: CreateTask): ApiResponse<NoData> {
        TODO("Not yet implemented")
    }

    /**
     * Removes every goal whose goalId matches, so goalSummary no longer lists it. An unknown id
     * leaves the list as it was and still reports success.
     */
    suspend fun deleteGoal(accountId: String, goal: Goal): ApiResponse<NoData> {
        goals = goals.filter { it.goalId != goal.goalId }
        return Success(NoData())
    }

    suspend fun deleteTask(accountId: String, task: Task): ApiResponse<NoData> {
        TODO("Not yet implemented")
    }

    /**
     * Resolves every postcode and house number to the same address; the zipcode, housenumber and
     * suffix arguments are not read, so any input produces one fixed result.
     */
    override suspend fun getAddress(
        zipcode: String,
        housenumber: Int,
        suffix: String?,
    ): ApiResponse<ResolvedAddress> {
        return Success(
            ResolvedAddress(
                "1234AB",
                63,
                null,
                "Voorbeeldstraat",
                "Voorbeeldstad",
                arrayOf("A", null),
            ),
        )
    }

    /**
     * Fixed advance payment with a single gas capacity part. It follows neither currentAmount nor
     * the config, so it stays the same after submitAdvancePayment changes the amount used by the
     * advice.
     */
    override suspend fun getAdvancePayment(accountId: String): ApiResponse<AdvancePayment> {
        debug("Getting advance payment")
        return Success(
            AdvancePayment(
                "",
                CurrencyAmount(25000),
                listOf(
                    AdvancePaymentPart(
                        "Capaciteitstarief Gas",
                        CurrencyAmount(152),
                        "Stedin tarief t/m G6, 500 < sjv <= 4000",
                        CurrencyAmount(1256),
                        CurrencyAmount(264),
                        "GASCAPL2",
                        80,
                    ),
                ),
            ),
        )
    }

    /**
     * Reads the top-level accountName at call time, so every mock instance in the process reports
     * the same name.
     */
    override suspend fun getAccountName(): ApiResponse<UserAccount> {
        return Success(UserAccount(accountName))
    }

    /**
     * Draws three amounts from adjacent ranges, 0 to 179, 180 to 249 and 250 to 329 raw at scale
     * 1, so the values always rise from first to third, for example 4.2, 21.0 and 30.7. A new set
     * is drawn on each call.
     */
    private fun randomCurrencyValues() = EnergyRadarForecast.WeatherForecast.Forecast.CurrencyValues(
        randomCurrencyAmount(0, 180),
        randomCurrencyAmount(180, 250),
        randomCurrencyAmount(250, 330),
    )

    /**
     * Same three adjacent ranges as randomCurrencyValues, as DecimalAmounts; the energy radar uses
     * it alike for temperature, wind speed and expected gas units.
     */
    private fun randomDecimalValues() = EnergyRadarForecast.WeatherForecast.Forecast.DecimalValues(
        randomDecimalAmount(0, 180),
        randomDecimalAmount(180, 250),
        randomDecimalAmount(250, 330),
    )

    /**
     * The two dynamic-pricing mandates are reported as not editable; every other type can be
     * changed, regardless of its status.
     */
    private fun isEditable(type: Mandate.MandateType): Boolean = when (type) {
        Mandate.MandateType.DP_ISMA, Mandate.MandateType.DP_INSIGHTS -> false
        else -> true
    }

    // The ended contract is only included when the mock config asks for it
    private fun getContracts(date: LocalDate, isDynamicPricing: Boolean): ProductStatus.ProductContracts {
        // Contracts are placed relative to date: the current one began a year earlier, has no end,
        // and carries the product's dynamic-pricing flag; the ended one covered the year before
        // that and is never dynamic. All boundaries pass through toUtcInstant.
        val unit = DateTimeUnit.YEAR
        // For the current contract the third argument is true and the end is null, so it stays
        // open-ended whatever date is passed in.
        val currentContract = ProductStatus.Contract(date.minus(1, unit).toUtcInstant, null, true, isDynamicPricing)
        // The ended contract's end equals the current contract's start, so the two periods touch
        // without a gap.
        val endedContract = ProductStatus.Contract(
            date.minus(2, unit).toUtcInstant,
            date.minus(1, unit).toUtcInstant,
            false,
            false,
        )
        return ProductStatus.ProductContracts(
            listOfNotNull(currentContract, endedContract.takeIf { config.hasEndedFixedCostsContract }),
        )
    }

    // Returns null when the mock config has no energy product for the given type
    private fun usageItem(
        usages: List<Usage>,
        item: TalnoRiaItem,
        type: EnergyType,
        value: Int? = null,
    ): UsageItem? {
        // This check reads mockConfigData.data directly, not the config property, so with no
        // loaded config every item is null even though config would fall back to the default
        // products.
        if (mockConfigData.data?.energyProducts?.any { it.productType == type.productType } != true) {
            return null
        }
        val startDate = item.startDate
        val endDate = item.endDate
        // Cap per energy type at scale 0: electricity value*10+200, gas value*10+100, warmth
        // value+10, and without a value 800, 400 and 80. getTalnoRia passes the month number, so
        // March gives 230, 130 and 13. Other energy types leave the function with null from inside
        // the when.
        val cap = when (type) {
            EnergyType.ELECTRICITY -> DecimalAmount(value?.let { (it * 10 + 200).toLong() } ?: 800L, 0)
            EnergyType.GAS -> DecimalAmount(value?.let { (it * 10 + 100).toLong() } ?: 400L, 0)
            EnergyType.WARMTH -> DecimalAmount(value?.let { (it + 10).toLong() } ?: 80L, 0)
            else -> return null
        }
        // The !! assertions hold for the items getTalnoRia builds, which always set both dates
        // before calling this.
        return UsageItem(startDate, endDate, cap, usageBetween(usages, type, item.startDate!!, item.endDate!!))
    }

    /**
     * Both bounds are inclusive and are compared as local date-times in meterConnectionTimeZone.
     * Usages without a total for the type are skipped before summing, so the sum covers only
     * entries that carry that energy type.
     */
    private fun usageBetween(usages: List<Usage>, type: EnergyType, start: Instant, end: Instant): DecimalAmount =
        usages.filter {
            it.dateTime >= start.toLocalDateTime(meterConnectionTimeZone) &&
                it.dateTime <= end.toLocalDateTime(meterConnectionTimeZone)
        }.mapNotNull { it.getTotalUsage(type) }.sum()

    /**
     * Step status: every step is COMPLETED once the order is COMPLETED; otherwise the step
     * matching the configured active step is ACTIVE, lower-ranked steps are COMPLETED and higher
     * ones PLANNED.
     */
    private fun createStep(type: StepType, date: Instant?): OrderStatusStep {
        val status = when {
            config.orderState == OrderState.COMPLETED -> StepStatus.COMPLETED
            config.activeOrderStep.mockStepOrder == type.mockStepOrder -> StepStatus.ACTIVE
            config.activeOrderStep.mockStepOrder > type.mockStepOrder -> StepStatus.COMPLETED
            else -> StepStatus.PLANNED
        }
        // Planned steps drop their date, so only reached or active steps carry the timestamp
        // passed in by ordersStatus.
        return OrderStatusStep(status, type, if (status == StepStatus.PLANNED) null else date)
    }

    /**
     * Builds the advance payment advice from this instance's fields and the loaded config.
     * Redelivery, warmth, an old manual reading or a forced toggle error suppress advice and
     * forecast, and the status code follows a fixed priority. The limits come from
     * getAdvancePaymentLimits on the same instance, so they track adviceAmount and currentAmount.
     */
    override suspend fun getAdvancePaymentAdvice(accountId: String): ApiResponse<AdvancePaymentAdvice> {
        delay(delay.delay)
        debug("Getting advance payment advice")

        // The configured product types, checked for both REDELIVERY and WARMTH. A missing config
        // yields an empty list, which contains neither.
        val productTypes = mockConfigData.data?.energyProducts?.map { it.productType } ?: listOf()

        // True when any configured product has a meter that is not smart; a missing config counts
        // as having no such meter.
        val aMeterIsDumb = mockConfigData.data?.energyProducts?.any { !it.meterType.isSmart } ?: false
        // A dumb meter together with a month-old reading makes the advice too old.
        val latestReadingTooOld = aMeterIsDumb &&
                mockConfigData.data?.latestReading == MockConfig.LatestReading.MONTH_AGO

        // Advice and forecast are shown only without redelivery, without warmth, without a too old
        // reading and without a forced toggle error. The last condition counts even when no toggle
        // error code is configured.
        val hasNoSpecialCircumstances = !productTypes.contains(ProductTypeEnum.REDELIVERY) &&
                !productTypes.contains(ProductTypeEnum.WARMTH) &&
                !latestReadingTooOld &&
                mockConfigData.data?.forceToggleError != true


        // Status code priority: a forced toggle error with its code set wins, then redelivery,
        // warmth and a too old reading, and otherwise the configured adviceStatus. A null result
        // becomes "OK" when the advice is built.
        val adviceCode = when {
            // Both conditions are needed for this branch; forceToggleError without a toggle error
            // falls through to the later branches, while hasNoSpecialCircumstances is still false,
            // so advice and forecast stay hidden.
            mockConfigData.data?.forceToggleError == true && mockConfigData.data?.advanceStatusToggleError != null -> {
                mockConfigData.data?.advanceStatusToggleError?.code
            }

            productTypes.contains(ProductTypeEnum.REDELIVERY) -> "HasRedelivery"
            productTypes.contains(ProductTypeEnum.WARMTH) -> "HasWarmth"
            latestReadingTooOld -> "AdviceTooOld"
            else -> mockConfigData.data?.adviceStatus?.code
        }

        // Positive when the current amount is below the advice: -((100 - 120) * 6 * 100) = 12000
        // with the initial fields. After submitAdvancePayment(150) it becomes -((150 - 120) * 6 *
        // 100) = -18000.
        val adviceValue = CurrencyAmount(-((currentAmount - adviceAmount) * remainingPeriods * 100L))

        // AmountUtil.getRange turns the advice value into the forecast minimum and maximum; these
        // stay set even when the forecast amount below is zeroed.
        val (lowUsageThreshold, highUsageThreshold) = AmountUtil.getRange(adviceValue, true)

        // Most totals are left null and the dates are fixed strings, so only the amounts, limits,
        // toggles, forecast and status code vary between calls.
        val advice = AdvancePaymentAdvice(
            adviceDateString = "2019-01-10",
            current = CurrencyAmount((currentAmount * 100L)),
            advice = CurrencyAmount((adviceAmount * 100L)),
            remainingTerms = remainingPeriods,
            limits = (getAdvancePaymentLimits(accountId) as? Success<AdvancePaymentLimits>)?.data,
            statusToggle = StatusToggles(
                showAdvice = hasNoSpecialCircumstances,
                showForecast = hasNoSpecialCircumstances,
                showUpdateMeterReading = latestReadingTooOld
            ),
            actualAdvice = null,
            cashbackAmount = null,
            forecastRange = ForecastRange(
                min = lowUsageThreshold,
                max = highUsageThreshold,
                amount = when (hasNoSpecialCircumstances) {
                    // Any special circumstance zeroes the forecast amount, while min and max still
                    // come from the advice value.
                    true -> adviceValue
                    else -> CurrencyAmount(0L)
                }
            ),
            cyneViaDateString = "2021-12-10",
            adviceStatusString = adviceCode ?: "OK",
            usagesCostsTotal = null,
            alreadyPassedUsagesCostsTotal = null,
            remainingUsagesCostsTotal = null,
            advancePaymentAmountTotal = null,
            alreadyPassedAdvancePaymentAmountTotal = null,
            remainingAdvancePaymentAmountTotal = null,
            // The usage year starts with the mock's budget year (getBudgets), before the advice date.
            periodStartString = "2019-01-01",
            content = listOf(
                Label("cynevia.highusage.title", "Verhoog je termijnbedrag"),
                Label("cynevia.highusage.body", "Je termijnbedrag is op dit moment te laag. Daarom moet je waarschijnlijk bijbetalen op je jaarnota in januari 2021."),
                Label("cynevia.lowusage.title", "Verlaag je termijnbedrag"),
                Label("cynevia.lowusage.body", "Je termijnbedrag is op dit moment te hoog. Daarom krijg je waarschijnlijk geld terug op je jaarnota in januari 2021."),
                Label("cynevia.ontrack.title", "Je zit goed"),
                Label("cynevia.ontrack.body", "Je huidige termijnbedrag komt overeen met ons advies.\u00a0\n\nIn je termijnbedrag hebben we zowel de korting van het prijsplafond als de aangepaste netbeheerkosten, overheidsheffingen en btw meegenomen.\n\nVerandert je tarief of energieverbruik? Dan kan het zijn dat je termijnbedrag niet meer bij je past. Doe daarom regelmatig de Jaarcheck."),
                Label("advice.positive.footer.body", "Bekijk je termijnbedragadvies regelmatig om verrassingen op je jaarnota te voorkomen."),
                Label("advice.negative.footer.body", "Bekijk je termijnbedragadvies regelmatig om verrassingen op je jaarnota te voorkomen."),
                Label("advice.neutral.footer.body", "Bekijk je termijnbedragadvies regelmatig om verrassingen op je jaarnota te voorkomen."),
                Label("advice.error.general.title", "Helaas geen advies"),
                Label("advice.error.general.body", "Op dit moment is het niet mogelijk om een tussenstand te geven."),
                Label("advice.error.newcustomer.title", "Binnenkort weten we jouw Tussenstand"),
                Label(
                    "advice.error.newcustomer.body",
                    "Vanaf 3 maanden na start van jouw contract kunnen we de tussenstand geven. Geen vervelende verrassingen meer aan het einde van het jaar!"
                ),
                Label("advice.error.hasredelivery.title", "Helaas geen advies"),
                Label(
                    "advice.error.hasredelivery.body",
                    "Helaas kun je nu niet verder, daar kun jij niets aan doen. Dit komt omdat we nog geen nauwkeurige berekening kunnen maken als je zonnepanelen hebt. Het is wel mogelijk om je termijnbedrag aan te passen."
                ),
                Label("advice.error.metererror.title", "Helaas geen advies"),
                Label("advice.error.metererror.body", "Op dit moment is het niet mogelijk om een tussenstand te geven."),
                Label("advice.error.meterinerror.title", "Helaas geen advies"),
                Label("advice.error.meterinerror.body", "Op dit moment is het niet mogelijk om een tussenstand te geven."),
                Label("advice.error.meterchanged.title", "Helaas geen advies"),
                Label("advice.error.meterchanged.body", "Op dit moment is het niet mogelijk om een tussenstand te geven."),
                Label("advice.error.haswarmth.title", "Helaas geen advies"),
                Label("advice.error.haswarmth.body", "Omdat je Stadswarmte hebt, is het (nog) niet mogelijk om een tussenstand te geven."),
                Label("advice.error.advicetooold.title", "Helaas geen advies"),
                Label("advice.error.advicetooold.body", "Op dit moment is het niet mogelijk om een tussenstand te geven."),
                Label("advice.error.advicetoolow.title", "Helaas geen advies"),
                Label("advice.error.advicetoolow.body", "Op dit moment is het niet mogelijk om een tussenstand te geven."),
                Label("advice.error.advicetoolow.title", "Helaas geen advies"),
                Label("advice.error.advicetoolow.body", "Op dit moment is het niet mogelijk om een tussenstand te geven."),
                Label("advice.error.yearnotetooclose.title", "Helaas geen advies"),
                Label("advice.error.yearnotetooclose.body", "Op dit moment is het niet mogelijk om een tussenstand te geven."),
                Label("advice.error.notavailable.title", "Helaas geen advies"),
                Label("advice.error.notavailable.body", "Op dit moment is het niet mogelijk om een tussenstand te geven."),
                Label("advice.title", "Advies termijnbedrag"),
                Label("advice.highusage.body", "Pas je termijnbedrag aan. Zo verklein je de kans dat je moet bijbetalen op je jaarnota. In dit advies hebben we zowel de korting van het prijsplafond als de aangepaste netbeheerkosten, overheidsheffingen en btw meegenomen."),
                Label("advice.lowusage.body", "Pas je termijnbedrag aan. Zo betaal je per maand minder en kom je waarschijnlijk toch goed uit op je jaarnota. In dit advies hebben we zowel de korting van het prijsplafond als de aangepaste netbeheerkosten, overheidsheffingen en btw meegenomen."),
                Label("footer", "Verandert je tarief of energieverbruik? Dan kan het zijn dat je termijnbedrag niet meer bij je past. Doe daarom regelmatig de Jaarcheck."),
                Label("explanation.neutral.title", ""),
                Label("explanation.neutral.body", ""),
                Label("explanation.highusage.title", ""),
                Label("explanation.lowusage.title", ""),
                Label("explanation.highusage.body", "Een vraag over dit advies? Stel ‘m aan onze Klantenservice."),
                Label("explanation.lowusage.body", "Een vraag over dit advies? Stel ‘m aan onze Klantenservice."),
                Label("explanation.noadvice.body", "Waarom geen advies? Onze Klantenservice legt het je uit."),
                Label("advice.dynamicpricing.info.title", "Je advies termijnbedrag uitgelegd"),
                Label("advice.dynamicpricing.info.body", "Je termijnbedrag is een maandelijks voorschot op je werkelijke energiekosten in een verbruiksjaar, die op je jaarnota worden afgerekend. Wij proberen je termijnbedragen zo goed mogelijk te laten overeenkomen met je verwachte verbruik maal je energietarieven. \n\nJe energietarieven kunnen bij een dynamisch energiecontract flink wisselen. Daarom passen we je termijnbedragadvies uiterlijk de 10e van iedere maand aan met:\n\n" +
                        "1) je energieverbruik en je dynamische energietarief van de afgelopen maand; \n\n" +
                        "2) een verwachting van de dynamische energietarieven per maand tot aan je jaarnota. Deze verwachting kan maandelijks veranderen omdat we deze aanpassen aan hoe de energiemarkt op dat moment is.\n\nWe raden je aan om elke maand naar ons advies voor het termijnbedrag te kijken en dit op te volgen."),
                Label("advice.hybrid.info.title", "Je advies termijnbedrag uitgelegd"),
                Label(
                    "advice.hybrid.info.body",
                    "Je termijnbedrag is een maandelijks voorschot op je werkelijke energiekosten in een verbruiksjaar, die op je jaarnota worden afgerekend. De hoogte van je termijnbedrag proberen we zo goed mogelijk af te stemmen op je verwachte verbruik en tarieven.\n\n" +
                            "\n" +
                            "Je hebt zowel een vast of variabel als een dynamisch contract. Bij een dynamisch contract kunnen je tarieven flink wisselen. Daarom passen we je termijnbedragadvies uiterlijk de 10e van iedere maand aan met:\n\n" +
                            "\n\nJe verbruik en je tarieven van de afgelopen maand." +
                            "\n\nJe verwachte verbruik en je (verwachte) tarief tot aan je jaarnota." +
                            "\n\nJe verbruik en je dynamische tarief van de afgelopen maand." +
                            "\n\nEen verwachting van je verbruik en van de dynamische tarieven tot aan je jaarnota." +
                            "\n" +
                            "\n\nDeze verwachting kan elke maand veranderen, omdat we deze maandelijks afstemmen op de energiemarkt van dat moment." +
                            "\n" +
                            "\n\nWe raden je aan om elke maand ons advies voor je termijnbedrag te bekijken en dit op te volgen." +
                            "\n\n"
                ),
                Label("intermediate.adoptAdvice", "Advies overnemen"),
                Label("intermediate.adopt.directly", "Direct aanpassen"),
                Label("cynevia.highusage.no.price.cap.title", "Verhoog je termijnbedrag"),
                Label("cynevia.highusage.no.price.cap.body", "Je termijnbedrag is nu te laag. Daarom moet je waarschijnlijk bijbetalen op je jaarnota in 1 juli 2024."),
                Label("cynevia.lowusage.no.price.cap.title", "Verlaag je termijnbedrag"),
                Label("cynevia.lowusage.no.price.cap.body", "Je termijnbedrag is nu te hoog. Daarom krijg je waarschijnlijk geld terug op je jaarnota in 1 juli 2024."),
                Label("cynevia.ontrack.no.price.cap.title", "Je zit goed"),
                Label(
                    "cynevia.ontrack.no.price.cap.body",
                    "Je termijnbedrag komt overeen met je verbruik. Onze check houdt ook rekening met de overheidsheffingen en netbeheerkosten van 2024.\u200b\n" +
                            "\u200b\n" +
                            "Doe regelmatig de Jaarcheck om verrassingen op je jaarnota te voorkomen.\u200b"
                ),
                Label("cynevia.no.price.cap.change.amount", "Pas je termijnbedrag aan"),
                Label("explanation.highusage.no.price.cap.title", "Waarom verhogen?"),
                Label("explanation.lowusage.no.price.cap.title", "Waarom verlagen?"),
                Label(
                    "explanation.highusage.no.price.cap.body",
                    "Zo verklein je de kans dat je moet bijbetalen op je jaarnota. De overheidsheffingen en netbeheerkosten van 2024 zijn ook in dit advies meegenomen.\u200b\n" +
                            "\u200b\n" +
                            "Doe regelmatig de Jaarcheck om verrassingen op je jaarnota te voorkomen.\u200b\n" +
                            "\u200b\n" +
                            "Een vraag over dit advies? \u200b\n" +
                            "Stel ‘m aan onze Klantenservice.\u200b"
                ),
                Label(
                    "explanation.lowusage.no.price.cap.body",
                    "Zo betaal je per maand minder en kom je waarschijnlijk toch goed uit op je jaarnota. De overheidsheffingen en netbeheerkosten van 2024 zijn ook in dit advies meegenomen.\u200b\n" +
                            "\u200b\n" +
                            "Doe regelmatig de Jaarcheck om verrassingen op je jaarnota te voorkomen.\u200b\n" +
                            "\u200b\n" +
                            "Een vraag over dit advies? \u200b\n" +
                            "Stel ‘m aan onze Klantenservice.\u200b"
                ),

                Label("home.advice.carousel.title", "Je termijnbedrag"),
                Label("home.advice.carousel.indicator.title", "Past je termijnbedrag nog bij je?"),
                Label("home.advice.carousel.indicator.neutral", "Je zit goed"),
                Label("home.advice.carousel.indicator.negative", "Slim om te verhogen"),
                Label("home.advice.carousel.indicator.positive", "Je mag verlagen"),
                Label("home.advice.carousel.indicator.current", "Je betaalt nu"),
                Label("home.advice.carousel.indicator.advice", "Ons advies"),
                Label("home.advice.carousel.indicator.disclaimer", "Hierin zijn de overheidsheffingen en het prijsplafond verwerkt."),
                Label(
                    "advice.forecast.text.okay",
                    "Je termijnbedrag past op dit moment bij je verbruik. Waarschijnlijk hoef je niks bij te betalen op je jaarnota die je in %1\$s ontvangt."
                ),
                Label(
                    "advice.forecast.text.negative",
                    "Je termijnbedrag is op dit moment te laag. Waarschijnlijk moet je € %1\$s tot € %2\$s bijbetalen op je jaarnota die je in %3\$s ontvangt."
                ),
                Label(
                    "advice.forecast.text.positive",
                    "Je termijnbedrag is op dit moment te hoog. Waarschijnlijk krijg je € %1\$s tot € %2\$s terug op je jaarnota die je in %3\$s ontvangt."
                ),
                Label(
                    "advice.disclaimer.text",
                    "De overheidsheffingen en netbeheerkosten zijn ook in dit advies meegenomen."
                ),
                Label("advice.button.adjust.text", "Zelf aanpassen"),
                Label("advice.button.adjust.okay", "Termijnbedrag aanpassen"),
                Label("advice.button.takeadvice", "Advies overnemen"),
                Label("advice.indicator.text.positive", "Je mag verlagen"),
                Label("advice.indicator.text.negative", "Slim om te verhogen"),
                Label("advice.indicator.text.okay", "Je zit goed"),
                Label("advice.submit.meterreadings.title", "Geef je je meterstanden door?"),
                Label(
                    "advice.submit.meterreadings.text",
                    "Daarmee berekenen we je Tussenstand en zie je hoe je op je jaarnota gaat uitkomen. Ook kunnen wij je nog beter adviseren welk termijnbedrag het beste bij je past."
                ),
                Label("advice.submit.meterreadings.button", "Doorgeven"),
                Label("advice.submit.meterreadings.combo.title", "Geef je je meterstanden door?"),
                Label(
                    "advice.submit.meterreadings.combo.text",
                    "Daarmee berekenen we je Tussenstand en zie je hoe je op je jaarnota gaat uitkomen. Ook kunnen wij je nog beter adviseren welk termijnbedrag het beste bij je past."
                ),
                Label(
                    "advice.cynevia.close",
                    "Op %1\$s ontvang je jouw jaarnota. Voor het komende jaar berekenen we dan ook jouw nieuwe termijnbedrag. Tot die tijd is het niet mogelijk zelf het termijnbedrag aan te passen."
                ),
            ) + AdvancePaymentAdviceMockProvider.detailsLabels.map {
                // The details button and the details and info pages read these, as the advice mock
                // in shared/network carries them; its info keys (advies.*) as the domain model reads them.
                Label(it.key?.replace("advies.", "advice."), it.value)
            }
        )

        // The label list is rebuilt on every call; only the appended detail labels come from
        // AdvancePaymentAdviceMockProvider, with their key prefix rewritten.
        return Success(advice)
    }

    /**
     * Limits derived from instance fields: with adviceAmount 120 the range is 3000 to 48000 with
     * warnings at 6000 and 18000, and currentAdvanceAmount is currentAmount*100, initially 10000.
     * Only updateStatus comes from the config.
     */
    override suspend fun getAdvancePaymentLimits(accountId: String): ApiResponse<AdvancePaymentLimits> {
        debug("Getting advance payment limits")
        return Success(
            AdvancePaymentLimits(
                minimumRange = CurrencyAmount(adviceAmount * 25L),
                maximumRange = CurrencyAmount(adviceAmount * 400L),
                minimumRangeWarning = CurrencyAmount(adviceAmount * 50L),
                maximumRangeWarning = CurrencyAmount(adviceAmount * 150L),
                currentAdvanceAmount = CurrencyAmount(currentAmount * 100L),
                constantAdvanceAmount = true,
                updateStatus = config.advancePaymentUpdateStatus.status
            )
        )
    }

    /**
     * Delegates to Afco.withCrossSell with the current config, so the AFCO answer follows the same
     * settings as the other endpoints; the account id is not passed on.
     */
    override suspend fun getAfco(
        accountId: String
    ): ApiResponse<Afco> {
        val mockAfco = Afco.withCrossSell(config = config)
        return Success(mockAfco)
    }

    suspend fun getAfcoUpdated(
        accountId: String
    ): ApiResponse<ContractExtensionNetworkModel> {
        TODO("Not yet implemented")
    }

    /**
     * Ignores account and agreement ids and returns the fixed mock details.
     */
    suspend fun getBoilerComfortMaintenanceDetails(
        accountId: String,
        agreementId: String,
    ): ApiResponse<BoilerComfortMaintenanceDetails> {
        return Success(BoilerComfortMaintenanceDetails.mock())
    }

    /**
     * Fixed offer info made of labels, two gas boiler brands and one product configuration. Where
     * "\\n" is written, the dialog bodies contain a backslash followed by n, not a line break.
     */
    override suspend fun getBoilerComfortOffer(accountId: String): ApiResponse<BoilerComfortOfferInfo> {
        val labels = listOf(
            BoilerComfortOfferInfo.Label(
                "KetelComfort_Maintenance_OneYear",
                "Jaarlijks onderhoud"
            ),
            BoilerComfortOfferInfo.Label(
                "KetelComfort_Maintenance_TwoYear",
                "Iedere 2 jaar onderhoud"
            ),
            BoilerComfortOfferInfo.Label(
                "KetelComfort_Maintenance_Dialog_Title",
                "Onderhoudscontrole"
            ),
            BoilerComfortOfferInfo.Label(
                "KetelComfort_Maintenance_Dialog_Body",
                "Bij het standaard KetelComfort-abonnement komen we elke 2 jaar langs om je cv-ketel te onderhouden. Een goed onderhouden ketel werkt efficiënter waardoor je energieverbruik omlaag gaat.\\n\\nVoor € 4,50 extra per maand geven onze monteurs je ketel ieder jaar een onderhoudsbeurt."
            ),
            BoilerComfortOfferInfo.Label(
                "KetelComfort_Material",
                "Tot € 250 inbegrepen"
            ),
            BoilerComfortOfferInfo.Label(
                "KetelComfort_Material_Footnote",
                "Deze vergoeding gaat in ná de eerste onderhoudsbeurt."
            ),
            BoilerComfortOfferInfo.Label(
                "KetelComfort_Material_Dialog_Title",
                "Materiaalkosten"
            ),
            BoilerComfortOfferInfo.Label(
                "KetelComfort_Material_Dialog_Body",
                "Als we je cv-ketel onderhouden of repareren, hebben we soms nieuwe onderdelen nodig. Deze materiaalkosten zijn niet standaard inbegrepen in het KetelComfort-abonnement. Je kunt daarom voor € 3 extra een Topabonnement afsluiten. Dan vergoeden wij de materiaalkosten bij storing en onderhoud tot € 250 per jaar. Dit gaat in ná de eerste onderhoudsbeurt. Die betaal je dus nog zelf, net als eventuele storingen die we voor die tijd komen repareren. Het Top-abonnement is alleen mogelijk voor ketels tot en met 9 jaar oud."
            )
        )
        // The first boiler carries an id and one model; the second has a null id and three models,
        // so consumers meet boilers without an id.
        val models = listOf(
            BoilerComfortOfferInfo.GasBoiler(
                id = "STOB02353",
                brand = BoilerComfortOfferInfo.GasBoiler.Brand(
                    code = "INTERGAS",
                    brandDescription = "Intergas"
                ),
                models = listOf(
                    BoilerComfortOfferInfo.GasBoiler.Model(
                        code =  "XTREME36",
                        modelDescription = "Xtreme 36",
                    )
                )
            ),
            BoilerComfortOfferInfo.GasBoiler(
                id = null,
                brand = BoilerComfortOfferInfo.GasBoiler.Brand(
                    code = "BOSCH",
                    brandDescription = "Bosch"
                ),
                models = listOf(
                    BoilerComfortOfferInfo.GasBoiler.Model(
                        code = "16HRS",
                        modelDescription = "16 HRS",
                    ),
                    BoilerComfortOfferInfo.GasBoiler.Model(
                        code = "22HRS",
                        modelDescription = "22 HRS",
                    ),
                    BoilerComfortOfferInfo.GasBoiler.Model(
                        code = "22HRSTOP",
                        modelDescription = "22 HRS TOP",
                    )
                )
            )
        )
        // Prices at scale 2: 10.95 a month and 131.40 a year, which is exactly 12 x 10.95. The
        // components add 4.00 a month for material and 5.50 a month for yearly maintenance.
        val productConfiguration = BoilerComfortOfferInfo.ProductConfiguration(
            productType = "ketelComfort",
            productName = "KetelComfort Standaard",
            monthlyCosts = CurrencyAmount(
                value = 1095,
                scale = 2,
                currency = "EUR"
            ),
            yearlyCosts = CurrencyAmount(
                value = 13140,
                scale = 2,
                currency = "EUR"
            ),
            priceDetailComponents = listOf(
                BoilerComfortOfferInfo.ProductConfiguration.PriceComponent(
                    key = BoilerComfortOfferInfo.ProductConfiguration.PriceComponent.Key.MATERIALCOST,
                    monthlyCosts = CurrencyAmount(
                        value = 400,
                        scale = 2,
                        currency = "EUR"
                    )
                ),
                BoilerComfortOfferInfo.ProductConfiguration.PriceComponent(
                    key = BoilerComfortOfferInfo.ProductConfiguration.PriceComponent.Key.YEARLYMAINTENANCECOST,
                    monthlyCosts = CurrencyAmount(
                        value = 550,
                        scale = 2,
                        currency = "EUR"
                    )
                )
            )
        )
        return Success(
            BoilerComfortOfferInfo(
                gasBoilers = models,
                labels = labels,
                productConfiguration = productConfiguration
            )
        )
    }

    /**
     * Delegates to BoilerComfortProductDetails.mock with the current config; the account id is not
     * read.
     */
    override suspend fun getBoilerComfortProductDetails(accountId: String): ApiResponse<BoilerComfortProductDetails> {
        return Success(BoilerComfortProductDetails.mock(config))
    }

    /**
     * Returns the shared advices list regardless of account.
     */
    override suspend fun getBreakdownAdvices(
        accountId: String,
    ): ApiResponse<List<BreakdownAdvice>> {
        return Success(
            BreakdownAdvice.advices
        )
    }

    /**
     * A new breakdown mock is created per call and given the period request with the current
     * config; the accountId is not passed on.
     */
    override suspend fun getBreakdowns(
        request: PeriodRequest,
        accountId: String
    ): ApiResponse<List<Breakdowns>> {
        return CyriTiaBreakdownApiMock().getBreakdowns(request, config)
    }

    /**
     * Fixed monthly budgets for one year with a constant yearly total. Only the monthly totals
     * differ, and each product part is 10 in every month; the request and account are not read.
     */
    override suspend fun getBudgets(request: IntervalRequest, accountId: String): ApiResponse<Budget> {
        val total = CurrencyAmount(1500)
        val current = listOf(1010, 860, 620, 575, 425, 420, 415, 630, 760, 820, 960, 1110)
        // Month numbers are padded by hand: index 0 gives "01", index 8 gives "09" and index 9
        // gives "10".
        val budgets = current.mapIndexed { index, it ->
            BudgetEntry(
                periodAsString = "month",
                periodStartDateAsString = "2019-${if (index < 9) "0${index + 1}" else "${index + 1}"}-01",
                details = BudgetEntryDetails(
                    total = CurrencyAmount(it.toLong()),
                    electricity = CurrencyAmount(10),
                    gas = CurrencyAmount(10),
                    warmth = CurrencyAmount(10)
                )
            )
        }
        return Success(Budget(
            periodAsString = "year",
            periodStartDateAsString = "2019-01-01",
            totalBudget = total,
            budgets = budgets
        ))
    }

    /**
     * Turns each requested group name into a ContentGroup with valueOf, which throws
     * IllegalArgumentException for a name that is not an enum constant. The labels then come in
     * the language derived from the app configuration.
     */
    suspend fun getContent(request: TextLabelsRequest): ApiResponse<TextLabels?> {
        val mockContent = contentMock(*request.groupNames
            .map {
                ContentGroup.valueOf(it)
            }
            .toTypedArray(),
            languageProvider = LanguageProviderImpl(AppLanguageProviderImpl(appConfiguration))
        )

        return Success(mockContent)
    }

    /**
     * The agreement starts tomorrow in either case. With energy insights configured it is already
     * IN_SUPPLY, otherwise READY_FOR_SUPPLY, each with its own dongle id.
     */
    suspend fun getDongleAgreement(accountId: String): ApiResponse<DongleAgreement?> {
        val tomorrow = Clock.System.now().localDate.plus(1, DateTimeUnit.DAY)

        return if (config.hasEnergyInsights) {
            Success(
                DongleAgreement(
                    dongleMacAddress = "00001",
                    startDate = tomorrow,
                    status = DongleAgreementStatus.IN_SUPPLY
                )
            )
        } else {
            Success(
                DongleAgreement(
                    dongleMacAddress = "00002",
                    startDate = tomorrow,
                    status = DongleAgreementStatus.READY_FOR_SUPPLY
                )
            )
        }
    }

    /**
     * Waits 1.5 s, then answers with one product for electricity in kWh and one for gas in m3.
     * Start and end are the request dates at start of day read as UTC, end only when the request
     * has one, while the slices always cover today.
     */
    suspend fun getTeldeLix(request: TeldeLixRequest): ApiResponse<TeldeLix> {
        delay(1500)

        return Success(
            TeldeLix(
                start = request.dateTime.atStartOfDay.toInstant(TimeZone.UTC),
                end = request.endDateTime?.atStartOfDay?.toInstant(TimeZone.UTC),
                products = listOf(
                    createTeldeLixProduct(
                        ProductNameEnum.ELECTRICITY,
                        DenotationTypeIdentifier.KWH
                    ),
                    createTeldeLixProduct(
                        ProductNameEnum.GAS,
                        DenotationTypeIdentifier.M_3
                    ),
                ),
                content = getTeldeLixLabels(
                    appConfiguration = appConfiguration
                )
            )
        )
    }

    /**
     * Waits 1.5 s and hands the request, current config and app configuration to the dynamic usage
     * mock; the accountId is not passed on.
     */
    override suspend fun getDynamicUsage(
        request: UsageV2Request,
        accountId: String
    ): ApiResponse<UsageApiResponse> {
        delay(1500)

        return cyriTiaDynamicUsageApiMock.getUsage(
            request = request,
            config = config,
            appConfiguration = appConfiguration,
        )
    }

    /**
     * Requires the ENERGY_PROFILE option: without it the answer is 404 even when a profile was
     * stored earlier and the option was switched off later; with it a stored profile wins over the
     * apartment default.
     */
    override suspend fun getElmeVel(accountId: String): ApiResponse<ElmeVel?> {
        return if (config.hasVariousEnabled(MockConfig.Various.VariousType.ENERGY_PROFILE)) {
            Success(
                elmeVel ?: ElmeVel.apartment
            )
        } else {
            Failure.create(404)
        }
    }

    /**
     * Waits 1.5 s and builds four days of random forecasts, today plus three, for every location.
     * The labels are fixed, and each call draws new numbers, so two calls never agree on values.
     */
    override suspend fun getEnergyRadarForecast(): ApiResponse<EnergyRadarForecast> {
        delay(1500)
        val today = LocalDateTime.now().localDate
        val weatherForecasts = EnergyRadarForecast.WeatherForecast.Location.values().map { location ->
            EnergyRadarForecast.WeatherForecast(
                location = location,
                forecasts = (0..3).map { offset ->
                    val energyNumber = Random.nextInt(1, 10)
                    val type = EnergyRadarForecast.WeatherForecast.Forecast.WeatherType
                        .values()[Random.nextInt(0, EnergyRadarForecast.WeatherForecast.Forecast.WeatherType.values().size - 1)]
                    EnergyRadarForecast.WeatherForecast.Forecast(
                        day = today.plus(offset, DateTimeUnit.DAY).toLocalDateTime.localDate,
                        temperature = randomDecimalValues(),
                        windSpeed = randomDecimalValues(),
                        expectedGasUsageUnits = randomDecimalValues(),
                        expectedGasUsageCurrency = randomCurrencyValues(),
                        weatherType = type,
                        forecastRating = energyNumber,
                        labels = listOf(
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
        // The top-level labels are fixed; each day's forecast carries its own two tip labels,
        // identical for every day and location.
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


    /**
     * Ignores the url argument and downloads one fixed remote PDF with a fresh client, which use
     * closes. After the response arrives it waits another 2 s; any non-2xx status becomes 404.
     */
    override suspend fun getEnergyReportData(url: String, accountId: String): ApiResponse<ByteArray> {
        return createHttpClient().use { client -> client
            .prepareGet("https://www.w3.org/WAI/ER/tests/xhtml/testfiles/resources/pdf/dummy.pdf")
            .execute()
            .run {
                delay(2000)
                if (status.isSuccess()) {
                    Success(bodyAsChannel().toByteArray())
                } else {
                    Failure.create(404)
                }
            }
        }
    }

    /**
     * Eighteen monthly reports, numbered 1 to 18 by how many months before today they fall: report
     * 1 is last month and report 18 a year and a half back. Each id is also the file name in its
     * download url.
     */
    override suspend fun getDallaVia(accountId: String): ApiResponse<DallaVia> {
        val today = Clock.System.todayIn(localTimeZone)
        return Success(
            DallaVia(
                isEnabled = true,
                dallaVia = (1..18).map {
                    // Month-based subtraction clamps at month end; only year and month of the
                    // result are reported, so the clamping never shows.
                    val monthYear = today.minus(DateTimeUnit.MonthBased(it))
                    EnergyReport(
                        documentId = it.toString(),
                        documentDownloadUrl = "http://localhost/dallavia/$it.pdf",
                        year = monthYear.year,
                        month = monthYear.monthNumber,
                    )
                }
            )
        )
    }

    /**
     * Builds invoices relative to today. The latest list always holds a paid advance from three
     * weeks ago and, with ANNUAL_INVOICE_AVAILABLE, a paid year invoice from last week put first.
     * One open invoice (id 100) falls next week and two more (101, 102) a month and two months
     * earlier; all three follow the payment-arrangement options.
     */
    override suspend fun getVelmeTor(accountId: String): ApiResponse<VelmeTor> {
        val today = Clock.System.todayIn(localTimeZone)
        val threeWeeksAgo = today.minus(DateTimeUnit.WEEK * 3)
        val latestAdvanceInvoices = mutableListOf(
            InvoiceV2.paidAdvance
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

        val lastWeek = Clock.System.todayIn(localTimeZone).minus(DateTimeUnit.WEEK)
        // Inserted at index 0 so the year invoice precedes the advance invoice. This reads
        // mockConfigData.data directly, so it stays off when no config is loaded.
        if (mockConfigData.data?.hasVariousEnabled(MockConfig.Various.VariousType.ANNUAL_INVOICE_AVAILABLE) == true) {
            latestAdvanceInvoices.add(
                0,
                InvoiceV2.paidYear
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

        // The open invoice's period is the month of next week, which near the end of a month is
        // already the next month.
        val nextWeek = today.plus(DateTimeUnit.WEEK)
        // Local date-time string of now in localTimeZone, without a zone offset.
        val lastUpdate = Clock.System.now().toLocalDateTime(localTimeZone).toString()
        // Read once and used for the top-level flag and on each unpaid invoice, so they always
        // agree.
        val isTalmeTecPossible =
            config.hasVariousEnabled(MockConfig.Various.VariousType.PAYMENT_ARRANGEMENT_POSSIBLE)
        // Invoices 100, 101 and 102 are in a payment arrangement when PAYMENT_ARRANGEMENT_ACTIVE is on.
        val openInvoices = listOf(
            InvoiceV2.unpaidAdvance
                .copy(
                    id = 100,
                    isInTalmeTec = config.hasVariousEnabled(MockConfig.Various.VariousType.PAYMENT_ARRANGEMENT_ACTIVE),
                    talmeTecIsPossible = isTalmeTecPossible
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

        // Offsets for the older invoices count from three weeks ago, not from today, so their
        // periods sit one and two months before that point.
        val oneMonthEarlier = threeWeeksAgo.minus(DateTimeUnit.MONTH)
        val twoMonthsEarlier = threeWeeksAgo.minus(DateTimeUnit.MONTH * 2)
        // Both older invoices reuse the unpaid advance template with ids 101 and 102 and the same
        // arrangement flags as invoice 100, so toggling the options affects all three alike.
        val invoicesToBeVoted = listOf(
            InvoiceV2.unpaidAdvance
                .copy(
                    id = 101,
                    isInTalmeTec = config.hasVariousEnabled(MockConfig.Various.VariousType.PAYMENT_ARRANGEMENT_ACTIVE),
                    talmeTecIsPossible = isTalmeTecPossible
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
            InvoiceV2.unpaidAdvance
                .copy(
                    id = 102,
                    isInTalmeTec = config.hasVariousEnabled(MockConfig.Various.VariousType.PAYMENT_ARRANGEMENT_ACTIVE),
                    talmeTecIsPossible = isTalmeTecPossible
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

        // The outstanding amount is the template's own value, not a sum over the invoices listed.
        return Success(VelmeTor(
            lastUpdate,
            isTalmeTecPossible,
            true,
            InvoiceV2.unpaidAdvance.outstandingAmount,
            openInvoices,
            invoicesToBeVoted,
            latestAdvanceInvoices
        ))
    }

    /**
     * Returns whatever setFinancialPreferences last stored on this instance.
     */
    override suspend fun getFinancialPreferences(accountId: String): ApiResponse<PaymentInformation> {
        return Success(paymentInformation)
    }


    /**
     * Availability follows the INSIGHTS mandate, true once allowMandate has set it ACTIVE. first
     * throws NoSuchElementException when the config has no INSIGHTS mandate at all.
     */
    suspend fun getMitaNexOffer(accountId: String): ApiResponse<MitaNexOffer> {
        val offer = config
            .mandates
            .first { mandate ->
                mandate.type == Mandate.MandateType.INSIGHTS
            }

        // The offer is never active and always of type HAPPY_POWER_52, whatever the config.
        return Success(
            MitaNexOffer(
                isActiveValue = false,
                serviceProductInsightsEnabled = true,
                isAvailableValue = offer.status == MockConfig.Mandate.Status.ACTIVE,
                mitanexTypeString = MitaNexType.HAPPY_POWER_52.code
            )
        )
    }

    /**
     * Returns the configured MitaNex products as they stand.
     */
    override suspend fun getMitaNexStatus(
        accountId: String,
    ): ApiResponse<List<MitaNexConfiguration>> {
        return Success(config.mitaNexProducts)
    }

    /**
     * Every account gets the same fixed MitaNexSummary.mock wrapped in a Success. No failure
     * path exists here, so error handling for the summary has to be exercised some other way.
     */
    override suspend fun getMitaNexSummary(accountId: String): ApiResponse<MitaNexSummary> =
        Success(MitaNexSummary.mock)

    // The leading number of each fact refers to the id of the condition that explains it (0 for none).
    override suspend fun getHeatPumpOffer(accountId: String): ApiResponse<HeatPumpOffer> =
        Success(
            HeatPumpOffer(
                isSuitable = true,
                facts = listOf(
                    HeatPumpOffer.Fact(
                        1,
                        identifier = HeatPumpOffer.Fact.Identifier.INVESTMENT,
                        value = "1770",
                        valuePresentation = "€ 1770",
                        factValueFormat = HeatPumpOffer.Fact.FactValueFormat.RANGE,
                        unit = "€",
                    ),
                    HeatPumpOffer.Fact(
                        2,
                        identifier = HeatPumpOffer.Fact.Identifier.PAYBACK_TIME,
                        value = "12 - 14",
                        valuePresentation = "12 - 14 jaar",
                        unit = "jaar",
                        factValueFormat = HeatPumpOffer.Fact.FactValueFormat.RANGE,
                    ),
                    HeatPumpOffer.Fact(
                        0,
                        identifier = HeatPumpOffer.Fact.Identifier.YEARLY_SAVINGS_ELEC_EUR,
                        value = "-237",
                        valuePresentation = "€ -237",
                        unit = "€",
                        factValueFormat = HeatPumpOffer.Fact.FactValueFormat.RANGE,
                    ),
                    HeatPumpOffer.Fact(
                        0,
                        identifier = HeatPumpOffer.Fact.Identifier.YEARLY_INCREASE_ELEC_EUR,
                        value = "237",
                        valuePresentation = "€ 237",
                        unit = "€",
                        factValueFormat = HeatPumpOffer.Fact.FactValueFormat.RANGE,
                    ),
                    HeatPumpOffer.Fact(
                        4,
                        identifier = HeatPumpOffer.Fact.Identifier.YEARLY_SAVINGS_ELEC_KWH,
                        value = "-962",
                        valuePresentation = "-962 kWh",
                        unit = "kWh",
                        factValueFormat = HeatPumpOffer.Fact.FactValueFormat.RANGE,
                    ),
                    HeatPumpOffer.Fact(
                        4,
                        identifier = HeatPumpOffer.Fact.Identifier.YEARLY_INCREASE_ELEC_KWH,
                        value = "962",
                        valuePresentation = "962 kWh",
                        unit = "kWh",
                        factValueFormat = HeatPumpOffer.Fact.FactValueFormat.RANGE,
                    ),
                    HeatPumpOffer.Fact(
                        0,
                        identifier = HeatPumpOffer.Fact.Identifier.YEARLY_SAVINGS_GAS_EUR,
                        value = "315 - 385",
                        valuePresentation = "€ 315 - 385",
                        unit = "€",
                        factValueFormat = HeatPumpOffer.Fact.FactValueFormat.RANGE,
                    ),
                    HeatPumpOffer.Fact(
                        3,
                        identifier = HeatPumpOffer.Fact.Identifier.YEARLY_SAVINGS_GAS_M3,
                        value = "337 - 412",
                        valuePresentation = "337 - 412 m³",
                        unit = "m³",
                        factValueFormat = HeatPumpOffer.Fact.FactValueFormat.RANGE,
                    ),
                    HeatPumpOffer.Fact(
                        0,
                        identifier = HeatPumpOffer.Fact.Identifier.YEARLY_SAVINGS_WARMTH_EUR,
                        value = "0",
                        valuePresentation = "€ 0",
                        unit = "€",
                        factValueFormat = HeatPumpOffer.Fact.FactValueFormat.RANGE,
                    ),
                    HeatPumpOffer.Fact(
                        0,
                        identifier = HeatPumpOffer.Fact.Identifier.YEARLY_SAVINGS_WARMTH_GJ,
                        value = "0",
                        valuePresentation = "0 GJ",
                        unit = "GJ",
                        factValueFormat = HeatPumpOffer.Fact.FactValueFormat.RANGE,
                    ),
                    HeatPumpOffer.Fact(
                        0,
                        identifier = HeatPumpOffer.Fact.Identifier.YEARLY_SAVINGS,
                        value = "121 - 148",
                        valuePresentation = "€ 121 - 148",
                        unit = "€",
                        factValueFormat = HeatPumpOffer.Fact.FactValueFormat.RANGE,
                    ),
                    HeatPumpOffer.Fact(
                        5,
                        identifier = HeatPumpOffer.Fact.Identifier.YEARLY_SAVINGS_CO2_KG,
                        value = "205 - 250",
                        valuePresentation = "205 - 250 kg",
                        unit = "kg",
                        factValueFormat = HeatPumpOffer.Fact.FactValueFormat.RANGE,
                    ),
                    HeatPumpOffer.Fact(
                        0,
                        identifier = HeatPumpOffer.Fact.Identifier.YEARLY_SAVINGS_CO2_METAPHORE,
                        value = "1,2",
                        valuePresentation = "1,2 vluchten naar Barcelona",
                        unit = "vluchten naar Barcelona",
                        factValueFormat = HeatPumpOffer.Fact.FactValueFormat.COUNT,
                    ),
                    HeatPumpOffer.Fact(
                        0,
                        identifier = HeatPumpOffer.Fact.Identifier.LIFESPAN,
                        value = "15",
                        valuePresentation = "15 jaar",
                        unit = "JAAR",
                        factValueFormat = HeatPumpOffer.Fact.FactValueFormat.RANGE,
                    ),
                ),
                energyLabelImprovement = HeatPumpOffer.EnergyLabelImprovement(1, "B"),
                labels = listOf(
                    Label("heatpump.product.title", "Verlaag je gasrekening met een hybride warmtepomp", LabelType.TEXT),
                    Label(
                        "heatpump.product.body",
                        "Met een hybride warmtepomp verwarm je je huis op een duurzamere manier. Je cv-ketel hoeft minder vaak aan en dus verbruik je minder gas. Goed voor het milieu en voor je portemonnee. Dat noemen we win-win.",
                        LabelType.TEXT,
                    ),
                    Label("heatpump.product.advantage.title", "De voordelen", LabelType.TEXT),
                    Label(
                        "heatpump.product.advantage.body",
                        "1. Direct een lagere energierekening.\n2. Verminder je CO2 uitstoot.\n3. Nooit in de kou met je cv-ketel als back-up.\n4. Verhoog de waarde van je huis.\n5. Nu aantrekkelijke subsidies",
                        LabelType.TEXT,
                    ),
                    Label("heatpump.product.advantage.title", "De voordelen", LabelType.TEXT),
                    Label("heatpump.product.advice.title", "Professioneel advies door ervaren adviseurs", LabelType.TEXT),
                    Label("heatpump.product.details.yearlysaving.image", "piggybank", LabelType.IMAGE),
                    Label("heatpump.product.details.title", "Jouw overzicht", LabelType.TEXT),
                    Label("heatpump.product.details.body", "Dit advies is berekend op basis van jouw woning.", LabelType.TEXT),
                    Label(
                        "heatpump.product.details.note",
                        "*De getoonde waarden zijn indicatief en afhankelijk van de warmtepomp die je kiest. Hieraan kunnen geen rechten worden ontleend.",
                        LabelType.TEXT,
                    ),
                    Label("heatpump.product.details.investment.image", "euro_24", LabelType.IMAGE),
                    Label("heatpump.product.details.investment.title", "Investering", LabelType.TEXT),
                    Label("heatpump.product.details.payback.image", "history_24", LabelType.IMAGE),
                    Label("heatpump.product.details.payback.title", "Terugverdientijd", LabelType.TEXT),
                    Label(
                        "heatpump.product.advice.body",
                        "Benieuwd naar de mogelijkheden voor jouw huis? Daar helpen de experts van onze partner Suniverse je bij. Gratis en vrijblijvend bespreken jullie samen jouw wensen en woning. Je krijgt meteen advies en informatie over financiering en terugverdientijd. Dus vraag nu een vrijblijvend adviesgesprek aan.",
                        LabelType.TEXT,
                    ),
                    Label("heatpump.product.details.yearlysaving.gas.image", "ic_product_gas", LabelType.IMAGE),
                    Label("heatpump.product.details.yearlysaving.gas.title", "Besparing gas per jaar", LabelType.TEXT),
                    Label("offer.banner.body.selfservice", "Bespaar op je gasverbruik", LabelType.TEXT),
                    Label("offer.banner.title.selfservice", "Warmtepomp", LabelType.TEXT),
                    Label("offer.banner.image", "woman_heatpump", LabelType.IMAGE),
                    Label("offer.banner.body.store", "Bespaar op je gasverbruik", LabelType.TEXT),
                    Label("offer.banner.title.store", "Warmtepomp", LabelType.TEXT),
                    Label("offer.banner.image", "woman_heatpump", LabelType.IMAGE),
                    Label("heatpump.product.details.yearlysaving.title", "Besparing per jaar", LabelType.TEXT),
                    Label("heatpump.product.details.energylabel.title", "Energielabel", LabelType.TEXT),
                    Label("heatpump.product.details.lifespan.title", "Levensduur", LabelType.TEXT),
                    Label("heatpump.product.details.lifespan.image", "calendar_clock", LabelType.IMAGE),
                    Label("heatpump.product.details.co2.title", "CO2 reductie", LabelType.TEXT),
                    Label("heatpump.product.details.co2.image", "leaf_24", LabelType.IMAGE),
                    Label("heatpump.product.details.increase.energy.title", "Toename stroom per jaar", LabelType.TEXT),
                    Label("heatpump.product.details.increase.energy.image", "ic_product_electricity", LabelType.IMAGE),
                    Label("heatpump.product.details.energylabel.image", "energylabel", LabelType.IMAGE),
                    Label("heatpump.product.image", "heatpump_lifestyle", LabelType.IMAGE),
                    Label("recommended.heatpump.title", "Verlaag je gasrekening", LabelType.TEXT),
                    Label("recommended.heatpump.subtitle", "met een Hybride warmtepomp", LabelType.TEXT),
                    Label("recommended.heatpump.body", "Bespaar tot 70% op gas. En verwarm je woning duurzamer.", LabelType.TEXT),
                    Label("recommended.heatpump.button", "Bekijk persoonlijk advies", LabelType.TEXT),
                ),
                conditions = listOf(
                    Condition(
                        id = 1,
                        description = "Bij de berekening van de investering is rekening gehouden met een subsidie teruggave. Onze partner Suniverse helpt je graag bij de exacte berekening en het aanvragen van de subsidie",
                    ),
                    Condition(
                        id = 2,
                        description = "We berekenen de terugverdientijd door het investeringsbedrag te delen door de besparing per jaar",
                    ),
                    Condition(
                        id = 3,
                        description = "De warmtepomp gebruikt stroom en warme lucht om je huis te verwarmen. De CV ketel springt bij als de buitenlucht te koud wordt." +
                            "Hierdoor kun je flink besparen op je gasverbruik",
                    ),
                    Condition(
                        id = 4,
                        description = "De warmtepomp gebruikt stroom en warme lucht om je huis te verwarmen. Hierdoor zal je stroomverbruik stijgen.",
                    ),
                    Condition(
                        id = 5,
                        description = "We kunnen ons voorstellen dat een reductie van je CO2 uitstoot uitgedrukt in kg je niet zoveel zegt. " +
                            "Als we dit vergelijken met vluchten van Amsterdam naar Barcelona dan staat jouw CO2 reductie gelijk aan 1,2 vluchten (bron flygrn.com).",
                    ),
                ),
            ),
        )


    /**
     * Fixed simulation and advice whatever the request or account; only the single simulation's
     * date moves, one month after today's local date. Every advice range is zero, and the lifetime
     * is 200.
     */
    override suspend fun getHeatPumpSimulation(
        request: HeatPumpTransitioningRequest,
        accountId: String
    ): ApiResponse<HeatPumpTransitioning> = Success(
        HeatPumpTransitioning(
            heatPumpSimulation = HeatPumpTransitioning.HeatPumpSimulation(
                listOf(
                    HeatPumpTransitioning.HeatPumpSimulation.Simulation(
                        simulatedGasTotal = DecimalAmount.parse("20"),
                        deltaGas = DecimalAmount.parse("300"),
                        usagesGas = DecimalAmount.parse("1000"),
                        gasSavings = CurrencyAmount.parse("200"),
                        gasCosts = CurrencyAmount.parse("20"),
                        simulatedElectricityTotal = DecimalAmount.parse("1000"),
                        deltaElectricity = DecimalAmount.parse("300"),
                        usagesElectricity = DecimalAmount.parse("100"),
                        electricitySavings = CurrencyAmount.parse("200"),
                        electricityCosts = CurrencyAmount.parse("1000"),
                        totalSavings = CurrencyAmount.parse("200"),
                        // One month from today
                        date = Clock.System.now().toLocalDateTime(localTimeZone).localDate
                            .plus(DatePeriod(months = 1)).toInstant,
                    ),
                ),
                estimatedElectricityUsagesTotal = DecimalAmount.parse("100"),
                estimatedSimulatedElectricityTotal = DecimalAmount.parse("200"),
                estimatedElectricitySavingsTotal = CurrencyAmount.parse("1000"),
                estimatedGasUsagesTotal = DecimalAmount.parse("300"),
                estimatedSimulatedGasTotal = DecimalAmount.parse("300"),
                estimatedGasSavingsTotal = CurrencyAmount.parse("600"),
                estimatedTotalSavings = CurrencyAmount.parse("200"),
                content = emptyList(),
            ),
            heatPumpAdvice = HeatPumpTransitioning.Advice(
                investment = HeatPumpTransitioning.Advice.Range(
                    min = DecimalAmount.parse("0"),
                    value = DecimalAmount.parse("0"),
                    max = DecimalAmount.parse("0"),
                ),
                grossInvestment = HeatPumpTransitioning.Advice.Range(
                    min = DecimalAmount.parse("0"),
                    value = DecimalAmount.parse("0"),
                    max = DecimalAmount.parse("0"),
                ),
                subsidy = HeatPumpTransitioning.Advice.Range(
                    min = DecimalAmount.parse("0"),
                    value = DecimalAmount.parse("0"),
                    max = DecimalAmount.parse("0"),
                ),
                yearlyElectricitySaving = HeatPumpTransitioning.Advice.Range(
                    min = DecimalAmount.parse("0"),
                    value = DecimalAmount.parse("0"),
                    max = DecimalAmount.parse("0"),
                ),
                yearlyAmountElectrictySaving = HeatPumpTransitioning.Advice.Range(
                    min = DecimalAmount.parse("0"),
                    value = DecimalAmount.parse("0"),
                    max = DecimalAmount.parse("0"),
                ),
                yearlyGasSaving = HeatPumpTransitioning.Advice.Range(
                    min = DecimalAmount.parse("0"),
                    value = DecimalAmount.parse("0"),
                    max = DecimalAmount.parse("0"),
                ),
                yearlyAmountGasSaving = HeatPumpTransitioning.Advice.Range(
                    min = DecimalAmount.parse("0"),
                    value = DecimalAmount.parse("0"),
                    max = DecimalAmount.parse("0"),
                ),
                yearlyTotalSaving = HeatPumpTransitioning.Advice.Range(
                    min = DecimalAmount.parse("0"),
                    value = DecimalAmount.parse("0"),
                    max = DecimalAmount.parse("0"),
                ),
                paybackTimeInYears = HeatPumpTransitioning.Advice.Range(
                    min = DecimalAmount.parse("0"),
                    value = DecimalAmount.parse("0"),
                    max = DecimalAmount.parse("0"),
                ),
                lifetimeYears = DecimalAmount.parse("200"),
                yearlySavingsCo2Kg = HeatPumpTransitioning.Advice.Range(
                    min = DecimalAmount.parse("0"),
                    value = DecimalAmount.parse("0"),
                    max = DecimalAmount.parse("0"),
                ),
                energyLabelImprovement = HeatPumpOffer.EnergyLabelImprovement(0, "newLabel"),
                content = emptyList(),
            )
        )
    )

    /**
     * Always suitable, with one rationale entry and no existing heat pump.
     */
    override suspend fun getHeatPumpSimulationAvailable(accountId: String): ApiResponse<HeatPumpTransitioningAvailable> =
        Success(HeatPumpTransitioningAvailable(suitable = true, whyNotRationale = listOf("noCavity"), existing = false))

    /**
     * Suspends for the mock delay inside the Success wrapper, then maps each configured mandate;
     * the order of the config list is kept.
     */
    suspend fun getMandates(accountId: String): ApiResponse<List<Mandate>> =
        Success(delay(delay.delay).let {
            config.mandates.map { mockMandate ->
                when (mockMandate.status) {
                    // Status mapping: AVAILABLE gives active null and available true,
                    // NOT_AVAILABLE null and false, DECLINED false and true, ACTIVE true and true.
                    // Editability depends only on the type.
                    MockConfig.Mandate.Status.AVAILABLE -> Mandate(
                        mandateType = mockMandate.type,
                        isActive = null,
                        isAvailable = true,
                        isEditable = isEditable(mockMandate.type),
                        text = mockMandate.text
                    )

                    MockConfig.Mandate.Status.NOT_AVAILABLE -> Mandate(
                        mandateType = mockMandate.type,
                        isActive = null,
                        isAvailable = false,
                        isEditable = isEditable(mockMandate.type),
                        text = mockMandate.text
                    )

                    MockConfig.Mandate.Status.DECLINED -> Mandate(
                        mandateType = mockMandate.type,
                        isActive = false,
                        isAvailable = true,
                        isEditable = isEditable(mockMandate.type),
                        text = mockMandate.text
                    )

                    // Only the active status sets isLatestVersionActive, alongside approved and
                    // required consent.
                    MockConfig.Mandate.Status.ACTIVE -> Mandate(
                        mandateType = mockMandate.type,
                        isActive = true,
                        isAvailable = true,
                        isEditable = isEditable(mockMandate.type),
                        isLatestVersionActive = true,
                        text = mockMandate.text
                    )
                }
            }
        })

    /**
     * A default EnergyInsightsToday; the account id is not read.
     */
    suspend fun getInsightsToday(
        accountId: String
    ): ApiResponse<EnergyInsightsToday> = Success(EnergyInsightsToday())

    /**
     * Sixteen one-minute entries across the first quarter hour of a fixed day, each a random 0 to
     * 949 watts; the period covers those same fifteen minutes.
     */
    suspend fun getInsightsUsageFlow(
        accountId: String
    ): ApiResponse<EnergyInsightsUsageFlow> = Success(
        EnergyInsightsUsageFlow(
            metaData = UsageFlowMetaData(
                interval = UsageInterval.ONE_MINUTE,
                flowType = EnergyFlowType.ELECTRICITY_DELIVERY,
            ),
            usage = EnergyInsightsUsage(
                period = UsagePeriod("2021-01-01T00:00:00Z", "2021-01-01T00:15:00Z"),
                entries = (0..15).map {
                    // Minutes are zero-padded by hand: entry 5 parses as minute 05 and entry 12 as
                    // minute 12, all within the same fixed hour.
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
     * Wraps a today summary whose only populated field is the electricity cost of 0.80.
     */
    suspend fun getInsightsElectricityDetail(accountId: String): ApiResponse<EnergyInsightsElectricityDetail> =
        Success(
            EnergyInsightsElectricityDetail(
                EnergyInsightsToday(
                    electricity = Electricity(
                        totalCostInclVat = CurrencyAmount(80, 2)
                    )
                )
            )
        )

    /**
     * Decodes a fixed JSON envelope with jsonParser and ApiSuccessHolder, so the five timestamps
     * go through Instant deserialisation. The list does not depend on today or on the account.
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
        // decodeFromString throws if the literal no longer matches the ApiSuccessHolder shape, so
        // edits to the JSON have to keep it valid.
        val data = jsonParser
            .decodeFromString<ApiSuccessHolder<List<Instant>>>(json).data

        return Success(data)
    }

    /**
     * Returns fixed download details whatever the account or invoice id; the url points at
     * localhost, not a real download location (DownloadManager takes only http and https urls).
     */
    override suspend fun getInvoiceDownloadInformation(accountId: String, invoiceId :Long): ApiResponse<DownloadInfo> {
        val invoiceUrl = "http://localhost"
        return Success(DownloadInfo(invoiceUrl, "accessToken.value", "boedieboedie", "eideobeideob"))
    }

    /**
     * Ignores the reading id and house number and builds the data for account "1" through the
     * overload further down.
     */
    override suspend fun getMeterReadingData(readingId: String, housenumber: Int): ApiResponse<MeterData> =
        getMeterReadingData("1")

    /**
     * Falls back to MockConfig.default while no configuration is loaded. Assigning goes through
     * setConfig.
     */
    var config: MockConfig
        get() = mockConfigData.data ?: MockConfig.default
        /**
         * The setter's JVM name would otherwise be setConfig with a MockConfig parameter, the same
         * as the setConfig function below, so it is renamed. Both paths end in
         * mockConfigData.data.
         */
        @JvmName("updateConfig") set(value) = setConfig(value)

    /**
     * One meter per configured product, numbered by position: index 0 gets EAN "12340" and
     * connection "56780". The type string is the product type's type in lower case.
     */
    override suspend fun getMeters(accountId: String): ApiResponse<List<EnergyMeter>> {
        // Simulated network delay
        kotlinx.coroutines.delay(delay.delay)
        return Success(
            config.energyProducts.mapIndexed { index, product ->
                val supplyNumber = "1234$index"
                // Position in the product list is the only thing that tells these identifiers
                // apart, so reordering the config renumbers the meters.
                EnergyMeter(
                    type = product.productType.type.lowercase(),
                    isSmartMeter = product.meterType.isSmart,
                    eanCode = supplyNumber,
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

    /**
     * Summarises usage per product from the utility helper at the last reading date. The same
     * product list is reused for the current month, the previous month and the same month last
     * year, so those three differ only in year, month and which budget totals are set.
     */
    override suspend fun getMonthSummary(accountId: String): ApiResponse<MonthSummary> {
        val localDateNow = Clock.System.todayIn(localTimeZone)
        // The last reading lies summaryLastReadingDaysAgo days back, and the summary month is the
        // month it falls in: with 3 days back on the 2nd, the summary covers the previous month.
        val mdSummaryLastReadingDate = localDateNow.minus(config.summaryLastReadingDaysAgo, DateTimeUnit.DAY)
        // Previous month and previous year both count back from this start-of-month date.
        val currentDate = mdSummaryLastReadingDate.atStartOfMonth

        // For each product it takes yearly figures at the last reading date and one year earlier;
        // a product is dropped when either lookup yields null. The last-year total cost falls back
        // to zero.
        val productList: List<MonthSummary.Month.Product> = config.energyProducts.mapNotNull { product ->
            utility(
                config,
                type = product.productType.energyType!!,
                isDP = product.meterType.isDp,
                period = Period.YEAR,
                date = mdSummaryLastReadingDate.atStartOfDay,
            )?.let { usageTotal ->
                utility(
                    config,
                    type = product.productType.energyType!!,
                    isDP = product.meterType.isDp,
                    period = Period.YEAR,
                    date = mdSummaryLastReadingDate.minus(DatePeriod(years = 1)).atStartOfDay,
                )?.let { usageLastYear ->
                    MonthSummary.Month.Product(
                        productType = product.productTypeString,
                        monthUsage = MonthSummary.Month.Product.MonthUsage(
                            usageTotal.high,
                            usageTotal.low,
                            product.productType.energyType!!.denotationType.code,
                            usageTotal.fixedCosts,
                            usageTotal.highCosts,
                            usageTotal.lowCosts,
                            usageTotal.totalCosts,
                            DecimalAmount.zero,
                            usageLastYear.totalCosts ?: DecimalAmount.zero.toCurrency(),
                        ),
                    )
                }
            }
        }

        // Monthly figures at the last reading date for each product whose lookup succeeds. A
        // disruption sets error code "1", the label and the in-error flag; without one the code
        // and label are null and errorIsKnownByGridOperator is null rather than false.
        val latestUsage = config.energyProducts.mapNotNull { product ->
            utility(
                config,
                type = product.productType.energyType!!,
                isDP = product.meterType.isDp,
                period = Period.MONTH,
                date = mdSummaryLastReadingDate.atStartOfDay,
            )?.let {
                // Without an INSIGHTS mandate in the configuration, smart meter reading is not
                // allowed.
                MonthSummary.LatestUsage.Product(
                    productType = product.productTypeString,
                    isSmartMeter = product.meterType.isSmart,
                    isSmartMeterReadingAllowed = config.mandates.firstOrNull { it.type == Mandate.MandateType.INSIGHTS }
                            ?.status == MockConfig.Mandate.Status.ACTIVE,
                    latestUsage = MonthSummary.LatestUsage.Product.LatestUsage(
                        dateOfUsage = mdSummaryLastReadingDate.atStartOfDay.toInstant(TimeZone.UTC).toString(),
                        denotationType = product.productType.energyType!!.denotationType.code,
                        high = it.high,
                        low = it.low,
                        fixedCost = it.fixedCosts,
                        highCost = it.highCosts,
                        lowCost = it.lowCosts,
                        totalCost = it.totalCosts,
                        activeErrorCode = if (product.meterType.hasDisruption) "1" else null,
                        errorLabel = if (product.meterType.hasDisruption) "Meter heeft een storing" else null,
                        errorIsKnownByGridOperator = product.meterType.hasDisruption.let { if (it) true else null },
                        isMeterCurrentlyInError = product.meterType.hasDisruption,
                    ),
                )
            }
        }

        // Current and previous month share one product list; previousYear carries no budget
        // totals. The totals are computed the same way in each block, so editing one usually means
        // editing all three.
        return Success(
            MonthSummary(
                currentMonth = MonthSummary.Month(
                    year = currentDate.year,
                    month = currentDate.month.number,
                    products = productList,
                    totalBudgetMonth = productList.mapNotNull {
                        // sum on this list can yield null, as the elvis shows; it then becomes a
                        // zero currency amount.
                        it.monthUsage.budgetMonth
                    }.sum() ?: DecimalAmount.zero.toCurrency(),
                    totalBudgetUsage = productList.mapNotNull {
                        it.monthUsage.total
                    }.sum(),
                    totalCost = productList.mapNotNull {
                        // Folding from zero gives an empty product list a zero total cost.
                        it.monthUsage.totalCost
                    }.fold(DecimalAmount.zero.toCurrency()) { sum, amount -> sum.plus(amount) },
                    estimatedCost = productList.mapNotNull {
                        it.monthUsage.total
                    }.sum().toCurrency(),
                ),
                previousMonth = MonthSummary.Month(
                    year = currentDate.minus(1, DateTimeUnit.MONTH).year,
                    month = currentDate.minus(1, DateTimeUnit.MONTH).month.number,
                    products = productList,
                    totalBudgetMonth = productList.mapNotNull {
                        it.monthUsage.budgetMonth
                    }.sum() ?: DecimalAmount.zero.toCurrency(),
                    totalBudgetUsage = productList.mapNotNull {
                        it.monthUsage.total
                    }.sum(),
                    totalCost = productList.mapNotNull {
                        it.monthUsage.totalCost
                    }.fold(DecimalAmount.zero.toCurrency()) { sum, amount -> sum.plus(amount) },
                    estimatedCost = productList.mapNotNull {
                        it.monthUsage.total
                    }.sum().toCurrency(),
                ),
                previousYear = MonthSummary.Month(
                    year = currentDate.minus(12, DateTimeUnit.MONTH).year,
                    month = currentDate.minus(12, DateTimeUnit.MONTH).month.number,
                    products = productList,
                    totalBudgetMonth = null,
                    totalBudgetUsage = null,
                    totalCost = productList.mapNotNull {
                        it.monthUsage.totalCost
                    }.fold(DecimalAmount.zero.toCurrency()) { sum, amount -> sum.plus(amount) },
                    estimatedCost = productList.mapNotNull {
                        it.monthUsage.total
                    }.sum().toCurrency(),
                ),
                latestUsage = MonthSummary.LatestUsage(products = latestUsage),
                content = listOf(
                    Label(
                        key = "summary.month.footer",
                        value = "Alle berekeningen in de app zijn op basis van jouw actuele, all-in leveringstarieven. Oftewel leveringskosten (tarief per kWh stroom, m³ gas) incl. regiotoeslag gas en vaste leveringskosten, incl overheidsheffingen en 9% btw. Daarnaast zijn je netbeheerkosten meegenomen die wij weer afdragen aan jouw netbeheerder. Meer weten? Check de ‘veelgestelde vragen’ in het menu.",
                    ),
                    Label(
                        key = "home.widget.total.costs.title",
                        value = "Totale kosten",
                    ),
                    Label(
                        key = "month.summary.usage.thismonth",
                        value = "Verbruik deze maand",
                    ),
                    Label(
                        key = "month.summary.usage.period.subtitle",
                        value = "Je verbruik van %1\$s",
                    ),
                    Label(
                        key = "month.summary.usage.product.list.info.title",
                        value = "Verbruik deze maand",
                    ),
                    Label(
                        key = "month.summary.usage.product.list.info.body",
                        value = "Hier zie je het verbruik van deze maand en de variabele kosten die hierbij horen. De verbruikskosten zijn exclusief de vaste leveringskosten, netbeheerkosten en vermindering energiebelasting. We krijgen je meterstanden doorgestuurd via je netbeheerder. Meestal zit er 2 dagen verschil tussen het verbruik dat je hier ziet en die op je slimme meter. De informatie op de jaarnota is leidend.",
                    ),
                    Label(
                        key = "month.summary.usage.total.circle.footer",
                        value = "Dit bedrag is inclusief vaste kosten.",
                    ),
                ),
            )
        )
    }

    /**
     * Delegates to the NBA mock with the configured action, banner flag and group; without loaded
     * config the action is null, the banner off and the group empty.
     */
    suspend fun getNba(accountId: String): ApiResponse<Nba> = getNbaMockData(
        action = mockConfigData.data?.nbaAction,
        showUnsupportedNbaBanner = mockConfigData.data?.showUnsupportedNbaBanner ?: false,
        groupName = mockConfigData.data?.nbaActionGroup ?: "",
        appConfiguration = appConfiguration,
    )

    /**
     * Only a configured CONVENTIONAL_WITH_PERIODIC meter produces an open reading, and then just
     * one, however many such products exist; otherwise the list is empty. Dates count from today:
     * preferred in 7 days, expiry in 14, period from 14 days ago to 14 days ahead.
     */
    override suspend fun getOustandingMeterReadings(): ApiResponse<List<OutstandingMeterReading>> = Success(
        config.energyProducts
            .takeIf { it.isNotEmpty() }
            ?.find { it.meterType == MockConfig.EnergyProduct.EnergyProductMeterType.CONVENTIONAL_WITH_PERIODIC }
            ?.let { product ->
                listOf(
                    OutstandingMeterReading(
                        readingId = 123456789L,
                        isOpen = true,
                        preferredReadingDate = Clock.System.todayIn(localTimeZone).plus(7, DateTimeUnit.DAY),
                        readingExpiryDate = Clock.System.todayIn(localTimeZone).plus(14, DateTimeUnit.DAY),
                        readingPeriodStartDate = Clock.System.todayIn(localTimeZone).minus(14, DateTimeUnit.DAY),
                        readingPeriodEndDate = Clock.System.todayIn(localTimeZone).plus(14, DateTimeUnit.DAY),
                        readingType = "PER",
                        address = ReadingAddress(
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

    /**
     * Parses a fixed arrangement through jsonParser and ApiSuccessHolder. Its three terms, listed
     * with ids 1, 3 and 2, add up to the total: 5954 + 5953 + 5954 = 17861. startPayment finds
     * terms by id, so the listing order does not matter there.
     */
    override suspend fun getTalmeTecV2(accountId: String): ApiResponse<TalmeTec> {
        val getTalmeTecResponseString =
            """
            {
  "data": {
    "arrangementId": 1207296,
    "paymentMark": "8000000012072964",
    "outstandingAmount": {
      "currency": "EUR",
      "scale": 2,
      "value": 17861
    },
    "amount": {
      "currency": "EUR",
      "scale": 2,
      "value": 17861
    },
    "startDate": "2019-11-08",
    "installments": 3,
    "periodicity": "Month",
    "totalPaid": {
      "currency": "EUR",
      "scale": 2,
      "value": 0
    },
    "invoices": [
      {
        "id": 726023190,
        "date": "2019-11-06",
        "invoiceContent": null,
        "dueDate": "2019-11-20",
        "invoiceAmount": {
          "currency": "EUR",
          "scale": 2,
          "value": 17861
        },
        "invoiceAmountInArrangement": {
          "currency": "EUR",
          "scale": 2,
          "value": 17861
        },
        "outstandingAmount": {
          "currency": "EUR",
          "scale": 2,
          "value": 17861
        },
        "typeCode": "PER",
        "type": "Cynevia",
        "period": {
          "year": 2019
        },
        "debitStatus": "Generated"
      }
    ],
    "terms": [
      {
        "id": 1,
        "plannedPaymentDate": null,
        "dueDate": "2019-11-22",
        "amount": {
          "currency": "EUR",
          "scale": 2,
          "value": 5954
        },
        "amountPaid": {
          "currency": "EUR",
          "scale": 2,
          "value": 0
        },
        "datePaid": null,
        "rememberDate": "1900-01-01",
        "isPaidStatus": false,
        "outstandingAmount": {
          "currency": "EUR",
          "scale": 2,
          "value": 5954
        }
      },
      {
        "id": 3,
        "plannedPaymentDate": null,
        "dueDate": "2020-01-22",
        "amount": {
          "currency": "EUR",
          "scale": 2,
          "value": 5953
        },
        "amountPaid": {
          "currency": "EUR",
          "scale": 2,
          "value": 0
        },
        "datePaid": null,
        "rememberDate": "2020-01-12",
        "isPaidStatus": false,
        "outstandingAmount": {
          "currency": "EUR",
          "scale": 2,
          "value": 5953
        }
      },
      {
        "id": 2,
        "plannedPaymentDate": null,
        "dueDate": "2019-12-22",
        "amount": {
          "currency": "EUR",
          "scale": 2,
          "value": 5954
        },
        "amountPaid": {
          "currency": "EUR",
          "scale": 2,
          "value": 0
        },
        "datePaid": null,
        "rememberDate": "2019-12-12",
        "isPaidStatus": false,
        "outstandingAmount": {
          "currency": "EUR",
          "scale": 2,
          "value": 5954
        }
      }
    ]
  }
}
            """.trimIndent()

        // decodeFromString throws if the literal stops matching TalmeTec, so edits to the JSON
        // must keep its field names and types.
        val response = jsonParser.decodeFromString<ApiSuccessHolder<TalmeTec>>(
            getTalmeTecResponseString
        ).data
        return Success(response)
    }

    /**
     * Parses a fixed proposal, then swaps only its lastDateFirstTerm for a value two months after
     * today. The request and account are not read, and today comes from the system default zone
     * here, not localTimeZone.
     */
    override suspend fun getTalmeTecProposalV2(
        accountId: String,
        request: TalmeTecRequestV2
    ): ApiResponse<TalmeTecProposal> {

        val response = """
                        {
                          "data": {
                            "accepted": true,
                            "terms": [
                              {
                                "id": 1,
                                "amount": {
                                  "currency": "EUR",
                                  "scale": 2,
                                  "value": 6250
                                },
                                "dueDate": "2019-12-10"
                              },
                              {
                                "id": 2,
                                "amount": {
                                  "currency": "EUR",
                                  "scale": 2,
                                  "value": 6250
                                },
                                "dueDate": "2020-01-10"
                              }
                            ],
                            "maxAmountOfTerms": 4,
                            "lastDateFirstTerm": "2023-12-10T00:00:00Z",
                            "termOptions": [
                              {
                                "terms": 1,
                                "amount": 107.46
                              },
                              {
                                "terms": 2,
                                "amount": 80.80
                              },
                              {
                                "terms": 3,
                                "amount": 60.80
                              },
                              {
                                "terms": 5,
                                "amount": 40.80
                              },
                              {
                                "terms": 6,
                                "amount": 20.80
                              }
                            ]
                          }
                        }
                                """.trimIndent()

        // The parsed lastDateFirstTerm is overwritten below, so its literal value never reaches
        // the caller.
        val proposal = jsonParser.decodeFromString<ApiSuccessHolder<TalmeTecProposal>>(response).data
        // The last date of the first term is always two months from today
        val lastDateFirstTerm = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).date
            .plus(DatePeriod(months = 2)).toInstant
        // Only that string field is replaced; the parsed terms, term options and maximum keep
        // their fixed values.
        val result = proposal.copy(lastDateFirstTermStr = lastDateFirstTerm.toString())
        return Success(result)
    }

    /**
     * Fixed overview whose period and current year carry the same figures, with quarter period and
     * current month null; only the start and end strings follow the clock.
     */
    suspend fun getPeriodOverview(request: PeriodRequest, accountId: String): ApiResponse<PeriodOverview> =
        Success(
            PeriodOverview(
                year = 2019,
                quarter = 10,
                quarterContainingMonth = 41,
                month = 0,
                startDate = Clock.System.now().toLocalDateTime(localTimeZone).toString(),
                endDate = Clock.System.now().minus(DateTimeUnit.WEEK, localTimeZone).toLocalDateTime(localTimeZone)
                    .toString(),
                energyType = "W",
                period = PeriodOverviewDetail(
                    thisPeriodInclVat = CurrencyAmount(
                        value = 504
                    ),
                    thisPeriodUsage = DecimalAmount(
                        value = 668
                    ),
                    lastPeriodInclVat = CurrencyAmount(
                        value = 406
                    ),
                    lastYearUsage = DecimalAmount(
                        value = 509
                    ),
                    percentageDifference = DecimalAmount(
                        value = -3000
                    ),
                    isFullPeriodAvailable = true
                ),
                quarterPeriod = null,
                currentMonth = null,
                currentYear = PeriodOverviewDetail(
                    thisPeriodInclVat = CurrencyAmount(
                        value = 504
                    ),
                    thisPeriodUsage = DecimalAmount(
                        value = 668
                    ),
                    lastPeriodInclVat = CurrencyAmount(
                        value = 406
                    ),
                    lastYearUsage = DecimalAmount(
                        value = 509
                    ),
                    percentageDifference = DecimalAmount(
                        value = -3000
                    ),
                    isFullPeriodAvailable = true
                )
            )
        )

    /**
     * Returns the instance's current preferences, including any patches from setPreferences.
     */
    override suspend fun getPreferences(accountId: String) = Success(basePreferences)

    /**
     * Builds the offer list in a fixed order. The AFCO, KetelComfort and MitaNex offers are
     * conditional, and they are followed by three offers that are always present. The shortest
     * possible result therefore has three entries, never zero.
     */
    override suspend fun getProductOffers(accountId: String): ApiResponse<List<ProductOffer>> {
        val products = mutableListOf<ProductOffer>()
        // find takes the first AFCO_AVAILABLE entry, and the offer appears only if that entry is
        // enabled. declineProductOffer removes such entries, which hides the offer.
        if (config.various.find { it.type == MockConfig.Various.VariousType.AFCO_AVAILABLE }?.enabled == true) {
            products.add(
                ProductOffer(
                    productType = ProductNameEnum.ELECTRICITY,
                    offerType = ProductOffer.OfferType.AFCO,
                    promotion = "Mock text should not be visible",
                    targets = listOf(
                        "home",
                        "store",
                        "self_service"
                    ),
                    content = listOf(
                        Label(
                            key = "offer.banner.title.self_service",
                            value = "Afco title voor regelen"
                        ),
                    )
                )
            )
        }
        // Shown while some KETELCOMFORT product has hasOffer set; an order with a boiler comfort
        // specification replaces that product with an entry built from two false flags.
        if (config.products.any { it.name == ProductNameEnum.KETELCOMFORT && it.hasOffer }) {
            products.add(
                ProductOffer(
                    offerType = ProductOffer.OfferType.KETEL_COMFORT,
                    productType = ProductNameEnum.KETELCOMFORT,
                    promotion = "25% korting",
                    targets = listOf(
                        "home",
                        "store",
                        "self_service"
                    ),
                    content = listOf(
                        Label(
                            key = "offer.home.banner.title",
                            value = "KetelComfort® van Voltera"
                        ),
                        Label(
                            key = "offer.home.banner.button.text",
                            value = "Kies je abonnement"
                        ),
                        Label(
                            key = "offer.home.banner.promotion",
                            value = "Eerste 3 maanden gratis"
                        ),
                        Label(
                            key = "offer.home.banner.image",
                            value = "man_with_boiler",
                            type = Label.LabelType.IMAGE
                        ),
                        Label(
                            key = "offer.banner.title.store",
                            value = "KetelComfort®"
                        ),
                        Label(
                            key = "offer.banner.promotion.store",
                            value = "Eerste jaar 25% korting"
                        ),
                        Label(
                            key = "offer.banner.description.store",
                            value = "Altijd zeker van een veilige ketel"
                        ),
                        Label(
                            key = "offer.banner.image.store",
                            value = "man_with_boiler",
                            type = Label.LabelType.IMAGE
                        ),
                        Label(
                            key = "offer.self_service.banner.title",
                            value = "KetelComfort® van Voltera"
                        ),
                        Label(
                            key = "offer.self_service.banner.button.text",
                            value = "Kies je abonnement"
                        ),
                        Label(
                            key = "offer.self_service.banner.promotion",
                            value = "25% korting"
                        )
                    ),
                    category = ProductOffer.Category.SMART_HEATING,
                    size = ProductOffer.Size.SMALL
                )
            )
        }
        // Same pattern for HAPPY_POWER; mitaNexChooseMoment replaces the entry with one built from
        // two false flags.
        if (config.products.any { it.name == ProductNameEnum.HAPPY_POWER && it.hasOffer }) {
            products.add(
                ProductOffer(
                    productType = ProductNameEnum.HAPPY_POWER,
                    offerType = ProductOffer.OfferType.HAPPY_POWER,
                    promotion = null,
                    targets = listOf("store"),
                    content = listOf(
                        Label(
                            key = "offer.banner.title",
                            value = "Voltera Mitanex®"
                        ),
                        Label(
                            key = "offer.banner.button.text",
                            value = "Ja, ik wil Mitanex"
                        ),
                        Label(
                            key = "offer.banner.image",
                            value = "green_proposal_offer",
                            type = Label.LabelType.IMAGE
                        ),
                        Label(
                            key = "offer.banner.description",
                            value = "Meld je nu aan en ontvang 5 uur groene stroom cadeau."
                        )
                    ),
                    category = null,
                    size = ProductOffer.Size.SMALL
                )
            )
        }
        // StukjeZon, boiler and heat pump offers are appended unconditionally after any
        // conditional ones, so their positions shift with the config.
        products.add(
            ProductOffer(
                productType = ProductNameEnum.STUKJEZON,
                offerType = ProductOffer.OfferType.STUKJEZON,
                promotion = null,
                targets = listOf("store"),
                content = listOf(
                    Label(
                        key = "offer.banner.title",
                        value = "Voltera StukjeZon®"
                    ),
                    Label(
                        key = "offer.banner.description",
                        value = "Bespaar met zonne-energie uit Nederland."
                    ),
                    Label(
                        key = "offer.banner.image",
                        value = "banner_sales_stukjezon_1",
                        type = Label.LabelType.IMAGE
                    )
                ),
                category = ProductOffer.Category.PRODUCING_ENERGY,
                size = ProductOffer.Size.SMALL
            )
        )
        products.add(
            ProductOffer(
                productType = ProductNameEnum.CVKETEL,
                offerType = ProductOffer.OfferType.CVKETEL,
                promotion = null,
                targets = listOf("store"),
                content = listOf(
                    Label(
                        key = "offer.banner.title",
                        value = "CV-ketel huur en koop"
                    ),
                    Label(
                        key = "offer.banner.description",
                        value = "Altijd een cv-ketel die bij jou en je woning past."
                    ),
                    Label(
                        key = "offer.banner.image",
                        value = "banner_sales_cvketel_1",
                        type = Label.LabelType.IMAGE
                    )
                ),
                category = ProductOffer.Category.SMART_HEATING,
                size = ProductOffer.Size.SMALL,
                url = "https://www.voltera.example/energieproducten/cv-ketel/bestellen"
            )
        )
        products.add(
            ProductOffer(
                productType = ProductNameEnum.HEAT_PUMP,
                offerType = ProductOffer.OfferType.HEAT_PUMP,
                promotion = null,
                targets = listOf("store"),
                content = listOf(
                    Label(
                        key = "offer.banner.title",
                        value = "Warmtepomp"
                    ),
                    Label(
                        key = "offer.banner.description",
                        value = "Bespaar op je gasverbruik"
                    ),
                    Label(
                        key = "offer.banner.image",
                        value = "banner_sales_warmtepomp_1",
                        type = Label.LabelType.IMAGE
                    )
                ),
                category = ProductOffer.Category.SMART_HEATING,
                size = ProductOffer.Size.SMALL,
                url = "https://www.voltera.example/energieproducten/offerte-aanvraag/?p=warmtepomp/?utm_source=Voltera&utm_medium=app&utm_campaign=volterahome"
            )
        )
        return Success(products)
    }

    suspend fun getProductOffersUpdated(accountId: String): ApiResponse<ProductOffersNetworkModel> {
        TODO("Not yet implemented")
    }

    /**
     * Contracts for the first configured product of each type; a type without a product stays
     * null, and redelivery products are not reported.
     */
    override suspend fun getProductStatus(accountId: String): ApiResponse<ProductStatus> {
        val currentDate = Clock.System.now().localDate
        val electricity = config.energyProducts.firstOrNull {
            it.productType == ProductTypeEnum.ELECTRICITY
        }?.let { getContracts(currentDate, it.meterType.isDp) }
        val gas = config.energyProducts.firstOrNull {
            it.productType == ProductTypeEnum.GAS
        }?.let { getContracts(currentDate, it.meterType.isDp) }
        val warmth = config.energyProducts.firstOrNull {
            it.productType == ProductTypeEnum.WARMTH
        }?.let { getContracts(currentDate, it.meterType.isDp) }
        val tapwater = config.energyProducts.firstOrNull {
            it.productType == ProductTypeEnum.TAPWATER
        }?.let { getContracts(currentDate, it.meterType.isDp) }
        return Success(ProductStatus(electricity, gas, warmth, tapwater, null))
    }

    /**
     * Energy products come first, then the extra service products, each list in config order.
     */
    override suspend fun getProducts(accountId: String): ApiResponse<List<Product>> {
        val electricityProducts = createElectricityProducts()
        return Success(electricityProducts + createExtraProducts())
    }

    /**
     * Builds one product per configured energy product except redelivery. Ids follow the position
     * after removal: [ELECTRICITY, REDELIVERY, GAS] gives electricity id 1 and gas id 2, and both
     * get rates computed with hasRedelivery true.
     */
    private fun createElectricityProducts(): List<Product> {
        val energyProducts = config.energyProducts.toMutableList()
        // removeAll both drops every REDELIVERY entry from the copy and returns true if at least
        // one was present. That Boolean is passed as hasRedelivery to productRate, so the rates
        // depend on redelivery being configured at all.
        val twoElectricityProducts = energyProducts.removeAll { it.productType == ProductTypeEnum.REDELIVERY }
        // index counts over the list after redelivery was removed, so ids stay consecutive from 1.
        val electricityProducts = energyProducts.mapIndexed { index: Int, product ->
            val networkId = 1234
            val productType = ProductType(
                name = product.productTypeString.lowercase(),
                category = "energy",
                marketingCode = "PGVP3",
                rateCode = "GVXI"
            )
            val networkName = "Voltaris ${product.productTypeString} 3 jaar"
            // Start 24 months before today and end 12 months after, as date strings, for every
            // energy product.
            val networkStartDate = Clock.System.todayIn(localTimeZone).minus(DateTimeUnit.MonthBased(24)).toString()
            val networkEndDate = Clock.System.todayIn(localTimeZone).plus(DateTimeUnit.MonthBased(12)).toString()
            val networkContractEndDate = "2017-05-31"
            val networkSoftTerminatable = false
            val networkNoticePeriod = 36
            val networkPriceIncrease = 18930286
            // Rates come from the product type's productRate extension with the redelivery flag
            // from above.
            val productRateDetails = product.productType.productRate(
                hasRedelivery = twoElectricityProducts
            )
            val conditions: List<Label>? = when (product.productType) {
                ProductTypeEnum.ELECTRICITY -> listOf(
                    Label(key = "product.info.enddate.fixed.title", value = "einddatum"),
                    Label(
                        key = "product.info.enddate.fixed.body",
                        value = "Je hebt een contract met vaste looptijd en vaste tarieven. " +
                                "Hierdoor blijven je leveringstarieven tot de einddatum van de vaste " +
                                "looptijd van je contract gelijk.  "
                    ),
                    Label("product.info.enddate.infinite.title", "einddatum"),
                    Label(
                        key = "product.info.enddate.infinite.body",
                        value = "Je hebt een contract met onbepaalde looptijd en variabele" +
                                " tarieven. Hierdoor heb je de vrijheid om op elk moment kosteloos op" +
                                " te zeggen of een nieuw contract af te sluiten. Houd dan wel" +
                                " rekening met een opzegtermijn van 9 dagen."
                    ),
                    Label("product.info.variablecosts.title", "Variabele leveringskosten"),
                    Label("product.info.variablecosts.body",
                        "De variabele leveringskosten zijn inclusief overheidsheffingen en btw."),
                    Label("product.info.fixedcosts.title", "Vaste kosten"),
                    Label("product.info.fixedcosts.body",
                        "De ‘Vaste kosten’ bestaan uit:\n" +
                                "\n" +
                                "**Vaste leveringskosten stroom**\n" +
                                "Een vast bedrag per jaar voor de kosten die we maken voor je energie-aansluiting. Deze kosten worden niet beïnvloed door je verbruik. Op je jaarnota worden de vaste leveringskosten per maand genoemd.\n" +
                                "\n" +
                                "**Netbeheerkosten stroom**\n" +
                                "De netbeheerder zorgt voor de energiemeters in je meterkast, het transport van je energie en beheer van het net. De kosten daarvoor brengen we namens de netbeheerder in rekening. Op je jaarnota worden de netbeheerkosten per dag verrekend.\n" +
                                "\n" +
                                "**Vermindering energiebelasting**\n" +
                                "Neem je stroom af op een leveringsadres met een verblijfsfunctie, dan heb je recht op vermindering van energiebelasting. Dit is een wettelijk vastgestelde korting op de energiebelasting die we namens de Belastingdienst verrekenen op de jaarnota (per dag)."),
                    Label("product.info.smartmeter.title", "Slimme meter"),
                    Label("product.info.smartmeter.body",
                        "Je hebt een slimme meter. Hierdoor ontvangen we je meterstanden " +
                                "automatisch van je netbeheerder en hoef je ze niet zelf aan ons door " +
                                "te geven. \n" +
                                "Kunnen of mogen we je slimme meter niet uitlezen? Dan ontvang je een" +
                                " e-mail of brief van ons met de vraag om je meterstanden door te " +
                                "geven via voltaris.example/meterstanden."),
                    Label("product.info.conventionalmeter.title", "Traditionele meter"),
                    Label("product.info.conventionalmeter.body",
                        "Je hebt een traditionele meter. Hierdoor moet je je meterstanden zelf" +
                                " aan ons doorgeven. \n" +
                                "Hebben we ze nodig? Dan ontvang je een e-mail of brief van ons met de" +
                                " vraag om je meterstanden door te geven via voltaris.example/meterstanden. \n" +
                                "Wil je inzicht in je energieverbruik, geef je meterstanden dan door."),
                    Label("product.info.netbeheerder.title", "Netbeheerder"),
                    Label("product.info.netbeheerder.body",
                        "Je netbeheerder is verantwoordelijk voor je aansluiting en meter. " +
                                "Werkt je meter niet? Neem dan contact op met je netbeheerder."),
                    Label("product.info.pricecap.title", "Prijsplafond"),
                    Label("product.info.pricecap.description", "Prijsplafondtarief"),
                    Label(
                        "product.info.pricecap.subtext",
                        "Tot een verbruik van 2.900 kWh stroom betaal je in 2023 niet meer dan € 0,40 per kWh.\n\n" +
                                "Is je actuele tarief lager dan het prijsplafondtarief?  Dan betaal je voor je verbruik uiteraard het lagere tarief uit je contract."
                    )
                )
                ProductTypeEnum.GAS -> listOf(
                    Label("product.info.enddate.fixed.title", "einddatum"),
                    Label(
                        key = "product.info.enddate.fixed.body",
                        value = "Je hebt een contract met vaste looptijd en vaste tarieven. " +
                                "Hierdoor blijven je leveringstarieven tot de einddatum van de vaste " +
                                "looptijd van je contract gelijk.  "
                    ),
                    Label("product.info.enddate.infinite.title", "einddatum"),
                    Label(
                        key = "product.info.enddate.infinite.body",
                        value = "Je hebt een contract met onbepaalde looptijd en variabele" +
                                " tarieven. Hierdoor heb je de vrijheid om op elk moment kosteloos op" +
                                " te zeggen of een nieuw contract af te sluiten. Houd dan wel" +
                                " rekening met een opzegtermijn van 9 dagen."
                    ),
                    Label("product.info.variablecosts.title", "Variabele leveringskosten"),
                    Label(
                        "product.info.variablecosts.body",
                        "De variabele leveringskosten zijn inclusief overheidsheffingen en btw. \n" +
                                "Op je jaarnota noemen we het leveringstarief apart van de overheidsheffingen. \n" +
                                "In 2022 is de energiebelasting voor gas € 0,43950 per m³ en de opslag duurzame energie voor gas € 0,10467 per m³. De bedragen gelden voor maximaal 5.000 m³ per jaar en een gasmeter G6 of kleiner, die niet meer 40 m3 gas per uur doorlaat. \n" +
                                "Van 1 juli 2022 t/m 31 december 2022 geldt er een btw-tarief van 9% i.p.v. 21%."
                    ),
                    Label("product.info.fixedcosts.title", "Vaste kosten"),
                    Label("product.info.fixedcosts.body",
                        "De ‘Vaste kosten’ bestaan uit:\n" +
                                "\n" +
                                "**Vaste leveringskosten gas**\n" +
                                "Een vast bedrag per jaar voor de kosten die we maken voor je energie-aansluiting. Deze kosten worden niet beïnvloed door je verbruik. Op je jaarnota worden de vaste leveringskosten per maand genoemd.\n" +
                                "\n" +
                                " **Netbeheerkosten gas**\n" +
                                "De netbeheerder zorgt voor de energiemeters in je meterkast, het transport van je energie en beheer van het net. De kosten daarvoor brengen we namens de netbeheerder in rekening. Op je jaarnota worden de netbeheerkosten per dag verrekend. "
                    ),
                    Label("product.info.smartmeter.title", "Slimme meter"),
                    Label(
                        "product.info.smartmeter.body",
                        "Je hebt een slimme meter. Hierdoor ontvangen we je meterstanden " +
                                "automatisch van je netbeheerder en hoef je ze niet zelf aan ons door " +
                                "te geven.\n" +
                                "Kunnen of mogen we je slimme meter niet uitlezen? Dan ontvang je een" +
                                " e-mail of brief van ons met de vraag om je meterstanden door te " +
                                "geven via voltaris.example/meterstanden."
                    ),
                    Label("product.info.conventionalmeter.title", "Traditionele meter"),
                    Label(
                        "product.info.conventionalmeter.body",
                        "Je hebt een traditionele meter. Hierdoor moet je je meterstanden zelf" +
                                " aan ons doorgeven.\n" +
                                "Hebben we ze nodig? Dan ontvang je een e-mail of brief van ons met de" +
                                " vraag om je meterstanden door te geven via voltaris.example/meterstanden.\n" +
                                "Wil je inzicht in je energieverbruik, geef je meterstanden dan door."
                    ),
                    Label("product.info.netbeheerder.title", "Netbeheerder"),
                    Label(
                        "product.info.netbeheerder.body",
                        "Je netbeheerder is verantwoordelijk voor je aansluiting en meter. " +
                                "Werkt je meter niet? Neem dan contact op met je netbeheerder."
                    ),
                    Label(
                        "product.info.netbeheerder.body",
                        "Je netbeheerder is verantwoordelijk voor je aansluiting en meter. " +
                                "Werkt je meter niet? Neem dan contact op met je netbeheerder."
                    ),
                    Label(
                        "product.info.pricecap.title", "Prijsplafond"
                    ),
                    Label("product.info.pricecap.description", "Prijsplafondtarief"),
                    Label(
                        "product.info.pricecap.subtext",
                        "Tot een verbruik van 1.200 m³ gas betaal je in 2023 niet meer dan € 1,45 per m³.\n\n" +
                                "Is je actuele tarief lager dan het prijsplafondtarief?  Dan betaal je voor je verbruik uiteraard het lagere tarief uit je contract."
                    )
                )
                ProductTypeEnum.WARMTH -> listOf(
                    Label(
                        "product.info.pricecap.title", "Prijsplafond"
                    ),
                    Label("product.info.pricecap.description", "Prijsplafondtarief"),
                    Label(
                        key = "product.info.pricecap.subtext",
                        value = "Tot een verbruik van 37 GJ warmte betaal je in 2023 niet meer dan € 47,38 per GJ.\n\n" +
                                "Is je actuele tarief lager dan het prijsplafondtarief?  Dan betaal je voor je verbruik uiteraard het lagere tarief uit je contract."
                    )
                )
                else -> null
            }

            // agreementId equals id, and accountId is the fixed 1234 for every product.
            Product(
                id = index + 1,
                agreementId = index + 1,
                accountId = networkId,
                type = productType,
                productDescription = networkName,
                startDateStr = networkStartDate,
                endDateStr = networkEndDate,
                indefinite = networkSoftTerminatable,
                durationInMonths = networkNoticePeriod,
                isActive = true,
                unitRates = productRateDetails.productRateDetails
            )
        }
        return electricityProducts
    }

    /**
     * Turns configured products without an offer into products; the index is the position among
     * those filtered products. TOON yields a service product plus a one-off hardware cost, every
     * other name one product.
     */
    private fun createExtraProducts(): List<Product> {
        return config.products.filter { !it.hasOffer }
            .withIndex()
            .flatMap { (index, northStarProduct) ->
                when(northStarProduct.name) {
                    ProductNameEnum.TOON -> {
                        val productRateDetails = northStarProduct.productRateDetails
                        val productType = northStarProduct.productType
                        val networkName = northStarProduct.name.mockName ?: ""
                        val networkStartDate = Clock.System.todayIn(localTimeZone).minus(DateTimeUnit.MonthBased(24)).toString()
                        // TOON's service product has no end date, unlike the other extra products.
                        val networkEndDate = null
                        val networkContractEndDate = "2017-05-31"
                        val active = northStarProduct.isActive
                        val networkSoftTerminatable = false
                        val networkNoticePeriod = 36
                        val priceIncreaseId = 18930286
                        val networkId = 1234
                        // For TOON at index 0 the service product gets id 102 and agreement 112,
                        // the install cost 101 and 111.
                        val networkProduct = Product(
                            id = 100 + index.plus(2),
                            agreementId = 110 + index.plus(2),
                            accountId = networkId,
                            type = productType,
                            productDescription = networkName,
                            startDateStr = networkStartDate,
                            endDateStr = networkEndDate,
                            indefinite = networkSoftTerminatable,
                            durationInMonths = networkNoticePeriod,
                            isActive = active,
                            unitRates = productRateDetails?.productRateDetails,
                        )
                        // A hardware entry with no rates and duration 0, started 24 months ago; it
                        // shares the TOON product's active flag.
                        val installCost = Product(
                            id = 100 + index.plus(1),
                            agreementId = 110 + index.plus(1),
                            accountId = networkId,
                            type = ProductType("Toon", "hardware", null, "TOON"),
                            productDescription = "Eenmalige kosten Toon",
                            startDateStr = Clock.System.todayIn(localTimeZone).minus(DateTimeUnit.MonthBased(24)).toString(),
                            endDateStr = null,
                            indefinite = false,
                            durationInMonths = 0,
                            isActive = northStarProduct.isActive,
                            unitRates = null,
                        )
                        // The service product comes before its install cost in the flattened
                        // result.
                        listOf(networkProduct, installCost)
                    }
                    else -> {
                        val networkId = 1234
                        // Other products get id index + 11, so the first filtered product gets 11.
                        val internalId = index + 11
                        val productType = northStarProduct.productType
                        // STUKJEZON and HAPPY_POWER use fixed display names; all other names go
                        // through mockName.
                        val networkName = when(northStarProduct.name) {
                            ProductNameEnum.STUKJEZON -> "Voltaris StukjeZon gekocht"
                            ProductNameEnum.HAPPY_POWER -> "Groene stroom cadeau"
                            else -> northStarProduct.name.mockName ?: ""
                        }
                        val networkStartDate = Clock.System.todayIn(localTimeZone).minus(DateTimeUnit.MonthBased(24)).toString()
                        // Active products get an end date months ahead, and inactive ones get
                        // an end date months back like the start date, so their end date
                        // differs from that of active products.
                        val networkEndDate = if (northStarProduct.isActive) Clock.System.todayIn(localTimeZone).plus(DateTimeUnit.MonthBased(12)).toString()
                        else Clock.System.todayIn(localTimeZone).minus(DateTimeUnit.MonthBased(1)).toString()
                        val active = northStarProduct.isActive
                        val networkSoftTerminatable = false
                        val networkNoticePeriod = 36
                        val networkContractEndDate = "2017-05-31"
                        val priceIncreaseId = 18930286
                        val productRateDetails = northStarProduct.productRateDetails
                        // Rented devices and boiler comfort are flagged as service products; all
                        // others are not.
                        val areRentalOrComfort = northStarProduct.name == ProductNameEnum.HUURAPPARAAT || northStarProduct.name == ProductNameEnum.KETELCOMFORT

                        // Wrapped in a list so flatMap can merge single products with TOON's pair.
                        listOf(Product(
                            id = internalId,
                            agreementId = internalId,
                            accountId = networkId,
                            type = productType,
                            productDescription = networkName,
                            startDateStr = networkStartDate,
                            endDateStr = networkEndDate,
                            indefinite = networkSoftTerminatable,
                            durationInMonths = networkNoticePeriod,
                            isActive = active,
                            unitRates = productRateDetails?.productRateDetails,
                            isServiceProduct = areRentalOrComfort
                        ))
                    }
                }

            }
    }

    /**
     * Three accounts built from the config plus a fixed contact and person. Orders appear only for
     * the OPEN state, read from mockConfigData.data.
     */
    override suspend fun getProfile(): ApiResponse<Profile> {
        // The three accounts differ only in id and address, because createAccount takes every flag
        // from the config.
        val accounts = listOf(
            createAccount(1, "Voorbeeldstraat", "1234AB", 11, "", "Den Dolder"),
            createAccount(2, "Teststraat", "1234AC", 63, "", "Houten"),
            createAccount(3, "Proefweg", "1234AD", 37, "", "Amsterdam"),
        )

        return Success(
            Profile(
                customerId = 1234567890,
                customerType = CustomerType.PERSON,
                contact = ProfileContact(
                    name = "Jan",
                    gender = Gender.MALE,
                    emailAddress = "user@mail.example",
                    mobilePhoneNumber = "0300000000",
                    phoneNumber = "0300000000",
                    address = ProfileAddress(
                        street = "Voorbeeldstraat",
                        houseNumber = 11,
                        houseNumberSuffix = null,
                        postalCode = "1234AD",
                        city = "DEN DOLDER",
                    ),
                ),
                person = ProfilePerson(
                    initials = "Jan",
                    dateOfBirthString = "1956-01-01",
                    gender = Gender.MALE,
                    namePrefix = "ML",
                    name = "Jan Jansen",
                    salutation = "Dhr",
                    surname = "Jansen",
                ),
                organisation = null,
                optionalAccounts = accounts,
                userAccount = ProfileUserAccount(userName = "user@mail.example"),
                orders = when (mockConfigData.data?.orderState) {
                    // An open order is only returned for the OPEN order state. Any other
                    // state, or missing config data, gives null orders.
                    OrderState.OPEN -> {
                        // The order's dynamic-pricing flag follows any configured dynamic-pricing
                        // meter.
                        listOf(
                            ProfileOrder(
                                orderId = "63bb2f83-955d-4395-98e3-bcbfa73aa931",
                                orderState = ProfileOrder.State.OPEN,
                                hasDynamicPricing = config.energyProducts.any { product ->
                                    product.meterType.isDp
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
    suspend fun getPublicTeldeLix(request: TeldeLixRequest): ApiResponse<TeldeLix> {
        return getTeldeLix(request)
    }

    /**
     * Counters are kept only when their energy type belongs to a configured product; a reading
     * whose counters are all filtered out stays in the list with no counters.
     */
    override suspend fun getReadings(accountId: String): ApiResponse<List<Reading>> {
        return Success(
            CyriTiaMeterReadingsApiMock(config).getReadings().map { reading ->
                reading.copy(
                    counters = reading.counters.filter { counter ->
                        config.energyProducts.map { it.productType.energyType }.contains(
                            counter.counterTypeEnum.energyType,
                        )
                    },
                )
            },
        )
    }

    /**
     * Each call adds a step of -2000 to 1999: from 85000 the next reading lies between 83000 and
     * 86999. The value is kept between calls on this instance.
     */
    suspend fun getRealtimeElectricityInsights(accountId: String): ApiResponse<RealtimeElectricityInsights> {
        previousRealtimeElectricity = previousRealtimeElectricity + Random.nextLong(0, 4_000) - 2_000
        return Success(
            RealtimeElectricityInsights(
                currentUsage = DecimalAmount(previousRealtimeElectricity),
            ),
        )
    }

    /**
     * Fixed summary. Its number "1234" is what startPayment compares with an invoice id when no
     * VelmeTor invoice has that id, giving checkout amount 300.
     */
    override suspend fun getRealtimeCyneVia(accountId: String, readingId: String): ApiResponse<RealtimeCyneVia> {
        return Success(
            RealtimeCyneVia(
                summary = CyneViaSummary(
                    number = "1234",
                    balance = CurrencyAmount(100),
                    advancePaymentAmount = CurrencyAmount(200),
                    checkoutAmount = CurrencyAmount(300),
                ),
            ),
        )
    }

    /**
     * Waits one second, then asks the config for a goal of the given energy type; when
     * recommendedGoal returns null the answer is 404. The date range is only logged.
     */
    suspend fun getRecommendedGoal(
        accountId: String,
        energyType: EnergyType,
        fromDate: LocalDate,
        tillDate: LocalDate,
    ): ApiResponse<RecommendedGoal> {
        debug("Mock getRecommendedGoal. energyType=$energyType, fromDate=$fromDate, tillDate=$tillDate")
        delay(1_000)

        // If no configured product has this energy type, energyProduct is null and
        // isDp falls back to false.
        val energyProduct = config.energyProducts.firstOrNull { it.productType.energyType == energyType }
        // Hard-coded savings percentage of 0.10.
        return config.recommendedGoal(
            energyType = energyType,
            savingsPercentage = DecimalAmount(10, 2),
            isDp = energyProduct?.meterType?.isDp ?: false,
        )?.let { Success(it) } ?: Failure.create(404)
    }

    override suspend fun getSingleBreakdowns(
        fromDate: String,
        toDate: String,
        accountId: String,
    ): ApiResponse<Breakdowns> {
        // fromDate, toDate and accountId are not used. The result is the first breakdown of the
        // year 2021 period with the current mock config.
        return CyriTiaBreakdownApiMock().getBreakdowns(
            periodRequest = PeriodRequest(Period.YEAR, 2021),
            config = config,
        ).map { it.first() }
    }

    /**
     * Every field other than room temperature and flame status comes from the stored override or
     * the defaults, so this read reflects the last updateTeldaDorConfiguration.
     */
    override suspend fun getTeldaDorConfiguration(accountId: String): ApiResponse<TeldaDorConfiguration> {
        delay(1_500)
        // nextInt(360, 440) halved gives 180 to 219, read at scale 1 as 18.0 to 21.9. The flame is
        // on below the setpoint, 20.0 unless overridden: 19.5 lights it, 20.3 does not.
        val currentSetpoint = Random.nextInt(360, 440).toLong() / 2
        return Success(
            TeldaDorConfiguration(
                flameStatus = DecimalAmount(currentSetpoint, 1) < (
                    mockConfigData.data?.smartHeatOverride?.setpointValue
                        ?: DecimalAmount(200, 1)
                    ),
                isActive = config.hasTeldaDorOptionEnabled(
                    MockConfig.TeldaDorOption.TeldaDorOptionType.ACTIVE,
                ),
                roomTemperature = DecimalAmount(currentSetpoint, 1),
                setpointValue = mockConfigData.data?.smartHeatOverride?.setpointValue
                    ?: DecimalAmount(200, 1),
                programEnabled = true,
                holidayTemperature = mockConfigData.data?.smartHeatOverride?.holidayTemperature
                    ?: DecimalAmount(180, 1),
                preSettings = mockConfigData.data?.smartHeatOverride?.preSettings
                    ?: defaultPresets,
                schedule = mockConfigData.data?.smartHeatOverride?.schedule
                    ?: defaultSchedule,
                setPointValuePreSettingId = mockConfigData.data?.smartHeatOverride?.setpointValuePreSettingId,
                holidayEndDateString = mockConfigData.data?.smartHeatOverride?.holidayEndDate,
                holidayStartDateString = mockConfigData.data?.smartHeatOverride?.holidayStartDate,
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
     * Always a Success with one fixed offer, whatever accountId is passed; no failure or null
     * offer is ever produced here, so error paths need a different CyriTia.
     */
    override suspend fun getStukjeZonOffer(accountId: String): ApiResponse<StukjeZonOffer?> = Success(
        StukjeZonOffer(
            true,
            12,
            0,
            CurrencyAmount(6000, 2),
            250,
            CurrencyAmount(1500, 2),
            null,
            listOf(
                Label("productdescription", "Geen panelen op je eigen dak, maar wél profiteren van zonne-energie? Dan kan met StukjeZon! Daarmee wek je groene stroom op via een paneel in een Nederlands zonnepark."),
                Label(
                    "productname",
                    "Krijg jaarlijks korting op je energie- rekening met Seldavan StukjeZon®."
                ),
                Label("items.0", "Ieder jaar € 15 besparing per StukjeZon op je energierekening", Label.LabelType.TEXT_ITEM),
                Label("items.1", "Besparing voor 5 jaar lang", Label.LabelType.TEXT_ITEM),
                Label("items.2", "Geen eigen dak, toch zonne-energie", Label.LabelType.TEXT_ITEM),
                Label("product.image", "man_with_sun", Label.LabelType.IMAGE),
                Label(
                    "order.legal.description",
                    "Het verbruik dat je hebt ingevuld gebruiken we voor deze berekening.\\nHet maandbedrag berekenen we door de jaarlijkse kosten door twaalf te delen. Dat kan afwijken van het termijnbedrag dat je gaat betalen. Omdat daarvoor het historisch verbruik van je woning wordt gebruikt. In de Seldavan app of op Mijn Seldavan pas je later je termijnbedrag makkelijk aan.\\n\\nAlle gebruikte prijzen in deze berekening zijn op basis van enkel tarief 4566 kWh, een aansluitwaarde van maximaal 3 x 25 Ampère, gas tarief 564 m3 en een gasmeter kleiner dan G6, die niet meer dan 40 m3 per uur doorlaat."
                ),
                Label("order.legal.title", "Je termijnbedrag"),
                Label(
                    "product.teaser.description",
                    "Als klant van Seldavan heb je van StukjeZon vijf jaar lang plezier. Heb je StukjeZon gekocht, maar stap je in de tussentijd over naar een andere energieleverancier? Dan krijg je tot vier jaar lang de opbrengst van StukjeZon uitbetaald."
                ),
                Label("product.teaser.title", "Zonnig vooruitzicht"),
                Label("product.explain.image", "woman_with_toaster", Label.LabelType.IMAGE),
                Label(
                    "product.explain.description",
                    "Met Seldavan StukjeZon® draag je bij aan de opwek van 100% groene stroom. Zo profiteer je van de zon en maak je de wereld een stukje groener. Want bij de opwek van zonne-energie komt geen CO2 vrij.\\n\\nStukjeZon is de opbrengst van een zonnepaneel uit een Nederlands zonnepark. Elk StukjeZon komt overeen met 1 zonnepaneel en levert per jaar 250 kWh op. Met deze opbrengst verlaag je je energierekening vijf jaar lang met € 15 per jaar. Je koopt StukjeZon voor € 60 en krijgt er dus tot € 75 voor terug. Dat is een mooi voordeel van 25%!"
                ),
                Label("product.explain.title", "Waarom Seldavan StukjeZon®?"),
                Label("product.image2", "man_with_sun_and_solar", Label.LabelType.IMAGE),
                Label(
                    "product.description",
                    "Met Seldavan StukjeZon® profiteer je van de opbrengst van een paneel uit een Nederlands zonnepark. En dat is zo geregeld voor iedereen die stroom bij ons afneemt. Zonder panelen op je eigen dak, monteurs aan de deur of een grote investering. Bovendien verlaag je met elk StukjeZon je energierekening met € 15 per jaar. En dat vijf jaar lang."
                ),
                Label("product.title", "Wek je stroom op met Seldavan StukjeZon®"),
                Label(
                    "description",
                    "Geen panelen op je eigen dak, maar wél profiteren van zonne-energie? Dan kan met StukjeZon! Daarmee wek je groene stroom op via een paneel in een Nederlands zonnepark."
                ),
                Label("title", "Zonder gedoe besparen op je energierekening?"),
                Label("delivery.title", "Ook lekker duurzaam!")
            )
        )
    )

    suspend fun getTips(
        accountId: String,
        type: EnergyType
    ): ApiResponse<List<Tip>> {
        TODO("Not yet implemented")
    }

    /**
     * Fixed solar, StukjeZon and combined solar-heat-pump data; the second component is null.
     */
    override suspend fun getTransitioning(
        request: PeriodRequest,
        accountId: String
    ): ApiResponse<Transitioning?> {
        return Success(
            Transitioning(
                SolarSimulation(
                    DecimalAmount.parse("4"),
                    CurrencyAmount.parse("40")
                ), null, StukjeZon(0, 12, CurrencyAmount.parse("60"), 15, CurrencyAmount.parse("15")), SolarPanelsHeatPump(
                    listOf(
                        Label("product.badge", "Aanbevolen"),
                        Label("product.title", "€ 200 combikorting"),
                        Label("product.subtitle", "Zonnepanelen mét een warmte pomp"),
                        Label("product.description", "Wek zelf de stroom op voor je warmtepomp"),
                        Label("product.button", "Bekijk persoonlijk advies"),
                        Label("productdetail.title", "Zonnepanelen voor je warmtepomp"),
                        Label(
                            "productdetail.description",
                            "We bieden nu alleen zonnepanelen aan samen met een warmtepomp\n\nZo wek je de stroom die je extra gebruikt voor je warmtepomp zelf op én bespaar je ook nog eens tot 70% op gas.\n\nGoed voor het milieu én je portemonnee."
                        ),
                        Label("productdetail.reasonblock.one", "Tot €2.850 subsidie op hybride warmtepomp"),
                        Label("productdetail.reasonblock.two", "€ 200,- Seldavan combikorting"),
                        Label("productdetail.reasonblock.three", "Direct een lagere energierekening"),
                        Label("productdetail.bullet.title", "Zonnepanelen en een hybride warmtepomp van Seldavan"),
                        Label("productdetail.bullet.one", "Persoonlijk advies"),
                        Label("productdetail.bullet.two", "100% Gecertificeerde monteurs"),
                        Label("productdetail.bullet.three", "24/7 service en onderhoud"),
                        Label("productdetail.button", "Ja ik wil gratis advies"),
                        Label(
                            "productdetail.bottomdescription",
                            "Zonnepanelen mét een warmtepomp zet nu de eerste stap\n\nVraag je gratis advies aan? Dan weet je direct of je woning geschikt is voor zonnepanelen én een warmtepomp. En ontvang je een overzicht van de verwachte besparing en een persoonlijke offerte."
                        )
                    )
                )
            )
        )
    }

    /**
     * Builds the price cap overview for the current year: two periods split at the invoice date,
     * twelve monthly periods and the labels. All usage comes from twelve calls to the usage mock,
     * summed per period and energy type by usageItem.
     */
    override suspend fun getTalnoRia(accountId: String): ApiResponse<TalnoRia> {
        // The clock is read once, so every date below belongs to the same year.
        val cachedNow = Clock.System.now()

        // The year comes from localTimeZone while the period bounds below use
        // meterConnectionTimeZone.
        val currentYear = cachedNow.toLocalDateTime(localTimeZone).year

        // The overall period runs from 1 January 00:00 to the end of 31 December of that year,
        // both in the meter connection time zone; the same two instants are returned as the
        // TalnoRia period bounds.
        val priceCapStartDate = LocalDate(currentYear, 1, 1).atStartOfDayIn(meterConnectionTimeZone)

        val priceCapEndDate = LocalDate(currentYear, 12, 31)
            .atEndOfDay
            .toInstant(meterConnectionTimeZone)

        // The invoice date is fixed at month 3, day 18, of the current year.
        val cyneViaDate = LocalDate(currentYear, 3, 18)
        val cyneViaInstant = cyneViaDate.atStartOfDayIn(meterConnectionTimeZone)

        // The first period ends one second after the invoice instant while the second starts at
        // it; usageBetween includes both bounds, so usage stamped at the invoice instant counts in
        // both periods.
        val primaryPriceCapDate = cyneViaInstant.plus(1.toDuration(DurationUnit.SECONDS))

        val primaryPriceCap = TalnoRiaItem(
            startDate = priceCapStartDate,
            endDate = primaryPriceCapDate,
        )

        val secondaryPriceCap = TalnoRiaItem(
            startDate = cyneViaInstant,
            endDate = priceCapEndDate,
        )

        // One usage call per month, flattened into one list; a month whose call fails adds
        // nothing. The list feeds every usageItem call below.
        val yearlyUsage =
            Month.values().map { month ->
                val usage = cyriTiaUsageApiMock.getUsage(
                    PeriodRequest(
                        period = Period.MONTH,
                        year = currentYear,
                        month = month.number,
                    ),
                    config,
                    appConfiguration = appConfiguration,
                    hasEnergyInsights = config.hasEnergyInsights,
                )
                // The cast to List<Usage> is unchecked; it relies on the usage mock's Success
                // carrying that list.
                when (usage) {
                    is Success<*> -> usage.data as List<Usage>
                    else -> emptyList()
                }
            }.flatten()

        // Each of the six calls below sums the yearly list for one energy type over one item's
        // period; the helper reads the mock configuration itself.
        val electricityPrimaryPriceCapUsage =
            usageItem(
                usages = yearlyUsage,
                item = primaryPriceCap,
                type = EnergyType.ELECTRICITY,
            )

        val gasPrimaryPriceCapUsage =
            usageItem(
                usages = yearlyUsage,
                item = primaryPriceCap,
                type = EnergyType.GAS,
            )

        val warmthPrimaryPriceCapUsage =
            usageItem(
                usages = yearlyUsage,
                item = primaryPriceCap,
                type = EnergyType.WARMTH,
            )

        // Each type is null when the config has no such product, so only configured products get
        // usage and a cap.
        val primaryPriceCapWithUsage = primaryPriceCap.copy(
            electricity = electricityPrimaryPriceCapUsage,
            gas = gasPrimaryPriceCapUsage,
            warmth = warmthPrimaryPriceCapUsage,
        )

        val electricitySecondaryPriceCapUsage =
            usageItem(
                usages = yearlyUsage,
                item = secondaryPriceCap,
                type = EnergyType.ELECTRICITY,
            )

        val gasSecondaryPriceCapUsage =
            usageItem(
                usages = yearlyUsage,
                item = secondaryPriceCap,
                type = EnergyType.GAS,
            )

        val warmthSecondaryPriceCapUsage =
            usageItem(
                usages = yearlyUsage,
                item = secondaryPriceCap,
                type = EnergyType.WARMTH,
            )

        val secondaryPriceCapWithUsage = secondaryPriceCap.copy(
            electricity = electricitySecondaryPriceCapUsage,
            gas = gasSecondaryPriceCapUsage,
            warmth = warmthSecondaryPriceCapUsage,
        )

        // Yearly price caps at scale 2: 0.40, 1.45 and 47.38.
        val yearlyElectricityCap = CurrencyAmount(40, 2)
        val yearlyGasCap = CurrencyAmount(145, 2)
        val yearlyWarmthCap = CurrencyAmount(4_738, 2)

        // Twelve monthly periods, each with caps taken from its month number.
        val monthlyPriceCaps =
            (1..12).map { month ->

                val monthStartDate = LocalDate(currentYear, month, 1)

                // The start is UTC midnight of the 1st, while the end below uses
                // meterConnectionTimeZone, so the two bounds are in different zones.
                val periodStartInstant = monthStartDate.atStartOfDayIn(TimeZone.UTC)
                // atEndOfMonth then atEndOfDay gives the last moment of the month's last day,
                // whatever the month's length.
                val periodEndInstant = monthStartDate.atEndOfMonth.atEndOfDay.toInstant(meterConnectionTimeZone)

                val priceCapItem = TalnoRiaItem(
                    startDate = periodStartInstant,
                    endDate = periodEndInstant,
                )

                // Unlike the primary and secondary calls, these also pass the month number, which
                // the helper takes as the value for the cap.
                priceCapItem.copy(
                    electricity = usageItem(
                        usages = yearlyUsage,
                        item = priceCapItem,
                        type = EnergyType.ELECTRICITY,
                        value = month,
                    ),
                    gas = usageItem(
                        usages = yearlyUsage,
                        item = priceCapItem,
                        type = EnergyType.GAS,
                        value = month,
                    ),
                    warmth = usageItem(
                        usages = yearlyUsage,
                        item = priceCapItem,
                        type = EnergyType.WARMTH,
                        value = month,
                    ),
                )
            }

        // The two service-message items are null unless showPriceCapServiceMessage is set;
        // filterNotNull at the return drops them. Invoice dates in the footers use
        // mockRepresentation, so month 3, day 18 prints as 18-3 followed by the year.
        val labels = listOf(
            Label("pricecap.month.card.title", "Verbruiksplafond deze maand"),
            Label("pricecap.month.info.title", "Je verbruiksplafond deze maand"),
            Label(
                "pricecap.month.info.body",
                "Van 1 januari tot 31 december 2023 geldt er een prijsplafond voor energie. \n\nHet verbruiksplafond is verdeeld over 12 maanden. Hierdoor heb je dus eigenlijk een verbruiksplafond per maand. In de wintermaanden ligt het plafond hoger dan in de zomermaanden, omdat je in de winter vaak meer energie verbruikt.",
            ),
            Label("pricecap.month.info.dashboard.title", "Wat zie je in je dashboard?"),
            Label(
                "pricecap.month.info.dashboard.body",
                "Op je dashboard zie je je actuele verbruik (links) en het verbruiksplafond van deze maand (rechts). \n\nZo kun je precies zien of je verbruik deze maand binnen het verbruiksplafond blijft.",
            ),
            Label("pricecap.month.info.link", "Meer uitleg over het prijsplafond"),
            Label("pricecap.card.title.until.cynevia", "Verbruiksplafond tot jaarnota"),
            Label("pricecap.card.title.from.cynevia", "Verbruiksplafond vanaf jaarnota"),
            Label("pricecap.card.subtitle.until.cynevia", "Je verbruik en verbruiksplafond tot je jaarnota. Jaarnota komt in 2023."),
            Label("pricecap.card.subtitle.from.cynevia", "Je verbruik en resterende verbruiksplafond voor 2023"),
            Label("pricecap.card.link", "Bekijk meer details"),
            Label("pricecap.explanation.title", "Prijsplafond"),
            Label(
                "pricecap.explanation.body",
                "Vanaf 1 januari tot en met 31 december 2023 geldt er een prijsplafond voor energie. \n\nTot het verbruiksplafond ben je verzekerd van de tarieven van het prijsplafond. Ook als de energieprijzen stijgen. Verbruik je meer energie dan het verbruiksplafond, dan betaal je je actuele tarieven.",
            ),
            Label(
                "pricecap.explanation.footer.beforeyearnote",
                "Het inzicht in je verbruiksplafond is een chatting en kan iets afwijken. Op je jaarnota rond ${cyneViaDate.mockRepresentation()} zie je je daadwerkelijke verbruiksplafond. Na je jaarnota begin je aan de rest van het verbruiksplafond. Dit wordt dan verrekend op je volgende jaarnota in 2024.",
            ),
            Label(
                "pricecap.explanation.footer.afteryearnote",
                "Het inzicht in je verbruiksplafond is een schatting en kan its afwijken. Op je jaarnota in 2024 berekenen we het verbruiksplafond tot en met december 2023.",
            ),
            Label("pricecap.explanation.link", "Meer uitleg over het prijsplafond"),
            Label("pricecap.details.title", "Verbruiksplafond"),
            Label("pricecap.details.subtitle.until.cynevia", "Je verbruiksplafond tot je eerstvolgende jaarnota"),
            Label("pricecap.details.subtitle.after.until.cynevia", "Je verbruiksplafond van je laatste jaarnota"),
            Label("pricecap.details.subtitle.from.cynevia", "Je resterende verbruiksplafond in 2023"),
            Label(
                "pricecap.details.body.until.cynevia",
                "Rond **${cyneViaDate.mockRepresentation()}** ontvang je je jaarnota. Hierop berekenen we het verbruiksplafond tot dat moment. Na je jaarnota begin je aan de rest van het verbruiksplafond. Dit wordt dan verrekend op je volgende jaarnota in 2024.\n\nHet verbruiksplafond dat je hier ziet is een schatting en kan iets afwijken. Op je jaarnota zie je je daadwerkelijke \u200bverbruiksplafond.\n\nDankzij het prijsplafond betaal je in 2023 de tarieven van het prijsplafond tot een maximaal verbruik:\n\n- Gas: maximaal € 1,45 per m³ tot 1.200 m³ gas\n- Stroom: maximaal € 0,40 per kWh tot 2.900 kWh\n- Warmte: maximaal € 47,38 per GJ tot 37 GJ\n\nTot het verbruiksplafond ben je verzekerd van bovenstaande tarieven. Ook als de energieprijzen stijgen. Verbruik je meer energie dan het verbruiksplafond, dan betaal je je actuele tarieven.",
            ),
            Label(
                "pricecap.details.body.until.cynevia.firstpart",
                "Rond **${cyneViaDate.mockRepresentation()}** ontvang je je jaarnota. Hierop berekenen we het verbruiksplafond tot dat moment. Na je jaarnota begin je aan de rest van het verbruiksplafond. Dit wordt dan verrekend op je volgende jaarnota in 2024.\n\nHet verbruiksplafond dat je hier ziet is een schatting en kan iets afwijken. Op je jaarnota zie je je daadwerkelijke \u200bverbruiksplafond.\n\nDankzij het prijsplafond betaal je in 2023 de tarieven van het prijsplafond tot een maximaal verbruik:",
            ),

            Label(
                "pricecap.details.body.until.cynevia.secondpart",
                "Tot het verbruiksplafond ben je verzekerd van bovenstaande tarieven. Ook als de energieprijzen stijgen. Verbruik je meer energie dan het verbruiksplafond, dan betaal je je actuele tarieven.",
            ),

            Label(
                "pricecap.details.body.from.cynevia",
                "Hier zie je het resterende verbruiksplafond tot en met december 2023. Deze korting verrekenen we op je volgende jaarnota in 2024. \u200b\u200b\n\nHet verbruiksplafond dat je hier ziet is een schatting en kan iets afwijken. Op je jaarnota zie je je daadwerkelijke \u200bverbruiksplafond.\n\nDankzij het prijsplafond betaal je in 2023 de tarieven van het prijsplafond tot een maximaal verbruik:\n\n- Gas: maximaal € 1,45 per m³ tot 1.200 m³ gas\n- Stroom: maximaal € 0,40 per kWh tot 2.900 kWh\n- Warmte: maximaal € 47,38 per GJ tot 37 GJ\n\nTot het verbruiksplafond ben je verzekerd van bovenstaande tarieven. Ook als de energieprijzen stijgen. Verbruik je meer energie dan het verbruiksplafond, dan betaal je je actuele tarieven.",
            ),
            Label(
                "pricecap.details.body.from.cynevia.firstpart",
                "Hier zie je het resterende verbruiksplafond tot en met december 2023. Deze korting verrekenen we op je volgende jaarnota in 2024. \u200b\u200b\n\nHet verbruiksplafond dat je hier ziet is een schatting en kan iets afwijken. Op je jaarnota zie je je daadwerkelijke \u200bverbruiksplafond.\n\nDankzij het prijsplafond betaal je in 2023 de tarieven van het prijsplafond tot een maximaal verbruik:",
            ),
            Label(
                "pricecap.details.body.from.cynevia.secondpart",
                "Tot het verbruiksplafond ben je verzekerd van bovenstaande tarieven. Ook als de energieprijzen stijgen. Verbruik je meer energie dan het verbruiksplafond, dan betaal je je actuele tarieven.",
            ),
            Label(
                "pricecap.details.body.after.until.cynevia",
                "Hier zie je wat je tot je vorige jaarnota hebt verbruikt. Dit is verrekend op je jaarnota in 2023. \n\nHet verbruiksplafond dat je hier ziet is een schatting en kan iets afwijken. Op je jaarnota zie je je daadwerkelijke verbruiksplafond.\n\nDankzij het prijsplafond betaal je in 2023 de tarieven van het prijsplafond tot een maximaal verbruik:\n\n- Gas: maximaal € 1,45 per m³ tot 1.200 m³ gas\n- Stroom: maximaal € 0,40 per kWh tot 2.900 kWh\n- Warmte: maximaal € 47,38 per GJ tot 37 GJ\n\nTot het verbruiksplafond ben je verzekerd van bovenstaande tarieven. Ook als de energieprijzen stijgen. Verbruik je meer energie dan het verbruiksplafond, dan betaal je je actuele tarieven.",
            ),
            Label(
                "pricecap.details.body.after.until.cynevia.firstpart",
                "Hier zie je wat je tot je vorige jaarnota hebt verbruikt. Dit is verrekend op je jaarnota in 2023. \n\nHet verbruiksplafond dat je hier ziet is een schatting en kan iets afwijken. Op je jaarnota zie je je daadwerkelijke verbruiksplafond.\n\nDankzij het prijsplafond betaal je in 2023 de tarieven van het prijsplafond tot een maximaal verbruik:",
            ),
            Label(
                "pricecap.details.body.after.until.cynevia.secondpart",
                "Tot het verbruiksplafond ben je verzekerd van bovenstaande tarieven. Ook als de energieprijzen stijgen. Verbruik je meer energie dan het verbruiksplafond, dan betaal je je actuele tarieven.",
            ),
            Label(
                "pricecap.details.body.after.until.cynevia.secondpart",
                "Tot het verbruiksplafond ben je verzekerd van bovenstaande tarieven. Ook als de energieprijzen stijgen. Verbruik je meer energie dan het verbruiksplafond, dan betaal je je actuele tarieven.",
            ),
            Label(
                "pricecap.details.body.after.from.cynevia",
                "In de komende maanden geldt de rest van je verbruiksplafond. Op je volgende jaarnota in 2024 berekenen we het verbruiksplafond tot en met december 2023. \n\nHet verbruiksplafond dat je hier ziet is een schatting en kan iets afwijken. Op je jaarnota zie je je daadwerkelijke verbruiksplafond.\n\nDankzij het prijsplafond betaal je in 2023 de tarieven van het prijsplafond tot een maximaal verbruik:\n\n- Gas: maximaal € 1,45 per m³ tot 1.200 m³ gas\n- Stroom: maximaal € 0,40 per kWh tot 2.900 kWh\n- Warmte: maximaal € 47,38 per GJ tot 37 GJ\n\nTot het verbruiksplafond ben je verzekerd van bovenstaande tarieven. Ook als de energieprijzen stijgen. Verbruik je meer energie dan het verbruiksplafond, dan betaal je je actuele tarieven.",
            ),
            Label(
                "pricecap.details.body.after.from.cynevia.firstpart",
                "In de komende maanden geldt de rest van je verbruiksplafond. Op je volgende jaarnota in 2024 berekenen we het verbruiksplafond tot en met december 2023. \n\nHet verbruiksplafond dat je hier ziet is een schatting en kan iets afwijken. Op je jaarnota zie je je daadwerkelijke verbruiksplafond.\n\nDankzij het prijsplafond betaal je in 2023 de tarieven van het prijsplafond tot een maximaal verbruik:",
            ),

            Label(
                "pricecap.details.body.after.from.cynevia.secondpart",
                "Tot het verbruiksplafond ben je verzekerd van bovenstaande tarieven. Ook als de energieprijzen stijgen. Verbruik je meer energie dan het verbruiksplafond, dan betaal je je actuele tarieven.",
            ),

            Label("pricecap.details.legend", "Verbruiksplafond"),
            Label("pricecap.details.link", "Meer uitleg over het prijsplafond"),
            Label("pricecap.details.servicemessage.title", "Het verbruiksplafond kan verschillen per product."),
            Label("pricecap.details.servicemessage.body", "Wat is op jou van toepassing?"),
            Label("pricecap.details.servicemessage.link", "Bekijk meer"),
            Label("pricecap.details.servicemessage.page.title", "Verbruiksplafond per product"),
            Label(
                "pricecap.servicemessage.item.0",
                "Je hebt een contract met tarieven onder het prijsplafond. Zolang je tarieven lager zijn, is het verbruiksplafond niet van toepassing. Als je tarieven in 2023 toch stijgen, dan berekenen we een prijsplafond korting op je jaarnota.",
            ).takeIf { config.showPriceCapServiceMessage },
            Label(
                "pricecap.servicemessage.item.1",
                "Je hebt een contract met tarieven onder het prijsplafond. Zolang je tarieven lager zijn, is het verbruiksplafond niet van toepassing. Als je tarieven in 2023 toch stijgen, dan berekenen we een prijsplafond korting op je jaarnota.",
            ).takeIf { config.showPriceCapServiceMessage },
            Label("pricecap.year.overview.title", "Jaaroverzicht verbruiksplafond"),
            Label("pricecap.carousel.monthcard.title", "Jaaroverzicht verbruiksplafond"),
            Label(
                "pricecap.carousel.monthcard.body",
                "Het verbruiksplafond is verdeeld over de 12 maanden van 2023. Hierdoor heb je dus eigenlijk een verbruiksplafond per maand.\\\\\n\u2028Dit plafond ligt in de wintermaanden hoger dan in de zomermaanden. Want in de winter verbruik je vaak meer energie.\\\\\n\nTot aan je jaarnota kun je van maand tot maand compenseren. Na je jaarnota begin je aan je resterende deel van je verbruiksplafond. Dit heeft de overheid zo bepaald.\\\\\n\n### Wat zie je in dit dashboard?\\\\\n\nJe ziet hier je eigen verbruik per maand (de balkjes) ten opzichte van het verbruiksplafond van die maand (de zwarte streepjes). Zo zie je in een oogopslag of je verbruik binnen het verbruiksplafond blijft.",
            ),
            Label("pricecap.year.overview.month.title", "Maand"),
            Label("pricecap.year.overview.amount.title", "Verbruikt"),
            Label("pricecap.year.overview.pricecap.title", "Plafond"),
            Label("pricecap.finished.info.subtitle.before", "Je verbruiksplafond in 2023 vanaf 1 januari 2023 tot aan je jaarnota"),
            Label("pricecap.finished.info.subtitle.after", "Je verbruiksplafond in 2023 na je jaarnota t/m december 2023"),
            Label(
                "pricecap.finished.info.first",
                "**Je verbruiksplafond in 2023**\u200b\n\u200b\nIn 2023 was er een prijsplafond op energie. Dankzij het prijsplafond betaalde je een maximale prijs voor energie tot aan het verbruiksplafond in 2023. In 2024 is er geen prijsplafond meer. \u200b\n\u200b\nHet verbruiksplafond en je verbruik dat je hier ziet is een schatting en kan iets afwijken. Op je jaarnota zie je je daadwerkelijke verbruiksplafond. We verrekenen het prijsplafond vanaf je jaarnota t/m december 2023 op je jaarnota in 2024.\u200b",
            ),
            Label(
                "pricecap.finished.info.second",
                "Tot het verbruiksplafond was je verzekerd van bovenstaande tarieven. Heb je meer energie verbruikt dan het verbruiksplafond, dan betaal je bij je jaarnota over dat verbruik je tarieven die je op dat moment had. Waren je energietarieven lager dan het prijsplafond? Dan gelden in die periode je lagere tarieven voor al je verbruik.",
            ),
            Label(
                "pricecap.finished.info.detailed.body",
                "Van 1 januari 2023 t/m 31 december 2023 was er een prijsplafond voor energie. Dankzij het prijsplafond betaalde je in 2023 een maximale prijs voor stroom, gas en warmte tot aan het verbruiksplafond. Voor alles wat je meer hebt verbruikt betaal je de tarieven die je op dat moment voor jou van toepassing waren.",
            ),
        )

        // Period bounds and invoice instant are the values computed above, so items and labels
        // refer to the same year.
        return Success(
            data = TalnoRia(
                startDate = priceCapStartDate,
                endDate = priceCapEndDate,
                cyneviaDate = cyneViaInstant,
                talnoRiaPriceElectricity = yearlyElectricityCap,
                talnoRiaPriceGas = yearlyGasCap,
                talnoRiaPriceWarmth = yearlyWarmthCap,
                talnoRiaUntilCynevia = primaryPriceCapWithUsage,
                talnoRiaFromCynevia = secondaryPriceCapWithUsage,
                talnoRiaMonths = monthlyPriceCaps,
                content = labels.filterNotNull(),
            ),
        )
    }

    /**
     * Delegates with the request's period request and the current config; the account is not
     * passed on.
     */
    override suspend fun getUsageV2(request: UsageV2Request, accountId: String): ApiResponse<List<Usage>> {
        return cyriTiaUsageApiMock.getUsage(request.periodRequest, config, appConfiguration = appConfiguration, hasEnergyInsights = config.hasEnergyInsights)
    }

    /**
     * Always 404, whatever the request.
     */
    suspend fun getUsageV2Updated(request: UsageRequestModel, accountId: String): ApiResponse<UsageNetworkModel> {
        return Failure.create(404)
    }

    /**
     * Returns every stored goal; the filter is not applied.
     */
    suspend fun goalSummary(
        accountId: String,
        filter: GoalSummaryFilter
    ): ApiResponse<List<Goal>> = Success(goals)

    /**
     * Stores only the chosen moment in the config; the products stay as they are.
     */
    override suspend fun mitaNexChangeMoment(accountId: String, configuration: MitaNexConfiguration, moment: MitaNexMomentSelection): ApiResponse<NoData> {
        config = config.copy(mitaNexMoment = moment)
        return Success(NoData())
    }

    /**
     * Replaces any HAPPY_POWER entries with one new entry built from two false flags, appended
     * after the other products, and stores the moment.
     */
    override suspend fun mitaNexChooseMoment(accountId: String, moment: MitaNexMomentSelection): ApiResponse<NoData> {
        config = config.copy(
            products = buildList {
                addAll(config.products.filter { it.name != ProductNameEnum.HAPPY_POWER })
                add(MockConfig.Product(ProductNameEnum.HAPPY_POWER, false, false))
            },
            mitaNexMoment = moment,

        )
        return Success(NoData())
    }

    /**
     * Waits 2 s and succeeds.
     */
    override suspend fun heatPumpLead(accountId: String): Success<NoData> {
        delay(2000)
        return Success(NoData())
    }

    /** The outstanding amount of each payment started, by its transaction id. */
    private val startedPaymentAmounts = mutableMapOf<String, CurrencyAmount?>()

    /** Keeps the outstanding amount of the invoice, year note or term paid for the payment's status. */
    private suspend fun startPayment(accountId: String, id: Long, type: PaymentEnum, transactionId: String) {
        // Invoices are sought among the VelmeTor's outstanding and overdue invoices by id, then
        // against the realtime summary's number; terms among the arrangement terms. INVOICE 1234,
        // when no invoice has that id, stores checkout amount 300, and TERM 2 stores 5954. No
        // match stores null. The as Success casts rely on those calls answering Success, which
        // they do in this class.
        startedPaymentAmounts[transactionId] = when (type) {
            PaymentEnum.INVOICE -> (getVelmeTor(accountId) as Success).data.let { it.outstandingInvoices + it.overdueInvoices }
                .firstOrNull { it.id.toLong() == id }?.outstandingAmount
                ?: (getRealtimeCyneVia(accountId, "") as Success).data.summary?.takeIf { it.number.toLong() == id }?.checkoutAmount
            PaymentEnum.TERM -> (getTalmeTecV2(accountId) as Success).data.terms.firstOrNull { it.id.toLong() == id }?.outstandingAmount
        }
    }

    /**
     * Every call uses the same transaction id, so a new payment overwrites the amount stored for
     * the previous one; the bank is not read.
     */
    override suspend fun initiateTransaction(accountId: String, bank: Bank, id: Long, type: PaymentEnum): ApiResponse<CreateTransactionResponse> {
        startPayment(accountId, id, type, "0030000104913761")
        return Success(
            CreateTransactionResponse(
                issuerRedirectUrl = "https://abnamro-test.ideal-payment.de/ideal/issuerSim.do?trxid=0030000104913761&ideal=prob",
                transaction = Transaction("0030000104913761", "2019-06-26T00:00:00Z")
            )
        )
    }

    /**
     * Answers as initiateTransaction: the same issuer page and transaction, whatever the invoice.
     */
    override suspend fun initiateV2Transaction(accountId: String, invoiceId: Long, type: PaymentEnum): ApiResponse<TransactionResponse> {
        startPayment(accountId, invoiceId, type, "0030000104913761")
        return Success(
            TransactionResponse(
                redirectUrl = "https://abnamro-test.ideal-payment.de/ideal/issuerSim.do?trxid=0030000104913761&ideal=prob",
                paymentId = "0030000104913761",
            )
        )
    }

    /**
     * Always reports SUCCESS; the amount is what startPayment recorded for this id, or a default
     * CurrencyAmount when nothing was recorded or the lookup found nothing.
     */
    override suspend fun retrieveV2PaymentStatus(accountId: String, transactionId: String): ApiResponse<TransactionResponse> =
        Success(
            TransactionResponse(
                amount = startedPaymentAmounts[transactionId] ?: CurrencyAmount(),
                paymentStatusString = PaymentStatusType.SUCCESS.code,
                paymentId = transactionId,
            )
        )

    /**
     * Fixed hash value.
     */
    suspend fun intercomHash(): ApiResponse<IntercomHash> =
        Success(
            IntercomHash(
                encodeMessage = "MESSAGE"
            )
        )

    /**
     * Three usernames or addresses count as taken; every other input is available. The decision is
     * printed to standard output.
     */
    override suspend fun isAvailable(usernameOrEmail: String): ApiResponse<Boolean> =
        if (usernameOrEmail == "exist@voltana.example" || usernameOrEmail == "exist" || usernameOrEmail == "jan.jansen@mail.example") {
            println("Mock -> isAvailable returns false")
            Success(false)
        } else {
            println("Mock -> isAvailable returns true")
            Success(true)
        }

    /**
     * A new meter readings mock is built from the current config and handed the readings to
     * modify; the fixed result does not depend on what it did.
     */
    override suspend fun modifyMeterReadings(
        accountId: String,
        meterData: MeterData
    ): ApiResponse<SubmitMeterReadingsResult> = apply {
        val cyriTiaMeterReadingsApiMock = CyriTiaMeterReadingsApiMock(config)
        cyriTiaMeterReadingsApiMock.modifyReadings(meterData.readingsForModify)
    }.let {
        Success(
            SubmitMeterReadingsResult(
                isValid = true,
                requestRTJ = true,
                nextNoteDateString = "2018-08-29T00:00:00"
            )
        )
    }

    /**
     * Only the first product offer is read. No offer, no specification or a null type answers 400;
     * a piece-of-sun or boiler comfort order replaces that product in the config with an entry
     * built from two false flags; other types succeed unchanged with an empty string.
     */
    override suspend fun order(orderRequest: OrderRequest, accountId: String): ApiResponse<String> {
        val specification = orderRequest.productOffers.firstOrNull()?.specification
            ?: return Failure.create(400)

        // The when is a statement, so its branches only assign or return; the assignments go
        // through the config setter into mockConfigData.
        when (specification.getType()) {
            null -> return Failure.create(400)
            OrderRequest.ProductOffer.Specification.SpecificationType.PIECE_OF_SUN ->
                config = config.copy(products = buildList {
                    addAll(config.products.filter { it.name != ProductNameEnum.STUKJEZON })
                    add(MockConfig.Product(ProductNameEnum.STUKJEZON, false, false))
                })
            OrderRequest.ProductOffer.Specification.SpecificationType.BOILER_COMFORT ->
                config = config.copy(products = buildList {
                    addAll(config.products.filter { it.name != ProductNameEnum.KETELCOMFORT })
                    add(MockConfig.Product(ProductNameEnum.KETELCOMFORT, false, false))
                })

            else -> {}
        }
        return Success("")
    }

    /**
     * Waits one second, then builds at most one order dated one month ahead at 12:30. Steps follow
     * at +30, +100, +150 and +200 hours, and products start at +250 hours. CANCELLED, COMPLETED
     * and OPEN give the order; INVALID, OTHER and UNKNOWN give an empty list.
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

        return when (config.orderState) {
            OrderState.CANCELLED,
            OrderState.COMPLETED,
            OrderState.OPEN -> {
                listOf(
                    OrderStatusOrder(
                        id = "63bb2f83-955d-4395-98e3-bcbfa73aa931",
                        orderDate = now,
                        status = OrderStatusStatus(
                            state = config.orderState,
                            text = config.orderState.name.replaceFirstChar {
                                // Enum names are upper case, so the text is the name unchanged,
                                // such as "OPEN" or "CANCELLED".
                                if (it.isLowerCase()) it.titlecase() else it.toString()
                            }
                        ),
                        steps = listOf(
                            createStep(StepType.START, now),
                            createStep(StepType.CONTRACT, now + 30.hours),
                            createStep(StepType.ADVANCE_PAYMENT, now + 100.hours),
                            createStep(
                                if (config.energyProducts.any { !it.isSmart }) {
                                    // Manual reading is chosen as soon as one product is not
                                    // smart; only all-smart configs get the automatic step.
                                    StepType.METER_READING_MANUAL
                                } else {
                                    StepType.METER_READING_AUTOMATIC
                                },
                                now + 150.hours
                            ),
                            createStep(
                                if (config.orderState == OrderState.CANCELLED) {
                                    // A cancelled order shows a refund step in place of delivery,
                                    // at the same offset.
                                    StepType.REFUND
                                } else {
                                    StepType.DELIVERY
                                },
                                now + 200.hours
                            ),
                        ),
                        address = Address(
                            id = 1,
                            street = "Voorbeeldstraat",
                            postalCode = "1234AB",
                            houseNumber = "63",
                            null,
                            city = "Voorbeeldstad",
                            null,
                            "NL"
                        ),
                        products = config.energyProducts
                            .mapNotNull {
                                // Products whose name maps to UNKNOWN are skipped by returning
                                // null from the mapNotNull lambda.
                                OrderStatusProduct(
                                    startDate = now + 250.hours,
                                    name = "Voltana ${it.productType.mockName} 1 jaar",
                                    type = ProductNameEnum.create(it.productTypeString)
                                        .takeUnless { it == ProductNameEnum.UNKNOWN } ?: return@mapNotNull null
                                )
                            },
                        reading = OrderStatusReading(
                            id = 99,
                            manualStrings = config.energyProducts.filter { !it.isSmart && it.productType != ProductTypeEnum.UNKNOWN }
                                .map { ProductNameEnum.create(it.productTypeString).code },
                            automaticStrings = config.energyProducts.filter { it.isSmart && it.productType != ProductTypeEnum.UNKNOWN }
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
                            calculationMethod = InstallmentAmountCalculationMethod.ESTIMATED,
                            limits = OrderStatusAdvancePaymentLimits(
                                min = 100,
                                max = 400,
                                lowWarning = 140,
                                highWarning = 350
                            )
                        ),
                        bankAccountNumber = "NL13TEST0123456789",
                        paymentMethod = PaymentMethodCode.DIRECT_DEBIT,
                        contact = OrderStatusContact(
                            email = "contact@example.com",
                            phoneNumber = "0123456789",
                            street = "Voorbeeldstraat",
                            houseNumber = 63,
                            null,
                            postalCode = "1234AB",
                            city = "Voorbeeldstad",
                            null,
                            countryCode = "NL",
                            type = AddressType.RESIDENTIAL,
                            hasResidentialPurpose = true
                        )
                    )
                )
            }
            OrderState.INVALID,
            OrderState.OTHER,
            OrderState.UNKNOWN -> emptyList()
        }.let {
            Success(it)
        }
    }

    override suspend fun publishAnalytics(event: Event): ApiResponse<NoData> = Success(NoData())

    /**
     * Waits one second; the password "wrong" gives 400, and otherwise only five listed email
     * addresses succeed. The when runs for its side effect: its null entries fall through to
     * Success, its else returns 400 from the whole function.
     */
    override suspend fun register(request: RegisterRequest): ApiResponse<RegisteredResonse> {
        delay(1.seconds) // Simulate long call
        return if (request.password == "wrong") {
            Failure.create(status = httpStatusCode400BadRequest)
        } else {
            run {
                when (request.emailAddress) {
                    "business@test.example" -> null
                    "nv@test.example" -> null
                    "exist@test.example" -> null
                    "alreadyexist@test.example" -> null
                    "private@test.example" -> null
                    else -> return Failure.create(status = httpStatusCode400BadRequest)
                }
            }
            Success(RegisteredResonse)
        }
    }

    /**
     * Reports success without touching the top-level accountName, so getAccountName keeps the old
     * value.
     */
    override suspend fun setAccountName(accountName: UserAccount): ApiResponse<NoData> {
        return Success(NoData())
    }

    /**
     * A counter whose raw value is 46666 makes odd-numbered submissions fail with status 0. The
     * count rises on every call, so after one ordinary submission the next submission with the
     * trigger is the second and passes.
     */
    override suspend fun submitMeterReadings(
        meterData: MeterData
    ): ApiResponse<SubmitMeterReadingsResult> {
        delay(750)
        numberOfTimesSubmitted++
        meterData.meters.forEach { meter ->
            meter.counters.forEach { register ->
                if (register.decimalValue.value == 46666L) {
                    // Simulate different results on different times of submitting: pass | fail
                    if (numberOfTimesSubmitted.rem(2) == 1) {
                        return Failure.create(status = 0)
                    }
                    // This returns from the inner forEach lambda only, so the remaining counters
                    // are still visited; on an even call nothing else can fail.
                    return@forEach
                }
            }
        }

        return Success(
            SubmitMeterReadingsResult(
                isValid = true,
                requestRTJ = true,
                nextNoteDateString = "2018-08-29T00:00:00"
            )
        )
    }

    /**
     * Always succeeds; no password state changes.
     */
    override suspend fun resetPassword(usernameOrEmail: String): ApiResponse<NoData> {
        return Success(NoData())
    }

    override suspend fun setPreferences(
        accountId: String,
        preferences: Preferences
    ): ApiResponse<NoData> {
        // patch returns a patched copy, which is kept as the stored preferences.
        basePreferences = basePreferences.patch(preferences)
        return Success(NoData())
    }

    /**
     * Replaces the stored payment information; getFinancialPreferences then returns it.
     */
    override suspend fun setFinancialPreferences(
        accountId: String,
        paymentInformation: PaymentInformation
    ): ApiResponse<NoData> {
        this.paymentInformation = paymentInformation
        return Success(NoData())
    }

    /**
     * Stores the profile and writes a config with exactly one ENERGY_PROFILE entry, enabled,
     * appended after the other options, so getElmeVel starts returning the stored profile.
     */
    override suspend fun setElmeVel(
        accountId: String,
        elmeVel: ElmeVel
    ): ApiResponse<NoData> {
        this.elmeVel = elmeVel
        with(config) {
            setConfig(
                copy(
                    various = config.various.filter {
                        it.type != MockConfig.Various.VariousType.ENERGY_PROFILE
                    } + MockConfig.Various(
                        enabled = true,
                        type = MockConfig.Various.VariousType.ENERGY_PROFILE
                    )
                )
            )
        }
        return Success(NoData())
    }

    /**
     * Sets the current advance amount; the special values answer with specific errors.
     */
    override suspend fun submitAdvancePayment(
        accountId: String,
        amount: Int
    ): ApiResponse<Boolean> {
        debug("Setting advance payment amount to $amount euros")

        //Throw error statuses if this particular value is given by the user.
        //This allows us to test the different error statuses during development.
        delay(delay.delay)
        // Stored before the match below, so amounts 125 to 145 still become the current amount
        // even though their answer is a failure, and later advice and limits use them.
        currentAmount = amount

        // 125 gives CANNOT_LOWER_NEED_METER_READINGS, 130 CANNOT_LOWER_DEBT_COLLECTION, 135
        // CANNOT_CHANGE_YEAR_INVOICE_NEARBY, 140 CANNOT_CHANGE_ERROR_TARIFF_STRUCTURE and 145
        // CANNOT_CHANGE_PAYMENT_AMOUNT_ERROR; any other amount succeeds.
        return when (amount) {
            125 -> Failure.create(
                status = httpStatusCode400BadRequest,
                errors = listOf(
                    ApiError(code = AdvancePaymentErrorEnum.CANNOT_LOWER_NEED_METER_READINGS.code, details = "")
                )
            )
            130 -> Failure.create(
                status = httpStatusCode400BadRequest,
                errors = listOf(
                    ApiError(code = AdvancePaymentErrorEnum.CANNOT_LOWER_DEBT_COLLECTION.code, details = "")
                )
            )
            135 -> Failure.create(
                status = httpStatusCode400BadRequest,
                errors = listOf(
                    ApiError(code = AdvancePaymentErrorEnum.CANNOT_CHANGE_YEAR_INVOICE_NEARBY.code, details = "")
                )
            )
            140 -> Failure.create(
                status = httpStatusCode400BadRequest,
                errors = listOf(
                    ApiError(code = AdvancePaymentErrorEnum.CANNOT_CHANGE_ERROR_TARIFF_STRUCTURE.code, details = "")
                )
            )
            145 -> Failure.create(
                status = httpStatusCode400BadRequest,
                errors = listOf(
                    ApiError(code = AdvancePaymentErrorEnum.CANNOT_CHANGE_PAYMENT_AMOUNT_ERROR.code, details = "")
                )
            )
            else -> Success(true)
        }
    }

    /**
     * Two fixed issuers.
     */
    override suspend fun retrieveBanks(): ApiResponse<List<Bank>> {
        return Success(
            listOf(
                Bank(name = "Issuer Simulation V3 - ING", bic = "INGBNL2A"),
                Bank(name = "Issuer Simulation V3 - RABO", bic = "RABONL2U")
            )
        )
    }

    /**
     * Status is always true with fixed account details; the amount is what startPayment stored for
     * this transaction, or a default amount.
     */
    override suspend fun retrievePaymentStatus(
        accountId: String,
        transactionId: String
    ): ApiResponse<PaymentStatus> {
        return Success(
            PaymentStatus(
                status = true,
                changeDate = "2019-06-26T00:00:00Z",
                customerAccountName = "Jan Janssen",
                iban = "NL53INGB0654422370",
                amount = startedPaymentAmounts[transactionId] ?: CurrencyAmount()
            )
        )
    }

    /**
     * Stores the raw value of the given amount; ordersStatus returns it unchanged as the desired
     * advance payment.
     */
    override suspend fun submitAdvancePaymentForOrders(
        taxIncludedAmount: CurrencyAmount,
        orderId: String
    ): ApiResponse<Boolean> {
        debug("Setting advance payment amount (for orders) to ${taxIncludedAmount.value} euros")
        delay(delay.delay)
        currentAmountOrders = taxIncludedAmount.value.toInt()

        return Success(data = true)
    }

    /**
     * Feedback is accepted without being stored.
     */
    override suspend fun saveUsefullAdvice(
        accountId: String,
        adviceId: Int,
        useful: Boolean
    ): ApiResponse<NoData> {
        return Success(NoData())
    }

    suspend fun tipFeedback(
        accountId: String,
        tip: Tip,
        value: String,
        comment: String
    ): ApiResponse<NoData> {
        TODO("Not yet implemented")
    }

    suspend fun tipRating(
        accountId: String,
        tip: Tip,
        value: Int,
        comment: String
    ): ApiResponse<NoData> {
        TODO("Not yet implemented")
    }

    /**
     * Every url is reported as existing.
     */
    override suspend fun resourceExists(url: String): ApiResponse<Boolean> {
        return Success(true)
    }

    /**
     * The feedback is only logged.
     */
    suspend fun sendFeedback(
        accountId: String,
        feedback: NbaFeedback
    ): ApiResponse<NoData> {
        debug("Feedback to NBA: $feedback")
        return Success(NoData())
    }

    /**
     * Logs the order serialised inside a DataHolder envelope with kotlinx.serialization, then
     * waits 2 s.
     */
    override suspend fun putAfcoOrder(
        accountId: String,
        order: AfcoOrder
    ): ApiResponse<Boolean> {
        debug(Json.encodeToString(DataHolder.serializer(AfcoOrder.serializer()), DataHolder(order)))
        delay(2000)
        return Success(true)
    }

    /**
     * Waits 2 s and succeeds.
     */
    override suspend fun requestForIntake(accountId: String): ApiResponse<NoData> {
        delay(2000)
        return Success(NoData())
    }

    /**
     * Any non-empty id registers; an empty one gives 400 with a message.
     */
    suspend fun registerDongle(
        accountId: String,
        dongleId: String
    ): ApiResponse<NoData> {
        return if (dongleId.isNotEmpty()) {
            Success(NoData())
        } else {
            Failure.create(status = httpStatusCode400BadRequest, message = "No dongle ID given")
        }
    }

    /**
     * Subscription requests are accepted without being stored.
     */
    override suspend fun setPushSubscription(request: PushNotificationsRequest): ApiResponse<NoData> {
        return Success(NoData())
    }

    override suspend fun removePushSubscription(token: String): ApiResponse<NoData> {
        return Success(NoData())
    }

    // Utility functions, to reset mock to known state

    fun setConfig(value: MockConfig) {
        // This replaces the whole config; setElmeVel also goes through here after it has
        // built its copy.
        mockConfigData.data = value
    }

    /**
     * The 400 status used by register, submitAdvancePayment and registerDongle.
     */
    companion object {
        private const val httpStatusCode400BadRequest = 400
    }

    override var appVersion: String = ""

    /**
     * Always succeeds; no dongle state is kept.
     */
    suspend fun unregisterDongle(accountId: String): ApiResponse<NoData> =
        Success(NoData())

    /**
     * Contact updates are accepted without changing getProfile's data.
     */
    override suspend fun updateContact(contact: ProfileContact): ApiResponse<NoData> =
        Success(NoData())

    override suspend fun updateCorrespondenceAddress(
        accountId: String,
        address: ProfileAddress
    ): ApiResponse<NoData> = Success(NoData())

    /**
     * Merges the request into the stored override: each field the request carries wins, the rest
     * keep their stored value. A preset id resolves to that preset's temperature through
     * getTeldaDorConfiguration, which adds a 1.5 s wait. The result is written to the config and
     * read back.
     */
    override suspend fun updateTeldaDorConfiguration(
        accountId: String,
        request: TeldaDorConfigurationRequest
    ): ApiResponse<TeldaDorConfiguration> {
        delay(delay.delay)

        // Sort the temperature settings and sequence them
        val schedule = request.schedule?.map { teldaDorConfigurationSchedule ->
            teldaDorConfigurationSchedule.copy(
                temperatureSettings = teldaDorConfigurationSchedule.temperatureSettings
                    .sortedBy { it.startTime }
                    .mapIndexed { index, temperatureSetting ->
                        temperatureSetting.copy(id = index)
                    }
            )
        }

        // When a preset is selected, take the value of that preset.
        // When not, configure the setpoint value with the provided value.
        val prefilledSetpointValue = config.smartHeatOverride
        // A null onboardingPhaseFinished in the request keeps the stored phase.
        val onboardingPhaseFinished = request.onboardingPhaseFinished?.let { it } ?: prefilledSetpointValue.onboardingPhaseFinished
        // Setpoint order: the selected preset's temperature, then the request's raw setpoint, then
        // the stored one. Presets are looked up among the stored ones, not request.preSettings, so
        // a preset sent in this same request cannot be selected yet. Choosing preset 6 with
        // default presets yields 19.5.
        val setpointValue  = request.setpointValuePreSettingId?.let { presetId ->
            getTeldaDorConfiguration(accountId).map { response ->
                response.preSettings
                    .find { it.id == presetId }
                    ?.temperature
            }
                .let { it as? Success }
                ?.data
        } ?: request.setpointValue ?: prefilledSetpointValue.setpointValue
        // The preset id from the request wins; otherwise the stored id is kept only when the
        // request carries no raw setpoint value, and is cleared to null when it carries one.
        val setpointValuePreSettingId = request.setpointValuePreSettingId ?: prefilledSetpointValue.setpointValuePreSettingId.takeIf { request.setpointValue == null }
        // Presets, schedule and holiday settings fall back to the stored override only when the
        // request leaves them null; an empty list from the request replaces the stored one.
        val preSettings = request.preSettings ?: prefilledSetpointValue.preSettings
        val scheduleSettings = schedule ?: prefilledSetpointValue.schedule
        val holidayStartDate = request.holidayStartDate ?: prefilledSetpointValue.holidayStartDate
        val holidayEndDate = request.holidayEndDate ?: prefilledSetpointValue.holidayEndDate
        val holidayTemperature = request.holidayTemperature ?: prefilledSetpointValue.holidayTemperature
        // copy keeps every other override field, including any this request cannot set.
        val newSetHeatingConfiguration = prefilledSetpointValue.copy(
            onboardingPhaseFinished = onboardingPhaseFinished,
            setpointValue = setpointValue,
            setpointValuePreSettingId = setpointValuePreSettingId,
            preSettings = preSettings,
            schedule = scheduleSettings,
            holidayStartDate = holidayStartDate,
            holidayEndDate = holidayEndDate,
            holidayTemperature = holidayTemperature
        )

        // All ONBOARDING_FINISHED options are dropped and one is put first, enabled only when the
        // phase equals 3: phase 2 stores it disabled, phase 3 enabled.
        val smartHeatOption = config.teldaDorOptions.filter {
            it.type != MockConfig.TeldaDorOption.TeldaDorOptionType.ONBOARDING_FINISHED
        }

        // Written through the config setter into mockConfigData, so the getTeldaDorConfiguration
        // call below reads the new override.
        config = config.copy(
            smartHeatOverride = newSetHeatingConfiguration,
            teldaDorOptions = listOf(
                MockConfig.TeldaDorOption(
                    enabled = newSetHeatingConfiguration.onboardingPhaseFinished == 3,
                    type = MockConfig.TeldaDorOption.TeldaDorOptionType.ONBOARDING_FINISHED
                )
            ) + smartHeatOption
        )

        // The response is read back through getTeldaDorConfiguration, so callers see the
        // configuration as it is stored after this update.
        return getTeldaDorConfiguration(accountId)

    }

    suspend fun updateTask(accountId: String, task: Task): ApiResponse<NoData> {
        TODO("Not yet implemented")
    }

    /**
     * Always succeeds; the configured MitaNex products are left unchanged.
     */
    override suspend fun unsubscribeMitaNex(accountId: String): ApiResponse<NoData> =
        Success(NoData())

    /**
     * Turns the first reading into meter data: one meter per energy type among its counters,
     * numbered across the call. Without any reading the answer is a 500 failure.
     */
    override suspend fun getMeterReadingData(accountId: String): ApiResponse<MeterData> {
        // Product, product type and counter label for an energy type.
        fun EnergyType.getProduct(): List<String> = listOf(name, name, name)

        // getReadings answers Success here; the as? cast yields null only for a failure, which
        // then leads to the 500 below.
        val readingsResult = getReadings(accountId)
        val readings = (readingsResult as? Success)?.data

        // Take the first reading; when there is none, return an error response.
        val reading = readings?.firstOrNull() ?: return Failure.create(500)

        // Meters and counters are numbered across the whole call: two energy types with two and
        // one counters give meters 1 and 2 and counters 1, 2 and 3.
        var readingRequestId = 1L
        var counterId = 1L

        // Group counters by energy type.
        val metersList = reading.counters.groupBy {
            // groupBy keeps first-seen order, so the meters follow the order in which each energy
            // type first appears among the counters.
            it.counterTypeEnum.energyType
        }.map { (energyType, counters) ->
            val (product, productType, label) = energyType?.getProduct() ?: listOf("", "", "")
            val countersList = counters.map { counter ->
                val decimalValue = counter.decimalValue ?: DecimalAmount.zero
                // The offset only matters when a counter has no value: then the boundaries are
                // -1000 and 1000 and the value 0. With a value both boundaries equal it rounded,
                // so 123.6 gives 124 and 124.
                val offSet = DecimalAmount(1000, 0)

                createCounter(
                    counter.denotation,
                    decimalValue,
                    (counter.decimalValue ?: (DecimalAmount.zero - offSet)).toDouble()
                        .roundToInt(),
                    (counter.decimalValue ?: (DecimalAmount.zero + offSet)).toDouble()
                        .roundToInt(),
                    counter.counterType,
                    counterId++,
                    label
                )
            }

            // Each meter gets the fixed number "1234N"; readingRequestId rises by one per energy
            // type.
            return@map createMeter(
                readingRequestId++,
                "1234N",
                product,
                productType,
                countersList
            )
        }

        val energyProducts = config.energyProducts

        // Perform checks to determine what the reading type is. When it contains a meter with the
        // `CONVENTIONAL_WITH_PERIODIC` type set the cari reading type to `PER`. When it
        // contains a meter with the `CONVENTIONAL_WITH_TME` type set the cari reading type to `TME`,
        // when there is none of both the reading type is `ADH`.
        val cariReadingType = when {
            // When both meter types are configured the earlier branch wins, so the reading type is
            // PER.
            energyProducts.any { it.meterType == MockConfig.EnergyProduct.EnergyProductMeterType.CONVENTIONAL_WITH_PERIODIC } -> "PER"
            energyProducts.any { it.meterType == MockConfig.EnergyProduct.EnergyProductMeterType.CONVENTIONAL_WITH_TME } -> "TME"
            else -> "ADH"
        }

        // The chosen reading type goes in as createMeterData's readingMarkReason.
        val meterData = createMeterData(cariReadingType, metersList)

        return Success(meterData)
    }

    /**
     * Returns the preferences as last patched on this instance.
     */
    override suspend fun getPushMessagePreferences(): ApiResponse<PushMessagePreferences> =
        Success(data = pushMessagePreferences)

    override suspend fun setPushMessagePreferences(pushMessagePreferences: PushMessagePreferences): ApiResponse<NoData> {
        // Held in memory only, so later get calls on this same instance return the new value; the
        // request carries only the changed values, which are patched onto the stored ones.
        this.pushMessagePreferences = this.pushMessagePreferences.patch(pushMessagePreferences)
        return Success(data = NoData())
    }

    /**
     * Each read of delay draws anew: min + nextFloat() * (max - min), truncated to a long. With 50
     * and 150 a draw of 0.5 gives 100 ms; 150 is never reached because nextFloat stays below 1.
     */
    data class MockDelay(val minDelayMl: Long, val maxDelayMl: Long) {
        // Random delay in milliseconds between minDelayMl and maxDelayMl
        val delay: Long
            get() = (Random.nextFloat() * (maxDelayMl - minDelayMl) + minDelayMl).toLong()
    }
}

/**
 * Upper bound exclusive, scale 1: randomCurrencyAmount(0, 180) gives 0.0 to 17.9.
 */
private fun randomCurrencyAmount(from: Long, to: Long) = CurrencyAmount(Random.nextLong(from, to), 1)

/**
 * Same as randomCurrencyAmount, as a DecimalAmount.
 */
private fun randomDecimalAmount(from: Long, to: Long) = DecimalAmount(Random.nextLong(from, to), 1)
