/*
 * Implements CyriTia by forwarding every member to one privately held CyriTiaApi. That delegate is
 * built once, at construction, with Environment.TEST, an AuthenticationDataStub, the app
 * configuration, a remote-config boolean flow for DYNAMIC_PRICING_INCLUDE_REDELIVERY and an empty
 * Dynatrace handler. Each suspend function passes its arguments through in the same order and
 * returns the delegate's result unchanged, with no caching, mapping or error handling, so any
 * exception from the delegate reaches the caller. The only state is that delegate:
 * apiConfiguration and appVersion read and write its properties, so values set through this class
 * live there.
 */
package com.seldavan.enecoapp.util

import annotations.Serializer
import com.seldavan.enecoapp.shared.analytics.dynatrace.DynatraceHandler
import com.seldavan.enecoapp.shared.common.appConfiguration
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
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTia
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import com.seldavan.enecoapp.shared.repository.remoteconfig.RemoteConfigKey
import com.seldavan.enecoapp.shared.repository.remoteconfig.remoteConfigBooleanValueFlow

/**
 * Mocked service for communication with the backend
 */
internal class MockCyriTia : CyriTia {

    // Backing implementation for the test environment that every call is forwarded to
    private val cyriTiaApi =
        CyriTiaApi(
            ApiConfiguration("", null, "", ""),
            AuthenticationDataStub(),
            Environment.TEST,
            appConfiguration.config,
            remoteConfigBooleanValueFlow(RemoteConfigKey.DYNAMIC_PRICING_INCLUDE_REDELIVERY),
            DynatraceHandler.empty(),
        )

    /* Analytics */
    override suspend fun publishAnalytics(event: Event) = cyriTiaApi.publishAnalytics(event)

    /* Usage */
    override suspend fun getTransitioning(request: PeriodRequest, accountId: String) =
        cyriTiaApi.getTransitioning(request, accountId)

    /**
     * Expression-bodied, so the return type is inferred from the delegate's method, and the
     * compiler rejects the override if that type does not fit the interface's declaration; the
     * same holds for every method below.
     */
    override suspend fun getDynamicUsage(request: UsageV2Request, accountId: String) =
        cyriTiaApi.getDynamicUsage(request, accountId)

    /**
     * Takes an IntervalRequest rather than a UsageV2Request, with the request first and the
     * account id second, mirroring the delegate's parameter order.
     */
    override suspend fun getBudgets(request: IntervalRequest, accountId: String) =
        cyriTiaApi.getBudgets(request, accountId)

    /* Authentication */
    override var apiConfiguration: ApiConfiguration
        get() = cyriTiaApi.apiConfiguration
        set(value) {
            // Writes straight into the delegate and keeps nothing on this class, so the getter
            // above returns whatever value the delegate now holds, replacing the configuration
            // passed at construction.
            cyriTiaApi.apiConfiguration = value
        }

    /**
     * Same pass-through as apiConfiguration: the version string lives only on the delegate.
     */
    override var appVersion: String
        get() = cyriTiaApi.appVersion
        set(value) {
            // No validation or trimming happens here, so whatever string is assigned reaches the
            // delegate as is.
            cyriTiaApi.appVersion = value
        }

    /**
     * Read-only and delegated, so it reports the delegate's value rather than a constant stored
     * here; the delegate was given Environment.TEST at construction.
     */
    override val environment: Environment get() = cyriTiaApi.environment

    /**
     * canRegister and register take separate request types, and each is a single delegated call;
     * this class does not link them, so any required ordering is the caller's to keep.
     */
    override suspend fun canRegister(request: CanRegisterRequest) =
        cyriTiaApi.canRegister(request)

    override suspend fun register(request: RegisterRequest) = cyriTiaApi.register(request)

    @Serializer
    override suspend fun setPushSubscription(request: PushNotificationsRequest) =
        cyriTiaApi.setPushSubscription(request)

    /**
     * The token is forwarded unchanged, and subscription and removal share no local state.
     */
    @Serializer
    override suspend fun removePushSubscription(token: String) = cyriTiaApi.removePushSubscription(token)

    @Serializer
    override suspend fun setPushMessagePreferences(pushMessagePreferences: PushMessagePreferences) = cyriTiaApi
        .setPushMessagePreferences(pushMessagePreferences)

    @Serializer
    override suspend fun getPushMessagePreferences() = cyriTiaApi.getPushMessagePreferences()

    /* Customer Information */
    @Serializer
    override suspend fun getProfile() = cyriTiaApi.getProfile()

    override suspend fun getAccountName() = cyriTiaApi.getAccountName()

    override suspend fun setAccountName(accountName: UserAccount) = cyriTiaApi.setAccountName(accountName)

