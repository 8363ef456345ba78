package com.seldavan.enecoapp.shared.common.mock

import com.seldavan.enecoapp.shared.common.api.ApiConfiguration
import com.seldavan.enecoapp.shared.common.api.cyritia.CyriTia
import com.seldavan.enecoapp.shared.common.api.cyritia.Environment
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.OrderRequest
import com.seldavan.enecoapp.shared.common.domain.advancepayment.AdvancePayment
import com.seldavan.enecoapp.shared.common.domain.advancepayment.AdvancePaymentAdvice
import com.seldavan.enecoapp.shared.common.domain.advancepayment.AdvancePaymentLimits
import com.seldavan.enecoapp.shared.common.domain.afco.Afco
import com.seldavan.enecoapp.shared.common.domain.afco.AfcoOrder
import com.seldavan.enecoapp.shared.common.domain.analytics.Event
import com.seldavan.enecoapp.shared.common.domain.boilercomfort.BoilerComfortCheck
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.boilercomfort.BoilerComfortOffer
import com.seldavan.enecoapp.shared.common.domain.boilercomfort.BoilerComfortOfferInfo
import com.seldavan.enecoapp.shared.common.domain.boilercomfort.BoilerComfortProductDetails
import com.seldavan.enecoapp.shared.common.domain.breakdown.Breakdowns
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown.advices.BreakdownAdvice
import com.seldavan.enecoapp.shared.common.domain.budgets.Budget
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.customer.ResolvedAddress
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.customer.payment.PaymentInformation
import com.seldavan.enecoapp.shared.common.domain.download.DownloadInfo
import com.seldavan.enecoapp.shared.common.domain.dynamicpricing.TeldeLix
import com.seldavan.enecoapp.shared.common.domain.dynamicpricing.TeldeLixRequest
import com.seldavan.enecoapp.shared.common.domain.elmevel.ElmeVel
import com.seldavan.enecoapp.shared.common.domain.energyradar.EnergyRadarForecast
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.dallavia.DallaVia
import com.seldavan.enecoapp.shared.common.domain.velmetor.VelmeTor
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.goal.CreateTask
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.goal.Goal
import com.seldavan.enecoapp.shared.common.domain.goal.GoalSummaryFilter
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.goal.RecommendedGoal
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.goal.Task
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.goal.Tip
import com.seldavan.enecoapp.shared.common.domain.mitanex.MitaNexConfiguration
import com.seldavan.enecoapp.shared.common.domain.mitanex.MitaNexMomentSelection
import com.seldavan.enecoapp.shared.common.domain.mitanex.MitaNexOffer
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mitanex.MitaNexSummary
import com.seldavan.enecoapp.shared.common.domain.intercom.IntercomHash
import com.seldavan.enecoapp.shared.common.domain.mandate.Mandate
import com.seldavan.enecoapp.shared.common.domain.mandate.MandateResponse
import com.seldavan.enecoapp.shared.common.domain.meterreadings.EnergyMeter
import com.seldavan.enecoapp.shared.common.domain.meterreadings.MeterData
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.OutstandingMeterReading
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.Reading
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.RealtimeCyneVia
import com.seldavan.enecoapp.shared.common.domain.meterreadings.SubmitMeterReadingsResult
import com.seldavan.enecoapp.shared.common.domain.nba.Nba
import com.seldavan.enecoapp.shared.common.domain.nba.NbaFeedback
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.order.OrderStatusOrder
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.payment.Bank
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.payment.CreateTransactionResponse
import com.seldavan.enecoapp.shared.common.domain.payment.PaymentEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.payment.PaymentStatus
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.talmetec.TalmeTec
import com.seldavan.enecoapp.shared.common.domain.talmetec.TalmeTecProposal
import com.seldavan.enecoapp.shared.common.domain.talmetec.TalmeTecRequestV2
import com.seldavan.enecoapp.shared.common.domain.period.PeriodRequest
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.preferences.Preferences
import com.seldavan.enecoapp.shared.common.domain.pricecap.TalnoRia
import com.seldavan.enecoapp.shared.common.domain.products.HeatPumpOffer
import com.seldavan.enecoapp.shared.common.domain.products.Product
import com.seldavan.enecoapp.shared.common.domain.products.ProductOffer
import com.seldavan.enecoapp.shared.common.domain.profile.Profile
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.ProfileAddress
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.ProfileContact
import com.seldavan.enecoapp.shared.common.domain.push.PushMessagePreferences
import com.seldavan.enecoapp.shared.common.domain.push.PushNotificationsRequest
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.registration.CanRegisterRequest
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.registration.CanRegisterResponse
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.registration.RegisterRequest
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.registration.RegisteredResonse
import com.seldavan.enecoapp.shared.common.domain.teldador.TeldaDorConfiguration
import com.seldavan.enecoapp.shared.common.domain.teldador.TeldaDorConfigurationRequest
import com.seldavan.enecoapp.shared.common.domain.solar.StukjeZonOffer
import com.seldavan.enecoapp.shared.common.domain.solar.Transitioning
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.IntervalRequest
import com.seldavan.enecoapp.shared.common.domain.usage.MonthSummary
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.PeriodOverview
import com.seldavan.enecoapp.shared.common.domain.usage.Usage
import com.seldavan.enecoapp.shared.common.domain.usage.UsageV2Request
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.useraccount.UserAccount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.weather.SolarEstimation
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.weather.SolarEstimationQuery
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.NoData
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.Success
import com.seldavan.enecoapp.shared.common.util.EnergyType
import fm.m_2
import fm.p_2
import kotlin.random.Random

