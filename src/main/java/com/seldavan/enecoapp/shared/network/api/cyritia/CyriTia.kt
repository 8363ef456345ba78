/*
 * Declares the remote calls the app can make to CyriTia, grouped loosely by feature: profile and
 * preferences, offers and orders, usage and meter readings, payments, registration, goals, push
 * messages and insights. Most calls take an account id string next to a request model and return a
 * domain model, NoData, Unit, Boolean, String or raw bytes inside ApiResponse. Three properties
 * sit alongside the calls. environment is read-only, while apiConfiguration and appVersion can be
 * reassigned on the same instance by anyone holding it. Several calls are meant to be chained,
 * because one call's result type is the parameter type of another.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.networkcore.api.configuration.Environment
import com.seldavan.enecoapp.shared.core.model.afco.ContractExtensionNetworkModel
import com.seldavan.enecoapp.shared.core.model.products.ProductOffersNetworkModel
import com.seldavan.enecoapp.shared.core.model.usage.UsageNetworkModel
import com.seldavan.enecoapp.shared.networkcore.api.configuration.ApiConfiguration
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.NoData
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

import datetime.Instant
import datetime.LocalDate

import kotlin.Unit

/**
 * Contract for the calls the app makes to CyriTia. Every call suspends and returns its result
 * wrapped in ApiResponse, so callers have to unwrap each result rather than receive the payload
 * directly. The interface only defines the calls; how a response is produced depends on the
 * implementation.
 */
interface CyriTia {

    /**
     * Declared as val, so callers can read the environment but cannot replace it through this
     * interface; an implementation is still free to compute it.
     */
    val environment: Environment

    /**
     * Declared as var, so any code holding this instance can swap the configuration. The change is
     * then shared by every other caller that holds the same instance.
     */
    var apiConfiguration: ApiConfiguration

    /**
     * Mutable like apiConfiguration; the app version is a plain String with no format enforced by
     * this interface.
     */
    var appVersion: String

    /**
     * Takes no account id, unlike most calls here, so nothing in the signature selects which
     * profile is returned.
     */
    suspend fun getProfile(): ApiResponse<Profile>

    suspend fun getPreferences(accountId: String): ApiResponse<Preferences>

    /**
     * Returns NoData, so a successful write carries no copy of the stored preferences; call
     * getPreferences again to read them back.
     */
    suspend fun setPreferences(accountId: String, preferences: Preferences): ApiResponse<NoData>

    suspend fun updateCorrespondenceAddress(accountId: String, address: ProfileAddress): ApiResponse<NoData>

    /**
     * Unlike updateCorrespondenceAddress, this takes no account id, so the contact update is not
     * tied to an account by its parameters.
     */
    suspend fun updateContact(contact: ProfileContact): ApiResponse<NoData>

    /**
     * Both passwords are plain Strings in the same position types, so swapping them still
     * compiles; named arguments keep the old and new values apart.
     */
    suspend fun changePassword(oldPassword: String, newPassword: String): ApiResponse<NoData>

    suspend fun getNba(accountId: String): ApiResponse<Nba>

    suspend fun sendFeedback(accountId: String, feedback: NbaFeedback): ApiResponse<NoData>

    suspend fun getProductOffers(accountId: String): ApiResponse<List<ProductOffer>>

    /**
     * Takes the same account id as getProductOffers but returns ProductOffersNetworkModel from the
     * core model package instead of a list of ProductOffer.
     */
    suspend fun getProductOffersUpdated(accountId: String): ApiResponse<ProductOffersNetworkModel>

    /**
     * Returns ApiResponse of Unit rather than NoData, so it cannot share handling typed to NoData.
     * productType is an unchecked String.
     */
    suspend fun declineProductOffer(accountId: String, productType: String): ApiResponse<Unit>

    suspend fun getDongleAgreement(accountId: String): ApiResponse<DongleAgreement>

    /**
     * The list element type is the configuration that mitaNexChangeMoment expects, so an entry
     * from this result can be passed to a change call.
     */
    suspend fun getMitaNexStatus(accountId: String): ApiResponse<List<MitaNexConfiguration>>

    suspend fun getMitaNexOffer(accountId: String): ApiResponse<MitaNexOffer>

