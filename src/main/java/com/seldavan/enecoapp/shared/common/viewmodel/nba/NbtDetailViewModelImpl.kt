/*
 * Builds the detail screen output for one action inside an Nba, and turns positive or negative
 * taps into a feedback send that closes the screen. The Nba flow from GetNbaUseCase is narrowed to
 * the action whose actionId matches the constructor argument. That action is combined with a
 * loading-state flow through buildNbtDetailOutput, de-duplicated, and exposed through a
 * FlowAdapter bound to viewModelScope. A tap sets loading, reads the current Nba and action, sends
 * a Feedback, clears loading and returns Close.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.nba

import com.seldavan.enecoapp.shared.common.viewmodel.ActionHandler
import com.seldavan.enecoapp.shared.common.viewmodel.lazySuccess
import com.seldavan.enecoapp.shared.core.model.nba.Feedback
import com.seldavan.enecoapp.shared.core.model.nba.Nba
import com.seldavan.enecoapp.shared.core.model.nba.NbaAction
import com.seldavan.enecoapp.shared.core.model.nba.StatusType
import com.seldavan.enecoapp.shared.networklegacy.util.flow.FlowAdapter
import com.seldavan.enecoapp.shared.repository.flow.wrap
import com.seldavan.enecoapp.shared.usecase.nba.GetNbaUseCase
import com.seldavan.enecoapp.shared.usecase.nba.SendNbaFeedbackUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.update
import kotlinx.datetime.Clock

internal class NbtDetailViewModelImpl(
    actionId: Int,
    private val getNbaUseCase: GetNbaUseCase,
    private val sendNbaFeedbackUseCase: SendNbaFeedbackUseCase,
) : NbtDetailViewModel() {
    /**
     * Null values are dropped, so this flow emits only once a non-null Nba is available.
     */
    private val nba: Flow<Nba> =
        createRefreshableFlow { refresh -> getNbaUseCase.execute(refresh) }
            .lazySuccess
            .mapNotNull { it }

    /**
     * If no action in the list has a matching actionId, nothing is emitted, so the combined output
     * below also stays silent.
     */
    private val nbaAction: Flow<NbaAction> =
        nba.mapNotNull { nba ->
            nba.actions?.find { action -> action.actionId == actionId }
        }

    private val state = MutableStateFlow(NbaLoadingState(false))

    /**
     * combine waits for both state and nbaAction to emit once before producing any output, then
     * rebuilds on every change of either.
     */
    private val _output: Flow<NbtDetailViewModel.Output> =
        combine(
            state,
            nbaAction,
            ::buildNbtDetailOutput,
        )

    override val output: FlowAdapter<NbtDetailViewModel.Output> =
        _output.distinctUntilChanged().wrap(viewModelScope)

    /**
     * A non-null action is wrapped as EventResult.Action, and a null one gives a null result.
     */
    override suspend fun handleEvent(event: Event): ActionHandler.EventResult<NbtDetailViewModel.Action>? {
        val action: NbtDetailViewModel.Action? =
            when (event) {
                Event.TapNegativeButton -> sendFeedback(false)
                Event.TapPositiveButton -> sendFeedback(true)
            }
        return action?.let { ActionHandler.EventResult.Action(it) }
    }

    /**
     * Sets isLoading before suspending on the first nba and action, so the UI shows loading while
     * the values and the send are awaited. If the send throws, isLoading stays true because the
     * reset below is skipped.
     */
    private suspend fun sendFeedback(positive: Boolean): NbtDetailViewModel.Action {
        state.value = NbaLoadingState(true)

        // Each first() suspends until its flow emits, so the send waits for a matching Nba and
        // action.
        val nba = nba.first()
        val action = nbaAction.first()

        val feedback =
            Feedback(
                actionId = action.actionId,
                contextId = nba.contextId,
                servingPointId = action.servingPointId,
                variationId = action.treatmentVariationId,
                accountId = action.accountId,
                timeStampActionReacted = Clock.System.now().toString(),
                status = if (positive) StatusType.CONVERSION_SUCCESS else StatusType.DISLIKED,
            )

        sendNbaFeedbackUseCase.execute(feedback)

        state.value = NbaLoadingState(false)

        return NbtDetailViewModel.Action.Close
    }
}
