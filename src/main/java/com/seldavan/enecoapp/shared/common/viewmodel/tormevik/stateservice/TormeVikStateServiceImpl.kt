/*
 * Keeps one Smart Charging State for the app, fed by backend results and by events from the view
 * or a timer. Once onboarding reports success, backend state is fetched through
 * pollWithFailureDelay. Each success result runs through processEvent, the same path as the events
 * emitted into eventState, and both streams are merged into internalState. processEvent derives
 * the next State with TormeVikStateMachine, calls the start or stop schedule use case, and arms or
 * cancels a single timeout timer. API failures and timeouts come back as new events. Callers read
 * `state` and push events through handleEvent.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.tormevik.stateservice

import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.stateservice.TormeVikStateService.StateInput

import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.stateservice.TormeVikStateService.State
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.stateservice.TormeVikStateService.ApiAction
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.stateservice.TormeVikStateService.TimerState

import com.seldavan.enecoapp.shared.common.util.flow.pollWithFailureDelay
import com.seldavan.enecoapp.shared.core.logging.debug
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikChargeModeType
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikState
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.repository.remoteconfig.RemoteConfigKey
import com.seldavan.enecoapp.shared.repository.remoteconfig.RemoteConfigValueProvider
import com.seldavan.enecoapp.shared.usecase.tormevik.GetTormeVikStateUseCase
import com.seldavan.enecoapp.shared.usecase.tormevik.HasOnboardedTormeVikUseCase
import com.seldavan.enecoapp.shared.usecase.tormevik.StartTormeVikScheduleUseCase
import com.seldavan.enecoapp.shared.usecase.tormevik.StopTormeVikScheduleUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.koin.core.annotation.Single
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/**
 * Koin keeps one instance, so the scope, the timer and every flow below are shared by all callers.
 */