    /**
     * Takes only the chosen moment. mitaNexChangeMoment also needs an existing configuration,
     * which separates a first choice from a change.
     */
    suspend fun mitaNexChooseMoment(accountId: String, moment: MitaNexMomentSelection): ApiResponse<NoData>

    suspend fun mitaNexChangeMoment(accountId: String, configuration: MitaNexConfiguration, moment: MitaNexMomentSelection): ApiResponse<NoData>

    suspend fun getAfco(accountId: String): ApiResponse<Afco>

    /**
     * Same account id input as getAfco, but the result is ContractExtensionNetworkModel from the
     * core model package rather than Afco.
     */
    suspend fun getAfcoUpdated(accountId: String): ApiResponse<ContractExtensionNetworkModel>

    /**
     * Returns a Boolean payload, so success of the response wrapper and the Boolean inside it are
     * two separate results that a caller must check.
     */
    suspend fun putAfcoOrder(accountId: String, order: AfcoOrder): ApiResponse<Boolean>

    suspend fun getProductStatus(accountId: String): ApiResponse<ProductStatus>

    /**
     * Registration needs a dongleId, but unregisterDongle takes only the account id, so removal
     * does not name the dongle.
     */
    suspend fun registerDongle(accountId: String, dongleId: String): ApiResponse<NoData>

    suspend fun requestForIntake(accountId: String): ApiResponse<NoData>

    suspend fun unregisterDongle(accountId: String): ApiResponse<NoData>

    suspend fun heatPumpLead(accountId: String): ApiResponse<NoData>

    suspend fun unsubscribeMitaNex(accountId: String): ApiResponse<NoData>

    /**
     * Takes no account id. The statuses returned are not scoped by any parameter of this call.
     */
    suspend fun ordersStatus(): ApiResponse<List<OrderStatusOrder>>

    /**
     * The request comes before the account id, the reverse of most calls here. Because the two
     * types differ, swapping them does not compile. The result is a bare String.
     */
    suspend fun order(orderRequest: OrderRequest, accountId: String): ApiResponse<String>

    /**
     * value is an Int here but a String in tipFeedback, so a rating and free feedback use the same
     * Tip with different value types.
     */
    suspend fun tipRating(accountId: String, tip: Tip, value: Int, comment: String): ApiResponse<NoData>

    suspend fun tipFeedback(accountId: String, tip: Tip, value: String, comment: String): ApiResponse<NoData>

    /**
     * The request comes first and the account id last, the same order used by the usage,
     * breakdown, transitioning, overview and heat pump simulation calls.
     */
    suspend fun getBudgets(request: IntervalRequest, accountId: String): ApiResponse<Budget>

    suspend fun getUsageV2(request: UsageV2Request, accountId: String): ApiResponse<List<Usage>>

    /**
     * Differs from getUsageV2 in both request type, UsageRequestModel instead of UsageV2Request,
     * and result, a single UsageNetworkModel instead of a list of Usage.
     */
    suspend fun getUsageV2Updated(request: UsageRequestModel, accountId: String): ApiResponse<UsageNetworkModel>

    /**
     * Returns a list of Breakdowns for a PeriodRequest, whereas getSingleBreakdowns returns one
     * Breakdowns for explicit dates.
     */
    suspend fun getBreakdowns(request: PeriodRequest, accountId: String): ApiResponse<List<Breakdowns>>

    /**
     * All three parameters are Strings, so passing them out of order still compiles. Naming the
     * arguments keeps fromDate, toDate and accountId apart. The date format is not fixed by this
     * signature.
     */
    suspend fun getSingleBreakdowns(fromDate: String, toDate: String, accountId: String): ApiResponse<Breakdowns>

    suspend fun getBreakdownAdvices(accountId: String): ApiResponse<List<BreakdownAdvice>>

    suspend fun getTransitioning(request: PeriodRequest, accountId: String): ApiResponse<Transitioning>

    suspend fun getVelmeTor(accountId: String): ApiResponse<VelmeTor>

    suspend fun getFinancialPreferences(accountId: String): ApiResponse<PaymentInformation>

