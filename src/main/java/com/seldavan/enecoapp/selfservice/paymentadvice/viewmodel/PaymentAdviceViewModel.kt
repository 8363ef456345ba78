/*
 * Backs the advance payment advice screen by turning the advice and two years of usage from
 * appModel into many LiveData fields for titles, amounts, images, visibility flags and texts.
 * loadAll starts the usage fetch for the graph and then loadAdvice, whose success handler passes
 * the advice to createCyneViaForecastAndAdviceText. That method runs the forecast text step before
 * the advice text step, so a field written by both, such as manualAdjustAdvancePaymentEnabled,
 * keeps the advice step's value. determineDifferenceOnBillStatus picks one of three states, which
 * chooses the explanation texts, the customer care target and the footer. priceCapActive is fed by
 * a collector started in init and is read only at the moment the advice arrives.
 */
package com.seldavan.enecoapp.selfservice.paymentadvice.viewmodel

import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.PriceCapHelper
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.RelativeSizeSpan
import android.widget.Toast

import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.domain.drawable
import com.seldavan.enecoapp.common.extensions.getValueOrDefault
import com.seldavan.enecoapp.common.resources.ContextProvider
import com.seldavan.enecoapp.common.viewmodelsupport.BaseViewModel
import com.seldavan.enecoapp.common.viewmodelsupport.UIState
import com.seldavan.enecoapp.shared.common.domain.advancepayment.getAdvancePaymentError
import com.seldavan.enecoapp.shared.common.domain.advancepayment.getBody
import com.seldavan.enecoapp.shared.common.domain.advancepayment.getCyneViaForecastRange
import com.seldavan.enecoapp.shared.common.domain.chat.CustomerCareEnum
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.advancePaymentTitle
import com.seldavan.enecoapp.shared.common.localization.advancePaymentTitleError
import com.seldavan.enecoapp.shared.common.localization.advancePaymentTitleNeutral
import com.seldavan.enecoapp.shared.common.localization.changeAdvancePayment
import com.seldavan.enecoapp.shared.common.localization.changeAdvice
import com.seldavan.enecoapp.shared.common.localization.currentAdvancePayment
import com.seldavan.enecoapp.shared.common.localization.currentTitle
import com.seldavan.enecoapp.shared.common.localization.description
import com.seldavan.enecoapp.shared.common.localization.descriptionWithMonth
import com.seldavan.enecoapp.shared.common.localization.footer
import com.seldavan.enecoapp.shared.common.localization.negative
import com.seldavan.enecoapp.shared.common.localization.neutral
import com.seldavan.enecoapp.shared.common.localization.newTitle
import com.seldavan.enecoapp.shared.common.localization.positive
import com.seldavan.enecoapp.shared.common.localization.pricecap
import com.seldavan.enecoapp.shared.common.localization.title
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.model.data
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.util.Analytics
import com.seldavan.enecoapp.shared.common.util.AnalyticsEvents
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.util.CurrencyAmountFormatter
import com.seldavan.enecoapp.shared.common.util.LocaleAwarePatternDateFormat
import com.seldavan.enecoapp.shared.common.util.attributed
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AdvancePaymentAdvice
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AdvancePaymentErrorEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AdvancePaymentUpdateStatusType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AdviceStatus
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.Period
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Interval
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.UsageV2Request
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Usage
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.util.spannable.CustomTypeFaceSpan

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.todayIn

/**
 * The dispatcher and optional scope go straight to BaseViewModel; baseScope, used by
 * loadGraphData, comes from there, while the price cap collector in init runs on viewModelScope.
 */
