/*
 * Holds one advance-payment advice response decoded by kotlinx.serialization, and turns its raw
 * fields into values the app can use. The money fields are CurrencyAmount values, and the helper
 * methods combine them into a yearly difference and checks on the forecast size. The display texts
 * all come from the one content list, with each text property delegated to LabelDelegate. The
 * dates, advice status and meter combination arrive as raw strings and are converted only when
 * their getters are called. Advice type, forecast status and forecast object are built by other
 * types' create functions, which receive this object or parts of it.
 */
package com.seldavan.enecoapp.shared.network.domain.advancepayment

import com.seldavan.enecoapp.shared.network.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.network.domain.common.Label
import com.seldavan.enecoapp.shared.network.domain.common.LabelDelegate
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import mj.p_2
import mj.r_2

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
    val remainUsagesCostsTotal: CurrencyAmount? = null,
    val advancePaymentAmountTotal: CurrencyAmount? = null,
    val alreadyPassedAdvancePaymentAmountTotal: CurrencyAmount? = null,
    val remainingAdvancePaymentAmountTotal: CurrencyAmount? = null,
    val differenceUsagesCostsTotalAndAdvancePaymentAmountTotal: CurrencyAmount? = null,
    val periodStart: String? = null,
    val periodEnd: String? = null,
    @SerialName("metersCombination")
    val metersCombinationString: String? = null,
) {
    fun canUpdateAdvancePayment(): Boolean {
        // Absent limits compare as null, so the result is false rather than an exception.
        return limits?.advancePaymentUpdateStatusType == AdvancePaymentUpdateStatusType.CAN_UPDATE
    }

    fun differenceOnAnualBill(): CurrencyAmount? {
        return remainingTerms?.let {
            // Returns null when remainingTerms is null, and prefers actualAdvice over advice. For
            // example, actualAdvice 120, current 100 and 5 terms give (120 − 100) × 5 = 100. When
            // actualAdvice is null, advice is used in the same formula instead.
            actualAdvice?.minus(current)?.times(remainingTerms) ?: (advice.minus(current).times(remainingTerms))
        }
    }

    fun forecastPayback(): Boolean? {
        // Null when there is no forecast range or amount. Any amount below CurrencyAmount(25, 0)
        // counts, including large negative ones such as -40.
        return forecastRange?.amount?.let { it < CurrencyAmount(25, 0) }
    }

    fun forecastTooSmall(): Boolean? {
        // Both bounds are exclusive, so -40 gives false and 10 gives true. An amount of 10 also
        // makes forecastPayback true, so the two checks overlap.
        return forecastRange?.amount?.let { it > CurrencyAmount(-25, 0) && it < CurrencyAmount(25, 0) }
    }

    fun getAdvancePaymentAdvice(): AdvancePaymentAdviceType {
        return AdvancePaymentAdviceType.create(this)
    }

    /**
     * Properties: Content
     */
    val cyneviaHighusageTitle: String? by LabelDelegate(content)

    val cyneviaHighusageBody: String? by LabelDelegate(content)

    val cyneviaLowusageTitle: String? by LabelDelegate(content)

    val cyneviaLowusageBody: String? by LabelDelegate(content)

    val cyneviaOntrackTitle: String? by LabelDelegate(content)

    val cyneviaOntrackBody: String? by LabelDelegate(content)

    val cyneviaHighusageNoPriceCapTitle: String? by LabelDelegate(content)

    val cyneviaHighusageNoPriceCapBody: String? by LabelDelegate(content)

    val cyneviaLowusageNoPriceCapTitle: String? by LabelDelegate(content)

    val cyneviaLowusageNoPriceCapBody: String? by LabelDelegate(content)

    val cyneviaOntrackNoPriceCapTitle: String? by LabelDelegate(content)

    val cyneviaOntrackNoPriceCapBody: String? by LabelDelegate(content)

    val cyneviaNoPriceCapChangeAmount: String? by LabelDelegate(content)

    val intermediateAdoptDirectly: String? by LabelDelegate(content)

    /**
     * These label properties have no declared type, so their type is whatever LabelDelegate
     * supplies.
     */
    val advicePositiveFooterBody by LabelDelegate(content)

    val adviceNegativeFooterBody by LabelDelegate(content)

    val adviceNeutralFooterBody by LabelDelegate(content)

    val adviceTitle by LabelDelegate(content)

    val adviceHighusageBody by LabelDelegate(content)

    val adviceLowusageBody by LabelDelegate(content)

    val footer by LabelDelegate(content)

    val explanationNeutralTitle by LabelDelegate(content)

    val explanationHighusageTitle by LabelDelegate(content)

    val explanationLowusageTitle by LabelDelegate(content)

    val explanationHighusageNoPriceCapTitle by LabelDelegate(content)

    val explanationLowusageNoPriceCapTitle by LabelDelegate(content)

    val explanationNeutralBody by LabelDelegate(content)

    val explanationHighusageBody by LabelDelegate(content)

    val explanationLowusageBody by LabelDelegate(content)

    val explanationLowusageNoPriceCapBody by LabelDelegate(content)

    val explanationHighusageNoPriceCapBody by LabelDelegate(content)

    val explanationNoadviceBody by LabelDelegate(content)

    val adviceDynamicpricingInfoTitle by LabelDelegate(content)

    val adviceDynamicpricingInfoBody by LabelDelegate(content)

    val homeAdviceCarouselTitle by LabelDelegate(content)

    val homeAdviceCarouselIndicatorTitle by LabelDelegate(content)

    val homeAdviceCarouselIndicatorNeutral by LabelDelegate(content)

    val homeAdviceCarouselIndicatorPositive by LabelDelegate(content)

    val homeAdviceCarouselIndicatorNegative by LabelDelegate(content)

    val homeAdviceCarouselIndicatorCurrent by LabelDelegate(content)

    val homeAdviceCarouselIndicatorAdvice by LabelDelegate(content)

    val homeAdviceCarouselIndicatorDisclaimer by LabelDelegate(content)

    val adviceIndicatorTextOkay by LabelDelegate(content)

    val adviceIndicatorTextNegative by LabelDelegate(content)

    val adviceIndicatorTextPositive by LabelDelegate(content)

    val adviceButtonTakeadvice by LabelDelegate(content)

    val adviceButtonAdjustOkay by LabelDelegate(content)

    val adviceButtonAdjustText by LabelDelegate(content)

    val adviceDisclaimerText by LabelDelegate(content)

    val adviceForecastTextOkay by LabelDelegate(content)

    val adviceForecastTextNegative by LabelDelegate(content)

    val adviceForecastTextPositive by LabelDelegate(content)

    /**
     * The meter-reading texts have plain and combo variants, which are picked elsewhere.
     */
    val adviceSubmitMeterreadingsTitle by LabelDelegate(content)
    val adviceSubmitMeterreadingsText by LabelDelegate(content)
    val adviceSubmitMeterreadingsButton by LabelDelegate(content)
    val adviceSubmitMeterreadingsComboTitle by LabelDelegate(content)
    val adviceSubmitMeterreadingsComboText by LabelDelegate(content)

    val adviceCyneviaClose by LabelDelegate(content)

    val adviceHybridInfoTitle by LabelDelegate(content)
    val adviceHybridInfoBody by LabelDelegate(content)

    fun getAdvancePaymentForecast(): AdvancePaymentForecast? {
        // Null whenever the forecast amount is missing. Otherwise the forecast gets the same label
        // list that backs the text properties.
        return forecastRange?.amount?.let { amount ->
            AdvancePaymentForecast.create(content, amount)
        }
    }

    /**
     * Properties: Dates
     */
    fun getAdviceDate(): p_2? {
        // A null string returns null without calling r_2.d. Otherwise the raw string is passed on
        // unchanged, so any failure on bad input comes from r_2.d.
        return adviceDateString?.let { r_2.d(it) }
    }

    fun getCyneViaDate(): p_2? {
        return cyneViaDateString?.let { r_2.d(it) }
    }

    /**
     * Properties: Enums
     */
    fun getAdviceStatus(): AdviceStatus {
        // The raw string may be null here, and the result is still a non-null AdviceStatus.
        return AdviceStatus.create(adviceStatusString)
    }

    fun getForecastStatus(): ForecastStatus {
        return ForecastStatus.create(this)
    }

    fun getMetersCombination(): MetersCombination {
        return MetersCombination.create(metersCombinationString)
    }

    fun getShowAdvancePaymentAdviceMenu(): Boolean {
        // Kotlin's elvis binds tighter than ||, so this reads as (showForecast ?: false) ||
        // newCustomer. A null toggle with status NEWCUSTOMER therefore still yields true.
        return statusToggle?.showForecast ?: false || newCustomer
    }

    /**
     * Recomputed on every access, so the status string is mapped again each time. This is false
     * whenever showForecast is true, so it only matters when the forecast flag is off or missing.
     */
    private val newCustomer: Boolean
        get() = statusToggle?.showForecast != true && getAdviceStatus() == AdviceStatus.NEWCUSTOMER

    fun isCurrentSameAsAdvice(): Boolean {
        // Relies on CurrencyAmount's equality, not on reference identity.
        return current == advice
    }

    fun hasCashback(): Boolean {
        // A missing cashback gives false. A cashback counts only when its amount is below zero.
        return cashbackAmount != null && cashbackAmount.isLessThanZero()
    }

    fun shouldUpdateMeterReadings(): Boolean {
        // The meter-reading flag must be exactly true, while the advice flag may be false or
        // missing. A null statusToggle gives false.
        return statusToggle?.showUpdateMeterReading == true && statusToggle?.showAdvice != true
    }

    /**
     * Serializable title and body pair nested under the advice type.
     */
    @Serializable
    data class ErrorMessage(
        val title: String,
        val body: String,
    )
}