    /**
     * Takes the same PaymentInformation type that getFinancialPreferences returns, so a fetched
     * value can be edited and sent back.
     */
    suspend fun setFinancialPreferences(accountId: String, paymentInformation: PaymentInformation): ApiResponse<NoData>

    /**
     * Accepts the same UsageV2Request as getUsageV2 but yields a UsageApiResponse, so the two
     * calls are not interchangeable for callers.
     */
    suspend fun getDynamicUsage(request: UsageV2Request, accountId: String): ApiResponse<UsageApiResponse>

    suspend fun getMonthSummary(accountId: String): ApiResponse<MonthSummary>

    suspend fun getPeriodOverview(request: PeriodRequest, accountId: String): ApiResponse<PeriodOverview>

    suspend fun getAdvancePaymentLimits(accountId: String): ApiResponse<AdvancePaymentLimits>

    suspend fun getTalmeTecV2(accountId: String): ApiResponse<TalmeTec>

    suspend fun getReadings(accountId: String): ApiResponse<List<Reading>>

    suspend fun getMeters(accountId: String): ApiResponse<List<EnergyMeter>>

    /**
     * Takes no account id, unlike getReadings and getMeters, which are scoped by one.
     */
    suspend fun getOustandingMeterReadings(): ApiResponse<List<OutstandingMeterReading>>

    /**
     * Overloaded with the next declaration, and Kotlin picks one by argument count: one String
     * selects this account-based version.
     */
    suspend fun getMeterReadingData(accountId: String): ApiResponse<MeterData>

    /**
     * The second overload takes a reading id and an Int house number. Both overloads return
     * MeterData, which submitMeterReadings and modifyMeterReadings accept.
     */
    suspend fun getMeterReadingData(readingId: String, housenumber: Int): ApiResponse<MeterData>

    /**
     * Takes only MeterData, while modifyMeterReadings also takes an account id. The two otherwise
     * share input and result types.
     */
    suspend fun submitMeterReadings(meterData: MeterData): ApiResponse<SubmitMeterReadingsResult>

    suspend fun modifyMeterReadings(accountId: String, meterData: MeterData): ApiResponse<SubmitMeterReadingsResult>

    /**
     * Posts a BoilerComfortCheck and returns a list of offers. getBoilerComfortOffer takes no
     * check and returns a single BoilerComfortOfferInfo.
     */
    suspend fun boilerComfortOffer(accountId: String, check: BoilerComfortCheck): ApiResponse<List<BoilerComfortOffer>>

    suspend fun getBoilerComfortOffer(accountId: String): ApiResponse<BoilerComfortOfferInfo>

    suspend fun getBoilerComfortProductDetails(accountId: String): ApiResponse<BoilerComfortProductDetails>

    suspend fun getBoilerComfortMaintenanceDetails(accountId: String, agreementId: String): ApiResponse<BoilerComfortMaintenanceDetails>

    suspend fun getStukjeZonOffer(accountId: String): ApiResponse<StukjeZonOffer>

    /**
     * bank has the element type of the list retrieveBanks returns, so banks are fetched first. id
     * is a Long and type is a PaymentEnum.
     */
    suspend fun initiateTransaction(accountId: String, bank: Bank, id: Long, type: PaymentEnum): ApiResponse<CreateTransactionResponse>

    suspend fun retrieveBanks(): ApiResponse<List<Bank>>

    /**
     * Takes the transaction id as a String alongside the account id, and returns the PaymentStatus
     * for it.
     */
    suspend fun retrievePaymentStatus(accountId: String, transactionId: String): ApiResponse<PaymentStatus>

    /**
     * The Boolean payload is the availability answer; a failed ApiResponse is a separate outcome
     * from a false result.
     */
    suspend fun isAvailable(usernameOrEmail: String): ApiResponse<Boolean>

    suspend fun register(request: RegisterRequest): ApiResponse<RegisteredResonse>

    suspend fun canRegister(request: CanRegisterRequest): ApiResponse<CanRegisterResponse>

    suspend fun resetPassword(usernameOrEmail: String): ApiResponse<NoData>

    suspend fun intercomHash(): ApiResponse<IntercomHash>

    suspend fun getTalnoRia(accountId: String): ApiResponse<TalnoRia>

