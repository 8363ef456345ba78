/*
 * Turns payment limits, an optional payment advice and the user's chosen amount into one output
 * stream for picking a monthly advance payment, and submits the chosen amount. Limits and advice
 * come from refreshable fetch flows on the app model. getOutput combines them with the mutable
 * State, a remote-config flag and the limits loading state, and rebuilds the whole Output whenever
 * any of them emits. changeAmount writes the chosen amount into State, which feeds back into the
 * output. submit sends that amount, and handleResponse turns the result into a State loading
 * change and one-off actions.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.installmentamount

import com.seldavan.enecoapp.shared.common.domain.advancepayment.getDifferenceOnAnnualBillRange
import com.seldavan.enecoapp.shared.common.domain.advancepayment.getDifferenceOnAnualBill
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.adjust
import com.seldavan.enecoapp.shared.common.localization.current
import com.seldavan.enecoapp.shared.common.localization.minMax
import com.seldavan.enecoapp.shared.common.localization.minOnly
import com.seldavan.enecoapp.shared.common.localization.neutral
import com.seldavan.enecoapp.shared.common.localization.pay
import com.seldavan.enecoapp.shared.common.localization.receive
import com.seldavan.enecoapp.shared.common.localization.short
import com.seldavan.enecoapp.shared.common.localization.subtitle
import com.seldavan.enecoapp.shared.common.localization.title
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.util.CurrencyFormatter
import com.seldavan.enecoapp.shared.common.util.sendEvent
import com.seldavan.enecoapp.shared.common.util.string
import com.seldavan.enecoapp.shared.common.viewmodel.BaseCommonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.CommonLoadingState
import com.seldavan.enecoapp.shared.common.viewmodel.asCommonDataContainer
import com.seldavan.enecoapp.shared.common.viewmodel.loadingState
import com.seldavan.enecoapp.shared.common.viewmodel.toast.ToastViewModel
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.Failure
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AdvancePaymentAdvice
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AdvancePaymentErrorEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AdvancePaymentUpdateStatusType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.repository.flow.wrap
import com.seldavan.enecoapp.shared.repository.remoteconfig.RemoteConfigKey
import com.seldavan.enecoapp.shared.repository.remoteconfig.remoteConfigBooleanValueFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * screenType decides whether advice details are built: FULL computes an AdviceOutput, and LIGHT
 * always leaves it null. State starts empty and Idle.
 */