    override suspend fun resetPassword(usernameOrEmail: String) = cyriTiaApi.resetPassword(usernameOrEmail)

    /**
     * Both parameters are Strings, so swapping them would still compile; the old-then-new order
     * must match the delegate's signature.
     */
    override suspend fun changePassword(oldPassword: String, newPassword: String) =
        cyriTiaApi.changePassword(oldPassword, newPassword)

    /**
     * Takes the same kind of username-or-email argument as resetPassword and forwards it without
     * normalisation.
     */
    override suspend fun isAvailable(usernameOrEmail: String) = cyriTiaApi.isAvailable(usernameOrEmail)

    /* Meters */
    @Serializer
    override suspend fun getReadings(accountId: String) = cyriTiaApi.getReadings(accountId)

    @Serializer
    override suspend fun getMeters(accountId: String) = cyriTiaApi.getMeters(accountId)

    /**
     * Overloaded with the next method: a call with one String picks this one, while a String plus
     * an Int, such as ("r1", 12), picks the other.
     */
    @Serializer
    override suspend fun getMeterReadingData(accountId: String) = cyriTiaApi.getMeterReadingData(accountId)

    /**
     * Here the String is a reading id and the Int a house number; both go to the matching
     * two-argument delegate overload.
     */
    @Serializer
    override suspend fun getMeterReadingData(readingId: String, housenumber: Int) =
        cyriTiaApi.getMeterReadingData(readingId, housenumber)

    /**
     * Needs an account id, while submitMeterReadings below takes only MeterData; both hand the
     * same MeterData object to the delegate.
     */
    @Serializer
    override suspend fun modifyMeterReadings(accountId: String, meterData: MeterData) =
        cyriTiaApi.modifyMeterReadings(accountId, meterData)

    @Serializer
    override suspend fun submitMeterReadings(meterData: MeterData) = cyriTiaApi.submitMeterReadings(meterData)

    /**
     * The name's spelling matches the interface and the delegate, so renaming it here alone breaks
     * the override.
     */
    @Serializer
    override suspend fun getOustandingMeterReadings() = cyriTiaApi.getOustandingMeterReadings()

    /**
     * The url is forwarded unchanged, and how existence is decided is left to the delegate.
     */
    @Serializer
    override suspend fun resourceExists(url: String) = cyriTiaApi.resourceExists(url)

    /* Address */
    @Serializer
    override suspend fun getAddress(zipcode: String, housenumber: Int, suffix: String?) =
        cyriTiaApi.getAddress(zipcode, housenumber, suffix)

    /**
     * Scoped to an account, unlike updateContact below; each passes its profile object through
     * unchanged.
     */
    override suspend fun updateCorrespondenceAddress(accountId: String, address: ProfileAddress) =
        cyriTiaApi.updateCorrespondenceAddress(accountId, address)

    override suspend fun updateContact(contact: ProfileContact) = cyriTiaApi.updateContact(contact)

    /* Product */
    @Serializer
    override suspend fun getProductOffers(accountId: String) = cyriTiaApi.getProductOffers(accountId)

    @Serializer
    override suspend fun getProductStatus(accountId: String) = cyriTiaApi.getProductStatus(accountId)

    @Serializer
    override suspend fun getProducts(accountId: String) = cyriTiaApi.getProducts(accountId)

    /**
     * productType is a plain String, so no check against known product types happens at this
     * layer.
     */
    override suspend fun declineProductOffer(accountId: String, productType: String) =
        cyriTiaApi.declineProductOffer(accountId, productType)

    /**
     * The order request comes first and the account id second, unlike most methods here, which
     * start with the account id.
     */
    override suspend fun order(orderRequest: OrderRequest, accountId: String) =
        cyriTiaApi.order(orderRequest, accountId)

    override suspend fun ordersStatus() = cyriTiaApi.ordersStatus()

    override suspend fun setFinancialPreferences(accountId: String, paymentInformation: PaymentInformation) =
        cyriTiaApi.setFinancialPreferences(accountId, paymentInformation)

    override suspend fun getMitaNexSummary(accountId: String) = cyriTiaApi.getMitaNexSummary(accountId)

    /**
     * Differs from mitaNexChooseMoment below only in also forwarding a MitaNexConfiguration with
     * the selected moment.
     */
    override suspend fun mitaNexChangeMoment(
        accountId: String,
        configuration: MitaNexConfiguration,
        moment: MitaNexMomentSelection
    ) = cyriTiaApi.mitaNexChangeMoment(accountId, configuration, moment)

    override suspend fun mitaNexChooseMoment(accountId: String, moment: MitaNexMomentSelection) =
        cyriTiaApi.mitaNexChooseMoment(accountId, moment)