    suspend fun getContent(request: TextLabelsRequest): ApiResponse<TextLabels>

    /**
     * suffix is the only nullable parameter in this interface, so callers can pass null when an
     * address has no suffix. housenumber is an Int.
     */
    suspend fun getAddress(zipcode: String, housenumber: Int, suffix: String?): ApiResponse<ResolvedAddress>

    /**
     * The invoice id is a Long, unlike the String ids used for accounts and readings elsewhere.
     */
    suspend fun getInvoiceDownloadInformation(accountId: String, invoiceId: Long): ApiResponse<DownloadInfo>

    /**
     * url and accountId are both Strings, in the reverse of the usual order. The payload is raw
     * bytes, not a parsed model.
     */
    suspend fun getEnergyReportData(url: String, accountId: String): ApiResponse<ByteArray>

    suspend fun getDallaVia(accountId: String): ApiResponse<DallaVia>

    suspend fun getAdvancePayment(accountId: String): ApiResponse<AdvancePayment>

    suspend fun getAdvancePaymentAdvice(accountId: String): ApiResponse<AdvancePaymentAdvice>

    /**
     * Returns a list of Product, which is separate from the ProductStatus returned by
     * getProductStatus.
     */
    suspend fun getProducts(accountId: String): ApiResponse<List<Product>>

    /**
     * This has the same request type as getPublicTeldeLix. The two calls differ only in name,
     * so the wrong one will compile without complaint.
     */
    suspend fun getTeldeLix(request: TeldeLixRequest): ApiResponse<TeldeLix>

    suspend fun getPublicTeldeLix(request: TeldeLixRequest): ApiResponse<TeldeLix>

    suspend fun getHeatPumpOffer(accountId: String): ApiResponse<HeatPumpOffer>

    /**
     * EnergyType narrows which tips are requested; the same type is used by getRecommendedGoal.
     */
    suspend fun getTips(accountId: String, type: EnergyType): ApiResponse<List<Tip>>

    suspend fun publishAnalytics(event: Event): ApiResponse<NoData>

    suspend fun getTeldaDorConfiguration(accountId: String): ApiResponse<TeldaDorConfiguration>

    /**
     * Unlike most writes here, this returns the TeldaDorConfiguration itself rather than NoData,
     * so the caller gets a result without a second get.
     */
    suspend fun updateTeldaDorConfiguration(accountId: String, request: TeldaDorConfigurationRequest): ApiResponse<TeldaDorConfiguration>

    /**
     * Both bounds are LocalDate values. The RecommendedGoal it returns is the type that createGoal
     * takes.
     */
    suspend fun getRecommendedGoal(accountId: String, energyType: EnergyType, fromDate: LocalDate, tillDate: LocalDate): ApiResponse<RecommendedGoal>

    /**
     * Returns a list of Instant values rather than LocalDate, so each entry is a point in time.
     */
    suspend fun getLastWeekTopElectricityDates(accountId: String): ApiResponse<List<Instant>>

    suspend fun updateTask(accountId: String, task: Task): ApiResponse<NoData>

    suspend fun deleteTask(accountId: String, task: Task): ApiResponse<NoData>

    /**
     * Creation takes a CreateTask, while updateTask and deleteTask take a Task, so a new task is
     * built with a different type from an existing one.
     */
    suspend fun createTask(accountId: String, task: CreateTask): ApiResponse<NoData>

    suspend fun createGoal(accountId: String, goal: RecommendedGoal): ApiResponse<NoData>

    /**
     * Takes a Goal, the element type of the list goalSummary returns, so a goal to delete can come
     * from a summary result.
     */
    suspend fun deleteGoal(accountId: String, goal: Goal): ApiResponse<NoData>

    suspend fun goalSummary(accountId: String, filter: GoalSummaryFilter): ApiResponse<List<Goal>>

    /**
     * Returns HeatPumpTransitioningAvailable separately from the simulation result, so
     * availability and the simulation itself are two distinct calls.
     */
    suspend fun getHeatPumpSimulationAvailable(accountId: String): ApiResponse<HeatPumpTransitioningAvailable>

    suspend fun getHeatPumpSimulation(request: HeatPumpTransitioningRequest, accountId: String): ApiResponse<HeatPumpTransitioning>

