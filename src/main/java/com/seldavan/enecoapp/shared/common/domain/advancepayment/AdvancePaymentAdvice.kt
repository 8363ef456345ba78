/*
 * Holds a decoded advance-payment advice (current and advised amounts, optional forecast range,
 * limits, status toggles and text labels) and derives what a screen shows from it. Date and status
 * strings are kept as received and converted on each read, through LocalDate.parse,
 * AdviceStatus.create and ForecastStatus.create. Annual-bill differences combine the amounts with
 * remainingTerms. The two error messages are built once, when the object is constructed.
 */
package com.seldavan.enecoapp.shared.common.domain.advancepayment

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.Label
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.LabelDelegate
import com.seldavan.enecoapp.shared.common.localization.L
import com.seldavan.enecoapp.shared.common.localization.other
import com.seldavan.enecoapp.shared.networklegacy.util.AmountUtil
import com.seldavan.enecoapp.shared.common.util.CurrencyFormatter
import com.seldavan.enecoapp.shared.common.util.string
import kotlinx.datetime.LocalDate
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only current and advice are required. The JSON keys adviceDate, cyneViaDate, textLabels and
 * adviceStatus fill the renamed properties.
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
    @SerialName("textLabels") val content: List<Label>? = null,
    @SerialName("adviceStatus") val adviceStatusString: String? = null
) {
    @Serializable
    data class ErrorMessage(val title: String, val body: String)

    /**
     * Parsed again on every read. LocalDate.parse accepts only an ISO year-month-day string and
     * throws on anything else, so a malformed value fails here rather than during decoding.
     */
    val adviceDate: LocalDate? get() = adviceDateString?.let { LocalDate.parse(it) }
    val cyneViaDate: LocalDate? get() = cyneViaDateString?.let { LocalDate.parse(it) }

    val adviceStatus: AdviceStatus
        get() = AdviceStatus.create(adviceStatusString)

    val forecastStatus: ForecastStatus
        get() = ForecastStatus.create(this)

    /**
     * True when the forecast toggle is false or absent and the status is NEWCUSTOMER.
     */
    private val newCustomer: Boolean
        get() = statusToggle?.showForecast != true && adviceStatus == AdviceStatus.NEWCUSTOMER

    /**
     * Each label property is resolved through LabelDelegate from content, which may be null.
     */
    val cyneviaHighusageTitle: String? by LabelDelegate(content)
    val cyneviaHighusageBody: String? by LabelDelegate(content)
    val cyneviaLowusageTitle: String? by LabelDelegate(content)
    val cyneviaLowusageBody: String? by LabelDelegate(content)
    val cyneviaOntrackTitle: String? by LabelDelegate(content)
    val cyneviaOntrackBody: String? by LabelDelegate(content)
    val advicePositiveFooterBody: String? by LabelDelegate(content)
    val adviceNegativeFooterBody: String? by LabelDelegate(content)
    val adviceNeutralFooterBody: String? by LabelDelegate(content)
    val adviceTitle: String? by LabelDelegate(content)
    val adviceHighusageBody: String? by LabelDelegate(content)
    val adviceLowusageBody: String? by LabelDelegate(content)
    val footer: String? by LabelDelegate(content)
    val explanationNeutralTitle: String? by LabelDelegate(content)
    val explanationHighusageTitle: String? by LabelDelegate(content)
    val explanationLowusageTitle: String? by LabelDelegate(content)
    val explanationNeutralBody: String? by LabelDelegate(content)
    val explanationHighusageBody: String? by LabelDelegate(content)
    val explanationLowusageBody: String? by LabelDelegate(content)
    val explanationNoadviceBody: String? by LabelDelegate(content)

    val adviceErrorGeneral: ErrorMessage = ErrorMessage(
        L.advancePaymentAdviceContent.noAdvice.title.other(),
        L.advancePaymentAdviceContent.noAdvice.body.other()
    )

    /**
     * Unlike the getters, this runs once during construction. A null content list is passed as
     * empty.
     */
    val advancePaymentError: ErrorMessage = adviceStatus.getError(content.orEmpty())

    /**
     * Forecast amount plus (current − new) × remaining terms. For example, forecast 100, current
     * 120, new 100 and 5 terms give 100 + 20 × 5 = 200. The result is null when remainingTerms,
     * forecastRange or its amount is null.
     */
    fun getDifferenceOnAnualBill(newAdvancePayment: CurrencyAmount): CurrencyAmount? {
        return remainingTerms?.let { remainingTerms ->
            return forecastRange?.amount?.plus(current.minus(newAdvancePayment).times(remainingTerms))
        }
    }

    /**
     * Uses actualAdvice when present, otherwise advice. For example, advice 150, current 120 and 4
     * terms give (150 − 120) × 4 = 120.
     */
    fun differenceOnAnualBill(): CurrencyAmount? {
        return remainingTerms?.let { remainingTerms ->
            val _actualAdvice = actualAdvice ?: advice
            return _actualAdvice.minus(current).times(remainingTerms)
        }
    }

    /**
     * The result is null whenever getDifferenceOnAnualBill returns null.
     */
    fun getDifferenceOnAnnualBillRange(newAdvancePayment: CurrencyAmount): Pair<CurrencyAmount, CurrencyAmount>? {
        return getDifferenceOnAnualBill(newAdvancePayment)?.let { amount ->
            return AmountUtil.getRange(
                amount,
                makeAbsolute = true
            )
        }
    }

    // Formats the absolute min and max of the range without fractions as "min <separator> max"
    fun formatForecastAmount(separator: String = "-"): String? {
        return (forecastRange ?: cyneViaForecastRange?.let {
            ForecastRange(it.min, it.max)
        })?.let {
            "${CurrencyFormatter.noFractions.string(it.min.abs()).orEmpty()} $separator ${CurrencyFormatter.noFractions.string(it.max.abs()).orEmpty()}"
        }
    }

    /**
     * Both bounds are exclusive, so an amount of exactly CurrencyAmount(25, 0) gives false. The
     * result is null without a forecast amount.
     */
    fun forecastTooSmall(): Boolean? {
        return forecastRange?.amount?.let {
            it > CurrencyAmount(-25, 0) && it < CurrencyAmount(25, 0)
        }
    }

    /**
     * Only a present, negative cashbackAmount gives true.
     */
    fun hasCashback(): Boolean {
        return cashbackAmount?.isLessThanZero() ?: false
    }

    /**
     * Makes both ends absolute, so a range of -40 to -10 becomes min 40 and max 10.
     */
    val cyneViaForecastRange: ForecastRange?
        get() = if (forecastRange != null) {
            ForecastRange(
                min = forecastRange.min.abs(),
                max = forecastRange.max.abs()
            )
        } else {
            forecastRange?.amount?.let { forecastAmount ->
                AmountUtil.getRange(forecastAmount, makeAbsolute = true).let { range ->
                    ForecastRange(
                        min = range.first.abs(),
                        max = range.second.abs()
                    )
                }
            }
        }

    val advancePaymentAdvice: AdvancePaymentAdviceType get() = AdvancePaymentAdviceType.create(this)

    val advancePaymentForecast: AdvancePaymentForecast?
        get() {
            return forecastRange?.amount?.let {
                AdvancePaymentForecast.create(
                    content,
                    it
                )
            }
        }

    /**
     * True when the forecast toggle is explicitly true, or when newCustomer holds.
     */
    val showAdvancePaymentAdviceMenu get() = statusToggle?.showForecast == true || newCustomer

    /**
     * Unlike forecastTooSmall, this has only an upper bound: any amount below CurrencyAmount(25,
     * 0), however negative, gives true.
     */
    fun forecastPayback() = forecastRange?.amount?.let {
        it.compareTo(CurrencyAmount(25, 0)) < 0
    }

    /**
     * statusToggle is smart-cast after the first check. A null showAdvice counts as not shown.
     */
    fun shouldUpdateMeterReadings(): Boolean {
        return statusToggle?.showUpdateMeterReading == true && statusToggle.showAdvice != true
    }

    fun canUpdateAdvancePayment() =
        limits?.advancePaymentUpdateStatusType == AdvancePaymentUpdateStatusType.CAN_UPDATE

    fun isCurrentSameAsAdvice() =
        current == advice

}
