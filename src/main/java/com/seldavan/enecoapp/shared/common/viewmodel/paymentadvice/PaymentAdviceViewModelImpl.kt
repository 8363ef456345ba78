/*
 * Builds the advance-payment advice screen as a stream of Output values, and turns screen events
 * into navigation actions, toasts or a submit. It combines four inputs: the fetched advice, a
 * local loading state, the selected account's current installment amount and a feature flag. If
 * the fetch has succeeded and the advice's status toggle says not to show advice, the no-advice
 * layout is built; otherwise the advice layout is built. Each layout slot is made by asLoadable
 * from the advice container, a default value and one of the companion extension functions that
 * read the advice. Taking the advice writes the loading state, which flows back into the output,
 * so the take-advice button and the busy flag follow the submit.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.paymentadvice

import com.seldavan.enecoapp.shared.common.ui.design.component.ComponentState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

import com.seldavan.enecoapp.shared.analytics.event.SelectButton
import com.seldavan.enecoapp.shared.analytics.event.SelectLink
import com.seldavan.enecoapp.shared.analytics.event.SelectTooltip
import com.seldavan.enecoapp.shared.analytics.event.meta.ComponentType
import com.seldavan.enecoapp.shared.common.domain.advancepayment.getAdvancePaymentError
import com.seldavan.enecoapp.shared.common.domain.chat.CustomerCareEnum
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.comeBackLater
import com.seldavan.enecoapp.shared.common.localization.oopsTitle
import com.seldavan.enecoapp.shared.common.localization.subtitle
import com.seldavan.enecoapp.shared.common.localization.success
import com.seldavan.enecoapp.shared.common.localization.tryagain
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.text.format
import com.seldavan.enecoapp.shared.common.ui.design.component.ButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ChatButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ErrorComponentDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.IconButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.LinkDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.TransitionBlockDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.TransitionIndicatorDefinition
import com.seldavan.enecoapp.shared.common.ui.design.style.Dimension
import com.seldavan.enecoapp.shared.common.ui.design.token.ButtonToken
import com.seldavan.enecoapp.shared.common.ui.design.token.LinkToken
import com.seldavan.enecoapp.shared.common.util.Analytics
import com.seldavan.enecoapp.shared.common.util.AnalyticsEvents
import com.seldavan.enecoapp.shared.common.util.CurrencyFormatter
import com.seldavan.enecoapp.shared.common.util.DateFormatter
import com.seldavan.enecoapp.shared.common.util.formatDate
import com.seldavan.enecoapp.shared.common.util.string
import com.seldavan.enecoapp.shared.common.viewmodel.ActionHandler
import com.seldavan.enecoapp.shared.common.viewmodel.CommonLoadingState
import com.seldavan.enecoapp.shared.common.viewmodel.EventHolder
import com.seldavan.enecoapp.shared.common.viewmodel.asCommonDataContainer
import com.seldavan.enecoapp.shared.common.viewmodel.asLoadable
import com.seldavan.enecoapp.shared.common.viewmodel.loadingState
import com.seldavan.enecoapp.shared.common.viewmodel.screen.ScreenProperties
import com.seldavan.enecoapp.shared.common.viewmodel.toast.ToastViewModel
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AdvancePaymentAdvice
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AdviceStatus
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.ForecastStatus
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.MetersCombination
import com.seldavan.enecoapp.shared.networklegacy.util.flow.FlowAdapter
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.repository.flow.wrap
import com.seldavan.enecoapp.shared.usecase.experimentation.GetFeatureValueBooleanUseCase

/**
 * showBackAction only feeds showCloseAction of the navigation bar in both layouts.
 * getFeatureFlagIsOnCase is read once, when the output flow is built.
 */
