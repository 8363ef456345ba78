/*
 * Drives a screen where the user steps a monthly installment amount up or down between limits from
 * the server and then submits it. getOutput combines the limits, advice and config flows with the
 * mutable State and picks a Loading, Error or CanChange output, and handleStatusTypeCanUpdate
 * builds the CanChange content: stepper, alerts, footer, dialog and submit button. UI events
 * return through handleEvent, which only edits stateFlow or returns actions, and each state change
 * runs the combine again. Submission goes from Submit to submit, which may first ask for
 * confirmation in a warning dialog, then to DoSubmit and doSubmit, which calls the model,
 * refreshes the limits and reports success.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.installmentamount

import com.seldavan.enecoapp.shared.analytics.event.SelectLink
import com.seldavan.enecoapp.shared.analytics.event.meta.ComponentType
import com.seldavan.enecoapp.shared.common.domain.advancepayment.getDifferenceOnAnnualBillRange
import com.seldavan.enecoapp.shared.common.domain.advancepayment.getDifferenceOnAnualBill
import com.seldavan.enecoapp.shared.common.domain.chat.CustomerCareEnum
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.localization.L
import com.seldavan.enecoapp.shared.common.localization.body
import com.seldavan.enecoapp.shared.common.localization.bodyWithoutParam
import com.seldavan.enecoapp.shared.common.localization.buttonTextForNavigatingToBuildUpScreen
import com.seldavan.enecoapp.shared.common.localization.cancel
import com.seldavan.enecoapp.shared.common.localization.changeAgain
import com.seldavan.enecoapp.shared.common.localization.chat
import com.seldavan.enecoapp.shared.common.localization.format
import com.seldavan.enecoapp.shared.common.localization.high
import com.seldavan.enecoapp.shared.common.localization.highBody
import com.seldavan.enecoapp.shared.common.localization.low
import com.seldavan.enecoapp.shared.common.localization.lowBody
import com.seldavan.enecoapp.shared.common.localization.minMax
import com.seldavan.enecoapp.shared.common.localization.minOnly
import com.seldavan.enecoapp.shared.common.localization.param
import com.seldavan.enecoapp.shared.common.localization.perMonth
import com.seldavan.enecoapp.shared.common.localization.readMore
import com.seldavan.enecoapp.shared.common.localization.submit
import com.seldavan.enecoapp.shared.common.localization.title
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.text.format
import com.seldavan.enecoapp.shared.common.ui.design.component.BottomDrawerDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ComponentState
import com.seldavan.enecoapp.shared.common.ui.design.component.DialogDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.InlineMessageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.LinkDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.StackedButtonGroupDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.ui.design.token.InlineMessageToken
import com.seldavan.enecoapp.shared.common.ui.design.token.LinkToken
import com.seldavan.enecoapp.shared.common.ui.design.token.style
import com.seldavan.enecoapp.shared.common.util.Analytics
import com.seldavan.enecoapp.shared.common.util.AnalyticsEvents
import com.seldavan.enecoapp.shared.common.util.CurrencyFormatter
import com.seldavan.enecoapp.shared.common.util.attributed
import com.seldavan.enecoapp.shared.common.util.colorAttribute
import com.seldavan.enecoapp.shared.common.util.fontAttribute
import com.seldavan.enecoapp.shared.common.util.string
import com.seldavan.enecoapp.shared.common.viewmodel.ActionHandler
import com.seldavan.enecoapp.shared.common.viewmodel.CommonLoadingState
import com.seldavan.enecoapp.shared.common.viewmodel.EventHolder
import com.seldavan.enecoapp.shared.common.viewmodel.advancecheck.AdvanceCheckInfoViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.asCommonDataContainer
import com.seldavan.enecoapp.shared.common.viewmodel.loadingState
import com.seldavan.enecoapp.shared.common.viewmodel.screen.ScreenProperties
import com.seldavan.enecoapp.shared.core.logging.error
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AdvancePaymentAdvice
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AdvancePaymentUpdateStatusType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AlertStatus
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount
import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow
import com.seldavan.enecoapp.shared.networklegacy.util.flow.FlowAdapter
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.repository.flow.wrap
import com.seldavan.enecoapp.shared.repository.remoteconfig.RemoteConfigKey
import com.seldavan.enecoapp.shared.repository.remoteconfig.remoteConfigBooleanValueFlow
import com.seldavan.enecoapp.shared.usecase.experimentation.GetFeatureValueBooleanUseCase
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

/**
 * Open, as are getCurrentAmount and doSubmit, so a subclass can change how the base amount is
 * found and how submission runs.
 */
