package com.seldavan.enecoapp.shared.common.viewmodel.advancecheck

import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.title
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.viewmodel.ActionHandler
import com.seldavan.enecoapp.shared.common.viewmodel.CommonLoadingState
import com.seldavan.enecoapp.shared.common.viewmodel.asCommonDataContainer
import com.seldavan.enecoapp.shared.common.viewmodel.loadingState
import com.seldavan.enecoapp.shared.common.viewmodel.toast.ToastViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.PriceCapHelper
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AdvancePaymentAdvice
import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow
import com.seldavan.enecoapp.shared.networklegacy.util.flow.FlowAdapter
import com.seldavan.enecoapp.shared.repository.flow.wrap
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

class AdvanceCheckDetailViewModelImpl(
    private val model: AppModel
) : AdvanceCheckDetailViewModel() {

    private val stateFlow = MutableStateFlow(State())
    private val _advancePaymentAdvice =
        createRefreshableFlow(model.advancePayments::fetchAdvancePaymentAdviceFlow)
    private val _priceCapActive: CFlow<Boolean> = PriceCapHelper().priceCapActive
    /**
     * The combined output emits nothing until the first non-null advice arrives (actual or stale
     * data). Until then the screen has no Output at all, not even the loading or error state.
     */
    private val _output = combine(
        _priceCapActive,
        stateFlow,
        _advancePaymentAdvice.map { it.actualOrStaleData }.filterNotNull()
    ) { priceCapActive, state, advice ->
        Output(
            amount = AdvanceAmountSectionType(
                priceCapActive = priceCapActive,
                advice = advice,
                advanceAmount = advice?.advice?.displayString(),
            ),
            otherAmount = OtherAmountSectionType(
                routing = Routing(
                    text = Localization.advanceCheckDetail.manualButton.title() + ".",
                    handle = Event.ManualChange
                )
            ),
            explanation = ExplanationSectionType(
                description = Localization.advanceCheckDetail.explanation.title(),
            ),
            errorView = state.loadingState.errorToastViewModelOrNull?.let {
                // An error with no description still yields an error view, using an empty text.
                ErrorViewViewModel.ErrorText("button", it.description ?: "")

            },
            useButton = AdvanceCheckDetailUseButtonViewModel(
                button = Button(
                    title = Localization.advanceCheckDetail.useAdviceButton.title(),
                    style = Button.Style.Primary,
                    loading = state.loadingState == CommonLoadingState.Loading,
                    handle = Event.UseAdvice
                )
            ),
            chatViewModel = ChatSectionViewModel(
                openChatViewModel = OpenChatViewModel(
                    icon = "images/evaIcon",
                    beforeMessage = Localization.advanceCheckDetail.advicePerMonthBefore.title(),
                    buttonText = Localization.advanceCheckDetail.chat.title(),
                    afterMessage = Localization.advanceCheckDetail.advicePerMonthAfter.title(),
                    handle = Event.OpenChat(
                        type = ChatMessage.ChatType.ADVANCE_PAYMENTS
                    )
                )
            )
        )
    }

    /**
     * distinctUntilChanged keeps the same Output from being emitted again when equal state values
     * are recombined.
     */
    override val output: FlowAdapter<Output> = _output
        .distinctUntilChanged()
        .wrap(viewModelScope)

    override suspend fun handleEvent(event: Event): ActionHandler.EventResult.Action<Action>? =
        when (event) {
            Event.ManualChange -> ActionHandler.EventResult.Action(Action.ManualInput)
            Event.UseAdvice -> {
                // Waits for the first available advice before submitting it
                val advice: AdvancePaymentAdvice = _advancePaymentAdvice
                    .map { it.actualOrStaleData }
                    .filterNotNull()
                    .first()

                // Loading is set only after an advice is available, so the button shows no spinner
                // while the wait above is still pending.
                stateFlow.value = stateFlow.value.copy(loadingState = CommonLoadingState.Loading)

                // Only the whole part of the advice is submitted, so any fraction is dropped
                // before the call.
                val wholeAdvice = advice.advice.whole.toInt()

                val loadingState = model.advancePayments.submitAdvancePayment(
                    amount = wholeAdvice
                ).asCommonDataContainer().loadingState

                // A successful submit is followed by a forced refresh of the limits. Success is
                // only reported if that refresh also ends Idle; if the refresh fails, its error
                // becomes the final state even though the submit went through.
                val finalLoadingState = if (loadingState is CommonLoadingState.Idle) {
                    model.advancePayments.fetchAdvancePaymentLimits(force = true).asCommonDataContainer().loadingState
                } else {
                    loadingState
                }

                stateFlow.value = stateFlow.value.copy(
                    loadingState = finalLoadingState,
                    useAdviceSuccess = finalLoadingState is CommonLoadingState.Idle
                )

                // An Action is returned only when both the submit and the limits refresh
                // succeeded. Every failure returns null and leaves the error in state, where the
                // notifications flow picks it up.
                if (stateFlow.value.useAdviceSuccess) {
                    // Event.Reset is passed along so the success screen can clear this state
                    // afterwards.
                    ActionHandler.EventResult.Action(Action.AdviceSuccess(Event.Reset))
                } else null
            }
            Event.Reset -> {
                // Resetting replaces the whole state, which clears both a pending error and the
                // success flag.
                stateFlow.value = State()
                null
            }
            is Event.OpenChat -> {
                ActionHandler.EventResult.Action(Action.OpenChat(type = event.type))
            }
        }

    override val notificationDismissEvent = Event.Reset

    /**
     * Each read of this getter builds and wraps a new flow. A toast is emitted for every state
     * whose loadingState is an Error, and dismissing it sends Reset.
     */
    override val notifications: FlowAdapter<ToastViewModel>
        get() = stateFlow
            .mapNotNull {
                it.loadingState as? CommonLoadingState.Error
            }
            .map {
                ToastViewModel.error(
                    title = Localization.errors.general.title(),
                    message = it.error
                )
            }
            .wrap(viewModelScope)

    data class State(
        val loadingState: CommonLoadingState = CommonLoadingState.Idle,
        val useAdviceSuccess: Boolean = false
    )
}
