/*
 * Declares the suspend calls of one backend client, each returning an ApiResponse that wraps its
 * result type, or NoData or Unit for calls with no payload. Most calls are scoped by an accountId
 * string, while registration, profile, push and order-status calls take none. The configuration
 * and app version are mutable properties that a caller can replace on a live instance, while
 * environment is read-only through this interface. Related calls share types, so the output of one
 * can feed another: the MitaNexConfiguration items from getMitaNexStatus feed mitaNexChangeMoment,
 * and the MeterData from getMeterReadingData feeds modifyMeterReadings.
 */
package com.seldavan.enecoapp.shared.networklegacy.api.cyritia

import androidx.annotation.Keep
import com.seldavan.enecoapp.shared.core.model.happypoweroffer.MitaNexMomentSelection
import com.seldavan.enecoapp.shared.networkcore.api.configuration.ApiConfiguration
import com.seldavan.enecoapp.shared.networkcore.api.configuration.Environment
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.OrderRequest
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.analytics.Event
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.boilercomfort.BoilerComfortCheck
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.dallavia.DallaVia
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.customer.payment.PaymentInformation
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.elmevel.ElmeVel
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mitanex.MitaNexConfiguration
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.heatpump.HeatPumpTransitioningRequest
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.MeterData
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.payment.Bank
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.payment.PaymentEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.PeriodRequest
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.preferences.Preferences
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.ProfileAddress
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.ProfileContact
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.push.PushMessagePreferences
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.registration.CanRegisterRequest
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.registration.RegisterRequest
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorConfigurationRequest
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.IntervalRequest
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.UsageV2Request
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.useraccount.UserAccount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.weather.SolarEstimationQuery
import com.seldavan.enecoapp.shared.networkcore.legacy.request.talmetec.TalmeTecRequestV2
import com.seldavan.enecoapp.shared.networkcore.legacy.request.pushnotifications.PushNotificationsRequest
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AdvancePayment
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AdvancePaymentAdvice
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AdvancePaymentLimits
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.boilercomfort.BoilerComfortOffer
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.boilercomfort.BoilerComfortOfferInfo
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.boilercomfort.BoilerComfortProductDetails
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown.advices.BreakdownAdvice
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown.Breakdowns
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.budgets.Budget
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.registration.CanRegisterResponse
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.payment.CreateTransactionResponse
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.download.DownloadInfo
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.EnergyMeter
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.energyradar.EnergyRadarForecast
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.HeatPumpOffer
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.heatpump.HeatPumpTransitioning
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.heatpump.HeatPumpTransitioningAvailable
import kotlinx.datetime.Instant
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mitanex.MitaNexSummary
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.MonthSummary
import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.order.OrderStatusOrder
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.OutstandingMeterReading
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.payment.PaymentStatus
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.Product
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.ProductOffer
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.ProductStatus
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.Profile
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.Reading
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.RealtimeCyneVia
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.registration.RegisteredResonse
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.customer.ResolvedAddress
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.weather.SolarEstimation
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.solar.StukjeZonOffer
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.SubmitMeterReadingsResult
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.talmetec.TalmeTec
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.talmetec.TalmeTecProposal
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.pricecap.TalnoRia
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorConfiguration
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.solar.Transitioning
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Usage
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.UsageApiResponse
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.velmetor.VelmeTor

/**
 * Backend API for the legacy digital core. Every call suspends and returns the API response of
 * its result type.
 */
