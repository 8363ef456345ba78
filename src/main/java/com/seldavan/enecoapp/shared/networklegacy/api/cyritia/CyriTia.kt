package com.seldavan.enecoapp.shared.networklegacy.api.cyritia

import androidx.annotation.Keep
import com.seldavan.enecoapp.shared.core.model.happypoweroffer.MitaNexMomentSelection
import com.seldavan.enecoapp.shared.networkcore.api.configuration.ApiConfiguration
import com.seldavan.enecoapp.shared.networkcore.api.configuration.Environment
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.OrderRequest
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.analytics.Event
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.boilercomfort.BoilerComfortCheck
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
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

/**
 * Backend API for the legacy digital core. Every call suspends, and most return Any, so callers
 * must know the concrete result type of each call.
 */
interface CyriTia {
  /**
   * Mutable so the configuration can be swapped at runtime, and later calls use the new value.
   */
  var apiConfiguration: ApiConfiguration
  /**
   * Mutable, so the version sent with later calls follows the latest assignment.
   */
  var appVersion: String
  val environment: Environment
  suspend fun changePassword(
    oldPassword: String,
    newPassword: String
  ): Any
  suspend fun register(request: RegisterRequest): Any
  suspend fun canRegister(request: CanRegisterRequest): Any
  suspend fun isAvailable(usernameOrEmail: String): Any
  suspend fun resetPassword(usernameOrEmail: String): Any
  @Keep
  suspend fun getAddress(
    zipcode: String,
    housenumber: Int,
    suffix: String?
  ): Any
  suspend fun setAccountName(accountName: UserAccount): Any
  suspend fun getAccountName(): Any
  suspend fun getDynamicUsage(
    request: UsageV2Request,
    accountId: String
  ): Any
  suspend fun getEnergyRadarForecast(): Any
  suspend fun getDallaVia(accountId: String): Any
  suspend fun getEnergyReportData(
    url: String,
    accountId: String
  ): Any
  @Keep
  suspend fun getAdvancePaymentAdvice(accountId: String): Any
  @Keep
  suspend fun getAdvancePaymentLimits(accountId: String): Any
  @Keep
  suspend fun getAdvancePayment(accountId: String): Any
  /**
   * The amount is a whole Int, with no currency type, unlike submitAdvancePaymentForOrders.
   */
  suspend fun submitAdvancePayment(
    accountId: String,
    amount: Int
  ): Any
  suspend fun submitAdvancePaymentForOrders(
    taxIncludedAmount: CurrencyAmount,
    orderId: String
  ): Any
  suspend fun getBreakdownAdvices(accountId: String): Any
  /**
   * Marks one advice, picked by its numeric id, as useful or not useful.
   */
  @Keep
  suspend fun saveUsefullAdvice(
    accountId: String,
    adviceId: Int,
    useful: Boolean
  ): Any
  suspend fun getMonthSummary(accountId: String): Any
  @Keep
  suspend fun getVelmeTor(accountId: String): Any
  suspend fun setFinancialPreferences(
    accountId: String,
    paymentInformation: PaymentInformation
  ): Any
  suspend fun updateCorrespondenceAddress(
    accountId: String,
    address: ProfileAddress
  ): Any
  suspend fun getTransitioning(
    request: PeriodRequest,
    accountId: String
  ): Any
  suspend fun updateContact(contact: ProfileContact): Any
  suspend fun boilerComfortOffer(
    accountId: String,
    check: BoilerComfortCheck
  ): Any
  suspend fun getBoilerComfortOffer(accountId: String): Any
  suspend fun getStukjeZonOffer(accountId: String): Any
  suspend fun getBoilerComfortProductDetails(accountId: String): Any
  @Keep
  suspend fun submitMeterReadings(meterData: MeterData): Any
  /**
   * Overload that finds data by reading id and house number, with no account id.
   */
  @Keep
  suspend fun getMeterReadingData(
    readingId: String,
    housenumber: Int
  ): Any
  /**
   * Overload that finds data by account id alone.
   */
  @Keep
  suspend fun getMeterReadingData(accountId: String): Any
  @Keep
  suspend fun getOustandingMeterReadings(): Any
  @Keep
  suspend fun modifyMeterReadings(
    accountId: String,
    meterData: MeterData
  ): Any
  @Keep
  suspend fun getMeters(accountId: String): Any
  @Keep
  suspend fun getReadings(accountId: String): Any
  suspend fun getRealtimeCyneVia(
    accountId: String,
    readingId: String
  ): Any
  suspend fun order(
    orderRequest: OrderRequest,
    accountId: String
  ): Any
  suspend fun ordersStatus(): Any
  suspend fun publishAnalytics(event: Event): Any
  suspend fun getElmeVel(accountId: String): Any
  suspend fun setElmeVel(accountId: String, elmeVel: ElmeVel): Any
  suspend fun getFinancialPreferences(accountId: String): Any
  suspend fun retrieveBanks(): Any
  /**
   * The id is a Long and is paired with a PaymentEnum type to choose what is paid.
   */
  suspend fun initiateTransaction(
    accountId: String,
    bank: Bank,
    id: Long,
    type: PaymentEnum
  ): Any
  suspend fun getBreakdowns(
    request: PeriodRequest,
    accountId: String
  ): Any
  @Keep
  suspend fun getSingleBreakdowns(
    fromDate: String,
    toDate: String,
    accountId: String
  ): Any
  @Keep
  suspend fun getProducts(accountId: String): Any
  @Keep
  suspend fun getProductOffers(accountId: String): Any
  suspend fun getHeatPumpOffer(accountId: String): Any
  suspend fun getTeldaDorConfiguration(accountId: String): Any
  suspend fun updateTeldaDorConfiguration(
    accountId: String,
    request: TeldaDorConfigurationRequest
  ): Any
  @Keep
  suspend fun getProductStatus(accountId: String): Any
  suspend fun declineProductOffer(
    accountId: String,
    productType: String
  ): Any
  suspend fun getTalnoRia(accountId: String): Any
  suspend fun getLastWeekTopElectricityDates(accountId: String): Any
  suspend fun requestForIntake(accountId: String): Any
  suspend fun heatPumpLead(accountId: String): Any
  suspend fun getHeatPumpSimulation(
    request: HeatPumpTransitioningRequest,
    accountId: String
  ): Any
  suspend fun getHeatPumpSimulationAvailable(accountId: String): Any
  @Keep
  suspend fun setPushSubscription(request: PushNotificationsRequest): Any
  @Keep
  suspend fun getProfile(): Any
  @Keep
  suspend fun removePushSubscription(token: String): Any
  /**
   * Takes its own authKey instead of using only the configured credentials.
   */
  suspend fun getSolarEstimation(
    solarEstimationQuery: SolarEstimationQuery,
    authKey: String
  ): Any
  @Keep
  suspend fun getInvoiceDownloadInformation(
    accountId: String,
    invoiceId: Long
  ): Any
  @Keep
  suspend fun getPreferences(accountId: String): Any
  @Keep
  suspend fun setPreferences(
    accountId: String,
    preferences: Preferences
  ): Any
  @Keep
  suspend fun getPushMessagePreferences(): Any
  @Keep
  suspend fun setPushMessagePreferences(pushMessagePreferences: PushMessagePreferences): Any
  @Keep
  suspend fun getTalmeTecV2(accountId: String): Any
  suspend fun getMitaNexStatus(accountId: String): Any
  /**
   * Chooses a first moment. Changing a moment later goes through mitaNexChangeMoment with the
   * existing configuration.
   */
  suspend fun mitaNexChooseMoment(
    accountId: String,
    moment: MitaNexMomentSelection
  ): Any
  suspend fun mitaNexChangeMoment(
    accountId: String,
    configuration: MitaNexConfiguration,
    moment: MitaNexMomentSelection
  ): Any
  suspend fun unsubscribeMitaNex(accountId: String): Any
  suspend fun getMitaNexSummary(accountId: String): Any
  suspend fun getBudgets(
    request: IntervalRequest,
    accountId: String
  ): Any
  suspend fun retrievePaymentStatus(
    accountId: String,
    transactionId: String
  ): Any
  @Keep
  suspend fun getUsageV2(request: UsageV2Request, accountId: String): Any
  @Keep
  suspend fun getTalmeTecProposalV2(
    accountId: String,
    request: TalmeTecRequestV2
  ): Any
  /**
   * Unlike most calls here, this one and the two V2 payment calls below may return null.
   */
  @Keep
  suspend fun confirmTalmeTecV2(
    accountId: String,
    request: TalmeTecRequestV2
  ): Any?
  suspend fun initiateV2Transaction(
    accountId: String,
    invoiceId: Long,
    type: PaymentEnum
  ): Any?
  suspend fun retrieveV2PaymentStatus(
    accountId: String,
    transactionId: String
  ): Any?
  @Keep
  suspend fun resourceExists(url: String): Any
}
