/*
 * Presents an AccountData value as plain domain values by unwrapping each wrapped field to its
 * data payload, so callers read nullable values instead of wrappers. Period-keyed collections,
 * pending transactions, chat state and the boiler comfort check are passed through as stored.
 * Every property is a getter that reads accountData again on each access, so the view keeps no
 * state of its own and always reflects the AccountData it wraps. The equalsData method builds on
 * these same getters to compare two views by content rather than by their wrappers.
 */
package com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.domain

import com.seldavan.enecoapp.shared.common.domain.PeriodsData
import com.seldavan.enecoapp.shared.common.domain.advancepayment.AdvancePayment
import com.seldavan.enecoapp.shared.common.domain.advancepayment.AdvancePaymentAdvice
import com.seldavan.enecoapp.shared.common.domain.advancepayment.AdvancePaymentLimits
import com.seldavan.enecoapp.shared.common.domain.boilercomfort.BoilerComfortCheck
import com.seldavan.enecoapp.shared.common.domain.boilercomfort.BoilerComfortOfferInfo
import com.seldavan.enecoapp.shared.common.domain.breakdown.Breakdowns
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown.advices.BreakdownAdvice
import com.seldavan.enecoapp.shared.common.domain.budgets.Budget
import com.seldavan.enecoapp.shared.common.domain.cache.BlockedCacheData
import com.seldavan.enecoapp.shared.common.domain.cache.CacheableItem
import com.seldavan.enecoapp.shared.common.domain.chat.ChatState
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.customer.payment.PaymentInformation
import com.seldavan.enecoapp.shared.common.domain.dynamicpricing.TeldeLix
import com.seldavan.enecoapp.shared.common.domain.elmevel.ElmeVel
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.dallavia.DallaVia
import com.seldavan.enecoapp.shared.common.domain.velmetor.VelmeTor
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.goal.Goal
import com.seldavan.enecoapp.shared.common.domain.mitanex.MitaNexConfiguration
import com.seldavan.enecoapp.shared.common.domain.mitanex.MitaNexOffer
import com.seldavan.enecoapp.shared.common.domain.mandate.Mandate
import com.seldavan.enecoapp.shared.common.domain.meterreadings.EnergyMeter
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.Reading
import com.seldavan.enecoapp.shared.common.domain.nba.Nba
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.payment.PendingTransactions
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.talmetec.TalmeTec
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.preferences.Preferences
import com.seldavan.enecoapp.shared.common.domain.pricecap.TalnoRia
import com.seldavan.enecoapp.shared.common.domain.products.Product
import com.seldavan.enecoapp.shared.common.domain.products.ProductOffer
import com.seldavan.enecoapp.shared.common.domain.teldador.TeldaDorConfiguration
import com.seldavan.enecoapp.shared.common.domain.solar.Transitioning
import com.seldavan.enecoapp.shared.common.domain.usage.MonthSummary
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.PeriodOverview
import com.seldavan.enecoapp.shared.common.domain.usage.Usage

/**
 * As a data class, its generated equals, hashCode and copy involve only accountData, so == defers
 * to AccountData's own equality, while equalsData compares the unwrapped values instead; choose
 * deliberately between the two when detecting changes.
 */
data class AccountDataView(val accountData: AccountData) {

    /**
     * PeriodsData values are returned as stored, without unwrapping, and keep whatever per-period
     * structure AccountData holds; equalsData compares usagesV2 and budgets through
     * PeriodsData.equalsData.
     */
    val usagesV2: PeriodsData<List<Usage>>
        get() = accountData.usagesV2

    val dynamicUsage: PeriodsData<List<Usage>>
        get() = accountData.dynamicUsage

    val transitionings: PeriodsData<Transitioning>
        get() = accountData.transitionings

    val budgets: PeriodsData<Budget>
        get() = accountData.budgets

    /**
     * The safe call makes this null in two distinct cases, a missing wrapper or a wrapper whose
     * data is null, and callers cannot tell them apart; the same holds for every other property
     * that uses ?.data.
     */
    val talmeTec: TalmeTec?
        get() = accountData.talmeTec?.data

    val readings: List<Reading>?
        get() = accountData.readings?.data

    val advancePayment: AdvancePayment?
        get() = accountData.advancePayment?.data

    val advancePaymentAdvice: AdvancePaymentAdvice?
        get() = accountData.advancePaymentAdvice?.data

    val advancePaymentLimits: AdvancePaymentLimits?
        get() = accountData.advancePaymentLimits?.data

    /**
     * Read directly from accountData with no data unwrapping, so a null here can only mean
     * AccountData itself holds null for chatState.
     */
    val chatState: ChatState?
        get() = accountData.chatState

    val productOffers: List<ProductOffer>?
        get() = accountData.productOffers?.data

    val products: List<Product>?
        get() = accountData.products?.data

    val paymentInformation: PaymentInformation?
        get() = accountData.paymentInformation?.data