class PaymentAdviceViewModelImpl(
    appModel: AppModel,
    private val analyticsEvents: AnalyticsEvents,
    val showBackAction: Boolean = true,
    val getFeatureFlagIsOnCase: GetFeatureValueBooleanUseCase
) : PaymentAdviceViewModel() {

    /**
     * Kept as a property because handleEvent needs the model after construction.
     * createAdviceOutput instead gets the constructor's appModel passed in by the combine lambda.
     */
    private val _appModel = appModel

    /**
     * The screen name here is also the screen and component argument of the close-button analytics
     * event in handleEvent.
     */
    override val screenProperties: ScreenProperties =
        ScreenProperties(Analytics.Screen.ADVANCE_PAYMENT_ADVICE.screenName)

    /**
     * The advice fetch wrapped so it can be run again. Event.Refresh calls refresh(), and the
     * result arrives here as a CommonDataContainer.
     */
    private val _paymentAdvice =
        createRefreshableFlow(_appModel.advancePayments::fetchAdvancePaymentAdviceFlow)
    /**
     * Only changes of the selected account's current installment amount pass through, because of
     * distinctUntilChanged. The combine below ignores the value, so its only effect is to rebuild
     * the output whenever that amount changes in the shared model data.
     */
    private val installmentAmount =
        _appModel.modelData.dataFlow
            .map { it?.selectedAccountData?.advancePaymentAdvice?.current }
            .distinctUntilChanged()

    /**
     * Holds just the loading state of a take-advice submit. It starts as Idle, so the advice
     * layout first shows the take-advice button as active and the busy flag as off.
     */
    private val stateFlow: MutableStateFlow<PaymentAdviceState> = MutableStateFlow(
        PaymentAdviceState(loadingState = CommonLoadingState.Idle),
    )

    /**
     * combine emits once every input has a value and again on each change of any input. Until the
     * feature flag flow emits, no output is produced.
     */
    private val _output: Flow<Output> = combine(
        stateFlow,
        _paymentAdvice,
        installmentAmount,
        isExperimentFlagOnForBuildUpScreen(),
    ) { state, adviceContainer, _, isTermAmountBuildUpFlagOn ->
        val advice = (adviceContainer as? CommonDataContainer.Success)?.data
        // A container that is not Success gives a null advice, so loading and error states always
        // use the advice layout. Only a fetched advice whose showAdvice toggle is not true
        // switches to the no-advice layout.
        if (advice == null || advice.showAdvicePage()) {
            // The constructor's appModel is passed here; it is only read to decide whether the
            // info button is shown.
            createAdviceOutput(adviceContainer, state, appModel, isTermAmountBuildUpFlagOn)
        } else {
            // The no-advice layout takes no state, so the take-advice loading state never reaches
            // it.
            createNoAdviceOutput(
                adviceContainer, isTermAmountBuildUpFlagOn
            )
        }
    }

    /**
     * distinctUntilChanged drops rebuilt outputs equal to the last one, such as one rebuilt after
     * an installment change that alters no slot. The wrap ties collection to viewModelScope.
     */
    override val output: FlowAdapter<Output> = _output.distinctUntilChanged().wrap(viewModelScope)

    /**
     * Every event is either turned into a result for the caller, or handled here and answered with
     * null. Only TakeAdvice suspends on network work.
     */
    override suspend fun handleEvent(event: EventHolder<Event>): ActionHandler.EventResult<Action>? {
        return when (val currentEvent = event.event) {
            Event.Refresh -> {
                // Refetches the advice; the new container reaches the UI through the combined
                // output, so there is nothing to return.
                refresh()
                null
            }

            is Event.CloseScreen -> {
                // The close button is tracked before the action is returned, with the screen name
                // given as both screen and component.
                analyticsEvents.sendButtonEvent(
                    "Close",
                    screenProperties.name,
                    "closeButton",
                    screenProperties.name,
                )
                // Closing is left to the caller through the returned action.
                ActionHandler.EventResult.Action(Action.CloseScreen)
            }

            is Event.TakeAdvice -> {
                // Setting Loading first re-emits the output at once, with the take-advice button
                // in its loading state and the busy flag on, while the submit suspends.
                stateFlow.update { it.copy(loadingState = CommonLoadingState.Loading) }
                // Only the whole part of the advised amount is sent, converted to Int, so any
                // fractional part is dropped.
                val submitResult = _appModel.advancePayments
                    .submitAdvancePayment(currentEvent.adviceAmount.whole.toInt())
                    .asCommonDataContainer()
                // Starts from the submit's own loading state. A non-Idle result, such as a
                // failure, is kept and skips the limits refetch.
                var loadingState: CommonLoadingState = submitResult.loadingState
                // Once the submit has settled, the payment limits are fetched again
                if (loadingState is CommonLoadingState.Idle) {
                    // The limits call passes true and replaces the loading state. A failing
                    // refetch can therefore show as an error even though the submit itself
                    // succeeded.
                    loadingState = _appModel.advancePayments
                        .fetchAdvancePaymentLimits(true)
                        .asCommonDataContainer()
                        .loadingState
                }
                // Writing the final state re-emits the output, which switches the button back out
                // of its loading state.
                stateFlow.value = stateFlow.value.copy(loadingState = loadingState)
                // The toast depends on the submit alone, not on the limits refetch. If the
                // formatter returns null for the amount, no toast is emitted.
                if (submitResult is CommonDataContainer.Success) {
                    // Example: an advised amount of 142.60 is formatted with no fractions and put
                    // into the success subtitle.
                    CurrencyFormatter.noFractions.string(currentEvent.adviceAmount)?.let { amount ->
                        emitEvent(
                            Event.ShowToast(
                                ToastViewModel.success(
                                    Localization.advancePaymentAdviceContent.success(),
                                    Localization.lorvezo.dashboard.installmentamount.success.toast
                                        .subtitle(amount),
                                )
                            ),
                            null,
                        )
                    }
                }
                // The toast, if any, goes out through emitEvent. The caller gets no result.
                null
            }

            is Event.ManualAdjust ->
                ActionHandler.EventResult.Action(Action.ManualAdjust(currentEvent.withAdvice))

            is Event.OpenChat -> {
                // Maps the forecast status of the advice to a customer-care topic. OKAY maps to
                // maintain, NEGATIVE to increase and POSITIVE to lower. The no-advice chat button
                // sends null and gets the no-advice topic.
                val customerCare = when (currentEvent.status) {
                    ForecastStatus.OKAY -> CustomerCareEnum.INTERMEDIATE_MAINTAIN
                    ForecastStatus.NEGATIVE -> CustomerCareEnum.INTERMEDIATE_INCREASE
                    ForecastStatus.POSITIVE -> CustomerCareEnum.INTERMEDIATE_LOWER
                    null -> CustomerCareEnum.INTERMEDIATE_NO_ADVICE
                }
                // The chat is opened by the caller with the chosen topic.
                ActionHandler.EventResult.Action(Action.OpenChat(customerCare))
            }

            is Event.OpenInfoScreen -> ActionHandler.EventResult.Action(Action.OpenInfoScreen)

            is Event.ShowToast -> ActionHandler.EventResult.Toast(currentEvent.toast)

            is Event.SubmitMeterReadings -> ActionHandler.EventResult.Action(Action.SubmitMeterReadings)

            is Event.OpenDetails -> ActionHandler.EventResult.Action(Action.OpenDetails)

            is Event.NavigateToTermAmountBuildUpDetail ->
                ActionHandler.EventResult.Action(
                    Action.OpenTermAmountBuildUpScreen(currentEvent.isFromSuccessScreen)
                )
        }
    }

    /**
     * Returns the advice layout. Each asLoadable call gets a default definition and a mapper that
     * derives the real one from a fetched advice. The term-amount entry is only built when the
     * feature flag is on.
     */
    internal fun createAdviceOutput(
        adviceContainer: CommonDataContainer<AdvancePaymentAdvice>,
        state: PaymentAdviceState,
        appModel: AppModel,
        isTermAmountBuildUpFlagOn: Boolean
    ): Output {

        // The argument order follows Output.Advice's parameters, so the slots must stay in this
        // order.
        return Output.Advice(
            getNavigationBarProperties(),
            adviceContainer.asLoadable(
                TransitionIndicatorDefinition(
                    TransitionIndicatorDefinition.State.MEDIUM,
                    "Je termijnbedrag",
                    "Je zit goed",
                    TransitionBlockDefinition(
                        TransitionBlockDefinition.Section("Je betaalt nu", "€ 30"),
                        TransitionBlockDefinition.Section("Ons advies", "€ 30"),
                    ),
                )
            ) { it.transitionIndicator() },
            IconButtonDefinition<Event>(
                "info",
                Images.INFO_CIRCLE_24,
                onPress = Event.OpenInfoScreen,
                analytics = ButtonDefinition.Analytics(
                    onClick = SelectTooltip(""),
                ),
            ).takeIf {
                // The info button exists only for customers the shared model data marks as
                // dynamic-pricing. A missing model or missing flag hides it.
                appModel.modelData.data?.isDynamicPricingCustomer == true
            },
            adviceContainer.asLoadable(
                "Je termijnbedrag past op dit moment bij je verbruik. Waarschijnlijk hoef je niks bij te betalen op je jaarnota die je ontvangt."
            ) { it.forecastText() },
            adviceContainer.asLoadable(
                ButtonDefinition(text = "Advies overnemen")
            ) { it.takeAdviceButton(state) },
            adviceContainer.asLoadable(
                ButtonDefinition(text = "Termijnbedrag aanpassen")
            ) { it.adjustButton() },
            adviceContainer.asLoadable(
                ButtonDefinition(
                    text = "Bekijk in detail ons advies",
                    icon = Images.CHEVRON_RIGHT_24,
                    onPress = Event.OpenDetails,
                    token = ButtonToken.SECONDARY_BIG
                )
            ) { it.adviceDetailsButton() },
            if (!isTermAmountBuildUpFlagOn) null else Output.TermAmountEntry(
                adviceContainer.asLoadable("") { it.adviceDisclaimerTitle() },
                adviceContainer.asLoadable("") { it.adviceDisclaimerBody() },
                adviceContainer.asLoadable(
                    LinkDefinition(
                        text = "Opbouw van je termijnbedrag",
                        icon = Images.CHEVRON_RIGHT_24,
                        iconAlignment = LinkDefinition.IconAlignment.RIGHT,
                        onClick = Event.NavigateToTermAmountBuildUpDetail(false),
                        token = LinkToken.HIGH_EMPHASIS
                    )
                ) { it.buildUpEntryLink() }
            ),
            adviceContainer.asLoadable(
                "In je termijnbedrag zijn de overheidsheffingen en het prijsplafond verwerkt."
            ) { it.adviceDisclaimerText() },
            adviceContainer.asLoadable(ChatButtonDefinition()) { it.adviceChatButton() },
            state.loadingState.isLoading,
        )
    }

    /**
     * Returns the layout used when a fetched advice says not to show advice. Each slot is derived
     * from the advice by the companion functions that start with noAdvice, currentAmountBlock,
     * submitMeterReadingsButton or cyneViaCloseText. The term-amount entry follows the same
     * feature flag as in the advice layout.
     */
    internal fun createNoAdviceOutput(
        adviceContainer: CommonDataContainer<AdvancePaymentAdvice>,
        isTermAmountBuildUpFlagOn: Boolean
    ): Output = Output.NoAdvice(
        getNavigationBarProperties(),
        adviceContainer.asLoadable(
            ImageDefinition(
                Images.NO_DATA_FULL,
                size = Dimension(-1, 0),
                contentScale = ImageDefinition.ContentScale.CROP
            )
        ) { it.noAdviceImage() },
        adviceContainer.asLoadable("Geen Tussenstand mogelijk") { it.noAdviceTitle() },
        adviceContainer.asLoadable(
            "We kunnen je even geen Tussenstand geven door technische problemen. Je termijnbedrag aanpassen kan wel gewoon."
        ) { it.noAdviceBody() },
        adviceContainer.asLoadable(
            ButtonDefinition(text = "Doorgeven")
        ) { it.submitMeterReadingsButton() },
        adviceContainer.asLoadable(
            TransitionBlockDefinition(
                TransitionBlockDefinition.Section("Je betaalt nu", "€ 180")
            )
        ) { it.currentAmountBlock() },
        adviceContainer.asLoadable(
            ButtonDefinition(text = "Termijnbedrag aanpassen")
        ) { it.noAdviceAdjustButton() },
        adviceContainer.asLoadable(
            "Op 20 december 2023 krijg je je jaarnota. Hierop zie je je totale verbruik en kosten en je nieuwe termijnbedrag. Dat zijn we nu aan het berekenen. Tot die tijd kun je je termijnbedrag niet zelf aanpassen."
        ) { it.cyneViaCloseText() },
        adviceContainer.asLoadable(
            "In je termijnbedrag zijn de overheidsheffingen en het prijsplafond verwerkt."
        ) { it.noTextPlaceholder() },
        if (isTermAmountBuildUpFlagOn) Output.TermAmountEntry(
            adviceContainer.asLoadable("") { it.noAdviceDisclaimerTitle() },
            adviceContainer.asLoadable("") { it.noAdviceDisclaimerBody() },
            adviceContainer.asLoadable(
                LinkDefinition(
                    text = "Opbouw van je termijnbedrag",
                    icon = Images.CHEVRON_RIGHT_24,
                    iconAlignment = LinkDefinition.IconAlignment.RIGHT,
                    onClick = Event.NavigateToTermAmountBuildUpDetail(false),
                    token = LinkToken.HIGH_EMPHASIS
                )
            ) { it.noAdviceBuildUpLink() }
        ) else null,
        adviceContainer.asLoadable(ChatButtonDefinition()) { it.noAdviceChatButton() },
    )

    /**
     * The error view's retry button sends Event.Refresh, which refetches the advice the same way
     * the Refresh event does.
     */
    internal fun errorProperties(): ErrorComponentDefinition<Event> = ErrorComponentDefinition(
        Images.ERROR_ICON_ROUND,
        Localization.general.error.oopsTitle(),
        Localization.general.error.comeBackLater(),
        ButtonDefinition(
            text = Localization.general.button.tryagain(),
            onPress = Event.Refresh,
        )
    )

    /**
     * The title is always empty. The close action follows the showBackAction constructor argument.
     */
    private fun getNavigationBarProperties(): NavigationBarDefinition<Event> =
        NavigationBarDefinition(
            title = "",
            showCloseAction = showBackAction,
        )

    /**
     * Reads the experiment flag with false as its default, so the term-amount entries stay off
     * unless the flag is on. Repeated equal values are dropped.
     */
    private fun isExperimentFlagOnForBuildUpScreen() =
        getFeatureFlagIsOnCase.execute(
            "EXP-N-81-Show-Installment-Amount-Breakdown",
            false
        ).distinctUntilChanged()

    /**
     * Extension functions that derive each layout slot from a fetched advice. They are private, so
     * they are used only as the mappers passed to asLoadable above.
     */
    companion object {

        // Builds the indicator from the forecast status, with the current amount and, unless the
        // status is OKAY, the advised amount. It returns null when showAdvice is not true. In the
        // advice branch, a fetched advice always has showAdvice true, so the indicator is present
        // there.
        private fun AdvancePaymentAdvice.transitionIndicator(): TransitionIndicatorDefinition? {
            // The indicator state is derived from the forecast status by State.from.
            val state = TransitionIndicatorDefinition.State.from(forecastStatus)
            val header = homeAdviceCarouselTitle.orEmpty()
            // The when covers all three forecast statuses without an else. Adding a status makes
            // it fail to compile until a label is chosen.
            val label = when (forecastStatus) {
                ForecastStatus.OKAY -> adviceIndicatorTextOkay.orEmpty()
                ForecastStatus.NEGATIVE -> adviceIndicatorTextNegative.orEmpty()
                ForecastStatus.POSITIVE -> adviceIndicatorTextPositive.orEmpty()
            }
            // Missing texts and unformattable amounts become empty strings rather than null.
            val indicator = TransitionBlockDefinition(
                TransitionBlockDefinition.Section(
                    homeAdviceCarouselIndicatorCurrent.orEmpty(),
                    CurrencyFormatter.noFractions.string(current).orEmpty(),
                ),
                forecastStatus.takeIf { it != ForecastStatus.OKAY }?.let {
                    // OKAY means no change is advised, so only the current amount is shown; the
                    // other statuses add the advice section.
                    TransitionBlockDefinition.Section(
                        homeAdviceCarouselIndicatorAdvice.orEmpty(),
                        CurrencyFormatter.noFractions.string(advice).orEmpty(),
                    )
                },
            )
            // The indicator is fully built before the showAdvice check decides whether it is
            // returned.
            return TransitionIndicatorDefinition(
                state,
                header,
                label,
                indicator,
            ).takeIf {
                // A missing status toggle or showAdvice counts as false.
                statusToggle?.showAdvice == true
            }
        }

        // When meter readings need updating, the no-data image is used; otherwise the no-advice
        // image. The size and crop match the default passed in createNoAdviceOutput.
        private fun AdvancePaymentAdvice.noAdviceImage(): ImageDefinition {
            val image = if (shouldUpdateMeterReadings()) {
                Images.NO_DATA_FULL
            } else {
                Images.NO_ADVICE
            }
            // The size Dimension(-1, 0) is the same as the default image slot, so only the image
            // differs.
            return ImageDefinition(
                image,
                size = Dimension(-1, 0),
                contentScale = ImageDefinition.ContentScale.CROP
            )
        }

        // When meter readings are due, the title depends on the meter combination: a combination
        // gets the combo title, anything else gets the single title. Otherwise the title comes
        // from getAdvancePaymentError.
        private fun AdvancePaymentAdvice.noAdviceTitle(): String? =
            if (shouldUpdateMeterReadings()) {
                // Any value other than COMBINATION falls to the single-meter text.
                if (metersCombination == MetersCombination.COMBINATION) {
                    adviceSubmitMeterreadingsComboTitle.orEmpty()
                } else {
                    adviceSubmitMeterreadingsTitle.orEmpty()
                }
            } else {
                // The title of the error derived from this advice's state.
                getAdvancePaymentError().title
            }

        /**
         * The advice layout applies when the status toggles say to show advice; as in
         * shouldUpdateMeterReadings, a missing showAdvice counts as not showing it.
         */
        private fun AdvancePaymentAdvice.showAdvicePage(): Boolean = statusToggle?.showAdvice == true

        // Chooses texts with the same branches as noAdviceTitle, so the title and body of the
        // no-advice layout always come from the same case.
        private fun AdvancePaymentAdvice.noAdviceBody(): String? =
            if (shouldUpdateMeterReadings()) {
                if (metersCombination == MetersCombination.COMBINATION) {
                    adviceSubmitMeterreadingsComboText.orEmpty()
                } else {
                    adviceSubmitMeterreadingsText.orEmpty()
                }
            } else {
                // The body of the same error whose title noAdviceTitle uses.
                getAdvancePaymentError().body
            }

        // Passes the disclaimer title through unchanged. A null falls back to whatever asLoadable
        // does with its empty default.
        private fun AdvancePaymentAdvice.adviceDisclaimerTitle(): String? =
            termAmountDisclaimerTitle

        // The raw disclaimer body for the advice layout's term-amount entry.
        private fun AdvancePaymentAdvice.adviceDisclaimerBody(): String? =
            termAmountDisclaimerBody

        // Same field as adviceDisclaimerTitle, used for the no-advice layout.
        private fun AdvancePaymentAdvice.noAdviceDisclaimerTitle(): String? =
            termAmountDisclaimerTitle

        // Same field as adviceDisclaimerBody, used for the no-advice layout.
        private fun AdvancePaymentAdvice.noAdviceDisclaimerBody(): String? =
            termAmountDisclaimerBody

        // Without advice the disclaimer text is never filled in
        private fun AdvancePaymentAdvice.noTextPlaceholder(): String? {
            return null
        }

        // Fills the status-specific forecast template and returns it only when showForecast is
        // true.
        private fun AdvancePaymentAdvice.forecastText(): String? {
            val status = forecastStatus
            // abs drops the sign, so a negative bound is shown as its size. For example, a range
            // of -120 to -40 is passed as 120 and 40.
            val min = forecastRange?.min?.abs()?.whole.toString()
            val max = forecastRange?.max?.abs()?.whole.toString()
            // The readable-month form of the annual-bill date, or null when there is no date.
            val nextCyneViaDate = cyneViaDate?.let { DateFormatter.readableMonth.formatDate(it) }

            val message = when (status) {
                // The OKAY template gets only the date; the other two templates get the minimum,
                // the maximum and the date, in that order.
                ForecastStatus.OKAY -> adviceForecastTextOkay.orEmpty().format(nextCyneViaDate)
                ForecastStatus.NEGATIVE -> adviceForecastTextNegative.orEmpty()
                    .format(min, max, nextCyneViaDate)

                ForecastStatus.POSITIVE -> adviceForecastTextPositive.orEmpty()
                    .format(min, max, nextCyneViaDate)
            }
            // A missing toggle hides the forecast text.
            return message.takeIf {
                statusToggle?.showForecast == true
            }
        }

        // A missing disclaimer text becomes an empty string, so this mapper never returns null.
        private fun AdvancePaymentAdvice.adviceDisclaimerText(): String =
            this.adviceDisclaimerText.orEmpty()

        // Returns no details button when the advice has no details text. The text is used both as
        // the label and as the tracked content, with the link component type.
        private fun AdvancePaymentAdvice.adviceDetailsButton(): ButtonDefinition<Event>? {
            return adviceButtonDetails?.let { detailsText ->
                ButtonDefinition(
                    text = detailsText,
                    icon = Images.CHEVRON_RIGHT_24,
                    onPress = Event.OpenDetails,
                    analytics = ButtonDefinition.Analytics(
                        detailsText,
                        componentType = ComponentType.LINK,
                        componentVariant = "ADVANCE_PAYMENT_OVERVIEW",
                    ),
                    token = ButtonToken.SECONDARY_BIG,
                )
            }
        }

        // The button carries the advised amount in its TakeAdvice event; handleEvent submits that
        // amount.
        private fun AdvancePaymentAdvice.takeAdviceButton(
            state: PaymentAdviceState
        ): ButtonDefinition<Event>? {
            // A missing label becomes an empty string rather than hiding the button.
            return ButtonDefinition<Event>(
                text = adviceButtonTakeadvice ?: "",
                state = if (state.loadingState.isLoading) ComponentState.LOADING else ComponentState.ACTIVE,
                onPress = Event.TakeAdvice(advice),
                analytics = ButtonDefinition.Analytics(
                    adviceButtonTakeadvice ?: "",
                    componentVariant = "Installment amount advice",
                ),
            )
                .takeIf {
                    // Hidden when advice is not to be shown, and when the status is OKAY, since
                    // there is then no different amount to take.
                    statusToggle?.showAdvice == true && forecastStatus != ForecastStatus.OKAY
                }
        }

        // OKAY uses its own adjust label; NEGATIVE and POSITIVE share one. The event tells the
        // adjust screen whether advice was shown, with false when the toggle is missing.
        private fun AdvancePaymentAdvice.adjustButton(): ButtonDefinition<Event> {
            val label = when (forecastStatus) {
                ForecastStatus.OKAY -> adviceButtonAdjustOkay.orEmpty()
                ForecastStatus.NEGATIVE, ForecastStatus.POSITIVE -> adviceButtonAdjustText.orEmpty()
            }
            return ButtonDefinition(
                text = label,
                onPress = Event.ManualAdjust(
                    statusToggle?.showAdvice ?: false
                ),
                analytics = ButtonDefinition.Analytics(
                    label,
                    componentVariant = "Installment amount advice",
                ),
            )
        }

        // The button exists only when meter readings should be updated; pressing it returns the
        // SubmitMeterReadings action.
        private fun AdvancePaymentAdvice.submitMeterReadingsButton(): ButtonDefinition<Event>? =
            ButtonDefinition<Event>(
                text = adviceSubmitMeterreadingsButton ?: "",
                onPress = Event.SubmitMeterReadings
            ).takeIf {
                shouldUpdateMeterReadings()
            }

        // The block with the current amount is hidden when the advice status is YEARNOTETOOCLOSE.
        // In that case cyneViaCloseText supplies a text instead.
        private fun AdvancePaymentAdvice.currentAmountBlock(): TransitionBlockDefinition? =
            TransitionBlockDefinition(
                TransitionBlockDefinition.Section(
                    homeAdviceCarouselIndicatorCurrent.orEmpty(),
                    CurrencyFormatter.noFractions.string(current).orEmpty()
                )
            ).takeIf { adviceStatus != AdviceStatus.YEARNOTETOOCLOSE }

        // The no-advice layout uses the same link as the advice layout.
        private fun AdvancePaymentAdvice.noAdviceBuildUpLink(): LinkDefinition<Event>? = buildUpEntryLink()

        // No link when the navigation text is missing. The link always opens the build-up screen
        // with isFromSuccessScreen false and is tracked with that screen as its navigation goal.
        private fun AdvancePaymentAdvice.buildUpEntryLink(): LinkDefinition<Event>? =
            this.termAmountBuildUpDetailsNavigationButton?.let {
                LinkDefinition(
                    id = "buildUpEntryLink",
                    text = it,
                    icon = Images.CHEVRON_RIGHT_24,
                    iconAlignment = LinkDefinition.IconAlignment.RIGHT,
                    onClick = Event.NavigateToTermAmountBuildUpDetail(false),
                    token = LinkToken.HIGH_EMPHASIS,
                    analytics = LinkDefinition.Analytics(
                        onClick = SelectLink(
                            selectedContent = it,
                            componentVariant = "Installment amount - advice",
                            navigationGoal = Analytics.Screen.ADVANCE_PAYMENT_BREAKDOWN.screenName
                        )
                    ),
                )
            }

        // Only the YEARNOTETOOCLOSE status gets this text; every other status returns null.
        private fun AdvancePaymentAdvice.cyneViaCloseText(): String? =
            if (adviceStatus == AdviceStatus.YEARNOTETOOCLOSE) {
                // The date is formatted day-month-year. A missing date still reaches format, as
                // null.
                cyneViaDate?.let { DateFormatter.dayMonthYear.formatDate(it) }.let { cyneviaDate ->
                    adviceCyneviaClose.orEmpty()
                        .format(cyneviaDate)
                }
            } else {
                null
            }

        // Uses the OKAY adjust label whatever the forecast status is.
        private fun AdvancePaymentAdvice.noAdviceAdjustButton(): ButtonDefinition<Event>? {
            return ButtonDefinition<Event>(
                text = adviceButtonAdjustOkay.orEmpty(),
                onPress = Event.ManualAdjust(statusToggle?.showAdvice ?: false),
                analytics = ButtonDefinition.Analytics(
                    adviceButtonAdjustOkay.orEmpty(),
                    componentVariant = "Installment amount advice",
                )
            ).takeIf {
                // Shown when the advance payment can be updated, or when meter readings are due.
                canUpdateAdvancePayment() || shouldUpdateMeterReadings()
            }
        }

        // Sends the advice's forecast status, so handleEvent picks the topic matching that status.
        private fun AdvancePaymentAdvice.adviceChatButton(): ChatButtonDefinition<Event> =
            ChatButtonDefinition(
                onClick = Event.OpenChat(forecastStatus),
                analytics = ButtonDefinition.Analytics(
                    onClick = SelectButton("Chatbot", selectedContent = "Chat")
                )
            )

        // Sends null, which handleEvent maps to the no-advice customer-care topic.
        private fun AdvancePaymentAdvice.noAdviceChatButton(): ChatButtonDefinition<Event> =
            ChatButtonDefinition(
                onClick = Event.OpenChat(null),
                analytics = ButtonDefinition.Analytics(
                    onClick = SelectButton("Chatbot", selectedContent = "Chat")
                )
            )
    }
}