    /**
     * Takes no parameters at all, so nothing in the call selects a forecast.
     */
    suspend fun getEnergyRadarForecast(): ApiResponse<EnergyRadarForecast>

    suspend fun getRealtimeCyneVia(accountId: String, readingId: String): ApiResponse<RealtimeCyneVia>

    /**
     * The auth key is passed per call as a parameter, apart from apiConfiguration.
     */
    suspend fun getSolarEstimation(solarEstimationQuery: SolarEstimationQuery, authKey: String): ApiResponse<List<SolarEstimation>>

    /**
     * Takes a bare url and returns a Boolean. As with the other Boolean calls, the response
     * wrapper and the payload are checked separately.
     */
    suspend fun resourceExists(url: String): ApiResponse<Boolean>

    suspend fun getAccountName(): ApiResponse<UserAccount>

    /**
     * Takes the same UserAccount type that getAccountName returns, despite the parameter being
     * named accountName.
     */
    suspend fun setAccountName(accountName: UserAccount): ApiResponse<NoData>

    suspend fun getPushMessagePreferences(): ApiResponse<PushMessagePreferences>

    suspend fun setPushMessagePreferences(pushMessagePreferences: PushMessagePreferences): ApiResponse<NoData>

    suspend fun setPushSubscription(request: PushNotificationsRequest): ApiResponse<NoData>

    /**
     * Removal needs only the token String, whereas setPushSubscription takes a full
     * PushNotificationsRequest.
     */
    suspend fun removePushSubscription(token: String): ApiResponse<NoData>

    suspend fun getInsightsElectricityDetail(accountId: String): ApiResponse<EnergyInsightsElectricityDetail>

    suspend fun getInsightsToday(accountId: String): ApiResponse<EnergyInsightsToday>

    suspend fun getInsightsUsageFlow(accountId: String): ApiResponse<EnergyInsightsUsageFlow>

    suspend fun getMitaNexSummary(accountId: String): ApiResponse<MitaNexSummary>

    /**
     * This has the same request type as confirmTalmeTecV2, and both return a
     * TalmeTecProposal. Only the method name tells a preview apart from a confirmation.
     */
    suspend fun getTalmeTecProposalV2(accountId: String, request: TalmeTecRequestV2):
            ApiResponse<TalmeTecProposal>

    suspend fun confirmTalmeTecV2(accountId: String, request: TalmeTecRequestV2):
            ApiResponse<TalmeTecProposal>

    suspend fun getElmeVel(accountId: String): ApiResponse<ElmeVel>

    /**
     * Takes the same ElmeVel type that getElmeVel returns, so a read-modify-write round trip uses
     * one model.
     */
    suspend fun setElmeVel(accountId: String, elmeVel: ElmeVel): ApiResponse<NoData>

    /**
     * adviceId is an Int and useful a Boolean, so the same call records both positive and negative
     * answers.
     */
    suspend fun saveUsefullAdvice(accountId: String, adviceId: Int, useful: Boolean): ApiResponse<NoData>

    /**
     * amount is an Int here, while submitAdvancePaymentForOrders takes a CurrencyAmount. Both
     * return a Boolean payload.
     */
    suspend fun submitAdvancePayment(accountId: String, amount: Int): ApiResponse<Boolean>

    /**
     * Identified by orderId with no account id, unlike submitAdvancePayment.
     */
    suspend fun submitAdvancePaymentForOrders(taxIncludedAmount: CurrencyAmount, orderId: String): ApiResponse<Boolean>

    suspend fun getMandates(accountId: String): ApiResponse<List<Mandate>>

    /**
     * Both mandate calls take Mandate.MandateType. Cancelling returns NoData, while allowMandate
     * returns a MandateResponse.
     */
    suspend fun cancelMandate(accountId: String, type: Mandate.MandateType): ApiResponse<NoData>

    suspend fun allowMandate(accountId: String, type: Mandate.MandateType): ApiResponse<MandateResponse>

    /**
     * Scoped by account id only, with no request model, and returns a RealtimeElectricityInsights.
     */
    suspend fun getRealtimeElectricityInsights(accountId: String): ApiResponse<RealtimeElectricityInsights>
}
