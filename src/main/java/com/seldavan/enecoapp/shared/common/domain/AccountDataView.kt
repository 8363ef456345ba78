/*
 * AccountDataView exposes the fields of one AccountData as plain values so that callers don't have
 * to unwrap the cache holders themselves. Most getters reach through a holder's data property with
 * a safe call, so a holder that is missing and a holder that has no data both read as null.
 * Period-based collections, pendingTransactions, chatState and the boiler-comfort check, offer and
 * state are passed through as they are. equalsData compares two views field by field on a chosen
 * subset.
 */
package com.seldavan.enecoapp.shared.common.domain

import com.seldavan.enecoapp.shared.common.domain.cache.BlockedCacheCollectionData
import com.seldavan.enecoapp.shared.common.domain.cache.BlockedCacheData
import com.seldavan.enecoapp.shared.common.domain.cache.CacheableItem
import com.seldavan.enecoapp.shared.common.domain.chat.ChatState
import com.seldavan.enecoapp.shared.common.viewmodel.boilercomfort.impl.ChooseBoilerComfortSubscriptionState
import com.seldavan.enecoapp.shared.core.model.happypoweroffer.MitaNexOffer
import com.seldavan.enecoapp.shared.core.model.mandate.Mandate
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.PeriodsData
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AdvancePayment
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AdvancePaymentAdvice
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AdvancePaymentLimits
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.boilercomfort.BoilerComfortCheck
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.boilercomfort.BoilerComfortOffer
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.boilercomfort.BoilerComfortOfferInfo
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown.Breakdowns
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown.advices.BreakdownAdvice
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.budgets.Budget
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.customer.payment.PaymentInformation
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.elmevel.ElmeVel
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.dallavia.DallaVia
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.velmetor.VelmeTor
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.goal.Goal
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mitanex.MitaNexConfiguration
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.EnergyMeter
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.Reading
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.payment.PendingTransactions
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.talmetec.TalmeTec
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.preferences.Preferences
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.pricecap.TalnoRia
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.Product
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.ProductOffer
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorConfiguration
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.solar.Transitioning
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.MonthSummary
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.PeriodOverview
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Usage
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.UsageApiResponse

/**
 * accountData is the only constructor property, so the generated equals and hashCode depend on it
 * alone. Code that needs the looser comparison that skips some fields must call equalsData
 * instead.
 */