open class InstallmentAmountViewModelImpl(
    private val screenType: ScreenType,
    scope: CoroutineScope,
    private val model: AppModel
) : InstallmentAmountViewModel, BaseCommonViewModel<InstallmentAmountViewModelImpl.State>(State(), scope) {

    /**
     * amount is the user's chosen amount and, while set, takes precedence over the advice and
     * current amounts in the output. loadingState tracks only submission, not the limits fetch.
     */
    data class State(
        val amount: CurrencyAmount? = null,
        val minAmount: CurrencyAmount? = null,
        val maxAmount: CurrencyAmount? = null,
        val loadingState: CommonLoadingState = CommonLoadingState.Idle
    )

    /**
     * Chooses between a min–max text and a min-only text for the limits part of the description.
     */
    private val showMaxLimitFlow = remoteConfigBooleanValueFlow(RemoteConfigKey.SHOW_TERMAMOUNT_MAX_LIMIT)

    /**
     * Missing model data counts as not dynamic pricing.
     */
    private val _isDynamicPricingCustomer = model.modelData.dataFlow.map { it != null && it.isDynamicPricingCustomer }
    /**
     * True unless the customer is dynamic pricing and the advice flag is off. For example, a
     * dynamic pricing customer with the flag false gives false, and the advice flow then emits
     * null.
     */
    private val _fetchAdvice = _isDynamicPricingCustomer
        .combine(remoteConfigBooleanValueFlow(RemoteConfigKey.SHOW_DYNAMIC_PRICING_ADVICE)) { isDynamicPricingCustomer, showDynamicPricingAdvice ->
            !isDynamicPricingCustomer || showDynamicPricingAdvice
        }

    /**
     * flatMapLatest cancels the previous advice flow whenever the fetch decision changes, so
     * toggling the flag stops a running refresh instead of letting two run side by side.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private val _advancePaymentAdviceFlow: Flow<CommonDataContainer<AdvancePaymentAdvice>?> = _fetchAdvice.flatMapLatest { fetch ->
        if (fetch) {
            createRefreshableFlow(model.advancePayments::fetchAdvancePaymentAdviceFlow)
        } else {
            flowOf(null)
        }
    }.distinctUntilChanged()

    private val _limitsCallFlow = createRefreshableFlow(model.advancePayments::fetchAdvancePaymentLimitsFlow)

    /**
     * Falls back to stale data so limits stay visible during a refresh. With no data at all, every
     * field of Limits is null.
     */
    private val _limitsFlow: Flow<InstallmentAmountViewModel.Limits> = _limitsCallFlow
        .map { it.actualOrStaleData }
        .map {
            // blocked is true for any status other than CAN_UPDATE, including when no limits data
            // exists at all. The output overrides it while loading.
            InstallmentAmountViewModel.Limits(
                min = it?.minimumRange,
                max = it?.maximumRange,
                minWarning = it?.minimumRangeWarning,
                maxWarning = it?.maximumRangeWarning,
                currentAmount = it?.currentAdvanceAmount,
                blocked = it?.advancePaymentUpdateStatusType != AdvancePaymentUpdateStatusType.CAN_UPDATE
            )
        }.distinctUntilChanged()

    /**
     * Started eagerly so its value can be read synchronously in showMinMaxDialog. It is null until
     * the first limits arrive, and either part of the pair is null when the limits lack that
     * bound.
     */
    private val minMaxAmount: StateFlow<Pair<CurrencyAmount?, CurrencyAmount?>?> = _limitsFlow
        .map {
            it.min to it.max
        }
        .stateIn(scope, SharingStarted.Eagerly, null)

    /**
     * Only the limits loading state is passed here; the other inputs use getOutput's defaults.
     */
    override val output: CFlow<InstallmentAmountViewModel.Output> =
        getOutput(
            _limitsCallFlow.map { it.loadingState }
        ).distinctUntilChanged().wrap()

    /**
     * Has no replay and no buffer, so emit suspends until current collectors take the action, and
     * an action emitted with no collector is lost.
     */
    internal val _action = MutableSharedFlow<InstallmentAmountViewModel.Action>()
    override val action: CFlow<InstallmentAmountViewModel.Action> = _action.asSharedFlow().wrap()

    /**
     * Open so a subclass can supply other bounds for the min/max error check in showMinMaxDialog.
     */
    open fun getMinMaxAmount(): StateFlow<Pair<CurrencyAmount?, CurrencyAmount?>?> = minMaxAmount

    /**
     * The parameters default to this instance's flows and can be replaced to feed in other
     * sources. The array form of combine is used because six flows are combined; values arrive in
     * the order listed, and the casts below depend on that order.
     */
    fun getOutput(
        loadingStateLimitsFlow: Flow<CommonLoadingState>,
        limitsFlow: Flow<InstallmentAmountViewModel.Limits> = _limitsFlow,
        adviceAmountFlow: Flow<CurrencyAmount?> = _advancePaymentAdviceFlow
            .map { it?.actualOrStaleData }
            .map { it?.current },
        advancePaymentAdviceFlow: Flow<CommonDataContainer<AdvancePaymentAdvice>?> = _advancePaymentAdviceFlow
    ): Flow<InstallmentAmountViewModel.Output> =
        combine(
            loadingStateLimitsFlow,
            limitsFlow,
            adviceAmountFlow,
            advancePaymentAdviceFlow,
            stateFlow,
            showMaxLimitFlow
        ) { values ->
            val loadingState = values[0] as CommonLoadingState
            val limits = values[1] as InstallmentAmountViewModel.Limits
            val adviceAmount = values[2] as CurrencyAmount?
            val advancePaymentAdvice = values[3] as CommonDataContainer<*>?
            val state = values[4] as State
            val showMaxLimit = values[5] as Boolean

            // Precedence is the user's chosen amount, then the advice's current amount, then the
            // current advance amount from the limits. It is null only when all three are missing.
            val currentAmount = state.amount ?: adviceAmount ?: limits.currentAmount
            // Missing bounds become zero. If max is also zero, the max > min check below yields no
            // items.
            val min = limits.min ?: CurrencyAmount(0L)
            val minWarning = limits.minWarning ?: CurrencyAmount(0L)
            val max = limits.max ?: CurrencyAmount(0L)
            val maxWarning = limits.maxWarning ?: CurrencyAmount(0L)

            val minString = CurrencyFormatter.noFractions.string(min)
            // With the flag on, both formatted bounds are needed, or the text is empty. With the
            // flag off, only the minimum is shown. Either text is wrapped in parentheses.
            val limitsString = if (showMaxLimit) {
                val maxString = CurrencyFormatter.noFractions.string(max)
                if (minString != null && maxString != null) {
                    "(" + Localization.monthlypayment.adjustSubtitle.minMax(minString, maxString) + ")"
                } else {
                    ""
                }
            } else if (minString != null) {
                "(" + Localization.monthlypayment.adjustSubtitle.minOnly(minString) + ")"
            } else {
                ""
            }

            val currentValue = currentAmount ?: CurrencyAmount(0L)
            val currentValueString = CurrencyFormatter.noFractions.string(currentValue) ?: ""

            // One item per whole hundred between the minimum and maximum
            val minWhole = min.value.toInt() / 100
            // For example, min 1500 and max 2000 give 15 and 20, so there are six items from 1500
            // to 2000 in steps of 100.
            val maxWhole = max.value.toInt() / 100
            val amountItems = if (max > min) {
                List(maxWhole - minWhole + 1) { CurrencyAmount((it + minWhole).toLong() * 100) }
            } else {
                emptyList()
            }
            // Both indexes are -1 when the amount is null or is not one of the generated items,
            // such as 1550.
            val currentIndex = amountItems.indexOf(currentAmount)
            val adviceIndex = amountItems.indexOf(adviceAmount)

            val adviceValue = adviceAmount ?: CurrencyAmount(0L)
            val title = Localization.monthlypayment.adjust()
            val currentLabel = Localization.monthlypayment.current()
                .replaceFirstChar { if (it.isLowerCase()) it.titlecase() else it.toString() }
            // The amount shown after the current label is the advice amount, or zero when there is
            // none, followed by the limits text.
            val description = AttributedText.Composition(
                listOf(
                    AttributedText.Text(currentLabel),
                    AttributedText.Text(" "),
                    AttributedText.Text(CurrencyFormatter.noFractions.string(adviceValue) ?: ""),
                    AttributedText.Text(" "),
                    AttributedText.Text(limitsString)
                )
            )

            // While the limits load, the output is never blocked, whatever the stale limits say.
            val blocked = if (loadingState.isLoading) false else limits.blocked
            val adviceOutput = when (screenType) {
                ScreenType.FULL -> createAdviceOutput(
                    amountItems,
                    currentAmount,
                    advancePaymentAdvice?.actualOrStaleData as AdvancePaymentAdvice?,
                    limits
                )
                ScreenType.LIGHT -> null
            }

            // The next-to-last field marks whether the shown amount differs from the advice. The
            // last field prefers the limits loading state over the submit state while the limits
            // are loading.
            InstallmentAmountViewModel.Output(
                title,
                description,
                currentValueString,
                currentValue,
                amountItems,
                currentIndex,
                adviceIndex,
                min,
                max,
                minWarning,
                maxWarning,
                adviceAmount,
                blocked,
                adviceOutput,
                currentAmount != adviceAmount,
                if (loadingState.isLoading) loadingState else state.loadingState
            )
        }.distinctUntilChanged()

    /**
     * Returns null unless there is a current amount and an advice whose status toggle asks for it
     * to be shown. Slider and chart values are fractions measured against the advice amount.
     */
    fun createAdviceOutput(
        amountItems: List<CurrencyAmount>,
        currentAmount: CurrencyAmount?,
        advancePaymentAdvice: AdvancePaymentAdvice?,
        limits: InstallmentAmountViewModel.Limits
    ): InstallmentAmountViewModel.Output.AdviceOutput? {
        val statustoggle = advancePaymentAdvice?.statusToggle?.showAdvice == true
        return if (currentAmount != null && advancePaymentAdvice != null && statustoggle == true) {
            val advicePosition = amountItems.indexOf(advancePaymentAdvice.advice)
            // A missing annual-bill difference counts as zero, which selects the neutral invoice
            // text.
            val difference = advancePaymentAdvice.getDifferenceOnAnualBill(currentAmount) ?: CurrencyAmount(0L)
            val differenceRange = advancePaymentAdvice.getDifferenceOnAnnualBillRange(currentAmount)
            val differenceRangeTopString =
                CurrencyFormatter.noFractions.string(differenceRange?.first ?: CurrencyAmount(0L))
            val differenceRangeBottomString =
                CurrencyFormatter.noFractions.string(differenceRange?.second ?: CurrencyAmount(0L))
            // A missing range formats as zero at both ends.
            val differenceRange2String = "$differenceRangeTopString - $differenceRangeBottomString"

            val cashbackAmount = advancePaymentAdvice.cashbackAmount
            // The cashback text is empty unless the advice reports cashback and also has an
            // amount.
            val cashbackText: AttributedText = if (advancePaymentAdvice.hasCashback() && cashbackAmount != null) {
                val cashbackString = CurrencyFormatter.noFractions.string(cashbackAmount) ?: ""
                AttributedText.Text(
                    Localization.advancePaymentAdviceContent.advice.cashback.short(
                        cashbackString
                    )
                )
            } else {
                AttributedText.Text("")
            }

            var invoice: AttributedText.Composition = createInvoiceDescription(difference, cashbackText)

            val min = limits.min ?: CurrencyAmount(0L)
            val minWarning = limits.minWarning ?: CurrencyAmount(0L)
            val max = limits.max ?: CurrencyAmount(0L)

            // The position is 0 at or above the advice, 1 at or below minWarning, and linear in
            // between. With minWarning 60, advice 100 and current 80, the current amount lies 20
            // of the 40 between them, so the position is 1 minus one half, which is 0.5.
            val sliderPosition = if ((currentAmount) >= advancePaymentAdvice.advice) {
                0.0
            } else if (currentAmount <= minWarning) {
                1.0
            } else {
                1.0 - ((currentAmount - minWarning) / (advancePaymentAdvice.advice - minWarning)).toDouble()
            }

            val advice = advancePaymentAdvice.advice

            // Gives a signed position relative to the advice. Below the advice it is negative,
            // scaled by the distance from min to the advice; above it, positive, scaled by the
            // distance from the advice to max. It is 0 at the advice or when the needed bound is
            // missing. If the division throws ArithmeticException, the result is -1 below and 1
            // above the advice.
            val sliderPositionNoWarning =
                if ((currentAmount) < advice && limits.min != null) {
                    try {
                        ((currentAmount - advice) / (advice - min)).toDouble()
                    } catch (e: ArithmeticException) {
                        -1.0
                    }
                } else if ((currentAmount) > advice && limits.max != null) {
                    try {
                        ((currentAmount - advice) / (max - advice)).toDouble()
                    } catch (e: ArithmeticException) {
                        1.0
                    }
                } else {
                    0.0
                }

            // 30 chart points: up to the advice from the minimum, then towards the maximum
            val step = (advice - min) / (14.0)
            val stepSecondPart = (max - advice) / (14.0)
            val chartData = (0..29).map {
                // Index 14 lands on the advice and index 15 starts again at the advice, so the
                // advice appears twice and index 29 reaches max. Each point is then mapped with
                // the same rule as sliderPosition.
                val value = if (it <= 14) min + step * it else advice + stepSecondPart * (it - 15)
                if ((value) >= advancePaymentAdvice.advice) {
                    0.0
                } else if (value <= minWarning) {
                    1.0
                } else {
                    1.0 - ((value - minWarning) / (advancePaymentAdvice.advice - minWarning)).toDouble()
                }
            }

            InstallmentAmountViewModel.Output.AdviceOutput(
                differenceRange2String,
                invoice,
                sliderPosition,
                sliderPositionNoWarning,
                advicePosition,
                chartData,
            )
        } else {
            null
        }
    }

    /**
     * The amount is checked before the state is set to Loading. With no amount chosen, success is
     * returned without a request.
     */
    override suspend fun submit(): ApiResponse<Boolean> {
        val currency = stateFlow.value.amount ?: return Success(true)
        stateFlow.value = stateFlow.value.copy(
            loadingState = CommonLoadingState.Loading
        )
        // Only the whole part, as an Int, is sent to the request.
        val value = currency.whole.toInt()
        return handleResponse(model.advancePayments.submitAdvancePayment(value), currency)
    }

    override fun changeAmount(amount: CurrencyAmount, byUser: Boolean) {
        // The check runs before the state update, so it compares against the previous amount.
        // Reselecting the same amount, or a change not made by the user, shows nothing.
        if (byUser && amount != stateFlow.value.amount) {
            showMinMaxDialog(amount)
        }

        updateState {
            it.copy(amount = amount)
        }
    }

    /**
     * Emits an error action when the amount equals the minimum or maximum bound from
     * getMinMaxAmount. Before any limits are loaded, both bounds are null, so no error is shown.
     */
    private fun showMinMaxDialog(amount: CurrencyAmount): Boolean {
        val min = getMinMaxAmount().value?.first
        val max = getMinMaxAmount().value?.second
        if (amount == min) {
            baseScope.launch {
                showError("")
            }
            return true
        }

        if (amount == max) {
            baseScope.launch {
                showError("")
            }
            return true
        }
        return false
    }

    private fun createInvoiceDescription(
        actual: CurrencyAmount,
        cashbackString: AttributedText
    ): AttributedText.Composition {
        // Picks the neutral, receive or pay text by the sign of the annual difference and appends
        // the cashback text. The else branch covers a value that matches none of the three checks.
        return when {
            actual.isZero() -> AttributedText.Composition(
                listOf(
                    AttributedText.Text(Localization.monthlypayment.neutral()),
                    cashbackString,
                )
            )
            actual.isLessThanZero() -> AttributedText.Composition(
                listOf(
                    AttributedText.Text(Localization.monthlypayment.receive()),
                    cashbackString
                )
            )
            actual.isMoreThanZero() -> AttributedText.Composition(
                listOf(
                    AttributedText.Text(Localization.monthlypayment.pay()),
                    cashbackString
                )
            )
            else -> AttributedText.Composition(
                cashbackString,
            )
        }
    }

    /**
     * The submit Loading state is replaced by the state derived from the response before any event
     * or action is emitted.
     */
    suspend fun handleResponse(
        response: ApiResponse<Boolean>,
        amount: CurrencyAmount
    ): ApiResponse<Boolean> {
        stateFlow.value = stateFlow.value.copy(
            loadingState = response.asCommonDataContainer().loadingState
        )
        return when (response) {
            is Failure -> {
                // Uses the first error's code, or an empty code when the response lists no errors.
                showError((response.errors.firstOrNull()?.code ?: ""))
                sendEvent("change_termamount_manual_failed")
                response
            }
            is Success -> {
                // A success whose data is false is treated as a failed update: it only shows an
                // error, and no failure event is sent.
                if (response.data) {
                    sendEvent("change_termamount_manual_success")
                    // The close action carries the success toast for the submitted amount.
                    _action.emit(InstallmentAmountViewModel.Action.CloseScreen(getSuccessToast(amount)))
                } else {
                    showError("")
                }
                response
            }
        }
    }

    open fun getSuccessToast(amount: CurrencyAmount): ToastViewModel =
        ToastViewModel.success(
            Localization.monthlypayment.update.success.title(),
            Localization.monthlypayment.update.success.subtitle(
                CurrencyFormatter.noFractions.string(
                    amount
                ) ?: ""
            )
        )

    /**
     * The code is passed to AdvancePaymentErrorEnum.create, and the result is emitted as a
     * ShowError action under the _action delivery rules.
     */
    private suspend fun showError(errorCode: String) {
        _action.emit(InstallmentAmountViewModel.Action.ShowError(AdvancePaymentErrorEnum.create(errorCode)))
    }
}