interface CyriTia {
  /**
   * Any holder of the instance can reassign this through the interface, which changes the value
   * for everyone sharing that instance.
   */
  var apiConfiguration: ApiConfiguration
  var appVersion: String
  val environment: Environment
  suspend fun changePassword(
    oldPassword: String,
    newPassword: String
  ): ApiResponse<NoData>
  suspend fun register(request: RegisterRequest): ApiResponse<RegisteredResonse>
  suspend fun canRegister(request: CanRegisterRequest): ApiResponse<CanRegisterResponse>
  /**
   * The single string may be a username or an email, the same as in resetPassword.
   */
  suspend fun isAvailable(usernameOrEmail: String): ApiResponse<Boolean>
  suspend fun resetPassword(usernameOrEmail: String): ApiResponse<NoData>
  @Keep
  suspend fun getAddress(
    zipcode: String,
    housenumber: Int,
    suffix: String?
  ): ApiResponse<ResolvedAddress>
  suspend fun setAccountName(accountName: UserAccount): ApiResponse<NoData>
  suspend fun getAccountName(): ApiResponse<UserAccount>
  /**
   * Takes the same request type as getUsageV2 but returns a UsageApiResponse instead of a list of
   * Usage. Both calls put the request before accountId, unlike calls that lead with the account.
   */
  suspend fun getDynamicUsage(
    request: UsageV2Request,
    accountId: String
  ): ApiResponse<UsageApiResponse>
  suspend fun getEnergyRadarForecast(): ApiResponse<EnergyRadarForecast>
  suspend fun getDallaVia(accountId: String): ApiResponse<DallaVia>
  /**
   * Takes a full url together with accountId and returns the raw bytes, so decoding or saving the
   * report is left to the caller.
   */
  suspend fun getEnergyReportData(
    url: String,
    accountId: String
  ): ApiResponse<ByteArray>
  @Keep
  suspend fun getAdvancePaymentAdvice(accountId: String): ApiResponse<AdvancePaymentAdvice>
  @Keep
  suspend fun getAdvancePaymentLimits(accountId: String): ApiResponse<AdvancePaymentLimits>
  @Keep
  suspend fun getAdvancePayment(accountId: String): ApiResponse<AdvancePayment>
  /**
   * The Afco types come from another domain package and are written fully qualified instead of
   * imported. putAfcoOrder answers with a Boolean rather than NoData.
   */
  suspend fun getAfco(accountId: String): ApiResponse<com.seldavan.enecoapp.shared.network.domain.afco.Afco>
  suspend fun putAfcoOrder(accountId: String, order: com.seldavan.enecoapp.shared.network.domain.afco.AfcoOrder): ApiResponse<Boolean>
  /**
   * amount is a bare Int whose unit the type does not fix, unlike the CurrencyAmount used by
   * submitAdvancePaymentForOrders.
   */
  suspend fun submitAdvancePayment(
    accountId: String,
    amount: Int
  ): ApiResponse<Boolean>
  /**
   * Keyed by orderId with no accountId, unlike the other advance-payment calls.
   */
  suspend fun submitAdvancePaymentForOrders(
    taxIncludedAmount: CurrencyAmount,
    orderId: String
  ): ApiResponse<Boolean>
  suspend fun getBreakdownAdvices(accountId: String): ApiResponse<List<BreakdownAdvice>>
  /**
   * Rates one advice, identified by its Int id, within the same account scope as
   * getBreakdownAdvices.
   */
  @Keep
  suspend fun saveUsefullAdvice(
    accountId: String,
    adviceId: Int,
    useful: Boolean
  ): ApiResponse<NoData>
  suspend fun getMonthSummary(accountId: String): ApiResponse<MonthSummary>
  @Keep
  suspend fun getVelmeTor(accountId: String): ApiResponse<VelmeTor>
  suspend fun setFinancialPreferences(
    accountId: String,
    paymentInformation: PaymentInformation
  ): ApiResponse<NoData>
  suspend fun updateCorrespondenceAddress(
    accountId: String,
    address: ProfileAddress
  ): ApiResponse<NoData>
  /**
   * The payload type is nullable, so callers must handle a null value even when a response
   * arrives. getStukjeZonOffer and getElmeVel work the same way.
   */
  suspend fun getTransitioning(
    request: PeriodRequest,
    accountId: String
  ): ApiResponse<Transitioning?>
  suspend fun updateContact(contact: ProfileContact): ApiResponse<NoData>
  /**
   * Sends a BoilerComfortCheck and gets back a list, which can hold several offers.
   * getBoilerComfortOffer below takes only the account id and returns a single
   * BoilerComfortOfferInfo.
   */
  suspend fun boilerComfortOffer(
    accountId: String,
    check: BoilerComfortCheck
  ): ApiResponse<List<BoilerComfortOffer>>
  suspend fun getBoilerComfortOffer(accountId: String): ApiResponse<BoilerComfortOfferInfo>
  suspend fun getStukjeZonOffer(accountId: String): ApiResponse<StukjeZonOffer?>
  suspend fun getBoilerComfortProductDetails(accountId: String): ApiResponse<BoilerComfortProductDetails>
  @Keep
  suspend fun submitMeterReadings(meterData: MeterData): ApiResponse<SubmitMeterReadingsResult>
  /**
   * Two overloads share this name: one is keyed by readingId and housenumber, the other by
   * accountId alone. Both start with a String, so the number of arguments decides which overload
   * is called.
   */
  @Keep
  suspend fun getMeterReadingData(
    readingId: String,
    housenumber: Int
  ): ApiResponse<MeterData>
  @Keep
  suspend fun getMeterReadingData(accountId: String): ApiResponse<MeterData>
  @Keep
  suspend fun getOustandingMeterReadings(): ApiResponse<List<OutstandingMeterReading>>
  /**
   * Takes the MeterData type that getMeterReadingData returns and answers with the same result
   * type as submitMeterReadings, but is scoped to an accountId.
   */
  @Keep
  suspend fun modifyMeterReadings(
    accountId: String,
    meterData: MeterData
  ): ApiResponse<SubmitMeterReadingsResult>
  @Keep
  suspend fun getMeters(accountId: String): ApiResponse<List<EnergyMeter>>
  @Keep
  suspend fun getReadings(accountId: String): ApiResponse<List<Reading>>
  suspend fun getRealtimeCyneVia(
    accountId: String,
    readingId: String
  ): ApiResponse<RealtimeCyneVia>
  /**
   * Returns a plain String payload instead of a domain object. The orderRequest comes before
   * accountId here.
   */
  suspend fun order(
    orderRequest: OrderRequest,
    accountId: String
  ): ApiResponse<String>
  suspend fun ordersStatus(): ApiResponse<List<OrderStatusOrder>>
  suspend fun publishAnalytics(event: Event): ApiResponse<NoData>
  suspend fun getElmeVel(accountId: String): ApiResponse<ElmeVel?>
  suspend fun setElmeVel(accountId: String, elmeVel: ElmeVel): ApiResponse<NoData>
  suspend fun getFinancialPreferences(accountId: String): ApiResponse<PaymentInformation>
  suspend fun retrieveBanks(): ApiResponse<List<Bank>>
  /**
   * id is a Long and type selects the PaymentEnum kind. The CreateTransactionResponse result
   * differs from the TransactionResponse of initiateV2Transaction, which takes an invoiceId and no
   * Bank.
   */
  suspend fun initiateTransaction(
    accountId: String,
    bank: Bank,
    id: Long,
    type: PaymentEnum
  ): ApiResponse<CreateTransactionResponse>
  /**
   * The period-based variant, which returns a list. getSingleBreakdowns returns one Breakdowns for
   * an explicit range.
   */
  suspend fun getBreakdowns(
    request: PeriodRequest,
    accountId: String
  ): ApiResponse<List<Breakdowns>>
  /**
   * fromDate and toDate are plain strings, so the type does not enforce any date format.
   */
  @Keep
  suspend fun getSingleBreakdowns(
    fromDate: String,
    toDate: String,
    accountId: String
  ): ApiResponse<Breakdowns>
  @Keep
  suspend fun getProducts(accountId: String): ApiResponse<List<Product>>
  @Keep
  suspend fun getProductOffers(accountId: String): ApiResponse<List<ProductOffer>>
  suspend fun getHeatPumpOffer(accountId: String): ApiResponse<HeatPumpOffer>
  suspend fun getTeldaDorConfiguration(accountId: String): ApiResponse<TeldaDorConfiguration>
  /**
   * Returns a TeldaDorConfiguration, the same type that getTeldaDorConfiguration reads.
   */
  suspend fun updateTeldaDorConfiguration(
    accountId: String,
    request: TeldaDorConfigurationRequest
  ): ApiResponse<TeldaDorConfiguration>
  @Keep
  suspend fun getProductStatus(accountId: String): ApiResponse<ProductStatus>
  /**
   * Returns ApiResponse<Unit>, while most calls without a body use NoData. productType is a free
   * string, not an enum.
   */
  suspend fun declineProductOffer(
    accountId: String,
    productType: String
  ): ApiResponse<Unit>
  suspend fun getTalnoRia(accountId: String): ApiResponse<TalnoRia>
  /**
   * The results are kotlinx.datetime Instant values, which are points in time that carry no time
   * zone.
   */
  suspend fun getLastWeekTopElectricityDates(accountId: String): ApiResponse<List<Instant>>
  suspend fun requestForIntake(accountId: String): ApiResponse<NoData>
  suspend fun heatPumpLead(accountId: String): ApiResponse<NoData>
  /**
   * Availability has its own call, getHeatPumpSimulationAvailable, with its own result type.
   */
  suspend fun getHeatPumpSimulation(
    request: HeatPumpTransitioningRequest,
    accountId: String
  ): ApiResponse<HeatPumpTransitioning>
  suspend fun getHeatPumpSimulationAvailable(accountId: String): ApiResponse<HeatPumpTransitioningAvailable>
  /**
   * Subscribing sends a full request, while removePushSubscription takes only the token string.
   */
  @Keep
  suspend fun setPushSubscription(request: PushNotificationsRequest): ApiResponse<NoData>
  @Keep
  suspend fun getProfile(): ApiResponse<Profile>
  @Keep
  suspend fun removePushSubscription(token: String): ApiResponse<NoData>
  /**
   * This is the only call that takes an explicit authKey, passed alongside the query.
   */
  suspend fun getSolarEstimation(
    solarEstimationQuery: SolarEstimationQuery,
    authKey: String
  ): ApiResponse<List<SolarEstimation>>
  /**
   * invoiceId is a Long, the same type initiateV2Transaction uses for its invoiceId.
   */
  @Keep
  suspend fun getInvoiceDownloadInformation(
    accountId: String,
    invoiceId: Long
  ): ApiResponse<DownloadInfo>
  @Keep
  suspend fun getPreferences(accountId: String): ApiResponse<Preferences>
  /**
   * Sends a whole Preferences object, the type getPreferences returns, so a caller can read it,
   * change it and send it back.
   */
  @Keep
  suspend fun setPreferences(
    accountId: String,
    preferences: Preferences
  ): ApiResponse<NoData>
  @Keep
  suspend fun getPushMessagePreferences(): ApiResponse<PushMessagePreferences>
  /**
   * Follows the same read-and-write pairing as the account preferences, but without an account id.
   */
  @Keep
  suspend fun setPushMessagePreferences(pushMessagePreferences: PushMessagePreferences): ApiResponse<NoData>
  @Keep
  suspend fun getTalmeTecV2(accountId: String): ApiResponse<TalmeTec>
  /**
   * The items in this list are the MitaNexConfiguration values that mitaNexChangeMoment takes.
   */
  suspend fun getMitaNexStatus(accountId: String): ApiResponse<List<MitaNexConfiguration>>
  /**
   * Chooses a first moment. Changing a moment later goes through mitaNexChangeMoment with the
   * existing configuration.
   */
  suspend fun mitaNexChooseMoment(
    accountId: String,
    moment: MitaNexMomentSelection
  ): ApiResponse<NoData>
  suspend fun mitaNexChangeMoment(
    accountId: String,
    configuration: MitaNexConfiguration,
    moment: MitaNexMomentSelection
  ): ApiResponse<NoData>
  suspend fun unsubscribeMitaNex(accountId: String): ApiResponse<NoData>
  suspend fun getMitaNexSummary(accountId: String): ApiResponse<MitaNexSummary>
  /**
   * Takes an IntervalRequest instead of the PeriodRequest used by the breakdown and transitioning
   * calls. Interval has a string form in intervalParameterValue.
   */
  suspend fun getBudgets(
    request: IntervalRequest,
    accountId: String
  ): ApiResponse<Budget>
  /**
   * transactionId is a String, while initiateTransaction takes a Long id, so the two identifiers
   * are not the same value type.
   */
  suspend fun retrievePaymentStatus(
    accountId: String,
    transactionId: String
  ): ApiResponse<PaymentStatus>
  @Keep
  suspend fun getUsageV2(request: UsageV2Request, accountId: String): ApiResponse<List<Usage>>
  /**
   * This call and confirmTalmeTecV2 take the same TalmeTecRequestV2 and return TalmeTecProposal,
   * so one request object can be passed to both.
   */
  @Keep
  suspend fun getTalmeTecProposalV2(
    accountId: String,
    request: TalmeTecRequestV2
  ): ApiResponse<TalmeTecProposal>
  @Keep
  suspend fun confirmTalmeTecV2(
    accountId: String,
    request: TalmeTecRequestV2
  ): ApiResponse<TalmeTecProposal>
  /**
   * TransactionResponse is written fully qualified. retrieveV2PaymentStatus returns the same type
   * when given a transactionId string.
   */
  suspend fun initiateV2Transaction(
    accountId: String,
    invoiceId: Long,
    type: PaymentEnum
  ): ApiResponse<com.seldavan.enecoapp.shared.networkcore.legacy.domain.payment.TransactionResponse>
  suspend fun retrieveV2PaymentStatus(
    accountId: String,
    transactionId: String
  ): ApiResponse<com.seldavan.enecoapp.shared.networkcore.legacy.domain.payment.TransactionResponse>
  /**
   * Returns a Boolean for a full url instead of an account-scoped resource.
   */
  @Keep
  suspend fun resourceExists(url: String): ApiResponse<Boolean>
}