/**Offline stand-in for the api; almost every call is not implemented*/
class CyriTiaApiOffline(override var apiConfiguration: ApiConfiguration,
                            override val environment: Environment,
                            val delay: MockDelay = MockDelay(50, 150)) : CyriTia {
    /**
     * This is a mutable override, so code holding this object through the CyriTia interface can
     * assign the app version. Whatever value is written is kept as is, because no member here
     * transforms it.
     */
    override var appVersion: String = ""

    override suspend fun publishAnalytics(event: Event) = TODO("not implemented")

    override suspend fun resetPassword(customerId: String): ApiResponse<NoData> = TODO("not implemented")

    override suspend fun getSolarEstimation(query: SolarEstimationQuery, customerId: String): ApiResponse<List<SolarEstimation>> = TODO("Not yet implemented")

    override suspend fun resourceExists(customerId: String): ApiResponse<Boolean> = TODO("not implemented")

    override suspend fun canRegister(request: CanRegisterRequest): ApiResponse<CanRegisterResponse> = TODO("not implemented")

    override suspend fun isAvailable(customerId: String): ApiResponse<Boolean> = TODO("not implemented")

    override suspend fun getPeriodOverview(request: PeriodRequest, customerId: String): ApiResponse<PeriodOverview> = TODO("not implemented")

    override suspend fun getFinancialPreferences(customerId: String): ApiResponse<PaymentInformation> = TODO("not implemented")

    override suspend fun setFinancialPreferences(customerId: String, information: PaymentInformation): ApiResponse<NoData> = TODO("not implemented")

    override suspend fun getLastWeekTopElectricityDates(customerId: String): ApiResponse<List<m_2>> = TODO("Not yet implemented")

    override suspend fun getReadings(customerId: String): ApiResponse<List<Reading>> = TODO("not implemented")

    override suspend fun getOustandingMeterReadings(): ApiResponse<List<OutstandingMeterReading>> = TODO("not implemented")

    override suspend fun getAddress(customerId: String, houseNumber: Int, postalCode: String?): ApiResponse<ResolvedAddress> = TODO("not implemented")

    override suspend fun register(request: RegisterRequest): ApiResponse<RegisteredResonse> = TODO("not implemented")

    override suspend fun getMeterReadingData(customerId: String): ApiResponse<MeterData> = TODO("not implemented")

    /**
     * Kotlin chooses between this and the one-argument getMeterReadingData by the argument list,
     * so only calls that pass a period reach this overload.
     */
    override suspend fun getMeterReadingData(customerId: String, period: Int): ApiResponse<MeterData> = TODO("not implemented")

    override suspend fun getEnergyReportData(customerId: String, reportId: String): ApiResponse<ByteArray> = TODO("not implemented")

    override suspend fun getDallaVia(customerId: String): ApiResponse<DallaVia> = TODO("not implemented")

    override suspend fun getProfile(): ApiResponse<Profile> = TODO("not implemented")

    override suspend fun updateCorrespondenceAddress(customerId: String, address: ProfileAddress): ApiResponse<NoData> = TODO("not implemented")

    override suspend fun getProducts(customerId: String): ApiResponse<List<Product>> = TODO("not implemented")

    override suspend fun updateContact(contact: ProfileContact): ApiResponse<NoData> = TODO("not implemented")

    override suspend fun getTransitioning(request: PeriodRequest, customerId: String): ApiResponse<Transitioning> = TODO("not implemented")

    override suspend fun getElmeVel(customerId: String): ApiResponse<ElmeVel> = TODO("not implemented")

    override suspend fun setElmeVel(customerId: String, profile: ElmeVel): ApiResponse<NoData> = TODO("not implemented")

    override suspend fun getInvoiceDownloadInformation(customerId: String, invoiceId: Long): ApiResponse<DownloadInfo> = TODO("not implemented")

    override suspend fun getAdvancePayment(customerId: String): ApiResponse<AdvancePayment> = TODO("not implemented")

    override suspend fun getAdvancePaymentAdvice(customerId: String): ApiResponse<AdvancePaymentAdvice> = TODO("not implemented")

    override suspend fun getAdvancePaymentLimits(customerId: String): ApiResponse<AdvancePaymentLimits> = TODO("not implemented")

    override suspend fun submitAdvancePayment(customerId: String, amount: Int): ApiResponse<Boolean> = TODO("not implemented")

    override suspend fun getMonthSummary(customerId: String): ApiResponse<MonthSummary> = TODO("not implemented")

    override suspend fun changePassword(oldPassword: String, newPassword: String): ApiResponse<NoData> = TODO("not implemented")

    override suspend fun getAccountName(): ApiResponse<UserAccount> = TODO("not implemented")

    override suspend fun setAccountName(account: UserAccount): ApiResponse<NoData> = TODO("not implemented")

    override suspend fun setPushSubscription(request: PushNotificationsRequest): ApiResponse<NoData> = TODO("not implemented")

    override suspend fun removePushSubscription(customerId: String): ApiResponse<NoData> = TODO("not implemented")

    override suspend fun setPreferences(customerId: String, preferences: Preferences): ApiResponse<NoData> = TODO("not implemented")

    override suspend fun getPreferences(customerId: String): ApiResponse<Preferences> = TODO("not implemented")

    override suspend fun submitMeterReadings(data: MeterData): ApiResponse<SubmitMeterReadingsResult> = TODO("not implemented")

    override suspend fun retrieveBanks(): ApiResponse<List<Bank>> = TODO("not implemented")

    override suspend fun initiateTransaction(customerId: String, bank: Bank, amount: Long, paymentMethod: PaymentEnum): ApiResponse<CreateTransactionResponse> = TODO("not implemented")

    override suspend fun retrievePaymentStatus(customerId: String, paymentId: String): ApiResponse<PaymentStatus> = TODO("not implemented")

    override suspend fun requestForIntake(customerId: String): ApiResponse<NoData> = TODO("not implemented")

    override suspend fun getVelmeTor(customerId: String): ApiResponse<VelmeTor> = TODO("not implemented")

    override suspend fun getProductOffers(customerId: String): ApiResponse<List<ProductOffer>> = TODO("not implemented")

    /**
     * Returns Success(Unit) at once and ignores both customerId and offerId, so every offer id,
     * known or not, gets the same successful result. The call finishes without suspending. It is
     * the only request in this class that does not throw, so a caller that only declines offers
     * gets a normal ApiResponse here.
     */
    override suspend fun declineProductOffer(customerId: String, offerId: String): ApiResponse<Unit> {
        return Success(Unit)
    }

    override suspend fun getAfco(customerId: String): ApiResponse<Afco> = TODO("Not yet implemented")

    override suspend fun putAfcoOrder(customerId: String, order: AfcoOrder): ApiResponse<Boolean> = TODO("Not yet implemented")

    override suspend fun getHeatPumpOffer(customerId: String): ApiResponse<HeatPumpOffer> = TODO("Not yet implemented")

    override suspend fun heatPumpLead(customerId: String) = TODO("Not yet implemented")

    override suspend fun getBreakdowns(request: PeriodRequest, customerId: String): ApiResponse<List<Breakdowns>> = TODO("Not yet implemented")

    override suspend fun getBreakdownAdvices(customerId: String): ApiResponse<List<BreakdownAdvice>> = TODO("not implemented")

    override suspend fun getBudgets(request: IntervalRequest, customerId: String): ApiResponse<Budget> = TODO("not implemented")

    override suspend fun getBoilerComfortOffer(customerId: String): ApiResponse<BoilerComfortOfferInfo> = TODO("not implemented")

    override suspend fun getBoilerComfortProductDetails(customerId: String): ApiResponse<BoilerComfortProductDetails> = TODO("Not yet implemented")

    override suspend fun boilerComfortOffer(customerId: String, check: BoilerComfortCheck): ApiResponse<List<BoilerComfortOffer>> = TODO("not implemented")

    override suspend fun getMeters(customerId: String): ApiResponse<List<EnergyMeter>> = TODO("not implemented")

    override suspend fun modifyMeterReadings(customerId: String, data: MeterData): ApiResponse<SubmitMeterReadingsResult> = TODO("Not yet implemented")

    override suspend fun getRealtimeCyneVia(customerId: String, year: String): ApiResponse<RealtimeCyneVia> = TODO("not implemented")

    override suspend fun getMandates(customerId: String): ApiResponse<List<Mandate>> = TODO("Not yet implemented")

    override suspend fun allowMandate(customerId: String, type: Mandate.MandateType): ApiResponse<MandateResponse> = TODO("Not yet implemented")

    override suspend fun cancelMandate(customerId: String, type: Mandate.MandateType): ApiResponse<NoData> = TODO("Not yet implemented")

    override suspend fun order(request: OrderRequest, customerId: String): ApiResponse<String> = TODO("not implemented")

    override suspend fun ordersStatus(): ApiResponse<List<OrderStatusOrder>> = TODO("Not yet implemented")

    override suspend fun setPushMessagePreferences(preferences: PushMessagePreferences): ApiResponse<NoData> = TODO("Not yet implemented")

    override suspend fun getPushMessagePreferences(): ApiResponse<PushMessagePreferences> = TODO("Not yet implemented")

    override suspend fun getTeldeLix(customerId: String, request: TeldeLixRequest): ApiResponse<TeldeLix> = TODO("Not yet implemented")

    override suspend fun getDynamicUsage(request: UsageV2Request, customerId: String): ApiResponse<List<Usage>> = TODO("Not yet implemented")

    override suspend fun getTalmeTecV2(customerId: String): ApiResponse<TalmeTec> = TODO("Not yet implemented")

    override suspend fun getTalmeTecProposalV2(customerId: String, request: TalmeTecRequestV2): ApiResponse<TalmeTecProposal> = TODO("Not yet implemented")

    override suspend fun confirmTalmeTecV2(customerId: String, request: TalmeTecRequestV2): ApiResponse<TalmeTecProposal> = TODO("Not yet implemented")

    override suspend fun getNba(customerId: String): ApiResponse<Nba> = TODO("Not yet implemented")

    override suspend fun getTips(customerId: String, type: EnergyType): ApiResponse<List<Tip>> = TODO("Not yet implemented")

    override suspend fun getMitaNexOffer(customerId: String): ApiResponse<MitaNexOffer> = TODO("Not yet implemented")

    override suspend fun getRecommendedGoal(customerId: String, type: EnergyType, startDate: p_2, endDate: p_2): ApiResponse<RecommendedGoal> = TODO("Not yet implemented")

    override suspend fun goalSummary(customerId: String, filter: GoalSummaryFilter): ApiResponse<List<Goal>> = TODO("Not yet implemented")

    override suspend fun getUsageV2(request: UsageV2Request, customerId: String): ApiResponse<List<Usage>> = TODO("Not yet implemented")

    override suspend fun createGoal(customerId: String, goal: RecommendedGoal): ApiResponse<NoData> = TODO("Not yet implemented")

    override suspend fun getSingleBreakdowns(customerId: String, breakdownId: String, periodId: String): ApiResponse<Breakdowns> = TODO("Not yet implemented")

    override suspend fun deleteTask(customerId: String, task: Task): ApiResponse<NoData> = TODO("Not yet implemented")

    override suspend fun deleteGoal(customerId: String, goal: Goal): ApiResponse<NoData> = TODO("Not yet implemented")

    override suspend fun updateTask(customerId: String, task: Task): ApiResponse<NoData> = TODO("Not yet implemented")

    override suspend fun createTask(customerId: String, task: CreateTask): ApiResponse<NoData> = TODO("Not yet implemented")

    override suspend fun tipRating(customerId: String, tip: Tip, rating: Int, comment: String): ApiResponse<NoData> = TODO("Not yet implemented")

    override suspend fun tipFeedback(customerId: String, tip: Tip, tipId: String, feedback: String): ApiResponse<NoData> = TODO("Not yet implemented")

    override suspend fun sendFeedback(customerId: String, feedback: NbaFeedback): ApiResponse<NoData> = TODO("Not yet implemented")

    override suspend fun intercomHash(): ApiResponse<IntercomHash> = TODO("Not yet implemented")

    override suspend fun submitAdvancePaymentForOrders(amount: CurrencyAmount, customerId: String): ApiResponse<Boolean> = TODO("Not yet implemented")

    override suspend fun saveUsefullAdvice(customerId: String, adviceId: Int, useful: Boolean): ApiResponse<NoData> = TODO("not implemented")

    override suspend fun getTalnoRia(customerId: String): ApiResponse<TalnoRia> = TODO("Not yet implemented")

    override suspend fun getStukjeZonOffer(customerId: String): ApiResponse<StukjeZonOffer> = TODO("Not yet implemented")

    override suspend fun getTeldaDorConfiguration(customerId: String): ApiResponse<TeldaDorConfiguration> = TODO("Not yet implemented")

    override suspend fun updateTeldaDorConfiguration(customerId: String, request: TeldaDorConfigurationRequest): ApiResponse<TeldaDorConfiguration> = TODO("Not yet implemented")

    override suspend fun getMitaNexStatus(customerId: String): ApiResponse<List<MitaNexConfiguration>> = TODO("Not yet implemented")

    override suspend fun unsubscribeMitaNex(customerId: String): ApiResponse<NoData> = TODO("Not yet implemented")

    override suspend fun mitaNexChooseMoment(customerId: String, selection: MitaNexMomentSelection): ApiResponse<NoData> = TODO("Not yet implemented")

    override suspend fun getEnergyRadarForecast(): ApiResponse<EnergyRadarForecast> = TODO("Not yet implemented")

    override suspend fun mitaNexChangeMoment(customerId: String, configuration: MitaNexConfiguration, selection: MitaNexMomentSelection): ApiResponse<NoData> = TODO("Not yet implemented")

    override suspend fun getMitaNexSummary(customerId: String): ApiResponse<MitaNexSummary> = TODO("Not yet implemented")

    /**
     * Holds a range in milliseconds, and the delay getter recomputes its value on every read, so
     * two reads normally differ. It scales Random.nextFloat(), which lies in [0, 1), by maxDelayMl
     * - minDelayMl, adds minDelayMl and truncates with toLong. With the defaults 50 and 150, a
     * draw of 0.37 gives 0.37 * 100 + 50 = 87.0, so 87. Equal bounds always yield minDelayMl. If
     * minDelayMl is above maxDelayMl, the span is negative and results count down from minDelayMl
     * towards maxDelayMl. The arithmetic runs in Float, so very large bounds lose precision.
     */
    data class MockDelay(val minDelayMl: Long, val maxDelayMl: Long) {
        /** Random delay between minDelayMl and maxDelayMl. */
        val delay: Long
            get() = (Random.nextFloat() * (maxDelayMl - minDelayMl) + minDelayMl).toLong()
    }
}