@Single
class TormeVikStateServiceImpl(
    getTormeVikStateUseCase: GetTormeVikStateUseCase,
    private val stopTormeVikScheduleUseCase: StopTormeVikScheduleUseCase,
    private val startTormeVikScheduleUseCase: StartTormeVikScheduleUseCase,
    hasOnboardedTormeVikUseCase: HasOnboardedTormeVikUseCase,
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    remoteConfigValueProvider: RemoteConfigValueProvider,
) : TormeVikStateService {
    companion object {
        /**
         * After this delay the armed timer emits Timeout into eventState.
         */
        internal val timerDuration = 30.seconds
        private val defaultPollDuration: Duration = 4.seconds
        /**
         * Passed to pollWithFailureDelay as the delay it uses after a failed fetch.
         */
        internal val pollErrorDuration = 10.seconds
    }

    /**
     * At most one pending timeout job is held here; null means none is armed.
     */
    private var timer: Job? = null

    /**
     * Read only when flatMapLatest starts a new polling flow, so a changed value applies from the
     * next restart of polling.
     */
    internal var pollDuration = defaultPollDuration

    init {
        // The remote value is in whole seconds, for example 6 becomes 6.seconds and replaces the
        // 4-second default.
        remoteConfigValueProvider.intValue(RemoteConfigKey.SMART_CHARGING_POLLING_INTERVAL) {
            pollDuration = it.seconds
        }
    }

    private val scope = CoroutineScope(dispatcher)

    /*
     * StateFlow to indicate whether there is access to this Smart Charging feature.
     * Default is false.
     */
    private val hasFeature = hasOnboardedTormeVikUseCase.execute(false)
        .map { it?.isSuccess == true && it.actualOrStaleData == true }
        .stateIn(scope, SharingStarted.Eagerly, false)

    /*
     * The SharedFlow of polled states from the BE.
     * Only starts polling when the user has access to the Smart Charging feature.
     */
    private val apiState: SharedFlow<State> = hasFeature
        .filter { it }
        .flatMapLatest {
            // Runs on each true from hasFeature. A later true cancels the old polling flow and
            // starts a fresh one with the current pollDuration.
            getTormeVikStateUseCase.execute()
                .pollWithFailureDelay(pollDuration, pollErrorDuration)
        }
        .filterIsInstance<CommonDataContainer.Success<TormeVikState>>()
        .distinctUntilChanged()
        .map { processEvent(InternalEvent.NewApiResult(it.data)) }
        .shareIn(scope, SharingStarted.Eagerly, replay = 1)

    /*
     * The SharedFlow of events sent with `handleEvent()` from the view or timers.
     * (New API results do not go through this channel, instead they are consolidated directly in the state output.)
     */
    internal val eventState = MutableSharedFlow<InternalEvent>()

    /*
     * Flow of the events processed into states.
     */
    private val processedEvents = eventState.map { processEvent(it) }.onEach { println("processed: $it") }

    /*
     * The StateFlow of the State produced by the events > state transitions.
     * Starts data as Loading with dummy State.
     *
     * Only sends new states, and listens to the combined flow of processed process events and apiState
     */
    internal val internalState: StateFlow<CommonDataContainer<State>> = merge(processedEvents, apiState).distinctUntilChanged().onEach { println("received: $it") }.map { CommonDataContainer.Success(it, 0L) }
        .stateIn(
            scope,
            SharingStarted.Eagerly,
            CommonDataContainer.Loading(
                staleData = State(),
            ),
        )

    /**
     * Functional wrapper of this Service's `StateInput`s and `State` state machine.
     * In some cases this fires off side-effects,
     * but it only returns a new `State` so the process can be repeated for future events.
     */
    private suspend fun processEvent(event: InternalEvent): State {
        // The transition reads internalState.value, so events are judged against the last State
        // that the merged flow published.
        val state = transformStateInputToState(event)

        debug("🏎️ TormeVikStateService - Process > State! ${state.debugString()}")

        // Each branch suspends until the use case yields its first non-Loading result. Events
        // arriving meanwhile wait, because they share this collector.
        when (state.apiAction) {
            // The failure event is emitted from a new coroutine. eventState has no buffer, and its
            // only collector is the one running this call, so an inline emit would wait on itself.
            ApiAction.START_SMART -> if (startTormeVikScheduleUseCase.execute(TormeVikChargeModeType.SMART).first { it !is CommonDataContainer.Loading }.isFailure) scope.launch {
                eventState.emit(InternalEvent.DidFailToStartTormeVik)
            }

            ApiAction.START_DIRECT -> if (startTormeVikScheduleUseCase.execute(TormeVikChargeModeType.DIRECT).first { it !is CommonDataContainer.Loading }.isFailure) scope.launch {
                eventState.emit(InternalEvent.DidFailToStartDirectCharging)
            }

            ApiAction.STOP -> if (stopTormeVikScheduleUseCase.execute().first { it !is CommonDataContainer.Loading }.isFailure) scope.launch {
                eventState.emit(InternalEvent.DidFailToStopCharging)
            }

            null -> {}
        }

        // A STOPPED state always cancels the timer, and a STARTED state arms one only if none is
        // held.
        when (state.timerState) {
            TimerState.STOPPED -> stopTimer()
            TimerState.STARTED -> startTimer()
        }

        return state
    }

    /**
     * The deadline is not extended. If STARTED at t=0 and again at t=10, Timeout still fires at
     * t=30. The field is cleared only in stopTimer, so a STOPPED state is needed before another
     * timer can be armed.
     */
    private fun startTimer() {
        if (timer == null) {
            timer = scope.launch {
                delay(timerDuration)
                eventState.emit(InternalEvent.Timeout)
            }
        }
    }

    /**
     * Cancelling a job that has already finished has no effect, and clearing the field lets the
     * next STARTED state arm a new timer.
     */
    private fun stopTimer() {
        timer?.cancel()
        timer = null
    }

    /**
     * Converts an `InternalEvent` to a `State` using the 'state machine' in `TormeVikStateMachine`.
     */
    private fun transformStateInputToState(event: InternalEvent): State {
        // Before any result has been published, internalState holds Loading with a default State()
        // as stale data, so the first input is applied to that default.
        val currentState = internalState.value.actualOrStaleData ?: State()
        return when (event) {
            InternalEvent.DidConfirmDirectCharge -> TormeVikStateService.StateInput.TransitionIntoDirect
            InternalEvent.DidConfirmSmartCharge -> TormeVikStateService.StateInput.TransitionIntoSmart
            InternalEvent.DidConfirmStopCharging -> TormeVikStateService.StateInput.TransitionIntoStop
            InternalEvent.Timeout -> TormeVikStateService.StateInput.Timeout
            InternalEvent.DidFailToStartDirectCharging -> TormeVikStateService.StateInput.DirectChargingAPIError
            InternalEvent.DidFailToStartTormeVik -> TormeVikStateService.StateInput.TormeVikAPIError
            InternalEvent.DidFailToStopCharging -> TormeVikStateService.StateInput.StopChargingAPIError
            is InternalEvent.NewApiResult -> TormeVikStateService.StateInput.NewApiResult(event.state)
            // Idle has no StateInput. The null makes the elvis below return the current State
            // without calling the state machine.
            InternalEvent.Idle -> null
        }?.let { stateInput -> TormeVikStateMachine.state(current = currentState, input = stateInput) } ?: currentState
    }

    /**
     * Emits the current `State` when the Smart Charging feature is enabled.
     */
    override val state: Flow<CommonDataContainer<State>>
        get() = hasFeature
            .filter { it }
            .onEach { internalState.logState() }
            .flatMapLatest { internalState }

    /**
     * Logs the data currently held in the flow, or null when there is none, without collecting it.
     */
    private fun StateFlow<CommonDataContainer<State>>.logState() =
        debug("🏎️ TormeVikStateService - State: ${value.actualOrStaleData?.debugString()}")

    // Each public event has its one internal counterpart.
    private fun getInternalEvent(event: TormeVikStateService.Event): InternalEvent = when (event) {
        TormeVikStateService.Event.DidConfirmSmartCharge -> InternalEvent.DidConfirmSmartCharge
        TormeVikStateService.Event.DidConfirmDirectCharge -> InternalEvent.DidConfirmDirectCharge
        TormeVikStateService.Event.DidConfirmStopCharging -> InternalEvent.DidConfirmStopCharging
        TormeVikStateService.Event.Timeout -> InternalEvent.Timeout
    }

    /**
     * Publishes an `InternalEvent` for processing.
     */
    override suspend fun handleEvent(event: TormeVikStateService.Event) {
        // The eager internalState collector is the subscriber, so this suspends until that
        // collector takes the event. It can wait behind an event still running processEvent.
        eventState.emit(getInternalEvent(event))
    }

    /**
     * Covers the public events plus backend results, the three API failure events and Idle.
     * processEvent emits the failure events, and startTimer emits Timeout.
     */
    sealed class InternalEvent {
        /**
         * Wraps backend data so that polled results go through the same transition as user events.
         */
        data class NewApiResult(
            val state: TormeVikState,
        ) : InternalEvent()

        data object Idle : InternalEvent()

        data object Timeout : InternalEvent()

        data object DidFailToStartDirectCharging: InternalEvent()

        data object DidFailToStopCharging : InternalEvent()

        data object DidFailToStartTormeVik : InternalEvent()

        data object DidConfirmDirectCharge : InternalEvent()

        data object DidConfirmSmartCharge : InternalEvent()

        data object DidConfirmStopCharging : InternalEvent()
    }
}