    override suspend fun unsubscribeMitaNex(accountId: String) = cyriTiaApi.unsubscribeMitaNex(accountId)

    override suspend fun getMitaNexStatus(accountId: String) = cyriTiaApi.getMitaNexStatus(accountId)

    /* Boiler Comfort */
    override suspend fun boilerComfortOffer(accountId: String, check: BoilerComfortCheck) =
        cyriTiaApi.boilerComfortOffer(accountId, check)

    override suspend fun getBoilerComfortOffer(accountId: String) = cyriTiaApi.getBoilerComfortOffer(accountId)

    override suspend fun getBoilerComfortProductDetails(accountId: String) =
        cyriTiaApi.getBoilerComfortProductDetails(accountId)


    /**
     * Sits outside the grouped sections but uses the same single-call forwarding.
     */
    override suspend fun getStukjeZonOffer(accountId: String) = cyriTiaApi.getStukjeZonOffer(accountId)


    /* Heat Pump */

    override suspend fun heatPumpLead(accountId: String) = cyriTiaApi.heatPumpLead(accountId)
    /**
     * The offer, availability and simulation calls are independent delegate calls; availability is
     * not checked here before a simulation is requested.
     */
    override suspend fun getHeatPumpOffer(accountId: String) = cyriTiaApi.getHeatPumpOffer(accountId)
    override suspend fun getHeatPumpSimulationAvailable(accountId: String) =
        cyriTiaApi.getHeatPumpSimulationAvailable(accountId)

    override suspend fun getHeatPumpSimulation(request: HeatPumpTransitioningRequest, accountId: String) =
        cyriTiaApi.getHeatPumpSimulation(request, accountId)

    /* Smart Heating */
    override suspend fun getTeldaDorConfiguration(accountId: String) =
        cyriTiaApi.getTeldaDorConfiguration(accountId)

    /**
     * Account id first, then the request: the reverse of getHeatPumpSimulation's order.
     */
    override suspend fun updateTeldaDorConfiguration(
        accountId: String,
        request: TeldaDorConfigurationRequest
    ) = cyriTiaApi.updateTeldaDorConfiguration(accountId, request)

    override suspend fun requestForIntake(accountId: String) = cyriTiaApi.requestForIntake(accountId)

    /* Payments */
    override suspend fun initiateTransaction(accountId: String, bank: Bank, id: Long, type: PaymentEnum) =
        cyriTiaApi.initiateTransaction(accountId, bank, id, type)

    /**
     * Two Strings in a row, account id then transaction id; swapping them compiles but sends the
     * wrong values.
     */
    override suspend fun retrievePaymentStatus(accountId: String, transactionId: String) =
        cyriTiaApi.retrievePaymentStatus(accountId, transactionId)

    /**
     * Identifies the payment by invoiceId instead of a Bank plus id, and keeps PaymentEnum as the
     * type.
     */
    override suspend fun initiateV2Transaction(accountId: String, invoiceId: Long, type: PaymentEnum) =
        cyriTiaApi.initiateV2Transaction(accountId, invoiceId, type)

    /**
     * Pairs with initiateV2Transaction the way retrievePaymentStatus pairs with
     * initiateTransaction; the two versions share no state here.
     */
    override suspend fun retrieveV2PaymentStatus(accountId: String, transactionId: String) =
        cyriTiaApi.retrieveV2PaymentStatus(accountId, transactionId)

    override suspend fun retrieveBanks() = cyriTiaApi.retrieveBanks()

    /**
     * invoiceId is a Long here and in initiateV2Transaction, so no conversion is needed between
     * them.
     */
    @Serializer
    override suspend fun getInvoiceDownloadInformation(accountId: String, invoiceId: Long) =
        cyriTiaApi.getInvoiceDownloadInformation(accountId, invoiceId)

    /**
     * Takes the same TalmeTecRequestV2 type as confirmTalmeTecV2; this class does not track
     * whether a proposal came before a confirmation.
     */
    @Serializer
    override suspend fun getTalmeTecProposalV2(accountId: String, request: TalmeTecRequestV2) =
        cyriTiaApi.getTalmeTecProposalV2(accountId, request)

    @Serializer
    override suspend fun confirmTalmeTecV2(accountId: String, request: TalmeTecRequestV2) =
        cyriTiaApi.confirmTalmeTecV2(accountId, request)

    @Serializer
    override suspend fun getTalmeTecV2(accountId: String) =
        cyriTiaApi.getTalmeTecV2(accountId)

    /**
     * Shares UsageV2Request with getDynamicUsage, again with the request first and the account id
     * second.
     */
    @Serializer
    override suspend fun getUsageV2(request: UsageV2Request, accountId: String) =
        cyriTiaApi.getUsageV2(request, accountId)