data class AccountDataView(
    val accountData: AccountData
) {
    /**
     * advancePayment, advancePaymentAdvice, advancePaymentLimits, teldaDorConfiguration and
     * talnoRia read .data without a null check because their wrappers are non-null in AccountData.
     */
    val advancePayment: AdvancePayment?
        get() = accountData.advancePayment.data
    val advancePaymentAdvice: AdvancePaymentAdvice?
        get() = accountData.advancePaymentAdvice.data
    val advancePaymentLimits: AdvancePaymentLimits?
        get() = accountData.advancePaymentLimits.data
    val boilerComfortCheck: BoilerComfortCheck?
        get() = accountData.boilerComfortCheck
    val boilerComfortChosenOffer: BoilerComfortOffer?
        get() = accountData.boilerComfortChosenOffer
    /**
     * This value is declared non-null, so callers always get a state and never null, unlike most
     * neighbouring fields.
     */
    val boilerComfortChosenSubscrtipionState: ChooseBoilerComfortSubscriptionState
        get() = accountData.boilerComfortChosenSubscriptionState
    /**
     * The double null step returns null when AccountData has no holder and also when the holder
     * exists but has loaded nothing. Callers can't tell these two cases apart.
     */
    val boilerComfortOfferInfo: BoilerComfortOfferInfo?
        get() = accountData.boilerComfortOfferInfo?.data
    /**
     * breakdowns is returned as the whole PeriodsData container rather than an unwrapped value, so
     * its type is non-null. budgets, periodOverviews, transitionings and usagesV2 follow the same
     * pattern.
     */
    val breakdowns: PeriodsData<List<Breakdowns>>
        get() = accountData.breakdowns
    val breakdownAdvices: List<BreakdownAdvice>?
        get() = accountData.breakdownAdvices?.data
    val budgets: PeriodsData<Budget>
        get() = accountData.budgets
    val chatState: ChatState?
        get() = accountData.chatState
    val contactPreferences: Preferences?
        get() = accountData.contactPreferences?.data
    /**
     * Unlike the getters, this property is assigned once when the view is constructed. Its value
     * is the reference that AccountData held at that moment. It is declared in the class body, so
     * the generated data-class equals ignores it as well.
     */
    val dynamicUsage: BlockedCacheCollectionData<UsageApiResponse> = accountData.dynamicUsage
    val elmeVel: ElmeVel?
        get() = accountData.elmeVel?.data
    val dallaVia: DallaVia?
        get() = accountData.dallaVia?.data
    val velmeTor: VelmeTor?
        get() = accountData.velmeTor?.data
    val goals: List<Goal>?
        get() = accountData.goals?.data
    /**
     * The plural property name reads AccountData's singular mitaNexConfiguration field, which
     * holds a list.
     */
    val mitaNexConfigurations: List<MitaNexConfiguration>?
        get() = accountData.mitaNexConfiguration?.data
    val mitaNexOffer: MitaNexOffer?
        get() = accountData.mitaNexOffer?.data
    val mandates: List<Mandate>?
        get() = accountData.mandates?.data
    val meters: List<EnergyMeter>?
        get() = accountData.meters?.data
    val monthSummary: MonthSummary?
        get() = accountData.monthSummary?.data
    val mostRecentBreakdowns: Breakdowns?
        get() = accountData.mostRecentBreakdowns?.data
    val talmeTec: TalmeTec?
        get() = accountData.talmeTec?.data
    val paymentInformation: PaymentInformation?
        get() = accountData.paymentInformation?.data
    /**
     * The value is passed through without a holder or unwrapping and is non-null. A
     * pending-transactions value is therefore always present, even when it is empty.
     */
    val pendingTransactions: PendingTransactions
        get() = accountData.pendingTransactions
    val periodOverviews: PeriodsData<PeriodOverview>
        get() = accountData.periodOverviews
    val productOffers: List<ProductOffer>?
        get() = accountData.productOffers?.data
    val products: List<Product>?
        get() = accountData.products?.data
    val readings: List<Reading>?
        get() = accountData.readings?.data
    val teldaDorConfiguration: TeldaDorConfiguration?
        get() = accountData.teldaDorConfiguration.data
    val transitionings: PeriodsData<Transitioning>
        get() = accountData.transitionings
    val talnoRia: TalnoRia?
        get() = accountData.talnoRia.data
    val usagesV2: PeriodsData<List<Usage>>
        get() = accountData.usagesV2

    /**
     * Compares the views by loaded content. usagesV2 and budgets use their own equalsData instead
     * of ==. dynamicUsage, boilerComfortChosenOffer, boilerComfortChosenSubscrtipionState,
     * breakdownAdvices, velmeTor, mostRecentBreakdowns, periodOverviews, productOffers
     * and transitionings are not compared, so a change only in those still yields true.
     */
    fun equalsData(other: AccountDataView?): Boolean {

        // A null other always counts as different, even from a view whose fields are all null.
        if (other == null) return false

        // The conditions are joined with &&, so evaluation stops at the first mismatch and the two
        // PeriodsData comparisons run first. The nullable fields use ==, so two nulls match. For
        // example, if readings is null in both views, that check passes, but if one view has
        // loaded a list and the other is still null, the result is false. List fields compare
        // element by element, so the same items in a different order count as a change.
        return (usagesV2.equalsData(other.usagesV2)
                && budgets.equalsData(other.budgets)
                && talmeTec == other.talmeTec
                && readings == other.readings
                && advancePayment == other.advancePayment
                && advancePaymentAdvice == other.advancePaymentAdvice
                && advancePaymentLimits == other.advancePaymentLimits
                && paymentInformation == other.paymentInformation
                && products == other.products
                && boilerComfortOfferInfo == other.boilerComfortOfferInfo
                && meters == other.meters
                && elmeVel == other.elmeVel
                && pendingTransactions == other.pendingTransactions
                && monthSummary == other.monthSummary
                && breakdowns == other.breakdowns
                && dallaVia == other.dallaVia
                && boilerComfortCheck == other.boilerComfortCheck
                && contactPreferences == other.contactPreferences
                && chatState == other.chatState
                && goals == other.goals
                && mandates == other.mandates
                && mitaNexOffer == other.mitaNexOffer
                && mitaNexConfigurations == other.mitaNexConfigurations
                && teldaDorConfiguration == other.teldaDorConfiguration
                && talnoRia == other.talnoRia
                )
    }
}
