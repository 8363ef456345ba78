/*
 * Declares the calls the app makes to an API for customer accounts, energy usage and meter
 * readings, payments and mandates, goals and tips, and product offers and orders. Besides five
 * non-suspending members for the ApiConfiguration, the app version and the Environment, every
 * member is a Kotlin suspending call: it takes a Continuation as its last argument and delivers an
 * ApiResponse through it. Calls typed ApiResponse<NoData> change something and carry no payload,
 * so the state they leave behind can only be seen through a matching read. Most calls are scoped
 * by a customerId string, while account-level calls such as registration, password, profile, push,
 * analytics and order status take none. Parameter order is not uniform: some put a request object
 * before the customerId and others after it.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia;

import com.seldavan.enecoapp.shared.common.api.ApiConfiguration;
import com.seldavan.enecoapp.shared.common.domain.OrderRequest;
import com.seldavan.enecoapp.shared.common.domain.advancepayment.AdvancePayment;
import com.seldavan.enecoapp.shared.common.domain.advancepayment.AdvancePaymentAdvice;
import com.seldavan.enecoapp.shared.common.domain.advancepayment.AdvancePaymentLimits;
import com.seldavan.enecoapp.shared.common.domain.afco.Afco;
import com.seldavan.enecoapp.shared.common.domain.afco.AfcoOrder;
import com.seldavan.enecoapp.shared.common.domain.analytics.Event;
import com.seldavan.enecoapp.shared.common.domain.boilercomfort.BoilerComfortCheck;
import com.seldavan.enecoapp.shared.common.domain.boilercomfort.BoilerComfortOffer;
import com.seldavan.enecoapp.shared.common.domain.boilercomfort.BoilerComfortOfferInfo;
import com.seldavan.enecoapp.shared.common.domain.boilercomfort.BoilerComfortProductDetails;
import com.seldavan.enecoapp.shared.common.domain.breakdown.Breakdowns;
import com.seldavan.enecoapp.shared.common.domain.breakdown.advices.BreakdownAdvice;
import com.seldavan.enecoapp.shared.common.domain.budgets.Budget;
import com.seldavan.enecoapp.shared.common.domain.common.CurrencyAmount;
import com.seldavan.enecoapp.shared.common.domain.customer.ResolvedAddress;
import com.seldavan.enecoapp.shared.common.domain.customer.payment.PaymentInformation;
import com.seldavan.enecoapp.shared.common.domain.download.DownloadInfo;
import com.seldavan.enecoapp.shared.common.domain.dynamicpricing.TeldeLix;
import com.seldavan.enecoapp.shared.common.domain.dynamicpricing.TeldeLixRequest;
import com.seldavan.enecoapp.shared.common.domain.elmevel.ElmeVel;
import com.seldavan.enecoapp.shared.common.domain.energyradar.EnergyRadarForecast;
import com.seldavan.enecoapp.shared.common.domain.dallavia.DallaVia;
import com.seldavan.enecoapp.shared.common.domain.velmetor.VelmeTor;
import com.seldavan.enecoapp.shared.common.domain.goal.CreateTask;
import com.seldavan.enecoapp.shared.common.domain.goal.Goal;
import com.seldavan.enecoapp.shared.common.domain.goal.GoalSummaryFilter;
import com.seldavan.enecoapp.shared.common.domain.goal.RecommendedGoal;
import com.seldavan.enecoapp.shared.common.domain.goal.Task;
import com.seldavan.enecoapp.shared.common.domain.goal.Tip;
import com.seldavan.enecoapp.shared.common.domain.mitanex.MitaNexConfiguration;
import com.seldavan.enecoapp.shared.common.domain.mitanex.MitaNexMomentSelection;
import com.seldavan.enecoapp.shared.common.domain.mitanex.MitaNexOffer;
import com.seldavan.enecoapp.shared.common.domain.mitanex.MitaNexSummary;
import com.seldavan.enecoapp.shared.common.domain.intercom.IntercomHash;
import com.seldavan.enecoapp.shared.common.domain.mandate.Mandate;
import com.seldavan.enecoapp.shared.common.domain.mandate.MandateResponse;
import com.seldavan.enecoapp.shared.common.domain.meterreadings.EnergyMeter;
import com.seldavan.enecoapp.shared.common.domain.meterreadings.MeterData;
import com.seldavan.enecoapp.shared.common.domain.meterreadings.OutstandingMeterReading;
import com.seldavan.enecoapp.shared.common.domain.meterreadings.Reading;
import com.seldavan.enecoapp.shared.common.domain.meterreadings.RealtimeCyneVia;
import com.seldavan.enecoapp.shared.common.domain.meterreadings.SubmitMeterReadingsResult;
import com.seldavan.enecoapp.shared.common.domain.nba.Nba;
import com.seldavan.enecoapp.shared.common.domain.nba.NbaFeedback;
import com.seldavan.enecoapp.shared.common.domain.order.OrderStatusOrder;
import com.seldavan.enecoapp.shared.common.domain.payment.Bank;
import com.seldavan.enecoapp.shared.common.domain.payment.CreateTransactionResponse;
import com.seldavan.enecoapp.shared.common.domain.payment.PaymentEnum;
import com.seldavan.enecoapp.shared.common.domain.payment.PaymentStatus;
import com.seldavan.enecoapp.shared.common.domain.talmetec.TalmeTec;
import com.seldavan.enecoapp.shared.common.domain.talmetec.TalmeTecProposal;
import com.seldavan.enecoapp.shared.common.domain.talmetec.TalmeTecRequestV2;
import com.seldavan.enecoapp.shared.common.domain.period.PeriodRequest;
import com.seldavan.enecoapp.shared.common.domain.preferences.Preferences;
import com.seldavan.enecoapp.shared.common.domain.pricecap.TalnoRia;
import com.seldavan.enecoapp.shared.common.domain.products.HeatPumpOffer;
import com.seldavan.enecoapp.shared.common.domain.products.Product;
import com.seldavan.enecoapp.shared.common.domain.products.ProductOffer;
import com.seldavan.enecoapp.shared.common.domain.profile.Profile;
import com.seldavan.enecoapp.shared.common.domain.profile.ProfileAddress;
import com.seldavan.enecoapp.shared.common.domain.profile.ProfileContact;
import com.seldavan.enecoapp.shared.common.domain.push.PushMessagePreferences;
import com.seldavan.enecoapp.shared.common.domain.push.PushNotificationsRequest;
import com.seldavan.enecoapp.shared.common.domain.registration.CanRegisterRequest;
import com.seldavan.enecoapp.shared.common.domain.registration.CanRegisterResponse;
import com.seldavan.enecoapp.shared.common.domain.registration.RegisterRequest;
import com.seldavan.enecoapp.shared.common.domain.registration.RegisteredResonse;
import com.seldavan.enecoapp.shared.common.domain.teldador.TeldaDorConfiguration;
import com.seldavan.enecoapp.shared.common.domain.teldador.TeldaDorConfigurationRequest;
import com.seldavan.enecoapp.shared.common.domain.solar.StukjeZonOffer;
import com.seldavan.enecoapp.shared.common.domain.solar.Transitioning;
import com.seldavan.enecoapp.shared.common.domain.usage.IntervalRequest;
import com.seldavan.enecoapp.shared.common.domain.usage.MonthSummary;
import com.seldavan.enecoapp.shared.common.domain.usage.PeriodOverview;
import com.seldavan.enecoapp.shared.common.domain.usage.Usage;
import com.seldavan.enecoapp.shared.common.domain.usage.UsageV2Request;
import com.seldavan.enecoapp.shared.common.domain.useraccount.UserAccount;
import com.seldavan.enecoapp.shared.common.domain.weather.SolarEstimation;
import com.seldavan.enecoapp.shared.common.domain.weather.SolarEstimationQuery;
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.ApiResponse;
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.NoData;
import com.seldavan.enecoapp.shared.common.util.EnergyType;

import dates.LocalDate;
import dates.TopElectricityDate;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import results.DeclineResult;

public interface CyriTia {
    /**
     * Pairs with cancelMandate, which takes the same customer and MandateType but answers NoData;
     * only this call returns a MandateResponse, and getMandates reads the resulting list back.
     */
    @Nullable
    Object allowMandate(@NotNull String customerId, @NotNull Mandate.MandateType mandateType, @NotNull Continuation<? super ApiResponse<MandateResponse>> continuation);

    /**
     * Unlike getBoilerComfortOffer, which needs only the customer and yields one
     * BoilerComfortOfferInfo, this call sends a BoilerComfortCheck and yields a list of
     * BoilerComfortOffer, so callers must also handle an empty list.
     */
    @Nullable
    Object boilerComfortOffer(@NotNull String customerId, @NotNull BoilerComfortCheck boilerComfortCheck, @NotNull Continuation<? super ApiResponse<? extends List<BoilerComfortOffer>>> continuation);

    /**
     * Neither this call nor register takes a customerId, and each has its own request type, so a
     * CanRegisterRequest cannot be handed to register as is.
     */
    @Nullable
    Object canRegister(@NotNull CanRegisterRequest canRegisterRequest, @NotNull Continuation<? super ApiResponse<CanRegisterResponse>> continuation);

    @Nullable
    Object cancelMandate(@NotNull String customerId, @NotNull Mandate.MandateType mandateType, @NotNull Continuation<? super ApiResponse<NoData>> continuation);

    /**
     * Takes the current password alongside the new one and no customerId; the answer is NoData, so
     * there is nothing to read back.
     */
    @Nullable
    Object changePassword(@NotNull String currentPassword, @NotNull String newPassword, @NotNull Continuation<? super ApiResponse<NoData>> continuation);

    /**
     * Uses the same request type as getTalmeTecProposalV2 and returns the same proposal
     * type. The proposal call previews an arrangement and this call commits it, so pass the
     * request the customer actually saw.
     */
    @Nullable
    Object confirmTalmeTecV2(@NotNull String customerId, @NotNull TalmeTecRequestV2 talmeTecRequestV2, @NotNull Continuation<? super ApiResponse<TalmeTecProposal>> continuation);

    /**
     * Creates a goal from a RecommendedGoal, such as one from getRecommendedGoal, but deleteGoal
     * needs a Goal and only goalSummary yields Goal objects in this interface, so a new goal must
     * be listed through goalSummary before it can be deleted.
     */
    @Nullable
    Object createGoal(@NotNull String customerId, @NotNull RecommendedGoal recommendedGoal, @NotNull Continuation<? super ApiResponse<NoData>> continuation);

    /**
     * Takes a CreateTask, while updateTask and deleteTask take a Task; all three answer NoData, so
     * none of them returns the task it acted on.
     */
    @Nullable
    Object createTask(@NotNull String customerId, @NotNull CreateTask createTask, @NotNull Continuation<? super ApiResponse<NoData>> continuation);

    /**
     * Answers a DeclineResult rather than NoData, so declining an offer gives the caller content
     * to read.
     */
    @Nullable
    Object declineProductOffer(@NotNull String customerId, @NotNull String offerId, @NotNull Continuation<? super ApiResponse<DeclineResult>> continuation);

    @Nullable
    Object deleteGoal(@NotNull String customerId, @NotNull Goal goal, @NotNull Continuation<? super ApiResponse<NoData>> continuation);

    @Nullable
    Object deleteTask(@NotNull String customerId, @NotNull Task task, @NotNull Continuation<? super ApiResponse<NoData>> continuation);

    /**
     * Reads the UserAccount without a customerId; setAccountName takes the same type, so a value
     * read here can be edited and sent back there.
     */
    @Nullable
    Object getAccountName(@NotNull Continuation<? super ApiResponse<UserAccount>> continuation);

    /**
     * houseNumberAddition is the only nullable parameter in the interface: house 12 with no
     * addition is passed as 12 and null, while 12 with addition A is passed as 12 and "A".
     */
    @Nullable
    Object getAddress(@NotNull String postalCode, int houseNumber, @Nullable String houseNumberAddition, @NotNull Continuation<? super ApiResponse<ResolvedAddress>> continuation);

    @Nullable
    Object getAdvancePayment(@NotNull String customerId, @NotNull Continuation<? super ApiResponse<AdvancePayment>> continuation);

    @Nullable
    Object getAdvancePaymentAdvice(@NotNull String customerId, @NotNull Continuation<? super ApiResponse<AdvancePaymentAdvice>> continuation);

    /**
     * Limits come from a separate call, and nothing in the signature of submitAdvancePayment ties
     * its int amount to them.
     */
    @Nullable
    Object getAdvancePaymentLimits(@NotNull String customerId, @NotNull Continuation<? super ApiResponse<AdvancePaymentLimits>> continuation);

    /**
     * putAfcoOrder answers only a Boolean, so an updated Afco can only be had by calling this
     * again.
     */
    @Nullable
    Object getAfco(@NotNull String customerId, @NotNull Continuation<? super ApiResponse<Afco>> continuation);

    /**
     * A plain accessor that does not suspend; it is declared non-null, so an implementation needs
     * a configuration in place before the first read.
     */
    @NotNull
    ApiConfiguration getApiConfiguration();

    /**
     * Non-suspending like the configuration accessor; setAppVersion is its only writer in this
     * interface.
     */
    @NotNull
    String getAppVersion();

    @Nullable
    Object getBoilerComfortOffer(@NotNull String customerId, @NotNull Continuation<? super ApiResponse<BoilerComfortOfferInfo>> continuation);

    @Nullable
    Object getBoilerComfortProductDetails(@NotNull String customerId, @NotNull Continuation<? super ApiResponse<BoilerComfortProductDetails>> continuation);

    @Nullable
    Object getBreakdownAdvices(@NotNull String customerId, @NotNull Continuation<? super ApiResponse<? extends List<BreakdownAdvice>>> continuation);

    /**
     * Puts the PeriodRequest before the customerId, as the other period-based reads do;
     * getSingleBreakdowns instead takes a breakdown id and the period as plain strings and returns
     * a single Breakdowns.
     */
    @Nullable
    Object getBreakdowns(@NotNull PeriodRequest periodRequest, @NotNull String customerId, @NotNull Continuation<? super ApiResponse<? extends List<Breakdowns>>> continuation);

    /**
     * Uses an IntervalRequest, not the PeriodRequest of getBreakdowns and getPeriodOverview, and
     * also places it ahead of the customerId.
     */
    @Nullable
    Object getBudgets(@NotNull IntervalRequest intervalRequest, @NotNull String customerId, @NotNull Continuation<? super ApiResponse<Budget>> continuation);

    /**
     * Here the request follows the customerId, the reverse of getDynamicUsage and getUsageV2, so
     * arguments cannot be copied between those calls in the same order.
     */
    @Nullable
    Object getTeldeLix(@NotNull String customerId, @NotNull TeldeLixRequest request, @NotNull Continuation<? super ApiResponse<TeldeLix>> continuation);

    /**
     * Has the same parameter and result types as getUsageV2, so the compiler cannot catch a call
     * made to the wrong one of the two.
     */
    @Nullable
    Object getDynamicUsage(@NotNull UsageV2Request usageV2Request, @NotNull String customerId, @NotNull Continuation<? super ApiResponse<? extends List<Usage>>> continuation);

    /**
     * setElmeVel sends the same ElmeVel type back and answers NoData, so this read is the way to
     * confirm a change.
     */
    @Nullable
    Object getElmeVel(@NotNull String customerId, @NotNull Continuation<? super ApiResponse<ElmeVel>> continuation);

    /**
     * Takes neither customerId nor request object, so no argument passed here changes its result.
     */
    @Nullable
    Object getEnergyRadarForecast(@NotNull Continuation<? super ApiResponse<EnergyRadarForecast>> continuation);

    /**
     * Returns the report as raw bytes rather than a parsed object. Report ids come from
     * getDallaVia.
     */
    @Nullable
    Object getEnergyReportData(@NotNull String customerId, @NotNull String reportId, @NotNull Continuation<? super ApiResponse<byte[]>> continuation);

    @Nullable
    Object getDallaVia(@NotNull String customerId, @NotNull Continuation<? super ApiResponse<DallaVia>> continuation);

    /**
     * Does not suspend and has no setter in this interface, unlike the configuration and the app
     * version.
     */
    @NotNull
    Environment getEnvironment();

    @Nullable
    Object getVelmeTor(@NotNull String customerId, @NotNull Continuation<? super ApiResponse<VelmeTor>> continuation);

    /**
     * setFinancialPreferences writes the same PaymentInformation type but answers NoData, so a
     * change is only visible by reading again here.
     */
    @Nullable
    Object getFinancialPreferences(@NotNull String customerId, @NotNull Continuation<? super ApiResponse<PaymentInformation>> continuation);

    @Nullable
    Object getMitaNexOffer(@NotNull String customerId, @NotNull Continuation<? super ApiResponse<MitaNexOffer>> continuation);

    @Nullable
    Object getMitaNexStatus(@NotNull String customerId, @NotNull Continuation<? super ApiResponse<? extends List<MitaNexConfiguration>>> continuation);

    @Nullable
    Object getMitaNexSummary(@NotNull String customerId, @NotNull Continuation<? super ApiResponse<MitaNexSummary>> continuation);

    /**
     * heatPumpLead takes only the customerId, so nothing from this offer is sent along with it.
     */
    @Nullable
    Object getHeatPumpOffer(@NotNull String customerId, @NotNull Continuation<? super ApiResponse<HeatPumpOffer>> continuation);

    /**
     * The invoice id is a long, while the meter data and advice ids elsewhere are int; this call
     * yields DownloadInfo, whereas getEnergyReportData yields bytes.
     */
    @Nullable
    Object getInvoiceDownloadInformation(@NotNull String customerId, long invoiceId, @NotNull Continuation<? super ApiResponse<DownloadInfo>> continuation);

    /**
     * No date range is passed, so the period is fixed by the call itself.
     */
    @Nullable
    Object getLastWeekTopElectricityDates(@NotNull String customerId, @NotNull Continuation<? super ApiResponse<? extends List<TopElectricityDate>>> continuation);

    @Nullable
    Object getMandates(@NotNull String customerId, @NotNull Continuation<? super ApiResponse<? extends List<Mandate>>> continuation);

    /**
     * Overloaded: this form selects data by an int id, and the form below takes only the
     * customerId, so the argument count decides which one runs.
     */
    @Nullable
    Object getMeterReadingData(@NotNull String customerId, int id, @NotNull Continuation<? super ApiResponse<MeterData>> continuation);

    @Nullable
    Object getMeterReadingData(@NotNull String customerId, @NotNull Continuation<? super ApiResponse<MeterData>> continuation);

    @Nullable
    Object getMeters(@NotNull String customerId, @NotNull Continuation<? super ApiResponse<? extends List<EnergyMeter>>> continuation);

    @Nullable
    Object getMonthSummary(@NotNull String customerId, @NotNull Continuation<? super ApiResponse<MonthSummary>> continuation);

    /**
     * Feedback on this result goes through sendFeedback, which takes an NbaFeedback for the same
     * customer.
     */
    @Nullable
    Object getNba(@NotNull String customerId, @NotNull Continuation<? super ApiResponse<Nba>> continuation);

    /**
     * Takes neither customerId nor filter, unlike getReadings, which is scoped to one customer.
     */
    @Nullable
    Object getOustandingMeterReadings(@NotNull Continuation<? super ApiResponse<? extends List<OutstandingMeterReading>>> continuation);

    @Nullable
    Object getTalmeTecProposalV2(@NotNull String customerId, @NotNull TalmeTecRequestV2 talmeTecRequestV2, @NotNull Continuation<? super ApiResponse<TalmeTecProposal>> continuation);

    @Nullable
    Object getTalmeTecV2(@NotNull String customerId, @NotNull Continuation<? super ApiResponse<TalmeTec>> continuation);

    @Nullable
    Object getPeriodOverview(@NotNull PeriodRequest periodRequest, @NotNull String customerId, @NotNull Continuation<? super ApiResponse<PeriodOverview>> continuation);

    @Nullable
    Object getPreferences(@NotNull String customerId, @NotNull Continuation<? super ApiResponse<Preferences>> continuation);

    @Nullable
    Object getProductOffers(@NotNull String customerId, @NotNull Continuation<? super ApiResponse<? extends List<ProductOffer>>> continuation);

    @Nullable
    Object getProducts(@NotNull String customerId, @NotNull Continuation<? super ApiResponse<? extends List<Product>>> continuation);

    /**
     * Reads the whole Profile without a customerId, but updates are split: updateContact takes a
     * ProfileContact alone, and updateCorrespondenceAddress needs a customerId with the
     * ProfileAddress.
     */
    @Nullable
    Object getProfile(@NotNull Continuation<? super ApiResponse<Profile>> continuation);

    @Nullable
    Object getPushMessagePreferences(@NotNull Continuation<? super ApiResponse<PushMessagePreferences>> continuation);

    @Nullable
    Object getReadings(@NotNull String customerId, @NotNull Continuation<? super ApiResponse<? extends List<Reading>>> continuation);

    @Nullable
    Object getRealtimeCyneVia(@NotNull String customerId, @NotNull String identifier, @NotNull Continuation<? super ApiResponse<RealtimeCyneVia>> continuation);

    /**
     * Takes an EnergyType and start and end LocalDate values from the dates package, not
     * java.time; the signature does not require the start to fall before the end.
     */
    @Nullable
    Object getRecommendedGoal(@NotNull String customerId, @NotNull EnergyType energyType, @NotNull LocalDate startDate, @NotNull LocalDate endDate, @NotNull Continuation<? super ApiResponse<RecommendedGoal>> continuation);

    /**
     * All three selectors are strings, so a swapped order still compiles: breakdownId comes before
     * period.
     */
    @Nullable
    Object getSingleBreakdowns(@NotNull String customerId, @NotNull String breakdownId, @NotNull String period, @NotNull Continuation<? super ApiResponse<Breakdowns>> continuation);

    @Nullable
    Object getTeldaDorConfiguration(@NotNull String customerId, @NotNull Continuation<? super ApiResponse<TeldaDorConfiguration>> continuation);

    /**
     * The query comes first and the customerId second, matching the usage calls, and the result is
     * a list that may be empty.
     */
    @Nullable
    Object getSolarEstimation(@NotNull SolarEstimationQuery solarEstimationQuery, @NotNull String customerId, @NotNull Continuation<? super ApiResponse<? extends List<SolarEstimation>>> continuation);

    @Nullable
    Object getStukjeZonOffer(@NotNull String customerId, @NotNull Continuation<? super ApiResponse<StukjeZonOffer>> continuation);

    /**
     * Tips are filtered by EnergyType; tipFeedback and tipRating each take a whole Tip back rather
     * than an id.
     */
    @Nullable
    Object getTips(@NotNull String customerId, @NotNull EnergyType energyType, @NotNull Continuation<? super ApiResponse<? extends List<Tip>>> continuation);

    @Nullable
    Object getTransitioning(@NotNull PeriodRequest periodRequest, @NotNull String customerId, @NotNull Continuation<? super ApiResponse<Transitioning>> continuation);

    @Nullable
    Object getTalnoRia(@NotNull String customerId, @NotNull Continuation<? super ApiResponse<TalnoRia>> continuation);

    @Nullable
    Object getUsageV2(@NotNull UsageV2Request usageV2Request, @NotNull String customerId, @NotNull Continuation<? super ApiResponse<? extends List<Usage>>> continuation);

    /**
     * The filter object narrows the list; with no goals to return, the caller gets an empty list
     * inside the ApiResponse.
     */
    @Nullable
    Object goalSummary(@NotNull String customerId, @NotNull GoalSummaryFilter goalSummaryFilter, @NotNull Continuation<? super ApiResponse<? extends List<Goal>>> continuation);

    /**
     * Changing a moment needs the existing configuration as well as the new selection, which can
     * be taken from getMitaNexStatus. mitaNexChooseMoment takes only the selection.
     */
    @Nullable
    Object mitaNexChangeMoment(@NotNull String customerId, @NotNull MitaNexConfiguration mitaNexConfiguration, @NotNull MitaNexMomentSelection mitaNexMomentSelection, @NotNull Continuation<? super ApiResponse<NoData>> continuation);

    @Nullable
    Object mitaNexChooseMoment(@NotNull String customerId, @NotNull MitaNexMomentSelection mitaNexMomentSelection, @NotNull Continuation<? super ApiResponse<NoData>> continuation);

    @Nullable
    Object heatPumpLead(@NotNull String customerId, @NotNull Continuation<? super ApiResponse<NoData>> continuation);

    /**
     * The three money calls take three amount types: long here, int in submitAdvancePayment and
     * CurrencyAmount in submitAdvancePaymentForOrders, so an amount cannot pass between them
     * unchanged. retrieveBanks is the only source of Bank in this interface, and
     * retrievePaymentStatus later looks a transaction up by a string id.
     */
    @Nullable
    Object initiateTransaction(@NotNull String customerId, @NotNull Bank bank, long amount, @NotNull PaymentEnum paymentEnum, @NotNull Continuation<? super ApiResponse<CreateTransactionResponse>> continuation);

    @Nullable
    Object intercomHash(@NotNull Continuation<? super ApiResponse<IntercomHash>> continuation);

    /**
     * Takes only an identifier string and no customerId, and answers a Boolean.
     */
    @Nullable
    Object isAvailable(@NotNull String identifier, @NotNull Continuation<? super ApiResponse<Boolean>> continuation);

    /**
     * Takes the same MeterData and returns the same result type as submitMeterReadings, but is
     * scoped to a customerId, which submitMeterReadings is not.
     */
    @Nullable
    Object modifyMeterReadings(@NotNull String customerId, @NotNull MeterData meterData, @NotNull Continuation<? super ApiResponse<SubmitMeterReadingsResult>> continuation);

    /**
     * Unlike most customer calls, the OrderRequest comes before the customerId, and the answer is
     * a bare String; ordersStatus lists orders without any customerId.
     */
    @Nullable
    Object order(@NotNull OrderRequest orderRequest, @NotNull String customerId, @NotNull Continuation<? super ApiResponse<String>> continuation);

    @Nullable
    Object ordersStatus(@NotNull Continuation<? super ApiResponse<? extends List<OrderStatusOrder>>> continuation);

    /**
     * Sends a single Event per call and takes no customerId.
     */
    @Nullable
    Object publishAnalytics(@NotNull Event event, @NotNull Continuation<? super ApiResponse<NoData>> continuation);

    @Nullable
    Object putAfcoOrder(@NotNull String customerId, @NotNull AfcoOrder afcoOrder, @NotNull Continuation<? super ApiResponse<Boolean>> continuation);

    @Nullable
    Object register(@NotNull RegisterRequest registerRequest, @NotNull Continuation<? super ApiResponse<RegisteredResonse>> continuation);

    /**
     * Removes by device token, while setPushSubscription registers through a
     * PushNotificationsRequest, so the token given here identifies the subscription to drop.
     */
    @Nullable
    Object removePushSubscription(@NotNull String deviceToken, @NotNull Continuation<? super ApiResponse<NoData>> continuation);

    @Nullable
    Object requestForIntake(@NotNull String customerId, @NotNull Continuation<? super ApiResponse<NoData>> continuation);

    /**
     * Keyed by username only; changePassword needs the current password instead.
     */
    @Nullable
    Object resetPassword(@NotNull String username, @NotNull Continuation<? super ApiResponse<NoData>> continuation);

    /**
     * Checks a path and answers a Boolean, with no customer scope.
     */
    @Nullable
    Object resourceExists(@NotNull String path, @NotNull Continuation<? super ApiResponse<Boolean>> continuation);

    @Nullable
    Object retrieveBanks(@NotNull Continuation<? super ApiResponse<? extends List<Bank>>> continuation);

    @Nullable
    Object retrievePaymentStatus(@NotNull String customerId, @NotNull String transactionId, @NotNull Continuation<? super ApiResponse<PaymentStatus>> continuation);

    /**
     * adviceId is an int and useful a boolean; for example, passing 7 and false marks advice 7 as
     * not useful.
     */
    @Nullable
    Object saveUsefullAdvice(@NotNull String customerId, int adviceId, boolean useful, @NotNull Continuation<? super ApiResponse<NoData>> continuation);

    @Nullable
    Object sendFeedback(@NotNull String customerId, @NotNull NbaFeedback nbaFeedback, @NotNull Continuation<? super ApiResponse<NoData>> continuation);

    @Nullable
    Object setAccountName(@NotNull UserAccount userAccount, @NotNull Continuation<? super ApiResponse<NoData>> continuation);

    /**
     * None of the suspending calls takes a configuration or version argument, so this setter and
     * setAppVersion are the only way to supply them through this interface.
     */
    void setApiConfiguration(@NotNull ApiConfiguration apiConfiguration);

    void setAppVersion(@NotNull String appVersion);

    @Nullable
    Object setElmeVel(@NotNull String customerId, @NotNull ElmeVel elmeVel, @NotNull Continuation<? super ApiResponse<NoData>> continuation);

    @Nullable
    Object setFinancialPreferences(@NotNull String customerId, @NotNull PaymentInformation paymentInformation, @NotNull Continuation<? super ApiResponse<NoData>> continuation);

    /**
     * Writes the same Preferences type that getPreferences reads and answers NoData.
     */
    @Nullable
    Object setPreferences(@NotNull String customerId, @NotNull Preferences preferences, @NotNull Continuation<? super ApiResponse<NoData>> continuation);

    @Nullable
    Object setPushMessagePreferences(@NotNull PushMessagePreferences pushMessagePreferences, @NotNull Continuation<? super ApiResponse<NoData>> continuation);

    @Nullable
    Object setPushSubscription(@NotNull PushNotificationsRequest pushNotificationsRequest, @NotNull Continuation<? super ApiResponse<NoData>> continuation);

    /**
     * The amount is an int and the result a Boolean; submitAdvancePaymentForOrders takes a
     * CurrencyAmount and puts the customerId second.
     */
    @Nullable
    Object submitAdvancePayment(@NotNull String customerId, int amount, @NotNull Continuation<? super ApiResponse<Boolean>> continuation);

    @Nullable
    Object submitAdvancePaymentForOrders(@NotNull CurrencyAmount currencyAmount, @NotNull String customerId, @NotNull Continuation<? super ApiResponse<Boolean>> continuation);

    /**
     * Takes no customerId, so the MeterData itself must carry whatever selects the meter.
     */
    @Nullable
    Object submitMeterReadings(@NotNull MeterData meterData, @NotNull Continuation<? super ApiResponse<SubmitMeterReadingsResult>> continuation);

    /**
     * Both this call and tipRating send the whole Tip plus a comment string; feedback here is free
     * text.
     */
    @Nullable
    Object tipFeedback(@NotNull String customerId, @NotNull Tip tip, @NotNull String feedback, @NotNull String comment, @NotNull Continuation<? super ApiResponse<NoData>> continuation);

    /**
     * The rating is an int and the signature puts no bound on it, so any range has to be enforced
     * by the caller or the server.
     */
    @Nullable
    Object tipRating(@NotNull String customerId, @NotNull Tip tip, int rating, @NotNull String comment, @NotNull Continuation<? super ApiResponse<NoData>> continuation);

    @Nullable
    Object unsubscribeMitaNex(@NotNull String customerId, @NotNull Continuation<? super ApiResponse<NoData>> continuation);

    @Nullable
    Object updateContact(@NotNull ProfileContact profileContact, @NotNull Continuation<? super ApiResponse<NoData>> continuation);

    @Nullable
    Object updateCorrespondenceAddress(@NotNull String customerId, @NotNull ProfileAddress profileAddress, @NotNull Continuation<? super ApiResponse<NoData>> continuation);

    /**
     * Takes a separate request type but answers a full TeldaDorConfiguration, so the updated state
     * comes back without another call to getTeldaDorConfiguration.
     */
    @Nullable
    Object updateTeldaDorConfiguration(@NotNull String customerId, @NotNull TeldaDorConfigurationRequest teldaDorConfigurationRequest, @NotNull Continuation<? super ApiResponse<TeldaDorConfiguration>> continuation);

    /**
     * Sends the whole Task, like deleteTask, and also answers NoData.
     */
    @Nullable
    Object updateTask(@NotNull String customerId, @NotNull Task task, @NotNull Continuation<? super ApiResponse<NoData>> continuation);
}