class PaymentAdviceViewModel(
    val appModel: AppModel,
    val contextProvider: ContextProvider,
    private val analyticsEvents: AnalyticsEvents,
    backgroundDispatcher: CoroutineDispatcher = Dispatchers.IO,
    scope: CoroutineScope? = null
) : BaseViewModel(backgroundDispatcher, scope) {

    /**
     * Holds the usage of both fetched years as one list sorted by dateTime. It is posted from
     * baseScope, not set, because loadGraphData writes it from inside a coroutine.
     */
    val graphData = MutableLiveData<List<Usage>>()
    val usagesAndBudgetGraphVisible = MutableLiveData<Boolean>()
    val usagesAndBudgetsVisible = MutableLiveData(false)

    /**
     * The last advice loaded by loadAdvice; it stays unset until the first successful fetch.
     */
    val advancePaymentAdvice = MutableLiveData<AdvancePaymentAdvice>()
    /**
     * Starts in Loading, so the advice section shows as loading before loadAdvice is called.
     */
    val adviceUiState = MutableLiveData<UIState>(UIState.Loading())
    val budgetUiState = MutableLiveData<UIState>()

    val advancePaymentUpdateError = MutableLiveData<AdvancePaymentErrorEnum>()
    val adviceAdopted = MutableLiveData<AdviceAdopted>()
    val manualAdjustAdvancePaymentEnabled = MutableLiveData(false)

    /**
     * Shows the changeAdvice label until an advice arrives, when loadAdvice switches it to the
     * changeAdvancePayment label.
     */
    val manualAdjustButtonText =
        MutableLiveData(Localization.intermediate.changeAdvice())

    /**
     * Set from statusToggle.showAdvice in loadAdvice and then set again by
     * createCyneViaForecastText whenever the forecast is shown.
     */
    val adoptAdviceEnabled = MutableLiveData<Boolean>()

    val cyneViaForecastAmount = MutableLiveData<String>()
    val headerImage = MutableLiveData<Int>()

    val forecastBody = MutableLiveData<String>()
    val forecastAmountVisible = MutableLiveData<Boolean>()
    val forecastTitle = MutableLiveData<String>()
    val adviceTitle = MutableLiveData<String>()

    val adviceBody = MutableLiveData<String>()
    val adviceBodyVisible = MutableLiveData<Boolean>()
    val currentAdviceAmount = MutableLiveData<SpannedString>()
    val newAdviceAmount = MutableLiveData<SpannedString>()
    val showAdviceAmount = MutableLiveData(false)
    val showAdvice = MutableLiveData(false)
    val canUpdateAdvancePayment = MutableLiveData<Boolean>()
    val showAdviceError = MutableLiveData(false)
    val advancePaymentErrorBody = MutableLiveData<CharSequence>()
    /**
     * Starts at 20; both branches of createCyneViaForecastText set it to 17, so any loaded advice
     * lowers it.
     */
    val adviceBodyTextSize = MutableLiveData(20f)

    /**
     * Starts true; createCyneViaForecastText keeps it true when the forecast is shown and sets it
     * false otherwise.
     */
    val yearBudgetVisible: MutableLiveData<Boolean> = MutableLiveData(true)
    val yearBudgetText = MutableLiveData<String>()

    private val currencyFormatter =
        CurrencyAmountFormatter(
            showFraction = CurrencyAmountFormatter.Fraction.HIDE,
            showCurrencySymbol = true
        )

    val showCashback: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Holds "*" when a forecast amount is shown and an empty string when the forecast is too
     * small.
     */
    val showStarExtraInfo: MutableLiveData<String> = MutableLiveData("")
    val footerText: MutableLiveData<String> = MutableLiveData("")

    val isExplanationTitleHidden = MutableLiveData(true)
    val explanationTitle = MutableLiveData<String?>(null)
    val isExplanationHidden = MutableLiveData(true)
    /**
     * Starts as an empty attributed text; loadAdvice replaces it and derives isExplanationHidden
     * from whether the new text is empty.
     */
    val explanationBody = MutableLiveData<AttributedText.Text>("".attributed())

    /**
     * Replaced by an INTERMEDIATE_ value on each successful load, based on showAdvice and the
     * difference on bill status.
     */
    val customerCareEnum: MutableLiveData<CustomerCareEnum> =
        MutableLiveData(CustomerCareEnum.CUSTOMER_SERVICE)

    /**
     * Only the NEUTRAL status fills this footer; the other states set an empty text and hide it.
     */
    val adviceFooterBody: MutableLiveData<AttributedText> = MutableLiveData("".attributed())
    val adviceFooterBodyVisible: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * A plain var exposed as a JVM field; the init block only writes its value, so the LiveData
     * instance itself is swapped only by outside code.
     */
    @JvmField
    var priceCapActive = MutableLiveData(false)
    val adoptAdviceButtonText = MutableLiveData<String>("")

    /**
     * Maps the model data flow to a flag; null model data or a missing dynamic pricing flag gives
     * false.
     */
    val adviceInfoVisible: LiveData<Boolean> =
        appModel.modelData.dataFlow.map { it?.isDynamicPricingCustomer == true }.asLiveData()

    val screenName: String = Analytics.Screen.ADVANCE_PAYMENT_OVERVIEW.screenName

    companion object {
        /**
         * The pattern used to format the next charge date into dateString in
         * createCyneViaForecastAndAdviceText.
         */
        const val DATE_FORMAT: String = "D MMMM YYYY"
    }

    /**
     * Keeps priceCapActive in sync with the price cap period of the remote config for the lifetime
     * of viewModelScope.
     */
    init {
        // Values are read only when loadAdvice succeeds, so a price cap change that arrives later
        // does not rewrite adviceFooterBody or adviceBody until the advice is loaded again.
        viewModelScope.launch {
            PriceCapHelper().priceCapActive.collect { priceCapActive.value = it }
        }
    }

    /**
     * Resets the advice state and fetches the advice; the success handler fills the screen fields
     * in a fixed order, and several later steps overwrite values set by earlier ones.
     */
    fun loadAdvice() {
        // Clearing title and body first keeps text from a previous load from showing while the new
        // fetch runs.
        adviceUiState.value = UIState.Loading()
        adviceTitle.value = ""
        adviceBody.value = ""
        // On failure the loading state ends in an error and a toast is shown; the cleared title
        // and body set above are left as they are.
        execute({ appModel.advancePayments.fetchAdvancePaymentAdvice() }, {
            adviceUiState.value = UIState.Error(failureKind = it.kind)
            Toast.makeText(
                contextProvider.context,
                R.string.l_intermediate_not_available,
                Toast.LENGTH_LONG
            ).show()
        }, "advice") { advancePaymentAdvice ->
            canUpdateAdvancePayment.value = advancePaymentAdvice.canUpdateAdvancePayment()
            adoptAdviceEnabled.value = advancePaymentAdvice.statusToggle?.showAdvice == true
            adoptAdviceButtonText.value = advancePaymentAdvice.intermediateAdoptDirectly
            this.advancePaymentAdvice.value = advancePaymentAdvice
            showCashback.value = advancePaymentAdvice.hasCashback()
            // Must run after canUpdateAdvancePayment and adoptAdviceEnabled are set, because the
            // forecast step may set adoptAdviceEnabled again and derive the manual adjust flag
            // from it.
            createCyneViaForecastAndAdviceText(advancePaymentAdvice)

            val differenceOnBillStatus = determineDifferenceOnBillStatus(advancePaymentAdvice)
            // The title is hidden only when showAdvice is explicitly false; a null statusToggle
            // leaves it visible.
            isExplanationTitleHidden.value = advancePaymentAdvice.statusToggle?.showAdvice == false
            explanationTitle.value = when (differenceOnBillStatus) {
                DifferenceOnBillStatus.NEUTRAL -> advancePaymentAdvice.explanationNeutralTitle
                DifferenceOnBillStatus.POSITIVE -> advancePaymentAdvice.explanationLowusageTitle
                DifferenceOnBillStatus.NEGATIVE -> advancePaymentAdvice.explanationHighusageTitle
            }
            explanationBody.value = (when {
                advancePaymentAdvice.statusToggle?.showAdvice == true -> when (differenceOnBillStatus) {
                    DifferenceOnBillStatus.NEUTRAL -> advancePaymentAdvice.explanationNeutralBody ?: ""
                    DifferenceOnBillStatus.POSITIVE -> advancePaymentAdvice.explanationLowusageBody ?: ""
                    DifferenceOnBillStatus.NEGATIVE -> advancePaymentAdvice.explanationHighusageBody ?: ""
                }
                advancePaymentAdvice.limits?.advancePaymentUpdateStatusType == AdvancePaymentUpdateStatusType.CAN_UPDATE -> advancePaymentAdvice.explanationNoadviceBody ?: ""
                else -> ""
            }).attributed(FontToken.BODY_M_DEFAULT, ColorToken.TEXT_PRIMARY)
            // Reads the value just set, so it is only null if explanationBody is null, which the
            // assignment above rules out.
            isExplanationHidden.value = explanationBody.value?.string?.isEmpty()
            manualAdjustButtonText.value = Localization.intermediate.changeAdvancePayment()
            // For example, showAdvice true with status POSITIVE gives INTERMEDIATE_LOWER, while
            // showAdvice false or null gives INTERMEDIATE_NO_ADVICE whatever the status is.
            customerCareEnum.value = if (advancePaymentAdvice.statusToggle?.showAdvice == true) when (differenceOnBillStatus) {
                DifferenceOnBillStatus.NEUTRAL -> CustomerCareEnum.INTERMEDIATE_MAINTAIN
                DifferenceOnBillStatus.POSITIVE -> CustomerCareEnum.INTERMEDIATE_LOWER
                DifferenceOnBillStatus.NEGATIVE -> CustomerCareEnum.INTERMEDIATE_INCREASE
            } else CustomerCareEnum.INTERMEDIATE_NO_ADVICE
            adviceFooterBody.value = when (differenceOnBillStatus) {
                // Chooses between the neutral footer and the after-price-cap text by reading the
                // current priceCapActive value, which is false until the collector in init
                // delivers a value.
                DifferenceOnBillStatus.NEUTRAL -> (if (priceCapActive.value == true) Localization.advancePaymentAdviceContent.advice.neutral.footer() else Localization.advancePaymentAdviceContent.advice.neutral.after.pricecap()).attributed()
                else -> "".attributed()
            }
            adviceFooterBodyVisible.value = differenceOnBillStatus == DifferenceOnBillStatus.NEUTRAL
        }
    }

    /**
     * Both loads start independently; the graph fetch runs in baseScope and its completion is not
     * tied to the advice result.
     */
    fun loadAll() {
        loadGraphData()
        loadAdvice()
    }

    /**
     * Fetches monthly usage for the current year and one neighbouring year and merges them into
     * graphData.
     */
    private fun loadGraphData() {
        budgetUiState.value = UIState.Loading()

        // Without a next charge date the month defaults to 1, and since no month number is below 1
        // the other year is then always the next one.
        val chargeMonth = appModel.data?.selectedAccount?.nextChargeDate?.monthNumber ?: 1
        val today = Clock.System.todayIn(TimeZone.currentSystemDefault())
        val currentYear = today.year
        // The year before or after the current one, depending on whether the charge month has been reached
        val otherYear = if (today.monthNumber < chargeMonth) currentYear - 1 else currentYear + 1

        val firstYearUsageV2Request = UsageV2Request(
            aggregation = Period.YEAR,
            interval = Interval.MONTH,
            year = currentYear,
            month = 1,
            day = 1
        )
        val secondYearUsageV2Request = UsageV2Request(
            aggregation = Period.YEAR,
            interval = Interval.MONTH,
            year = otherYear,
            month = 1,
            day = 1
        )

        baseScope.launch {
            // The two fetches run one after the other in the same coroutine; through dataOrEmpty a
            // failed year adds nothing, so the graph can still show the year that succeeded.
            val usages = (appModel.usageV2.fetchUsage(firstYearUsageV2Request, forceRefresh = false).dataOrEmpty() + appModel.usageV2.fetchUsage(secondYearUsageV2Request, forceRefresh = false).dataOrEmpty())
                .toMutableList()
            usages.sortBy { it.dateTime }
            graphData.postValue(usages)
            // Reports Success even when both fetches failed and the list is empty.
            budgetUiState.postValue(UIState.Success())
        }
    }

    /**
     * Uses the current adviceTitle as the event content, so the label sent depends on which branch
     * of createAdviceText last set it; an unset title sends an empty string.
     */
    fun onAdviceInfoButtonClicked() {
        analyticsEvents.sendButtonEvent(
            adviceTitle.value ?: "",
            this.screenName
        )
    }

    fun onButtonClicked(content: String, identifier: String) {
        analyticsEvents.sendButtonEvent(
            content,
            this.screenName,
            identifier = identifier
        )
    }

    /**
     * Submits the chosen amount through execute; the failure handler maps the first error code to
     * an error enum, and the success handler publishes the amount as adopted.
     */
    fun saveAdvancePayments(amount: Int) {
        execute(
            { appModel.advancePayments.submitAdvancePayment(amount) },
            { failure ->
                if (failure.errors.isEmpty()) {
                    updateFailure("")
                } else {
                    // Only the first error's code is used; a null code falls back to an empty
                    // string.
                    updateFailure(failure.errors[0].code ?: "")
                }
            },
            "autoAdjust"
        ) { _ ->
            adviceAdopted.value = AdviceAdopted(CurrencyAmount(amount.toLong(), 0))
        }
    }

    /**
     * The mapping from code to enum lives in AdvancePaymentErrorEnum.create, including what an
     * empty or unknown code becomes.
     */
    private fun updateFailure(code: String) {
        advancePaymentUpdateError.value = AdvancePaymentErrorEnum.create(code)
    }

    /**
     * Marks the advice as loaded, then writes the forecast texts and the advice texts from one
     * advice object; the order matters because createAdviceText replaces adviceTitle and
     * showAdvice set here.
     */
    private fun createCyneViaForecastAndAdviceText(advancePaymentAdvice: AdvancePaymentAdvice) {
        adviceUiState.value = UIState.Success()
        // A placeholder title; both branches of createAdviceText replace it.
        adviceTitle.value = contextProvider.context.getString(R.string.l_intermediate_ourAdvice)
        // Stays the unknown-date text when no next charge date is available, and that text then
        // ends up in the YEARNOTETOOCLOSE error body.
        var dateString = contextProvider.getString(R.string.l_general_unknown)
        appModel.data?.selectedAccount?.nextChargeDate?.let {
            dateString = LocaleAwarePatternDateFormat.withFormat(contextProvider.context, DATE_FORMAT).format(it)
        }

        val showAdvice = advancePaymentAdvice.statusToggle?.showAdvice == true

        this.showAdvice.value = showAdvice

        createCyneViaForecastText(
            advancePaymentAdvice,
            dateString
        )
        createAdviceText(
            advancePaymentAdvice,
            showAdvice,
            dateString
        )

        headerImage.value = getHeaderImage(advancePaymentAdvice)
    }

    /**
     * When advice is shown, or the status is YEARNOTETOOCLOSE, the image follows the forecast (too
     * small, then payback, then the calculator); in every other case the image comes from the
     * advice status.
     */
    private fun getHeaderImage(advancePaymentAdvice: AdvancePaymentAdvice) =
        if (advancePaymentAdvice.statusToggle?.showAdvice == true || advancePaymentAdvice.adviceStatus == AdviceStatus.YEARNOTETOOCLOSE) {
            when {
                advancePaymentAdvice.forecastTooSmall() == true -> R.drawable.man_on_the_beach_chair
                advancePaymentAdvice.forecastPayback() == true -> R.drawable.girl_holding_a_dog
                else -> R.drawable.header_yellow_calculator
            }
        } else {
            advancePaymentAdvice.adviceStatus.drawable()
        }

    enum class DifferenceOnBillStatus {
        POSITIVE,
        NEGATIVE,
        NEUTRAL
    }

    /**
     * Checks equal current and advice amounts first, then the whole part of the forecast amount
     * against plus and minus 25. For example, a whole of 40 gives NEGATIVE, -30 gives POSITIVE, 10
     * or a null forecast gives NEUTRAL, and equal amounts give NEUTRAL whatever the forecast.
     */
    private fun determineDifferenceOnBillStatus(apa: AdvancePaymentAdvice): DifferenceOnBillStatus {
        return when {
            apa.advice == apa.current -> DifferenceOnBillStatus.NEUTRAL
            apa.forecastRange?.amount?.whole?.let { it > 25L } ?: false -> DifferenceOnBillStatus.NEGATIVE
            apa.forecastRange?.amount?.whole?.let { it < -25L } ?: false -> DifferenceOnBillStatus.POSITIVE
            else -> DifferenceOnBillStatus.NEUTRAL
        }
    }

    /**
     * Sets the forecast title and body plus the flags tied to them, picking one of four cases:
     * forecast too small, negative forecast amount, any other forecast, or no forecast at all,
     * which uses the advance payment error texts.
     */
    private fun createCyneViaForecastText(apa: AdvancePaymentAdvice, dateString: String) {
        // A YEARNOTETOOCLOSE status forces the forecast on even when showForecast is false or
        // absent.
        val showForecast =
            apa.adviceStatus == AdviceStatus.YEARNOTETOOCLOSE || apa.statusToggle?.showForecast == true

        if (showForecast) {
            // The amount string is set only when the forecast is shown, so otherwise the previous
            // value stays.
            cyneViaForecastAmount.value = formatForecastAmount(apa)
        }
        val (title, body) = when {
            showForecast -> {
                adviceBodyTextSize.value = 17f
                yearBudgetVisible.value = true
                when {
                    apa.forecastTooSmall() == true -> {
                        forecastAmountVisible.value = false
                        showStarExtraInfo.value = ""
                        adoptAdviceEnabled.value = false
                        // Copies the value just set, which is false here; createAdviceText runs
                        // afterwards and sets this flag again.
                        manualAdjustAdvancePaymentEnabled.value = adoptAdviceEnabled.getValueOrDefault(false)
                        yearBudgetText.value = Localization.advancePaymentAdviceContent.budgets.explanation.neutral()
                        Pair(
                            Localization.advancePaymentAdviceContent.forecast.neutral.title(),
                            Localization.advancePaymentAdviceContent.forecast.neutral.description()
                        )
                    }
                    // A negative forecast amount takes the positive texts; zero or a positive
                    // amount falls to the negative texts below.
                    apa.forecastRange?.amount?.isLessThanZero() == true -> {
                        // Uses the month-aware description when the advice has a cyneViaDate and
                        // the plain description when it has none.
                        val description = getFormattedMonthOfCyneViaSimulation(apa)?.let {
                            Localization.advancePaymentAdviceContent.forecast.positive.descriptionWithMonth(it)
                        }
                            ?: Localization.advancePaymentAdviceContent.forecast.positive.description()
                        showStarExtraInfo.value = "*"
                        forecastAmountVisible.value = true
                        adoptAdviceEnabled.value = true
                        yearBudgetText.value = Localization.advancePaymentAdviceContent.budgets.explanation.positive()
                        manualAdjustAdvancePaymentEnabled.value = adoptAdviceEnabled.getValueOrDefault(false)
                        Pair(
                            Localization.advancePaymentAdviceContent.forecast.positive.title(),
                            description
                        )
                    }
                    else -> {
                        val description = getFormattedMonthOfCyneViaSimulation(apa)?.let {
                            Localization.advancePaymentAdviceContent.forecast.negative.descriptionWithMonth(it)
                        }
                            ?: Localization.advancePaymentAdviceContent.forecast.negative.description()
                        showStarExtraInfo.value = "*"
                        forecastAmountVisible.value = true
                        adoptAdviceEnabled.value = true
                        yearBudgetText.value = Localization.advancePaymentAdviceContent.budgets.explanation.negative()
                        manualAdjustAdvancePaymentEnabled.value = adoptAdviceEnabled.getValueOrDefault(false)
                        Pair(
                            Localization.advancePaymentAdviceContent.forecast.negative.title(),
                            description
                        )
                    }
                }
            }

            else -> {
                forecastAmountVisible.value = false
                yearBudgetVisible.value = false
                adviceBodyTextSize.value = 17f
                // Takes title and body from the error derived from the advice; the non-null
                // assertions below throw if either of them is null.
                apa.getAdvancePaymentError().let { error ->
                    Pair(error.title, error.body)
                }
            }
        }
        forecastTitle.value = title!!
        forecastBody.value = body!!
    }

    /**
     * Formats only the month name of cyneViaDate; a null date gives null, which selects the
     * description without a month.
     */
    private fun getFormattedMonthOfCyneViaSimulation(apa: AdvancePaymentAdvice): String? =
        apa.cyneViaDate?.let {
            LocaleAwarePatternDateFormat.withFormat(contextProvider.context, "MMMM")
                .format(it)
        }

    /**
     * Fills the advice amounts and body when advice is shown and no meter readings are needed;
     * otherwise it shows an error body built from the current amount and adjusts it by advice
     * status.
     */
    private fun createAdviceText(
        apa: AdvancePaymentAdvice,
        showAdvice: Boolean,
        dateString: String
    ) {
        manualAdjustAdvancePaymentEnabled.value = showAdvice
        val advancePaymentForecast = apa.advancePaymentForecast
        // showAdvice true with shouldUpdateMeterReadings true still takes the error branch.
        if (showAdvice && !apa.shouldUpdateMeterReadings()) {
            showAdviceError.value = false
            this.showAdvice.value = true
            adviceTitle.value = when {
                apa.forecastTooSmall() == true -> Localization.advancePaymentAdviceContent.advancePaymentTitleNeutral()
                else -> Localization.advancePaymentAdviceContent.advancePaymentTitle()
            }
            if (apa.forecastTooSmall() == true) {
                adviceBodyVisible.value = false
            } else {
                adviceBodyVisible.value = true
                // If priceCapActive has no value the body is built as if the cap is active.
                adviceBody.value = advancePaymentForecast?.getBody(priceCapActive.value ?: true)
            }
            footerText.value = advancePaymentForecast?.footer
            // Overrides the value set at the start of this method; in this branch it is always
            // true.
            manualAdjustAdvancePaymentEnabled.value = true

            currentAdviceAmount.value =
                createAdviceAmountText(
                    Localization.advancePaymentAdviceContent.advice.currentTitle(),
                    apa.current
                )
            newAdviceAmount.value =
                createAdviceAmountText(
                    Localization.advancePaymentAdviceContent.advice.newTitle(),
                    apa.advice
                )
            // The amount pair is shown only when current and advice differ; equal amounts also
            // make the bill status NEUTRAL in loadAdvice.
            showAdviceAmount.value = apa.current != apa.advice
        } else {
            showAdviceError.value = true
            this.showAdvice.value = false

            // Default error body and title, which the YEARNOTETOOCLOSE case below replaces.
            advancePaymentErrorBody.value = createCurrentAdvancePaymentText(apa.current)
            adviceTitle.value = Localization.advancePaymentAdviceContent.advancePaymentTitleError()
            when (apa.adviceStatus) {
                AdviceStatus.YEARNOTETOOCLOSE -> {
                    apa.getAdvancePaymentError().let {
                        adviceTitle.value = it.title
                        // The period block text gets dateString, so it shows the formatted next
                        // charge date or the unknown-date text.
                        advancePaymentErrorBody.value = SpannedString.valueOf(
                            contextProvider.context.getString(R.string.l_intermediate_period_block, dateString)
                        )
                    }
                }
                AdviceStatus.NEWCUSTOMER -> {
                    this.showAdvice.value = false
                    showAdviceError.value = true
                }
                else -> {
                    // A current payment of exactly zero hides both the advice and the error,
                    // leaving neither section visible for these statuses.
                    if (apa.current.toDouble() == 0.0) {
                        this.showAdvice.value = false
                        showAdviceError.value = false
                    }
                }
            }
        }
    }

    /**
     * Builds a two-line text: the title in the light font, then a new line and the formatted
     * amount in bold at 1.4 times the size. For a seven-character title, the light span covers 0
     * to 7 and the bold and size spans start at 7, so they also cover the line break.
     */
    private fun createAdviceAmountText(title: String, amount: CurrencyAmount): SpannedString {
        // A missing font resource falls back to Typeface.DEFAULT, so the spans always get a
        // typeface.
        val typefaceMedium = ResourcesCompat.getFont(contextProvider.context, R.font.primary_app_font_bold) ?: Typeface.DEFAULT
        val boldSpan = CustomTypeFaceSpan(typefaceMedium)
        val sizeSpan = RelativeSizeSpan(1.4f)
        val typefaceMediumLight = ResourcesCompat.getFont(contextProvider.context, R.font.primary_app_font_light) ?: Typeface.DEFAULT
        val lightSpan = CustomTypeFaceSpan(typefaceMediumLight)
        var start = 0
        var end = 0

        val spannableStringBuilder = SpannableStringBuilder()
        start = spannableStringBuilder.length
        spannableStringBuilder.append(title)
        spannableStringBuilder.setSpan(lightSpan, start, spannableStringBuilder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        start = spannableStringBuilder.length
        // start and end are both the title length here, so the size span and the bold span below
        // cover the same range.
        end = spannableStringBuilder.length
        spannableStringBuilder.append("\n").append(currencyFormatter.format(amount))
        spannableStringBuilder.setSpan(sizeSpan, end, spannableStringBuilder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        // Applied after the append, so its end is the full length, the same as the size span's.
        spannableStringBuilder.setSpan(boldSpan, start, spannableStringBuilder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        return SpannedString(spannableStringBuilder)
    }

    /**
     * A forecastRange gives its min and max as absolute values, so a negative range prints as
     * positive amounts; without it the range comes from getCyneViaForecastRange, and if that is
     * null too the formatter gets null on both sides.
     */
    private fun formatForecastAmount(apa: AdvancePaymentAdvice) =
        when (val cyneViaForecastRange = apa.forecastRange) {
            null -> when (val cyneViaRange = apa.getCyneViaForecastRange()) {
                null -> "${currencyFormatter.format(null)} - ${
                    currencyFormatter.format(
                        null
                    )
                }"
                else -> "${currencyFormatter.format(cyneViaRange.min)} - ${
                    currencyFormatter.format(
                        cyneViaRange.max
                    )
                }"
            }
            else -> "${currencyFormatter.format(cyneViaForecastRange.min.abs())} - ${
                currencyFormatter.format(
                    cyneViaForecastRange.max.abs()
                )
            }"
        }

    /**
     * Builds one line: the current advance payment label and a space in the medium font, followed
     * by the formatted amount in bold.
     */
    private fun createCurrentAdvancePaymentText(current: CurrencyAmount): SpannedString {
        val typefaceBold = ResourcesCompat.getFont(contextProvider.context, R.font.primary_app_font_bold) ?: Typeface.DEFAULT
        val boldSpan = CustomTypeFaceSpan(typefaceBold)
        val typefaceMedium = ResourcesCompat.getFont(contextProvider.context, R.font.primary_app_font_medium) ?: Typeface.DEFAULT
        val mediumSpan = CustomTypeFaceSpan(typefaceMedium)
        var start = 0

        val spannableStringBuilder = SpannableStringBuilder()
        start = spannableStringBuilder.length
        val currentAdvancePayment =
            Localization.advancePaymentAdviceContent.currentAdvancePayment()
        // The trailing space sits inside the medium span, so the bold span starts exactly at the
        // amount.
        spannableStringBuilder.append(currentAdvancePayment).append(" ")
        spannableStringBuilder.setSpan(mediumSpan, start, spannableStringBuilder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        start = spannableStringBuilder.length
        // Uses the shared formatter, so the amount shows a currency symbol and no fraction, as for
        // the amounts in createAdviceAmountText.
        spannableStringBuilder.append(currencyFormatter.format(current))
        spannableStringBuilder.setSpan(boldSpan, start, spannableStringBuilder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        return SpannedString(spannableStringBuilder)
    }
}

// The usage list of a successful response; a failed year adds nothing to the graph.
private fun ApiResponse<List<Usage>>.dataOrEmpty(): List<Usage> = (this as? Success)?.data.orEmpty()