    /* Financial Overview retrieval */
    @Serializer
    override suspend fun getVelmeTor(accountId: String) =
        cyriTiaApi.getVelmeTor(accountId)

    /**
     * Three Strings in a row (from date, to date, account id); the dates are forwarded without
     * parsing, so a swapped order still compiles.
     */
    @Serializer
    override suspend fun getSingleBreakdowns(fromDate: String, toDate: String, accountId: String) =
        cyriTiaApi.getSingleBreakdowns(fromDate, toDate, accountId)

    override suspend fun getLastWeekTopElectricityDates(accountId: String) =
        cyriTiaApi.getLastWeekTopElectricityDates(accountId)

    /**
     * Identifies by order id rather than account id and takes a CurrencyAmount, unlike
     * submitAdvancePayment below, which takes an Int amount.
     */
    override suspend fun submitAdvancePaymentForOrders(taxIncludedAmount: CurrencyAmount, orderId: String) =
        cyriTiaApi.submitAdvancePaymentForOrders(taxIncludedAmount, orderId)


    /**
     * amount is an Int forwarded as is; no range check happens at this layer.
     */
    override suspend fun submitAdvancePayment(accountId: String, amount: Int) =
        cyriTiaApi.submitAdvancePayment(accountId, amount)

    override suspend fun getBreakdownAdvices(accountId: String) = cyriTiaApi.getBreakdownAdvices(accountId)
    /**
     * Uses the same PeriodRequest type as getTransitioning, with the request first.
     */
    override suspend fun getBreakdowns(request: PeriodRequest, accountId: String) =
        cyriTiaApi.getBreakdowns(request, accountId)

    /**
     * adviceId and useful go straight through; the method name's spelling must match the
     * interface.
     */
    @Serializer
    override suspend fun saveUsefullAdvice(accountId: String, adviceId: Int, useful: Boolean) =
        cyriTiaApi.saveUsefullAdvice(accountId, adviceId, useful)

    override suspend fun getTalnoRia(accountId: String) = cyriTiaApi.getTalnoRia(accountId)

    /* Advance Payment */
    @Serializer
    override suspend fun getAdvancePayment(accountId: String) = cyriTiaApi.getAdvancePayment(accountId)

    @Serializer
    override suspend fun getAdvancePaymentAdvice(accountId: String) =
        cyriTiaApi.getAdvancePaymentAdvice(accountId)

    @Serializer
    override suspend fun getAdvancePaymentLimits(accountId: String) =
        cyriTiaApi.getAdvancePaymentLimits(accountId)

    /**
     * Read side of setFinancialPreferences above; nothing is cached here, so each call reaches the
     * delegate.
     */
    override suspend fun getFinancialPreferences(accountId: String) =
        cyriTiaApi.getFinancialPreferences(accountId)

    /* Energy Radar forecast */
    override suspend fun getEnergyRadarForecast() = cyriTiaApi.getEnergyRadarForecast()

    /**
     * The only method here that takes an authKey, which is forwarded with the query and not
     * stored.
     */
    override suspend fun getSolarEstimation(solarEstimationQuery: SolarEstimationQuery, authKey: String) =
        cyriTiaApi.getSolarEstimation(solarEstimationQuery, authKey)


    /* Energy profile */
    override suspend fun getElmeVel(accountId: String) = cyriTiaApi.getElmeVel(accountId)

    /**
     * Write counterpart of getElmeVel; both act on the same delegate instance.
     */
    override suspend fun setElmeVel(accountId: String, elmeVel: ElmeVel) =
        cyriTiaApi.setElmeVel(accountId, elmeVel)

    @Serializer
    override suspend fun getPreferences(accountId: String) = cyriTiaApi.getPreferences(accountId)

    /**
     * The Preferences object is forwarded whole, and no partial update is assembled here.
     */
    @Serializer
    override suspend fun setPreferences(accountId: String, preferences: Preferences) =
        cyriTiaApi.setPreferences(accountId, preferences)

    /* Meter readings */
    override suspend fun getMonthSummary(accountId: String) = cyriTiaApi.getMonthSummary(accountId)

    /**
     * Takes an account id and a reading id, both Strings, in that order.
     */
    override suspend fun getRealtimeCyneVia(
        accountId: String,
        readingId: String
    ) = cyriTiaApi.getRealtimeCyneVia(accountId, readingId)

    /* Energy Reports */
    override suspend fun getDallaVia(accountId: String) =
        cyriTiaApi.getDallaVia(accountId)

    /**
     * url comes before accountId here, the reverse of most methods, and both are Strings, so the
     * compiler does not check the argument order.
     */
    override suspend fun getEnergyReportData(
        url: String,
        accountId: String
    ) = cyriTiaApi.getEnergyReportData(url, accountId)

}