internal open class SteppingInstallmentAmountViewModelImpl(
    private val model: AppModel,
    private val analyticsEvents: AnalyticsEvents,
    getFeatureValueBooleanUseCase: GetFeatureValueBooleanUseCase,
) : SteppingInstallmentAmountViewModel() {
    /**
     * Reports this screen under the advance payment analytics screen name.
     */
    override val screenProperties = ScreenProperties(name = Analytics.Screen.ADVANCE_PAYMENT.screenName)

    /**
     * Holds what the user changes. amount stays null until the user steps or types, limits copies
     * the latest limits data for submit, and dialog, loadingState and success drive the submit
     * flow.
     */
    data class State(
        val amount: CurrencyAmount? = null,
        val limits: SteppingInstallmentAmountViewModel.Limits? = null,
        val loadingState: CommonLoadingState = CommonLoadingState.Idle,
        val dialog: DialogDefinition<SteppingInstallmentAmountViewModel.Event>? = null,
        val success: Boolean = false,
        val funnelStarted: Boolean = false,
    )

    /**
     * Written by handleEvent and read as an input of the output combine, so every real change
     * rebuilds the output. Being a MutableStateFlow, it does not emit again when set to an equal
     * State.
     */
    val stateFlow = MutableStateFlow(State())

    /**
     * Both come from createRefreshableFlow over the model's fetch functions. Advice goes straight
     * to getOutput, while limits feed the limits flow, the advice amount flow and
     * getCurrentAmount.
     */
    private val _advancePaymentAdvice = createRefreshableFlow(model.advancePayments::fetchAdvancePaymentAdviceFlow)
    private val _advancePaymentLimits = createRefreshableFlow(model.advancePayments::fetchAdvancePaymentLimitsFlow)
    /**
     * Converts the data in each limits container with AdvancePaymentLimitsToLimitsMapper and keeps
     * the container state, then drops containers equal to the previous one.
     */
    private val _limitsFlow: CFlow<CommonDataContainer<SteppingInstallmentAmountViewModel.Limits>> =
        _advancePaymentLimits
            .map { container -> container.map(AdvancePaymentLimitsToLimitsMapper) }
            .distinctUntilChanged()
            .wrap()
    /**
     * Serves as the stepper's starting point and the value the chosen amount is compared with. It
     * is the current amount in the limits data, even stale, or CurrencyAmount(0) while there is
     * none, so later code never sees null.
     */
    private val _adviceAmountFlow: CFlow<CurrencyAmount> = _advancePaymentLimits
        .map { container -> container.actualOrStaleData?.currentAdvanceAmount }
        .map { it ?: CurrencyAmount(0) }
        .distinctUntilChanged()
        .wrap()
    /**
     * Picks between the min-and-max footer and the min-only footer in handleStatusTypeCanUpdate.
     */
    private val showMaxLimitFlow = remoteConfigBooleanValueFlow(RemoteConfigKey.SHOW_TERMAMOUNT_MAX_LIMIT)
    /**
     * Uses false as the default value, which hides the link to the breakdown screen.
     * distinctUntilChanged keeps repeated equal values from running the combine again.
     */
    val isExperimentFlagOnForBuildUpScreen: Flow<Boolean> = getFeatureValueBooleanUseCase.execute(
        "EXP-N-81-Show-Installment-Amount-Breakdown",
        false
    ).distinctUntilChanged()

    /**
     * Built once, when the object is constructed, and shared in viewModelScope.
     * distinctUntilChanged skips an output equal to the last one, for example after a state change
     * that alters nothing visible.
     */
    override val output: FlowAdapter<SteppingInstallmentAmountViewModel.Output> = getOutput(
        _limitsFlow,
        _adviceAmountFlow,
        _advancePaymentAdvice,
        isExperimentFlagOnForBuildUpScreen
    ).distinctUntilChanged().wrap(viewModelScope)

    /**
     * Because this is a getter, each read builds a new chain on output. It gives the CanChange
     * dialog and gives null while the output is Loading or Error.
     */
    override val dialogProperties: FlowAdapter<DialogDefinition<SteppingInstallmentAmountViewModel.Event>?>
        get() = output
            .map { it as? SteppingInstallmentAmountViewModel.Output.CanChange }
            .map { it?.dialogProperties }
            .distinctUntilChanged()
            .wrap(viewModelScope)

    /**
     * Takes the limits, amount, advice and flag flows as parameters but reads stateFlow and
     * showMaxLimitFlow from fields. Callers can therefore pass other flows through the same
     * decision logic.
     */
    fun getOutput(
        limitsFlow: Flow<CommonDataContainer<SteppingInstallmentAmountViewModel.Limits>>,
        adviceAmountFlow: Flow<CurrencyAmount>,
        advancePaymentAdviceFlow: Flow<CommonDataContainer<AdvancePaymentAdvice>?>,
        isExperimentFlagBuildUpFlagOn: Flow<Boolean>,
    ): Flow<SteppingInstallmentAmountViewModel.Output> {
        // Six flows are more than the typed combine overloads take, so the array form is used and
        // values are read back by index. The index order in the lambda must match the argument
        // order here, or the casts fail at runtime.
        return combine(
            // Keep the latest limits in the state, submit checks the warning thresholds against them
            limitsFlow.onEach { container ->
                container.actualOrStaleData?.let { limits -> stateFlow.update { it.copy(limits = limits) } }
            },
            adviceAmountFlow,
            advancePaymentAdviceFlow,
            stateFlow,
            showMaxLimitFlow,
            isExperimentFlagBuildUpFlagOn,
        ) { values ->
            @Suppress("UNCHECKED_CAST")
            val limitsContainer = values[0] as CommonDataContainer<SteppingInstallmentAmountViewModel.Limits>
            val adviceAmount = values[1] as CurrencyAmount
            @Suppress("UNCHECKED_CAST")
            val adviceContainer = values[2] as CommonDataContainer<AdvancePaymentAdvice>?
            val state = values[3] as State
            val showLimit = values[4] as Boolean
            val isTermAmountBuildUpFlagOn = values[5] as Boolean

            // Wraps a title and message in the default error style of AdvanceCheckInfoViewModel,
            // for the three status errors and the general errors below.
            fun error(title: String, message: String) = SteppingInstallmentAmountViewModel.Output.Error(
                AdvanceCheckInfoViewModel.Output.Error.withDefaultStyle(title, message)
            )

            // Any available limits data, even stale, decides the output by its status; the
            // container states only matter when there is no data.
            val limits = limitsContainer.actualOrStaleData
            // Stale data counts too. For example, stale limits with status PERIOD_BLOCK still show
            // the period-block error while a refresh is loading or has failed.
            if (limits != null) {
                when (limits.status) {
                    AdvancePaymentUpdateStatusType.CAN_UPDATE -> handleStatusTypeCanUpdate(
                        limits,
                        state,
                        adviceAmount,
                        adviceContainer,
                        showLimit,
                        isTermAmountBuildUpFlagOn
                    )
                    // The body shows the minimum without decimals, or an empty string when the
                    // formatter returns null.
                    AdvancePaymentUpdateStatusType.TOO_LOW_TO_UPDATE -> error(
                        L.steppingInstallmentAmount.cantUpdate.tooLowToUpdate.title(),
                        L.steppingInstallmentAmount.cantUpdate.tooLowToUpdate.body(CurrencyFormatter.noFractions.string(limits.min) ?: "")
                    )
                    AdvancePaymentUpdateStatusType.PERIOD_BLOCK -> error(
                        L.steppingInstallmentAmount.cantUpdate.periodBlock.title(),
                        L.steppingInstallmentAmount.cantUpdate.periodBlock.body()
                    )
                    // Like a null status, these show the generic cannot-update text.
                    AdvancePaymentUpdateStatusType.CANNOT_UPDATE,
                    AdvancePaymentUpdateStatusType.UNKNOWN,
                    null -> error(
                        L.steppingInstallmentAmount.cantUpdate.cannotUpdate.title(),
                        L.steppingInstallmentAmount.cantUpdate.cannotUpdate.body()
                    )
                }
            } else if (adviceContainer != null) {
                // A failure of either request is shown with its message; otherwise the screen waits.
                val failure = (limitsContainer as? CommonDataContainer.Failure<*>)
                    ?: (adviceContainer as? CommonDataContainer.Failure<*>)
                if (failure != null) {
                    error(L.errors.general.title(), failure.message ?: "")
                } else {
                    // Reached when neither container has failed, for example when advice has
                    // arrived but the limits are still loading.
                    SteppingInstallmentAmountViewModel.Output.Loading
                }
            } else {
                // With no advice container, Empty and Loading limits wait. Success or Failure
                // limits with no usable data show the general error with an empty message.
                when (limitsContainer) {
                    is CommonDataContainer.Empty,
                    is CommonDataContainer.Loading -> SteppingInstallmentAmountViewModel.Output.Loading
                    is CommonDataContainer.Success,
                    is CommonDataContainer.Failure -> error(L.errors.general.title(), "")
                }
            }
        }
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    open fun getCurrentAmount(): Flow<CurrencyAmount?> {
        // This reads stateFlow.value once per limits emission instead of observing it, so a later
        // user change does not emit again by itself.
        return _advancePaymentLimits
            .map { it.actualOrStaleData }
            // The amount chosen by the user wins over the current amount of the limits, the one
            // shown
            .mapLatest { limits -> stateFlow.value.amount ?: limits?.currentAdvanceAmount }
    }

    /**
     * Builds the editable output. The working amount is the user's amount from State, or
     * adviceAmount when the user has changed nothing. limits.min and limits.max serve both as the
     * stepper bounds and as the range amounts shown in texts.
     */
    internal fun handleStatusTypeCanUpdate(
        limits: SteppingInstallmentAmountViewModel.Limits,
        state: State,
        adviceAmount: CurrencyAmount,
        adviceContainer: CommonDataContainer<AdvancePaymentAdvice>?,
        showLimit: Boolean,
        isTermAmountBuildUpFlagOn: Boolean,
    ): SteppingInstallmentAmountViewModel.Output.CanChange {
        val amount = state.amount ?: adviceAmount
        val stepperMinAmount = limits.min
        val stepperMaxAmount = limits.max
        val minimumRangeAmount = limits.min
        val maximumRangeAmount = limits.max

        val adviceSuccessReponse: AdvancePaymentAdvice? = adviceContainer?.actualOrStaleData

        // An amount exactly on a bound gives an info alert. min is checked first, so when min
        // equals max the lower-limit alert wins. For example, with limits 50.00 to 300.00, an
        // amount of 50.00 gives at_lower_limit.
        val alert = when {
            amount == stepperMinAmount -> handleLowerLimitAlert()
            amount == stepperMaxAmount -> handleUpperLimitAlert()
            else -> null
        }

        // A second alert, chosen apart from the first. Outside the range it warns with texts from
        // the advice; inside the range it may compare the amount with the advice. At 50.00 with
        // limits 50.00 to 300.00 neither outside branch matches, so the at_lower_limit alert and
        // an advice alert can show together.
        val statusAlert = when {
            amount < stepperMinAmount -> {
                getAlertFromStatus(
                    AlertStatus.BELOW,
                    minimumRangeAmount,
                    adviceSuccessReponse
                )
            }

            amount > stepperMaxAmount -> {
                getAlertFromStatus(
                    AlertStatus.ABOVE,
                    maximumRangeAmount,
                    adviceSuccessReponse
                )
            }

            // Only runs when the advice toggle asks for it. If the bill difference or its range
            // cannot be computed, no alert is made. A zero difference gets the advice title, a
            // positive one the belowAdvice title and a negative one the aboveAdvice title; the
            // last two include the range without decimals.
            adviceSuccessReponse?.statusToggle?.showAdvice == true -> {
                val diffOnBill = adviceSuccessReponse.getDifferenceOnAnualBill(amount)
                (diffOnBill?.let { diff ->
                    adviceSuccessReponse.getDifferenceOnAnnualBillRange(amount)?.let { (minimum, maximum) ->
                        val constructTitle = when {
                            diff.isZero() -> L.steppingInstallmentAmount.alert.advice.title()
                            else -> {
                                if (diff.isMoreThanZero()) {
                                    L.steppingInstallmentAmount.alert.belowAdvice.title(
                                        CurrencyFormatter.noFractions.string(minimum) ?: "",
                                        CurrencyFormatter.noFractions.string(maximum) ?: ""
                                    )
                                } else {
                                    L.steppingInstallmentAmount.alert.aboveAdvice.title(
                                        CurrencyFormatter.noFractions.string(minimum) ?: "",
                                        CurrencyFormatter.noFractions.string(maximum) ?: ""
                                    )
                                }
                            }
                        }.attributed(
                            fontToken = FontToken.BODY_M_STRONG,
                            colorToken = ColorToken.TEXT_PRIMARY
                        )

                        // Zero and negative differences share the success icon and style. Only a
                        // positive difference uses the warning ones.
                        InlineMessageDefinition<SteppingInstallmentAmountViewModel.Event>(
                            icon = when {
                                diff.isMoreThanZero() -> Images.INLINE_MESSAGE_WARNING_ICON
                                else -> Images.INLINE_MESSAGE_SUCCESS_ICON
                            },
                            title = constructTitle,
                            message = when {
                                diff.isZero() -> L.steppingInstallmentAmount.alert.advice.body()
                                else -> {
                                    if (diff.isMoreThanZero()) {
                                        L.steppingInstallmentAmount.alert.belowAdvice.body()
                                    } else {
                                        L.steppingInstallmentAmount.alert.aboveAdvice.body()
                                    }
                                }
                            }.attributed(
                                fontToken = FontToken.BODY_S_DEFAULT,
                                colorToken = ColorToken.TEXT_PRIMARY
                            ),
                            analytics = InlineMessageDefinition.Analytics(
                                variant = constructTitle.string,
                                componentAvailableVariants = 4,
                                componentType = ComponentType.BANNER
                            )
                        ).let {
                            // The id stays "advice" for all three variants, and only the texts,
                            // icon and style change.
                            SteppingInstallmentAmountViewModel.Output.CanChange.Alert(
                                id = "advice",
                                properties = it,
                                style = when {
                                    diff.isMoreThanZero() -> InlineMessageToken.WARNING.style
                                    else -> InlineMessageToken.SUCCESS.style
                                }
                            )
                        }
                    }
                })
            }

            else -> null
        }

        // The comparison line with the advice amount appears only once the amount differs from it:
        // takeIf drops the line when amount equals adviceAmount.
        val body = L.steppingInstallmentAmount.body
        return SteppingInstallmentAmountViewModel.Output.CanChange(
            title = L.steppingInstallmentAmount.title().attributed(
                fontToken = FontToken.HEADING_S,
                colorToken = ColorToken.TEXT_PRIMARY
            ),
            buildUpEntryLink = LinkDefinition(
                id = "buildUpEntryLink",
                text = L.steppingInstallmentAmount.buttonTextForNavigatingToBuildUpScreen(),
                icon = Images.CHEVRON_RIGHT_24,
                iconAlignment = LinkDefinition.IconAlignment.RIGHT,
                token = LinkToken.HIGH_EMPHASIS,
                onClick = SteppingInstallmentAmountViewModel.Event.NavigateToTermAmountBuildUpScreen(
                    isFromSuccessScreen = false
                ),
                analytics = LinkDefinition.Analytics(
                    SelectLink(
                        componentVariant = "Installment amount",
                        navigationGoal = Analytics.Screen.ADVANCE_PAYMENT_BREAKDOWN.screenName,
                        selectedContent = L.steppingInstallmentAmount.buttonTextForNavigatingToBuildUpScreen()
                    )
                )
            ).takeIf { isTermAmountBuildUpFlagOn },
            body = attributed(
                body::format,
                L.steppingInstallmentAmount.body.param(CurrencyFormatter.noFractions.string(adviceAmount) ?: ""),
                listOf(
                    FontToken.BODY_M_STRONG.fontAttribute,
                    ColorToken.TEXT_PRIMARY.colorAttribute
                ),
                listOf(
                    FontToken.BODY_M_DEFAULT.fontAttribute,
                    ColorToken.TEXT_PRIMARY.colorAttribute
                )
            ).takeIf { amount != adviceAmount },
            stepper = SteppingInstallmentAmountViewModel.Output.CanChange.Stepper(
                currency = CurrencyFormatter.currencySymbol(adviceAmount)
                    .orEmpty()
                    .attributed(
                        fontToken = FontToken.HEADING_M,
                        colorToken = if (amount < stepperMinAmount || amount > stepperMaxAmount) {
                            // Out of range, only the currency symbol takes the error color. The
                            // amount text stays primary, and showErrorColors tells the stepper
                            // about the error.
                            ColorToken.FEEDBACK_ERROR
                        } else {
                            ColorToken.TEXT_PRIMARY
                        }
                    ),
                amount = amount.whole.toString().attributed(
                    fontToken = FontToken.HEADING_M,
                    colorToken = ColorToken.TEXT_PRIMARY
                ),
                placeholder = adviceAmount.whole.toInt().toString().attributed(
                    fontToken = FontToken.HEADING_M,
                    colorToken = ColorToken.LEGACY_TEXT_DISABLED
                ),
                label = L.steppingInstallmentAmount.perMonth().attributed(
                    fontToken = FontToken.BODY_S_DEFAULT,
                    colorToken = ColorToken.TEXT_LOW_EMPHASIS
                ),
                isDecrementEnabled = amount > stepperMinAmount,
                isIncrementEnabled = amount < stepperMaxAmount,
                showErrorColors = amount < stepperMinAmount || amount > stepperMaxAmount,
                incrementButtonProperties = ButtonDefinition(
                    icon = Images.PLUS,
                    state = when {
                        // Loading is checked before the bounds, so the button shows progress while
                        // a submit runs. Increment is disabled once the amount reaches max, for
                        // example at 300.00 with a max of 300.00.
                        state.loadingState.isLoading -> ComponentState.LOADING
                        !(amount < stepperMaxAmount) -> ComponentState.DISABLED
                        else -> ComponentState.ACTIVE
                    },
                    onClick = SteppingInstallmentAmountViewModel.Event.Increment,
                    analytics = ButtonDefinition.Analytics(
                        selectedContent = "Increase Installment Amount",
                        componentVariant = "Adjust installment amount"
                    )
                ),
                decrementButtonProperties = ButtonDefinition(
                    icon = Images.MINUS,
                    state = when {
                        // Mirrors the increment button. At or below min, for example 50.00 with a
                        // min of 50.00, decrement is disabled.
                        state.loadingState.isLoading -> ComponentState.LOADING
                        !(amount > stepperMinAmount) -> ComponentState.DISABLED
                        else -> ComponentState.ACTIVE
                    },
                    onClick = SteppingInstallmentAmountViewModel.Event.Decrement,
                    analytics = ButtonDefinition.Analytics(
                        selectedContent = "Decrease Installment Amount",
                        componentVariant = "Adjust installment amount"
                    )
                ),
                onValueChanged = SteppingInstallmentAmountViewModel.Event.StepperValueChanged,
                onFocusChanged = SteppingInstallmentAmountViewModel.Event.StepperFocusChanged
            ),
            footer = if (showLimit) {
                // Shows both bounds only when remote config allows it; otherwise only the minimum
                // is shown. Both are formatted without decimals.
                L.monthlypayment.adjustSubtitle.minMax(
                    CurrencyFormatter.noFractions.string(minimumRangeAmount) ?: "",
                    CurrencyFormatter.noFractions.string(maximumRangeAmount) ?: "",
                ).attributed(fontToken = FontToken.BODY_S_DEFAULT, colorToken = ColorToken.TEXT_LOW_EMPHASIS)
            } else {
                L.monthlypayment.adjustSubtitle.minOnly(
                    CurrencyFormatter.noFractions.string(minimumRangeAmount) ?: ""
                ).attributed(fontToken = FontToken.BODY_S_DEFAULT, colorToken = ColorToken.TEXT_LOW_EMPHASIS)
            },
            alerts = listOf(alert, statusAlert).filterNotNull(),
            dialogProperties = state.dialog ?: (state.loadingState as? CommonLoadingState.Error)?.error?.let {
                // A pending warning dialog from State takes priority. Otherwise a failed submit,
                // held as an Error loading state, becomes a general error dialog that has only a
                // cancel button.
                DialogDefinition(
                    title = L.errors.general.title(),
                    body = it,
                    dismissButton = DialogDefinition.Button(
                        label = L.general.button.cancel(),
                    )
                )
            },
            success = state.success,
            bottomDrawerProperties = BottomDrawerDefinition(
                stackedButtonGroupDefinition = StackedButtonGroupDefinition(
                    primaryButtonProperties = ButtonDefinition(
                        text = L.steppingInstallmentAmount.submit(),
                        state = when {
                            state.loadingState.isLoading -> ComponentState.LOADING
                            // Submitting needs an amount in range that differs from adviceAmount.
                            // With limits 50.00 to 300.00 and adviceAmount 120.00, an amount of
                            // 120.00 or 301.00 gives DISABLED and 121.00 gives ACTIVE.
                            !((amount in stepperMinAmount..stepperMaxAmount) && amount != adviceAmount) -> ComponentState.DISABLED
                            else -> ComponentState.ACTIVE
                        },
                        onClick = SteppingInstallmentAmountViewModel.Event.Submit,
                        analytics = ButtonDefinition.Analytics(
                            selectedContent = L.steppingInstallmentAmount.submit(),
                            componentVariant = "Update installment amount"
                        )
                    )
                )
            )
        )
    }

    /**
     * Builds the warning used in place of the below-range or above-range alert when the advice
     * flags a permanent increase. Title and message come from the advice, so a null advice leaves
     * them null and the analytics variant empty.
     */
    private fun setupIncreasePermanentAlert(it: AdvancePaymentAdvice?): SteppingInstallmentAmountViewModel.Output.CanChange.Alert {
        val inlineMessageDefinition = InlineMessageDefinition<SteppingInstallmentAmountViewModel.Event>(
            icon = Images.INLINE_MESSAGE_WARNING_ICON,
            title = it?.installmentAmountWarningPermanentAboveMinimumTitle
                ?.attributed(
                    fontToken = FontToken.BODY_M_STRONG,
                    colorToken = ColorToken.TEXT_PRIMARY
                ),
            message = it?.installmentAmountWarningPermanentAboveMinimumBody
                ?.attributed(
                    fontToken = FontToken.BODY_S_DEFAULT,
                    colorToken = ColorToken.TEXT_PRIMARY
                ),
            analytics = InlineMessageDefinition.Analytics(
                variant = it?.installmentAmountWarningPermanentAboveMinimumTitle.orEmpty(),
                componentAvailableVariants = 4,
                componentType = ComponentType.BANNER
            )
        )

        return SteppingInstallmentAmountViewModel.Output.CanChange.Alert(
            id = "at_permanent_lower_limit",
            properties = inlineMessageDefinition,
            style = InlineMessageToken.WARNING.style
        )
    }

    /**
     * Builds the alert for an amount outside the range. rangeAmount is min for BELOW and max for
     * ABOVE; it is formatted without decimals into the advice message and carried in the ReadMore
     * event.
     */
    private fun getAlertFromStatus(
        alertStatus: AlertStatus,
        rangeAmount: CurrencyAmount,
        adviceSuccessReponse: AdvancePaymentAdvice?,
    ): SteppingInstallmentAmountViewModel.Output.CanChange.Alert {
        // This flag overrides the status, so BELOW and ABOVE both give the permanent alert.
        if (adviceSuccessReponse?.increaseWillBePermanentAboveMinimumRange == true) {
            return setupIncreasePermanentAlert(adviceSuccessReponse)
        }

        // All texts come from the advice. When the advice is null, the title and message become
        // empty strings.
        val inlineMessageDefinition = InlineMessageDefinition<SteppingInstallmentAmountViewModel.Event>(
            icon = Images.INLINE_MESSAGE_INFO_ICON,
            title = when (alertStatus) {
                AlertStatus.BELOW -> adviceSuccessReponse?.installmentAmountWarningLowTitle.orEmpty()
                AlertStatus.ABOVE -> adviceSuccessReponse?.installmentAmountWarningHighTitle.orEmpty()
            }.attributed(
                fontToken = FontToken.BODY_M_STRONG,
                colorToken = ColorToken.TEXT_ON_BACKGROUND_VAR3
            ),
            message = when (alertStatus) {
                AlertStatus.BELOW -> adviceSuccessReponse?.installmentAmountWarningLowBody
                AlertStatus.ABOVE -> adviceSuccessReponse?.installmentAmountWarningHighBody
            }.orEmpty()
                .format(CurrencyFormatter.noFractions.string(rangeAmount))
                .attributed(
                    fontToken = FontToken.BODY_S_DEFAULT,
                    colorToken = ColorToken.TEXT_ON_BACKGROUND_VAR3
                ),
            linkDefinition = LinkDefinition(
                text = L.general.readMore(),
                onClick = SteppingInstallmentAmountViewModel.Event.ReadMore(
                    alertStatus = alertStatus,
                    amount = CurrencyFormatter.noFractions.string(rangeAmount),
                )
            ),
            analytics = InlineMessageDefinition.Analytics(
                variant = when (alertStatus) {
                    AlertStatus.BELOW -> adviceSuccessReponse?.installmentAmountWarningLowTitle.orEmpty()
                    AlertStatus.ABOVE -> adviceSuccessReponse?.installmentAmountWarningHighTitle.orEmpty()
                },
                componentAvailableVariants = 2,
                componentType = ComponentType.ERROR_VALIDATION
            )
        )

        return SteppingInstallmentAmountViewModel.Output.CanChange.Alert(
            id = when (alertStatus) {
                AlertStatus.BELOW -> "below_lower_limit"
                AlertStatus.ABOVE -> "above_upper_limit"
            },
            properties = inlineMessageDefinition,
            style = InlineMessageToken.INFO.style
        )
    }

    /**
     * Returns null for events handled entirely in state, an Action for navigation, or, from
     * submit, an Event to be handled again as DoSubmit.
     */
    override suspend fun handleEvent(
        eventHolder: EventHolder<SteppingInstallmentAmountViewModel.Event>
    ): ActionHandler.EventResult<SteppingInstallmentAmountViewModel.Action>? {
        val event = eventHolder.event
        return when (event) {
            is SteppingInstallmentAmountViewModel.Event.GoToCustomerCare -> {
                ActionHandler.EventResult.Action(SteppingInstallmentAmountViewModel.Action.GoToCustomerCare(event.type))
            }

            SteppingInstallmentAmountViewModel.Event.StepperFocusChanged -> {
                // The funnel start is sent once, guarded by funnelStarted. Decrement and Increment
                // send it too, and Reset clears the flag, so after a reset it can be sent again.
                if (!stateFlow.value.funnelStarted) {
                    analyticsEvents.sendFunnelEvent(
                        funnelName = "AdvancePaymentAmountForm",
                        currentStep = "AdvancePaymentAmountForm start",
                        isStart = true,
                        isCompleted = false
                    )
                    stateFlow.update { it.copy(funnelStarted = true) }
                }
                null
            }

            SteppingInstallmentAmountViewModel.Event.StepperValueChanged -> {
                // The input is whole units as text and becomes hundredths, so "125" becomes
                // CurrencyAmount(12500). Text that does not parse as an Int, such as "12.5" or an
                // empty string, is passed to the logging error call and the state stays unchanged.
                val amount = eventHolder.input as? String
                if (amount != null) {
                    try {
                        val newAmount = CurrencyAmount((amount.toInt() * 100).toLong())
                        stateFlow.update { it.copy(amount = newAmount) }
                    } catch (e: NumberFormatException) {
                        error("Cannot convert $amount to int.", e)
                    }
                } else {
                    error("Input value of StepperValueChanged should not be null")
                }
                null
            }

            SteppingInstallmentAmountViewModel.Event.Submit -> {
                // The completion event is sent on every Submit, even when submit then shows a
                // warning dialog or returns nothing.
                analyticsEvents.sendFunnelEvent(
                    funnelName = "AdvancePaymentAmountForm",
                    currentStep = "AdvancePaymentAmountForm complete",
                    isStart = false,
                    isCompleted = true
                )
                submit()
            }

            is SteppingInstallmentAmountViewModel.Event.DoSubmit -> {
                // Reaches here from the warning dialog's primary button or straight from the
                // result of submit.
                doSubmit(event.amount)
            }

            SteppingInstallmentAmountViewModel.Event.DismissDialog -> {
                // Clears only the dialog. The chosen amount stays, so the user can change it
                // again.
                stateFlow.update { it.copy(dialog = null) }
                null
            }

            SteppingInstallmentAmountViewModel.Event.Decrement -> {
                // Unlike StepperFocusChanged, this branch sets the flag inside the update below,
                // together with the new amount.
                if (!stateFlow.value.funnelStarted) {
                    analyticsEvents.sendFunnelEvent(
                        funnelName = "AdvancePaymentAmountForm",
                        currentStep = "AdvancePaymentAmountForm start",
                        isStart = true,
                        isCompleted = false
                    )
                }
                stateFlow.update {
                    // Without a user amount, stepping starts from the amount shown (the limits'
                    // current amount), or from 0 if there is none. Each step is
                    // CurrencyAmount(100), one whole unit, so 100.00 becomes 99.00.
                    val currentAmount = getCurrentAmount().first() ?: CurrencyAmount(0)
                    it.copy(amount = (it.amount ?: currentAmount) - CurrencyAmount(100), funnelStarted = true)
                }
                null
            }

            SteppingInstallmentAmountViewModel.Event.Increment -> {
                // Same funnel guard as Decrement. The flag is set in the update below.
                if (!stateFlow.value.funnelStarted) {
                    analyticsEvents.sendFunnelEvent(
                        funnelName = "AdvancePaymentAmountForm",
                        currentStep = "AdvancePaymentAmountForm start",
                        isStart = true,
                        isCompleted = false
                    )
                }
                stateFlow.update {
                    // This mirrors Decrement: the user amount, then the amount shown, then 0 is
                    // the base, and one whole unit is added.
                    val currentAmount = getCurrentAmount().first() ?: CurrencyAmount(0)
                    it.copy(amount = (it.amount ?: currentAmount) + CurrencyAmount(100), funnelStarted = true)
                }
                null
            }

            SteppingInstallmentAmountViewModel.Event.Reset -> {
                // Clears the amount, dialog, success, loading state and funnel flag but keeps
                // limits, so a later submit still has limits to check against.
                stateFlow.value = State(limits = stateFlow.value.limits)
                null
            }

            is SteppingInstallmentAmountViewModel.Event.ReadMore -> {
                ActionHandler.EventResult.Action(SteppingInstallmentAmountViewModel.Action.ReadMore(event.alertStatus, event.amount))
            }

            is SteppingInstallmentAmountViewModel.Event.NavigateToTermAmountBuildUpScreen -> {
                ActionHandler.EventResult.Action(SteppingInstallmentAmountViewModel.Action.GoToTermAmountBuildUpScreen(isFromSuccessScreen = event.isFromSuccessScreen))
            }
        }
    }

    /**
     * Needs both a user amount and limits in State. If the user never changed the amount it is
     * null, and the call does nothing and returns null. The checks use minWarning and maxWarning,
     * which are separate from the stepper bounds min and max.
     */
    private fun submit(): ActionHandler.EventResult<SteppingInstallmentAmountViewModel.Action>? {
        // Clearing first means an old dialog does not remain when no new one is set.
        stateFlow.update { it.copy(dialog = null) }

        val amount = stateFlow.value.amount
        val limits = stateFlow.value.limits

        return if (amount != null && limits != null) {
            when {
                // The check is inclusive: with minWarning at 60.00, an amount of 60.00 asks for
                // confirmation. The low check runs first, so it wins when both would match.
                amount <= limits.minWarning -> {
                    stateFlow.update {
                        it.copy(
                            dialog = DialogDefinition(
                                title = L.monthlypayment.warning.title.low(),
                                body = L.monthlypayment.warning.title.lowBody(),
                                primaryButton = DialogDefinition.Button(
                                    label = L.monthlypayment.warning.submit(),
                                    action = SteppingInstallmentAmountViewModel.Event.DoSubmit(amount)
                                ),
                                dismissButton = DialogDefinition.Button(
                                    label = L.monthlypayment.warning.changeAgain(),
                                    action = SteppingInstallmentAmountViewModel.Event.DismissDialog
                                )
                            )
                        )
                    }

                    null
                }

                // Also inclusive. An amount equal to maxWarning opens the high warning dialog,
                // whose confirm button carries the same DoSubmit.
                amount >= limits.maxWarning -> {
                    stateFlow.update {
                        it.copy(
                            dialog = DialogDefinition(
                                title = L.monthlypayment.warning.title.high(),
                                body = L.monthlypayment.warning.title.highBody(),
                                primaryButton = DialogDefinition.Button(
                                    label = L.monthlypayment.warning.submit(),
                                    action = SteppingInstallmentAmountViewModel.Event.DoSubmit(amount)
                                ),
                                dismissButton = DialogDefinition.Button(
                                    label = L.monthlypayment.warning.changeAgain(),
                                    action = SteppingInstallmentAmountViewModel.Event.DismissDialog
                                )
                            )
                        )
                    }

                    null
                }

                else -> {
                    // Returned as an Event and not run here, so DoSubmit goes through handleEvent
                    // in the same way as the dialog path.
                    ActionHandler.EventResult.Event(SteppingInstallmentAmountViewModel.Event.DoSubmit(amount))
                }
            }
        } else {
            null
        }
    }

    /**
     * Static info alert for an amount at max. Its chat link opens customer care with the maximum
     * type.
     */
    private fun handleUpperLimitAlert(): SteppingInstallmentAmountViewModel.Output.CanChange.Alert {
        val inlineMessageDefinition = InlineMessageDefinition<SteppingInstallmentAmountViewModel.Event>(
            icon = Images.INLINE_MESSAGE_INFO_ICON,
            title = L.monthlypayment.alert.maximum.title()
                .attributed(fontToken = FontToken.BODY_M_STRONG, colorToken = ColorToken.TEXT_PRIMARY),
            message = L.monthlypayment.alert.maximum.bodyWithoutParam()
                .attributed(fontToken = FontToken.BODY_S_DEFAULT, colorToken = ColorToken.TEXT_PRIMARY),
            linkDefinition = LinkDefinition(
                text = L.monthlypayment.alert.button.chat(),
                onClick = SteppingInstallmentAmountViewModel.Event.GoToCustomerCare(
                    type = CustomerCareEnum.CHANGE_TERM_AMOUNT_MAXIMUM
                )
            ),
            analytics = InlineMessageDefinition.Analytics(
                variant = L.monthlypayment.alert.maximum.title(),
                componentAvailableVariants = 4,
                componentType = ComponentType.BANNER
            )
        )

        return SteppingInstallmentAmountViewModel.Output.CanChange.Alert(
            id = "at_upper_limit",
            properties = inlineMessageDefinition,
            style = InlineMessageToken.INFO.style
        )
    }

    /**
     * Static info alert for an amount at min. Its chat link opens customer care with the general
     * change type.
     */
    private fun handleLowerLimitAlert(): SteppingInstallmentAmountViewModel.Output.CanChange.Alert {
        val inlineMessageDefinition = InlineMessageDefinition<SteppingInstallmentAmountViewModel.Event>(
            icon = Images.INLINE_MESSAGE_INFO_ICON,
            title = L.monthlypayment.alert.minimum.title()
                .attributed(fontToken = FontToken.BODY_M_STRONG, colorToken = ColorToken.TEXT_PRIMARY),
            message = L.monthlypayment.alert.minimum.bodyWithoutParam()
                .attributed(fontToken = FontToken.BODY_S_DEFAULT, colorToken = ColorToken.TEXT_PRIMARY),
            linkDefinition = LinkDefinition(
                text = L.monthlypayment.alert.button.chat(),
                onClick = SteppingInstallmentAmountViewModel.Event.GoToCustomerCare(
                    type = CustomerCareEnum.CHANGE_TERM_AMOUNT
                )
            ),
            analytics = InlineMessageDefinition.Analytics(
                variant = L.monthlypayment.alert.minimum.title(),
                componentAvailableVariants = 4,
                componentType = ComponentType.BANNER
            )
        )

        return SteppingInstallmentAmountViewModel.Output.CanChange.Alert(
            id = "at_lower_limit",
            properties = inlineMessageDefinition,
            style = InlineMessageToken.INFO.style
        )
    }

    /**
     * Runs the submit request and returns ShowSuccess only when both the submit and the limits
     * refresh end in Idle.
     */
    internal open suspend fun doSubmit(
        amount: CurrencyAmount
    ): ActionHandler.EventResult<SteppingInstallmentAmountViewModel.Action>? {
        // The Loading state disables the stepper and submit buttons, and the dialog is closed
        // while the request runs.
        stateFlow.update {
            it.copy(loadingState = CommonLoadingState.Loading, dialog = null)
        }

        // Only the whole part is sent, so any fraction of the amount is dropped.
        var result = model.advancePayments.submitAdvancePayment(amount.whole.toInt())
            .asCommonDataContainer().loadingState

        // Idle is the loading state of a success. A failed submit skips the refresh and keeps its
        // Error state, which handleStatusTypeCanUpdate shows as a dialog.
        if (result is CommonLoadingState.Idle) {
            // Refresh the limits after a successful submit
            result = model.advancePayments.fetchAdvancePaymentLimits(true)
                .asCommonDataContainer().loadingState
        }

        // A failed refresh after a good submit also leaves success false and shows its error.
        stateFlow.value = stateFlow.value.copy(loadingState = result, success = result is CommonLoadingState.Idle)

        val action = ActionHandler.EventResult.Action(
            SteppingInstallmentAmountViewModel.Action.ShowSuccess(SteppingInstallmentAmountViewModel.Event.Reset)
        )
        // The ShowSuccess action carries the Reset event and is returned only on success;
        // otherwise the result is null.
        return if (stateFlow.value.success) action else null
    }
}
