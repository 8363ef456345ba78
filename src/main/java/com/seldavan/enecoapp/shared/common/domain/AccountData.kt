/*
 * Holds one account's fetched data as a single serializable value. Most properties wrap a domain
 * type in one of the cache containers (PeriodsData, BlockedCacheData, BlockedCacheCollectionData
 * or CacheableItem). A few store a plain value instead, such as the boiler comfort check, the
 * chosen subscription state and offer, the address coordinates and the chat state. Every
 * constructor parameter has a default, so AccountData() with no arguments is a complete instance.
 * When decoding, kotlinx.serialization fills any property missing from the input with that default
 * rather than failing. As a data class it is updated through copy, replacing only the properties
 * named and keeping the others as they were.
 */
package com.seldavan.enecoapp.shared.common.domain

import kotlinx.datetime.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import com.seldavan.enecoapp.shared.common.domain.cache.BlockedCacheCollectionData
import com.seldavan.enecoapp.shared.common.domain.cache.BlockedCacheData
import com.seldavan.enecoapp.shared.common.domain.cache.CacheableItem
import com.seldavan.enecoapp.shared.common.domain.chat.ChatState
import com.seldavan.enecoapp.shared.common.model.weather.LatLng
import com.seldavan.enecoapp.shared.common.viewmodel.boilercomfort.impl.ChooseBoilerComfortSubscriptionState
import com.seldavan.enecoapp.shared.core.model.happypoweroffer.MitaNexOffer
import com.seldavan.enecoapp.shared.core.model.mandate.Mandate
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.PeriodsData
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AdvancePayment
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AdvancePaymentAdvice
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AdvancePaymentLimits
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.boilercomfort.BoilerComfortCheck
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.boilercomfort.BoilerComfortMaintenanceDetails
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.boilercomfort.BoilerComfortOffer
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.boilercomfort.BoilerComfortOfferInfo
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.boilercomfort.BoilerComfortProductDetails
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown.Breakdowns
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown.advices.BreakdownAdvice
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.budgets.Budget
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.customer.payment.PaymentInformation
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.elmevel.ElmeVel
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.dallavia.DallaVia
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.velmetor.VelmeTor
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.goal.Goal
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mitanex.MitaNexConfiguration
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mitanex.MitaNexSummary
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.heatpump.HeatPumpTransitioning
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.heatpump.HeatPumpTransitioningAvailable
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.EnergyMeter
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.Reading
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.payment.PendingTransactions
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.talmetec.TalmeTec
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.preferences.Preferences
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.pricecap.TalnoRia
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.HeatPumpOffer
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.Product
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.ProductOffer
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.ProductStatus
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorConfiguration
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.solar.StukjeZonOffer
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.solar.Transitioning
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.MonthSummary
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.PeriodOverview
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Usage
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.UsageApiResponse

@Serializable
data class AccountData(
    val usagesV2: PeriodsData<List<Usage>> = PeriodsData(),
    val transitionings: PeriodsData<Transitioning> = PeriodsData(),
    val transitioningsFlow: BlockedCacheData<Transitioning>? = null,
    val stukjeZonOffer: BlockedCacheData<StukjeZonOffer>? = null,
    val budgets: PeriodsData<Budget> = PeriodsData(),
    val talmeTec: CacheableItem<TalmeTec>? = null,
    val velmeTor: BlockedCacheData<VelmeTor>? = BlockedCacheData(),
    val readings: BlockedCacheData<List<Reading>>? = BlockedCacheData(),
    val advancePayment: BlockedCacheData<AdvancePayment> = BlockedCacheData(),
    @SerialName("advancePaymentAdviceV2")
    val advancePaymentAdvice: BlockedCacheData<AdvancePaymentAdvice> = BlockedCacheData(),
    val advancePaymentLimits: BlockedCacheData<AdvancePaymentLimits> = BlockedCacheData(),
    val paymentInformation: BlockedCacheData<PaymentInformation>? = BlockedCacheData(),
    @SerialName("productsV2")
    val products: BlockedCacheData<List<Product>>? = BlockedCacheData(),
    val productStatus: BlockedCacheData<ProductStatus>? = BlockedCacheData(),
    val productOffers: BlockedCacheData<List<ProductOffer>>? = BlockedCacheData(),
    val meters: BlockedCacheData<List<EnergyMeter>>? = BlockedCacheData(),
    val elmeVel: BlockedCacheData<ElmeVel>? = BlockedCacheData(),
    val pendingTransactions: PendingTransactions = PendingTransactions(),
    @SerialName("breakdownPeriods")
    val breakdowns: PeriodsData<List<Breakdowns>> = PeriodsData(),
    @SerialName("monthSummaryV2")
    val monthSummary: BlockedCacheData<MonthSummary>? = null,
    val periodOverviews: PeriodsData<PeriodOverview> = PeriodsData(),
    val dallaVia: CacheableItem<DallaVia>? = null,
    val mostRecentBreakdowns: CacheableItem<Breakdowns>? = null,
    val breakdownAdvices: CacheableItem<List<BreakdownAdvice>>? = null,
    val boilerComfortCheck: BoilerComfortCheck? = null,
    val boilerComfortChosenSubscriptionState: ChooseBoilerComfortSubscriptionState = ChooseBoilerComfortSubscriptionState(),
    val boilerComfortChosenOffer: BoilerComfortOffer? = null,
    val boilerComfortOfferInfo: BlockedCacheData<BoilerComfortOfferInfo>? = null,
    val boilerComfortProductDetails: BlockedCacheData<BoilerComfortProductDetails>? = null,
    val boilerComfortMaintenanceDetails: BlockedCacheData<BoilerComfortMaintenanceDetails>? = null,
    val addressLatlng: LatLng? = null,
    val contactPreferences: CacheableItem<Preferences>? = null,
    val chatState: ChatState? = null,
    val goals: CacheableItem<List<Goal>>? = null,
    val mitaNexConfiguration: BlockedCacheData<List<MitaNexConfiguration>>? =
        BlockedCacheData(),
    val mitaNexSummary: BlockedCacheData<MitaNexSummary>? = BlockedCacheData(),
    val heatPumpOffer: BlockedCacheData<HeatPumpOffer>? = BlockedCacheData(),
    val lastWeekTopElectricityDates: BlockedCacheData<List<Instant>>? = BlockedCacheData(),
    val teldaDorConfiguration: BlockedCacheData<TeldaDorConfiguration> = BlockedCacheData(),
    val talnoRia: BlockedCacheData<TalnoRia> = BlockedCacheData(),
    @SerialName("dynamicUsageV2")
    val dynamicUsage: BlockedCacheCollectionData<UsageApiResponse> = BlockedCacheCollectionData(),
    val heatPumpAvailable: BlockedCacheData<HeatPumpTransitioningAvailable> = BlockedCacheData(),
    val heatPumpSimulation: BlockedCacheCollectionData<HeatPumpTransitioning> = BlockedCacheCollectionData(),
    @SerialName("mandatesV3")
    val mandates: BlockedCacheData<List<Mandate>>? = BlockedCacheData(),
    val mitaNexOffer: BlockedCacheData<MitaNexOffer>? = BlockedCacheData(),
)
