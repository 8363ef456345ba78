/*
 * Holds one advance-payment advice as decoded by kotlinx.serialization. Dates, advice status and
 * meter combination are stored as raw strings and converted by getters on every read, so a
 * malformed value throws when it is read, not while decoding. Every text-label property is
 * delegated to LabelDelegate over the same decoded textLabels list. The helper methods work on the
 * decoded amounts: the annual-bill difference, forecast threshold checks, cashback and whether the
 * payment may be updated.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment

import kotlinx.datetime.LocalDate
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.Label
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.LabelDelegate
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * @suppress
 */
@Serializable
data class AdvancePaymentAdvice(
    @SerialName("adviceDate")
    val adviceDateString: String? = null,

    val current: CurrencyAmount,
    val advice: CurrencyAmount,
    val remainingTerms: Int? = null,
    val limits: AdvancePaymentLimits? = null,
    val statusToggle: StatusToggles? = null,
    val actualAdvice: CurrencyAmount? = null,
    val cashbackAmount: CurrencyAmount? = null,
    val forecastRange: ForecastRange? = null,

    @SerialName("cyneViaDate")
    val cyneViaDateString: String? = null,

    @SerialName("textLabels")
    val content: List<Label>? = null,

    @SerialName("adviceStatus")
    val adviceStatusString: String? = null,

    val usagesCostsTotal: CurrencyAmount? = null,
    val alreadyPassedUsagesCostsTotal: CurrencyAmount? = null,
    val remainingUsagesCostsTotal: CurrencyAmount? = null,
    val advancePaymentAmountTotal: CurrencyAmount? = null,
    val alreadyPassedAdvancePaymentAmountTotal: CurrencyAmount? = null,
    val remainingAdvancePaymentAmountTotal: CurrencyAmount? = null,
    val differenceUsagesCostsTotalAndAdvancePaymentAmountTotal: CurrencyAmount? = null,

    @SerialName("periodStart")
    val periodStartString: String? = null,

    @SerialName("periodEnd")
    val periodEndString: String? = null,

    @SerialName("metersCombination")
    val metersCombinationString: String? = null,

    val increaseWillBePermanentAboveMinimumRange: Boolean? = null
) {

    /**
     * All label properties below get the same content list. It is a constructor property, so it is
     * already set when these delegates are created. Which label each property returns is decided
     * inside LabelDelegate, and a null content list is passed through unchanged.
     */
    val cyneviaHighusageTitle by LabelDelegate(this.content)
    val cyneviaHighusageBody by LabelDelegate(this.content)
    val cyneviaLowusageTitle by LabelDelegate(this.content)
    val cyneviaLowusageBody by LabelDelegate(this.content)

    val cyneviaOntrackTitle by LabelDelegate(this.content)
    val cyneviaOntrackBody by LabelDelegate(this.content)

    /**
     * These NoPriceCap labels are a parallel set to the high-usage, low-usage and on-track labels
     * above. Choosing between the two sets is left to callers.
     */
    val cyneviaHighusageNoPriceCapTitle by LabelDelegate(this.content)
    val cyneviaHighusageNoPriceCapBody by LabelDelegate(this.content)
    val cyneviaLowusageNoPriceCapTitle by LabelDelegate(this.content)
    val cyneviaLowusageNoPriceCapBody by LabelDelegate(this.content)
    val cyneviaOntrackNoPriceCapTitle by LabelDelegate(this.content)
    val cyneviaOntrackNoPriceCapBody by LabelDelegate(this.content)
    val cyneviaNoPriceCapChangeAmount by LabelDelegate(this.content)
    val intermediateAdoptDirectly by LabelDelegate(this.content)
    val adviceNeutralFooterBody by LabelDelegate(this.content)
    val adviceTitle by LabelDelegate(this.content)
    val adviceHighusageBody by LabelDelegate(this.content)
    val adviceLowusageBody by LabelDelegate(this.content)
    val footer by LabelDelegate(this.content)
    val explanationNeutralTitle by LabelDelegate(this.content)
    val explanationHighusageTitle by LabelDelegate(this.content)
    val explanationLowusageTitle by LabelDelegate(this.content)
    val explanationHighusageNoPriceCapTitle by LabelDelegate(this.content)
    val explanationLowusageNoPriceCapTitle by LabelDelegate(this.content)
    val explanationNeutralBody by LabelDelegate(this.content)
    val explanationHighusageBody by LabelDelegate(this.content)
    val explanationLowusageBody by LabelDelegate(this.content)
    val explanationLowusageNoPriceCapBody by LabelDelegate(this.content)
    val explanationHighusageNoPriceCapBody by LabelDelegate(this.content)
    val explanationNoadviceBody by LabelDelegate(this.content)
    val adviceDynamicpricingInfoTitle by LabelDelegate(this.content)
    val adviceDynamicpricingInfoBody by LabelDelegate(this.content)

    val homeAdviceCarouselTitle by LabelDelegate(this.content)
    val homeAdviceCarouselIndicatorTitle by LabelDelegate(this.content)
    val homeAdviceCarouselIndicatorNeutral by LabelDelegate(this.content)
    val homeAdviceCarouselIndicatorPositive by LabelDelegate(this.content)
    val homeAdviceCarouselIndicatorNegative by LabelDelegate(this.content)
    val homeAdviceCarouselIndicatorCurrent by LabelDelegate(this.content)
    val homeAdviceCarouselIndicatorAdvice by LabelDelegate(this.content)
    val homeAdviceCarouselIndicatorDisclaimer by LabelDelegate(this.content)

    val adviceIndicatorTextOkay by LabelDelegate(this.content)
    val adviceIndicatorTextNegative by LabelDelegate(this.content)
    val adviceIndicatorTextPositive by LabelDelegate(this.content)

    val adviceButtonTakeadvice by LabelDelegate(this.content)
    val adviceButtonAdjustOkay by LabelDelegate(this.content)
    val adviceButtonAdjustText by LabelDelegate(this.content)

    val adviceDisclaimerText by LabelDelegate(this.content)

    val adviceForecastTextOkay by LabelDelegate(this.content)
    val adviceForecastTextNegative by LabelDelegate(this.content)
    val adviceForecastTextPositive by LabelDelegate(this.content)

    val adviceSubmitMeterreadingsTitle by LabelDelegate(this.content)
    val adviceSubmitMeterreadingsText by LabelDelegate(this.content)
    val adviceSubmitMeterreadingsButton by LabelDelegate(this.content)

    val adviceSubmitMeterreadingsComboTitle by LabelDelegate(this.content)
    val adviceSubmitMeterreadingsComboText by LabelDelegate(this.content)

    val adviceCyneviaClose by LabelDelegate(this.content)

    val adviceButtonDetails by LabelDelegate(this.content)

    val termAmountBuildUpDetailsNavigationButton by LabelDelegate(this.content)

    val termAmountDisclaimerTitle by LabelDelegate(this.content)
    val termAmountDisclaimerBody by LabelDelegate(this.content)

    val adviceHybridInfoTitle by LabelDelegate(this.content)
    val adviceHybridInfoBody by LabelDelegate(this.content)
    val adviceDetailsTitle by LabelDelegate(this.content)
    val adviceDetailsGraphLeftbody by LabelDelegate(this.content)
    val adviceDetailsGraphLeftbodysubtitle by LabelDelegate(this.content)
    val adviceDetailsGraphRightbody by LabelDelegate(this.content)
    val adviceDetailsGraphRightbodysubtitle by LabelDelegate(this.content)
    val adviceDetailsGraphDisclaimer by LabelDelegate(this.content)
    val adviceDetailsUsagetable by LabelDelegate(this.content)
    val adviceDetailsUsagetableDisclaimer by LabelDelegate(this.content)
    val adviceDetailsUsagetableTotalPositive by LabelDelegate(this.content)
    val adviceDetailsUsagetableTotalNegative by LabelDelegate(this.content)
    val adviceDetailsInfoTitle by LabelDelegate(this.content)
    val adviceDetailsInfoText by LabelDelegate(this.content)

    val installmentAmountWarningLowTitle by LabelDelegate(this.content)
    val installmentAmountWarningLowBody by LabelDelegate(this.content)
    val installmentAmountWarningHighTitle by LabelDelegate(this.content)
    val installmentAmountWarningHighBody by LabelDelegate(this.content)
    val installmentAmountWarningPermanentAboveMinimumTitle by LabelDelegate(this.content)
    val installmentAmountWarningPermanentAboveMinimumBody by LabelDelegate(this.content)

    /**
     * A null showForecast counts as not shown, so a missing statusToggle still gives true when the
     * status is NEWCUSTOMER.
     */
    private val newCustomer: Boolean
        get() = statusToggle?.showForecast != true && adviceStatus == AdviceStatus.NEWCUSTOMER

    /**
     * Maps the raw string on each access, including a null string. No result is cached, so
     * repeated reads call AdviceStatus.create again.
     */
    val adviceStatus: AdviceStatus
        get() = AdviceStatus.create(adviceStatusString)

    /**
     * Receives the whole advice rather than one field, so its result can depend on any of the
     * decoded values.
     */
    val forecastStatus: ForecastStatus
        get() = ForecastStatus.create(this)

    val metersCombination: MetersCombination
        get() = MetersCombination.create(metersCombinationString)

    /**
     * The whole string goes to LocalDate.parse, so it must be a bare ISO date. A trailing time
     * part makes this throw, unlike periodStart and periodEnd, which strip it.
     */
    val adviceDate: LocalDate?
        get() = adviceDateString?.let { LocalDate.parse(it) }

    /**
     * Same rule as adviceDate: a bare ISO date string is required, and null gives null.
     */
    val cyneViaDate: LocalDate?
        get() = cyneViaDateString?.let { LocalDate.parse(it) }

    // Only the date part before the "T" time separator is parsed.
    val periodStart: LocalDate?
        get() = periodStartString?.split("T")?.firstOrNull()?.let { LocalDate.parse(it) }

    /**
     * Same trimming as periodStart. split never returns an empty list for a non-null string, so an
     * empty string reaches LocalDate.parse and throws instead of giving null.
     */
    val periodEnd: LocalDate?
        get() = periodEndString?.split("T")?.firstOrNull()?.let { LocalDate.parse(it) }

    /**
     * Returns null in two cases: when forecastRange is missing, and when it is present but its
     * amount is null.
     */
    val advancePaymentForecast: AdvancePaymentForecast?
        get() {
            return forecastRange?.let {
                // This return leaves the getter itself, not only the let block, so a null amount
                // yields a null forecast.
                val amount = it.amount ?: return null
                AdvancePaymentForecast.create(this.content, amount)
            }
        }

    /**
     * A serializable title and body pair nested under the advice. Nothing in this class builds or
     * reads it.
     */
    @Serializable
    data class ErrorMessage(
        val title: String,
        val body: String
    )

    /**
     * A missing limits block gives false, the same as any status other than CAN_UPDATE.
     */
    fun canUpdateAdvancePayment(): Boolean {
        return this.limits?.advancePaymentUpdateStatusType == AdvancePaymentUpdateStatusType.CAN_UPDATE
    }

    /**
     * Returns null without remainingTerms. Otherwise it multiplies the per-term change by the
     * remaining terms. For example, with advice 120, current 100 and 3 remaining terms, the result
     * is (120 − 100) × 3 = 60. A negative result means the new amount is lower than the current
     * one.
     */
    fun differenceOnAnualBill(): CurrencyAmount? {
        val remainingTerms = this.remainingTerms ?: return null
        // actualAdvice, when present, takes precedence over advice as the new per-term amount.
        return (this.actualAdvice ?: this.advice).minus(this.current).times(remainingTerms)
    }

    /**
     * Any amount below the CurrencyAmount(25L, 0) threshold counts, including every negative
     * amount. So this is true whenever forecastTooSmall is true. Null means there is no forecast
     * amount.
     */
    fun forecastPayback(): Boolean? {
        val amount = this.forecastRange?.amount ?: return null
        return amount < CurrencyAmount(25L, 0)
    }

    /**
     * Both bounds are exclusive. An amount exactly equal to either CurrencyAmount(-25L, 0) or
     * CurrencyAmount(25L, 0) is not too small.
     */
    fun forecastTooSmall(): Boolean? {
        val amount = this.forecastRange?.amount ?: return null
        return amount > CurrencyAmount(-25L, 0) && amount < CurrencyAmount(25L, 0)
    }

    /**
     * Only a negative cashback amount counts. A null amount, zero or a positive amount gives
     * false.
     */
    fun hasCashback(): Boolean {
        return this.cashbackAmount?.isLessThanZero() == true
    }

    /**
     * Compares current with advice only, using CurrencyAmount equality. actualAdvice is ignored
     * even when differenceOnAnualBill would use it.
     */
    fun isCurrentSameAsAdvice(): Boolean = this.current == this.advice

    /**
     * True only when showUpdateMeterReading is explicitly true and showAdvice is false or null.
     * statusToggle is a non-null val after the first check, so the second clause reads it without
     * a safe call.
     */
    fun shouldUpdateMeterReadings(): Boolean = this.statusToggle?.showUpdateMeterReading == true && this.statusToggle.showAdvice != true
}
