/*
 * Supplies an in-process implementation of the CyriTia interface. Construction fixes the
 * environment, takes an initial apiConfiguration that callers may later replace, and attaches a
 * MockDelay whose bounds are chosen per instance. MockDelay turns its two bounds into a fresh
 * random duration each time its delay property is read, so one instance can yield different waits
 * across reads. Among the endpoint overrides, declineProductOffer completes with a ready Success
 * value and ignores its arguments. Apart from the two writable properties, apiConfiguration and
 * appVersion, the class holds no mutable state, and none of its methods depends on another having
 * been called first.
 */
package com.seldavan.enecoapp.shared.network.mock

import com.seldavan.enecoapp.shared.core.model.afco.ContractExtensionNetworkModel
import com.seldavan.enecoapp.shared.core.model.products.ProductOffersNetworkModel
import com.seldavan.enecoapp.shared.core.model.usage.UsageNetworkModel
import com.seldavan.enecoapp.shared.networkcore.api.configuration.ApiConfiguration
import com.seldavan.enecoapp.shared.network.api.cyritia.CyriTia
import com.seldavan.enecoapp.shared.networkcore.api.configuration.Environment
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.NoData
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.Success
import com.seldavan.enecoapp.shared.network.domain.OrderRequest
import com.seldavan.enecoapp.shared.network.domain.advancepayment.AdvancePayment
import com.seldavan.enecoapp.shared.network.domain.advancepayment.AdvancePaymentAdvice
import com.seldavan.enecoapp.shared.network.domain.advancepayment.AdvancePaymentLimits
import com.seldavan.enecoapp.shared.network.domain.afco.Afco
import com.seldavan.enecoapp.shared.network.domain.afco.AfcoOrder
import com.seldavan.enecoapp.shared.network.domain.analytics.Event
import com.seldavan.enecoapp.shared.network.domain.boilercomfort.BoilerComfortCheck
import com.seldavan.enecoapp.shared.network.domain.boilercomfort.BoilerComfortMaintenanceDetails
import com.seldavan.enecoapp.shared.network.domain.boilercomfort.BoilerComfortOffer
import com.seldavan.enecoapp.shared.network.domain.boilercomfort.BoilerComfortOfferInfo
import com.seldavan.enecoapp.shared.network.domain.boilercomfort.BoilerComfortProductDetails
import com.seldavan.enecoapp.shared.network.domain.breakdown.Breakdowns
import com.seldavan.enecoapp.shared.network.domain.breakdown.advices.BreakdownAdvice
import com.seldavan.enecoapp.shared.network.domain.budgets.Budget
import com.seldavan.enecoapp.shared.network.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.network.domain.content.TextLabels
import com.seldavan.enecoapp.shared.network.domain.content.TextLabelsRequest
import com.seldavan.enecoapp.shared.network.domain.customer.ResolvedAddress
import com.seldavan.enecoapp.shared.network.domain.customer.payment.PaymentInformation
import com.seldavan.enecoapp.shared.network.domain.dongleconnectivity.DongleAgreement
import com.seldavan.enecoapp.shared.network.domain.download.DownloadInfo
import com.seldavan.enecoapp.shared.network.domain.dynamicpricing.TeldeLix
import com.seldavan.enecoapp.shared.network.domain.dynamicpricing.TeldeLixRequest
import com.seldavan.enecoapp.shared.network.domain.energyinsights.EnergyInsightsElectricityDetail
import com.seldavan.enecoapp.shared.network.domain.energyinsights.EnergyInsightsToday
import com.seldavan.enecoapp.shared.network.domain.energyinsights.EnergyInsightsUsageFlow
import com.seldavan.enecoapp.shared.network.domain.energyinsights.RealtimeElectricityInsights
import com.seldavan.enecoapp.shared.network.domain.elmevel.ElmeVel
import com.seldavan.enecoapp.shared.network.domain.energyradar.EnergyRadarForecast
import com.seldavan.enecoapp.shared.network.domain.dallavia.DallaVia
import com.seldavan.enecoapp.shared.network.domain.velmetor.VelmeTor
import com.seldavan.enecoapp.shared.network.domain.goal.CreateTask
import com.seldavan.enecoapp.shared.network.domain.goal.Goal
import com.seldavan.enecoapp.shared.network.domain.goal.GoalSummaryFilter
import com.seldavan.enecoapp.shared.network.domain.goal.RecommendedGoal
import com.seldavan.enecoapp.shared.network.domain.goal.Task
import com.seldavan.enecoapp.shared.network.domain.goal.Tip
import com.seldavan.enecoapp.shared.network.domain.mitanex.MitaNexConfiguration
import com.seldavan.enecoapp.shared.network.domain.mitanex.MitaNexMomentSelection
import com.seldavan.enecoapp.shared.network.domain.mitanex.MitaNexOffer
import com.seldavan.enecoapp.shared.network.domain.mitanex.MitaNexSummary
import com.seldavan.enecoapp.shared.network.domain.heatpump.HeatPumpTransitioning
import com.seldavan.enecoapp.shared.network.domain.heatpump.HeatPumpTransitioningAvailable
import com.seldavan.enecoapp.shared.network.domain.heatpump.HeatPumpTransitioningRequest
import com.seldavan.enecoapp.shared.network.domain.intercom.IntercomHash
import com.seldavan.enecoapp.shared.network.domain.mandate.Mandate
import com.seldavan.enecoapp.shared.network.domain.mandate.MandateResponse
import com.seldavan.enecoapp.shared.network.domain.meterreadings.EnergyMeter
import com.seldavan.enecoapp.shared.network.domain.meterreadings.MeterData
import com.seldavan.enecoapp.shared.network.domain.meterreadings.OutstandingMeterReading
import com.seldavan.enecoapp.shared.network.domain.meterreadings.Reading
import com.seldavan.enecoapp.shared.network.domain.meterreadings.RealtimeCyneVia
import com.seldavan.enecoapp.shared.network.domain.meterreadings.SubmitMeterReadingsResult
import com.seldavan.enecoapp.shared.network.domain.nba.Nba
import com.seldavan.enecoapp.shared.network.domain.nba.NbaFeedback
import com.seldavan.enecoapp.shared.network.domain.order.OrderStatusOrder
import com.seldavan.enecoapp.shared.network.domain.payment.Bank
import com.seldavan.enecoapp.shared.network.domain.payment.CreateTransactionResponse
import com.seldavan.enecoapp.shared.network.domain.payment.PaymentEnum
import com.seldavan.enecoapp.shared.network.domain.payment.PaymentStatus
import com.seldavan.enecoapp.shared.network.domain.talmetec.TalmeTec
import com.seldavan.enecoapp.shared.network.domain.talmetec.TalmeTecProposal
import com.seldavan.enecoapp.shared.network.domain.talmetec.TalmeTecRequestV2
import com.seldavan.enecoapp.shared.network.domain.period.PeriodRequest
import com.seldavan.enecoapp.shared.network.domain.preferences.Preferences
import com.seldavan.enecoapp.shared.network.domain.pricecap.TalnoRia
import com.seldavan.enecoapp.shared.network.domain.products.HeatPumpOffer
import com.seldavan.enecoapp.shared.network.domain.products.Product
import com.seldavan.enecoapp.shared.network.domain.products.ProductOffer
import com.seldavan.enecoapp.shared.network.domain.products.ProductStatus
import com.seldavan.enecoapp.shared.network.domain.profile.Profile
import com.seldavan.enecoapp.shared.network.domain.profile.ProfileAddress
import com.seldavan.enecoapp.shared.network.domain.profile.ProfileContact
import com.seldavan.enecoapp.shared.network.domain.push.PushMessagePreferences
import com.seldavan.enecoapp.shared.network.domain.push.PushNotificationsRequest
import com.seldavan.enecoapp.shared.network.domain.registration.CanRegisterRequest
import com.seldavan.enecoapp.shared.network.domain.registration.CanRegisterResponse
import com.seldavan.enecoapp.shared.network.domain.registration.RegisterRequest
import com.seldavan.enecoapp.shared.network.domain.registration.RegisteredResonse
import com.seldavan.enecoapp.shared.network.domain.teldador.TeldaDorConfiguration
import com.seldavan.enecoapp.shared.network.domain.teldador.TeldaDorConfigurationRequest
import com.seldavan.enecoapp.shared.network.domain.solar.StukjeZonOffer
import com.seldavan.enecoapp.shared.network.domain.solar.Transitioning
import com.seldavan.enecoapp.shared.network.domain.usage.IntervalRequest
import com.seldavan.enecoapp.shared.network.domain.usage.MonthSummary
import com.seldavan.enecoapp.shared.network.domain.usage.PeriodOverview
import com.seldavan.enecoapp.shared.network.domain.usage.Usage
import com.seldavan.enecoapp.shared.network.domain.usage.UsageApiResponse
import com.seldavan.enecoapp.shared.network.domain.usage.UsageV2Request
import com.seldavan.enecoapp.shared.network.domain.useraccount.UserAccount
import com.seldavan.enecoapp.shared.network.domain.weather.SolarEstimation
import com.seldavan.enecoapp.shared.network.domain.weather.SolarEstimationQuery
import com.seldavan.enecoapp.shared.network.request.usage.UsageRequestModel
import com.seldavan.enecoapp.shared.network.util.EnergyType