    val velmeTor: VelmeTor?
        get() = accountData.velmeTor?.data

    val monthSummary: MonthSummary?
        get() = accountData.monthSummary?.data

    val meters: List<EnergyMeter>?
        get() = accountData.meters?.data

    val periodOverviews: PeriodsData<PeriodOverview>
        get() = accountData.periodOverviews

    val dallaVia: DallaVia?
        get() = accountData.dallaVia?.data

    /**
     * No safe call is used, so AccountData must declare teldeLixToday as non-null; a null result
     * can come only from the wrapper's data, never from a missing wrapper.
     */
    val teldeLixToday: TeldeLix?
        get() = accountData.teldeLixToday.data

    /**
     * Same shape as teldeLixToday: the wrapper is always present and only its data may be null.
     */
    val teldeLixTomorrow: TeldeLix?
        get() = accountData.teldeLixTomorrow.data

    val elmeVel: ElmeVel?
        get() = accountData.elmeVel?.data

    /**
     * Non-null and passed through unchanged, so this never yields null; equalsData compares it
     * with plain ==.
     */
    val pendingTransactions: PendingTransactions
        get() = accountData.pendingTransactions

    val boilerComfortOfferInfo: BoilerComfortOfferInfo?
        get() = accountData.boilerComfortOfferInfo?.data

    val teldaDorConfiguration: TeldaDorConfiguration?
        get() = accountData.teldaDorConfiguration?.data

    /**
     * A PeriodsData of lists returned as stored; unlike usagesV2 and budgets, equalsData compares
     * it with plain == rather than PeriodsData.equalsData.
     */
    val breakdowns: PeriodsData<List<Breakdowns>>
        get() = accountData.breakdowns

    /**
     * A single Breakdowns payload unwrapped from its own field, read separately from the
     * period-keyed breakdowns above and never derived from them.
     */
    val mostRecentBreakdowns: Breakdowns?
        get() = accountData.mostRecentBreakdowns?.data

    val breakdownAdvices: List<BreakdownAdvice>?
        get() = accountData.breakdownAdvices?.data

    /**
     * Passed straight through with no unwrapping, like chatState, so null here reflects only what
     * AccountData stores.
     */
    val boilerComfortCheck: BoilerComfortCheck?
        get() = accountData.boilerComfortCheck

    val contactPreferences: Preferences?
        get() = accountData.contactPreferences?.data

    val goals: List<Goal>?
        get() = accountData.goals?.data

    val mandates: List<Mandate>?
        get() = accountData.mandates?.data

    val mitaNexOffer: MitaNexOffer?
        get() = accountData.mitaNexOffer?.data

    /**
     * The plural property reads the singular-named field mitaNexConfiguration; both carry the same
     * list of MitaNexConfiguration, so renaming either side must keep this mapping.
     */
    val mitaNexConfigurations: List<MitaNexConfiguration>?
        get() = accountData.mitaNexConfiguration?.data

    val nba: Nba?
        get() = accountData.nba?.data

    /**
     * As with the two TeldeLix days, the wrapper is non-null in AccountData, so null here comes
     * only from its data; equalsData includes this value in its comparison.
     */
    val talnoRia: TalnoRia?
        get() = accountData.talnoRia.data


    /**
     * Compares only the unwrapped payloads, so two views whose cache wrappers differ but whose
     * data match count as equal. usagesV2 and budgets go through PeriodsData.equalsData rather
     * than ==, while breakdowns uses plain ==. Fields left out here (dynamicUsage, transitionings,
     * productOffers, velmeTor, periodOverviews, mostRecentBreakdowns, breakdownAdvices,
     * both dynamic price days) never make two views unequal. A null argument always gives false.
     */
    fun equalsData(new: AccountDataView?): Boolean =
        new != null && (usagesV2 equalsData new.usagesV2)
                && (budgets equalsData new.budgets)
                && talmeTec == new.talmeTec
                && readings == new.readings
                && advancePayment == new.advancePayment
                && advancePaymentAdvice == new.advancePaymentAdvice
                && advancePaymentLimits == new.advancePaymentLimits
                && paymentInformation == new.paymentInformation
                && products == new.products
                && boilerComfortOfferInfo == new.boilerComfortOfferInfo
                && meters == new.meters
                && elmeVel == new.elmeVel
                && pendingTransactions == new.pendingTransactions
                && monthSummary == new.monthSummary
                && breakdowns == new.breakdowns
                && dallaVia == new.dallaVia
                && boilerComfortCheck == new.boilerComfortCheck
                && contactPreferences == new.contactPreferences
                && chatState == new.chatState
                && goals == new.goals
                && mandates == new.mandates
                && mitaNexOffer == new.mitaNexOffer
                && mitaNexConfigurations == new.mitaNexConfigurations
                && teldaDorConfiguration == new.teldaDorConfiguration
                && nba == new.nba
                && talnoRia == new.talnoRia
}