import kotlin.Unit
import kotlin.random.Random

import mj.Instant2
import mj.LocalDate

/**
 * Offline CyriTia that answers from inside the process without touching the network. By
 * default a MockDelay of 50 to 150 ms comes with each instance; apiConfiguration stays a var
 * because the CyriTia contract requires it to be writable.
 */
class CyriTiaApiOffline(
    override var apiConfiguration: ApiConfiguration,
    override val environment: Environment,
    val delay: MockDelay = MockDelay(minDelayMl = 50, maxDelayMl = 150)
) : CyriTia {

    /**
     * Overrides the CyriTia appVersion property as a var with an initializer, so it is not a
     * constructor argument and is set by plain assignment after the instance exists.
     */
    override var appVersion: String = ""

    /**
     * Only minDelayMl and maxDelayMl are in the primary constructor. The generated equals,
     * hashCode, toString and copy therefore ignore delay, so two MockDelay values with equal
     * bounds compare equal even though each read of delay gives a new number. The getter scales
     * Random.nextFloat(), which lies in [0, 1), by the span and adds the minimum, then toLong
     * truncates toward zero: with the default 50 and 150, a draw of 0.37 gives 37.0 + 50 = 87.0,
     * so 87. The sum is computed in Float, so very large bounds lose whole milliseconds.
     */
    data class MockDelay(val minDelayMl: Long, val maxDelayMl: Long) {
        // Random delay between minDelayMl and maxDelayMl
        val delay: Long
            get() = (Random.nextFloat() * (maxDelayMl - minDelayMl) + minDelayMl).toLong()
    }

    /**
     * Signature comes from CyriTia; the body here does not return a response.
     */
    override suspend fun allowMandate(
        accountId: String,
        type: Mandate.MandateType
    ): ApiResponse<MandateResponse> {
        TODO("Not yet implemented")
    }

    override suspend fun boilerComfortOffer(
        accountId: String,
        check: BoilerComfortCheck
    ): ApiResponse<List<BoilerComfortOffer>> {
        TODO("not implemented")
    }

    override suspend fun canRegister(request: CanRegisterRequest): ApiResponse<CanRegisterResponse> {
        TODO("not implemented")
    }

    override suspend fun cancelMandate(
        accountId: String,
        type: Mandate.MandateType
    ): ApiResponse<NoData> {
        TODO("Not yet implemented")
    }

    override suspend fun changePassword(
        oldPassword: String,
        newPassword: String
    ): ApiResponse<NoData> {
        TODO("not implemented")
    }

    override suspend fun confirmTalmeTecV2(
        accountId: String,
        request: TalmeTecRequestV2
    ): ApiResponse<TalmeTecProposal> {
        TODO("Not yet implemented")
    }

    override suspend fun createGoal(
        accountId: String,
        goal: RecommendedGoal
    ): ApiResponse<NoData> {
        TODO("Not yet implemented")
    }

    override suspend fun createTask(accountId: String, task: CreateTask): ApiResponse<NoData> {
        TODO("Not yet implemented")
    }

    /**
     * Returns Success(Unit) at once, reading neither accountId nor productType and storing
     * nothing, so every call gives the same result whatever its arguments. It does not read the
     * MockDelay either, so it completes without suspending.
     */
    override suspend fun declineProductOffer(
        accountId: String,
        productType: String
    ): ApiResponse<Unit> {
        // The payload is the Kotlin Unit object because this override is typed ApiResponse<Unit>,
        // unlike the NoData payloads declared by the other state-changing methods; the Success
        // handed back wraps Unit.
        return Success(Unit)
    }

    override suspend fun deleteGoal(accountId: String, goal: Goal): ApiResponse<NoData> {
        TODO("Not yet implemented")
    }

    override suspend fun deleteTask(accountId: String, task: Task): ApiResponse<NoData> {
        TODO("Not yet implemented")
    }

    override suspend fun getAccountName(): ApiResponse<UserAccount> {
        TODO("not implemented")
    }

    override suspend fun getAddress(
        zipcode: String,
        housenumber: Int,
        suffix: String?
    ): ApiResponse<ResolvedAddress> {
        TODO("not implemented")
    }

    override suspend fun getAdvancePayment(accountId: String): ApiResponse<AdvancePayment> {
        TODO("not implemented")
    }

    override suspend fun getAdvancePaymentAdvice(accountId: String): ApiResponse<AdvancePaymentAdvice> {
        TODO("not implemented")
    }

    override suspend fun getAdvancePaymentLimits(accountId: String): ApiResponse<AdvancePaymentLimits> {
        TODO("not implemented")
    }

    override suspend fun getAfco(accountId: String): ApiResponse<Afco> {
        TODO("Not yet implemented")
    }

    override suspend fun getAfcoUpdated(accountId: String): ApiResponse<ContractExtensionNetworkModel> {
        TODO("Not yet implemented")
    }

    override suspend fun getBoilerComfortMaintenanceDetails(
        accountId: String,
        agreementId: String
    ): ApiResponse<BoilerComfortMaintenanceDetails> {
        TODO("Not yet implemented")
    }

    override suspend fun getBoilerComfortOffer(accountId: String): ApiResponse<BoilerComfortOfferInfo?> {
        TODO("not implemented")
    }

    override suspend fun getBoilerComfortProductDetails(accountId: String): ApiResponse<BoilerComfortProductDetails> {
        TODO("Not yet implemented")
    }

    override suspend fun getBreakdownAdvices(accountId: String): ApiResponse<List<BreakdownAdvice>> {
        TODO("not implemented")
    }

    override suspend fun getBreakdowns(
        request: PeriodRequest,
        accountId: String
    ): ApiResponse<List<Breakdowns>> {
        TODO("Not yet implemented")
    }

    override suspend fun getBudgets(
        request: IntervalRequest,
        accountId: String
    ): ApiResponse<Budget> {
        TODO("not implemented")
    }

    override suspend fun getContent(request: TextLabelsRequest): ApiResponse<TextLabels> {
        TODO("Not yet implemented")
    }

    override suspend fun getDongleAgreement(accountId: String): ApiResponse<DongleAgreement> {
        TODO("Not yet implemented")
    }

    override suspend fun getTeldeLix(request: TeldeLixRequest): ApiResponse<TeldeLix> {
        TODO("Not yet implemented")
    }

    override suspend fun getDynamicUsage(
        request: UsageV2Request,
        accountId: String
    ): ApiResponse<UsageApiResponse?> {
        TODO("Not yet implemented")
    }

    override suspend fun getElmeVel(accountId: String): ApiResponse<ElmeVel> {
        TODO("not implemented")
    }

    override suspend fun getEnergyRadarForecast(): ApiResponse<EnergyRadarForecast?> {
        TODO("Not yet implemented")
    }

    override suspend fun getEnergyReportData(url: String, accountId: String): ApiResponse<ByteArray> {
        TODO("not implemented")
    }

    override suspend fun getDallaVia(accountId: String): ApiResponse<DallaVia> {
        TODO("not implemented")
    }

    override suspend fun getVelmeTor(accountId: String): ApiResponse<VelmeTor> {
        TODO("not implemented")
    }

    override suspend fun getFinancialPreferences(accountId: String): ApiResponse<PaymentInformation> {
        TODO("not implemented")
    }

    override suspend fun getMitaNexOffer(accountId: String): ApiResponse<MitaNexOffer?> {
        TODO("Not yet implemented")
    }

    override suspend fun getMitaNexStatus(accountId: String): ApiResponse<List<MitaNexConfiguration>> {
        TODO("Not yet implemented")
    }

    override suspend fun getMitaNexSummary(accountId: String): ApiResponse<MitaNexSummary?> {
        TODO("Not yet implemented")
    }

    override suspend fun getHeatPumpOffer(accountId: String): ApiResponse<HeatPumpOffer?> {
        TODO("Not yet implemented")
    }

    override suspend fun getHeatPumpSimulation(
        request: HeatPumpTransitioningRequest,
        accountId: String
    ): ApiResponse<HeatPumpTransitioning> {
        TODO("not implemented")
    }

    override suspend fun getHeatPumpSimulationAvailable(accountId: String): ApiResponse<HeatPumpTransitioningAvailable> {
        TODO("not implemented")
    }

    override suspend fun getInsightsElectricityDetail(accountId: String): ApiResponse<EnergyInsightsElectricityDetail?> {
        TODO("Not yet implemented")
    }

    override suspend fun getInsightsToday(accountId: String): ApiResponse<EnergyInsightsToday?> {
        TODO("Not yet implemented")
    }

    override suspend fun getInsightsUsageFlow(accountId: String): ApiResponse<EnergyInsightsUsageFlow> {
        TODO("Not yet implemented")
    }

    override suspend fun getInvoiceDownloadInformation(
        accountId: String,
        invoiceId: Long
    ): ApiResponse<DownloadInfo> {
        TODO("not implemented")
    }

    override suspend fun getLastWeekTopElectricityDates(accountId: String): ApiResponse<List<Instant2>> {
        TODO("Not yet implemented")
    }

    override suspend fun getMandates(accountId: String): ApiResponse<List<Mandate>> {
        TODO("Not yet implemented")
    }

    /**
     * One of two getMeterReadingData overloads: this one is keyed by readingId and housenumber,
     * while the other takes only accountId. Kotlin picks between them at compile time by argument
     * count and types.
     */
    override suspend fun getMeterReadingData(
        readingId: String,
        housenumber: Int
    ): ApiResponse<MeterData> {
        TODO("not implemented")
    }

    override suspend fun getMeters(accountId: String): ApiResponse<List<EnergyMeter>?> {
        TODO("not implemented")
    }

    override suspend fun getMonthSummary(accountId: String): ApiResponse<MonthSummary?> {
        TODO("not implemented")
    }

    override suspend fun getNba(accountId: String): ApiResponse<Nba?> {
        TODO("Not yet implemented")
    }

    override suspend fun getOustandingMeterReadings(): ApiResponse<List<OutstandingMeterReading>> {
        TODO("not implemented")
    }

    override suspend fun getTalmeTecProposalV2(
        accountId: String,
        request: TalmeTecRequestV2
    ): ApiResponse<TalmeTecProposal> {
        TODO("Not yet implemented")
    }

    override suspend fun getTalmeTecV2(accountId: String): ApiResponse<TalmeTec?> {
        TODO("Not yet implemented")
    }

    override suspend fun getPeriodOverview(
        request: PeriodRequest,
        accountId: String
    ): ApiResponse<PeriodOverview?> {
        TODO("not implemented")
    }

    override suspend fun getPreferences(accountId: String): ApiResponse<Preferences> {
        TODO("not implemented")
    }

    override suspend fun getProductOffers(accountId: String): ApiResponse<List<ProductOffer>> {
        TODO("not implemented")
    }

    override suspend fun getProductOffersUpdated(accountId: String): ApiResponse<ProductOffersNetworkModel> {
        TODO("Not yet implemented")
    }

    override suspend fun getProductStatus(accountId: String): ApiResponse<ProductStatus?> {
        TODO("Not yet implemented")
    }

    override suspend fun getProducts(accountId: String): ApiResponse<List<Product>?> {
        TODO("not implemented")
    }

    override suspend fun getProfile(): ApiResponse<Profile> {
        TODO("not implemented")
    }

    override suspend fun getPublicTeldeLix(request: TeldeLixRequest): ApiResponse<TeldeLix?> {
        TODO("Not yet implemented")
    }

    override suspend fun getPushMessagePreferences(): ApiResponse<PushMessagePreferences?> {
        TODO("Not yet implemented")
    }

    override suspend fun getReadings(accountId: String): ApiResponse<List<Reading>?> {
        TODO("not implemented")
    }

    override suspend fun getRealtimeElectricityInsights(accountId: String): ApiResponse<RealtimeElectricityInsights?> {
        TODO("Not yet implemented")
    }

    override suspend fun getRealtimeCyneVia(
        accountId: String,
        readingId: String
    ): ApiResponse<RealtimeCyneVia> {
        TODO("not implemented")
    }

    override suspend fun getRecommendedGoal(
        accountId: String,
        energyType: EnergyType,
        fromDate: LocalDate,
        tillDate: LocalDate
    ): ApiResponse<RecommendedGoal?> {
        TODO("Not yet implemented")
    }

    override suspend fun getSingleBreakdowns(
        fromDate: String,
        toDate: String,
        accountId: String
    ): ApiResponse<Breakdowns?> {
        TODO("Not yet implemented")
    }

    override suspend fun getTeldaDorConfiguration(accountId: String): ApiResponse<TeldaDorConfiguration> {
        TODO("Not yet implemented")
    }

    override suspend fun getSolarEstimation(
        solarEstimationQuery: SolarEstimationQuery,
        authKey: String
    ): ApiResponse<List<SolarEstimation>> {
        TODO("Not yet implemented")
    }

    override suspend fun getStukjeZonOffer(accountId: String): ApiResponse<StukjeZonOffer?> {
        TODO("Not yet implemented")
    }

    override suspend fun getTips(accountId: String, type: EnergyType): ApiResponse<List<Tip>?> {
        TODO("Not yet implemented")
    }

    override suspend fun getTransitioning(
        request: PeriodRequest,
        accountId: String
    ): ApiResponse<Transitioning> {
        TODO("not implemented")
    }

    override suspend fun getTalnoRia(accountId: String): ApiResponse<TalnoRia> {
        TODO("Not yet implemented")
    }

    override suspend fun getUsageV2(request: UsageV2Request, accountId: String): ApiResponse<List<Usage>> {
        TODO("Not yet implemented")
    }

    override suspend fun getUsageV2Updated(request: UsageRequestModel, accountId: String): ApiResponse<UsageNetworkModel> {
        TODO("Not yet implemented")
    }

    override suspend fun goalSummary(
        accountId: String,
        filter: GoalSummaryFilter
    ): ApiResponse<List<Goal>?> {
        TODO("Not yet implemented")
    }

    override suspend fun mitaNexChangeMoment(
        accountId: String,
        configuration: MitaNexConfiguration,
        moment: MitaNexMomentSelection
    ): ApiResponse<NoData> {
        TODO("Not yet implemented")
    }

    override suspend fun mitaNexChooseMoment(
        accountId: String,
        moment: MitaNexMomentSelection
    ): ApiResponse<NoData> {
        TODO("Not yet implemented")
    }

    override suspend fun heatPumpLead(accountId: String): ApiResponse<NoData> {
        TODO("Not yet implemented")
    }

    override suspend fun initiateTransaction(
        accountId: String,
        bank: Bank,
        id: Long,
        type: PaymentEnum
    ): ApiResponse<CreateTransactionResponse> {
        TODO("not implemented")
    }

    override suspend fun intercomHash(): ApiResponse<IntercomHash?> {
        TODO("Not yet implemented")
    }

    override suspend fun isAvailable(usernameOrEmail: String): ApiResponse<Boolean> {
        TODO("not implemented")
    }

    override suspend fun modifyMeterReadings(
        accountId: String,
        meterData: MeterData
    ): ApiResponse<SubmitMeterReadingsResult> {
        TODO("Not yet implemented")
    }

    override suspend fun order(orderRequest: OrderRequest, accountId: String): ApiResponse<String> {
        TODO("not implemented")
    }

    override suspend fun ordersStatus(): ApiResponse<List<OrderStatusOrder>> {
        TODO("Not yet implemented")
    }

    override suspend fun publishAnalytics(event: Event): ApiResponse<NoData> {
        TODO("not implemented")
    }

    override suspend fun putAfcoOrder(accountId: String, order: AfcoOrder): ApiResponse<Boolean> {
        TODO("Not yet implemented")
    }

    override suspend fun register(request: RegisterRequest): ApiResponse<RegisteredResonse> {
        TODO("not implemented")
    }

    override suspend fun registerDongle(accountId: String, dongleId: String): ApiResponse<NoData> {
        TODO("Not yet implemented")
    }

    override suspend fun removePushSubscription(token: String): ApiResponse<NoData> {
        TODO("not implemented")
    }

    override suspend fun requestForIntake(accountId: String): ApiResponse<NoData> {
        TODO("not implemented")
    }

    override suspend fun resetPassword(usernameOrEmail: String): ApiResponse<NoData> {
        TODO("not implemented")
    }

    override suspend fun resourceExists(url: String): ApiResponse<Boolean> {
        TODO("not implemented")
    }

    override suspend fun retrieveBanks(): ApiResponse<List<Bank>> {
        TODO("not implemented")
    }

    override suspend fun retrievePaymentStatus(
        accountId: String,
        transactionId: String
    ): ApiResponse<PaymentStatus> {
        TODO("not implemented")
    }

    override suspend fun saveUsefullAdvice(
        accountId: String,
        adviceId: Int,
        useful: Boolean
    ): ApiResponse<NoData> {
        TODO("not implemented")
    }

    override suspend fun sendFeedback(
        accountId: String,
        feedback: NbaFeedback
    ): ApiResponse<NoData> {
        TODO("Not yet implemented")
    }

    override suspend fun setAccountName(accountName: UserAccount): ApiResponse<NoData> {
        TODO("not implemented")
    }

    override suspend fun setElmeVel(
        accountId: String,
        elmeVel: ElmeVel
    ): ApiResponse<NoData> {
        TODO("not implemented")
    }

    override suspend fun setFinancialPreferences(
        accountId: String,
        paymentInformation: PaymentInformation
    ): ApiResponse<NoData> {
        TODO("not implemented")
    }

    override suspend fun setPreferences(
        accountId: String,
        preferences: Preferences
    ): ApiResponse<NoData> {
        TODO("not implemented")
    }

    override suspend fun setPushMessagePreferences(pushMessagePreferences: PushMessagePreferences): ApiResponse<NoData> {
        TODO("Not yet implemented")
    }

    override suspend fun setPushSubscription(request: PushNotificationsRequest): ApiResponse<NoData> {
        TODO("not implemented")
    }

    override suspend fun submitAdvancePayment(
        accountId: String,
        amount: Int
    ): ApiResponse<Boolean> {
        TODO("not implemented")
    }

    override suspend fun submitAdvancePaymentForOrders(
        taxIncludedAmount: CurrencyAmount,
        orderId: String
    ): ApiResponse<Boolean> {
        TODO("Not yet implemented")
    }

    override suspend fun submitMeterReadings(meterData: MeterData): ApiResponse<SubmitMeterReadingsResult> {
        TODO("not implemented")
    }

    override suspend fun tipFeedback(
        accountId: String,
        tip: Tip,
        value: String,
        comment: String
    ): ApiResponse<NoData> {
        TODO("Not yet implemented")
    }

    override suspend fun tipRating(
        accountId: String,
        tip: Tip,
        value: Int,
        comment: String
    ): ApiResponse<NoData> {
        TODO("Not yet implemented")
    }

    override suspend fun unregisterDongle(accountId: String): ApiResponse<NoData> {
        TODO("Not yet implemented")
    }

    override suspend fun unsubscribeMitaNex(accountId: String): ApiResponse<NoData> {
        TODO("Not yet implemented")
    }

    override suspend fun updateContact(contact: ProfileContact): ApiResponse<NoData> {
        TODO("not implemented")
    }

    override suspend fun updateCorrespondenceAddress(
        accountId: String,
        address: ProfileAddress
    ): ApiResponse<NoData> {
        TODO("not implemented")
    }

    override suspend fun updateTeldaDorConfiguration(
        accountId: String,
        request: TeldaDorConfigurationRequest
    ): ApiResponse<TeldaDorConfiguration> {
        TODO("Not yet implemented")
    }

    override suspend fun updateTask(accountId: String, task: Task): ApiResponse<NoData> {
        TODO("Not yet implemented")
    }

    /**
     * Overload taking a single accountId String. A call with one String argument binds here, and a
     * call with a String and an Int binds to the readingId and housenumber form.
     */
    override suspend fun getMeterReadingData(accountId: String): ApiResponse<MeterData> {
        TODO("not implemented")
    }
}
